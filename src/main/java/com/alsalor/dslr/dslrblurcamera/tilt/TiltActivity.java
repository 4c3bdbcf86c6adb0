/*
 * Runs the tilt-shift camera screen: a CameraView shows either the live camera or a picked
 * picture, an OverlayView draws on top, and four seek bars set filter values on the camera view.
 * Every control path ends in adjustFilter, which turns seek bar progress into the view's fields,
 * redraws the overlay and swaps the visible buttons depending on whether a picture is loaded.
 * Pickers start with request code 7 and return in onActivityResult, which also records where a
 * later save should go. The camera is released in onPause and reopened in onResume only while no
 * picture is shown.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.MediaActionSound;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.example.admob.adLoader.IntertitialAdLoader;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.prefrences.PreferenceManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TiltActivity extends AppCompatActivity {

    /**
     * True while the next camera switch should add 180 degrees to the orientation; the selfie
     * button flips it on every press.
     */
    public boolean setSelf = true;
    /**
     * The running fade-out, kept so that the next touch can cancel it before starting another.
     */
    AlphaAnimation mAnimation;
    File directory;
    /**
     * Folder for a later save: DCIM at first, then the picked file's own folder when that folder
     * is writable.
     */
    File saveDirectory;
    /**
     * Base name of the picked file without its extension, or null when no name could be taken from
     * it.
     */
    String imageName;
    /**
     * Chooses video rather than image picking, both in the open button and in onActivityResult;
     * the constructor sets it to false.
     */
    boolean isImage;

    public TiltActivity() {
        this.directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        this.saveDirectory = this.directory;
        this.imageName = null;
        this.isImage = false;
    }

    // Resolves a document URI to a file path through the MediaStore "_data" column
    public String getPathFromUri(Uri uri) {
        // The first query's column 0 holds a value whose part after the last colon is used as an
        // id: "image:42" gives "42". With no colon, lastIndexOf is -1 and the whole string is
        // kept.
        String[] args = new String[1];
        String str;
        try (Cursor cursor = this.getContentResolver().query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            str = cursor.getString(0);
            args[0] = str.substring(str.lastIndexOf(":") + 1);
        }
        // That id selects the MediaStore image row, and the path returned is that row's "_data"
        // column.
        try (Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, "_id = ? ", args, null)) {
            cursor.moveToFirst();
            str = cursor.getString(cursor.getColumnIndex("_data"));
        }
        return str;
    }

    /**
     * A press shows the overlay at half opacity, and a
     * release fades it out over 500 ms.
     */
    public void handleTouchEvent(MotionEvent ev) {
        if(ev.getAction() == MotionEvent.ACTION_DOWN) {
            // Detaching the listener before cancel keeps the replaced fade's callbacks from
            // reaching OverlayAnimationListener.
            if(this.mAnimation != null) {
                this.mAnimation.setAnimationListener(null);
                this.mAnimation.cancel();
                this.mAnimation = null;
            }

            // clearAnimation comes first so that a fade still attached to the view cannot override
            // the fixed 0.5 alpha.
            this.camOverLayView.clearAnimation();
            this.camOverLayView.setAlpha(0.5f);
            this.camOverLayView.setVisibility(View.VISIBLE);
            this.camView.isOverlayShown = true;
        }

        if(ev.getAction() == MotionEvent.ACTION_UP) {
            if(this.mAnimation != null) {
                this.mAnimation.setAnimationListener(null);
                this.mAnimation.cancel();
                this.mAnimation = null;
            }

            this.camOverLayView.clearAnimation();
            // The fade starts at the same 0.5 opacity the press set, so releasing causes no
            // visible jump.
            this.mAnimation = new AlphaAnimation(0.5f, 0f);
            this.mAnimation.setDuration(500L);
            this.mAnimation.setStartOffset(0L);
            this.mAnimation.setAnimationListener(new OverlayAnimationListener(this));
            this.camOverLayView.startAnimation(this.mAnimation);
        }

    }

    /**
     * Writes the bitmap as JPEG at quality 100, replacing any existing file, then asks the media
     * scanner to index the path. Any exception is printed and reported as false, for example a
     * failed write or a path the provider cannot map; otherwise the result is true.
     */
    boolean saveImageToFile(File dest, Bitmap image) {
        try {
            OutputStream os = new FileOutputStream(dest, false);
            image.compress(Bitmap.CompressFormat.JPEG, 100, os);
            os.close();
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            Uri uri = FileProvider.getUriForFile(this, "com.alsalor.dslr.dslrblurcamera.provider", dest);
            intent.setData(uri);
            MediaScannerConnection.scanFile(this.getApplicationContext(), new String[]{dest.getAbsolutePath()}, null, null);
        }
        catch(Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    void rotateImage() {
        // With both bitmaps present, a copy of sourceBitmap rotated by 90 degrees goes to
        // setBitmap. Otherwise 90 is added to the live camera's cameraOrientation, with no wrap at
        // 360.
        if (this.camView.displayBitmap != null && this.camView.sourceBitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(90f);
            this.camView.setBitmap(Bitmap.createBitmap(this.camView.sourceBitmap, 0, 0, this.camView.sourceBitmap.getWidth(), this.camView.sourceBitmap.getHeight(), matrix, false));
            return;
        }

        this.camView.cameraOrientation += 90;
    }

    /**
     * Maps each seek bar's progress onto the camera view's filter fields. With the defaults from
     * onCreate, center 450 gives 450*0.001*2-1 = -0.1, blur 500 gives 500*0.001/4 = 0.125, range
     * 100 gives 0.1 and saturation 500 gives 1.0.
     */
    void adjustFilter() {
        this.camView.sbCenterProgress = this.sbCenter.getProgress() * 0.001f * 2f - 1f;
        this.camView.sbBlurRidusProgress = this.sbBlurRidius.getProgress() * 0.001f / 4f;
        this.camView.sbRangeProgress = this.sbRange.getProgress() * 0.001f;
        this.camView.sbSaturationProgress = this.sbSaturation.getProgress() * 0.001f * 2f;
        this.camOverLayView.invalidate();
        // A loaded picture swaps the capture button for save, close and rotate. This assumes
        // sourceBitmap is set whenever displayBitmap is.
        if (this.camView.displayBitmap != null) {
            this.findViewById(R.id.close).setVisibility(View.VISIBLE);
            this.findViewById(R.id.rotate).setVisibility(View.VISIBLE);
            // The size toggle is shown only when sourceBitmap is larger than MAX_BITMAP_DIMENSION
            // in width or in height.
            if(this.camView.sourceBitmap.getWidth() > CameraView.MAX_BITMAP_DIMENSION || this.camView.sourceBitmap.getHeight() > CameraView.MAX_BITMAP_DIMENSION) {
                this.findViewById(R.id.size).setVisibility(View.VISIBLE);
            }
            else {
                this.findViewById(R.id.size).setVisibility(View.GONE);
            }

            this.findViewById(R.id.save).setVisibility(View.VISIBLE);
            this.findViewById(R.id.photo).setVisibility(View.GONE);
        }
        else {
            this.findViewById(R.id.close).setVisibility(View.GONE);
            this.findViewById(R.id.rotate).setVisibility(View.GONE);
            this.findViewById(R.id.size).setVisibility(View.GONE);
            this.findViewById(R.id.photo).setVisibility(View.VISIBLE);
            this.findViewById(R.id.save).setVisibility(View.GONE);
        }

        // A render is requested here only while a picture is loaded.
        if (this.camView.displayBitmap != null) {
            this.camView.requestRender();
        }

        // The size button's icon follows shouldScaleBitmap, so it has to be refreshed after
        // onSizeClickListener flips that flag.
        int res = this.camView.shouldScaleBitmap ? R.drawable.ic_action_large : R.drawable.ic_action_actual;
        ((ImageView) this.findViewById(R.id.size)).setImageResource(res);
    }

    OverlayView camOverLayView;
    CameraView camView;
    LinearLayout linearLayout;

    /**
     * Sets SystemDialogOpened and stores "rated" in this activity's preferences, then opens the
     * store listing for this package. The intent is pinned to the store app only when that package
     * is installed; otherwise any handler of the web URL may open it. Any Throwable while building
     * or starting the intent is logged and shown as an "Error" toast.
     */
    void rateUs() {
        PreferenceManager.saveData(this, PreferenceKeys.SystemDialogOpened, true);
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        settings.edit().putBoolean("rated", true).apply();
        try {
            Log.i("TiltShiftCam", "creating rate intent");
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + this.getPackageName()));
            for (ApplicationInfo info : this.getPackageManager().getInstalledApplications(0)) {
                if (info.packageName.equals("com.android.vending")) {
                    Log.i("TiltShiftCam", "added appstore package to intent");
                    intent.setPackage("com.android.vending");
                    break;
                }
            }
            Log.i("TiltShiftCam", "starting rate intent");
            this.startActivity(intent);
            Log.i("TiltShiftCam", "rate intent started");
        }
        catch(Throwable t) {
            Log.i("TiltShiftCam", "failed to create or start rate intent");
            t.printStackTrace();
            Toast.makeText(this, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // All three ad callbacks call finish(), so the activity closes whatever the interstitial's
        // outcome.
        IntertitialAdLoader.showAdWithControl(this,
                false,
                Data.remoteConfig.getBoolean(Data.is_Enable_Camera_Back_IntAds),
                false,
                new IntertitialAdLoader.adfinishwithControl() {
                    @Override
                    public void adfinished() {
                        finish();
                    }

                    @Override
                    public void rewareddismiss(boolean adshaverewared) {
                        finish();
                    }

                    @Override
                    public void rewaredfailed() {
                        finish();
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Log.i("TiltShiftCam", "onActivityResult");
        super.onActivityResult(requestCode, resultCode, intent);
        // When isImage is set, video loading is tried first, and a successful load returns before
        // the image path runs.
        if(this.isImage) {
            // Request code 7 is the picker started by the open button. A
            // video that fails to load falls through to being decoded as an image.
            if (requestCode == 7 && resultCode == Activity.RESULT_OK) {
                try {
                    this.camView.setVideoUri(intent.getData());
                    this.adjustFilter();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Decodes the picked content and shows it, then resets the save target to DCIM with no
        // name until the picked file's real path proves usable.
        if(requestCode == 7 && resultCode == Activity.RESULT_OK) {
            try {
                Log.i("TiltShiftCam", "onActivityResult: " + intent.getDataString());
                InputStream is = this.getContentResolver().openInputStream(intent.getData());
                Bitmap bmp = BitmapFactory.decodeStream(is);
                is.close();
                this.camView.setBitmap(bmp);
                this.saveDirectory = this.directory;
                this.imageName = null;
                try {
                    Uri uri = intent.getData();
                    // The resolved path is used only for its folder and name; any failure in this
                    // lookup is printed and leaves the DCIM defaults in place.
                    File pickedFile = new File(this.getPathFromUri(uri));
                    File dir = pickedFile.getParentFile();
                    if (pickedFile.exists() && dir.isDirectory() && dir.canWrite()) {
                        this.saveDirectory = dir;
                        this.imageName = pickedFile.getName();
                        // Strips the extension, so "IMG_1.jpg" becomes "IMG_1"; requiring dotIndex
                        // > 0 keeps a leading-dot name such as ".pic" whole.
                        int dotIndex = this.imageName.lastIndexOf(".");
                        if (dotIndex > 0) {
                            this.imageName = this.imageName.substring(0, dotIndex);
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }
            catch (IOException | SecurityException e) {
                // A missing or forbidden URI only shows a toast.
                Toast.makeText(this, "Photo Not Found", Toast.LENGTH_SHORT).show();
            }
        }

        // Runs for every result, cancelled picks included, so the buttons always match whether a
        // picture is now loaded.
        this.adjustFilter();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        // The orientation is updated only while camView holds a camera.
        if (this.camView.camera != null) {
            this.camView.updateCameraOrientation();
        }
    }

    SeekBar sbCenter;
    SeekBar sbBlurRidius;
    SeekBar sbRange;
    SeekBar sbSaturation;
    public ImageView Tuner;
    public ImageView Selfi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_tilt);
        // Hides the navigation bar in sticky immersive mode, so a swipe shows it only briefly.
        this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        IntertitialAdLoader.loadAd(this);

        this.camView = this.findViewById(R.id.cameraView);
        this.camOverLayView = this.findViewById(R.id.overlayView);

        this.linearLayout = findViewById(R.id.setting_level);
        Tuner = findViewById(R.id.tuner);
        Tuner.setOnClickListener(view -> {
            if(linearLayout.getVisibility() == View.VISIBLE ){
                linearLayout.setVisibility(View.GONE);
            }
            else {
                linearLayout.setVisibility(View.VISIBLE);

            }
        });

        Selfi = findViewById(R.id.selfi);
        // Each press moves to the next camera index and reopens the camera. The orientation gains
        // 180 on the first press, the third, and so on, because setSelf starts true and flips each
        // time.
        Selfi.setOnClickListener(view -> {
            camView.camaraIndex++;
            camView.destroyCamera();
            camView.createCamera();
            if(setSelf) {
                camView.cameraOrientation += 180;
                setSelf = false;
            }
            else
                setSelf = true;
        });

        this.sbCenter = findViewById(R.id.seekY);
        this.sbBlurRidius = findViewById(R.id.seekR);
        this.sbRange = findViewById(R.id.seekS);
        this.sbSaturation = findViewById(R.id.seekC);

        // These defaults are set before any listener is attached, so no change callback fires for
        // them; adjustFilter then applies them once.
        this.sbCenter.setProgress(450);
        this.sbBlurRidius.setProgress(500);
        this.sbRange.setProgress(100);
        this.sbSaturation.setProgress(500);

        SeekBar[] sbs = new SeekBar[]{this.sbBlurRidius, this.sbCenter, this.sbRange, this.sbSaturation};
        int i = 0;
        while (i < 4) {
            sbs[i].setOnSeekBarChangeListener(new FilterAdjustSeekBarListener(this));
            ++i;
        }

        this.adjustFilter();
        // Touch wiring comes after the defaults because each SeekBarProgressChangeListener
        // captures its bar's progress at construction.
        SeekBar[] bars = new SeekBar[]{this.sbBlurRidius, this.sbCenter, this.sbRange, this.sbSaturation};
        int j = 0;

        while (j < 4) {
            SeekBar sb = bars[j];
            // A one-element array shared by the touch listener and the gesture listener, so the
            // gesture side can mark the current touch as consumed.
            final boolean[] isConsumed = new boolean[]{false};
            sb.setOnTouchListener(new onTouchBarSeekListener(this, isConsumed, new GestureDetector(new SeekBarProgressChangeListener(this, sb, sb.getProgress(), isConsumed))));
            ++j;
        }

        // The shutter sound is loaded once, and the capture and save buttons share it through a
        // single listener.
        MediaActionSound mas = new MediaActionSound();
        mas.load(MediaActionSound.SHUTTER_CLICK);
        CaptureButtonClickListener captureButtonClickListener = new CaptureButtonClickListener(this, mas, this.findViewById(R.id.flashView));
        this.findViewById(R.id.photo).setOnClickListener(captureButtonClickListener);
        this.findViewById(R.id.save).setOnClickListener(captureButtonClickListener);
        // The camera is released before the picker opens. Both picker types use request code 7,
        // which onActivityResult checks.
        this.findViewById(R.id.open).setOnClickListener((View view) -> {
            PreferenceManager.saveData(TiltActivity.this,
                    PreferenceKeys.SystemDialogOpened, true);
            camView.destroyCamera();
            Selfi.setVisibility(View.INVISIBLE);
            if(isImage) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("video/*");
                startActivityForResult(intent, 7);
            }
            else {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, 7);
            }
        });
        this.findViewById(R.id.close).setOnClickListener(new SelfieButtonClickListener(this));

        this.findViewById(R.id.rotate).setOnClickListener(view -> rotateImage());

        this.camView.setOnTouchListener(new TouchGestureListener(this, new ScaleGestureDetector(this, new ScaleGestureListener(this)), new GestureDetector(this, new ScrollGestureListener(this))));
        this.findViewById(R.id.size).setOnClickListener(new onSizeClickListener(this));
        // The overlay starts hidden; the first press handled in handleTouchEvent shows it.
        this.camOverLayView.setVisibility(View.INVISIBLE);
        this.findViewById(R.id.menuButton).setOnClickListener(new MenuClickListener(this));

    }

    @Override
    protected void onPause() {
        Log.i("TiltShiftCam", "onPause");
        // destroyCamera runs before super.onPause, and the pause time is stored under "starttime"
        // in the activity's preferences.
        this.camView.destroyCamera();
        SharedPreferences settings = getPreferences(Context.MODE_PRIVATE);
        settings.edit().putLong("starttime", System.currentTimeMillis()).apply();
        super.onPause();
    }

    @Override
    protected void onResume() {
        Log.i("TiltShiftCam", "onResume");
        super.onResume();
        // The live camera is reopened only when no picture is loaded, so resuming keeps a loaded
        // picture on screen.
        if (this.camView.displayBitmap == null) {
            this.camView.createCamera();
        }

        if (this.camView.camera != null) {
            this.camView.updateCameraOrientation();
        }

    }
}
