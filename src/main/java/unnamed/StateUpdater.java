/*
 * Wraps one MutableState as a one-argument callback that returns Unit for every variant except 5.
 * Variants 0 to 4 write the argument, or a record's path, into the state. Variant 5 and the
 * default treat the state's current value as a Function1 and pass the argument to it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One callback class whose behaviour is picked by variant. Variants 0, 1 and 4 store an sg0, 2
 * stores the record's path, and 3 stores the text.
 */
public final class StateUpdater implements Function1 {
    public final int variant;
    public final MutableState state;

    public StateUpdater(MutableState state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                state.setValue((sg0) value);
                return unit;
            case 1:
                state.setValue((sg0) value);
                return unit;
            case 2: {
                ImageRecord record = (ImageRecord) value;
                state.setValue(record.path);
                return unit;
            }
            case 3: {
                String text = (String) value;
                state.setValue(text);
                return unit;
            }
            case 4:
                state.setValue((sg0) value);
                return unit;
            case 5: {
                Float progress = (Float) value;
                // Returns the float that the stored function produces for progress, boxed as a
                // Float. A result that is not a Number fails the cast.
                return ((Number) ((Function1) state.getValue()).invoke(progress)).floatValue();
            }
            default: {
                // Every variant other than 0 to 5 lands here and needs an xt0 argument.
                xt0 event = (xt0) value;
                ((Function1) state.getValue()).invoke(event);
                return unit;
            }
        }
    }
}
