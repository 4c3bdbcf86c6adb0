/*
 * Shows the wallpapers of one category in a swipeable pager and lets the user set, download or
 * share the one on screen. onCreate shows a blocking loading dialog, then fills the pager either
 * from the static arrayItemCategory list, when it is non-empty, or from a JSON feed filtered by
 * allURL.CATEGORY_TITLE. Either path leaves wallpaperModelArrayList as the list that actions index
 * with the pager's current item. Each action button is debounced, passes through
 * PermissionManager, then reaches DownloadWallpaper. That method blocks VIP items for users who
 * still see ads, reuses a cached file when one exists, and otherwise downloads it with OkHttp and
 * shows an interstitial before DownloadComple finishes the action.
 */
package com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.viewpager.widget.ViewPager;

import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Adapter.WallpaperAdapterSubCategory;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Helper.LegacyCompatFileProvider;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Helper.MimeTypeUtils;
import com.alsalor.dslr.dslrblurcamera.WallpaperAdd.Model.WallpaperCategorymodel;
import com.alsalor.dslr.dslrblurcamera.allURL;
import com.alsalor.dslr.dslrblurcamera.permission.PermissionManager;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;
import com.alsalor.dslr.dslrblurcamera.tilt.Utils;
import com.alsalor.dslr.utils.StaticData;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

public class WallpaperFullScreenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Progress dialog for a single fresh download. It is created on the UI thread for each
     * download and is separate from the loading overlay held in dialog; the network callbacks and
     * onDestroy dismiss it.
     */
    ProgressDialog mProgressDialog;
    private ViewPager mViewPager;
    private WallpaperAdapterSubCategory mWallpaperAdapterSubCategory;

    FloatingActionsMenu multiple_actions_down;
    FloatingActionButton button_set_wallpaper, button_download, action_share;
    /**
     * Holds the position last reported by onPageScrolled; the actions read
     * mViewPager.getCurrentItem() instead.
     */
    int VPPosition = 0;
    TextView txt_wallpaper;
    RelativeLayout wallpaper_backbutton;
    FrameLayout admob_banner;
    /**
     * List the actions index with mViewPager.getCurrentItem(). On the cached path it becomes the
     * same object as arrayItemCategory; on the network path matching entries are appended to it.
     */
    private ArrayList<WallpaperCategorymodel> wallpaperModelArrayList = new ArrayList<>();
    /**
     * Static, so its contents outlive this activity. When it is non-empty, setViewPager shows it
     * without any network request.
     */
    public static ArrayList<WallpaperCategorymodel> arrayItemCategory = new ArrayList<>();
    /**
     * Loading overlay created in ShowProgressDialog; DismissProgressDialog reads it, so it must be
     * set before any dismiss call.
     */
    private Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wallpaper_activity_subcategory);
        StaticData.checkAPILevel();
        // Must run before setViewPager, because every branch there or in loadData calls
        // DismissProgressDialog, which would hit a null dialog otherwise.
        ShowProgressDialog();
        // Views are looked up before loadAds and setViewPager, which use admob_banner and
        // mViewPager.
        findViewAllIds();
        loadAds();
        setViewPager();
        setAllClicks();
    }

    private void loadAds() {
        // Ads load only while the remove-ads flag is false; otherwise the banner container is
        // hidden and takes no space.
        if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {

            BannerAds.loadAdmob_BannerADs(this, Data.is_Enbale_WallpaperActivity_Banner, admob_banner);
            IntertitialAdLoader.loadAd(this);

        } else {
            admob_banner.setVisibility(View.GONE);
        }
    }

    private void setAllClicks() {
        button_set_wallpaper.setOnClickListener(this);
        button_download.setOnClickListener(this);
        action_share.setOnClickListener(this);
        wallpaper_backbutton.setOnClickListener(view -> finish());
    }

    private void setViewPager() {
        // A non-empty shared list is shown at once; an empty one triggers a fetch of the category
        // feed when a network is available.
        if (arrayItemCategory.size() != 0) {
            mWallpaperAdapterSubCategory = new WallpaperAdapterSubCategory(WallpaperFullScreenActivity.this, arrayItemCategory);
            mViewPager.setAdapter(mWallpaperAdapterSubCategory);
            // Aliases the static list rather than copying it, so both names refer to the same
            // items.
            wallpaperModelArrayList = arrayItemCategory;
            // Opens on the page chosen before this screen started, as stored in
            // allURL.CATEGORY_POSITION.
            mViewPager.setCurrentItem(allURL.CATEGORY_POSITION);
            DismissProgressDialog();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    VPPosition = position;

                }

                @Override
                public void onPageSelected(int position) {

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

        } else {
            // With no network the overlay is closed and the pager is left without an adapter.
            if (Utils.isNetworkConnected(WallpaperFullScreenActivity.this))
                GetAllAppData(allURL.DefURL + allURL.getCategory);
            else {
                DismissProgressDialog();
            }
        }
    }

    private void findViewAllIds() {
        txt_wallpaper = findViewById(R.id.txt_wallpaper);
        // The title is uppercased, so a category "nature" shows as "NATURE WALLPAPERS".
        txt_wallpaper.setText(allURL.CATEGORY_TITLE.toUpperCase() + " WALLPAPERS");
        mViewPager = findViewById(R.id.pager);
        multiple_actions_down = findViewById(R.id.multiple_actions_down);
        button_set_wallpaper = findViewById(R.id.button_set_wallpaper);
        button_download = findViewById(R.id.button_download);
        action_share = findViewById(R.id.action_share);
        wallpaper_backbutton = findViewById(R.id.wallpaper_backbutton);
        admob_banner = findViewById(R.id.admob_banner);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void ShowProgressDialog() {
        // Transparent window background so only the custom layout shows. Not cancelable, so back
        // and outside taps cannot hide it while data loads.
        dialog = new Dialog(this, R.style.WallpaperCustomDialog);
        dialog.setContentView(R.layout.wallpaper_custom_progress_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
    }

    private void DismissProgressDialog() {
        // The guard makes repeated calls harmless; several failure paths call this after the
        // overlay may already be gone.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private void GetAllAppData(String url) {
        AsyncHttpClient client = new AsyncHttpClient();
        client.get(url, new RequestParams(), new TextHttpResponseHandler() {
            @Override
            public void onFailure(int stateCode, Header[] headers, String res, Throwable t) {
                DismissProgressDialog();
            }

            @Override
            public void onSuccess(int stateCode, Header[] headers, String res) {
                loadData(res);
            }
        });
    }

    /**
     * Parses the feed's "DIY_background" array and keeps entries whose "category" equals
     * CATEGORY_TITLE ignoring case. For example, a title of "Nature" keeps entries tagged "nature"
     * or "NATURE". A missing key or malformed JSON throws into the catch below. Entries added
     * before the throw remain in the list, but the adapter is never set.
     */
    public void loadData(String res) {
        try {
            JSONObject jsonObject = new JSONObject(res);
            JSONArray jsonArray = jsonObject.getJSONArray("DIY_background");
            for (int j = 0; j < jsonArray.length(); j++) {
                JSONObject object = jsonArray.getJSONObject(j);

                if (allURL.CATEGORY_TITLE.equalsIgnoreCase(object.getString("category")))
                    wallpaperModelArrayList.add(new WallpaperCategorymodel(
                            object.getInt("id"),
                            object.getString("category"),
                            object.getString("preview_img"),
                            object.getString("background_img"),
                            object.getString("is_vip")));
            }

            // The adapter is built only after the whole array is read, so the pager receives the
            // complete filtered list in a single step.
            mWallpaperAdapterSubCategory = new WallpaperAdapterSubCategory(WallpaperFullScreenActivity.this
                    , wallpaperModelArrayList);
            mViewPager.setAdapter(mWallpaperAdapterSubCategory);
            mViewPager.setCurrentItem(allURL.CATEGORY_POSITION);
            DismissProgressDialog();
            mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                @Override
                public void onPageScrollStateChanged(int state) {

                }

                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    VPPosition = position;
                }

                @Override
                public void onPageSelected(int position) {

                }
            });
        } catch (Exception e) {
            // Any parse error still closes the overlay, so the screen is never left blocked.
            e.printStackTrace();
            DismissProgressDialog();
        }
    }

    /**
     * One timestamp shared by all three buttons. A tap on any of them within 1000 ms of the last
     * accepted tap is ignored: download accepted at 5000 ms, share at 5600 ignored, share at 6000
     * accepted, since 6000-5000 is not under 1000.
     */
    private long mLastClickTime = 0;
    private final String[] permissions;

    /**
     * The final permissions array is chosen per SDK level. Android 13 (TIRAMISU) and later ask for
     * READ_MEDIA_IMAGES; older versions ask for write and read external storage.
     */
    public WallpaperFullScreenActivity() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        } else {
            permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        }
    }



    @Override
    public void onClick(View view) {
        // All three branches follow the same steps: debounce, collapse the menu, then request
        // permissions and run DownloadWallpaper in doNext with a from value naming the action.
        if (view.getId() == R.id.button_set_wallpaper) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            multiple_actions_down.collapse();
            PermissionManager.doPermissionTask(this, new PermissionManager.callBack() {
                @Override
                public void doNext() {
                    // When there is no network, nothing happens after the permission is granted.
                    if (Utils.isNetworkConnected(WallpaperFullScreenActivity.this))
                        DownloadWallpaper("", "setwallpaper");
                }

                @Override
                public void noPermission(boolean isPermanentlyDeclined) {
                    Toast.makeText(WallpaperFullScreenActivity.this, "Permission is required.", Toast.LENGTH_SHORT).show();
                }
            }, permissions);

        } else if (view.getId() == R.id.button_download) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            multiple_actions_down.collapse();
            PermissionManager.doPermissionTask(this, new PermissionManager.callBack() {
                @Override
                public void doNext() {
                    // In this branch no network shows the "Permission is required." toast, while a
                    // refused permission shows nothing.
                    if (Utils.isNetworkConnected(WallpaperFullScreenActivity.this))
                        DownloadWallpaper("Wallpaper Downloaded", "Download");
                    else {
                        Toast.makeText(WallpaperFullScreenActivity.this, "Permission is required.", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void noPermission(boolean isPermanentlyDeclined) {

                }
            }, permissions);
        } else if (view.getId() == R.id.action_share) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return;
            }
            mLastClickTime = SystemClock.elapsedRealtime();
            multiple_actions_down.collapse();
            PermissionManager.doPermissionTask(this, new PermissionManager.callBack() {
                @Override
                public void doNext() {
                    if (Utils.isNetworkConnected(WallpaperFullScreenActivity.this))
                        DownloadWallpaper("Wallpaper Ready to Share...", "share");
                }

                @Override
                public void noPermission(boolean isPermanentlyDeclined) {
                    Toast.makeText(WallpaperFullScreenActivity.this, "Permission is required.", Toast.LENGTH_SHORT).show();
                }
            }, permissions);

        }
    }

    /**
     * msg is the toast text after a fresh download; an empty msg shows none. from selects the
     * action and is compared ignoring case against "setwallpaper", "Download" and "share". The
     * list must be non-empty, because the current pager index is used to read from it.
     */
    private void DownloadWallpaper(String msg, String from) {

        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
        if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
            // Only users who still see ads are checked. An item whose is_vip is "1" opens the
            // subscription screen and returns before anything is saved.
            if (wallpaperModelArrayList.get(mViewPager.getCurrentItem()).getIs_vip().equals("1")) {
                startActivity(new Intent(this, SubScriptionActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(this, PreferenceKeys.is_for_introscreen, false);
                return;
            }
        }


        // Names the file by category and page index: category "Nature" at page 3 gives
        // "Wallpaper_Nature3.jpg". The same page always maps to the same file, which makes the
        // cache check below work.
        String imageName = "Wallpaper_" + allURL.CATEGORY_TITLE + mViewPager.getCurrentItem() + ".jpg";
        String mediaStorage = StaticData.wallPaperFile;

        Log.w("msg", "Storage Path: " + mediaStorage);
        // mkdirs also creates any missing parent folders of the wallpaper directory.
        if (!new File(mediaStorage).exists()) {
            new File(mediaStorage).mkdirs();
        }

        File saveFile = new File(mediaStorage + File.separator + imageName);
        // File existence alone decides between downloading and acting on the cached copy.
        if (!saveFile.exists()) {
            // background_img holds a path that is appended to the base URL.
            String downloadUrl = allURL.DefURL + wallpaperModelArrayList.get(mViewPager.getCurrentItem()).getBackground_img();
            Log.w("msg", "Download Link: " + downloadUrl);

            // The isFinishing check avoids attaching a dialog to an activity that is closing. The
            // dialog is cancelable, and dismissing it does not stop the download.
            runOnUiThread(() -> {
                if (!isFinishing()) {
                    mProgressDialog = new ProgressDialog(this, R.style.MyAlertDialogStyle);
                    mProgressDialog.setMessage(getResources().getString(R.string.wallpaper_set));
                    mProgressDialog.setCancelable(true);
                    mProgressDialog.show();
                }
            });

            // enqueue runs the request off the main thread and calls back there too, so every UI
            // change inside the callbacks is posted through runOnUiThread.
            OkHttpClient client = new OkHttpClient();
            Request request = new Request.Builder().url(downloadUrl).build();
            client.newCall(request).enqueue(new okhttp3.Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    runOnUiThread(() -> {
                        DismissProgressDialog();
                        if (mProgressDialog != null) mProgressDialog.dismiss();
                        Toast.makeText(WallpaperFullScreenActivity.this, getString(R.string.toast_saved_failed) + e.getMessage(), Toast.LENGTH_SHORT).show();
                    });
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    // A non-2xx status closes the response and reports its status message without
                    // creating a file.
                    if (!response.isSuccessful()) {
                        response.close();
                        runOnUiThread(() -> {
                            DismissProgressDialog();
                            if (mProgressDialog != null) mProgressDialog.dismiss();
                            Toast.makeText(WallpaperFullScreenActivity.this, "Download failed: " + response.message(), Toast.LENGTH_SHORT).show();
                        });
                        return;
                    }

                    InputStream inputStream = (response.body() != null) ? response.body().byteStream() : null;
                    if (inputStream == null) {
                        runOnUiThread(() -> {
                            DismissProgressDialog();
                            if (mProgressDialog != null) mProgressDialog.dismiss();
                            Toast.makeText(WallpaperFullScreenActivity.this, "Failed to get input stream", Toast.LENGTH_SHORT).show();
                        });
                        return;
                    }

                    // Bytes are copied in 4096-byte chunks. try-with-resources closes the response
                    // stream and the file stream even when a read or write throws.
                    try (inputStream; FileOutputStream fos = new FileOutputStream(saveFile)) {
                        byte[] buffer = new byte[4096];
                        int count;
                        while ((count = inputStream.read(buffer)) != -1) {
                            fos.write(buffer, 0, count);
                        }
                        fos.flush();
                        inputStream.close();

                        runOnUiThread(() -> {
                            if (mProgressDialog != null) mProgressDialog.dismiss();
                        });

                        // The interstitial is gated by a remote-config flag. All three callbacks,
                        // whether the ad finished, was dismissed or failed, lead to
                        // DownloadComple, so the action completes in every case.
                        runOnUiThread(() -> IntertitialAdLoader.showAdWithControl(WallpaperFullScreenActivity.this, false,
                                Data.remoteConfig.getBoolean(Data.is_Enable_WallpaperDownload_IntAds), false, new IntertitialAdLoader.adfinishwithControl() {
                            @Override
                            public void adfinished() {
                                DownloadComple(saveFile, msg, from);
                            }

                            @Override
                            public void rewareddismiss(boolean rewardEarned) {
                                DownloadComple(saveFile, msg, from);
                            }

                            @Override
                            public void rewaredfailed() {
                                DownloadComple(saveFile, msg, from);
                            }
                        }));

                    } catch (IOException e) {
                        // A partial file would be taken as downloaded by the next tap.
                        saveFile.delete();
                        // Both dialogs are closed before the error toast so the screen is not left
                        // blocked.
                        runOnUiThread(() -> {
                            DismissProgressDialog();
                            if (mProgressDialog != null) mProgressDialog.dismiss();
                            Toast.makeText(WallpaperFullScreenActivity.this, "Error saving file: " + e.getMessage(), Toast.LENGTH_SHORT).show();
                        });
                    }
                }
            });

        } else {
            // On the cached path no ad is shown and the gallery is not notified; "Download" only
            // reports that the file already exists.
            if (from.equalsIgnoreCase("Download")) {
                Toast.makeText(this, "Already Downloaded...", Toast.LENGTH_SHORT).show();
            } else if (from.equalsIgnoreCase("setwallpaper")) {
                // ACTION_ATTACH_DATA in a "Use As" chooser lets the user pick an app to apply the
                // image, for example as wallpaper. The read-grant flag gives that app access to
                // the provider URI, and the MIME type comes from the file path.
                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                Uri fileUri = LegacyCompatFileProvider.getUri(this, saveFile);
                intent.setDataAndType(fileUri, MimeTypeUtils.getMimeType(saveFile.getAbsolutePath()));
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                startActivity(Intent.createChooser(intent, "Use As"));
            } else if (from.equalsIgnoreCase("share")) {
                ShareImage(saveFile.getAbsolutePath());
            }


        }
    }

    /**
     * After a fresh download, share opens the share chooser and the other actions the "Use As"
     * chooser. An empty msg, which set wallpaper uses, shows no toast.
     */
    private void DownloadComple(File saveFile, String msg, String from) {
        // Both the download dialog and the loading overlay are closed, then the file is announced
        // to the gallery before any toast or chooser appears.
        if (mProgressDialog != null) mProgressDialog.dismiss();
        DismissProgressDialog();
        StaticData.notifyIntoGallery(WallpaperFullScreenActivity.this, saveFile);
        if (!msg.equalsIgnoreCase("")) {
            Toast.makeText(WallpaperFullScreenActivity.this, msg, Toast.LENGTH_SHORT).show();
        }
        if (from.equalsIgnoreCase("share")) {
            ShareImage(saveFile.getAbsolutePath());
            return;
        }
        Log.w("msg", "setWallpaper____407");
        Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
        Uri fileUri = LegacyCompatFileProvider.getUri(WallpaperFullScreenActivity.this, saveFile);
        intent.setDataAndType(fileUri, MimeTypeUtils.getMimeType(saveFile.getAbsolutePath()));
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent = Intent.createChooser(intent, "Use As");
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps an open download dialog from outliving its window when the
        // activity is destroyed.
        if (mProgressDialog != null) mProgressDialog.dismiss();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request codes 2 and 3 only log the first permission when it is granted; the action
        // itself runs through PermissionManager's callbacks.
        switch (requestCode) {
            case 2:
            case 3:
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.v("msg", "Permission: " + permissions[0] + "was " + grantResults[0]);
                }
                break;
        }
    }

    private void ShareImage(String path) {
        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
        // The share text carries a store listing link built from this app's package name.
        String shareMessage = "Hey Look at My Awesome Wallpaper at: https://play.google.com/store/apps/details?id=" + this.getPackageName();

        // The authority is the package name plus ".provider", which must match a FileProvider
        // declared in the manifest whose paths cover the wallpaper folder; otherwise getUriForFile
        // throws IllegalArgumentException.
        Uri screenshotUri = FileProvider.getUriForFile(WallpaperFullScreenActivity.this, WallpaperFullScreenActivity.this.getPackageName() + ".provider", new File(path));
        Intent sharingIntent = new Intent();
        sharingIntent.setAction(Intent.ACTION_SEND);
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, screenshotUri);
        sharingIntent.setType("image/*");
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivity(Intent.createChooser(sharingIntent, "Share image..."));
    }

}
