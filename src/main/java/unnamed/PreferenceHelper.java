/*
 * Typed getters and setters over the default SharedPreferences, each pair sharing one string key.
 * Every setter goes through putString or putBoolean, which open a new editor and call apply, so
 * the in-memory value changes at once while the disk write happens later; four image setters in a
 * row mean four separate applies. Getters supply defaults, so a fresh install reads lock off,
 * 24-hour off, keypad off and the built-in images.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import lorsarix.knocklock.applock.R;

/**
 * The app's settings, kept in the default SharedPreferences. Images are stored as
 * android.resource URIs of this package, or as the URI of a picked photo.
 */
public class PreferenceHelper {
    /**
     * Prefix for images stored from this app's drawables: a drawable id is appended as a decimal
     * number, so the default wallpaper is this prefix followed by the value of R.drawable.bg_3.
     * The package name here must match the app's own for such URIs to resolve; ThemeAdapter reads
     * it too.
     */
    static final String RESOURCE_URI = "android.resource://lorsarix.knocklock.applock/";

    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    private static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    private static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * Falls back to an empty string when no password has been stored.
     */
    public static String getPassword(Context context) {
        return prefs(context).getString("password", "");
    }

    public static void setPassword(String password, Context context) {
        putString("password", password, context);
    }

    public static boolean isLockEnabled(Context context) {
        return prefs(context).getBoolean("lock_enabled", false);
    }

    public static void setLockEnabled(boolean enabled, Context context) {
        putBoolean("lock_enabled", enabled, context);
    }

    public static boolean is24Hour(Context context) {
        return prefs(context).getBoolean("24_hour", false);
    }

    public static void set24Hour(boolean enabled, Context context) {
        putBoolean("24_hour", enabled, context);
    }

    public static boolean isKeypadShown(Context context) {
        return prefs(context).getBoolean("keypad_shown", false);
    }

    public static void setKeypadShown(boolean shown, Context context) {
        putBoolean("keypad_shown", shown, context);
    }

    public static String getWallpaper(Context context) {
        return prefs(context).getString("wallpaper", RESOURCE_URI + R.drawable.bg_3);
    }

    public static void setWallpaper(String uri, Context context) {
        putString("wallpaper", uri, context);
    }

    /**
     * Each key image default is a different bgc drawable, from bgc11 for A to bgc14 for D.
     */
    public static String getButtonImageA(Context context) {
        return prefs(context).getString("button_a", RESOURCE_URI + R.drawable.bgc11);
    }

    public static void setButtonImageA(String uri, Context context) {
        putString("button_a", uri, context);
    }

    public static String getButtonImageB(Context context) {
        return prefs(context).getString("button_b", RESOURCE_URI + R.drawable.bgc12);
    }

    public static void setButtonImageB(String uri, Context context) {
        putString("button_b", uri, context);
    }

    public static String getButtonImageC(Context context) {
        return prefs(context).getString("button_c", RESOURCE_URI + R.drawable.bgc13);
    }

    public static void setButtonImageC(String uri, Context context) {
        putString("button_c", uri, context);
    }

    public static String getButtonImageD(Context context) {
        return prefs(context).getString("button_d", RESOURCE_URI + R.drawable.bgc14);
    }

    public static void setButtonImageD(String uri, Context context) {
        putString("button_d", uri, context);
    }
}
