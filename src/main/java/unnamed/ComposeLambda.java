/*
 * Runs one of six Compose-style content bodies, chosen by the arity field, using the four values
 * captured at construction (arg0 to arg3) and the three invoke arguments, where v2 is always the
 * Composer. Each body caches objects in the composer. It reads a remembered value and, when that
 * value is the EMPTY sentinel or a watched input reports a change, builds a fresh one and writes
 * it back; otherwise it reuses the stored object. On every path, each startGroup or
 * startReusableNode call is matched by an endGroup call before the body returns. Cases 0 to 5
 * return Unit; the default case returns a modifier.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.garvotor.app.R;

import java.io.File;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Implements Function3 so that one class serves every body; building it with an arity whose case
 * casts to other types makes the casts in invoke fail.
 */
public final class ComposeLambda implements Function3 {
    /**
     * Selects the switch branch in invoke: 0 to 5 each pick a body, and any other value runs the
     * default branch.
     */
    public final int arity;
    /**
     * The captured inputs. Their meaning and required type depend on arity, as the casts at the
     * start of each case show.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Stores the four values as given; nothing checks them against the arity until invoke casts
     * them.
     */
    public ComposeLambda(Object arg0, Object arg1, Object arg2, Object arg3, int arity) {
        this.arity = arity;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes arity to 1; case 1 reads arg0, arg2 and arg3 but never the RowDefaults held in arg1.
     */
    public ComposeLambda(Function2 arg0, RowDefaults arg1, Function3 arg2, Function0 arg3) {
        this.arity = 1;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * v1 is a per-case input (holder, row scope, constraints scope or modifier), v2 the Composer,
     * and v3 a boxed Integer of change flags in cases 1 to 5; case 0 and the default case ignore
     * v3, and cases 2 to 4 ignore v1.
     */
    @Override
    public Object invoke(Object v1, Object v2, Object v3) {
        // Starts as the value in mp0.a; case 5 uses it as the fixed row's modifier, and the
        // default case returns it unless the drawing branch replaces it.
        pp0 baseModifier = mp0.a;
        final Unit unit = Unit.INSTANCE;
        // Compared by identity with every readRemembered result to detect a slot that has nothing
        // stored yet.
        final EmptyMarker empty = ComposerSentinels.EMPTY;
        switch (arity) {
            // Sets up a subcompose layout whose item content comes from the holder in v1, with
            // prefetching added only when a PrefetchHandle is given.
            case 0: {
                final PrefetchHandle start = (PrefetchHandle) arg0;
                pp0 modifier = (pp0) arg1;
                final LayoutMeasurer state = (LayoutMeasurer) arg2;
                final MutableState providerState = (MutableState) arg3;
                final SaveableHolder renderer = (SaveableHolder) v1;
                final Composer composer = (Composer) v2;
                // The content factory and the subcompose state are built only when their slots are
                // empty, so a later renderer or providerState passed here does not replace the
                // stored ones.
                Object l = composer.readRemembered();
                if (l == empty) {
                    l = new ItemContentFactory(renderer, new ProviderLambda(providerState, 9));
                    composer.writeRemembered(l);
                }

                final ItemContentFactory contentFactory = (ItemContentFactory) l;
                Object l2 = composer.readRemembered();
                if (l2 == empty) {
                    // The reuse policy wraps the same contentFactory instance, so the layout state
                    // and the measure policy below share one factory.
                    l2 = new SubcomposeState(new ItemReusePolicy(contentFactory));
                    composer.writeRemembered(l2);
                }

                final SubcomposeState subcomposeState = (SubcomposeState) l2;
                // With a start handle two groups are opened here; without one a single different
                // group is opened, and the endGroup after this if-else closes whichever outer
                // group was opened.
                if (start != null) {
                    composer.startGroup(1743490539);
                    composer.startGroup(887527095);
                    // A non-null static override takes precedence over any per-view scheduler;
                    // each branch opens and closes its own keyed group.
                    PrefetchRunner scheduler = PrefetchSchedulers.override;
                    if (scheduler != null) {
                        composer.startGroup(1345554384);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(1345603457);
                        final View view = (View) composer.consume(AndroidLocals.localView);
                        // The view is compared so that a different host view looks up or creates
                        // its own scheduler instead of reusing the cached one.
                        final boolean viewChanged = composer.changed(view);
                        Object cached = composer.readRemembered();
                        if (viewChanged || cached == empty) {
                            // reuse the scheduler stored on the view, else create one and store it there
                            Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                            PrefetchRunner existing = (tag instanceof PrefetchRunner) ? (PrefetchRunner) tag : null;
                            if (existing == null) {
                                cached = new ViewPrefetchRunner(view);
                                view.setTag(R.id.compose_prefetch_scheduler, cached);
                            }
                            else {
                                cached = existing;
                            }

                            composer.writeRemembered(cached);
                        }

                        // At this point cached holds either the remembered scheduler or the one
                        // just found on, or attached to, the view.
                        scheduler = (PrefetchRunner) cached;
                        composer.endGroup(false);
                    }

                    composer.endGroup(false);
                    Object[] keys = new Object[] { start, contentFactory, subcomposeState, scheduler };
                    // Non-short-circuit | makes all four change checks run on every pass, whatever
                    // the earlier ones return; the effect lambda is rebuilt when any of them
                    // reports a change.
                    boolean changed = composer.changed(start) | composer.changedInstance(contentFactory) | composer.changedInstance(subcomposeState) | composer.changedInstance(scheduler);
                    Object effect = composer.readRemembered();
                    if (changed || effect == empty) {
                        effect = new CapturingLambda(start, contentFactory, subcomposeState, scheduler, 4);
                        composer.writeRemembered(effect);
                    }

                    final Function1 effectBody = (Function1) effect;
                    // A second pass runs changed on each of the four keys and wraps effectBody in
                    // a new DisposableCallback when any reports a change or the slot is empty; the
                    // step above used changedInstance for three of these keys.
                    Object[] keyCopy = Arrays.copyOf(keys, 4);
                    boolean keysChanged = false;
                    for (Object key : keyCopy) {
                        keysChanged |= composer.changed(key);
                    }

                    Object disposable = composer.readRemembered();
                    if (keysChanged || disposable == empty) {
                        composer.writeRemembered(new DisposableCallback(effectBody));
                    }
                }
                else {
                    composer.startGroup(1737291469);
                }

                // Closes the outer group opened in either branch above.
                composer.endGroup(false);
                int constant = LayoutConstants.VALUE;
                // The prefetch element is appended only when a start handle exists; if combine
                // returns null, the original modifier is kept.
                if (start != null) {
                    final pp0 tempModifier = modifier.combine(new PrefetchElement(start));
                    if (tempModifier != null) {
                        modifier = tempModifier;
                    }
                }

                // The measure policy captures contentFactory and state, so it is rebuilt when
                // either one reports a change.
                boolean policyChanged = composer.changed(contentFactory) | composer.changed(state);
                Object measurePolicy = composer.readRemembered();
                if (policyChanged || measurePolicy == empty) {
                    measurePolicy = new PairLambda(14, contentFactory, state);
                    composer.writeRemembered(measurePolicy);
                }

                LayoutHosts.subcomposeLayout(subcomposeState, modifier, (Function2) measurePolicy, composer, 8);
                return unit;
            }
            // Renders a labelled row whose label text comes from calling getter with the composer.
            case 1: {
                final Function2 getter = (Function2) arg0;
                final Function3 field = (Function3) arg2;
                final Function0 style = (Function0) arg3;
                final RowContentScope x = (RowContentScope) v1;
                final Composer composer = (Composer) v2;
                // If bits 2 and 4 (mask 6) are both clear, the caller gave no change state for x,
                // so it is computed here: 4 when the composer reports x changed, else 2.
                int changed = (Integer) v3;
                if ((changed & 6) == 0) {
                    changed |= composer.changed(x) ? 4 : 2;
                }

                // The second argument is false only when the bits under 0x13 read exactly 18. For
                // example, changed = 18 gives 18 & 0x13 = 18 (false), while changed = 20 gives 16
                // (true). When shouldExecute returns false, the body is skipped with
                // skipToGroupEnd.
                if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                    String string = (String) getter.invoke(composer, 0);
                    // An empty or whitespace-only label throws IllegalArgumentException before
                    // anything is rendered.
                    if (kotlin.text.StringsKt.isBlank(string)) {
                        throw new IllegalArgumentException("Label must not be blank");
                    }

                    // Shifting left by 9 and masking with 0x1c00 moves flag bits 2, 4 and 8 to
                    // 0x400, 0x800 and 0x1000 and drops bit 1. For example, changed = 4 passes
                    // 0x800.
                    LabeledRow.render(string, Boolean.TRUE, x, field, style, composer, changed << 9 & 0x1c00);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Shows blur controls for the selected image, passing a setBlur handler bound to
            // model3.
            case 2: {
                final WallpaperEntry selectedImage = (WallpaperEntry) arg0;
                final ImageRecord imageRecord = (ImageRecord) arg1;
                final MultiActionHandler closeImageDir = (MultiActionHandler) arg2;
                final SetViewModel model3 = (SetViewModel) arg3;
                final Composer composer = (Composer) v2;
                final int flags = (Integer) v3;
                // With no v1 input, only bits 1 and 16 are examined: flags = 16 passes false,
                // while flags = 0 or 17 passes true.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The handler is rebuilt only when model3 is reported as changed, so the same
                    // bound handler is reused across passes otherwise.
                    final boolean changed = composer.changedInstance(model3);
                    Object l = composer.readRemembered();
                    if (changed || l == empty) {
                        ScopedActionHandler setBlur = new ScopedActionHandler(1, model3, SetViewModel.class, "setBlur", "setBlur(I)Lkotlinx/coroutines/Job;", 8, 2);
                        composer.writeRemembered(setBlur);
                        l = setBlur;
                    }

                    UiFunctions.blurControls(selectedImage, imageRecord, closeImageDir, (Function1) l, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Lays out a padded column holding a row of two wallpaper previews, a text line for
            // the blur level and a slider for that level.
            case 3: {
                final BlurState layerState = (BlurState) arg0;
                final Function1 onBlurChange = (Function1) arg1;
                final MultiActionHandler closeImageDir = (MultiActionHandler) arg2;
                final ImageRecord imageRecord = (ImageRecord) arg3;
                final Composer composer = (Composer) v2;
                final int flags = (Integer) v3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final mp0 fillMax = mp0.a;
                    final pp0 focusPreview = Paddings.padAll(fillMax, 16f);
                    final ColumnMeasurePolicy boxMeasure = ColumnKt.columnMeasurePolicy(rr.d, z1.r, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalsMap locals = composer.currentLocals();
                    final pp0 boxEmptyMod = lo0.G(composer, focusPreview);
                    final co constructor = dn.b;
                    // Creates the node while inserting and reuses the existing one otherwise; the
                    // inner row node below gets the same five property applications in the same
                    // order.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }

                    final Object setMeasurePolicy = dn.e;
                    et.Y(composer, setMeasurePolicy, boxMeasure);
                    final Object setLocals = dn.d;
                    et.Y(composer, setLocals, locals);
                    final ga setKeyHash = dn.f;
                    et.J(composer, keyHash, setKeyHash);
                    final Object applyAttach = dn.g;
                    et.U(composer, applyAttach);
                    final Object setModifier = dn.c;
                    et.Y(composer, setModifier, boxEmptyMod);

                    // Row children are spaced 16 apart.
                    final SpacedAligned rowSpacing = new SpacedAligned(16f, new AlignmentLambda(0, (byte) 0));
                    final pp0 rowMod = Paddings.padAxes(fillMax, 24f, 0f, 2);
                    final RowPolicy rowMeasure = RowPolicies.measurePolicy(rowSpacing, z1.p, composer, 6);
                    final int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalsMap rowLocals = composer.currentLocals();
                    final pp0 rowEmptyMod = lo0.G(composer, rowMod);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }

                    et.Y(composer, setMeasurePolicy, rowMeasure);
                    et.Y(composer, setLocals, rowLocals);
                    et.J(composer, rowKeyHash, setKeyHash);
                    et.U(composer, applyAttach);
                    et.Y(composer, setModifier, rowEmptyMod);
                    // lock screen preview, labelled with the record's time of day
                    Object[] timeParts = new Object[2];
                    // Each preview resolves the same imageRecord.path through closeImageDir
                    // separately, so the mapping is invoked twice per pass.
                    final File lockFile = (File) closeImageDir.invoke(imageRecord.path);
                    final int lockLevel = layerState.getLevel();
                    final pp0 lockWeight = RowWeights.fill();
                    // imageRecord.number is read as minutes and wrapped to a 24-hour clock: 605
                    // gives 10:05, and 1500 gives 25 % 24 = 1 and 0, so 01:00.
                    final int minutes = imageRecord.number;
                    timeParts[0] = minutes / 60 % 24;
                    timeParts[1] = minutes % 60;
                    // String.format without a locale uses the default locale, so the digits follow
                    // that locale's formatting.
                    final String time = String.format("%02d:%02d", Arrays.copyOf(timeParts, 2));
                    UiFunctions.wallpaperPreview(lockFile, ScreenTarget.Lock, lockLevel, lockWeight, time, composer, 0x30, 0);

                    final File homeFile = (File) closeImageDir.invoke(imageRecord.path);
                    final int homeLevel = layerState.getLevel();
                    final pp0 homeWeight = RowWeights.fill();
                    // The home preview gets null instead of a time label.
                    UiFunctions.wallpaperPreview(homeFile, ScreenTarget.Home, homeLevel, homeWeight, null, composer, 0x30, 16);

                    // Closes the row node; the outer column node stays open for the text and the
                    // slider and is closed at the end of this branch.
                    composer.endGroup(true);
                    // The text is a fixed prefix followed by either a fixed word when the level is
                    // 0 or the level number itself.
                    TextKt.Text(
                            "\u684c\u9762\u6a21\u7cca\uff1a"
                                    + String.valueOf(layerState.getLevel() == 0 ? "\u5173" : (Object) Integer.valueOf(layerState.getLevel())),
                            Paddings.padSides(fillMax, 0f, 12f, 0f, 0f, 13),
                            0L,
                            0L,
                            null,
                            0L,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            ((TypographyConfig) composer.consume(ConfigLocal.INSTANCE)).l,
                            composer,
                            0x30,
                            0,
                            131068);

                    final float sliderValue = layerState.getLevel();
                    // The slider's value is the current level as a float, within a span of 0 to
                    // 25.
                    final FloatSpan sliderWobble = new FloatSpan(0f, 25f);
                    // The first lambda captures only layerState and is rebuilt when it changes;
                    // the second also captures onBlurChange and is rebuilt when either one
                    // changes.
                    final boolean modified = composer.changed(layerState);
                    Object l10 = composer.readRemembered();
                    if (modified || l10 == empty) {
                        l10 = new SelectorLambda(11, layerState);
                        composer.writeRemembered(l10);
                    }

                    final Function1 sliderReset = (Function1) l10;
                    boolean sliderActive = composer.changed(onBlurChange) | composer.changed(layerState);
                    Object l11 = composer.readRemembered();
                    if (sliderActive || l11 == empty) {
                        l11 = new DispatchTask(11, onBlurChange, layerState);
                        composer.writeRemembered(l11);
                    }

                    Sliders.slider(
                            sliderValue,
                            sliderReset,
                            null,
                            false,
                            sliderWobble,
                            24,
                            (Function0) l11,
                            null,
                            null,
                            composer,
                            196608);

                    // Closes the outer column node opened at the start of this branch.
                    composer.endGroup(true);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Shows the background status section from two observed states and two handlers bound
            // to model4.
            case 4: {
                final HomeViewModel model4 = (HomeViewModel) arg0;
                final Context applicationContext = (Context) arg1;
                final State m = (State) arg2;
                final State m2 = (MutableState) arg3;
                final Composer composer = (Composer) v2;
                final int flags = (Integer) v3;
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    final BackgroundStatus scheduleValue = (BackgroundStatus) m.getValue();
                    // m2's value must be a ScheduleInfo; only its dateTime is passed on.
                    final ZonedDateTime lastUpdate = ((ScheduleInfo) m2.getValue()).dateTime;
                    // onRequest captures both the view model and the application context, so it is
                    // rebuilt when either changes; confirmStep depends only on model4.
                    boolean requestChanged = composer.changedInstance(model4) | composer.changedInstance(applicationContext);
                    Object l = composer.readRemembered();
                    if (requestChanged || l == empty) {
                        l = new MultiLambda(13, model4, applicationContext);
                        composer.writeRemembered(l);
                    }

                    final Function1 onRequest = (Function1) l;
                    boolean actionActive = composer.changedInstance(model4);
                    Object l2 = composer.readRemembered();
                    if (actionActive || l2 == empty) {
                        MultiActionHandler confirmStep = new MultiActionHandler(1, model4, HomeViewModel.class, "confirmStep", "confirmStep(Lcom/garvotor/app/schedule/BackgroundSettings$Step;)V", 0, 0, 1);
                        composer.writeRemembered(confirmStep);
                        l2 = confirmStep;
                    }

                    UiFunctions.backgroundStatusSection(scheduleValue, lastUpdate, onRequest, (Function1) l2, applicationContext, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Shows an image picker as a scrolling lazy row when the tiles would be too narrow,
            // and otherwise as a fixed row of tiles.
            case 5: {
                final List items = (List) arg0;
                final Function1 getFile = (Function1) arg1;
                final String selectedItem = (String) arg2;
                final Function1 onImageSelect = (Function1) arg3;
                final ConstraintsScope rowScope = (ConstraintsScope) v1;
                final Composer composer = (Composer) v2;
                int intValue2 = (Integer) v3;
                // Fills in the change bits for the constraints scope in v1, the same way case 1
                // does for its row scope.
                if ((intValue2 & 0x6) == 0) {
                    intValue2 |= (composer.changed(rowScope) ? 4 : 2);
                }

                if (composer.shouldExecute(1 & intValue2, (intValue2 & 0x13) != 18)) {
                    final ScreenDensity density = rowScope.density;
                    final long constraints = rowScope.constraints;
                    // An unbounded width becomes positive infinity, which makes the per-item width
                    // infinite.
                    float maxPickerWidth = ConstraintsInfo.hasBoundedWidth(constraints) ? density.toDp(ConstraintsInfo.maxWidth(constraints)) : Float.POSITIVE_INFINITY;
                    // items narrower than 40 each: scrolling row, else a fixed row of weighted tiles
                    if (DpValue.compare((maxPickerWidth - (items.size() - 1) * 6.0F) / items.size(), 40.0F) < 0) {
                        composer.startGroup(1966951504);
                        final ScrollableListState pickerState = ListStates.rememberState(composer);
                        // Finds the position of the first item whose path equals selectedItem, or
                        // -1 when none match or the list is empty.
                        Iterator iterator = items.iterator();
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                index = -1;
                                break;
                            }
                            if (Checks.areEqual(((ImageRecord) iterator.next()).path, selectedItem)) {
                                break;
                            }

                            index++;
                        }

                        final Integer boxedIndex = index;
                        final Integer size = items.size();
                        // The scroll step captures pickerState and index and is rebuilt when
                        // either changes; the effect itself is keyed on the boxed index and the
                        // list size.
                        boolean changed = composer.changed(pickerState) | composer.changedInt(index);
                        Object l = composer.readRemembered();
                        if (changed || l == empty) {
                            l = new SuspendStep(pickerState, index, null, 2);
                            composer.writeRemembered(l);
                        }

                        LaunchedEffect.launch(boxedIndex, size, (Function2) l, composer);
                        final SpacedAligned pickerPad1 = new SpacedAligned(6.0F, new AlignmentLambda(0, (byte) 0));
                        // The row content captures all four inputs and is rebuilt when any of them
                        // reports a change.
                        boolean itemsChanged = composer.changedInstance(items) | composer.changed(getFile) | composer.changed(selectedItem) | composer.changed(onImageSelect);
                        Object content = composer.readRemembered();
                        if (itemsChanged || content == empty) {
                            content = new CapturingLambda(items, getFile, selectedItem, onImageSelect);
                            composer.writeRemembered(content);
                        }

                        // This branch closes its group and returns early, so the fixed-row code
                        // below runs only when the tiles fit.
                        LazyLists.row(null, pickerState, null, pickerPad1, null, null, false, null, (Function1) content,
                                     composer, 24576);

                        composer.endGroup(false);
                        return unit;
                    }

                    composer.startGroup(1966664103);
                    final RowPolicy imageSelectorRow = RowPolicies.measurePolicy(new SpacedAligned(6.0F, new AlignmentLambda(0, (byte) 0)), z1.p, composer, 6);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalsMap locals = composer.currentLocals();
                    final pp0 selectorContentMod = lo0.G(composer, baseModifier);
                    final co constructor = dn.b;
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    }
                    else {
                        composer.useNode();
                    }

                    et.Y(composer, dn.e, imageSelectorRow);
                    et.Y(composer, dn.d, locals);
                    et.J(composer, keyHash, dn.f);
                    et.U(composer, dn.g);
                    et.Y(composer, dn.c, selectorContentMod);

                    composer.startGroup(-2135555358);
                    // Every tile gets an identical WeightElement(1.0F, true) and is marked
                    // selected when its path equals selectedItem; getFile is called once per tile.
                    for (ImageRecord pickerItem : (List<ImageRecord>) items) {
                        UiFunctions.imageTile(pickerItem, (File) getFile.invoke(pickerItem.path), Checks.areEqual(pickerItem.path, selectedItem), new WeightElement(1.0F, true), onImageSelect, composer, 0);
                    }

                    // Closes, in order, the tile loop's group, the row node and the outer group
                    // opened for this branch.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    composer.endGroup(false);
                }
                else {
                    composer.skipToGroupEnd();
                }

                return unit;
            }

            // Handles every arity other than 0 to 5: it builds a modifier from the one in v1,
            // adding drawing only under four conditions, and returns that modifier instead of
            // Unit.
            default: {
                final SelectionStyle permissionLauncher = (SelectionStyle) arg0;
                final FieldController activePermission = (FieldController) arg1;
                final ClipboardEntry clipboard = (ClipboardEntry) arg2;
                final long b = clipboard.range;
                final FieldLayoutState permissionFlow = (FieldLayoutState) arg3;
                final pp0 modifier = (pp0) v1;
                final Composer composer = (Composer) v2;

                composer.startGroup(-84507373);
                // The animator is keyed on the boolean read from UiLocals.localFlag, so flipping
                // that flag replaces the animator with a new one.
                final boolean pasteEnabled = (Boolean) composer.consume(UiLocals.localFlag);
                boolean flagChanged = composer.changedBoolean(pasteEnabled);
                Object l = composer.readRemembered();
                if (flagChanged || l == empty) {
                    l = new BlinkAnimator(pasteEnabled);
                    composer.writeRemembered(l);
                }

                final BlinkAnimator blinkAnimator = (BlinkAnimator) l;
                // hasColor is 0 only when the color equals 16L, the same value that SpanStyle's
                // long-color constructor swaps for UnspecifiedSource.
                final int hasColor = permissionLauncher.color == 16L ? 0 : 1;
                // Drawing is added only when the focus flag is true, the controller is active,
                // ClipCheck.test accepts the range and hasColor is 1; the && chain stops at the
                // first false.
                if ((Boolean) ((FocusInfoImpl) (FocusInfo) composer.consume(UiLocals.localFocusInfo)).focusFlag.getValue() && activePermission.isActive() && ClipCheck.test(b) && hasColor != 0) {
                    composer.startGroup(-707487962);
                    final ClipData2 clip = clipboard.text;
                    final ClipCheck hasClip = new ClipCheck(b);
                    boolean clearText = composer.changedInstance(blinkAnimator);
                    Object l2 = composer.readRemembered();
                    if (clearText || l2 == empty) {
                        l2 = new SuspendTask(blinkAnimator, null, 10);
                        composer.writeRemembered(l2);
                    }

                    // The effect is keyed on the clip text and a ClipCheck wrapping the range, so
                    // it restarts when either of them differs.
                    LaunchedEffect.launch(clip, hasClip, (Function2) l2, composer);
                    // The draw lambda captures five inputs and is rebuilt when any of them reports
                    // a change.
                    boolean drawChanged = composer.changedInstance(blinkAnimator) | composer.changedInstance(permissionFlow) | composer.changed(clipboard) | composer.changedInstance(activePermission) | composer.changed(permissionLauncher);
                    Object l3 = composer.readRemembered();
                    if (drawChanged || l3 == empty) {
                        l3 = new DrawLambda(blinkAnimator, permissionFlow, clipboard, activePermission, permissionLauncher, 3);
                        composer.writeRemembered(l3);
                    }

                    // Only this branch replaces baseModifier; otherwise the value set at the top
                    // of invoke is returned, not the modifier passed in v1.
                    baseModifier = DrawModifierKt.drawWithContent(modifier, (Function1) l3);
                    composer.endGroup(false);
                }
                else {
                    // Opens and closes an empty group, so each branch leaves one keyed group
                    // inside the outer one.
                    composer.startGroup(-705473241);
                    composer.endGroup(false);
                }

                composer.endGroup(false);
                return baseModifier;
            }
        }
    }
}
