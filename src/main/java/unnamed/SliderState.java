/*
 * Holds a slider's value, range and step layout, and turns drag movement in pixels into values.
 * drag reads the track and thumb sizes from the holders, moves the position, snaps it and maps it
 * into the value range. It then hands the result to onValueChange if that is set, or else to
 * setValue, which clamps and snaps before storing. fraction maps the stored value back to 0..1.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SliderState {
	public final FloatValue value;

	public final boolean coerceToRange;

	public final int steps;

	public Function0 trackInfo;

	public final FloatRange valueRange;

	public Function1 onValueChange;

	public final float[] stepFractions;

	public final FloatHolder horizontalTrackSize;

	public final FloatHolder verticalTrackSize;

	public final FloatHolder horizontalThumbSize;

	public final FloatHolder verticalThumbSize;

	public final Orientation orientation;

	public final ParcelableMutableState dragging;

	public boolean isDragging;

	public final DataBuilderFactory dragHandler;

	public final FloatValue position;

	public final FloatValue dragOffset;

	public final DragGestures dragGestures;

	public final SwipeAnimation swipeAnimation;

	public SliderState(float initialValue, int steps, Function0 onValueChangeFinished, FloatRange valueRange) {
		this.steps = steps;
		this.trackInfo = onValueChangeFinished;
		this.valueRange = valueRange;
		this.value = new FloatValue(initialValue);
		this.coerceToRange = true;
		float[] fractions;
		// With steps set, the fractions run evenly from 0 to 1 inclusive; e.g. steps 3 gives five
		// entries: 0, 0.25, 0.5, 0.75 and 1. Zero steps gives an empty array.
		if (steps == 0) {
			fractions = new float[0];
		} else {
			int count = steps + 2;
			fractions = new float[count];
			for (int index = 0; index < count; index++) {
				fractions[index] = (float) index / (steps + 1);
			}
		}
		this.stepFractions = fractions;
		this.horizontalTrackSize = new FloatHolder(0);
		this.verticalTrackSize = new FloatHolder(0);
		this.horizontalThumbSize = new FloatHolder(0);
		this.verticalThumbSize = new FloatHolder(0);
		this.orientation = Orientation.Horizontal;
		this.dragging = ResultUtils.mutableStateOf(Boolean.FALSE);
		this.dragHandler = new DataBuilderFactory(25, this);
		FloatRange range = this.valueRange;
		float start = range.start;
		float span = range.end - start;
		float initialPosition = DelayHelper.lerp(0.0F, 0.0F, ClipboardItemMapper.coerceIn(
					span == 0.0F ? 0.0F : (initialValue - start) / span, 0.0F, 1.0F));
		this.position = new FloatValue(initialPosition);
		this.dragOffset = new FloatValue(0.0F);
		this.dragGestures = new DragGestures(this);
		this.swipeAnimation = new SwipeAnimation();
	}

	public final void drag(float delta) {
		float maxPosition;
		float minPosition;
		if (this.orientation == Orientation.Vertical) {
			float trackSize = this.verticalTrackSize.get();
			FloatHolder thumbSize = this.verticalThumbSize;
			// The thumb centre travels from half a thumb in at one end to half a thumb in at the
			// other. For example, track 200 and thumb 20 give min 10 and max 190. A track shorter
			// than half a thumb collapses both to 0.
			maxPosition = Math.max(trackSize - thumbSize.get() / 2.0F, 0.0F);
			minPosition = Math.min(thumbSize.get() / 2.0F, maxPosition);
		} else {
			float trackSize = this.horizontalTrackSize.get();
			FloatHolder thumbSize = this.horizontalThumbSize;
			maxPosition = Math.max(trackSize - thumbSize.get() / 2.0F, 0.0F);
			minPosition = Math.min(thumbSize.get() / 2.0F, maxPosition);
		}
		float moved = this.position.get() + delta;
		// Any pending dragOffset is folded into position and then cleared, so it is applied only
		// once.
		this.position.set(this.dragOffset.get() + moved);
		this.dragOffset.set(0.0F);
		float target = SliderMath.snapValue(this.position.get(), this.stepFractions, minPosition, maxPosition);
		float start = this.valueRange.start;
		float end = this.valueRange.end;
		float span = maxPosition - minPosition;
		// The snapped pixel target becomes a 0..1 fraction of the travel; e.g. target 100 with min
		// 10 and max 190 gives 90/180 = 0.5. Zero travel gives 0.
		float newValue = DelayHelper.lerp(start, end, ClipboardItemMapper.coerceIn(
					span == 0.0F ? 0.0F : (target - minPosition) / span, 0.0F, 1.0F));
		// An unchanged value triggers no callback and no store.
		if (newValue == this.value.get())
			return;
		Function1 function1 = this.onValueChange;
		if (function1 != null) {
			function1.invoke(newValue);
			return;
		}
		setValue(newValue);
	}

	public final float fraction() {
		float start = this.valueRange.start;
		float end = this.valueRange.end;
		// The value is clamped before the division, so range 10..20 with value 25 gives 1.0, and
		// an empty range gives 0.
		float coerced = ClipboardItemMapper.coerceIn(this.value.get(), start, end);
		float span = end - start;
		return ClipboardItemMapper.coerceIn(span == 0.0F ? 0.0F : (coerced - start) / span, 0.0F, 1.0F);
	}

	public final void setValue(float f) {
		if (this.coerceToRange) {
			float start = this.valueRange.start;
			float end = this.valueRange.end;
			// Clamping happens before SliderMath.snapValue receives the step fractions and the
			// range ends.
			f = SliderMath.snapValue(ClipboardItemMapper.coerceIn(f, start, end), this.stepFractions, start, end);
		}
		this.value.set(f);
	}
}
