/*
 * Deferred composable call that draws the stored icon with the stored painter when it is invoked
 * with a composer.
 */
package unnamed;

import android.graphics.drawable.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconRenderer implements Function2 {
    public final int kind;
    public final IconPainter painter;
    public final Icon icon;

    /**
     * The changed argument is not kept.
     */
    public IconRenderer(IconPainter painter, Icon icon, int changed, int kind) {
        this.kind = kind;
        this.painter = painter;
        this.icon = icon;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Both branches make the same call, so kind has no effect on the output; 49 goes through
        // updateChangedFlags each time.
        switch (this.kind) {
            case 0:
                this.painter.draw(this.icon, (Composer) composer, LayoutRenderers.updateChangedFlags(49));
                return Unit.INSTANCE;
            default:
                this.painter.draw(this.icon, (Composer) composer, LayoutRenderers.updateChangedFlags(49));
                return Unit.INSTANCE;
        }
    }
}
