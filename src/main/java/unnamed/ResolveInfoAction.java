/*
 * Launches the resolved app entry through AppServices.appLauncher with context, resolveInfo, the
 * boxed flag, text and a ClipCheck built from clipValue, then closes the given ActionSession and
 * returns Unit.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ResolveInfo;

public final class ResolveInfoAction implements c60 {
    public final Context context;
    public final ResolveInfo resolveInfo;
    public final boolean flag;
    public final String text;
    public final long clipValue;

    public ResolveInfoAction(Context context, ResolveInfo resolveInfo, boolean flag, String text, long clipValue) {
        this.context = context;
        this.resolveInfo = resolveInfo;
        this.flag = flag;
        this.text = text;
        this.clipValue = clipValue;
    }

    @Override
    public final Object i(Object obj) {
        ActionSession applyAction = (ActionSession) obj;
        AppLauncher launcher = AppServices.appLauncher;
        Boolean valueOf = Boolean.valueOf(this.flag);
        ClipCheck clipCheck = new ClipCheck(this.clipValue);
        launcher.launch(this.context, this.resolveInfo, valueOf, this.text, clipCheck);
        // Close runs only after launch returns; if launch throws, the session is left open.
        applyAction.close();
        return kotlin.Unit.INSTANCE;
    }
}
