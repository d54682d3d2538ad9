/*
 * Lets the user choose a wallpaper from a horizontal strip of 14 bundled drawables or from the
 * device gallery, and shows the current choice in a preview. Both paths store the choice as a URI
 * string through PreferenceHelper.setWallpaper, which is the value LockScreenActivity reads for
 * its background. The preview starts from PreferenceHelper.getWallpaper. Bundled picks are stored
 * immediately from the adapter callback. Gallery picks arrive later in onActivityResult, after
 * pickImageFromGallery starts the picker.
 */
package lorsarix.knocklock.applock.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;

import lorsarix.knocklock.applock.R;

import java.util.ArrayList;

import unnamed.PreferenceHelper;
import unnamed.WallpaperAdapter;

public class ChangeWallpaperActivity extends AppCompatActivity {
    /**
     * Request code sent with the gallery pick intent.
     */
    private static int REQUEST_PICK_IMAGE = 1;
    private ImageView backButton;
    private ImageView addImageButton;
    private ImageView previewImage;
    private RecyclerView recyclerView;
    private WallpaperAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_wallpaper);
        initViews();
    }

    /**
     * Init all views.
     */
    private void initViews() {
        previewImage = findViewById(R.id.imageView);
        addImageButton = findViewById(R.id.btn_add_img);
        backButton = findViewById(R.id.btn_back);
        // Shows the currently saved wallpaper before the user picks anything.
        Glide.with(this).load(PreferenceHelper.getWallpaper(this)).into(previewImage);
        recyclerView = findViewById(R.id.recycler_view);
        adapter = new WallpaperAdapter(loadWallpaperIds(), this,
                new WallpaperAdapter.OnWallpaperSelectedListener() {
                    @Override
                    public void onWallpaperSelected(int wallpaperId) {
                        Glide.with(ChangeWallpaperActivity.this).load(wallpaperId).into(previewImage);
                        PreferenceHelper.setWallpaper("android.resource://lorsarix.knocklock.applock/" + wallpaperId,
                                ChangeWallpaperActivity.this);
                        // Marks the new pick and then redraws every item, so that the previously
                        // highlighted wallpaper also repaints unselected.
                        adapter.setSelectedWallpaper(wallpaperId);
                        adapter.notifyDataSetChanged();
                    }
                });
        recyclerView.setAdapter(adapter);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        addImageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                pickImageFromGallery();
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Returns the 14 bundled drawable ids in strip order. These are the ids the adapter passes
     * back to onWallpaperSelected.
     */
    final ArrayList<Integer> loadWallpaperIds() {
        ArrayList<Integer> wallpapers = new ArrayList<>();
        wallpapers.add(R.drawable.bg_1);
        wallpapers.add(R.drawable.bg_2);
        wallpapers.add(R.drawable.bg_3);
        wallpapers.add(R.drawable.bg_4);
        wallpapers.add(R.drawable.bg_5);
        wallpapers.add(R.drawable.bg_6);
        wallpapers.add(R.drawable.bg_7);
        wallpapers.add(R.drawable.bg_8);
        wallpapers.add(R.drawable.bg_9);
        wallpapers.add(R.drawable.bg_10);
        wallpapers.add(R.drawable.bg_11);
        wallpapers.add(R.drawable.bg_12);
        wallpapers.add(R.drawable.bg_13);
        wallpapers.add(R.drawable.bg_14);
        return wallpapers;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        super.onActivityResult(requestCode, resultCode, result);
        // Any other result code, including the user backing out of the picker, only shows the "not
        // selected" toast and keeps the old wallpaper.
        if (resultCode == RESULT_OK) {
            // If result or its data is null, the NullPointerException is caught and printed, so
            // nothing is saved and the preview stays unchanged.
            try {
                Uri selectedImageURI = result.getData();
                // Save the selected image URI as wallpaper
                PreferenceHelper.setWallpaper(selectedImageURI.toString(), this);
                Glide.with(this).load(selectedImageURI).into(previewImage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            Toast.makeText(this, R.string.not_select_photo, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Pick image from gallery.
     */
    private void pickImageFromGallery() {
        // ACTION_PICK on the external images content URI asks a gallery app to return the content
        // URI of one image.
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        try {
            // If no app can handle the intent, the exception is only logged and the screen stays
            // as it is.
            startActivityForResult(photoPickerIntent, REQUEST_PICK_IMAGE);
        } catch (Exception e) {
            Log.i("Error", e.toString());
        }
    }
}
