/*
 * Stand-in for the ad network's settings: ads are on unless a caller turns them off, and an ad
 * unit id is used as given.
 */
package unnamed;

import android.content.Context;

public class AdsConfig {
    public static boolean adsEnabled = true;

    public static String getAdUnitId(Context context, String adUnitId) {
        return adUnitId;
    }
}
