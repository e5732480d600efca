/*
 * Packs three different composable calls into one two-argument function, chosen by caseIndex. Up
 * to five captured values sit in generic slots and are cast back when invoke runs. Cases 0 and 1
 * forward their slots to a UiFunctions screen with the composer. Any other index emits a box
 * layout node that renders a content block and then a slot with an action inside it.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.Serializable;
import java.time.ZonedDateTime;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DeferredActionLambda implements Function2 {

    public final int caseIndex;
    public final Object arg2;
    public final Object arg3;
    public final Function arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Always selects the node-building branch; the five values take the generic argument slots in
     * order.
     */
    public DeferredActionLambda(pp0 modifier, MutableState layoutState, ComposableContent content, ContentSlot slot, Function0 action) {
        this.caseIndex = 2;
        this.arg2 = modifier;
        this.arg3 = layoutState;
        this.arg4 = content;
        this.arg5 = slot;
        this.arg6 = action;
    }

    /**
     * caseIndex 0 or 1 picks a forwarding branch, and any other value picks the node-building
     * branch.
     */
    public DeferredActionLambda(Object arg2, Serializable arg3, Function1 arg4, Object arg5, Object arg6, int mask, int caseIndex) {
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
        Unit result = Unit.INSTANCE;
        Object arg6 = this.arg6;
        Object arg5 = this.arg5;
        Function arg4 = this.arg4;
        Object arg3 = this.arg3;
        Object arg2 = this.arg2;
        // Slots are cast for the chosen branch, so the argument types must match the caseIndex
        // they were built with; a mismatch fails with ClassCastException only when invoke runs.
        switch (caseIndex) {
            case 0: {
                BackgroundStatus status = (BackgroundStatus) arg2;
                ZonedDateTime time = (ZonedDateTime) arg3;
                Function1 firstCallback = (Function1) arg4;
                Function1 secondCallback = (Function1) arg5;
                Context context = (Context) arg6;
                Composer composer = (Composer) object;
                // object1 is not read in this branch or in case 1.
                UiFunctions.backgroundStatusSection(status, time, firstCallback, secondCallback, context, composer, or.Q(1));
                return result;
            }
            case 1: {
                HomeViewModel item = (HomeViewModel) arg2;
                MultiActionHandler selection = (MultiActionHandler) arg3;
                Function1 callback = (Function1) arg4;
                Uri uri = (Uri) arg5;
                Function0 action = (Function0) arg6;
                Composer composer = (Composer) object;
                UiFunctions.homeScreen(item, selection, callback, uri, action, composer, or.Q(1));
                return result;
            }
            // Reached by every caseIndex other than 0 or 1, including the 2 set by the
            // five-argument constructor.
            default: {
                pp0 topBarTitle = (pp0) arg2;
                MutableState layoutState = (MutableState) arg3;
                ComposableContent content = (ComposableContent) arg4;
                ContentSlot slot = (ContentSlot) arg5;
                Function0 action = (Function0) arg6;
                Composer composer = (Composer) object;
                int flags = (Integer) object1;
                // When this test fails, the composer skips the stored group and nothing is
                // rendered.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    Object remembered = composer.rememberedValue();
                    // The StateUpdater is created on first composition only and reused afterwards;
                    // it is not rebuilt even if a different layoutState arrives later.
                    if (remembered == ComposerSentinels.EMPTY) {
                        remembered = new StateUpdater(layoutState, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    pp0 withCallback = LayoutHelpers.withCallback(topBarTitle, (Function1) remembered);
                    BoxPolicy boxPolicy = BoxPolicies.measurePolicy(z1.boxAlignment, true);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    LocalsMap locals = composer.currentLocals();
                    pp0 materialized = lo0.G(composer, withCallback);
                    en.b.getClass();
                    co constructor = dn.b;
                    composer.startReusableNode();
                    // Creates the node while inserting, and otherwise reuses the existing one.
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    et.Y(composer, dn.e, boxPolicy);
                    et.Y(composer, dn.d, locals);
                    et.J(composer, keyHash, dn.f);
                    et.U(composer, dn.g);
                    et.Y(composer, dn.c, materialized);
                    // Content renders first and the slot second, both inside the node opened
                    // above, before endGroup(true) closes it.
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
