// Stand-in for the Facebook Audience Network SDK's ad activity; the SDK isn't served here.
package com.facebook.ads;

import android.app.Activity;

/**
 * Empty body, unlike the SDK's activity, which shows the ad.
 */
public class AudienceNetworkActivity extends Activity {
}
