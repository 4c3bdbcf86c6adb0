/*
 * Hosts one WallpaperFragment in frame_container and stores a third of the screen size in static
 * fields. The back button and the system back key both go through onBackPressed, which closes the
 * activity.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import android.graphics.Point;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperFragment;

public class HomeWallpaperActivity extends AppCompatActivity {
    public static int width, height;
    ImageView wallpaperBackbutton;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.homewallpaper_act);
        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        width = size.x / 3;
        height = size.y / 3;
        wallpaperBackbutton=findViewById(R.id.wallpaper_backbutton1);

        WallpaperFragment fragment = new WallpaperFragment();
        // The transaction is added to the back stack, so super.onBackPressed alone would only pop
        // the fragment and leave an empty container. Calling finish afterwards closes the activity
        // on the first press.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_container, fragment, fragment.getClass().getSimpleName()).addToBackStack(null).commit();
        wallpaperBackbutton.setOnClickListener(view -> {
            onBackPressed();
        });

    }
    @Override
    public void onBackPressed(){
        super.onBackPressed();
        finish();
    }

}
