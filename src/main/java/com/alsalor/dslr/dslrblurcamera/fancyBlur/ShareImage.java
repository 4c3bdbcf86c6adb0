/*
 * Displays an image file whose path is read from the static ScanFile.bmpPath and lets the user
 * send it to other apps. onCreate decodes and shows the file, wires the back, home and four share
 * buttons to onClick, shows a toast, then calls loadAds. The generic share button goes through a
 * system chooser, while the other three each target one fixed app package. Both share paths first
 * set a preference flag and pass the file as a FileProvider content URI, and the four share
 * buttons share one click timestamp that throttles them together.
 */
package com.alsalor.dslr.dslrblurcamera.fancyBlur;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.ScanFile;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;

import java.io.File;

public class ShareImage extends Activity implements OnClickListener {

    ImageView imgbackground;

    private String TAG = "ShareImage";
FrameLayout admob_banner;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.shareimage);

        imgbackground = findViewById(R.id.imgbackground);

        Log.w(TAG, "onCreate: " + ScanFile.bmpPath);

        // If no file exists at this path, the bitmap step is skipped and the image view is left as
        // the layout defines it; decodeFile loads the image at full resolution.
        File image = new File(ScanFile.bmpPath);

        if (image.exists()) {

            Bitmap bitmap = BitmapFactory.decodeFile(image.getAbsolutePath());

            imgbackground.setImageBitmap(bitmap);

        }


        findViewById(R.id.layout_back).setOnClickListener(this);
        findViewById(R.id.layout_home).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.btn_share_fb).setOnClickListener(this);
        findViewById(R.id.btn_share_insta).setOnClickListener(this);
        findViewById(R.id.btn_share_twitter).setOnClickListener(this);


        // Shown on every creation, whether or not the file check above succeeded.
        Toast.makeText(this,"Photo Saved !",Toast.LENGTH_LONG).show();

        admob_banner = findViewById(R.id.admobBannerView);
        loadAds();

    }

    private void loadAds() {
        // Ads load only while the stored remove-ads flag is false; otherwise the banner container
        // is set to GONE so it takes no layout space.
        if (!AppPreferenceManager.getBooleanData(ShareImage.this, Data.forRemoveAds)) {

            BannerAds.loadAdmob_BannerADs(ShareImage.this, Data.is_Enbale_Blur_ShareImage_Banner, admob_banner);

            IntertitialAdLoader.loadAd(this);
        }else {
            admob_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    private void shareImage() {
        // Records in preferences that a system dialog is being opened before this screen is left;
        // shareImages does the same.
        PreferenceManager.saveData(ShareImage.this, PreferenceKeys.SystemDialogOpened, true);

        Intent intent = new Intent(Intent.ACTION_SEND);


        File fileWithinMyDir = new File(ScanFile.bmpPath);


        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharetext) + ' ' + getResources().getString(R.string.app_name) +
                ". " + getResources().getString(R.string.sharetext1) + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

        // FileProvider.getUriForFile turns the file into a content URI under this authority, which
        // must match a provider declared in the manifest and a path it exposes, or it throws
        // IllegalArgumentException.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.alsalor.dslr.dslrblurcamera.provider", fileWithinMyDir));
        startActivity(Intent.createChooser(intent, getString(R.string.share_via)));
    }

    private void shareImages(String packageName, String name) {

        PreferenceManager.saveData(ShareImage.this, PreferenceKeys.SystemDialogOpened, true);

        try {
            Log.w("msg", "You have" + name);
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            // Limiting the intent to one package makes startActivity throw
            // ActivityNotFoundException when that app is absent; the catch below turns that, and
            // any other failure such as a URI error, into the same not-installed toast.
            intent.setPackage(packageName);
            File fileWithinMyDir = new File(ScanFile.bmpPath);
            intent.setType("image/*");
            // NEW_TASK is needed because the intent is started from the application context, not
            // from this activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name));
            intent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.sharetext) + ' ' + getResources().getString(R.string.app_name) +
                    ". " + getResources().getString(R.string.sharetext1) + "\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());

            intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(this, "com.alsalor.dslr.dslrblurcamera.provider", fileWithinMyDir));
            getApplication().startActivity(intent);


        } catch (Exception e) {
            Toast.makeText(this, "You haven't installed " + name + ".", Toast.LENGTH_SHORT).show();
            Log.w("TAG", "  : catch 1 " + e.getMessage());
        }
    }

    /**
     * One timestamp serves all four share buttons, so a click within 1000 ms of the last accepted
     * share click is ignored whichever button it is; for example an accepted click at 5000 ms
     * blocks another at 5600 ms but not one at 6100 ms. Back and home are not throttled.
     */
    private long mLastClickTime = 0;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_back:
                onBackPressed();
                break;
            case R.id.layout_home:
                finish();
                break;

            case R.id.btn_share:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImage();

                break;

            case R.id.btn_share_fb:

                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImages("com.facebook.katana", "Facebook");
                break;

            case R.id.btn_share_insta:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImages("com.instagram.android", "Instagram");
                break;

            case R.id.btn_share_twitter:
                if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                    return;
                }
                mLastClickTime = SystemClock.elapsedRealtime();
                shareImages("com.twitter.android", "Twitter");
                break;
        }
    }

}
