/*
 * Abstract pager adapter that adds per-tab color, icon and text-color resource lookups to
 * FragmentStatePagerAdapter. Subclasses supply these along with page titles, fragments and the
 * page count.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public abstract class AwesomeTabBarAdapter extends FragmentStatePagerAdapter {
    public abstract int getColorResource(int i);

    public abstract int getIconResource(int i);

    public abstract int getTextColorResource(int i);

    public AwesomeTabBarAdapter(FragmentManager fm) {
        super(fm);
    }

    public abstract CharSequence getPageTitle(int position);

    public abstract Fragment getItem(int position);

    public abstract int getCount();
}
