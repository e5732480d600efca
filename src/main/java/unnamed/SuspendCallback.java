/*
 * Continuation for a suspending call into h91.a: invokeSuspend stores the resumed result, sets the
 * top bit of label and calls h91.a again with null, 0L and itself.
 */
package unnamed;

public final class SuspendCallback extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public u91 scope;
    public kotlin.jvm.internal.Ref.FloatRef continuation;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return h91.a(null, 0L, this);
    }

    public SuspendCallback(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
