package unnamed;

/**
 * A deferred call chosen by kind: 0 runs a Producer, 1 notifies the owner's toast target, and any
 * other kind calls a function.
 */
public final class DeferredAction implements Producer {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Always kind 2, so run passes the negated isEnabled to eventHandler.
     */
    public DeferredAction(SingleArgFunction eventHandler, boolean isEnabled) {
        this.kind = 2;
        this.target = eventHandler;
        this.flag = isEnabled;
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        UnitValue unit = UnitValue.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;

        switch(kind) {
            case 0:
                Producer producer = (Producer) target;
                // Kinds 0 and 1 act only when flag is set. The default kind always calls the
                // function.
                if (flag) producer.run();
                break;
            case 1:
                ActionOwner owner = (ActionOwner) target;
                if (flag) {
                    ToastTarget pending = owner.getOwner();
                    if (pending != null) {
                        ((ToastSource) pending).notifyToast(unit);
                    }
                }
                break;
            default:
                SingleArgFunction function = (SingleArgFunction) target;
                function.invoke(!flag);
        }

        return unit;
    }

    public DeferredAction(int kind, Object target, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
    }
}
