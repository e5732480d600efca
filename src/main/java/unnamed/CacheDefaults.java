package unnamed;

/**
 * One shared CompositionLocal instance, built once when the class initializes.
 */
public abstract class CacheDefaults {
   public static final CompositionLocal defaultCache;

   static {
      jo0 factory = new jo0(6);
      defaultCache = new CompositionLocal(factory);
   }
}
