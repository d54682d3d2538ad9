/*
 * Binds each ThemeItem to a row of four ImageViews, loading the drawable ids through Glide. It
 * also attaches a click listener that writes the theme's four ids, as PreferenceHelper resource
 * URIs, to the button A to D settings. The list is kept as given, without a copy, and the adapter
 * itself draws no selection or change after a tap.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import lorsarix.knocklock.applock.R;

/**
 * Shows each theme's four key images; tapping a theme stores them as the lock screen's keys.
 */
public class ThemeAdapter extends RecyclerView.Adapter<ThemeAdapter.ViewHolder> {
    private final List<ThemeItem> themes;
    private final Context context;

    public ThemeAdapter(List<ThemeItem> themes, Context context) {
        this.themes = themes;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_theme, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so both the images and the click listener are set again on every
        // bind; the listener captures this row's theme, not the position.
        final ThemeItem theme = themes.get(position);
        Glide.with(context).load(theme.getImageA()).into(holder.imageA);
        Glide.with(context).load(theme.getImageB()).into(holder.imageB);
        Glide.with(context).load(theme.getImageC()).into(holder.imageC);
        Glide.with(context).load(theme.getImageD()).into(holder.imageD);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each stored value has the same form as the getters' defaults: the resource
                // prefix followed by the drawable id.
                PreferenceHelper.setButtonImageA(PreferenceHelper.RESOURCE_URI + theme.getImageA(), context);
                PreferenceHelper.setButtonImageB(PreferenceHelper.RESOURCE_URI + theme.getImageB(), context);
                PreferenceHelper.setButtonImageC(PreferenceHelper.RESOURCE_URI + theme.getImageC(), context);
                PreferenceHelper.setButtonImageD(PreferenceHelper.RESOURCE_URI + theme.getImageD(), context);
            }
        });
    }

    @Override
    public int getItemCount() {
        return themes.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView imageA, imageB, imageC, imageD;

        ViewHolder(View itemView) {
            super(itemView);
            imageA = itemView.findViewById(R.id.img_a);
            imageB = itemView.findViewById(R.id.img_b);
            imageC = itemView.findViewById(R.id.img_c);
            imageD = itemView.findViewById(R.id.img_d);
        }
    }
}
