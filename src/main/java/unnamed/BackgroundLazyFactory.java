/*
 * Builds the container's parts on demand. Each lazy of BackgroundRestrictions holds one factory
 * with a fixed kind, and invoke constructs that part. It takes each dependency from the
 * container's other lazies, so a dependency is built on first need and then shared. Nothing here
 * caches, so a second invoke for the same kind would build a second instance.
 */
package unnamed;

import java.io.File;

import kotlin.jvm.functions.Function0;

/** Builds the part of the container that its kind names, on the first use of that lazy. */
public final class BackgroundLazyFactory implements Function0<Object> {
    public final BackgroundRestrictions container;
    /**
     * Selects the part in invoke, 0 to 10; any other value throws on invoke.
     */
    public final int kind;

    public BackgroundLazyFactory(BackgroundRestrictions container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        BackgroundRestrictions c = this.container;
        switch (this.kind) {
            case 0:
                return new IoDispatcher(c.context);
            case 1:
                return new WallpaperRepository(c.context, (WallpaperLibrary) c.libraryLazy.getValue());
            case 2:
                return new BackgroundSettingsHelper(c.context);
            case 3:
                return new LibraryStorage(new File(c.context.getFilesDir(), "library.json"));
            case 4:
                return new AlarmScheduler(c.context);
            case 5:
                return new PreferenceStore(c.context, (IoDispatcher) c.ioDispatcher.getValue());
            case 6:
                return new NightModeHelper(c.context);
            case 7:
                NightModeHelper nightMode = (NightModeHelper) c.nightModeLazy.getValue();
                // getAutoNightRange is passed as a bound function reference, so the switcher reads
                // the night window each time it calls it, not once here.
                return new WallpaperSwitcher((LibraryStorage) c.storageLazy.getValue(), (IoDispatcher) c.ioDispatcher.getValue(),
                        (PreferenceStore) c.wallpaperSetterLazy.getValue(), (AlarmScheduler) c.alarmLazy.getValue(), new EventSink(),
                        nightMode::getAutoNightRange);
            // Kind 8 reaches the switcher through getWallpaperSwitcher. The switcher needs
            // storage, the image store, the setter, the alarm scheduler and night mode, so the
            // first use of the library builds all of them.
            case 8:
                return new WallpaperLibrary((LibraryStorage) c.storageLazy.getValue(), (IoDispatcher) c.ioDispatcher.getValue(),
                        c.getWallpaperSwitcher(), c.scope);
            case 9:
                return new ZipExporter(c.context, (IoDispatcher) c.ioDispatcher.getValue());
            case 10:
                return new ResolverContext(c.context, (WallpaperLibrary) c.libraryLazy.getValue());
            default:
                // The container builds no other kind.
                throw new IllegalStateException("No part of kind " + this.kind);
        }
    }
}
