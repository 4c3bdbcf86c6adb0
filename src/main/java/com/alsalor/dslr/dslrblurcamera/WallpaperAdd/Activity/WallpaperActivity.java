/*
 * Shows wallpapers grouped into swipeable category tabs, loaded from a remote list. onCreate
 * inflates the layout and calls loadOnCreate. That method stores a third of the screen size, wires
 * up the views and, when a network is available, starts the asynchronous request in
 * getEffect_Service; otherwise it shows the no-network layout. The response callback collects
 * distinct categories into TabDataList in first-seen order and copies every item into
 * wallpaperCategorymodelArrayList. initMagicIndicator then builds the tab strip, and a
 * WallpaperTabAdapter receives both lists for the ViewPager.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter.WallpaperTabAdapter;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services.ApiClient;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.services.ApiService;
import com.alsalor.dslr.dslrblurcamera.tilt.Utils;
import com.alsalor.dslr.utils.ExifUtils;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WallpaperActivity extends AppCompatActivity {

    private MagicIndicator magic_indicator;
    private ViewPager viewpager;
    /**
     * Holds one third of the display size in pixels and is rewritten on each loadOnCreate; for a
     * 1080x2340 display, width is 360 and height is 780.
     */
    public static int width, height;
    private RelativeLayout relativeLayout;
    @Override
    protected void onResume() {
        super.onResume();

        }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish closes the activity even when super only consumed the press.
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
         }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wall_paper);

        loadOnCreate();
    }



    private void loadOnCreate() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        width = size.x / 3;
        height = size.y / 3;

        TextView wallpaper_txt = findViewById(R.id.wallpaper_txt);
        Typeface type = ExifUtils.getTypeface(this);
        wallpaper_txt.setTypeface(type);
        findViewById(R.id.back).setOnClickListener(view -> onBackPressed());
        relativeLayout= findViewById(R.id.no_network);
        magic_indicator = findViewById(R.id.magic_indicator);
        viewpager = findViewById(R.id.viewpager);
        progressBar = findViewById(R.id.progressBar);
        // Tints the indeterminate spinner grey; MULTIPLY scales the drawable's own colours by that
        // grey rather than replacing them.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#9B9B9B"), PorterDuff.Mode.MULTIPLY);
        // Without a network the request is never made, so the pager gets no adapter and only the
        // no-network layout is shown.
        if (Utils.isNetworkConnected(this)) {
            getEffect_Service();
        }else
        {
            Toast.makeText(this, getString(R.string.failed_connect_network), Toast.LENGTH_SHORT).show();
            relativeLayout.setVisibility(View.VISIBLE);
        }

    }
    /**
     * Rebuilt on each response; it holds a copy of every item, including items that share a
     * category.
     */
    private ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList = new ArrayList<>();
    /**
     * Holds the distinct category names in the order they are first seen. It is final and never
     * cleared, so a later response would add only categories not already present. It is a raw
     * list, passed on as a List of String.
     */
    private final List TabDataList = new ArrayList<>();
    ProgressBar progressBar;

    private void getEffect_Service() {
        // Retrofit's enqueue runs the request off the main thread and, on Android, delivers
        // onResponse and onFailure on the main thread, which is why the callbacks can change views
        // directly.
        ApiService apiService = ApiClient.getClient().create(ApiService.class);

        Call<WallpaperCategorymodel> call = apiService.getWallpaperList();
        call.enqueue(new Callback<WallpaperCategorymodel>() {
            @Override
            public void onResponse(Call<WallpaperCategorymodel> call, Response<WallpaperCategorymodel> response) {
                // An HTTP error status still arrives here, with a null body; the exception that
                // follows is caught by the outer catch, which hides the spinner and shows the
                // no-network layout.
                if (response == null) {
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(WallpaperActivity.this, getString(R.string.failed_connect_network), Toast.LENGTH_SHORT).show();
                    relativeLayout.setVisibility(View.VISIBLE);
                    return;
                }
                try {

                    ArrayList<WallpaperCategorymodel> objEffectList;
                    objEffectList = response.body().getobjWallpaperList();
                    wallpaperCategorymodelArrayList = new ArrayList<>();
                    for (int effect_container_count = 0; effect_container_count < objEffectList.size(); effect_container_count++) {
                        // Using contains keeps each category once: items with categories A, B, A,
                        // C give tabs A, B, C, while all four items go into the wallpaper list.
                        if (!TabDataList.contains(objEffectList.get(effect_container_count).getCategory())) {
                            TabDataList.add(objEffectList.get(effect_container_count).getCategory());
                            Log.w("msg", objEffectList.get(effect_container_count).getCategory());
                        }
                        // Each item is copied through the five-argument constructor, so only the
                        // id, category, preview image, background image and VIP flag carry over.
                        wallpaperCategorymodelArrayList.add(new WallpaperCategorymodel(objEffectList.get(effect_container_count).getId(),
                                objEffectList.get(effect_container_count).getCategory(), objEffectList.get(effect_container_count).getPreview_img(), objEffectList.get(effect_container_count).getBackground_img(), objEffectList.get(effect_container_count).getIs_vip()));
                    }

                    if (TabDataList != null && wallpaperCategorymodelArrayList != null)
                        try {
                            // Both the strip and the adapter receive the same TabDataList, so the
                            // strip shows one title per distinct category.
                            initMagicIndicator(TabDataList);
                            WallpaperTabAdapter wallpaperTabAdapter = new WallpaperTabAdapter(getSupportFragmentManager(), TabDataList, wallpaperCategorymodelArrayList);
                            viewpager.setAdapter(wallpaperTabAdapter);
                        } catch (Exception e) {
                            // tab setup failures are ignored
                        }

                    // Runs even when tab setup threw, because that failure is caught just above.
                    progressBar.setVisibility(View.GONE);
                } catch (Exception e) {
                    progressBar.setVisibility(View.GONE);
                    relativeLayout.setVisibility(View.VISIBLE);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<WallpaperCategorymodel> call, Throwable t) {
                // Only the spinner is hidden and the stack trace printed; the no-network layout
                // keeps its current visibility.
                progressBar.setVisibility(View.GONE);
                t.printStackTrace();

            }
        });
    }

    private void initMagicIndicator(final List<String> tabDataList) {
        CommonNavigator commonNavigator = new CommonNavigator(this);
        // A pivot of 0.25 makes the navigator scroll so that the selected title sits about a
        // quarter of the way across the strip.
        commonNavigator.setScrollPivotX(0.25f);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // A null list gives zero tabs instead of throwing.
                return tabDataList == null ? 0 : tabDataList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(getResources().getColor(R.color.diy_text_color));
                colorTransitionPagerTitleView.setSelectedColor(getResources().getColor(R.color.white));
                colorTransitionPagerTitleView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
                colorTransitionPagerTitleView.setText(tabDataList.get(index));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicking a title moves the pager to the page at the same index as that
                        // title.
                        viewpager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
                // MODE_EXACTLY draws the line at the fixed 30 dp width set below, whatever the
                // title's text width; dip2px converts each dp size to pixels for the current
                // density.
                linePagerIndicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 3));
                linePagerIndicator.setLineWidth(UIUtil.dip2px(context, 30));
                linePagerIndicator.setRoundRadius(UIUtil.dip2px(context, 5));
                // Separate interpolators for the line's start and end edges let it stretch and
                // shrink as it moves between tabs.
                linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
                linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0F));
                linePagerIndicator.setColors(Color.parseColor("#494949"));
                return linePagerIndicator;
            }
        });
        magic_indicator.setNavigator(commonNavigator);
        // bind makes the indicator follow the ViewPager's scroll and selection events, so swipes
        // and title clicks keep the strip and pages in step.
        ViewPagerHelper.bind(magic_indicator, viewpager);
    }
}
