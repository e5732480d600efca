/*
 * Turns a time and a TimeSource into a single float value.
 */
package unnamed;

public interface ValueSampler {
    float sample(long time, TimeSource timeSource);
}
