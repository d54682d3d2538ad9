/*
 * Stand-in for the ad network's banner view, with no network: loading shows a plain label.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

public class BannerAdView extends TextView {
    public BannerAdView(Context context) {
        super(context);
    }

    public void loadAd(AdLoadRequest request) {
        setText("Ad");
    }
}
