/*
 * Shows a tabbed wallpaper browser. On creation it records one third of the screen size, may load
 * an interstitial ad, and, when a network is available, fetches the wallpaper list asynchronously
 * through Retrofit. The response callback groups wallpapers into upper-cased category tabs, builds
 * the MagicIndicator tab strip for them, and hands both the tab names and the full wallpaper list
 * to WallpaperTabAdapter on the ViewPager. A missing network, an empty list, an exception while
 * reading the response, or a failed request each reveal the no-network layout instead.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment;

import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity.IOnBackPressed;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter.WallpaperTabAdapter;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services.ApiClient;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services.ApiService;
import com.alsalor.dslr.dslrblurcamera.tilt.Utils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperFragment extends Fragment implements IOnBackPressed {

    /**
     * One third of the display's width and height in pixels, rewritten on each onCreateView; being
     * static, they are shared by all instances and readable without a fragment reference.
     */
    public static int width;
    public static int height;
    private ViewPager viewpager;
    private MagicIndicator magic_indicator;

    /**
     * Holds copies of every wallpaper from the latest successful fetch; it is cleared before each
     * refill, so it mirrors only the newest response.
     */
    private final ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList = new ArrayList<>();

    /**
     * Distinct upper-cased category names in first-seen order; this one list supplies both the tab
     * titles and the tab count given to the adapter and to the indicator.
     */
    private final List TabDataList = new ArrayList<String>();

    private RelativeLayout relativeLayout;
    ProgressBar progressBar;

    @SuppressWarnings("deprecation")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // inflate the layout
        View view = inflater.inflate(R.layout.wallpaper_activity_first, container, false);


        // getSize reports the display area in pixels; for example 1080 by 2340 gives width 360 and
        // height 780 after the integer divisions below.
        Display display = requireActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x / 3;
        height = size.y / 3;

        RelativeLayout back_rel_layout = view.findViewById(R.id.back_rel_layout);
        relativeLayout = view.findViewById(R.id.no_network);
        RelativeLayout top = view.findViewById(R.id.top);
        magic_indicator = view.findViewById(R.id.magic_indicator);
        viewpager = view.findViewById(R.id.viewpager);
        progressBar = view.findViewById(R.id.progressBar);

        // Ad loading starts before the network check, so it is attempted even when the wallpaper
        // request will be skipped.
        loadAds();

        // The top bar stays hidden on this screen whatever the fetch outcome.
        top.setVisibility(View.GONE);

        // check network connection
        if (Utils.isNetworkConnected(requireActivity())) {
            setGifBg_Service();

        } else {
            Toast.makeText(getActivity(), getString(R.string.failed_connect_network), Toast.LENGTH_SHORT).show();
            Log.w("msg", "wallpaper Fragment _____96");
            relativeLayout.setVisibility(View.VISIBLE);

        }
        // The back control calls this fragment's own onBackPressed, which only returns true.
        back_rel_layout.setOnClickListener(v -> onBackPressed());
        return view;
    }


    // load the wallpaper list from the server and build the tabs

    private void setGifBg_Service() {
        // The spinner is shown before the request is queued, and each outcome below hides it
        // again: response, thrown exception, request failure, or failure to build the call.
        Log.w("msg","gif bg service started");
        progressBar.setVisibility(View.VISIBLE);
        try {
            // create an instance of the ApiService interface
            ApiService apiService = ApiClient.getClient().create(ApiService.class);

            // make a request to the API to get the wallpaper list
            Call<WallpaperCategorymodel> call = apiService.getWallpaperList();
            // enqueue runs the request off the main thread, and Retrofit on Android delivers
            // onResponse or onFailure back on the main thread, so the callbacks can touch views
            // directly.
            call.enqueue(new Callback<WallpaperCategorymodel>() {
                @Override
                public void onResponse(Call<WallpaperCategorymodel> call, Response<WallpaperCategorymodel> response) {
                    // any failure while reading the response shows the no-network layout
                    try {
                        progressBar.setVisibility(View.GONE);

                        // A null body, as Retrofit gives for a non-2xx reply, makes this call
                        // throw, and the catch below turns that into the no-network layout.
                        List<WallpaperCategorymodel> wallpaperCategorymodel = response.body().getobjWallpaperList();
                        Log.w("msg","response service started");

                        // if the wallpaper list is null or empty, show the no-network layout
                        if (wallpaperCategorymodel == null || wallpaperCategorymodel.size() == 0) {

                            relativeLayout.setVisibility(View.VISIBLE);
                            Log.w("msg", "wallpaper Fragment _____126");
                            Log.w("msg","visibility service started");

                        } else// collect the distinct categories as tabs and copy every wallpaper
                        {
                            // Tabs are kept in order of first appearance. Every wallpaper is
                            // copied, whatever its category, in place of an earlier fetch's.
                            wallpaperCategorymodelArrayList.clear();
                            for (int i = 0; i < wallpaperCategorymodel.size(); i++) {
                                // Categories are compared after upper-casing, so "Nature" and
                                // "NATURE" yield one tab titled NATURE, while each copied
                                // wallpaper keeps its category in its original case.
                                if (!TabDataList.contains(wallpaperCategorymodel.get(i).getCategory().toUpperCase())) {
                                    TabDataList.add(wallpaperCategorymodel.get(i).getCategory().toUpperCase());
                                    Log.w("msg",wallpaperCategorymodel.get(i).getCategory());

                                }
                                // add the current object to the wallpaperCategorymodelArrayList list
                                wallpaperCategorymodelArrayList.add(new WallpaperCategorymodel(wallpaperCategorymodel.get(i).getId(), wallpaperCategorymodel.get(i).getCategory(),
                                        wallpaperCategorymodel.get(i).getPreview_img(), wallpaperCategorymodel.get(i).getBackground_img(), wallpaperCategorymodel.get(i).getIs_vip()));
                            }

                            // if the wallpaperCategorymodelArrayList list is not null, create an instance of the WallpaperTabAdapter and update the viewpager with the TabDataList and the collected data
                            if (wallpaperCategorymodelArrayList != null) {
                                try {

                                    // The indicator is built before the adapter is set; any
                                    // exception from either step is swallowed here, leaving the
                                    // progress bar hidden and no tabs shown.
                                    initMagicIndicator(TabDataList);
                                    WallpaperTabAdapter wallpaperTabAdapter = new WallpaperTabAdapter(getChildFragmentManager(),
                                            TabDataList, wallpaperCategorymodelArrayList);
                                    viewpager.setAdapter(wallpaperTabAdapter);

                                } catch (Exception ignored) {
                                }
                            }
                        }
                    } catch (Exception e) {
                        // Reached for any runtime error while reading the response, such as a null
                        // body or a null category name.
                        progressBar.setVisibility(View.GONE);
                        relativeLayout.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                        Log.w("msg", "wallpaper Fragment _____147");
                    }

                }

                @Override
                public void onFailure(Call<WallpaperCategorymodel> call, Throwable t) {
                    // If the request fails, make the relativelayout visible

                    progressBar.setVisibility(View.GONE);

                    // onFailure covers transport problems such as timeouts or an unreachable
                    // server; HTTP error statuses arrive in onResponse instead.
                    relativeLayout.setVisibility(View.VISIBLE);
                    t.printStackTrace();
                    Log.w("msg", "wallpaper Fragment _____156");
                }
            });
        } catch (Exception e) {
            // Catches errors raised while building the client or the call, before any request is
            // queued.
            e.printStackTrace();
            progressBar.setVisibility(View.GONE);
            relativeLayout.setVisibility(View.VISIBLE);
            Log.w("msg", "wallpaper Fragment _____164");

        }
    }


    /**
     * Builds the scrolling tab strip from the given titles and binds it to the ViewPager, so
     * swiping pages moves the selection line and tapping a title changes the page.
     */
    private void initMagicIndicator(List<String> TabDataList) {
        CommonNavigator commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list yields zero tabs instead of a crash.
                return TabDataList == null ? 0 : TabDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.diy_text_color));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.black));
                colorTransitionPagerTitleView.setText(TabDataList.get(index));
                // Each title captures its own index, so a tap selects the matching ViewPager page.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewpager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed width set below rather than matching
                // each title's width.
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setLineHeight(dip2px(context, 2.5));
                indicator.setLineWidth(dip2px(context, 25));
                indicator.setRoundRadius(dip2px(context, 1.5));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(getResources().getColor(R.color.black));
                return indicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // bind forwards the ViewPager's scroll and selection events to the indicator; without it
        // the strip would not follow swipes.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }

    /**
     * Converts density-independent pixels to whole pixels by scaling with the screen density and
     * rounding to the nearest integer; for example density 2.75 turns 2.5 dp into 6.875 + 0.5 =
     * 7.375, truncated to 7.
     */
    public static int dip2px(Context context, double dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void loadAds() {
        // The interstitial is requested only while the stored flag under Data.forRemoveAds is
        // false.
        if (!AppPreferenceManager.getBooleanData(getActivity(), Data.forRemoveAds))//if user not subscribe for remove ads then only display ads
        {
            IntertitialAdLoader.loadAd(getActivity());
        }
    }


    /**
     * Reports the back press as handled by returning true and takes no other action.
     */
    @Override
    public boolean onBackPressed() {
        return true;
    }
}
