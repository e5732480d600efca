/*
 * Exposes a float, a long and a Brush provider to its readers.
 */
package unnamed;

public interface MeasureSource {

    float getFloatValue();

    long getLongValue();

    Brush getProvider();
}
