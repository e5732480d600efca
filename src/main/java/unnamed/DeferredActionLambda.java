package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;
import java.time.ZonedDateTime;

/**
 * caseIndex selects the body. Cases 0 and 1 call a composable again with the stored arguments. Any
 * other index builds a box node.
 */
public final class DeferredActionLambda implements Lambda2 {

    public final int caseIndex;
    public final Object arg2;
    public final Object arg3;
    public final FunctionBase arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * This constructor always selects the box branch, with caseIndex 2.
     */
    public DeferredActionLambda(UiModifier modifier, LayoutState layoutState, ComposableContent content, ContentSlot slot, Action action) {
        this.caseIndex = 2;
        this.arg2 = modifier;
        this.arg3 = layoutState;
        this.arg4 = content;
        this.arg5 = slot;
        this.arg6 = action;
    }

    /**
     * The arguments must match the casts of the branch chosen by caseIndex. An index other than 0
     * or 1 runs the box branch with that branch's casts.
     */
    public DeferredActionLambda(Object arg2, Serializable arg3, Lambda1 arg4, Object arg5, Object arg6, int mask, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.arg4 = arg4;
        this.arg5 = arg5;
        this.arg6 = arg6;
    }

    @Override
    public final Object invoke(Object object, Object object1) {
        int caseIndex = this.caseIndex;
        NoValue result = NoValue.INSTANCE;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        FunctionBase arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        switch (caseIndex) {
            case 0: {
                BackgroundStatus status = (BackgroundStatus) arg2;
                ZonedDateTime time = (ZonedDateTime) arg3;
                Lambda1 firstCallback = (Lambda1) arg4;
                Lambda1 secondCallback = (Lambda1) arg5;
                Context context = (Context) arg6;
                UiComposer composer = (UiComposer) object;
                // Cases 0 and 1 ignore the incoming flags and always pass changedFlags(1).
                UiFunctions.backgroundStatusSection(status, time, firstCallback, secondCallback, context, composer, ComposeFlags.changedFlags(1));
                return result;
            }
            case 1: {
                WallpaperItem item = (WallpaperItem) arg2;
                ItemSelection selection = (ItemSelection) arg3;
                Lambda1 callback = (Lambda1) arg4;
                Uri uri = (Uri) arg5;
                Action action = (Action) arg6;
                UiComposer composer = (UiComposer) object;
                UiFunctions.wallpaperImageRow(item, selection, callback, uri, action, composer, ComposeFlags.changedFlags(1));
                return result;
            }
            default: {
                UiModifier topBarTitle = (UiModifier) arg2;
                LayoutState layoutState = (LayoutState) arg3;
                ComposableContent content = (ComposableContent) arg4;
                ContentSlot slot = (ContentSlot) arg5;
                Action action = (Action) arg6;
                UiComposer composer = (UiComposer) object;
                int flags = (Integer) object1;
                // Only the box branch reads the flags. When they allow skipping, the whole group
                // is skipped.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The StateUpdater is built only when the slot is empty. A later layoutState
                    // does not replace the one remembered first.
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new StateUpdater(layoutState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    UiModifier withCallback = LayoutHelpers.withCallback(topBarTitle, (Lambda1) remembered);
                    BoxPolicy boxPolicy = BoxPolicies.measurePolicy(Alignments.boxAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalMap locals = composer.currentLocals();
                    UiModifier materialized = CoreUtils.materializeModifier(composer, withCallback);
                    UiNodeCompanion.Companion.getClass();
                    NodeConstructor constructor = UiNodeOps.CONSTRUCTOR;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdates.set(composer, UiNodeOps.SET_MEASURE_POLICY, boxPolicy);
                    NodeUpdates.set(composer, UiNodeOps.SET_LOCALS, locals);
                    NodeUpdates.setCompositeKey(composer, keyHash, UiNodeOps.SET_COMPOSITE_KEY);
                    NodeUpdates.applyUpdate(composer, UiNodeOps.SET_NODE_UPDATE);
                    NodeUpdates.set(composer, UiNodeOps.SET_MODIFIER, materialized);
                    // content is emitted before slot, both inside the box node that endGroup(true)
                    // closes.
                    content.render(composer, 0);
                    slot.render(action, composer, 6);
                    composer.endGroup(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
