/*
 * Single-argument callback whose kind picks the action. Kind 0 cancels the qh receiver, and any
 * other kind treats the receiver as an sg0 node and passes the Matrix values to as.u(node).M.
 */
package unnamed;

public final class ScopedCallback implements c60 {
    public final int kind;
    public final Object receiver;

    public ScopedCallback(int kind, Object receiver) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object i(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                ((qh) this.receiver).cancel();
                return unit;
            default:
                sg0 node = (sg0) this.receiver;
                // For kinds other than 0 the argument must be a Matrix, and its values array is
                // handed on to M.
                float[] matrix = ((Matrix) obj).values;
                // Other kinds apply the Matrix only when node.D() is true. Otherwise the call
                // does nothing.
                if (node.D()) {
                    as.u(node).M(node, matrix);
                }
                return unit;
        }
    }
}
