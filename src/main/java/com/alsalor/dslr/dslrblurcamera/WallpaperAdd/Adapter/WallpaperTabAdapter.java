/*
 * Supplies one WallpaperDynamicFragment per tab name, in list order, and uses each name as the
 * tab's title. Every fragment receives the same full wallpaper list and filters it by its own tab
 * name. FragmentStatePagerAdapter saves and restores fragment state. Here restoreState catches and
 * logs any exception from that restore, so the pager carries on instead of crashing.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter;

import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment.WallpaperDynamicFragment;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;

import java.util.ArrayList;
import java.util.List;

public class WallpaperTabAdapter extends FragmentStatePagerAdapter {
    private final List<String> TabDataList;
    ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList;

    public WallpaperTabAdapter(@NonNull FragmentManager fm, List<String> data, ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList) {
        super(fm);
        TabDataList = data;
        this.wallpaperCategorymodelArrayList = wallpaperCategorymodelArrayList;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // The whole list goes to every tab; the fragment keeps only the items whose category
        // matches this tab name.
        return WallpaperDynamicFragment.newInstance(TabDataList.get(position), wallpaperCategorymodelArrayList);
    }

    @Override
    public int getCount() {
        return TabDataList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return TabDataList.get(position);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try
        {
            super.restoreState(state, loader);
        }
        catch (Exception e)
        {
            // After a failed restore, the saved fragment state is simply not used.
            Log.e("TAG", "Error Restore State of Fragment : " + e.getMessage(), e);
        }
    }
}
