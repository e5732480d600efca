/*
 * Stores the arguments of one of two composable calls and replays them when invoked with a
 * composer. The image constructor sets mode 0, which calls UiFunctions.imageTile; the page
 * constructor sets mode 1, which calls PagerScreens.pagerPage. The second invoke argument is
 * ignored, and Unit is always returned.
 */
package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class WrappedComposable implements Function2 {

    /**
     * The four Object slots hold different types by mode: image, file, options and callback in
     * mode 0, and page style, item, state and page in mode 1.
     */
    public final Object first;
    public final Object second;
    /**
     * Holds isOriginal in mode 0 and arrangementSpacing in mode 1.
     */
    public final boolean enabled;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final int mode;

    public WrappedComposable(ImageRecord image, File file, boolean isOriginal, pp0 options, Function1 function1, int changed) {
        this.mode = 0;
        this.first = image;
        this.second = file;
        this.enabled = isOriginal;
        this.third = options;
        this.fourth = function1;
        this.changed = changed;
    }

    public WrappedComposable(boolean arrangementSpacing, PageStyle verticalAlignment, Function0 item, PageState state, Composable page, int changed) {
        this.mode = 1;
        this.enabled = arrangementSpacing;
        this.first = verticalAlignment;
        this.second = item;
        this.third = state;
        this.fourth = page;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerArg, Object obj) {
        switch (this.mode) {
            case 0: {
                ImageRecord image = (ImageRecord) this.first;
                File file = (File) this.second;
                pp0 options = (pp0) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) composerArg;
                // Both branches pass or.Q applied to the stored changed with its lowest bit forced
                // on.
                int updateChanged = or.Q(changed | 1);
                UiFunctions.imageTile(image, file, enabled, options, function1, composer, updateChanged);
                return Unit.INSTANCE;
            }
            // Reached for mode 1, the only other value the constructors set.
            default: {
                boolean flag = enabled;
                PageStyle style = (PageStyle) this.first;
                Function0 item = (Function0) this.second;
                PageState state = (PageState) this.third;
                Composable page = (Composable) this.fourth;
                Composer composer2 = (Composer) composerArg;
                int updateChanged2 = or.Q(changed | 1);
                PagerScreens.pagerPage(flag, style, item, state, page, composer2, updateChanged2);

                return Unit.INSTANCE;
            }
        }
    }
}
