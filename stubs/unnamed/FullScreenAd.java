/*
 * Stand-in for the ad network's interstitial, with no network: loading succeeds at once, and
 * showing a loaded ad logs it, opens it and closes it again, calling the listener back each time.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

public class FullScreenAd {
    private String adUnitId;
    private AdEventListener listener = new AdEventListener();
    private boolean loaded;

    public FullScreenAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdEventListener listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdLoadRequest request) {
        loaded = true;
        listener.onAdLoaded();
    }

    public void show() {
        if (!loaded) return;
        loaded = false;
        Log.i("FullScreenAd", "shown " + adUnitId);
        listener.onAdOpened();
        listener.onAdClosed();
    }
}
