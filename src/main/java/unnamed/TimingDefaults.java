/*
 * Holds defaultDuration, copied from ik.b once when the class initializes.
 */
package unnamed;

public abstract class TimingDefaults {
   public static final long defaultDuration;

   static {
      int ignored = ik.h;
      defaultDuration = ik.b;
   }
}
