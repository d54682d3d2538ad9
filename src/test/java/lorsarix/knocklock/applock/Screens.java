package lorsarix.knocklock.applock;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * What the screen tests do as a user would: tap a view, read what it shows, see what it started.
 * Images are told apart by the colour they show, so their tests run in native graphics mode.
 */
public class Screens {
    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    public static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            click(activity, activity.getResources().getIdentifier("btn_" + Character.toLowerCase(key), "id",
                    activity.getPackageName()));
        }
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** How the app stores one of its drawables as an image. */
    public static String resource(int id) {
        return "android.resource://lorsarix.knocklock.applock/" + id;
    }

    public static String nextStarted(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static int colour(Drawable drawable) {
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 4, 4);
        drawable.draw(new Canvas(bitmap));
        return bitmap.getPixel(2, 2);
    }

    /** Waits for the image loader, which works on its own threads, to show the drawable. */
    public static void assertShows(int drawableId, ImageView view) throws InterruptedException {
        int expected = BitmapFactory.decodeResource(view.getResources(), drawableId).getPixel(0, 0);
        int shown = 0;
        for (int i = 0; i < 250 && shown != expected; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown = view.getDrawable() == null ? 0 : colour(view.getDrawable());
            if (shown != expected) Thread.sleep(20);
        }
        assertEquals(view.getResources().getResourceEntryName(drawableId),
                Integer.toHexString(expected), Integer.toHexString(shown));
    }
}
