/*
 * Suspension frame for ShareCollector.handleCount. On resume it stores the result, sets the sign
 * bit of label to mark the resumption, and re-enters handleCount with 0 and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFrame extends ContinuationImpl {

    public Object result;
    public int label;
    public final ShareCollector collector;

    public ResumeFrame(ShareCollector shareCollector, Continuation continuation) {
        super(continuation);
        this.collector = shareCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.handleCount(0, this);
    }
}
