/*
 * Wraps a Throwable as a serializable failure value whose equality and hash follow the wrapped
 * exception.
 */
package unnamed;

import java.io.Serializable;

public final class FailureResult implements Serializable {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        // getClass throws NullPointerException for a null exception.
        exception.getClass();
        this.exception = exception;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal when Checks.areEqual matches the exceptions; hashCode uses the exception's own hash.
        return (obj instanceof FailureResult) && Checks.areEqual(this.exception, ((FailureResult) obj).exception);
    }

    @Override
    public final int hashCode() {
        return this.exception.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(" + this.exception + ")";
    }
}
