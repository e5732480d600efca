/*
 * Supplies a fallback value chosen by an index fixed at construction. Each provide call switches
 * on that index and returns a shared constant, a freshly built object, a random number or
 * identifier, or null, while three indices end in an exception instead.
 */
package unnamed;

import com.garvotor.app.MainActivity;

import java.util.UUID;

import kotlin.Unit;

public final class DefaultValueProvider implements Producer {
    /**
     * Set once, so every call on one instance takes the same branch; cases 1, 5, 6, 20 and 21
     * still build a new object on each call.
     */
    public final int providerIndex;

    public DefaultValueProvider(int i) {
        this.providerIndex = i;
    }

    @Override
    public final Object provide() {
        int category = this.providerIndex;
        Unit unit = Unit.INSTANCE;
        switch (category) {
            case 0: {
                RandomWrapper random = RandomSource.DEFAULT;
                // The nextInt bound 2147418112 is exclusive, so adding 65536 gives a result from
                // 65536 up to 2147483647 (Integer.MAX_VALUE); the sum never overflows and never
                // falls below 65536.
                return RandomSource.DEFAULT.javaRandom().nextInt(2147418112) + 65536;
            }
            case 1:
                // A random type-4 UUID string, different on each call.
                return UUID.randomUUID().toString();
            case 2: {
                StaticLocal local = ViewLocals.local;
                return StaticDefault.INSTANCE;
            }
            case 3: {
                DynamicLocal local = InputLocals.local;
                return InputDefault.INSTANCE;
            }
            case 4: {
                DynamicLocal local = InputLocals.local;
                return UiConstants.inputFallback;
            }
            case 5:
                return new ValueBox(EmptyValue.INSTANCE);
            case 6:
                return new TintColor(Color.fromArgb(1308617531));
            case 7: {
                // Indices 7, 11, 18, 22, 24, 25 and 28 all yield null as their fallback.
                ProvidedLocal local = HapticLocals.local;
                return null;
            }
            case 8:
                return ColorSchemes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1, 65535);
            case 9: {
                ProvidedLocal local = ColorSchemes.local;
                return Boolean.TRUE;
            }
            case 10:
                return unit;
            case 11: {
                ProvidedLocal local = ContentLocals.local;
                return null;
            }
            case 12: {
                // Index 12 has no fallback: the failure helper is called, and the throw after it
                // makes sure the method still ends abruptly if that helper returns.
                RuntimeErrors.fail("Unexpected call to default provider");
                throw new UnreachableException();
            }
            case 13:
                return Float.valueOf(1.0f);
            case 14: {
                float size = SizeDefaults.baseSize;
                return unit;
            }
            case 15: {
                float size = SizeDefaults.baseSize;
                return Boolean.TRUE;
            }
            case 16:
                return ResultUtils.wrap(null);
            case 17: {
                DynamicLocal local = FocusLocals.local;
                return FocusDefault.INSTANCE;
            }
            case 18: {
                ProvidedLocal local = FontLocals.local;
                return null;
            }
            case 19: {
                ComputedLocal local = InspectionLocals.local;
                return Boolean.TRUE;
            }
            case 20:
                return new MinSize(48.0f);
            case 21:
                return new IntPair(0, 0);
            case 22: {
                DynamicLocal local = ConfigurationLocals.local;
                return null;
            }
            case 23:
                // Indices 23 and 27 throw IllegalStateException with the message given instead of
                // returning a value.
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 24: {
                DynamicLocal local = ContextLocals.local;
                return null;
            }
            case 25: {
                DynamicLocal local = ResourceLocals.local;
                return null;
            }
            case 26: {
                ProvidedLocal local = ViewTreeLocals.local;
                return UiConstants.viewTreeDefault;
            }
            case 27:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 28: {
                DynamicLocal local = OwnerLocals.local;
                return null;
            }
            // Any index outside 0 to 28 lands here and gets the same wrapped null as index 16.
            default: {
                int i = MainActivity.STABLE;
                return ResultUtils.wrap(null);
            }
        }
    }
}
