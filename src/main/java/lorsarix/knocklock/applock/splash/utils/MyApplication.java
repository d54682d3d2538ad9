package lorsarix.knocklock.applock.splash.utils;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import unnamed.AdLoadRequest;
import unnamed.AdsConfig;
import unnamed.BannerAdView;

public class MyApplication extends Application {
    /**
     * Puts a banner into the container and loads it, unless ads are turned off.
     */
    public static void showBannerAd(Activity activity, FrameLayout container, int position) {
        if (!AdsConfig.adsEnabled) return;
        BannerAdView banner = new BannerAdView(activity);
        container.removeAllViews();
        container.addView(banner);
        banner.loadAd(new AdLoadRequest.Builder().build());
    }
}
