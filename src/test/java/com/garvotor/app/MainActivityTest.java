/*
 * Launches the main activity through the package's launch intent under Robolectric and checks that
 * it comes up resumed, hosting the app's compose content with the application's own container. The
 * private resumed flag and the host view's content are reached directly, so the test fails if that
 * view structure changes.
 */
package com.garvotor.app;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import unnamed.BackgroundRestrictions;
import unnamed.ComposableBlock;
import unnamed.ComposeHostView;
import unnamed.MainContent;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Starts MainActivity as the launcher would and prints what came up. */
    @Test
    public void launcherStartsTheApp() {
        GarvoTorApplication app = (GarvoTorApplication) RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        MainActivity activity = controller.get();

        // Read by reflection because the activity has no public resumed flag; setup() must have
        // run through onResume.
        assertTrue((Boolean) ReflectionHelpers.getField(activity, "mResumed"));
        // The compose host must be the first child of the content frame, or a cast throws
        // ClassCastException.
        ComposeHostView host = (ComposeHostView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        MainContent content = (MainContent) ((ComposableBlock) host.getContent()).content;
        // assertSame: the content holds the very container the application made, not a second one.
        assertSame(app.appContainer.getValue(), content.container);
        assertTrue(app.appContainer.getValue() instanceof BackgroundRestrictions);
        // A launcher start carries no pack, so no Uri waits to be imported.
        assertNull(activity.uriState.getValue());
        System.out.println("Started " + launch.getComponent().getClassName() + ": resumed, showing "
                + content.getClass().getSimpleName() + " in " + host.getClass().getSimpleName()
                + " with container " + content.container.getClass().getSimpleName());
    }
}
