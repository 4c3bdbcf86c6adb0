package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter;

import androidx.fragment.app.Fragment;

import com.alsalor.dslr.dslrblurcamera.y0.e0;
import com.alsalor.dslr.dslrblurcamera.y0.z;

/**
 * Subclasses give a color, icon and text color resource for each page, next to its title and
 * fragment.
 */
public abstract class AwesomeTabBarAdapter extends e0 {
    public abstract int getColorResource(int i);

    public abstract int getIconResource(int i);

    public abstract int getTextColorResource(int i);

    public AwesomeTabBarAdapter(z fm) {
        super(fm);
    }

    public abstract CharSequence getPageTitle(int position);

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
