/*
 * Renders one row of a switch control inside a composition, driven by the composer, a packed size,
 * a flag, a modifier and a state holder. When the size is specified, it emits a row layout node
 * sized to that width and height and places the switch inside it with an empty modifier. Otherwise
 * it hands the caller's modifier straight to the switch. Both branches remember a toggle action
 * tied to the state holder, so the same action object is reused across recompositions until the
 * holder changes.
 */
package unnamed;

public final class AnimatedContentLambda implements Lambda2 {

    public final long d;
    public final boolean e;
    public final UiModifier f;
    public final StateHolder g;

    public AnimatedContentLambda(long d, boolean e, UiModifier f, StateHolder g) {
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        UiComposer composer;
        int n;
        long d;
        boolean e;

        UiModifier sizedModifier;
        StateHolder state;

        composer = (UiComposer) object;
        n = (Integer) object1;

        // Bit 0 and whether the low two bits equal 2 decide if this group must run; when it
        // doesn't, the composer jumps past the group's stored content and nothing is emitted.
        if (!composer.shouldExecute(n & 1, (n & 3) != 2)) {
            composer.skipToGroupEnd();
            return NoValue.INSTANCE;
        }

        d = this.d;

        e = this.e;
        sizedModifier = this.f;
        state = this.g;
        SentinelValue empty = ComposerSentinels.EMPTY;

        // the packed value with both halves NaN marks an unspecified size
        if (d != 9205357640488583168L) {
            composer.startReplaceGroup(3458246);

            // e picks reversed over default spacing for the row's children, and the same flag is
            // passed to switchRow below.
            HorizontalSpacing spacing = e ? LayoutHelpers.reversedSpacing : LayoutHelpers.defaultSpacing;

            UiModifier emptyModifier = ModifierRoot.EMPTY;

            // Width and height are both unpacked from d and become the row's size bounds.
            UiModifier sized = SizeModifiers.sizeIn(sizedModifier, DpSizes.widthOf(d), DpSizes.heightOf(d), 0.0f, 0.0f, 12);
            RowPolicy rowPolicy = RowPolicies.measurePolicy(spacing, Alignments.verticalAlignment, composer, 0);

            // The key hash, locals and materialized modifier are read before the node starts, so
            // they can be written into it below.
            int keyHash = Long.hashCode(composer.compoundKeyHash);

            LocalMap locals = composer.currentLocals();
            UiModifier materialized = CoreUtils.materializeModifier(composer, sized);

            UiNodeCompanion.Companion.getClass();
            NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;

            composer.startReusableNode();
            // A new node is created only while the composer is inserting; on recomposition the
            // node already at this position is reused and only updated by the setters below.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdates.set(composer, UiNodeOps.SET_MEASURE_POLICY, rowPolicy);
            NodeUpdates.set(composer, UiNodeOps.SET_LOCALS, locals);

            NodeUpdates.setCompositeKey(composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY);
            NodeUpdates.applyUpdate(composer, UiNodeOps.SET_NODE_UPDATE);
            NodeUpdates.set(composer, UiNodeOps.SET_MODIFIER, materialized);

            boolean changed = composer.changed(state);
            Object remembered = composer.rememberedValue();
            // The action is rebuilt when the state holder changed or nothing has been remembered
            // yet (the EMPTY sentinel); otherwise the stored instance is reused.
            if (changed || remembered == empty) {
                remembered = new ToggleAction(state, 0);
                composer.updateRememberedValue(remembered);
            }
            Action onToggle = (Action) remembered;

            Shared.switchRow(emptyModifier, onToggle, e, composer, 6);
            // Closes the node group first and then the replace group opened above, the reverse of
            // the order they were started.
            composer.endGroup(true);
            composer.endGroup(false);
            return NoValue.INSTANCE;
        } else {
            composer.startReplaceGroup(4389176);
            boolean changed = composer.changed(state);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == empty) {
                remembered = new ToggleAction(state, 1);

                composer.updateRememberedValue(remembered);
            }


            // Without a size, no wrapping node is emitted and the caller's modifier reaches the
            // switch directly, so only the replace group needs closing.
            Shared.switchRow(sizedModifier, (Action) remembered, e, composer, 0);
            composer.endGroup(false);
            return NoValue.INSTANCE;
        }
    }
}
