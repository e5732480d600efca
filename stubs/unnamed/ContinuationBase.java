// Stands in for kotlin-stdlib's ContinuationImpl under a merged name: resumeBody is invokeSuspend.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public abstract class ContinuationBase extends ContinuationImpl {
    public ContinuationBase(Continuation completion) {
        super(completion);
    }

    public abstract Object resumeBody(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resumeBody(result);
    }
}
