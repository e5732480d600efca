package unnamed;

/**
 * Adapts a ClipboardSource to the ClipboardSink type by holding it as its delegate.
 */
public final class ClipboardWrapper implements ClipboardSink {
    public final ClipboardSource delegate;

    public ClipboardWrapper(ClipboardSource delegate) {
        this.delegate = delegate;
    }
}
