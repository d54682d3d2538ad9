/*
 * Drives the app's password screens through Robolectric and checks what each key, button and
 * dialog leads to. confirm() opens the confirm screen with a chosen new password, and
 * tryWrongUntilRefused() holds the five-wrong-tries rule shared by the confirm and old-password
 * screens. Keys go in through the Screens helpers, and results are read back from toasts, started
 * activities and services, the finishing flag and PreferenceHelper. The tests cover setting a
 * password of four to ten keys, confirming it (which stores it, enables the lock and starts the
 * lock service), showing or hiding the typed keys, and checking the stored password before a
 * change.
 */
package lorsarix.knocklock.applock.activities;

import static lorsarix.knocklock.applock.Screens.assertShows;
import static lorsarix.knocklock.applock.Screens.click;
import static lorsarix.knocklock.applock.Screens.nextStarted;
import static lorsarix.knocklock.applock.Screens.text;
import static lorsarix.knocklock.applock.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import lorsarix.knocklock.applock.R;
import lorsarix.knocklock.applock.service.LockScreenService;
import unnamed.PreferenceHelper;

/**
 * Native graphics mode draws views and drawables as a device would, instead of only shadowing
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PasswordScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setup() runs the activity through create, start and resume, so its views are ready for
     * typing. The password to be confirmed goes in under the extra key "passwork_new", the same
     * key the new-password screen is checked to send.
     */
    private static ConfirmPasswordActivity confirm(String newPassword) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmPasswordActivity.class);
        intent.putExtra("passwork_new", newPassword);
        return Robolectric.buildActivity(ConfirmPasswordActivity.class, intent).setup().get();
    }

    private String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Five wrong tries of four keys, each refused at a key past the length of "ABCD", then one key more. */
    private void tryWrongUntilRefused(Activity activity, int shakingLayout) {
        // Each of the five rounds fills the field with four keys. The fifth key then gets the
        // incorrect-password toast and empties the field, so every round starts blank.
        for (int wrong = 1; wrong <= 5; wrong++) {
            type(activity, "CCCC");
            assertEquals("CCCC", text(activity, R.id.tv_pass));
            type(activity, "C");
            assertEquals(app.getString(R.string.incorrect_password), latestToast());
            assertEquals("", text(activity, R.id.tv_pass));
        }
        // Only after the fifth refusal must the screen vibrate and shake the layout passed in, yet
        // still stay open.
        assertTrue(shadowOf((Vibrator) app.getSystemService(Application.VIBRATOR_SERVICE)).isVibrating());
        assertNotNull(activity.findViewById(shakingLayout).getAnimation());
        assertFalse(activity.isFinishing());
        // With five wrong tries used, the screen refuses the next try at its very first key and
        // closes.
        type(activity, "A");
        assertEquals(app.getString(R.string.too_many_wrong), latestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newPasswordOfFourToTenKeysGoesToConfirm() {
        NewPasswordActivity activity = Robolectric.setupActivity(NewPasswordActivity.class);
        // Saving with no keys typed gets a prompt to set a password.
        click(activity, R.id.btn_save);
        assertEquals(app.getString(R.string.set_your_pass), latestToast());

        // Three keys are one short of the minimum of four: the save is refused, and the screen
        // neither closes nor starts another.
        type(activity, "ABC");
        click(activity, R.id.btn_save);
        assertEquals(app.getString(R.string.password_to_short), latestToast());
        assertFalse(activity.isFinishing());
        assertNull(nextStarted(activity));

        type(activity, "D");
        click(activity, R.id.btn_save);
        // The shadow's intent is read directly here, because the typed password must travel as an
        // extra.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConfirmPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ABCD", next.getStringExtra("passwork_new"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void newPasswordTakesTenKeysAtMostAndClears() {
        NewPasswordActivity activity = Robolectric.setupActivity(NewPasswordActivity.class);
        // Ten keys fill the field with no toast. The eleventh key gets exactly one toast and is
        // dropped, so the field still holds the ten.
        type(activity, "ABCDABCDAB");
        assertEquals(0, ShadowToast.shownToastCount());
        type(activity, "C");
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("ABCDABCDAB", text(activity, R.id.tv_pass));

        click(activity, R.id.btn_clear);
        assertEquals("", text(activity, R.id.tv_pass));
        click(activity, R.id.btn_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void showTogglesTheDotsAndTheIcon() throws Exception {
        // The same show/hide behaviour is checked on the new-password screen and on the confirm
        // screen.
        for (Activity activity : new Activity[]{Robolectric.setupActivity(NewPasswordActivity.class), confirm("ABCD")}) {
            TextView pass = activity.findViewById(R.id.tv_pass);
            ImageView show = activity.findViewById(R.id.btn_show);
            // The field starts masked. Each tap on show flips between plain text (icon hide_off)
            // and masked (icon hide).
            assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);

            click(activity, R.id.btn_show);
            assertTrue(pass.getTransformationMethod() instanceof HideReturnsTransformationMethod);
            assertShows(R.drawable.hide_off, show);

            click(activity, R.id.btn_show);
            assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
            assertShows(R.drawable.hide, show);
        }
    }

    @Test
    public void confirmingStoresThePasswordTurnsTheLockOnAndOffersATry() {
        ConfirmPasswordActivity activity = confirm("ABCD");
        // No save button is pressed: the fourth matching key alone completes the confirmation.
        type(activity, "ABCD");

        assertEquals("ABCD", PreferenceHelper.getPassword(app));
        assertTrue(PreferenceHelper.isLockEnabled(app));
        assertEquals(LockScreenService.class.getName(),
                shadowOf(app).getNextStartedService().getComponent().getClassName());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs work the dialog button posted, before the started activity
        // is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LockScreenActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());

        // A second confirm screen covers the negative button: nothing is started, but the screen
        // still closes.
        ConfirmPasswordActivity declined = confirm("ABCD");
        type(declined, "ABCD");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(nextStarted(declined));
        assertTrue(declined.isFinishing());
    }

    @Test
    public void confirmRefusesAfterFiveWrongTriesAndClears() {
        ConfirmPasswordActivity activity = confirm("ABCD");
        type(activity, "AB");
        // Clear empties what has been typed so far.
        click(activity, R.id.btn_clear);
        assertEquals("", text(activity, R.id.tv_pass));

        tryWrongUntilRefused(activity, R.id.layout_pass);
        // A refused confirmation stores nothing, so the stored password still reads empty.
        assertEquals("", PreferenceHelper.getPassword(app));

        // Back on a fresh confirm screen closes it without any typing.
        ConfirmPasswordActivity left = confirm("ABCD");
        click(left, R.id.btn_back);
        assertTrue(left.isFinishing());
    }

    @Test
    public void checkOldPasswordOpensNewPasswordForTheStoredOne() {
        PreferenceHelper.setPassword("ABCD", app);
        CheckOldPasswordActivity activity = Robolectric.setupActivity(CheckOldPasswordActivity.class);
        // Three keys of the stored "ABCD" start nothing. Matching the fourth key opens the
        // new-password screen.
        type(activity, "ABC");
        assertNull(nextStarted(activity));
        type(activity, "D");

        assertEquals(NewPasswordActivity.class.getName(), nextStarted(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void checkOldPasswordResetsAndRefusesAfterFiveWrongTries() {
        PreferenceHelper.setPassword("ABCD", app);
        CheckOldPasswordActivity activity = Robolectric.setupActivity(CheckOldPasswordActivity.class);
        type(activity, "AB");
        // Reset on this screen empties the field, as clear does on the confirm screen.
        click(activity, R.id.btn_reset);
        assertEquals("", text(activity, R.id.tv_pass));

        // This screen shakes layout_old_lock. After the refusal, the new-password screen must not
        // have been started.
        tryWrongUntilRefused(activity, R.id.layout_old_lock);
        assertNull(nextStarted(activity));

        CheckOldPasswordActivity left = Robolectric.setupActivity(CheckOldPasswordActivity.class);
        click(left, R.id.btn_back);
        assertTrue(left.isFinishing());
    }
}
