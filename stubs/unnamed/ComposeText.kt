// Stand-ins for the Compose library code that R8 merged into SpanStyle (Compose UI text's SpanStyle),
// GradientSpanStyle (its ShaderBrushSpan), StyleDefaults (Material3's ripple()), ColorSupplier
// (composition-local default colours), ThemeConstants and AccessibilityStateTracker (Material3's
// accessibility-services state listener), under the names those files use. Only the members
// called; inert.
@file:Suppress("UNUSED_PARAMETER", "unused")

package unnamed

import android.view.accessibility.AccessibilityManager

// --- Material3's accessibility-services state (AccessibilityStateTracker) ---

/** The tracker as a State<Boolean>. */
interface AccessibilityState : State

/** The tracker's touch-exploration listener: [enabled] its state. */
class TouchExplorationState : AccessibilityManager.TouchExplorationStateChangeListener {
    @JvmField val enabled: ParcelableMutableState = ResultUtils.mutableStateOf(false)
    /**
     * Ignores the new state, so [enabled] stays false, where Material3's listener stores the value
     * it is given.
     */
    override fun onTouchExplorationStateChanged(enabled: Boolean) {}
}

/** The tracker's services-state listener (API 33): switch access and voice access states. */
class ServiceStates(tracker: AccessibilityStateTracker) : AccessibilityManager.AccessibilityServicesStateChangeListener {
    @JvmField val switchAccess: ParcelableMutableState = ResultUtils.mutableStateOf(false)
    @JvmField val voiceAccess: ParcelableMutableState = ResultUtils.mutableStateOf(false)
    /**
     * Ignores the manager, so both states stay false whatever services are running.
     */
    override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {}
}

// --- Material3's ripple() (StyleDefaults) ---

/** A ProvidableCompositionLocal (LocalRippleConfiguration). */
class fo(defaultValue: () -> Any?) : CompositionLocal(defaultValue)

/** Material3's RippleNodeFactory: bounded, radius, colour. */
class j61(bounded: Boolean, radius: Float, color: Long)

// --- Compose UI text's SpanStyle and its parts ---

/** AnnotatedString.Annotation. */
interface SpanAnnotation

/** FontWeight ([weight]), FontStyle and FontSynthesis ([value]), FontFamily. */
open class FontWeightSpec(@JvmField val weight: Int)
open class FontStyleSpec(@JvmField val value: Int)
open class FontSynthesisSpec(@JvmField val value: Int)
abstract class FontFamilySpec

/** BaselineShift, TextGeometricTransform, LocaleList ([locales]), PlatformSpanStyle. */
class BaselineShiftSpec(@JvmField val multiplier: Float)
class GeometricTransformSpec
class LocaleListSpec(@JvmField val locales: List<*>)
class PlatformStyleSpec

/** TextDecoration: [mask]. */
open class TextDecorationSpec(@JvmField val mask: Int)

/** Shadow: [a] colour, [b] offset, [c] blur radius; [None]. */
class ShadowSpec(@JvmField val a: Long, @JvmField val b: Long, @JvmField val c: Float) {
    companion object {
        @JvmField val None = ShadowSpec(0L, 0L, 0f)
    }
}

/** DrawStyle, and its Fill (Stroke is [StrokeSpec]). */
abstract class DrawStyleSpec
object Fill : DrawStyleSpec()

/** ShaderBrush. */
abstract class BrushSource : Brush()

/** derivedStateOf's State ([DerivedSnapshotState] is one). */
interface ComputedState : State

/** TextForegroundStyle: a solid colour, and Unspecified. */
class SolidColorSource(private val color: Long) : MeasureSource {
    /**
     * Takes alpha from the top byte, which matches Compose's Color.alpha only for sRGB colours;
     * other colour spaces keep alpha elsewhere in the packed value.
     */
    override fun getFloatValue() = ((color ushr 56) and 0xff) / 255f
    override fun getLongValue() = color
    override fun getProvider(): Brush? = null
}

object UnspecifiedSource : MeasureSource {
    override fun getFloatValue() = Float.NaN
    override fun getLongValue() = ColorSupport.UNSPECIFIED
    override fun getProvider(): Brush? = null
}

/** Color's statics: Unspecified, equals, toString. */
object ColorSupport {
    @JvmField val UNSPECIFIED = ik.g
    @JvmStatic fun colorEquals(a: Long, b: Long) = ik.c(a, b)
    @JvmStatic fun describe(color: Long) = "Color($color)"
}

/** TextUnit's statics: Unspecified, equals, toString. */
object TextUnitSupport {
    @JvmField val UNSPECIFIED = 0x7FC00000L
    @JvmStatic fun unitEquals(a: Long, b: Long) = a == b
    @JvmStatic fun describe(unit: Long) = "TextUnit($unit)"
}

/** R8 outlines of SpanStyle's hashCode and toString. */
object HashSupport {
    @JvmStatic fun hashLong(hash: Int, multiplier: Int, value: Long) = (hash + value.hashCode()) * multiplier
    @JvmStatic fun appendColor(color: Long, sb: StringBuilder, label: String) {
        sb.append(ColorSupport.describe(color)).append(label)
    }
}

/** SpanStyle.fastMerge: inert, the style as given. */
object SpanStyleMerger {
    /**
     * Gives the style back unchanged and drops every other argument, where fastMerge fills in the
     * values that are specified.
     */
    @JvmStatic
    fun merge(style: SpanStyle, color: Long, brush: Brush?, alpha: Float, fontSize: Long, fontWeight: FontWeightSpec?, fontStyle: FontStyleSpec?,
              fontSynthesis: FontSynthesisSpec?, fontFamily: FontFamilySpec?, fontFeatureSettings: String?, letterSpacing: Long,
              baselineShift: BaselineShiftSpec?, textGeometricTransform: GeometricTransformSpec?, localeList: LocaleListSpec?, background: Long,
              textDecoration: TextDecorationSpec?, shadow: ShadowSpec?, platformStyle: PlatformStyleSpec?, drawStyle: DrawStyleSpec?): SpanStyle = style
}
