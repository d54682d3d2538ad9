/*
 * Builds a new password from the letters A to D, entered with four buttons, up to ten characters,
 * with buttons to clear the field, show or hide it, and go back. On save, a password of four or
 * more characters is passed in an intent extra to ConfirmPasswordActivity and this screen closes.
 * An empty or shorter one gets only a toast and the user stays here. The visibility flag, the eye
 * icon and the field's transformation method are switched together.
 */
package lorsarix.knocklock.applock.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import lorsarix.knocklock.applock.R;

public class NewPasswordActivity extends AppCompatActivity implements View.OnClickListener {
    private Animation clickAnimation;
    private TextView passwordField;
    /**
     * Starts false, so the first tap on the show button makes the text visible.
     */
    private boolean passwordVisible;

    private ImageView buttonA;
    private ImageView showButton;
    private ImageView backButton;
    private ImageView buttonB;
    private ImageView clearButton;
    private TextView saveButton;
    private ImageView buttonC;
    private ImageView buttonD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        initViews();
    }

    private void initViews() {
        buttonA = findViewById(R.id.btn_a);
        buttonB = findViewById(R.id.btn_b);
        buttonC = findViewById(R.id.btn_c);
        buttonD = findViewById(R.id.btn_d);
        showButton = findViewById(R.id.btn_show);
        backButton = findViewById(R.id.btn_back);
        passwordField = findViewById(R.id.tv_pass);
        saveButton = findViewById(R.id.btn_save);
        clearButton = findViewById(R.id.btn_clear);

        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        showButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backButton.setOnClickListener(this);

        clickAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_click);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_a:
                appendDigit("A", buttonA);
                break;

            case R.id.btn_back:
                finish();
                break;

            case R.id.btn_b:
                appendDigit("B", buttonB);
                break;

            case R.id.btn_c:
                appendDigit("C", buttonC);
                break;

            case R.id.btn_d:
                appendDigit("D", buttonD);
                break;

            case R.id.btn_show:
                togglePasswordVisibility();
                break;

            case R.id.btn_clear:
                clearPassword();
                break;

            case R.id.btn_save:
                // validatePassword only shows toasts and savePassword checks the length again. For
                // example, "ABC" (3 characters) gets the too-short toast and nothing more, while
                // "ABCD" (4) moves on to confirmation.
                validatePassword();
                savePassword();
                break;
        }
    }

    private void clearPassword() {
        passwordField.setText("");
    }

    private void savePassword() {
        String pass = passwordField.getText().toString();
        if (pass.length() > 3) {
            Intent i = new Intent();
            // The receiving activity has to read this same key to get the password.
            i.putExtra("passwork_new", pass);
            i.setClass(this, ConfirmPasswordActivity.class);
            startActivity(i);
            // Closing this screen means going back from the confirm step does not return here.
            finish();
        }
    }

    private void validatePassword() {
        String pass = passwordField.getText().toString();
        if (pass.equals("")) {
            Toast.makeText(this, R.string.set_your_pass, Toast.LENGTH_SHORT).show();
        } else if (pass.length() <= 3) {
            Toast.makeText(this, R.string.password_to_short, Toast.LENGTH_SHORT).show();
        }
    }

    private void togglePasswordVisibility() {
        if (passwordVisible) {
            passwordVisible = false;
            // The hide icon marks a masked field, hide_off a visible one.
            Glide.with(this).load(R.drawable.hide).into(showButton);
            passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            passwordVisible = true;
            Glide.with(this).load(R.drawable.hide_off).into(showButton);
            passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    private void appendDigit(String digit, ImageView imageview) {
        String str = passwordField.getText().toString();
        // The length is checked before appending, so 9 characters can still grow to 10 but 10 is
        // refused, which makes ten the maximum.
        if (str.length() > 9) {
            Toast.makeText(this, "Password quá dài!", Toast.LENGTH_SHORT).show();
        } else {
            passwordField.setText(str + digit);
            // The click animation plays only when the letter is accepted.
            imageview.startAnimation(clickAnimation);
        }
    }

}
