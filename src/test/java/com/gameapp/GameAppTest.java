/*
 * Robolectric tests drive activity lifecycles and package flags through the app's application
 * object, then read its private fields by reflection. They expect a count of started minus stopped
 * activities, a fromAds flag set when an ad SDK activity is created, and a DEBUGGABLE flag read in
 * onCreate.
 */
package com.gameapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.ReflectionHelpers.getField;

import android.app.Activity;
import android.content.pm.ApplicationInfo;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameAppTest {
    /**
     * The cast only works when Robolectric's application is a GameApp.
     */
    private final GameApp app = (GameApp) RuntimeEnvironment.getApplication();

    @Test
    public void countsStartedMinusStoppedActivities() {
        Robolectric.buildActivity(Activity.class).setup();
        // setup() creates, starts and resumes each activity, so two starts minus one stop gives 1.
        Robolectric.buildActivity(Activity.class).setup().pause().stop();
        assertEquals(1, (int) getField(app, "mFinalCount"));
        assertFalse(getField(app, "fromAds"));
    }

    @Test
    public void readsDebuggableFlag() {
        // The debuggable bit must be set before onCreate runs again.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        app.onCreate();
        assertTrue(getField(app, "DEBUGGABLE"));
    }

    @Test
    public void notesGoogleAdActivity() {
        // Only create() is called, so the flag must be set at creation.
        Robolectric.buildActivity(AdActivity.class).create();
        assertTrue(getField(app, "fromAds"));
    }

    @Test
    public void notesAudienceNetworkActivity() {
        Robolectric.buildActivity(AudienceNetworkActivity.class).create();
        assertTrue(getField(app, "fromAds"));
    }
}
