/*
 * A ViewPager adapter that shows one full-screen wallpaper per page from a list of category
 * models. instantiateItem inflates a page and shows a premium badge for VIP items unless ads were
 * removed. It then loads the background image with the preview image as a quick thumbnail and adds
 * the page to the container. destroyItem removes that page again. The inflated view serves as both
 * the page and its key, which is what isViewFromObject compares by identity.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.allURL;

import java.util.ArrayList;

public class WallpaperAdapterSubCategory extends PagerAdapter {
    Context mContext;
    LayoutInflater mLayoutInflater;
    /**
     * Stored as passed, not copied; getCount reads its current size, so the page count follows
     * whatever the caller puts in this list.
     */
    private final ArrayList<WallpaperCategorymodel> wallpaperModels;
    /**
     * Shared across all pages and reassigned on every instantiateItem call, so it only ever refers
     * to the page created last.
     */
    private ImageView imageView;
    ProgressBar progress_circular;


    public WallpaperAdapterSubCategory(Context context, ArrayList<WallpaperCategorymodel> wallpaperModels) {
        this.mContext = context;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.wallpaperModels = wallpaperModels;
    }

    @Override
    public int getCount() {
        return wallpaperModels.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        View itemView = mLayoutInflater.inflate(R.layout.wallpaper_pager_item, container, false);
        // Runs before the reassignment below, so it logs the previous page's view, or null on the
        // first call.
        Log.w("msg", "view initiated " + imageView);
        imageView = itemView.findViewById(R.id.imageView);
        progress_circular = itemView.findViewById(R.id.progress_circular);
        // Keep this page's views; the fields are overwritten when neighbouring pages are created
        final ImageView itemImageView = imageView;
        final ProgressBar itemProgress = progress_circular;
        ImageView tvPremium = itemView.findViewById(R.id.premium_fullscreen_wallpaper);
        Log.w("msg", "view initiated ");
        // The badge needs both conditions: ad removal not bought, and is_vip exactly "1". Any
        // other value, such as "0", hides it.
        if (!AppPreferenceManager.getBooleanData(mContext, Data.forRemoveAds) && wallpaperModels.get(position).getIs_vip().equals("1"))
            tvPremium.setVisibility(View.VISIBLE);
        else tvPremium.setVisibility(View.GONE);
        // The image URL is the base URL joined to the model's relative path; the listener only
        // updates the spinner and the fallback image.
        Glide.with(mContext).load(allURL.DefURL + wallpaperModels.get(position).getBackground_img()).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        itemImageView.setImageResource(R.drawable.ic_wallpaper);
                        itemProgress.setVisibility(View.INVISIBLE);
                        Log.w("msg", "view initiated " + itemImageView);
                        // Returning true keeps Glide from putting its (empty) error drawable over
                        // the fallback image.
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        itemProgress.setVisibility(View.INVISIBLE);
                        Log.w("msg", "view initiated " + itemProgress);
                        // Returning false lets Glide put the loaded drawable on the target as
                        // usual.
                        return false;
                    }
                })
                .thumbnail(Glide.with(mContext).load(allURL.DefURL + wallpaperModels.get(position).getPreview_img()))
                .into(imageView);

        Log.w("msg", "view initiated " + imageView);
        Log.w("msg", "view initiated " + wallpaperModels);
        container.addView(itemView);
        Log.w("msg", "view initiated " + container);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast assumes the page layout's root is a RelativeLayout; a different root type would
        // throw ClassCastException here.
        container.removeView((RelativeLayout) object);
    }
}
