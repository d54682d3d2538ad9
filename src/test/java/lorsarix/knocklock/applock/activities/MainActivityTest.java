/*
 * Robolectric tests of MainActivity driven through its views: what it asks, shows and starts on
 * launch, and how the lock switch ties the stored password to LockScreenService. They also cover
 * which switches persist, where change-password leads, how permission results are followed up, and
 * when ads appear. Each test starts from a fresh application with empty preferences. State a test
 * sets lives in PreferenceHelper and the application shadow, which record started activities,
 * services and broadcasts for the asserts to consume.
 */
package lorsarix.knocklock.applock.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static lorsarix.knocklock.applock.Screens.click;
import static lorsarix.knocklock.applock.Screens.nextStarted;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.provider.Settings;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import lorsarix.knocklock.applock.R;
import lorsarix.knocklock.applock.service.LockScreenService;
import unnamed.AdsConfig;
import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    /**
     * AdsConfig.adsEnabled is a static that survives between tests, so turning it back on keeps
     * one test's switch-off from hiding ads in later ones.
     */
    @After
    public void turnAdsBackOn() {
        AdsConfig.adsEnabled = true;
    }

    /**
     * With all four granted, MainActivity requests nothing on launch.
     */
    private void grantAll() {
        shadowApp.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.PROCESS_OUTGOING_CALLS);
    }

    private static boolean checked(Activity activity, int id) {
        return ((ToggleButton) activity.findViewById(id)).isChecked();
    }

    /**
     * ShadowLog collects the FullScreenAd log entries across the whole test, one per interstitial
     * as the counts below expect, so the count only grows.
     */
    private static int adsShown() {
        return ShadowLog.getLogsForTag("FullScreenAd").size();
    }

    @Test
    public void startAsksPermissionsShowsBannerAndLoadsTheStoredSettings() {
        PreferenceHelper.setPassword("ABCD", app);
        PreferenceHelper.setLockEnabled(true, app);
        PreferenceHelper.set24Hour(true, app);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        // Permissions are not granted here, so launch requests them with request code 1.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
        // showBannerAd empties the container before adding one banner, so exactly one child means
        // the banner was placed once.
        assertEquals(1, ((FrameLayout) activity.findViewById(R.id.adMobView)).getChildCount());
        assertTrue(checked(activity, R.id.sw_on_of));
        assertTrue(checked(activity, R.id.sw_24h));
        assertFalse(checked(activity, R.id.sw_knock_grid));
        // A stored password with the lock enabled makes launch start the service.
        assertEquals(LockScreenService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theLockStaysOffWithoutAPasswordAndNothingIsAskedOnceGranted() {
        grantAll();
        PreferenceHelper.setLockEnabled(true, app);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertNull(shadowOf(activity).getLastRequestedPermission());
        // The enabled flag alone is not enough: with no password the switch shows off and no
        // service starts.
        assertFalse(checked(activity, R.id.sw_on_of));
        assertNull(shadowApp.getNextStartedService());
    }

    @Test
    public void lockSwitchWithoutPasswordOpensNewPasswordOnly() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // With no password, turning the lock on only opens NewPasswordActivity and leaves the
        // stored flag false.
        click(activity, R.id.sw_on_of);

        assertEquals(NewPasswordActivity.class.getName(), nextStarted(activity));
        assertNull(shadowApp.getNextStartedService());
        assertFalse(PreferenceHelper.isLockEnabled(app));
    }

    @Test
    public void lockSwitchStartsAndStopsTheServiceAndClearsThePassword() {
        PreferenceHelper.setPassword("ABCD", app);
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        click(activity, R.id.sw_on_of);
        assertTrue(PreferenceHelper.isLockEnabled(app));
        assertEquals(LockScreenService.class.getName(),
                shadowApp.getNextStartedService().getComponent().getClassName());

        // Turning the lock off both stops the service and clears the password to an empty string,
        // so turning it on again needs a new one.
        click(activity, R.id.sw_on_of);
        assertFalse(PreferenceHelper.isLockEnabled(app));
        assertEquals("", PreferenceHelper.getPassword(app));
        assertEquals(LockScreenService.class.getName(),
                shadowApp.getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void clockAndKnockGridSwitchesAreShownAgainOnReopen() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.sw_24h);
        click(activity, R.id.sw_knock_grid);

        // A new activity instance reads the stored switch values, which shows both switches were
        // saved on click.
        MainActivity reopened = Robolectric.setupActivity(MainActivity.class);
        assertTrue(checked(reopened, R.id.sw_24h));
        assertTrue(checked(reopened, R.id.sw_knock_grid));

        click(reopened, R.id.sw_24h);
        assertFalse(PreferenceHelper.is24Hour(app));
    }

    @Test
    public void changePasswordNeedsTheLockAndChecksAStoredPasswordFirst() {
        grantAll();
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.btn_change_pass);
        assertEquals(app.getString(R.string.please_turn_on_lock), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted(activity));

        click(activity, R.id.sw_on_of);
        // Consumes the NewPasswordActivity that the lock switch opened, so the next check sees
        // only what change-password starts.
        nextStarted(activity);
        click(activity, R.id.btn_change_pass);
        assertEquals(NewPasswordActivity.class.getName(), nextStarted(activity));

        PreferenceHelper.setPassword("ABCD", app);
        // Once a password exists, change-password first checks the old one.
        click(activity, R.id.btn_change_pass);
        assertEquals(CheckOldPasswordActivity.class.getName(), nextStarted(activity));
    }

    @Test
    public void permissionResultAsksAgainAndOpensOverlaySettings() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // The first activity recorded for result is the permission request made on launch; feeding
        // a result back for it runs the activity's permission handling.
        Intent ask = shadow.getNextStartedActivityForResult().intent;

        // Denied once: Android would explain it, so it can be asked for again.
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_PHONE_STATE, true);
        // Permissions are still denied with a rationale due, and overlays are not allowed, so the
        // activity opens overlay settings for this package with code 101 and then repeats the
        // permission request with code 1.
        shadow.receiveResult(ask, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult overlay = shadow.getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals("package:" + app.getPackageName(), overlay.intent.getDataString());
        assertEquals(101, overlay.requestCode);
        ShadowActivity.IntentForResult askAgain = shadow.getNextStartedActivityForResult();
        assertEquals(ask.getAction(), askAgain.intent.getAction());
        assertEquals(1, askAgain.requestCode);

        grantAll();
        ShadowSettings.setCanDrawOverlays(true);
        // Everything granted and overlays allowed: the result starts nothing more.
        shadow.receiveResult(askAgain.intent, Activity.RESULT_OK, null);
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void permissionRefusedForGoodIsNotAskedForAgain() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        // Without a rationale the refusal counts as final: only the overlay settings open and the
        // permissions are not requested again.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK, null);
        assertEquals(101, shadow.getNextStartedActivityForResult().requestCode);
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void themeWallpaperAndBackShowTheInterstitial() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Each of the theme, wallpaper and back buttons shows one interstitial, so the cumulative
        // count reads 1, 2, 3.
        click(activity, R.id.btn_change_theme);
        assertEquals(ChangeThemeActivity.class.getName(), nextStarted(activity));
        assertEquals(1, adsShown());

        click(activity, R.id.btn_change_wallpaper);
        assertEquals(ChangeWallpaperActivity.class.getName(), nextStarted(activity));
        assertEquals(2, adsShown());

        click(activity, R.id.btn_back);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        assertEquals(3, adsShown());
    }

    @Test
    public void noAdIsShownWhenAdsAreOff() {
        // Set before launch so both the banner and interstitials see ads off; turnAdsBackOn
        // restores it.
        AdsConfig.adsEnabled = false;
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        click(activity, R.id.btn_change_theme);
        click(activity, R.id.btn_back);

        assertEquals(0, adsShown());
        assertEquals(0, ((FrameLayout) activity.findViewById(R.id.adMobView)).getChildCount());
    }
}
