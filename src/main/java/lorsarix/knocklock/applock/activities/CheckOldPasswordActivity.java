/*
 * Asks for the current password on a four-key A–D keypad before the user may set a new one. Each
 * tap appends its letter to passwordText, which holds the entered value. Once the text equals the
 * password read in initViews, NewPasswordActivity opens and this screen closes. Taps made once the
 * field is full count as wrong attempts. The fifth wrong attempt closes the screen at the next
 * tap.
 */
package lorsarix.knocklock.applock.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import lorsarix.knocklock.applock.R;

import unnamed.PreferenceHelper;

public class CheckOldPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView buttonA, buttonB, buttonC, buttonD, resetButton, backButton;
    private Animation clickAnimation, wrongAnimation;
    private LinearLayout oldLockLayout;
    private TextView passwordText;
    private String oldPassword;
    /**
     * Counts rejected attempts. It is only reset when the activity is created, and clearInput
     * leaves it unchanged.
     */
    private int wrongCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_old_password);
        initViews();
    }

    /**
     * Init views, animations
     */
    private void initViews() {
        buttonA = findViewById(R.id.btn_a);
        buttonB = findViewById(R.id.btn_b);
        buttonC = findViewById(R.id.btn_c);
        buttonD = findViewById(R.id.btn_d);
        resetButton = findViewById(R.id.btn_reset);
        passwordText = findViewById(R.id.tv_pass);
        backButton = findViewById(R.id.btn_back);
        oldLockLayout = findViewById(R.id.layout_old_lock);
        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        backButton.setOnClickListener(this);
        resetButton.setOnClickListener(this);
        // The password is read once, and its length caps how many letters the field accepts.
        oldPassword = PreferenceHelper.getPassword(this);
        wrongCount = 0;

        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click);
        wrongAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_wrong_password);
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
            case R.id.btn_reset:
                clearInput();
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private void inputDigit(String ch, ImageView view) {
        // When five attempts have been rejected, any further key tap shows a toast and closes the
        // screen instead of taking the letter.
        if (wrongCount >= 5) {
            Toast.makeText(this, R.string.too_many_wrong, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        String currentPass = passwordText.getText().toString();
        // A full field is treated as wrong on the next tap. For example, with a stored "ABCA", an
        // entry of "ABCB" is not rejected until a fifth key is pressed; that tap vibrates for 400
        // ms, shakes the layout, clears the text and counts one wrong attempt.
        if (currentPass.length() >= oldPassword.length()) {
            Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            v.vibrate(400);
            oldLockLayout.startAnimation(wrongAnimation);
            Toast.makeText(this, R.string.incorrect_password, Toast.LENGTH_SHORT).show();
            passwordText.setText("");
            wrongCount++;
        } else {
            view.startAnimation(clickAnimation);
            passwordText.setText(currentPass + ch);
            // Updates the local copy so the check below sees the new letter without reading the
            // view again.
            currentPass += ch;
        }
        // Checking password if correct then go to NewPasswordActivity.
        if (currentPass.equals(oldPassword)) {
            goToNewPassword();
        }
    }

    private void goToNewPassword() {
        Intent intent = new Intent(CheckOldPasswordActivity.this, NewPasswordActivity.class);
        startActivity(intent);
        // Finishing here keeps the back key on the new-password screen from returning to this
        // check.
        finish();
    }

    // clear password input
    private void clearInput() {
        // Only empties the field; rejected attempts already counted stay counted.
        passwordText.setText("");
    }
}
