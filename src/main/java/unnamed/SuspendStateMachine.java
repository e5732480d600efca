/*
 * Continuation frame for SuspendOwner. On resumption invokeSuspend stores the result and sets
 * label's sign bit. It then re-enters SuspendOwner.resumeFrom, passing null, 0 and null with
 * itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendStateMachine extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public Object savedState;

    public long offset;

    public Cursor cursor;

    public CharSequence source;


    public final SuspendOwner owner;

    public SuspendStateMachine(SuspendOwner owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendOwner.resumeFrom(this.owner, null, 0L, null, this);
    }
}
