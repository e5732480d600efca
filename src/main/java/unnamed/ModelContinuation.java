package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of Model.execute. When resumed, invokeSuspend stores the incoming
 * result, marks label and runs Model.execute again with this same object.
 */
public final class ModelContinuation extends ContinuationImpl {
    public Object result;
    public final Model model;
    public int label;

    public ModelContinuation(Model model, Continuation continuation) {
        super(continuation);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the lower bits. Model.execute receives this
        // object and its label.
        this.label |= Integer.MIN_VALUE;
        return this.model.execute(this);
    }
}
