/*
 * MergeStrategy packs 29 two-argument g60 functions into one class. Each MERGER_nn constant fixes
 * variant to nn, and g switches on it, casting both arguments to that variant's types. Variants 0
 * and 1 compare or join values, and 2 to 9 take a composer or node and return Unit. Variants 10 to
 * 28 combine a parent value with a child value: most keep the parent, 12 and 24 concatenate lists,
 * three throw, and the default builds an m0 from both. Any variant value outside 0 to 27 takes the
 * default branch, and an argument of the wrong type fails with ClassCastException at its cast.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class MergeStrategy extends mg0 implements g60 {
    public static final MergeStrategy MERGER_00 = new MergeStrategy(2, 0);
    public static final MergeStrategy MERGER_01 = new MergeStrategy(2, 1);
    public static final MergeStrategy MERGER_02 = new MergeStrategy(2, 2);
    public static final MergeStrategy MERGER_03 = new MergeStrategy(2, 3);
    public static final MergeStrategy MERGER_04 = new MergeStrategy(2, 4);
    public static final MergeStrategy MERGER_05 = new MergeStrategy(2, 5);
    public static final MergeStrategy MERGER_06 = new MergeStrategy(2, 6);
    public static final MergeStrategy MERGER_07 = new MergeStrategy(2, 7);
    public static final MergeStrategy MERGER_08 = new MergeStrategy(2, 8);
    public static final MergeStrategy MERGER_09 = new MergeStrategy(2, 9);
    public static final MergeStrategy MERGER_10 = new MergeStrategy(2, 10);
    public static final MergeStrategy MERGER_11 = new MergeStrategy(2, 11);
    public static final MergeStrategy MERGER_12 = new MergeStrategy(2, 12);
    public static final MergeStrategy MERGER_13 = new MergeStrategy(2, 13);
    public static final MergeStrategy MERGER_14 = new MergeStrategy(2, 14);
    public static final MergeStrategy MERGER_15 = new MergeStrategy(2, 15);
    public static final MergeStrategy MERGER_16 = new MergeStrategy(2, 16);
    public static final MergeStrategy MERGER_17 = new MergeStrategy(2, 17);
    public static final MergeStrategy MERGER_18 = new MergeStrategy(2, 18);
    public static final MergeStrategy MERGER_19 = new MergeStrategy(2, 19);
    public static final MergeStrategy MERGER_20 = new MergeStrategy(2, 20);
    public static final MergeStrategy MERGER_21 = new MergeStrategy(2, 21);
    public static final MergeStrategy MERGER_22 = new MergeStrategy(2, 22);
    public static final MergeStrategy MERGER_23 = new MergeStrategy(2, 23);
    public static final MergeStrategy MERGER_24 = new MergeStrategy(2, 24);
    public static final MergeStrategy MERGER_25 = new MergeStrategy(2, 25);
    public static final MergeStrategy MERGER_26 = new MergeStrategy(2, 26);
    public static final MergeStrategy MERGER_27 = new MergeStrategy(2, 27);
    public static final MergeStrategy MERGER_28 = new MergeStrategy(2, 28);
    /**
     * Selects the branch of g. The constants use 0 to 28, and 28 reaches the default branch.
     */
    public final int variant;

    /**
     * arity goes to mg0 unchanged. Every constant here passes 2, matching the two parameters of g.
     */
    public MergeStrategy(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object g(Object first, Object second) {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.variant) {
            case 0: {
                VisibilityPhase enterEvent = (VisibilityPhase) first;
                VisibilityPhase startExitEvent = (VisibilityPhase) second;
                // True only when both phases are PostExit, so PostExit paired with any other phase
                // gives false. The result is boxed into a Boolean because g returns Object.
                return enterEvent == VisibilityPhase.PostExit && startExitEvent == VisibilityPhase.PostExit;
            }
            case 1: {
                String acc = (String) first;
                np0 elem = (np0) second;
                // Joins elements with a comma and a space, leaving out the separator before the
                // first. Folding a and then b from the empty string yields "a" and then "a, b".
                if (acc.length() == 0) {
                    return elem.toString();
                } else {
                    return acc + ", " + elem;
                }
            }
            case 2: {
                on composer = (on) first;
                int changed = ((Number) second).intValue();
                // Variants 2 to 5 share this body. O gets the low bit of changed and whether its
                // two low bits differ from 2, and R runs only when O returns false. For changed 2
                // the arguments are 0 and false; for 3 they are 1 and true.
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }

                return unit;
            }
            case 3: {
                on composer = (on) first;
                int changed = ((Number) second).intValue();
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }

                return unit;
            }
            case 4: {
                on composer = (on) first;
                int changed = ((Number) second).intValue();
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }

                return unit;
            }
            case 5: {
                on composer = (on) first;
                int changed = ((Number) second).intValue();
                if (!composer.O(changed & 1, (changed & 3) != 2)) {
                    composer.R();
                }

                return unit;
            }
            case 6: {
                ((Number) second).intValue();
                en node = (en) first;
                return unit;
            }
            case 7: {
                en node = (en) first;
                // The node is declared en but must be a kh0 at runtime; the MeasurePolicy is
                // handed to its e0.
                MeasurePolicy policy = (MeasurePolicy) second;
                ((kh0) node).e0(policy);
                return unit;
            }
            case 8: {
                en node = (en) first;
                // Same pattern as variant 7, passing the pp0 to f0 instead.
                pp0 modifier = (pp0) second;
                ((kh0) node).f0(modifier);
                return unit;
            }
            case 9: {
                kh0 layoutNode = (kh0) first;
                bo locals = (bo) second;
                // locals is stored in E first. Density, layout direction and view configuration
                // are then all read from that same map.
                layoutNode.E = locals;
                NodeChain nodes = layoutNode.I;
                dz0 localMap = (dz0) locals;
                layoutNode.b0((Density) CompositionLocalMapKt.read(localMap, CompositionLocalsKt.LocalDensity));
                tg0 direction = (tg0) CompositionLocalMapKt.read(localMap, CompositionLocalsKt.LocalLayoutDirection);
                // The direction-change work runs only when the direction read differs from C.
                // Repeated calls with the same locals therefore skip E, the parent's C (when there
                // is a parent), D and the n0 pass.
                if (layoutNode.C != direction) {
                    layoutNode.C = direction;
                    layoutNode.E();
                    kh0 parent = layoutNode.u();
                    if (parent != null) {
                        parent.C();
                    }

                    layoutNode.D();
                    // Visits every node of the chain, starting at f and following i.
                    for (op0 child = nodes.f; child != null; child = child.i) {
                        child.n0();
                    }
                }

                layoutNode.g0((TouchConfig) CompositionLocalMapKt.read(localMap, CompositionLocalsKt.LocalViewConfiguration));
                // Walk the node chain and notify every node of kind 0x8000, descending into delegating nodes
                op0 head = nodes.f;
                // g is tested before the walk and again after each node, so the walk ends early
                // once a node's g lacks bit 0x8000. f is tested per node to choose which nodes get
                // visited.
                if ((head.g & 0x8000) != 0) {
                    for (; head != null; head = head.i) {
                        if ((head.f & 0x8000) != 0) {
                            op0 current = head;
                            MutableVector pending = null;
                            while (current != null) {
                                // For a zn, its d delegate gets ft0.c when q is true; otherwise
                                // the delegate is only marked by setting m to true.
                                if (current instanceof zn) {
                                    op0 delegate = current.d;
                                    if (delegate.q) {
                                        ft0.c(delegate);
                                    } else {
                                        delegate.m = true;
                                    }
                                } else if ((current.f & 0x8000) != 0 && current instanceof jt) {
                                    // Scans the jt's children from s through i. The first matching
                                    // child becomes current directly. From the second match on,
                                    // current and each further match go into pending, which is
                                    // created with room for 16. Example: children A and C match
                                    // and B does not, so A becomes current, then C moves A and C
                                    // into pending and current becomes null.
                                    op0 child = ((jt) current).s;
                                    int matches = 0;
                                    for (; child != null; child = child.i) {
                                        if ((child.f & 0x8000) != 0) {
                                            if (++matches == 1) {
                                                current = child;
                                            } else {
                                                if (pending == null) {
                                                    pending = new MutableVector(new op0[16]);
                                                }

                                                if (current != null) {
                                                    pending.b(current);
                                                    current = null;
                                                }

                                                pending.b(child);
                                            }
                                        }
                                    }

                                    // Exactly one match keeps descending into that child at once,
                                    // skipping gt.m.
                                    if (matches == 1) {
                                        continue;
                                    }
                                }

                                // Reached for every node except a jt with exactly one matching
                                // child. The loop runs again on whatever gt.m returns and stops
                                // when that is null.
                                current = gt.m(pending);
                            }
                        }

                        if ((head.g & 0x8000) == 0) {
                            return unit;
                        }
                    }
                }

                return unit;
            }
            case 10: {
                List parentMapping = (List) first;
                List childMapping = (List) second;
                if (parentMapping == null) {
                    // A null parent list is replaced by i00.d before both lists go to ck.j0, so
                    // ck.j0 never receives null as its first argument.
                    parentMapping = i00.d;
                }

                return ck.j0(parentMapping, childMapping);
            }
            case 11: {
                t5 fr = (t5) first;
                t5 to = (t5) second;
                // Variants 11, 13 to 16, 19, 21 to 23 and 25 to 27 return the first argument. They
                // use the second only in a cast, a field read or an unboxing, so the parent value
                // wins.
                return fr;
            }
            case 12: {
                List parentMapping = (List) first;
                List childMapping = (List) second;
                // With no parent list, the child list itself is returned. Otherwise a new list
                // holds the parent's items followed by the child's, so [a, b] and [c] give [a, b,
                // c], and neither input list is modified.
                if (parentMapping != null) {
                    ArrayList merged = new ArrayList<>(parentMapping);
                    merged.addAll(childMapping);
                    childMapping = merged;
                }

                return childMapping;
            }
            case 13: {
                ep parentValue = (ep) first;
                ep childValue = (ep) second;
                return parentValue;
            }
            case 14: {
                o6 parentValue = (o6) first;
                o6 childValue = (o6) second;
                return parentValue;
            }
            case 15: {
                kotlin.Unit parentValue = (kotlin.Unit) first;
                kotlin.Unit childValue = (kotlin.Unit) second;
                return parentValue;
            }
            case 16: {
                kotlin.Unit parentValue = (kotlin.Unit) first;
                kotlin.Unit childValue = (kotlin.Unit) second;
                return parentValue;
            }
            case 17: {
                kotlin.Unit parentValue = (kotlin.Unit) first;
                kotlin.Unit childValue = (kotlin.Unit) second;
                // Variants 17, 18 and 20 throw IllegalStateException whenever they are called, so
                // these properties must never reach a merge.
                throw new IllegalStateException("merge function called on unmergeable property IsDialog. A dialog should not be a child of a clickable/focusable node.");
            }
            case 18: {
                kotlin.Unit parentValue = (kotlin.Unit) first;
                kotlin.Unit childValue = (kotlin.Unit) second;
                throw new IllegalStateException("merge function called on unmergeable property IsPopup. A popup should not be a child of a clickable/focusable node.");
            }
            case 19: {
                kotlin.Unit parentValue = (kotlin.Unit) first;
                kotlin.Unit childValue = (kotlin.Unit) second;
                return parentValue;
            }
            case 20: {
                String parentValue = (String) first;
                String childValue = (String) second;
                throw new IllegalStateException("merge function called on unmergeable property PaneTitle.");
            }
            case 21: {
                k61 current = (k61) first;
                // Reading a from the child value throws NullPointerException when the child is
                // null, even though the result ignores it.
                int childValue = ((k61) second).a;
                return current;
            }
            case 22: {
                yc1 it = (yc1) first;
                yc1 childValue = (yc1) second;
                return it;
            }
            case 23: {
                String it = (String) first;
                String childValue = (String) second;
                return it;
            }
            case 24: {
                List parentMapping = (List) first;
                List childMapping = (List) second;
                // Same concatenation as variant 12.
                if (parentMapping != null) {
                    ArrayList merged = new ArrayList<>(parentMapping);
                    merged.addAll(childMapping);
                    childMapping = merged;
                }

                return childMapping;
            }
            case 25: {
                // Unboxing the child throws NullPointerException if it is null, although its value
                // is discarded; variant 27 behaves the same way.
                Float parentValue = (Float) first;
                ((Number) second).floatValue();
                return parentValue;
            }
            case 26: {
                String it = (String) first;
                String childValue = (String) second;
                return it;
            }
            case 27: {
                Boolean parentValue = (Boolean) first;
                ((Boolean) second).booleanValue();
                return parentValue;
            }
            default: {
                m0 parentLabel = (m0) first;
                m0 childLabel = (m0) second;
                String label;
                // Each field comes from the parent when the parent and that field are non-null,
                // and from the child otherwise. Parent (null, act1) and child ("Open", act2) give
                // ("Open", act1).
                if (parentLabel == null || (label = parentLabel.a) == null) {
                    label = childLabel.a;
                }

                o60 action;
                if (parentLabel == null || (action = parentLabel.b) == null) {
                    action = childLabel.b;
                }

                return new m0(label, action);
            }
        }
    }
}
