/*
 * Comparator that chooses one of six orderings by kind, and casts both arguments to the type that
 * ordering expects. Any kind other than 0 to 4 uses the pj0 ordering.
 */
package unnamed;

import java.util.Comparator;

import kotlin.Pair;

public final class SortKeyComparator implements Comparator {
    public final int kind;

    public SortKeyComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object left, Object right) {
        int i = this.kind;
        if (i == 0) {
            m21 first = (m21) left;
            // Descending order.
            return kotlin.jvm.internal.Intrinsics.compare(((m21) right).a, first.a);
        }
        if (i == 1) {
            me0 first = (me0) left;
            me0 second = (me0) right;
            // Orders ascending by b.
            return kotlin.jvm.internal.Intrinsics.compare(first.b, second.b);
        }
        if (i == 2) {
            byte[] first = (byte[]) left;
            byte[] second = (byte[]) right;
            // Equal-length arrays compare at their first differing signed byte. For example, {1,
            // -2} against {1, 3} gives -2 - 3 = -5.
            if (first.length == second.length) {
                for (int index = 0; index < first.length; index++) {
                    byte b = first[index];
                    byte b2 = second[index];
                    if (b != b2) {
                        return b - b2;
                    }
                }
                return 0;
            }
            // Arrays of different lengths order shorter first, whatever their contents.
            return first.length - second.length;
        }
        if (i == 3) {
            Pair first = (Pair) left;
            Pair second = (Pair) right;
            // Orders pairs by second minus first. For example, (2, 9) with span 7 sorts before (0,
            // 10) with span 10, since 7 - 10 = -3.
            return (((Number) first.getSecond()).intValue() - ((Number) first.getFirst()).intValue()) - (((Number) second.getSecond()).intValue() - ((Number) second.getFirst()).intValue());
        }
        if (i == 4) {
            kh0 first = (kh0) left;
            kh0 second = (kh0) right;
            float f = first.J.p.H;
            float f2 = second.J.p.H;
            // Equal floats fall back to comparing v(). Float.compare orders NaN above every other
            // value.
            return f == f2 ? kotlin.jvm.internal.Intrinsics.compare(first.v(), second.v()) : Float.compare(f, f2);
        }
        pj0 first = (pj0) left;
        pj0 second = (pj0) right;
        return kotlin.jvm.internal.Intrinsics.compare(first.a, second.a);
    }
}
