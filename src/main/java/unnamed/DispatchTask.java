/*
 * Packs many small deferred actions into one Function0. kind, fixed at construction, picks the
 * branch, and payload and argument are cast to whatever that branch needs, so a mismatched pair
 * fails with ClassCastException only when invoke runs. Kinds 0 to 24 each have their own case, and
 * every other value falls to the drag-position calculation in default. Each branch either returns
 * Unit after a side effect or returns a computed value. Any throwable, checked or not, leaves
 * invoke unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.accessibility.AccessibilityManager;
import android.view.textclassifier.TextClassification;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;

public final class DispatchTask implements Function0 {

    /**
     * Receiver or owner of the action; its type depends on kind.
     */
    public final Object payload;
    /**
     * Selects the branch in invoke; values outside 0 to 24 run the default branch.
     */
    public final int kind;
    /**
     * Second operand of the action, cast per kind just like payload.
     */
    public final Object argument;

    public DispatchTask(int kind, Object payload, Object argument) {
        this.kind = kind;
        this.payload = payload;
        this.argument = argument;
    }

    @Override
    public Object invoke() {
        // Wrapping the whole switch lets branches such as the content-resolver read and
        // PendingIntent.send throw checked exceptions, which the catch below rethrows as they are.
        try {
            switch (kind) {
                // Unregisters the listeners the tracker may have added. The state listener is
                // always removed, the touch-exploration one only if set, and the services listener
                // only on API 33 or later and only if set.
                case 0: {
                    AccessibilityStateTracker tracker = (AccessibilityStateTracker) payload;
                    AccessibilityManager accessibilityManager = (AccessibilityManager) argument;

                    // A null tracker throws NullPointerException here, before any listener is
                    // removed.
                    tracker.getClass();
                    accessibilityManager.removeAccessibilityStateChangeListener(tracker);

                    TouchExplorationState touchListener = tracker.touchExplorationState;
                    if (touchListener != null) {
                        accessibilityManager.removeTouchExplorationStateChangeListener(touchListener);
                    }
                    if (Build.VERSION.SDK_INT >= 33) {
                        ServiceStates servicesListener = tracker.serviceStates;
                        if (servicesListener != null) {
                            AccessibilityCompat.removeServicesStateListener(accessibilityManager,
                                    TextLayoutCompat.asAccessibilityStateListener(servicesListener));
                        }
                    }
                    return Unit.INSTANCE;
                }
                // Invokes the producer now and keeps its result, unlike kind 3, which stores the
                // producer itself without invoking it.
                case 1: {
                    ResultHolder holder = (ResultHolder) payload;
                    Function0 producer = (Function0) argument;
                    holder.value = producer.invoke();
                    return Unit.INSTANCE;
                }
                case 2: {
                    ValueReceiver receiver = (ValueReceiver) payload;
                    receiver.receive(argument);
                    return Unit.INSTANCE;
                }
                case 3: {
                    FactoryHolder holder = (FactoryHolder) payload;
                    Function0 producer = (Function0) argument;
                    holder.factory = producer;
                    return Unit.INSTANCE;
                }
                // Recomputes the node's outline from its shape for the scope's current size and
                // layout direction, so the stored outline matches the scope being drawn.
                case 4: {
                    BackgroundNode node = (BackgroundNode) payload;
                    DrawScopeImpl scope = (DrawScopeImpl) argument;
                    node.outline = node.shape.createOutline(scope.drawContext.size(), scope.getLayoutDirection(), scope);
                    return Unit.INSTANCE;
                }
                // Writes value into state only when its selection or its composition differs from
                // the current state's. A value equal in both leaves state untouched.
                case 5: {
                    EditingValue value = (EditingValue) payload;
                    MutableValue state = (MutableValue) argument;
                    if (!RangeOps.equalsPacked(value.selection, ((EditingValue) state.getValue()).selection)
                            || !CommonUtils.areEqual(value.composition, ((EditingValue) state.getValue()).composition)) {
                        state.setValue(value);
                    }
                    return Unit.INSTANCE;
                }
                // Finds where argument is held in the composer's slot table. It returns a
                // SourceTrace of the group path to it followed by the composer's trace stack, or
                // an empty trace when no group holds it.
                case 6: {
                    ComposerOwner owner = (ComposerOwner) payload;

                    Composer composer = owner.composer;
                    GroupTable table = ComposerTrace.slotTable(composer);

                    GroupReader reader = table.openReader();

                    // Stays null if no group node or slot holds argument. A SlotPosition with a
                    // null slot means the group's node itself matched.
                    SlotPosition position = null;

                    try {
                        search:
                        for (int group = 0; group < table.groupsSize; group++) {
                            // A node matches if it is argument or a RememberObserverHolder
                            // wrapping it. The break below then leaves the whole group loop with
                            // that first match.
                            if (reader.isNode(group)) {
                                Object node = reader.node(group);
                                RememberObserverHolder holder = node instanceof RememberObserverHolder
                                        ? (RememberObserverHolder) node : null;
                                if (node == argument || (holder != null ? holder.wrapped : null) == argument) {
                                    position = new SlotPosition(group, null);
                                    break;
                                }
                            }

                            // Slot count is groups[next * 5 + 4] minus this group's data anchor,
                            // or slotsSize minus the anchor for the last group. For example,
                            // anchor 10 with a next entry of 14 scans slots 0 to 3.
                            int[] groups = reader.groups;
                            int anchor = SlotGroups.dataAnchor(groups, group);
                            int next = group + 1;
                            int slotCount = (next < reader.groupsSize ? groups[next * 5 + 4] : reader.slotsSize) - anchor;
                            for (int slot = 0; slot < slotCount; slot++) {
                                Object value = reader.slot(group, slot);
                                RememberObserverHolder holder = value instanceof RememberObserverHolder
                                        ? (RememberObserverHolder) value : null;
                                if (value == argument || (holder != null ? holder.wrapped : null) == argument) {
                                    position = new SlotPosition(group, slot);
                                    break search;
                                }
                            }
                        }
                    } finally {
                        // The search reader is closed even when a cast or lookup throws, and
                        // before the second reader is opened for the path.
                        reader.close();
                    }

                    List list;
                    if (position != null) {
                        // A fresh reader traces the path because the search reader is already
                        // closed; this one is closed in its own finally.
                        GroupReader pathReader = table.openReader();
                        ArrayList path;
                        try {
                            path = CommonUtils.traceGroupPath(pathReader, position.group, position.slot);
                        } finally {
                            pathReader.close();
                        }
                        // Group path first, then the composer's trace stack, giving one combined
                        // list.
                        list = CollectionsKt.plus((java.util.Collection) path, (Iterable) ComposerTrace.traceStack(composer));
                    } else {
                        list = CollectionsKt.emptyList();
                    }
                    return new SourceTrace(list);
                }
                // The producer is invoked at call time, so the position is that of the node
                // current then; the offset is rounded to integers and packed.
                case 7: {
                    PositionCalculator calculator = (PositionCalculator) payload;
                    Function0 producer = (Function0) argument;
                    PositionedNode node = (PositionedNode) producer.invoke();
                    long position = calculator.positionOf(node);
                    return new PackedIntOffset(OffsetMath.round(position));
                }
                case 8: {
                    EntryOwner owner = (EntryOwner) payload;
                    Entry entry = (Entry) argument;
                    owner.entries.remove(entry);
                    return Unit.INSTANCE;
                }
                // Builds a decoder source for the asset at demo/ plus the given name, so name
                // a.png reads demo/a.png. No decoding happens until the source is used.
                case 9: {
                    AssetImageLoader loader = (AssetImageLoader) payload;
                    String str = (String) argument;
                    return ImageDecoder.createSource(
                            loader.assets,
                            "demo/".concat(str)
                    );
                }
                // Passes the time as a total minute count: hour 14 and minute 30 give 14 * 60 + 30
                // = 870.
                case 10: {
                    Function1 function1 = (Function1) payload;
                    ClockState clock = (ClockState) argument;
                    int e = clock.hour() * 60;
                    function1.invoke(Integer.valueOf(e + clock.minute()));
                    return Unit.INSTANCE;
                }
                // Reads the provider's current value at call time and passes it to the callback.
                case 11: {
                    Function1 function1 = (Function1) payload;
                    ValueProvider provider = (ValueProvider) argument;
                    function1.invoke(provider.current());
                    return Unit.INSTANCE;
                }
                // Creates a decoder source for the uri through the loader's content resolver and
                // returns it undecoded.
                case 12: {
                    SetViewModel loader = (SetViewModel) payload;
                    Uri uri = (Uri) argument;
                    ImageDecoder.Source source = ImageDecoder.createSource(loader.resolver, uri);
                    source.getClass();
                    return source;
                }
                // Starts collecting the flow with default start and stores whatever
                // startCollecting returns in the holder.
                case 13: {
                    ResultHolder holder = (ResultHolder) payload;
                    holder.value = CoroutineHelpers.startCollecting((Flow) argument, CoroutineStart.DEFAULT);
                    return Unit.INSTANCE;
                }
                // Launches a coroutine in the view model's scope that runs the callback through
                // SuspendBlock; invoke returns without waiting for it.
                case 14: {
                    ViewModel viewModel = (ViewModel) payload;
                    Function1 function1 = (Function1) argument;
                    BuildersKt.launch(viewModel.viewModelScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new SuspendBlock(function1, viewModel, null, 16));
                    return Unit.INSTANCE;
                }
                // Validates the descriptor against the format, then maps each alternative name to
                // the index of the element that declares it. An empty map is returned when no
                // element has names.
                case 15: {
                    ElementDescriptor descriptor = (ElementDescriptor) payload;
                    JsonFormat format = (JsonFormat) argument;
                    LinkedHashMap linkedHashMap2 = new LinkedHashMap();
                    FormatConfig config = format.configuration;
                    DescriptorChecks.validate(format, descriptor);
                    int count = descriptor.getElementsCount();
                    for (int i = 0; i < count; i++) {
                        Iterable annotations = descriptor.getElementAnnotations(i);
                        ArrayList arrayList = new ArrayList();
                        Iterator iterator = annotations.iterator();
                        while (iterator.hasNext()) {
                            Object next2 = iterator.next();
                            if (next2 instanceof AlternativeNames) {
                                arrayList.add(next2);
                            }
                        }
                        // Names count only when an element carries exactly one AlternativeNames
                        // annotation; zero or several are both ignored.
                        AlternativeNames alternativeNames = (AlternativeNames) ((arrayList.size() == 1) ? arrayList.get(0) : null);
                        if (alternativeNames != null) {
                            String[] names = alternativeNames.names();
                            if (names != null) {
                                for (String str3 : names) {
                                    String str4;
                                    if (CommonUtils.areEqual(descriptor.getKind(), DescriptorKind.ENUM)) {
                                        str4 = "enum value";
                                    } else {
                                        str4 = "property";
                                    }
                                    // Any name already mapped throws, whether it came from another
                                    // element or earlier in the same array. For example, element 0
                                    // naming a and element 2 naming a fails, citing element 0 as
                                    // the holder.
                                    if (!linkedHashMap2.containsKey(str3)) {
                                        linkedHashMap2.put(str3, Integer.valueOf(i));
                                    } else {
                                        throw new FormatException("The suggested name '" + str3 + "' for " + str4 + " " + descriptor.getElementName(i) + " is already one of the names for " + str4 + " " + descriptor.getElementName(((Number) MapsKt.getValue(linkedHashMap2, str3)).intValue()) + " in " + descriptor);
                                    }
                                }
                            }
                        }
                    }
                    Map result;
                    // Returns the shared empty map rather than the empty LinkedHashMap when
                    // nothing was collected.
                    if (!linkedHashMap2.isEmpty()) {
                        result = linkedHashMap2;
                    } else {
                        result = MapsKt.emptyMap();
                    }
                    return result;
                }
                case 16: {
                    Definition definition = (Definition) payload;
                    Parameters parameters = (Parameters) argument;
                    return new ResolvedDefinition(definition, MapsKt.emptyMap(), parameters);
                }
                // Releases only while the handle's counter reads zero; any other count leaves the
                // releasable alone.
                case 17: {
                    RefCountedHandle handle = (RefCountedHandle) payload;
                    Releasable releasable = (Releasable) argument;
                    if (handle.counter.get() == 0) {
                        releasable.release();
                    }
                    return Unit.INSTANCE;
                }
                case 18: {
                    Function1 function1 = (Function1) payload;
                    ImageRecord image = (ImageRecord) argument;
                    function1.invoke(image);
                    return Unit.INSTANCE;
                }
                // Passes every element whose metadata byte is below 128 to the recorder. Metadata
                // is read one long at a time, each covering eight slots, so the element index is
                // word index times 8 plus slot.
                case 19: {
                    PackedHashSet set = (PackedHashSet) payload;
                    ChangeRecorder recorder = (ChangeRecorder) argument;
                    Object[] elements = set.elements;
                    long[] metadata = set.metadata;
                    // lastIndex is the last word scanned. An array shorter than two words gives a
                    // negative value, and nothing is recorded.
                    int lastIndex = metadata.length - 2;
                    if (lastIndex >= 0) {
                        int index = 0;
                        while (true) {
                            long word = metadata[index];
                            // the group holds at least one occupied slot
                            if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                // Gives 8 for every word before lastIndex and 7 for lastIndex
                                // itself, since index minus lastIndex stays negative until then.
                                // For example, metadata of length 3 scans word 0 fully and word 1
                                // for seven slots.
                                int slotCount = 8 - (~(index - lastIndex) >>> 31);
                                for (int slot = 0; slot < slotCount; slot++) {
                                    if ((0xffL & word) < 128L) {
                                        recorder.recordChange(elements[(index << 3) + slot]);
                                    }
                                    // Moves the next slot's byte into the low eight bits.
                                    word >>= 8;
                                }
                                if (slotCount != 8) {
                                    return Unit.INSTANCE;
                                }
                            }
                            if (index == lastIndex) {
                                return Unit.INSTANCE;
                            }
                            index++;
                        }
                    }
                    return Unit.INSTANCE;
                }
                // holder.value must already hold a Pattern. The search starts at offset 0, and
                // null is returned when nothing matches.
                case 20: {
                    ResultHolder holder = (ResultHolder) payload;
                    String str2 = (String) argument;
                    Object obj = holder.value;
                    Matcher matcher = ((Pattern) obj).matcher(str2);
                    matcher.getClass();
                    RegexMatch next = matcher.find(0) ? new RegexMatch(matcher, str2) : null;
                    return next;
                }
                case 21: {
                    ResolverContext documentReader = (ResolverContext) payload;
                    Uri uri2 = (Uri) argument;
                    // A null stream becomes a WallpaperException; a checked exception from opening
                    // the uri escapes through the outer catch.
                    InputStream stream = documentReader.context.getContentResolver().openInputStream(uri2);
                    if (stream != null) {
                        return stream;
                    }
                    throw new WallpaperException("读取文件失败");
                }
                case 22: {
                    TrackedKey key = (TrackedKey) payload;
                    ListenerGroup group = (ListenerGroup) argument;
                    // Only when key differs from the group's key are listeners matching key
                    // dropped and the group's subscription detached from its recorder, if both
                    // exist.
                    if (!CommonUtils.areEqual(key, group.key)) {
                        CollectionsKt.removeAll(group.listeners, new KeyMatcher(1, key));
                        Subscription subscription = group.subscription;
                        if (subscription != null) {
                            ChangeRecorder recorder = subscription.recorder;
                            if (recorder != null) {
                                recorder.detach(subscription, null);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 23: {
                    Context context = (Context) payload;
                    TextClassification classification = (TextClassification) argument;
                    String text = classification.getText();
                    // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
                    PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0,
                            classification.getIntent(), 201326592);
                    // From API 34 the send carries options built by ActivityOptionsHelper, and a
                    // cancelled intent is only logged. On older versions a CanceledException
                    // escapes through the outer catch.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            activity.send(ActivityOptionsHelper.withBackgroundStartMode(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException exception) {
                            Log.e("TextClassification",
                                    "error sending pendingIntent: " + activity + " error: " + exception);
                        }
                    } else {
                        activity.send();
                    }
                    return Unit.INSTANCE;
                }
                case 24: {
                    CoroutineScope scope = (CoroutineScope) payload;
                    Function1 function1 = (Function1) argument;
                    // Launches SuspendTask with the callback in the given scope and returns at
                    // once.
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendTask(function1, null, 11));
                    return Unit.INSTANCE;
                }
                // Places a point for the dragged selection handle: the drag x clamped to the
                // handle's line, at the vertical middle of that line. The result stays unspecified
                // when drag position, text, handle, state, layout or full text is missing, or when
                // the drag strays too far.
                default: {
                    ClipboardHolder clipboardHolder = (ClipboardHolder) payload;
                    MutableValue sizeState = (MutableValue) argument;
                    long size = ((PackedSize) sizeState.getValue()).packedValue;
                    PackedOffset dragPosition = clipboardHolder.currentDragPosition();
                    // unspecified position
                    long result = 9205357640488583168L;
                    if (dragPosition != null) {
                        long position = dragPosition.packed;
                        StyledText transformed = clipboardHolder.transformedText();
                        if (transformed != null && transformed.text.length() != 0) {
                            DragHandle handle = (DragHandle) clipboardHolder.draggingHandle.getValue();
                            int n13;
                            if (handle == null) {
                                n13 = -1;
                            } else {
                                // Table values 1 and 2 take the selection start from the high 32
                                // bits, and 3 takes the end from the low 32 bits. A missing handle
                                // gives -1 and keeps the unspecified result; any other value
                                // throws NoWhenBranchMatchedException.
                                n13 = DragHandleMappings.$SwitchMap$unnamed$DragHandle[handle.ordinal()];
                            }
                            if (n13 != -1) {
                                long l;
                                if (n13 != 1 && n13 != 2) {
                                    if (n13 != 3) {
                                        throw new NoWhenBranchMatchedException();
                                    }
                                    long b4 = clipboardHolder.currentValue().selection;
                                    int c = RangeOps.initMarker;
                                    l = b4 & 4294967295L;
                                } else {
                                    long b3 = clipboardHolder.currentValue().selection;
                                    int c2 = RangeOps.initMarker;
                                    l = b3 >> 32;
                                }
                                int i2 = (int) l;
                                FieldState state = clipboardHolder.state;
                                if (state != null) {
                                    LayoutProxy layout = state.layoutResult();
                                    if (layout != null) {
                                        FieldState state2 = clipboardHolder.state;
                                        if (state2 != null) {
                                            StyledText fullText = state2.textDelegate.text;
                                            if (fullText != null) {
                                                // The selection offset is mapped into the
                                                // transformed text and clamped to 0 through its
                                                // length before a line is looked up for it.
                                                int i3 = RangesKt.coerceIn(clipboardHolder.offsetMapping.originalToTransformed(i2), 0, fullText.text.length());
                                                // The drag x is the high 32 bits of the layout
                                                // position, read as float bits.
                                                float intBitsToFloat = Float.intBitsToFloat((int) (layout.toLayoutPosition(position) >> 32));
                                                LayoutResult layoutResult = layout.value;
                                                LineMetrics lines = layoutResult.multiParagraph;
                                                int line = lines.getLineForOffset(i3);
                                                float left = layoutResult.getLineLeft(line);
                                                float right = layoutResult.getLineRight(line);
                                                // Clamps x between the line's two ends, whichever is
                                                // smaller. For example, left 10, right 200 and drag
                                                // x 250 give 200.
                                                float g = RangesKt.coerceIn(intBitsToFloat, Math.min(left, right), Math.max(left, right));
                                                // Keeps the point when size is zero, or when the
                                                // overshoot is at most half the high 32 bits of
                                                // size, halved with integer division. With width
                                                // 100, x 250 clamped to 200 passes, while x 260 does
                                                // not.
                                                if (PackedSize.isEqual(size, 0L)
                                                        || !(Math.abs(intBitsToFloat - g) > (int) (size >> 32) / 2)) {
                                                    float top = lines.getLineTop(line);
                                                    float z = (lines.getLineBottom(line) - top) / 2.0F + top;
                                                    // Packs the clamped x into the high 32 bits and the
                                                    // line's vertical centre into the low 32 bits, both
                                                    // as raw float bits.
                                                    result = (((long) Float.floatToRawIntBits(g)) << 32)
                                                            | (Float.floatToRawIntBits(z) & 0xffffffffL);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return new PackedOffset(result);
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns normally.
        throw (T) thrown;
    }
}
