package unnamed;

/**
 * Base for holders of a two-argument suspend function that is fixed at construction.
 */
public abstract class LambdaHolder {

    public final SuspendFunction2 content;

    public LambdaHolder(SuspendFunction2 content) {
        this.content = content;
    }
}
