package unnamed;

public final class SuspendCallbackTwo extends pp {
    public lj1 scope;
    public Object result;
    public int label;

    @Override
    public final Object q(Object result) {
        this.result = result;
        // The sign bit on label marks a resumed call, so vu.g continues from this frame's saved
        // state.
        this.label |= 0x80000000;
        return vu.g(null, this);
    }

    public SuspendCallbackTwo(op completion) {
        super(completion);
    }
}
