package unnamed;

public final class ModelContinuation extends ContinuationBase {
    public Object result;
    public final Model model;
    public int label;

    public ModelContinuation(Model model, ContinuationBase continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object resumeBody(Object obj) {
        this.result = obj;
        // Sets bit 31 of label (Integer.MIN_VALUE) and keeps the resumed value before re-entering
        // execute with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.model.execute(this);
    }
}
