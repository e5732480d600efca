package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A deferred call chosen by kind: 0 runs a Function0, 1 notifies the owner's toast target, and any
 * other kind calls a function.
 */
public final class DeferredAction implements Function0 {
    public final int kind;
    public final boolean flag;
    public final Object target;

    /**
     * Always kind 2, so invoke passes the negated isEnabled to eventHandler.
     */
    public DeferredAction(Function1 eventHandler, boolean isEnabled) {
        this.kind = 2;
        this.target = eventHandler;
        this.flag = isEnabled;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean flag = this.flag;
        Object target = this.target;

        switch(kind) {
            case 0:
                Function0 producer = (Function0) target;
                // Kinds 0 and 1 act only when flag is set. The default kind always calls the
                // function.
                if (flag) producer.invoke();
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
                Function1 function = (Function1) target;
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
