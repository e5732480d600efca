/*
 * Sets up the app's single screen and tracks the Uri handed to the app by a VIEW or SEND intent.
 * onCreate styles the system bars, picks a styler for the running SDK level and stores it globally
 * for reuse. It then seeds uriState from the launching intent and builds the Compose content from
 * the app container and a thumbnail-file method reference. onNewIntent later replaces uriState
 * whenever a new intent carries a Uri, and getSharedUri is the one place that pulls a Uri out of
 * an intent for both paths.
 */
package com.garvotor.app;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;

import unnamed.AccessibilityCompat;
import unnamed.BarStyle;
import unnamed.BaseActivity;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.ContentLayout;
import unnamed.DispatchingFunction;
import unnamed.EdgeToEdgeDefaults;
import unnamed.BackgroundRestrictions;
import unnamed.IoDispatcher;
import unnamed.LegacySystemBarStyler;
import unnamed.MainContent;
import unnamed.MultiActionHandler;
import unnamed.ParcelableMutableState;
import unnamed.ResultUtils;
import unnamed.SystemBarStylerApi29;
import unnamed.SystemBarStylerApi30;
import unnamed.SystemBarStylerApi35;

public final class MainActivity extends BaseActivity {
    public static final int STABLE = 0;

    /**
     * Starts as null. It is written only from the launching intent in onCreate and from later
     * intents in onNewIntent.
     */
    public final ParcelableMutableState uriState = ResultUtils.mutableStateOf(null);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        DispatchingFunction statusBarDarkCheck = new DispatchingFunction(24);
        BarStyle statusBarStyle = new BarStyle(0, 0, statusBarDarkCheck);
        int lightScrim = EdgeToEdgeDefaults.LIGHT_SCRIM;
        int darkScrim = EdgeToEdgeDefaults.DARK_SCRIM;
        DispatchingFunction navigationBarDarkCheck = new DispatchingFunction(24);
        BarStyle navigationBarStyle = new BarStyle(lightScrim, darkScrim, navigationBarDarkCheck);
        View decorView = getWindow().getDecorView();
        // Each check is given the decor view's Resources, and the resulting booleans are passed to
        // the styler with both BarStyle objects.
        boolean statusBarDark = (Boolean) statusBarDarkCheck.invoke(decorView.getResources());
        boolean navigationBarDark = (Boolean) navigationBarDarkCheck.invoke(decorView.getResources());
        LegacySystemBarStyler styler = EdgeToEdgeDefaults.styler;
        if (styler == null) {
            int sdk = Build.VERSION.SDK_INT;
            // Picks by SDK level, highest first. For example, SDK 33 fails the VANILLA_ICE_CREAM
            // test and passes R, so it gets SystemBarStylerApi30. SDK 28 falls through to
            // LegacySystemBarStyler.
            styler = sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM ? new SystemBarStylerApi35() : sdk >= Build.VERSION_CODES.R ? new SystemBarStylerApi30() : sdk >= Build.VERSION_CODES.Q ? new SystemBarStylerApi29() : new LegacySystemBarStyler();
            // Cached in a static field, so later onCreate calls in the same process reuse this
            // styler instead of choosing again.
            EdgeToEdgeDefaults.styler = styler;
        }
        styler.applySystemBarStyles(statusBarStyle, navigationBarStyle, getWindow(), decorView, statusBarDark, navigationBarDark);
        styler.configureWindow(getWindow());
        // Reads the launching intent only on a fresh start. When a saved-state bundle exists, the
        // intent is not read again and uriState is left untouched here.
        if (bundle == null) {
            uriState.setValue(getSharedUri(getIntent()));
        }
        Application application = getApplication();
        // The cast requires the application class to be GarvoTorApplication; any other
        // application class throws ClassCastException here.
        BackgroundRestrictions container = (BackgroundRestrictions) ((GarvoTorApplication) application).appContainer.getValue();
        // Calling ioDispatcher.getValue() here forces the dispatcher to be created before the
        // content is built. The reference targets IoDispatcher.thumbFile(String), which returns a
        // File.
        MultiActionHandler thumbFileRef = new MultiActionHandler(1, (IoDispatcher) container.ioDispatcher.getValue(), IoDispatcher.class, "thumbFile", "thumbFile(Ljava/lang/String;)Ljava/io/File;", 0, 0, 3);
        MainContent content = new MainContent(this, container, thumbFileRef, 0);
        ComposableBlock composable = new ComposableBlock(-1591391582, content, true);
        // Reuse the compose host view when the content view is already set.
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // A first child of any other type, or no child, falls through to creating a new host view
        // below.
        ComposeHostView existingView = childAt instanceof ComposeHostView ? (ComposeHostView) childAt : null;
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(composable);
            return;
        }
        ComposeHostView composeView = new ComposeHostView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(composable);
        View decorView2 = getWindow().getDecorView();
        // Each view-tree owner is set on the decor view only when none is found, pointing at this
        // activity. This is done before setContentView attaches the host view.
        if (ViewTreeLifecycleOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_lifecycle_owner, this);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView2) == null) {
            decorView2.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, ContentLayout.DEFAULT_PARAMS);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        // Throws NullPointerException straight away if intent is null.
        intent.getClass();
        super.onNewIntent(intent);
        Uri sharedUri = getSharedUri(intent);
        // An intent without a Uri leaves the current value alone, unlike a fresh onCreate, which
        // may set null.
        if (sharedUri != null) {
            uriState.setValue(sharedUri);
        }
    }

    // Returns the Uri carried by a VIEW or SEND intent, or null.
    public static Uri getSharedUri(Intent intent) {
        String action = intent != null ? intent.getAction() : null;
        if (action == null) {
            return null;
        }
        // Other actions, such as MAIN, give null.
        switch (action) {
            case Intent.ACTION_VIEW:
                return intent.getData();
            case Intent.ACTION_SEND:
                Object streamUri;
                // From UPSIDE_DOWN_CAKE on, the lookup goes through
                // AccessibilityCompat.getStreamUri. Older SDKs read the EXTRA_STREAM parcelable
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                    streamUri = AccessibilityCompat.getStreamUri(intent);
                } else {
                    Parcelable extra = intent.getParcelableExtra(Intent.EXTRA_STREAM);
                    // A parcelable that is not a Uri is dropped, so the method returns null
                    // instead of throwing ClassCastException.
                    streamUri = extra instanceof Uri ? extra : null;
                }
                return (Uri) streamUri;
            default:
                return null;
        }
    }
}
