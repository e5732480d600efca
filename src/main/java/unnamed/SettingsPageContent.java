/*
 * Composable content lambda, selected by kind, that emits one layout node and places the wrapped
 * em page inside it. Kinds 0 and 1 use a column measure policy with the plain modifier and call
 * content.f with the column scope. Kind 2 uses a box policy over a modifier built by yf0.E and
 * calls content.g. Kinds 3 and up use the same box policy with the plain modifier. Each branch
 * runs a skip check, creates or reuses the node, sets its policy, locals, key and modifier, then
 * renders the content and closes the node.
 */
package unnamed;

public final class SettingsPageContent implements g60 {
    public final int kind;
    public final em content;
    public SettingsPageContent(em page, int kind) {
        this.kind = kind;
        this.content = page;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        mp0 companion = mp0.a;
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            // Kind 0 has no body and falls through, so it renders exactly like kind 1.
            case 0:

            case 1: {
                final on composer = (on) obj;
                final int changed = ((Number) obj2).intValue();
                // The group is composed only when composer.O accepts the low changed bit together
                // with the test that changed & 3 is not 2. Example: changed = 2 passes false as
                // the second argument. When O returns false, composer.R() skips the group.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    ColumnMeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(rr.d, z1.r, composer, 0);
                    // The composite key is read before the node is created, so it can be compared
                    // and stored once the node exists.
                    int compositeKey = de0.I(composer);
                    dz0 locals = composer.l();
                    pp0 materialized = lo0.G(composer, companion);
                    en.b.getClass();
                    co factory = dn.b;
                    // After Z(), composer.S chooses between building a new node through k(factory)
                    // and taking the j0() path.
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    // The setters run in a fixed order: measure policy, locals, composite key and
                    // then modifier. The content is called only after all of them.
                    et.Y(composer, dn.e, measurePolicy);
                    et.Y(composer, dn.d, locals);
                    ga setCompositeKey = dn.f;
                    // The key is written only for a fresh node, or when ee0.o reports that L()
                    // differs from the current key. An unchanged node skips this write.
                    if (composer.S || !ee0.o(composer.L(), compositeKey)) {
                        v2.m(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    et.Y(composer, dn.c, materialized);
                    // The content receives the column scope and flags 6. It runs after the node's
                    // setters and before p(true).
                    this.content.f(columnScope, composer, 6);
                    // p(true) closes what Z() opened. Every path that composes must reach this
                    // call.
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
            case 2: {
                final on composer = (on) obj;
                final int changed = ((Number) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // Kind 2 is the only kind that builds its own modifier, using yf0.E on
                    // v61.a(). The other kinds materialize the plain mp0.a companion.
                    pp0 modifier = yf0.E(v61.a(), 0.0f, 0.0f, 0.0f, 0.0f, 10);
                    // Kinds 2 and up share BoxPolicies.measurePolicy(z1.f, false).
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(z1.f, false);
                    int compositeKey = de0.I(composer);
                    dz0 locals = composer.l();
                    pp0 materialized = lo0.G(composer, modifier);
                    en.b.getClass();
                    co factory = dn.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    et.Y(composer, dn.e, measurePolicy);
                    et.Y(composer, dn.d, locals);
                    ga setCompositeKey = dn.f;
                    if (composer.S || !ee0.o(composer.L(), compositeKey)) {
                        v2.m(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    et.Y(composer, dn.c, materialized);
                    // Box kinds call content.g with flags 0 rather than content.f, so em needs
                    // both entry points.
                    this.content.g(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            // Kind 3 matches the default branch step for step. Every kind from 3 upward renders
            // the same way.
            case 3: {
                final on composer = (on) obj;
                final int changed = ((Number) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(z1.f, false);
                    int compositeKey = de0.I(composer);
                    dz0 locals = composer.l();
                    pp0 materialized = lo0.G(composer, companion);
                    en.b.getClass();
                    co factory = dn.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    et.Y(composer, dn.e, measurePolicy);
                    et.Y(composer, dn.d, locals);
                    ga setCompositeKey = dn.f;
                    if (composer.S || !ee0.o(composer.L(), compositeKey)) {
                        v2.m(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    et.Y(composer, dn.c, materialized);
                    this.content.g(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }

            default: {
                final on composer = (on) obj;
                final int changed = ((Number) obj2).intValue();
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    MeasurePolicy measurePolicy = BoxPolicies.measurePolicy(z1.f, false);
                    int compositeKey = de0.I(composer);
                    dz0 locals = composer.l();
                    pp0 materialized = lo0.G(composer, companion);
                    en.b.getClass();
                    co factory = dn.b;
                    composer.Z();
                    if (composer.S) {
                        composer.k(factory);
                    } else {
                        composer.j0();
                    }
                    et.Y(composer, dn.e, measurePolicy);
                    et.Y(composer, dn.d, locals);
                    ga setCompositeKey = dn.f;
                    if (composer.S || !ee0.o(composer.L(), compositeKey)) {
                        v2.m(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    et.Y(composer, dn.c, materialized);
                    this.content.g(composer, 0);
                    composer.p(true);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
