/*
 * Lock screen that closes itself once the tapped letter sequence equals the saved password. The
 * background is the saved wallpaper, and the four key images come from URI strings stored through
 * PreferenceHelper. Unlike the setup screens, entered letters are kept only in enteredPassword and
 * are never displayed. onCreate runs initViews, then loadSavedPassword, then resetState.
 * inputDigit depends on the savedPassword, passwordLength and enteredPassword values that these
 * calls set.
 */
package lorsarix.knocklock.applock.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import lorsarix.knocklock.applock.R;

import unnamed.PreferenceHelper;

public class LockScreenActivity extends AppCompatActivity implements View.OnClickListener {
    private ImageView buttonA, buttonB, buttonC, buttonD, backgroundImage;
    private RelativeLayout passLayout;
    private Animation clickAnimation, wrongAnimation;
    private String savedPassword;
    private String enteredPassword;
    private boolean passwordFailed;
    private int wrongCount;
    private int passwordLength;
    private String buttonImageUriA, buttonImageUriB, buttonImageUriC, buttonImageUriD;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_screen);
        // This toast is shown every time the screen is created.
        Toast.makeText(this, R.string.try_to_new_pass, Toast.LENGTH_SHORT).show();
        initViews();
        loadSavedPassword();
        resetState();
    }

    private void resetState() {
        enteredPassword = "";
        wrongCount = 0;
        passwordFailed = false;
    }

    private void loadSavedPassword() {
        // If reading the password throws, the error toast is shown and passwordLength keeps its
        // default of 0.
        try {
            savedPassword = PreferenceHelper.getPassword(this);
            passwordLength = savedPassword.length();
        } catch (Exception e) {
            Toast.makeText(this, R.string.have_error, Toast.LENGTH_SHORT).show();
        }
    }

    private void initViews() {
        buttonA = findViewById(R.id.btn_a);
        buttonB = findViewById(R.id.btn_b);
        buttonC = findViewById(R.id.btn_c);
        buttonD = findViewById(R.id.btn_d);
        backgroundImage = findViewById(R.id.image_background);
        passLayout = findViewById(R.id.layout_check_pass);
        buttonA.setOnClickListener(this);
        buttonB.setOnClickListener(this);
        buttonC.setOnClickListener(this);
        buttonD.setOnClickListener(this);
        loadBackground();

        clickAnimation = AnimationUtils.loadAnimation(LockScreenActivity.this,
                R.anim.anim_click);
        wrongAnimation = AnimationUtils.loadAnimation(LockScreenActivity.this,
                R.anim.anim_wrong_password);

        buttonImageUriA = PreferenceHelper.getButtonImageA(this);
        buttonImageUriB = PreferenceHelper.getButtonImageB(this);
        buttonImageUriC = PreferenceHelper.getButtonImageC(this);
        buttonImageUriD = PreferenceHelper.getButtonImageD(this);

        // Each stored string is parsed as a URI and loaded by Glide into its key, so the keys show
        // whatever images were saved for A to D.
        Glide.with(this).load(Uri.parse(buttonImageUriA)).into(buttonA);
        Glide.with(this).load(Uri.parse(buttonImageUriB)).into(buttonB);
        Glide.with(this).load(Uri.parse(buttonImageUriC)).into(buttonC);
        Glide.with(this).load(Uri.parse(buttonImageUriD)).into(buttonD);
    }

    // load background of locking screen
    private void loadBackground() {
        // Falls back to the bundled bg_3 drawable when loading the saved wallpaper throws.
        try {
            Glide.with(this).load(PreferenceHelper.getWallpaper(this)).into(backgroundImage);
        } catch (Exception e) {
            Glide.with(this).load(R.drawable.bg_3).into(backgroundImage);
        }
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
        }
    }

    private void inputDigit(String ch, ImageView view) {
        passwordFailed = true;
        // When wrongCount has reached five, the tap goes to NewPasswordActivity instead of being
        // taken as a letter.
        if (wrongCount >= 5) {
            Toast.makeText(this, R.string.please_make_new_pass, Toast.LENGTH_SHORT).show();
            startActivity(new Intent(LockScreenActivity.this, NewPasswordActivity.class));
            finish();
            return;
        }
        // Letters are only added while shorter than the saved password, so at most passwordLength
        // letters are held.
        if (enteredPassword.length() < passwordLength && passwordFailed) {
            enteredPassword += ch;
            view.startAnimation(clickAnimation);
        }
        // If the password is correct, close the lock screen.
        if (savedPassword.equals(enteredPassword)) {
            finish();
        } else if (enteredPassword.length() >= passwordLength) {
            passLayout.startAnimation(wrongAnimation);
            enteredPassword = "";
            Toast.makeText(this, R.string.wrong_password, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Shows the "not saved" notice, then lets the default back handling finish the screen.
        Toast.makeText(this, R.string.has_not_saved, Toast.LENGTH_SHORT).show();
        super.onBackPressed();
    }
}
