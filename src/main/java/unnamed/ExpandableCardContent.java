/*
 * Composes one row whose padding, minimum width and horizontal arrangement depend on the expanded
 * flag, emits it as a layout node with a fixed add icon inside, then shows or hides extra content
 * with animations driven by the same flag. Each invoke either skips the group or runs the full
 * node sequence: start the node, set measure policy, locals, hash and modifier, invoke the
 * children, run the animated visibility, end the node.
 */
package unnamed;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ExpandableCardContent implements Function2 {
    public final boolean expanded;

    public ExpandableCardContent(boolean z) {
        this.expanded = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // Only the low two bits matter: i = 2 passes (0, false) and i = 3 passes (1, true); when
        // shouldExecute returns false the group is skipped and nothing below runs.
        int i2 = i & 3;
        if (!composer.shouldExecute(i & 1, i2 != 2)) {
            composer.skipToGroupEnd();
        } else {

            // Expanded gives values 16 and 20 to the padding helper and a minimum width of 80;
            // collapsed gives both 0 and Spacing.collapsedWidth as the minimum width.
            float elevation = this.expanded ? 16 : 0;

            float topPadding = this.expanded ? 20 : 0;
            float startPadding = this.expanded ? 80 : Spacing.collapsedWidth;

            pp0 paddingModifier = UiHelpers.padding(SizeModifiers.minWidth(mp0.a, startPadding, 0, 14), elevation, 0, topPadding, 0, 10);
            VerticalAlignment cornerShape = UiConstants.centerVertically;

            HorizontalArrangement alignment = this.expanded ? UiKit.expandedArrangement : UiKit.collapsedArrangement;

            ComposableBlock policy = ComposableSingletons.addIcon;
            RowPolicy measurePolicy = RowPolicies.measurePolicy(alignment, cornerShape, composer, 48);

            int hash = de0.I(composer);
            LocalsMap density = composer.currentLocals();
            pp0 hostModifier = lo0.G(composer, paddingModifier);

            en host = en.INSTANCE;
            host.getClass();

            co factory = dn.b;
            // The node has to be started before any setter below writes to it; while inserting a
            // new node is built from the factory, otherwise the existing one is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }

            et.Y(composer, dn.e, measurePolicy);

            et.Y(composer, dn.d, density);

            ga composeSetter = dn.f;
            // The hash is written only on first insertion or when the remembered value differs, so
            // recomposition with an unchanged hash skips the update.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hash)) {
                HashUpdater.apply(hash, composer, hash, composeSetter);
            }

            et.Y(composer, dn.c, hostModifier);

            // Children are invoked after every node property is set, so the icon composes inside
            // this row.
            policy.invoke(composer, 0);

            MotionKey effect = MotionKey.DefaultEffects;
            EnterSpec clippedEffect = Fades.fadeIn(MotionResolver.resolve(effect, composer), 2);

            AnimSpec defaultEffects = MotionResolver.resolve(MotionKey.FastSpatial, composer);

            HorizontalAlignment alignProp = UiConstants.alignEnd;
            // 12 & 1 is 0, so this spring override is skipped and the DefaultEffects spec resolved
            // above is kept.
            if ((0xc & 1) != 0) {
                Map thresholds = VisibilityThresholds.thresholds;
                defaultEffects = ComposeUtil.springSpec(0.0f, 400.0f, new IntSizeThreshold(4294967297L), 1);
            }
            // 12 & 2 is also 0, so alignStart is chosen and the enter size change anchors at
            // centerStart.
            HorizontalAlignment alignProp2 = (0xc & 2) != 0 ? alignProp : UiConstants.alignStart;
            FullAlignment curve = Checks.areEqual(alignProp2, UiConstants.alignStart) ? UiConstants.centerStart : Checks.areEqual(alignProp2, alignProp) ? UiConstants.centerEnd : UiConstants.center;
            SizeLambda anchorFunc = new SizeLambda(1, 13);
            // Enter transition: the fade-in plus a size change anchored at centerStart using the
            // FastSpatial spec.
            EnterSpec enterCurve = clippedEffect.plus(new EnterSpec(new TransitionData(null, new ChangeSizeSpec(curve, anchorFunc, defaultEffects), null, 123)));

            MotionKey fastEffect = MotionKey.FastEffects;
            AnimSpec specRes = MotionResolver.resolve(fastEffect, composer);

            // 2 & 1 is 0, so the fade-out uses the FastEffects spec resolved just above.
            AnimSpec specHint = (2 & 1) != 0 ? ComposeUtil.springSpec(0.0f, 400.0f, null, 5) : specRes;
            ExitSpec compositeCurve = new ExitSpec(new TransitionData(new FadeSpec(specHint), null, null, 126));

            MotionKey effectSpec = MotionKey.DefaultSpatial;
            AnimSpec curveSpec = MotionResolver.resolve(effectSpec, composer);

            HorizontalAlignment leftProp = UiConstants.alignEnd;
            if ((0xc & 1) != 0) {
                Map thresholds = VisibilityThresholds.thresholds;
                curveSpec = ComposeUtil.springSpec(0.0f, 400.0f, new IntSizeThreshold(4294967297L), 1);
            }
            // Again 12 & 2 is 0, so the exit size change also anchors at centerStart, with the
            // DefaultSpatial spec kept.
            if ((0xc & 2) == 0) {
                leftProp = UiConstants.alignStart;
            }
            FullAlignment enterAnimation = Checks.areEqual(leftProp, UiConstants.alignStart) ? UiConstants.centerStart : Checks.areEqual(leftProp, UiConstants.alignEnd) ? UiConstants.centerEnd : UiConstants.center;

            SizeLambda alignmentFunc = new SizeLambda(1, 14);

            boolean bl = this.expanded;

            ExitSpec layoutOffset = new ExitSpec(new TransitionData(null, new ChangeSizeSpec(enterAnimation, alignmentFunc, curveSpec), null, 123));

            ComposableCase nestedCurve = new ComposableCase(5);

            // The nested content shows while expanded is true, entering with the fade and size
            // change and leaving with the fade-out combined with the exit size change; endNode
            // then closes the row started earlier.
            UiHelpers.animatedVisibility(bl, null, enterCurve, compositeCurve.plus(layoutOffset), null, UiKit.composableLambda(-660008666, nestedCurve, composer), composer, 1572870);
            composer.endNode(true);
        }

        return Unit.INSTANCE;
    }
}
