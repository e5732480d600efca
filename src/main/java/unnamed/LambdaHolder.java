/*
 * Keeps a two-argument function, given once at construction, for subclasses to read.
 */
package unnamed;

public abstract class LambdaHolder {

    public final kotlin.jvm.functions.Function2 content;

    public LambdaHolder(kotlin.jvm.functions.Function2 content) {
        this.content = content;
    }
}
