/*
 * Shows one tab's wallpapers in a three-column grid, with full-width native ad rows mixed in.
 * onCreateView reads the tab name and the full list from the arguments. It then calls setAdapter,
 * which creates the empty display list, the grid and the adapter. getAllData runs next and fills
 * that same list with the matching wallpapers and the ad rows. The order matters: getAllData does
 * nothing while the display list is still null.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;

import java.util.ArrayList;

public class WallpaperDynamicFragment extends Fragment {

    private RecyclerView recyclerView;

    GridLayoutManager mLayoutManager;
    private WallpaperDynamicFragmentAdapter wallpaperDynamicFragmentAdapter;
    View view;
    /**
     * Not reset when the view is recreated, so the ad spacing continues from the count reached
     * earlier on this instance.
     */
    int wallpaperCount=0;
    String TabName;
    ArrayList<WallpaperCategorymodel> wallpaperCategorymodels;
    /**
     * The display list, built in getAllData. The adapter and the span lookup both read this same
     * object.
     */
    ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList;

    /**
     * When the framework recreates the fragment through this constructor, TabName and
     * wallpaperCategorymodels are read back from the arguments in onCreateView.
     */
    public WallpaperDynamicFragment() {
    }

    /**
     * The arguments bundle keeps the tab and the list, so onCreateView can restore them even on an
     * instance made through the empty constructor.
     */
    public WallpaperDynamicFragment(String tab, ArrayList<WallpaperCategorymodel> models) {
        wallpaperCategorymodels = models;
        TabName = tab;
        Bundle args = new Bundle();
        args.putString("TabName", tab);
        args.putSerializable("wallpaperCategorymodels", models);
        setArguments(args);
    }

    public static WallpaperDynamicFragment newInstance(String tab,ArrayList<WallpaperCategorymodel> models) {
        return new WallpaperDynamicFragment(tab,models);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.wallpaper_fragment_data, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        if (getArguments() != null) {
            TabName = getArguments().getString("TabName");
            // Unchecked cast; it relies on the value having been stored as an ArrayList of models
            // in the constructor above.
            wallpaperCategorymodels = (ArrayList<WallpaperCategorymodel>) getArguments().getSerializable("wallpaperCategorymodels");
        }
        setAdapter();
        getAllData();
        return view;
    }

    private void getAllData() {
        // The interval comes from remote config and getAdIndex rounds it to a multiple of three.
        int adInterval = getAdIndex(Data.remoteConfig.getString(Data.wallpaper_list_ad_index));
        if(wallpaperCategorymodels!= null&&wallpaperCategorymodelArrayList!= null) {
            for (int i=0;i<wallpaperCategorymodels.size();i++){
                // The category is matched against the tab name ignoring case, so "Nature" and
                // "nature" land in the same tab.
                if(wallpaperCategorymodels.get(i).getCategory().equalsIgnoreCase(TabName)){
                    // wallpaperCount counts the wallpapers added so far. With adInterval = 9, an ad row goes before
                    // wallpapers 9, 18 and so on, which is after every three full rows.
                    if (!AppPreferenceManager.getBooleanData(getActivity(), Data.forRemoveAds))
                        if(!(wallpaperCount==0) && wallpaperCount % adInterval == 0)
                            wallpaperCategorymodelArrayList.add(new WallpaperCategorymodel(0,
                                    "AD", "", "", "0"));

                    // A new model is built from the source fields, so the display list does not
                    // share objects with the input list.
                    wallpaperCategorymodelArrayList.add(new WallpaperCategorymodel(wallpaperCategorymodels.get(i).getId(),
                            wallpaperCategorymodels.get(i).getCategory(), wallpaperCategorymodels.get(i).getPreview_img(), wallpaperCategorymodels.get(i).getBackground_img(), wallpaperCategorymodels.get(i).getIs_vip()));
                    wallpaperCount++;
                }
            }

            // The items were appended without insert notifications. After one second this asks the
            // adapter to rebind the last position.
            new Handler().postDelayed(() -> {
                wallpaperDynamicFragmentAdapter.notifyItemChanged(wallpaperCategorymodelArrayList.size() - 1);
            }, 1000L);
        }
    }

    /**
     * Rounds the configured value up to a multiple of 3, so each ad lands at the start of a grid
     * row. For example, 7 gives 7%3=1 and returns 9, 8 gives 2 and returns 9, and 9 is returned as
     * is. Text that does not parse returns 9, and so does a negative number whose remainder is
     * negative, because no case matches it.
     */
    private int getAdIndex(String value){
        Log.w("msg","string is==== "+value);
        try {
            int number = Integer.parseInt(value);
            switch (number%3){
                case 0:
                    return number;
                case 1:
                    return number+2;
                case 2:
                    return number+1;
            }
        }catch (NumberFormatException e){
            return 9;
        }
        return 9;
    }

    private void setAdapter() {
        wallpaperCategorymodelArrayList = new ArrayList<>();
        recyclerView.setNestedScrollingEnabled(true);
        mLayoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);

        // Ad rows take all 3 columns and wallpapers take 1. When ads are removed, everything takes
        // 1.
        mLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {

                if (!AppPreferenceManager.getBooleanData(getActivity(), Data.forRemoveAds)) {
                    try {
                        if(wallpaperCategorymodelArrayList != null && !wallpaperCategorymodelArrayList.isEmpty() && wallpaperCategorymodelArrayList.get(position).getCategory().equals("AD")) {
                            return 3;
                        } else{
                            return 1;
                        }
                    }catch (Exception e){
                        Log.w("msg","onException 1232== "+e.getMessage());
                        return 1;
                    }
                }
               return  1;
            }
        });
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        wallpaperDynamicFragmentAdapter = new WallpaperDynamicFragmentAdapter(getActivity(), wallpaperCategorymodelArrayList);
        recyclerView.setAdapter(wallpaperDynamicFragmentAdapter);
        // Posted so that the scroll to the top runs after the RecyclerView has been laid out.
        recyclerView.post(() -> recyclerView.scrollToPosition(0));
    }
}
