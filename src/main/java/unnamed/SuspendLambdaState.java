package unnamed;

/**
 * Continuation frame for ShareCollector.emit; q resumes by calling emit again with this same
 * frame.
 */
public final class SuspendLambdaState extends pp {
    public final ShareCollector collector;
    public ShareCollector savedCollector;
    public Object savedValue;
    public Object result;
    public int label;

    public SuspendLambdaState(ShareCollector collector, op continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object q(Object obj) {
        // Keeps the value delivered on resume.
        this.result = obj;
        // Flag the continuation as resumed before re-entering emit.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
