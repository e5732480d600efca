/*
 * Four-argument function with two behaviours chosen by kind: kind 0 resolves a Typeface for a
 * paragraph-intrinsics owner, and any other kind runs a lazy list item's content block with
 * adjusted change bits.
 */
package unnamed;

import android.graphics.Typeface;

public final class SwitchingFunction implements i60 {
    public final int kind;
    public final Object target;

    public SwitchingFunction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object m(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.kind;
        Object target = this.target;
        switch (i) {
            case 0:
                AndroidParagraphIntrinsics owner = (AndroidParagraphIntrinsics) target;
                FontFamilySpec family = (FontFamilySpec) obj;
                FontWeightSpec weight = (FontWeightSpec) obj2;
                FontStyleSpec style = (FontStyleSpec) obj3;
                FontSynthesisSpec synthesis = (FontSynthesisSpec) obj4;
                FontFamilyResolver resolver = owner.fontFamilyResolver;
                int styleValue = style.value;
                int synthesisValue = synthesis.value;
                TypefaceResult result = ((FontFamilyResolverImpl) resolver).resolve(family, weight, styleValue, synthesisValue);
                // Results that are not Immutable are wrapped in a TypefaceCacheEntry built from
                // the result and the current owner.j, which then replaces owner.j; an Immutable
                // result returns its d value and leaves owner.j unchanged.
                if (!(result instanceof TypefaceResult.Immutable)) {
                    TypefaceCacheEntry cached = new TypefaceCacheEntry(result, owner.j);
                    owner.j = cached;
                    Object c = cached.c;
                    // getClass throws if the resolved value is null, so a null is never returned
                    // as a Typeface.
                    c.getClass();
                    return (Typeface) c;
                }
                Object value = ((TypefaceResult.Immutable) result).d;
                value.getClass();
                return (Typeface) value;
            default:
                ComposableBlock content = (ComposableBlock) target;
                LazyItemScope item = (LazyItemScope) obj;
                ((Integer) obj2).getClass();
                Composer composer = (Composer) obj3;
                int changed = (Integer) obj4;
                // If neither bit 2 nor bit 4 is set, bit 4 is added when composer.f(item) is true
                // and bit 2 otherwise; for example, changed 0 becomes 4 or 2.
                if ((changed & 6) == 0) {
                    if (composer.f(item)) {
                        i = 4;
                    } else {
                        i = 2;
                    }
                    changed |= i;
                }
                // With changed = 130, the second argument is false; the content receives only bits
                // 2, 4 and 8 (changed & 0xe), so 4 passes as 4.
                if (composer.O(changed & 1, (changed & 0x83) != 130)) {
                    content.invoke(item, composer, changed & 0xe);
                } else {
                    composer.R();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
