/*
 * Shows a single WallpaperFragment inside the frame container and stores a third of the display
 * size in static fields, where any code can read it.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperFragment;

public class Wallpaper_first_Activity extends AppCompatActivity {
    public static int height;
    public static int width;
    public ImageView wallpaper_backbutton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper_first);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        // Integer division keeps whole pixels: a 1080x1920 display gives width 360 and height 640.
        // Because the fields are static, each new instance overwrites them.
        width = size.x / 3;
        height = size.y / 3;
        wallpaper_backbutton = findViewById(R.id.wallpaper_backbutton1);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // The fragment is tagged with its class's simple name, so it can later be found by that
        // tag.
        ft.replace(R.id.frame_container, new WallpaperFragment(), WallpaperFragment.class.getSimpleName());
        // Add the transaction to the back stack, then commit it
        ft.addToBackStack(null);
        ft.commit();
        wallpaper_backbutton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Wallpaper_first_Activity.this.finish();
            }
        });
    }

    public void onBackPressed() {
        // The superclass call pops the back-stack entry for the fragment. finish() then closes the
        // activity, so one press leaves the screen instead of showing an empty container.
        super.onBackPressed();
        finish();
    }
}
