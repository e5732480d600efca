/*
 * CancellationException base whose instances never capture a stack trace: fillInStackTrace
 * installs the shared array from FrameHolder and returns the exception itself.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public abstract class PrebuiltCancellationException extends CancellationException {
    public final int kind;

    public PrebuiltCancellationException(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    // Uses a shared stack trace instead of capturing the current one.
    @Override
    public final Throwable fillInStackTrace() {
        // All three kind branches behave identically, so kind does not change the result here.
        switch (kind) {
            case 0: {
                setStackTrace(FrameHolder.emptyStackTrace);
                return this;
            }
            case 1: {
                setStackTrace(FrameHolder.emptyStackTrace);
                return this;
            }
            default: {
                setStackTrace(FrameHolder.emptyStackTrace);
                return this;
            }
        }
    }
}
