package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperFragment;
import com.alsalor.dslr.dslrblurcamera.i.i;
import com.alsalor.dslr.dslrblurcamera.y0.z;

public class Wallpaper_first_Activity extends i {
    /**
     * Static, so every instance shares these values and each onCreate overwrites them.
     */
    public static int height;
    public static int width;
    public ImageView wallpaper_backbutton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_first);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        width = size.x / 3;
        height = size.y / 3;
        wallpaper_backbutton = (ImageView) findViewById(R.id.wallpaper_backbutton1);
        z fragmentManager = getSupportFragmentManager();
        com.alsalor.dslr.dslrblurcamera.y0.a ft = new com.alsalor.dslr.dslrblurcamera.y0.a(fragmentManager);
        ft.d(R.id.frame_container, new WallpaperFragment(), WallpaperFragment.class.getSimpleName(), 2);
        // Add the transaction to the back stack, then commit it
        if (!ft.h) {
            // Fails before changing any field, so a transaction that may not join the back stack
            // is never committed.
            throw new IllegalStateException("This FragmentTransaction is not allowed to be added to the back stack.");
        }
        ft.g = true;
        ft.i = null;
        ft.h();
        // The header button closes the whole activity directly and does not pop the fragment
        // first.
        wallpaper_backbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Wallpaper_first_Activity.this.finish();
            }
        });
    }

    /**
     * finish() runs after super in every case, so one back press always ends the activity.
     */
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
