/*
 * Settings screen for the lock. On create it asks for storage and phone permissions on Android M
 * and later, prepares an interstitial ad, and shows a banner ad. It also copies the stored on/off,
 * 24-hour and keypad settings into three toggles and sends every control to one click handler.
 * Turning the lock on starts LockScreenService and stores the flag. Turning it off stops the
 * service and also erases the password; with no password set, the switch opens NewPasswordActivity
 * instead. Leaving the screen, or opening the theme or wallpaper screen, tries to show the
 * interstitial, and a new one is requested once it closes.
 */
package lorsarix.knocklock.applock.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.u.securekeys.SecureEnvironment;

import lorsarix.knocklock.applock.R;
import lorsarix.knocklock.applock.service.LockScreenService;
import lorsarix.knocklock.applock.splash.utils.MyApplication;

import unnamed.AdEventListener;
import unnamed.AdLoadRequest;
import unnamed.FullScreenAd;
import unnamed.AdsConfig;
import unnamed.PreferenceHelper;
import unnamed.PermissionUtils;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Stored settings read by loadSettings, which uses them only to set the matching toggles.
     */
    private Boolean lockEnabled;
    private Boolean keypadShown;
    private Boolean use24Hour;

    private TextView changePassButton;
    private ImageView backButton;
    private ToggleButton switchOnOff;  //ON/OFF Service
    private ToggleButton switch24Hour;  //24h-12h
    private ToggleButton switchKeypad;  //show keypad
    private TextView changeThemeButton;
    private TextView changeWallpaperButton;

    /**
     * All four are requested together with request code 1, both in onCreate and again in
     * onRequestPermissionsResult.
     */
    private static final String[] requiredPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.PROCESS_OUTGOING_CALLS
    };
    private FrameLayout adContainer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main2);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Unless PermissionUtils reports the set as granted, the whole array is requested at
            // once.
            if (PermissionUtils.checkPermissions(requiredPermissions, this) != PackageManager.PERMISSION_GRANTED) {
                requestPermissions(requiredPermissions, 1);
            }
        }
        // The container has to be found here because the banner call at the end of onCreate places
        // the ad in it.
        adContainer = findViewById(R.id.adMobView);

        // The order matters: loadInterstitialAd creates the ad object, then loadAd starts fetching
        // it. Run the other way round, loadAd would find a null ad and do nothing.
        loadInterstitialAd(this);
        loadAd();
        // The views must be found first, because loadSettings and bindClickListeners both use
        // these fields.
        initViews();
        loadSettings();
        bindClickListeners();

        // The switch is checked only when loadSettings found the lock enabled and a non-empty
        // password. In that state, each time this screen is created the service is started again
        // and the flag rewritten.
        if (switchOnOff.isChecked()) {
            startLockService();
            PreferenceHelper.setLockEnabled(true, this);
        }

        MyApplication.showBannerAd(this, adContainer, 1);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 is the request made in onCreate. Permissions still denied are asked for again
        // while the user can still answer, then the overlay settings screen opens (request code
        // 101) if drawing over other apps is not allowed.
        switch (requestCode) {
            case 1:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (PermissionUtils.checkPermissions(requiredPermissions, this) != PackageManager.PERMISSION_GRANTED
                            && canAskAgain()) {
                        requestPermissions(requiredPermissions, 1);
                    }
                    if (!Settings.canDrawOverlays(this)) {
                        Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName()));
                        startActivityForResult(intent, 101);
                    }
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Once the user has refused a permission for good, Android answers a request for it at once
     * and shows nothing; only a permission that it would explain can still be asked for.
     */
    private boolean canAskAgain() {
        for (String permission : requiredPermissions) {
            if (shouldShowRequestPermissionRationale(permission)) return true;
        }
        return false;
    }

    private void bindClickListeners() {
        changeWallpaperButton.setOnClickListener(this);
        changeThemeButton.setOnClickListener(this);
        changePassButton.setOnClickListener(this);
        switchOnOff.setOnClickListener(this);
        switch24Hour.setOnClickListener(this);
        switchKeypad.setOnClickListener(this);
        backButton.setOnClickListener(this);
    }

    private void initViews() {
        changeWallpaperButton = findViewById(R.id.btn_change_wallpaper);
        changeThemeButton = findViewById(R.id.btn_change_theme);
        changePassButton = findViewById(R.id.btn_change_pass);
        backButton = findViewById(R.id.btn_back);
        switchOnOff = findViewById(R.id.sw_on_of);
        switch24Hour = findViewById(R.id.sw_24h);
        switchKeypad = findViewById(R.id.sw_knock_grid);
    }

    private void loadSettings() {
        lockEnabled = PreferenceHelper.isLockEnabled(this);
        use24Hour = PreferenceHelper.is24Hour(this);
        keypadShown = PreferenceHelper.isKeypadShown(this);
        String pass = PreferenceHelper.getPassword(this);
        // Both conditions are needed. For example, an enabled flag with an empty password leaves
        // the switch off.
        if (lockEnabled && !pass.equals("")) {
            switchOnOff.setChecked(true);
        } else {
            switchOnOff.setChecked(false);
        }
        if (use24Hour) {
            switch24Hour.setChecked(true);
        } else {
            switch24Hour.setChecked(false);
        }
        if (keypadShown) {
            switchKeypad.setChecked(true);
        } else {
            switchKeypad.setChecked(false);
        }
    }

    @Override
    public void onClick(View view) {
        try {
            // Any exception thrown by the chosen action is caught below and shown as an error
            // toast, so a failing action does not crash the screen.
            switch (view.getId()) {
                case R.id.btn_change_pass:
                    openChangePassword();
                    break;

                case R.id.btn_back:
                    onBackPressed();
                    break;

                case R.id.sw_on_of:
                    toggleLock();
                    break;

                case R.id.sw_24h:
                    toggle24Hour();
                    break;

                case R.id.sw_knock_grid:
                    toggleKnockGrid();
                    break;

                case R.id.btn_change_theme:
                    openChangeTheme();
                    break;
                case R.id.btn_change_wallpaper:
                    openChangeWallpaper();
                    break;
            }
        } catch (Exception e) {
            Toast.makeText(this, getResources().getString(R.string.have_error), Toast.LENGTH_SHORT).show();
            Toast.makeText(this, getResources().getString(R.string.have_error), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // The result is set before finish so the caller receives RESULT_OK. The ad is shown after
        // this screen starts closing.
        setResult(RESULT_OK);
        finish();
        showAd();
    }

    private void toggleKnockGrid() {
        // A ToggleButton has already flipped its state when the click arrives, so isChecked is the
        // new value chosen by the user.
        if (switchKeypad.isChecked()) {
            PreferenceHelper.setKeypadShown(true, this);
        } else {
            PreferenceHelper.setKeypadShown(false, this);
        }
    }

    private void toggle24Hour() {
        if (switch24Hour.isChecked()) {
            PreferenceHelper.set24Hour(true, this);
        } else {
            PreferenceHelper.set24Hour(false, this);
        }
    }

    private void toggleLock() {
        // With no password saved, the user goes to NewPasswordActivity instead; neither the
        // service nor the stored flag changes here.
        if (PreferenceHelper.getPassword(this).equals("")) {
            openNewPassword();
        } else if (switchOnOff.isChecked()) {
            startLockService();
            PreferenceHelper.setLockEnabled(true, this);
        } else {
            stopLockService();
            PreferenceHelper.setLockEnabled(false, this);
            // Because the password is erased on turn-off, the next turn-on takes the
            // empty-password branch above and goes through NewPasswordActivity.
            PreferenceHelper.setPassword("", this);
        }
    }

    private void openNewPassword() {
        startActivity(new Intent(this, NewPasswordActivity.class));
    }

    private void startLockService() {
        startService(new Intent(this, LockScreenService.class));
    }

    private void stopLockService() {
        stopService(new Intent(this, LockScreenService.class));
    }

    private void openChangeWallpaper() {
        startActivity(new Intent(this, ChangeWallpaperActivity.class));
        showAd();
    }

    private void openChangePassword() {
        // Changing the password needs the lock switched on. An empty password goes straight to
        // setting a new one; otherwise the old one is checked first.
        if (!switchOnOff.isChecked()) {
            Toast.makeText(this, R.string.please_turn_on_lock, Toast.LENGTH_SHORT).show();
        } else if (PreferenceHelper.getPassword(this).equals("")) {
            startActivity(new Intent(this, NewPasswordActivity.class));
        } else {
            startActivity(new Intent(this, CheckOldPasswordActivity.class));
        }
    }

    private void openChangeTheme() {
        Intent i = new Intent();
        i.setClass(this, ChangeThemeActivity.class);
        startActivity(i);
        showAd();
    }

    private FullScreenAd interstitialAd;

    public void loadInterstitialAd(Context context) {
        // An ad that is already loaded is kept. In every other case a new object replaces the old
        // one and gets a listener that reloads after close.
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            return;
        }
        interstitialAd = new FullScreenAd(context);
        interstitialAd.setAdUnitId(AdsConfig.getAdUnitId(context, SecureEnvironment.a("admob_inter")));
        interstitialAd.setAdListener(new AdEventListener() {
            @Override
            public void onAdClicked() {
            }

            @Override
            public void onAdClosed() {
                // Asks for the next ad so that a later showAd has one ready.
                loadAd();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                super.onAdFailedToLoad(i);
            }

            @Override
            public void onAdImpression() {
            }

            @Override
            public void onAdLeftApplication() {
                super.onAdLeftApplication();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

        });
    }

    public void loadAd() {
        // Only fetches when an ad object exists and holds no loaded ad.
        if (interstitialAd != null && !interstitialAd.isLoaded()) {
            interstitialAd.loadAd(new AdLoadRequest.Builder().build());
        }
    }

    public void showAd() {
        // The global ads switch controls only showing; loading still happens whatever it is set
        // to.
        if (!AdsConfig.adsEnabled) return;
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

}
