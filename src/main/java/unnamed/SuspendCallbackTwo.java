/*
 * Same resume pattern for vu.g: invokeSuspend records the result, sets the top bit of label and
 * re-enters vu.g with null and this continuation.
 */
package unnamed;

public final class SuspendCallbackTwo extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public lj1 scope;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return vu.g(null, this);
    }

    public SuspendCallbackTwo(kotlin.coroutines.Continuation completion) {
        super(completion);
    }
}
