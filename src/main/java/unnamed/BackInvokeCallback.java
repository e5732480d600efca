/*
 * Forwards a platform back-invocation to one of two handlers picked by kind: an optional Kotlin
 * Function0 or a back-pressed dispatcher.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokeCallback implements OnBackInvokedCallback {

    /**
     * Selects the branch in onBackInvoked. Only 0 is special.
     */
    public final int kind;
    public final Object target;

    public BackInvokeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onBackInvoked() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 tolerates a null Function0 target. Every other kind casts target to OnBackPressedDispatcher and calls onBackPressed().
        switch (kind) {
            case 0: {
                kotlin.jvm.functions.Function0 callback = (kotlin.jvm.functions.Function0) target;
                if (callback != null) {
                    callback.invoke();
                }
                return;
            }
            // Any other kind, negatives included, takes this branch and requires target to be a
            // non-null OnBackPressedDispatcher.
            default:
                ((OnBackPressedDispatcher) target).onBackPressed();
                return;
        }
    }
}
