/*
 * Thin static pass-throughs to Android platform calls that exist only from API level 33:
 * accessibility node queries, package lookup with PackageInfoFlags, typed Parcelable reads,
 * back-callback registration and the accessibility-services state listener. Each method forwards
 * its arguments and adds no state. The two back-callback methods quietly do nothing when the
 * callback or the host's dispatcher is null. Callers such as the accessibility tracker check
 * Build.VERSION.SDK_INT before they reach these methods.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.accessibility.AccessibilityManager;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedDispatcher;

public abstract class AccessibilityCompat {
    public static String getUniqueIdOf(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static boolean isNodeTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static PackageInfo getAppPackageInfo(PackageManager packageManager, Context context)
            throws PackageManager.NameNotFoundException {
        // Looks up this app's own package with no extra flags, so the result carries only the
        // default fields; PackageManager throws NameNotFoundException if the name does not
        // resolve.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0L));
    }

    public static Object getParcelableFromBundle(String str, Bundle bundle) {
        // The typed overload returns null when the key is absent or its value is not a
        // ParcelablePayload.
        return bundle.getParcelable(str, ParcelablePayload.class);
    }

    public static Object getStreamUri(Intent intent) {
        // Reads Intent.EXTRA_STREAM as a Uri; the result is null when the extra is missing or has
        // another type.
        return intent.getParcelableExtra("android.intent.extra.STREAM", Uri.class);
    }

    public static final void registerBackCallback(BackDispatcherHost host, BackCallback callback) {
        if (callback != null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = host.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // The first argument is the dispatcher priority, and callbacks with a higher
                // priority are invoked before those with a lower one.
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(1_000_000, callback);
            }
        }
    }


    public static final void addServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        accessibilityManager.addAccessibilityServicesStateChangeListener(listener);
    }

    public static final void removeServicesStateListener(AccessibilityManager accessibilityManager, AccessibilityManager.AccessibilityServicesStateChangeListener listener) {
        accessibilityManager.removeAccessibilityServicesStateChangeListener(listener);
    }

    public static final void unregisterBackCallback(BackDispatcherHost host, BackCallback onBackInvokedCallback) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher;
        // Mirrors registerBackCallback: a null callback or a host without a dispatcher leaves
        // nothing to unregister.
        if (onBackInvokedCallback == null || (findOnBackInvokedDispatcher = host.findOnBackInvokedDispatcher()) == null) {
            return;
        }
        findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(onBackInvokedCallback);
    }
}
