/*
 * Robolectric tests of the lock screen and its service: stored images and the password check in
 * LockScreenActivity, screen-off handling while LockScreenService runs, and the call-ringing pause
 * driven by PhoneStateBroadcastReceiver. Helpers send screen-off and phone-state events and read
 * back what was started or broadcast. Every step idles the main looper so queued broadcasts are
 * delivered before the asserts.
 */
package lorsarix.knocklock.applock.activities;

import static lorsarix.knocklock.applock.Screens.assertShows;
import static lorsarix.knocklock.applock.Screens.resource;
import static lorsarix.knocklock.applock.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowKeyguardManager;
import org.robolectric.shadows.ShadowToast;

import lorsarix.knocklock.applock.R;
import lorsarix.knocklock.applock.receiver.PhoneStateBroadcastReceiver;
import lorsarix.knocklock.applock.service.LockScreenService;
import unnamed.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LockScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowApplication shadowApp = shadowOf(app);

    private boolean keyguardEnabled() {
        KeyguardManager keyguard = (KeyguardManager) app.getSystemService(Context.KEYGUARD_SERVICE);
        ShadowKeyguardManager.ShadowKeyguardLock lock = Shadow.extract(keyguard.newKeyguardLock("test"));
        return lock.isEnabled();
    }

    /**
     * getNextStartedActivity consumes what it returns, so each call reports only the activity
     * started by this screen-off, or null if none; a lock screen started without
     * FLAG_ACTIVITY_NEW_TASK fails the assert.
     */
    private String screenOff() {
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowApp.getNextStartedActivity();
        if (started == null) return null;
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return started.getComponent().getClassName();
    }

    /** Each test starts as a new process would, with no call-state listener yet. */
    @Before
    public void forgetTheCallStateListener() throws Exception {
        // Static fields outlive a single test, so the field is cleared by reflection; its name
        // must match the receiver's private field or getDeclaredField throws NoSuchFieldException.
        Field listener = PhoneStateBroadcastReceiver.class.getDeclaredField("listener");
        listener.setAccessible(true);
        listener.set(null, null);
    }

    /** Android makes a new manifest receiver for every broadcast. */
    private void phoneState(int callState, String number) {
        // The intent carries no extras; the new state and number are set on the shadowed
        // TelephonyManager first.
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(telephony).setCallState(callState, number);
        new PhoneStateBroadcastReceiver().onReceive(app, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Counts every matching broadcast since the test began, so counts grow across calls: 1 after
     * the first ring, 2 after the second.
     */
    private int sent(String action) {
        int count = 0;
        for (Intent intent : shadowApp.getBroadcastIntents()) {
            if (action.equals(intent.getAction())) count++;
        }
        return count;
    }

    @Test
    public void lockScreenShowsTheStoredImagesAndOpensForThePassword() throws Exception {
        PreferenceHelper.setPassword("ABCD", app);
        PreferenceHelper.setWallpaper(resource(R.drawable.bg_9), app);
        PreferenceHelper.setButtonImageA(resource(R.drawable.bgi21), app);
        PreferenceHelper.setButtonImageB(resource(R.drawable.bgi22), app);
        PreferenceHelper.setButtonImageC(resource(R.drawable.bgi23), app);
        PreferenceHelper.setButtonImageD(resource(R.drawable.bgi24), app);
        LockScreenActivity activity = Robolectric.setupActivity(LockScreenActivity.class);

        assertShows(R.drawable.bg_9, activity.findViewById(R.id.image_background));
        assertShows(R.drawable.bgi21, activity.findViewById(R.id.btn_a));
        assertShows(R.drawable.bgi22, activity.findViewById(R.id.btn_b));
        assertShows(R.drawable.bgi23, activity.findViewById(R.id.btn_c));
        assertShows(R.drawable.bgi24, activity.findViewById(R.id.btn_d));

        // Password ABCD against typed ABDD differs at the third key, so the wrong-password toast
        // and shake appear and the activity stays; the correct four keys then finish it.
        type(activity, "ABDD");
        assertEquals(app.getString(R.string.wrong_password), ShadowToast.getTextOfLatestToast());
        assertTrue(activity.findViewById(R.id.layout_check_pass).getAnimation() != null);
        assertFalse(activity.isFinishing());
        type(activity, "ABCD");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lockScreenShowsTheDefaultsBeforeAnythingIsChosen() throws Exception {
        // Nothing is stored, so the images come from the PreferenceHelper getter defaults.
        LockScreenActivity activity = Robolectric.setupActivity(LockScreenActivity.class);
        assertShows(R.drawable.bg_3, activity.findViewById(R.id.image_background));
        assertShows(R.drawable.bgc11, activity.findViewById(R.id.btn_a));
        assertShows(R.drawable.bgc14, activity.findViewById(R.id.btn_d));
    }

    @Test
    public void serviceLocksTheScreenWhenItGoesOffUntilStopped() {
        // create() runs only onCreate, which registers the receivers; no start command is needed
        // for screen-off to lock.
        ServiceController<LockScreenService> service = Robolectric.buildService(LockScreenService.class).create();
        assertEquals(LockScreenActivity.class.getName(), screenOff());
        assertFalse(keyguardEnabled());

        // After onDestroy unregisters both receivers, a screen-off starts nothing.
        service.destroy();
        assertNull(screenOff());
    }

    @Test
    public void noLockScreenWhileACallRings() {
        Robolectric.buildService(LockScreenService.class).create();
        // Ringing sends one ACTION_CALL_ON, which sets the service's flag, so the screen-off after
        // it starts no activity.
        phoneState(TelephonyManager.CALL_STATE_RINGING, "5550100");
        assertEquals(1, sent("ACTION_CALL_ON"));
        assertNull(screenOff());

        // Going idle sends ACTION_CALL_OFF and clears the flag, so locking resumes.
        phoneState(TelephonyManager.CALL_STATE_IDLE, "");
        assertEquals(1, sent("ACTION_CALL_OFF"));
        assertEquals(LockScreenActivity.class.getName(), screenOff());

        // A second ring and idle bring each count to 2 and leave the flag clear again, so the flag
        // resets per call rather than sticking.
        phoneState(TelephonyManager.CALL_STATE_RINGING, "5550111");
        phoneState(TelephonyManager.CALL_STATE_IDLE, "");
        assertEquals(2, sent("ACTION_CALL_ON"));
        assertEquals(2, sent("ACTION_CALL_OFF"));
        assertEquals(LockScreenActivity.class.getName(), screenOff());
    }
}
