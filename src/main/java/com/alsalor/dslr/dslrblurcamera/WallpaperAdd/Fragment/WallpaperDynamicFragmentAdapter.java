/*
 * A RecyclerView adapter that renders the list built by WallpaperDynamicFragment. Each row is
 * either a native ad slot, for items with category "AD", or a wallpaper preview with a loading
 * spinner and a premium badge. Tapping a preview stores its position and category in static fields
 * and hands the whole list, ad rows included, to WallpaperFullScreenActivity through a static
 * field, then starts that activity. The list is the fragment's own object, so getItemCount follows
 * its current size.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.example.admob.adLoader.NativeAdLoader;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity.WallpaperFullScreenActivity;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.allURL;

import java.util.ArrayList;

public class WallpaperDynamicFragmentAdapter extends RecyclerView.Adapter<WallpaperDynamicFragmentAdapter.MyViewHolder> {


    Context mActivity;
    LayoutInflater inflater;
    private final ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList;
    ViewGroup viewGroup;

    /**
     * The context must be an Activity, because onBindViewHolder casts it back to Activity for the
     * ad loader.
     */
    public WallpaperDynamicFragmentAdapter(Activity activity, ArrayList<WallpaperCategorymodel> wallpaperCategorymodelArrayList) {
        this.wallpaperCategorymodelArrayList = wallpaperCategorymodelArrayList;
        this.mActivity = activity;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallpaper_data, parent, false);
        viewGroup = parent;
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Holders are recycled, so each bind sets every visibility again. A holder that last
        // showed an ad would otherwise keep its preview hidden.
        holder.item_click.setVisibility(View.VISIBLE);
        // Ad markers carry is_vip "0", so they never get the badge.
        if (!AppPreferenceManager.getBooleanData(mActivity, Data.forRemoveAds) && wallpaperCategorymodelArrayList.get(position).getIs_vip().equals("1"))
            holder.premium_wallpaper.setVisibility(View.VISIBLE);
        else holder.premium_wallpaper.setVisibility(View.GONE);
        if(wallpaperCategorymodelArrayList.get(position).getCategory().equals("AD")){
            holder.rlNativeAdLay.setVisibility(View.VISIBLE);
            holder.item_click.setVisibility(View.GONE);
            // Each bind of an ad row starts a new native ad load into this row's container.
            NativeAdLoader.loadSmallNativeAD((Activity) mActivity, holder.adContainer, true);
        }else{
            holder.rlNativeAdLay.setVisibility(View.GONE);
            holder.item_click.setVisibility(View.VISIBLE);
            // The spinner shows while the preview loads and hides when it ends. On failure the
            // placeholder icon is shown, and returning true keeps Glide's empty error drawable off
            // it.
            holder.progress_circular.setVisibility(View.VISIBLE);
            Glide.with(mActivity).load(allURL.DefURL + wallpaperCategorymodelArrayList.get(position).getPreview_img()).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                    holder.img_wallpaper_preview.setImageResource(R.drawable.ic_wallpaper);
                    holder.progress_circular.setVisibility(View.GONE);
                    return true;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    holder.progress_circular.setVisibility(View.GONE);
                    return false;
                }
            }).into(holder.img_wallpaper_preview);
            // The listener is set on each bind, replacing the one from the holder's previous item.
            holder.item_click.setOnClickListener((v) -> {
                Intent intent = new Intent(mActivity, WallpaperFullScreenActivity.class);
                // This position is captured at bind time and indexes the shared list with its ad
                // rows, so the full-screen screen counts ads in its position too.
                allURL.CATEGORY_POSITION = position;
                allURL.CATEGORY_TITLE = wallpaperCategorymodelArrayList.get(position).getCategory();
                // The list is passed by reference, so the full-screen screen sees the same objects
                // that this adapter shows.
                WallpaperFullScreenActivity.arrayItemCategory = wallpaperCategorymodelArrayList;
                mActivity.startActivity(intent);
            });
        }
    }

    @Override
    public int getItemCount() {
        return wallpaperCategorymodelArrayList.size();
    }

    /**
     * Looks up the row views once per inflated layout. Every row contains both the ad and the
     * preview views, and onBindViewHolder picks one by visibility.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView img_wallpaper_preview,premium_wallpaper;
        ProgressBar progress_circular;
        RelativeLayout item_click,rlNativeAdLay;
        CardView mView;
        FrameLayout adContainer;

        public MyViewHolder(View itemView) {
            super(itemView);
            img_wallpaper_preview = itemView.findViewById(R.id.img_wallpaper_preview);
            mView = itemView.findViewById(R.id.mView);
            progress_circular = itemView.findViewById(R.id.progress_circular);
            item_click = itemView.findViewById(R.id.item_click);
            rlNativeAdLay = itemView.findViewById(R.id.rlNativeAdLay);
            premium_wallpaper = itemView.findViewById(R.id.premium_wallpaper);
            adContainer = itemView.findViewById(R.id.adContainer);
        }

    }

}
