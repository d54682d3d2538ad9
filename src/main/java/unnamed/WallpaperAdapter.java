/*
 * Binds a list of drawable ids to rows that load the image through Glide and show a mark only on
 * the row matching selectedWallpaper. A tap reports the id to the listener and changes nothing
 * here, so whichever code handles it decides whether to call setSelectedWallpaper.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import lorsarix.knocklock.applock.R;

/**
 * Lists the wallpapers by drawable id; a tap hands the id to the listener, and the item whose id
 * was last given to setSelectedWallpaper shows its mark.
 */
public class WallpaperAdapter extends RecyclerView.Adapter<WallpaperAdapter.ViewHolder> {
    private final ArrayList<Integer> wallpapers;
    private final Context context;
    private final OnWallpaperSelectedListener listener;
    /**
     * Starts at 0, so no row is marked until an id is set, unless the list itself holds 0.
     */
    private int selectedWallpaper;

    public interface OnWallpaperSelectedListener {
        void onWallpaperSelected(int wallpaperId);
    }

    public WallpaperAdapter(ArrayList<Integer> wallpapers, Context context, OnWallpaperSelectedListener listener) {
        this.wallpapers = wallpapers;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only stores the id; rows already on screen keep their old mark until they are bound again,
     * such as after notifyDataSetChanged.
     */
    public void setSelectedWallpaper(int wallpaper) {
        selectedWallpaper = wallpaper;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_wallpaper, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Unboxed to int here, so the comparison below is by value, not by Integer identity; a
        // null element would throw.
        final int wallpaper = wallpapers.get(position);
        Glide.with(context).load(wallpaper).into(holder.image);
        holder.selectedMark.setVisibility(wallpaper == selectedWallpaper ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onWallpaperSelected(wallpaper);
            }
        });
    }

    @Override
    public int getItemCount() {
        return wallpapers.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final View selectedMark;

        ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.img_wallpaper);
            selectedMark = itemView.findViewById(R.id.img_selected);
        }
    }
}
