/*
 * Second step of setting a password: the user re-enters, on the A–D keypad, the candidate passed
 * in the "passwork_new" extra. Input follows the same rules as the old-password check. Letters go
 * to passwordText up to the candidate's length, a tap on a full field counts as wrong, and the
 * fifth wrong attempt closes the screen at the next tap. On a match the password is saved, locking
 * is enabled, LockScreenService is started, and a dialog offers to try the new password on
 * LockScreenActivity or just close. The show button switches the field between masked and plain
 * text.
 */
package lorsarix.knocklock.applock.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import lorsarix.knocklock.applock.R;
import lorsarix.knocklock.applock.service.LockScreenService;

import unnamed.PreferenceHelper;

public class ConfirmPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private LinearLayout passLayout;
    private ImageView buttonA, buttonB, buttonC, buttonD, showButton, clearButton, backButton;
    private Animation clickAnimation, wrongAnimation;
    private TextView passwordText;

    private String newPassword;

    /**
     * Starts false, so the first tap on the show button reveals the text.
     */
    private boolean passwordVisible;
    private int wrongCount;
    /**
     * Length of the candidate, used as the cap on entered letters.
     */
    private int passwordLength;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirm_password);
        initViews();
    }

    private void initViews() {
        buttonA = findViewById(R.id.btn_a);
        buttonB = findViewById(R.id.btn_b);
        buttonC = findViewById(R.id.btn_c);
        buttonD = findViewById(R.id.btn_d);
        showButton = findViewById(R.id.btn_show);
        backButton = findViewById(R.id.btn_back);
        passwordText = findViewById(R.id.tv_pass);
        clearButton = findViewById(R.id.btn_clear);
        passLayout = findViewById(R.id.layout_pass);
        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        showButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        clickAnimation = AnimationUtils.loadAnimation(this,
                R.anim.anim_click);
        wrongAnimation = AnimationUtils.loadAnimation(this,
                R.anim.anim_wrong_password);
        // The launching intent must carry the candidate under this exact key. Without it,
        // getStringExtra returns null and the length call below throws during onCreate.
        newPassword = getIntent().getStringExtra("passwork_new");
        passwordLength = newPassword.length();
        wrongCount = 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_a:
                inputDigit("A", buttonA);
                break;
            case R.id.btn_b:
                inputDigit("B", buttonB);
                break;
            case R.id.btn_c:
                inputDigit("C", buttonC);
                break;
            case R.id.btn_d:
                inputDigit("D", buttonD);
                break;
            case R.id.btn_show:
                togglePasswordVisibility();
                break;
            case R.id.btn_clear:
                clearInput();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    // set empty for input password
    private void clearInput() {
        passwordText.setText("");
    }

    /**
     * Toggle between visible and invisible for password on screen
     */
    private void togglePasswordVisibility() {
        // When the text is masked, the icon shows "hide"; when it is visible, the icon shows
        // "hide_off". Each tap swaps both the icon and the transformation method.
        if (passwordVisible) {
            passwordVisible = false;
            Glide.with(ConfirmPasswordActivity.this).load(R.drawable.hide).into(showButton);
            passwordText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordVisible = true;
            Glide.with(ConfirmPasswordActivity.this).load(R.drawable.hide_off).into(showButton);
            // HideReturnsTransformationMethod shows the typed letters as they are and only hides
            // carriage returns.
            passwordText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    private void inputDigit(String ch, ImageView view) {
        // When five attempts have been rejected, any further key tap shows a toast and closes this
        // screen.
        if (wrongCount >= 5) {
            Toast.makeText(this, R.string.too_many_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String currentPass = passwordText.getText().toString();
        // Typing past the candidate's length counts as a mismatch. The field is cleared and one
        // wrong attempt is added.
        if (currentPass.length() >= passwordLength) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(400);
            passLayout.startAnimation(wrongAnimation);
            Toast.makeText(this, R.string.incorrect_password, Toast.LENGTH_SHORT).show();
            passwordText.setText("");
            wrongCount++;
        } else {
            view.startAnimation(clickAnimation);
            passwordText.setText(currentPass + ch);
            currentPass += ch;
        }
        // Checking password if correct then lock this application.
        if (currentPass.equals(newPassword)) {
            showConfirmDialog();
            PreferenceHelper.setPassword(currentPass, this);
            PreferenceHelper.setLockEnabled(true, this);
            startService(new Intent(this, LockScreenService.class));
        }
    }

    // show dialog confirm
    private void showConfirmDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle(R.string.try_new_pass).setMessage(R.string.want_to_try)
                .setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        // "No" only closes this screen, with the password already stored.
                        finish();
                    }
                })
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        goToLockScreen();
                    }
                })
                .setCancelable(false);
        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    // go to lock screen (when your password completed)
    private void goToLockScreen() {
        Intent intent = new Intent();
        intent.setClass(this, LockScreenActivity.class);
        startActivity(intent);
        // Finishing after the start keeps the back key on the lock screen from returning here.
        finish();
    }
}
