package unnamed;

/**
 * One callback class whose behaviour is picked by variant. Variants 0, 1 and 4 store an sg0, 2
 * stores the record's path, and 3 stores the text.
 */
public final class StateUpdater implements c60 {
    public final int variant;
    public final qr0 state;

    public StateUpdater(qr0 state, int variant) {
        this.variant = variant;
        this.state = state;
    }

    @Override
    public final Object i(Object value) {
        cs1 unit = cs1.a;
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
                // Variant 5 forwards the value to the function held in state and returns that
                // function's float instead of unit.
                return ((Number) ((c60) state.getValue()).i(progress)).floatValue();
            }
            default: {
                // Every variant above 5 forwards the event to the function held in state.
                xt0 event = (xt0) value;
                ((c60) state.getValue()).i(event);
                return unit;
            }
        }
    }
}
