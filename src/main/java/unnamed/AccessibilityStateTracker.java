/*
 * Combines the system accessibility flag with touch exploration and switch or voice access into
 * one boolean, which getValue computes on each call. The accessibility flag is pushed in by the
 * manager's state-change callback. Touch exploration and, from API 33, the service states live in
 * separate holder objects. The two static helpers scan the enabled services for a settings
 * activity name containing a given word.
 */
package unnamed;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import java.util.Iterator;
import java.util.List;

/**
 * True while accessibility is on and touch exploration, switch access or voice access is active.
 */
public final class AccessibilityStateTracker implements AccessibilityManager.AccessibilityStateChangeListener, AccessibilityState {
    /**
     * Starts false and changes only through onAccessibilityStateChanged, so it stays false until
     * this object is registered as a listener and the first callback arrives.
     */
    public final ParcelableMutableState accessibilityEnabled = ResultUtils.mutableStateOf(Boolean.FALSE);
    public final TouchExplorationState touchExplorationState = new TouchExplorationState();
    /**
     * Null below API 33, in which case getValue treats switch and voice access as inactive.
     */
    public final ServiceStates serviceStates = Build.VERSION.SDK_INT >= 33 ? new ServiceStates(this) : null;

    public static boolean hasSwitchAccess(AccessibilityManager manager) {
        // 16 is the generic feedback mask of AccessibilityServiceInfo, so only services of that
        // feedback type are scanned; an empty list yields false.
        List enabledServices = manager.getEnabledAccessibilityServiceList(16);
        boolean z = false;
        Iterator it = enabledServices.iterator();
        while (true) {
            if (!(it.hasNext())) {
                break;
            }
            Object element = it.next();
            AccessibilityServiceInfo info = (AccessibilityServiceInfo) element;
            String name = info.getSettingsActivityName();
            // Services without a settings activity are skipped, and the first match ends the scan.
            if (name != null && StringExtensions.contains(name, "SwitchAccess", true)) {
                z = true;
                break;
            }
        }
        return z;
    }

    public static boolean hasVoiceAccess(AccessibilityManager manager) {
        List enabledServices = manager.getEnabledAccessibilityServiceList(16);
        boolean z = false;
        Iterator it = enabledServices.iterator();
        while (true) {
            if (!(it.hasNext())) {
                break;
            }
            Object element = it.next();
            AccessibilityServiceInfo info = (AccessibilityServiceInfo) element;

            String name = info.getSettingsActivityName();
            if (name != null && StringExtensions.contains(name, "VoiceAccess", true)) {
                z = true;
                break;
            }
        }
        return z;
    }

    @Override
    public final Object getValue() {
        boolean active;
        if ((Boolean) accessibilityEnabled.getValue()) {
            active = true;
            TouchExplorationState touchExploration = this.touchExplorationState;
            if (touchExploration == null || !(Boolean) touchExploration.enabled.getValue()) {
                ServiceStates states = this.serviceStates;
                if ((states == null || !(Boolean) states.switchAccess.getValue()) && (states == null || !(Boolean) states.voiceAccess.getValue())) {
                    active = false;
                }
            }
        } else {
            active = false;
        }
        return active;
    }

    @Override
    public final void onAccessibilityStateChanged(boolean enabled) {
        accessibilityEnabled.setValue(enabled);
    }

}
