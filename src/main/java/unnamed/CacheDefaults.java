package unnamed;

/**
 * One shared ph1 instance, built once when the class initializes.
 */
public abstract class CacheDefaults {
   public static final ph1 defaultCache;

   static {
      jo0 factory = new jo0(6);
      defaultCache = new ph1(factory);
   }
}
