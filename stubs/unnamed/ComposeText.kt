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
    override fun onTouchExplorationStateChanged(enabled: Boolean) {}
}

/** The tracker's services-state listener (API 33): switch access and voice access states. */
class ServiceStates(tracker: AccessibilityStateTracker) : AccessibilityManager.AccessibilityServicesStateChangeListener {
    @JvmField val switchAccess: ParcelableMutableState = ResultUtils.mutableStateOf(false)
    @JvmField val voiceAccess: ParcelableMutableState = ResultUtils.mutableStateOf(false)
    override fun onAccessibilityServicesStateChanged(manager: AccessibilityManager) {}
}

// --- Material3's ripple() (StyleDefaults) ---

/** A ProvidableCompositionLocal (LocalRippleConfiguration). */
class fo(defaultValue: () -> Any?) : CompositionLocal(defaultValue)

/** Material3's RippleNodeFactory: bounded, radius, colour. */
class j61(bounded: Boolean, radius: Float, color: Long)
