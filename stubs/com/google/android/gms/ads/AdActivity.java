// Stand-in for the Google Mobile Ads SDK's ad activity; the SDK isn't served here.
package com.google.android.gms.ads;

import android.app.Activity;

/**
 * Empty body, unlike the SDK's activity, which shows the ad.
 */
public class AdActivity extends Activity {
}
