/*
 * Application subclass that loads multidex support before startup, records whether the package is
 * marked debuggable, and watches activity lifecycles to keep a count of started-but-not-stopped
 * activities and to flag when an AdMob or Audience Network ad activity is created.
 */
package com.gameapp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.multidex.MultiDex;

import com.facebook.ads.AudienceNetworkActivity;
import com.google.android.gms.ads.AdActivity;

public class GameApp extends Application {
    private boolean isRunning = false;
    private boolean fromAds = false;
    private boolean DEBUGGABLE = false;
    /**
     * Starts minus stops; two starts then one stop leave 1, so above zero means an activity is
     * visible.
     */
    private int mFinalCount;

    protected void attachBaseContext(Context context) {
        super.attachBaseContext(context);
        try {
            // Runs in attachBaseContext so secondary dex files load before onCreate; failures are
            // ignored.
            MultiDex.install(this);
        } catch (Exception unused) {
        }
    }

    public void onCreate() {
        super.onCreate();

        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo ai = pm.getPackageInfo(getPackageName(), 0).applicationInfo;

            // True when the debuggable bit is set in the application flags.
            DEBUGGABLE = (0 != (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (PackageManager.NameNotFoundException e) {
        }
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            public void onActivityPaused(Activity activity) {
            }

            public void onActivityResumed(Activity activity) {
            }

            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            public void onActivityDestroyed(Activity activity) {
            }

            public void onActivityStarted(Activity activity) {
                GameApp.this.mFinalCount++;
            }

            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // The flag is set once and is not cleared here.
                if ((activity instanceof AdActivity) || (activity instanceof AudienceNetworkActivity)) {
                    GameApp.this.fromAds = true;
                }
            }

            public void onActivityStopped(Activity activity) {
                GameApp.this.mFinalCount--;
            }
        });
    }
}
