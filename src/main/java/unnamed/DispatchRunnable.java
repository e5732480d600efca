/*
 * Runs one of three actions chosen by kind: 0 calls rr.n with a content-capture manager and an
 * array, 1 adds a BackInvokerObserver to an activity's lifecycle, and any other kind resumes a
 * continuation undispatched on a dispatcher with Unit.
 */
package unnamed;

import android.util.LongSparseArray;

import com.garvotor.app.MainActivity;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0:
                rr.n((AndroidContentCaptureManager) first, (LongSparseArray) second);
                return;
            case 1:
                // first must be a MainActivity and second an OnBackPressedDispatcher, or the casts
                // throw.
                BaseActivity activity = (MainActivity) first;
                OnBackPressedDispatcher target = (OnBackPressedDispatcher) second;
                activity.lifecycle.addObserver(new BackInvokerObserver(target, activity));
                return;
            default:
                ((kotlinx.coroutines.CancellableContinuation) first).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) second, kotlin.Unit.INSTANCE);
                return;
        }
    }
}
