package unnamed;

/**
 * Holds one DrawingContext, created with argument 1 when the class initializes and shared by every
 * reader of DEFAULT.
 */
public abstract class SharedDefaults {

    public static final DrawingContext DEFAULT = new DrawingContext(1);
}
