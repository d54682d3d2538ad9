/*
 * Checks the theme and wallpaper pickers, each from the tap in the picker through the stored
 * preference to what a fresh lock screen draws. item() lays a RecyclerView out at a fixed phone
 * size so that the view for a given adapter position exists to inspect or tap. tapItem() also
 * idles the main looper so posted work finishes before the checks. The last test covers choosing a
 * photo through the system image picker, with both a returned photo and a cancelled pick.
 */
package lorsarix.knocklock.applock.activities;

import static lorsarix.knocklock.applock.Screens.assertShows;
import static lorsarix.knocklock.applock.Screens.resource;
import static lorsarix.knocklock.applock.Screens.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import lorsarix.knocklock.applock.R;
import unnamed.PreferenceHelper;

/**
 * Native graphics mode draws views and drawables as a device would, instead of only shadowing
 * them.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ThemeAndWallpaperTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Scrolls the list to the item and lays it out, as the screen shows it. */
    private static View item(RecyclerView list, int position) {
        // Scrolling alone binds nothing. Measuring and laying out at exactly 1080×1920 makes the
        // list create a holder for the position, without which findViewHolderForAdapterPosition
        // returns null.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static View tapItem(RecyclerView list, int position) {
        View item = item(list, position);
        item.performClick();
        // Runs whatever the click posted to the main looper, so the preferences and preview are
        // updated before the caller checks them.
        shadowOf(Looper.getMainLooper()).idle();
        return item;
    }

    @Test
    public void tappedThemeIsStoredAndShownOnTheLockScreenKeys() throws Exception {
        ChangeThemeActivity activity = Robolectric.setupActivity(ChangeThemeActivity.class);
        RecyclerView themes = activity.findViewById(R.id.recycler_view_theme);
        // Eighteen themes in a two-column grid. Position 9 is the fifth row's left cell.
        assertEquals(18, themes.getAdapter().getItemCount());
        assertEquals(2, ((GridLayoutManager) themes.getLayoutManager()).getSpanCount());

        // Tapping one theme stores all four key images at once: A is bgg41 and D is bgg44, and a
        // fresh lock screen then shows bgg41 to bgg44 on keys A to D.
        View item = tapItem(themes, 9);
        assertShows(R.drawable.bgg41, item.findViewById(R.id.img_a));
        assertEquals(resource(R.drawable.bgg41), PreferenceHelper.getButtonImageA(app));
        assertEquals(resource(R.drawable.bgg44), PreferenceHelper.getButtonImageD(app));

        LockScreenActivity lock = Robolectric.setupActivity(LockScreenActivity.class);
        assertShows(R.drawable.bgg41, lock.findViewById(R.id.btn_a));
        assertShows(R.drawable.bgg42, lock.findViewById(R.id.btn_b));
        assertShows(R.drawable.bgg43, lock.findViewById(R.id.btn_c));
        assertShows(R.drawable.bgg44, lock.findViewById(R.id.btn_d));

        click(activity, R.id.btn_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappedWallpaperIsPreviewedStoredMarkedAndShownOnTheLockScreen() throws Exception {
        // A wallpaper stored beforehand must be what the preview shows on opening.
        PreferenceHelper.setWallpaper(resource(R.drawable.bg_6), app);
        ChangeWallpaperActivity activity = Robolectric.setupActivity(ChangeWallpaperActivity.class);
        assertShows(R.drawable.bg_6, activity.findViewById(R.id.imageView));
        RecyclerView wallpapers = activity.findViewById(R.id.recycler_view);
        assertEquals(14, wallpapers.getAdapter().getItemCount());
        assertEquals(LinearLayoutManager.HORIZONTAL,
                ((LinearLayoutManager) wallpapers.getLayoutManager()).getOrientation());

        // Position 11 is bg_12. Tapping it updates the preview and the stored wallpaper, and the
        // check mark appears only on that item.
        tapItem(wallpapers, 11);
        assertShows(R.drawable.bg_12, activity.findViewById(R.id.imageView));
        assertEquals(resource(R.drawable.bg_12), PreferenceHelper.getWallpaper(app));
        assertEquals(View.VISIBLE, item(wallpapers, 11).findViewById(R.id.img_selected).getVisibility());
        // item() lays the list out again, so position 10 is inspected as freshly bound, not left
        // over from before.
        assertEquals(View.GONE, item(wallpapers, 10).findViewById(R.id.img_selected).getVisibility());

        LockScreenActivity lock = Robolectric.setupActivity(LockScreenActivity.class);
        assertShows(R.drawable.bg_12, lock.findViewById(R.id.image_background));

        click(activity, R.id.btn_back);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void pickedPhotoIsStoredAndPreviewedAndNoPickToasts() throws Exception {
        ChangeWallpaperActivity activity = Robolectric.setupActivity(ChangeWallpaperActivity.class);
        ShadowActivity shadow = shadowOf(activity);
        click(activity, R.id.btn_add_img);
        // The button asks for a result from the system image picker, pointed at external images.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.getData());

        Uri photo = Uri.parse(resource(R.drawable.bg_13));
        // A returned photo is stored as its URI string and shown in the preview.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        assertEquals(photo.toString(), PreferenceHelper.getWallpaper(app));
        assertShows(R.drawable.bg_13, activity.findViewById(R.id.imageView));

        click(activity, R.id.btn_add_img);
        // A cancelled pick returns no data. It gets a toast and leaves the stored photo as it was.
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(app.getString(R.string.not_select_photo), ShadowToast.getTextOfLatestToast());
        assertEquals(photo.toString(), PreferenceHelper.getWallpaper(app));
    }
}
