/*
 * Shows a two-column grid of theme choices and closes when the back button is tapped. onCreate
 * inflates the layout and then calls setupViews. setupViews builds the theme list once, hands that
 * same list and this activity to ThemeAdapter, and attaches the adapter to the RecyclerView. The
 * list order from buildThemes is the order in which the grid shows the themes.
 */
package lorsarix.knocklock.applock.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import lorsarix.knocklock.applock.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.ThemeAdapter;
import unnamed.ThemeItem;

public class ChangeThemeActivity extends AppCompatActivity {
    /**
     * Holds the same list instance that the adapter receives, so changes to it affect what the
     * adapter displays.
     */
    List<ThemeItem> themes;
    private ThemeAdapter adapter;
    private ImageView backButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_theme);
        setupViews();
    }

    /**
     * Init all views.
     */
    private void setupViews() {
        // This must run after setContentView in onCreate, because findViewById below returns null
        // before the layout is inflated.
        themes = buildThemes();
        adapter = new ThemeAdapter(themes, this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view_theme);
        recyclerView.setAdapter(adapter);
        // A span count of 2 puts two themes in each row, so the 18 themes from buildThemes fill 9
        // rows.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // This tells RecyclerView that its own size does not depend on the adapter contents, so
        // item changes do not force it to re-measure itself.
        recyclerView.setHasFixedSize(true);
        backButton = findViewById(R.id.btn_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen without setting any result.
                finish();
            }
        });
    }

    /**
     * Returns 18 themes in three groups of six (the bgc, bgg and bgi drawable families). Each
     * ThemeItem gets the four drawables numbered 1 to 4 of its family, in that order.
     */
    private List<ThemeItem> buildThemes() {
        List<ThemeItem> themeItems = new ArrayList<>();

        themeItems.add(new ThemeItem(R.drawable.bgc11, R.drawable.bgc12, R.drawable.bgc13,
                R.drawable.bgc14));
        themeItems.add(new ThemeItem(R.drawable.bgc21, R.drawable.bgc22, R.drawable.bgc23,
                R.drawable.bgc24));
        themeItems.add(new ThemeItem(R.drawable.bgc31, R.drawable.bgc32, R.drawable.bgc33,
                R.drawable.bgc34));
        themeItems.add(new ThemeItem(R.drawable.bgc41, R.drawable.bgc42, R.drawable.bgc43,
                R.drawable.bgc44));
        themeItems.add(new ThemeItem(R.drawable.bgc51, R.drawable.bgc52, R.drawable.bgc53,
                R.drawable.bgc54));
        themeItems.add(new ThemeItem(R.drawable.bgc61, R.drawable.bgc62, R.drawable.bgc63,
                R.drawable.bgc64));

        themeItems.add(new ThemeItem(R.drawable.bgg11, R.drawable.bgg12, R.drawable.bgg13,
                R.drawable.bgg14));
        themeItems.add(new ThemeItem(R.drawable.bgg21, R.drawable.bgg22, R.drawable.bgg23,
                R.drawable.bgg24));
        themeItems.add(new ThemeItem(R.drawable.bgg31, R.drawable.bgg32, R.drawable.bgg33,
                R.drawable.bgg34));
        themeItems.add(new ThemeItem(R.drawable.bgg41, R.drawable.bgg42, R.drawable.bgg43,
                R.drawable.bgg44));
        themeItems.add(new ThemeItem(R.drawable.bgg51, R.drawable.bgg52, R.drawable.bgg53,
                R.drawable.bgg54));
        themeItems.add(new ThemeItem(R.drawable.bgg61, R.drawable.bgg62, R.drawable.bgg63,
                R.drawable.bgg64));

        themeItems.add(new ThemeItem(R.drawable.bgi11, R.drawable.bgi12, R.drawable.bgi13,
                R.drawable.bgi14));
        themeItems.add(new ThemeItem(R.drawable.bgi21, R.drawable.bgi22, R.drawable.bgi23,
                R.drawable.bgi24));
        themeItems.add(new ThemeItem(R.drawable.bgi31, R.drawable.bgi32, R.drawable.bgi33,
                R.drawable.bgi34));
        themeItems.add(new ThemeItem(R.drawable.bgi41, R.drawable.bgi42, R.drawable.bgi43,
                R.drawable.bgi44));
        themeItems.add(new ThemeItem(R.drawable.bgi51, R.drawable.bgi52, R.drawable.bgi53,
                R.drawable.bgi54));
        themeItems.add(new ThemeItem(R.drawable.bgi61, R.drawable.bgi62, R.drawable.bgi63,
                R.drawable.bgi64));
        return themeItems;
    }
}
