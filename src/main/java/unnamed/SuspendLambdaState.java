package unnamed;

/**
 * Continuation frame for ShareCollector.emit; invokeSuspend resumes by calling emit again with this same
 * frame.
 */
public final class SuspendLambdaState extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final ShareCollector collector;
    public ShareCollector savedCollector;
    public Object savedValue;
    public Object result;
    public int label;

    public SuspendLambdaState(ShareCollector collector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value delivered on resume.
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
