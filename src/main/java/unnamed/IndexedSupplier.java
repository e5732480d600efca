/*
 * Builds the application's BackgroundRestrictions container when invoked with kind 2, and each
 * call makes a new one.
 */
package unnamed;

import android.app.Application;

import kotlin.jvm.functions.Function0;

/** The application's lazy container: kind 2 builds it for the application. */
public final class IndexedSupplier implements Function0<Object> {
    public final int kind;
    public final Application application;

    public IndexedSupplier(int kind, Application application) {
        this.kind = kind;
        this.application = application;
    }

    @Override
    public final Object invoke() {
        // Any other kind throws IllegalStateException and builds nothing.
        if (this.kind != 2) {
            throw new IllegalStateException("Unknown supplier kind " + this.kind);
        }
        return new BackgroundRestrictions(this.application);
    }
}
