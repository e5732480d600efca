/*
 * Each instance is invoked with one argument, and invoke switches on caseIndex, casting m1, m2 and
 * that argument to the types its branch expects. Several branches do a setup step and return a
 * DisposeAction carrying the same pair, so that action can later undo the step. Other branches
 * perform a draw, placement or state write and return Unit. Case 23 builds a case-24 instance, so
 * one object can produce another for later drawing.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared implementation of many one-argument callbacks; caseIndex selects the behaviour,
// m1 and m2 hold the captured values.
public final class MultiLambda implements Function1 {
    /**
     * Values 0 through 28 have their own branches, and any other value falls through to the
     * default parent/child branch.
     */
    public final int caseIndex;
    public final Object m1;
    public final Object m2;

    /**
     * Fixed to case 25; the registry goes in m1 and the holder in m2, matching that branch's
     * casts.
     */
    public MultiLambda(MutableState holder, HandleRegistry registry) {
        this.caseIndex = 25;
        this.m2 = holder;
        this.m1 = registry;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0: {
                HandleRegistry registry = (HandleRegistry) m1;
                CompletionHandle handle = (CompletionHandle) m2;
                registry.remove(handle);
                return UnitValue.INSTANCE;
            }
            case 1: {
                AccessibilityStateTracker observer = (AccessibilityStateTracker) m1;
                AccessibilityManager manager = (AccessibilityManager) m2;
                // Runs only for ON_RESUME. Each state is seeded from the manager's current value
                // before its listener is added, so the state is correct even if no change event
                // ever arrives.
                if ((LifecycleEvent) o == LifecycleEvent.ON_RESUME) {
                    boolean enabled = manager.isEnabled();
                    observer.accessibilityEnabled.setValue(enabled);
                    manager.addAccessibilityStateChangeListener(observer);
                    TouchExplorationState touchObserver = observer.touchExplorationState;
                    // Touch-exploration and service tracking are optional parts of the tracker and
                    // are skipped when absent.
                    if (touchObserver != null) {
                        boolean touchExplorationEnabled = manager.isTouchExplorationEnabled();
                        touchObserver.enabled.setValue(touchExplorationEnabled);
                        manager.addTouchExplorationStateChangeListener(touchObserver);
                    }
                    // The switch-access and voice-access queries and the services listener go
                    // through AccessibilityCompat, which needs API 33.
                    if (Build.VERSION.SDK_INT >= 33) {
                        ServiceStates servicesObserver = observer.serviceStates;
                        if (servicesObserver != null) {
                            boolean primary = AccessibilityStateTracker.hasSwitchAccess(manager);
                            servicesObserver.switchAccess.setValue(primary);
                            boolean secondary = AccessibilityStateTracker.hasVoiceAccess(manager);
                            servicesObserver.voiceAccess.setValue(secondary);
                            AccessibilityCompat.addServicesStateListener(manager,
                                    ListenerAdapters.toServicesStateListener(servicesObserver));
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                JobOwner owner = (JobOwner) m1;
                ResultOwner resultOwner = (ResultOwner) m2;
                Unit unit = UnitValue.INSTANCE;
                // Cancels the pending job and completes the pending result with Unit so any waiter
                // resumes. Both fields are then cleared, so a second call finds nulls and does
                // nothing.
                CancellableJob job = owner.pendingJob;
                if (job != null) {
                    job.cancel();
                }
                owner.pendingJob = null;
                CompletableResult result = resultOwner.pendingResult;
                if (result != null) {
                    result.complete(unit);
                }
                resultOwner.pendingResult = null;
                return unit;
            }
            case 3: {
                CallbackBinding binding = (CallbackBinding) m1;
                CallbackEntry entry = (CallbackEntry) m2;
                CallbackHost host = binding.host;
                // With no direct host, a host comes from the provider, and the callback is wrapped
                // and also added to the source's callback list. If neither host nor provider
                // exists, the branch throws. The returned action holds the binding and entry for
                // undoing the registration.
                if (host != null) {
                    CallbackHost.register(host, entry.callback);
                } else {
                    CallbackHostProvider provider = binding.hostProvider;
                    if (provider == null) {
                        Throws.illegalState("Unreachable");
                        return null;
                    }
                    CallbackSource source = entry.source;
                    ForwardingCallback forwarding = new ForwardingCallback(source, null);
                    WrappedCallback wrapped = new WrappedCallback(source, forwarding);
                    source.callbacks.add(wrapped);
                    CallbackHost.register(provider.obtainHost(), wrapped);
                }
                return new DisposeAction(2, binding, entry);
            }
            case 4: {
                PathShape path = (PathShape) m1;
                PaintBrush brush = (PaintBrush) m2;
                ContentPaintScope scope = (ContentPaintScope) o;
                // Content is drawn first so the path appears on top of it; case 5 does the same
                // with the path read from a holder.
                scope.drawContent();
                PaintScope.drawPath(scope, path, brush, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 5: {
                PathHolder holder = (PathHolder) m1;
                PaintBrush brush = (PaintBrush) m2;
                ContentPaintScope scope = (ContentPaintScope) o;
                scope.drawContent();
                PaintScope.drawPath(scope, holder.path, brush, 0.0F, null, 60);
                return UnitValue.INSTANCE;
            }
            case 6: {
                WaiterHolder holder = (WaiterHolder) m1;
                Waiter waiter = (Waiter) m2;
                // Detaches the waiter from the holder's waiter list.
                holder.waiters.detach(waiter);
                return UnitValue.INSTANCE;
            }
            case 7: {
                InteractionState state = (InteractionState) m1;
                PaintBrush brush = (PaintBrush) m2;
                ContentPaintScope scope = (ContentPaintScope) o;
                scope.drawContent();
                // The overlay rectangle is drawn over the content only while the state reports
                // pressed or focused.
                if ((Boolean) state.pressedState.getValue() || (Boolean) state.focusedState.getValue()) {
                    PaintScope.drawRect(scope, brush, 0L, 0L, 0.0F, null, 126);
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ScrollConsumer consumer = (ScrollConsumer) m1;
                ScrollableNode node = (ScrollableNode) m2;
                long offset = ((DragDelta) o).offset;
                long scaled;
                if (node.reverseDirection) {
                    // Reverse direction negates both components before one is chosen.
                    scaled = OffsetMath.times(-1.0F, offset);
                } else {
                    scaled = OffsetMath.times(1.0F, offset);
                }
                ScrollAxis axis = node.axis;
                ScrollDefault defaults = ScrollDefaults.DEFAULT;
                // the packed offset holds x in the high and y in the low 32 bits
                float delta = Float.intBitsToFloat((int) (axis == ScrollAxis.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                consumer.target.dispatch(delta);
                return UnitValue.INSTANCE;
            }
            case 9: {
                Function1 callback = (Function1) m1;
                MutableState holder = (MutableState) m2;
                String text = (String) o;
                // The holder is updated before the callback runs, so the callback sees the new
                // text if it reads the holder.
                holder.setValue(text);
                callback.invoke(text);
                return UnitValue.INSTANCE;
            }
            case 10: {
                IndexedListState state = (IndexedListState) m1;
                List items = (List) m2;
                int index = (Integer) o;
                ValueFlow flow = state.selectionFlow;
                // Publishes the index along with the current list size; for example, index 2 of a
                // 5-item list becomes IndexSelection(2, 5).
                IndexSelection selection = new IndexSelection(index, items.size());
                flow.updateState(null, selection);
                return UnitValue.INSTANCE;
            }
            case 11: {
                HandleRegistry registry = (HandleRegistry) m1;
                ChildNode node = (ChildNode) m2;
                registry.remove(node);
                return UnitValue.INSTANCE;
            }
            case 12: {
                HandlerDispatcher dispatcher = (HandlerDispatcher) m1;
                PendingRunnable runnable = (PendingRunnable) m2;
                // Cancels a posted runnable on the dispatcher's handler if it has not yet run.
                dispatcher.handler.removeCallbacks(runnable);
                return UnitValue.INSTANCE;
            }
            case 13: {
                HomeViewModel launcher = (HomeViewModel) m1;
                Context context = (Context) m2;
                SettingKind key = (SettingKind) o;
                // Reading the lazy settings helper builds it on first use. The intent for this
                // setting kind comes from its map, and a kind with no entry launches nothing.
                Intent intent = (Intent) ((BackgroundSettingsHelper) launcher.container.settingsLazy.getValue()).buildBackgroundIntents().get(key);
                if (intent != null) {
                    try {
                        context.startActivity(intent);
                    } catch (RuntimeException ignored) {
                        // a failed launch is ignored
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ListenerBinding binding = (ListenerBinding) m1;
                BoundListener listener = (BoundListener) m2;
                // Registers the listener and flags the binding active; the returned action keeps
                // both for teardown.
                binding.registry.register(listener);
                binding.activeState.setValue(Boolean.TRUE);
                return new DisposeAction(3, binding, listener);
            }
            case 15: {
                RegistryEntry entry = (RegistryEntry) m1;
                Object value = m2;
                // Starts tracking the value and returns an action holding the entry and value so
                // tracking can be undone.
                entry.tracker.track(value);
                return new DisposeAction(4, entry, value);
            }
            case 16: {
                StateRegistry registry = (StateRegistry) m1;
                RegistryKey key = (RegistryKey) m2;
                Map map = (Map) o;
                // Builds a new RegistryEntry from the captured registry and key and the map passed
                // in.
                return new RegistryEntry(registry, map, key);
            }
            case 17: {
                OffsetNode node = (OffsetNode) m1;
                PlaceableItem item = (PlaceableItem) m2;
                PlacingScope scope = (PlacingScope) o;
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    // placeRelative mirrors x for right-to-left layouts, while place uses x as
                    // given; both convert x and y to pixels first.
                    PlacingScope.placeRelative(scope, item, scope.toPx(x), scope.toPx(node.y));
                } else {
                    PlacingScope.place(scope, item, scope.toPx(x), scope.toPx(node.y));
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                ValueSink sink = (ValueSink) m1;
                ValueListener listener = (ValueListener) m2;
                sink.accept(o);
                // The value always goes to the sink, and to the optional listener only when one
                // was captured.
                if (listener != null) {
                    listener.onValue(o);
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ShutdownController controller = (ShutdownController) m1;
                Throwable cause = (Throwable) m2;
                Throwable error = (Throwable) o;
                // Runs under the controller lock so the close cause and state change together. A
                // captured cause absorbs the incoming error as suppressed unless that error is a
                // cancellation. For example, an IOException cause with an IllegalStateException
                // error keeps the IllegalStateException suppressed inside the IOException. With no
                // captured cause, closeCause becomes null whatever the error.
                synchronized (controller.lock) {
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                cause.addSuppressed(error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    controller.closeCause = cause;
                    ValueFlow stateFlow = controller.stateFlow;
                    ControllerState state = ControllerState.ShutDown;
                    stateFlow.updateState(null, state);
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                TransitionHolder holder = (TransitionHolder) m1;
                InsetValues previous = (InsetValues) m2;
                InsetValues current = (InsetValues) o;
                // Stores the previous and new insets together so readers can compare them.
                InsetsPair pair = new InsetsPair(previous, current);
                holder.current.setValue(pair);
                return UnitValue.INSTANCE;
            }
            case 21: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) m1;
                ScrollConfig config = (ScrollConfig) m2;
                DragDelta delta = (DragDelta) o;
                // The offset is rebuilt with one component set to 0.0F by OffsetMath.copy, using a
                // different mask per axis, and then negated when the delta is reversed.
                float sign = delta.reversed ? -1.0F : 1.0F;
                long offset = delta.offset;
                dispatcher.dispatch(1, OffsetMath.times(sign, config.axis == ScrollAxis.Horizontal
                        ? OffsetMath.copy(offset, 0.0F, 1)
                        : OffsetMath.copy(offset, 0.0F, 2)));
                return UnitValue.INSTANCE;
            }
            case 22: {
                AnimatedValue scale = (AnimatedValue) m1;
                MutableState target = (MutableState) m2;
                Size size = (Size) o;
                // Width sits in the high 32 bits and height in the low bits. Both are scaled by
                // the animated factor. For example, 100×40 at factor 0.5 gives 50×20.
                float factor = ((Number) scale.getValue()).floatValue();
                float width = Float.intBitsToFloat((int) (size.packed >> 32)) * factor;
                float height = Float.intBitsToFloat((int) (size.packed & 0xffffffffL)) * factor;
                // Writes the target only when a dimension differs, so an unchanged size causes no
                // state write.
                if (Float.intBitsToFloat((int) (((Size) target.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((Size) target.getValue()).packed & 0xffffffffL)) != height) {
                    long packed = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    target.setValue(new Size(packed));
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                Layout shape = (Layout) m1;
                ColorProvider color = (ColorProvider) m2;
                DrawCacheScope cacheScope = (DrawCacheScope) o;
                // The outline is computed once per cache pass from size and layout direction. The
                // draw-behind callback reuses it through a case-24 instance, which reads the color
                // on every draw.
                OutlineGeometry outline = shape.createOutline(cacheScope.cacheParams.getSize(),
                        cacheScope.cacheParams.getLayoutDirection(), cacheScope);
                MultiLambda draw = new MultiLambda(24, outline, color);
                return cacheScope.onDrawBehind(new DrawCallback(6, draw));
            }
            case 24: {
                OutlineGeometry outline = (OutlineGeometry) m1;
                ColorProvider color = (ColorProvider) m2;
                PaintScope.drawOutline((PaintScope) o, outline, color.getColor());
                return UnitValue.INSTANCE;
            }
            case 25: {
                MutableState holder = (MutableState) m2;
                HandleRegistry registry = (HandleRegistry) m1;
                // Returns the disposal action for the holder and registry and performs nothing
                // else now.
                return new DisposeAction(5, holder, registry);
            }
            case 26: {
                Function0 onClose = (Function0) m1;
                Function0 shouldClose = (Function0) m2;
                ClosableSession session = (ClosableSession) o;
                // onClose always runs first. The session is then closed when no shouldClose check
                // was captured or when that check returns true.
                onClose.invoke();
                if (shouldClose != null ? ((Boolean) shouldClose.invoke()).booleanValue() : true) {
                    session.close();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                KnobState state = (KnobState) m1;
                KnobColors colors = (KnobColors) m2;
                ContentPaintScope scope = (ContentPaintScope) o;
                // The knob centre comes from the state's packed position, converted to pixels.
                float centerX = scope.toPx(Float.intBitsToFloat((int) (GeometryUtils.positionOf(state) >> 32)));
                float centerY = scope.toPx(Float.intBitsToFloat((int) (GeometryUtils.positionOf(state) & 0xffffffffL)));
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                float halfSize = scope.toPx(UiDefaults.KNOB_SIZE) / 2.0F;
                float radiusDp = state.currentRadius();
                DrawState drawState = scope.drawState;
                // The radius scales half the knob size by the ratio of the current radius to the
                // base radius. For example, a half size of 24 px with a current radius half the
                // base gives 12 px.
                float radius = halfSize * drawState.toPx(radiusDp) / drawState.toPx(UiDefaults.BASE_RADIUS);
                long primary = colors.primaryColor;
                // Drawing order: the base circle, then the content, the primary circle, an
                // indicator line, a centre dot and the secondary circle, each layer painting over
                // the previous ones.
                PaintScope.drawCircle(scope, Color.BASE_COLOR, radius, center, 0, 56);
                scope.drawContent();
                PaintScope.drawCircle(scope, primary, radius, center, 11, 56);
                float strokeWidth = scope.toPx(UiDefaults.STROKE_WIDTH);
                // The line ends on the circle at the state's angle, in radians: center + (cos a,
                // sin a) × radius. It starts at the centre of the drawing area.
                float dx = (float) Math.cos(((Number) state.angle.currentValue()).floatValue()) * radius;
                float dy = (float) Math.sin(((Number) state.angle.currentValue()).floatValue()) * radius;
                long end = OffsetMath.plus(center,
                        (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL);
                long start = SizeUtils.centerOf(drawState.getSize());
                DrawingCanvas canvas = drawState.canvasHolder.canvas;
                PaintWrapper paint = drawState.linePaint;
                // The line paint is created once and cached on the draw state, so later draws
                // reuse it.
                if (paint == null) {
                    paint = TraceHolder.createPaint();
                    paint.setStyle(1);
                    drawState.linePaint = paint;
                }
                // only touch the paint where it differs from the wanted line style
                Paint nativePaint = paint.paint;
                if (!Color.areEqual(UiDefaults.colorFromArgb(nativePaint.getColor()), primary)) {
                    paint.setColor(primary);
                }
                if (paint.shader != null) {
                    paint.setShader(null);
                }
                if (!Checks.areEqual(paint.colorFilter, null)) {
                    paint.setColorFilter(null);
                }
                if (paint.blendMode != 3) {
                    paint.setBlendMode(3);
                }
                if (nativePaint.getStrokeWidth() != strokeWidth) {
                    paint.setStrokeWidth(strokeWidth);
                }
                if (nativePaint.getStrokeMiter() != 4.0F) {
                    nativePaint.setStrokeMiter(4.0F);
                }
                if (paint.getStrokeCap() != 0) {
                    paint.setStrokeCap(0);
                }
                if (paint.getStrokeJoin() != 0) {
                    paint.setStrokeJoin(0);
                }
                if (!nativePaint.isFilterBitmap()) {
                    paint.setFilterQuality(1);
                }
                canvas.drawLine(start, end, paint);
                PaintScope.drawCircle(scope, primary, scope.toPx(UiDefaults.DOT_SIZE) / 2.0F,
                        SizeUtils.centerOf(drawState.getSize()), 0, 120);
                PaintScope.drawCircle(scope, colors.secondaryColor, radius, center, 4, 56);
                return UnitValue.INSTANCE;
            }
            case 28: {
                TaskScope scope = (TaskScope) m1;
                ObserverNode node = (ObserverNode) m2;
                // Launches a CollectTask for the node in the given scope and returns a
                // NoOpDisposeAction.
                UiDefaults.launch(scope, null, new CollectTask(node, null), 1);
                return new NoOpDisposeAction(2);
            }
            default: {
                ObserverNode parent = (ObserverNode) m1;
                ObserverNode child = (ObserverNode) m2;
                // Adds the child to the parent's children and returns an action holding the pair
                // so the link can be undone.
                parent.children.add(child);
                return new DisposeAction(6, parent, child);
            }
        }
    }

    /**
     * The caseIndex must match the types stored in m1 and m2; a mismatch surfaces as a
     * ClassCastException only when invoke runs.
     */
    public MultiLambda(int caseIndex, Object m1, Object m2) {
        this.caseIndex = caseIndex;
        this.m1 = m1;
        this.m2 = m2;
    }

    /**
     * Fixed to case 22: m1 is the animation whose value is read as the scale factor, and m2 is the
     * size state it writes.
     */
    public MultiLambda(ScaleSpec spec, ScaleAnimation animation, MutableState holder) {
        this.caseIndex = 22;
        this.m1 = animation;
        this.m2 = holder;
    }
}
