/*
 * Lets the user choose a blurred background style for one photo, shape where the blur shows with
 * one of five drawing tools, and save the composed picture. initView loads the source bitmap from
 * the src URI extra or from CropActivity.finalBitmap and fits it to the screen. It then gives a
 * mask bitmap to the five drawing views. LongOperation builds the blur variants off the UI thread,
 * and applyBlurMask swaps the mask when a style tile is tapped. strSelect records the active tool,
 * so the Blur Type panel, the opacity bar and saveImage know which views to show. Style and
 * tutorial choices persist as yes/no strings in the MY_PREFS_NAME preferences.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.adLoader.NativeAdLoader;
import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerBlurEraserView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerCircleView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerCutBlurView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerEraserView;
import com.alsalor.dslr.dslrblurcamera.blureffects.DrawerRectView;
import com.alsalor.dslr.dslrblurcamera.blureffects.PhotoBlurConstant;
import com.alsalor.dslr.dslrblurcamera.blureffects.ShareImageActivity;
import com.alsalor.dslr.utils.ExifUtils;
import com.alsalor.dslr.utils.GPUImageFilterTools;
import com.alsalor.dslr.utils.ImageUtils;
import com.alsalor.dslr.utils.RadialBlur;

import java.io.FileDescriptor;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageBoxBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImageGaussianBlurFilter;
import jp.co.cyberagent.android.gpuimage.GPUImagePixelationFilter;

/**
 * The activity is its own click and seek bar listener. onClick and onProgressChanged dispatch on
 * view id, so every tool button, style tile, undo/redo button and seek bar registered in initView
 * and initBlurTools ends up in one of those two methods.
 */
public class EffectsActivity extends Activity implements View.OnClickListener,
        SeekBar.OnSeekBarChangeListener {
    private static final String TAG = "EffectsActivity+++++";
    /**
     * Thumbnail views for the five style tiles. onPostExecute fills them with the variants: img11
     * fast blur, img22 radial, img33 Gaussian, img44 box, img55 pixelated.
     */
    ImageView radialBlurImage, fastBlurImage, gussianBlurImage, boxBlurImage,
            pixlrImage;
    /**
     * Divisor used by getValueOfFocusRadius. initView sets it to min + 1, which is 2, just before
     * the only call, so the starting value 4 is overwritten first.
     */
    int cornerBlur = 4;
    /**
     * Stays true until the first LongOperation run has built all five variants. Later runs rebuild
     * only the selected style.
     */
    boolean isFirstBuild = true;
    /**
     * Last measured height of sourceBitmap, written by getValueOfFocusRadius. It stays 0 until
     * that method has read a bitmap.
     */
    int bitmapHeight = 0;
    /**
     * Radius passed to every drawing view. initView computes it before sourceBitmap is resized to
     * the screen, so it follows the decoded image size, not the displayed one.
     */
    float focusRadius = 60;
    /**
     * Offset added in two places: cornerBlur becomes min + 1 = 2, and applyOpacity uses min +
     * progress, so a bar at 0 still gives alpha 1.
     */
    int min = 1;
    /**
     * premium_pixel, premium_box and premium_freestyle are badges shown on the paid tools while
     * the remove-ads flag is off. setImageView holds the plain photo under the overlay.
     */
    ImageView overlay_image, setImageView, premium_pixel, premium_box, premium_freestyle;
    FrameLayout admob_banner;
    /**
     * completePicture is the container captured in saveImage and sized to the bitmap by
     * CompletePictureSizer and onPostExecute. The lay_ panels are the tool option bars that
     * onClick shows one at a time.
     */
    RelativeLayout completePicture, lay_erase, lay_blrType, lay_erase1, layCute, done;
    /**
     * Starting radius for the circle and rectangle views. initView sets it to 65 dp converted by
     * PhotoBlurConstant.dpToPx.
     */
    int newRadius = 2;
    /**
     * strSelect names the active tool as circle, Ract, Erase, BlurErase or cutePasteErase, and
     * stays empty until a tool is tapped. strCutModeZero is yes only after Blur Type was opened
     * while free style was active.
     */
    String strCutModeZero = "no", strSelect = "";
    /**
     * Bounds used for every resize: the full display width, and the display height less 111 dp,
     * both set in initView.
     */
    float screenWidth;
    float screenHeight;
    /**
     * Gates the rebuild in each tool branch of onClick: a tool tap starts LongOperation only while
     * this is false.
     */
    boolean truecall = true;
    /**
     * The first five bitmaps hold the blur variants built by LongOperation. blrmaskBitmp is the
     * current variant resized to the screen bounds and shared by overlay_image and the drawing
     * views. capturedBitmap is the container snapshot that saveImage writes.
     */
    Bitmap radialBitmap, fastBlurBitmap, gussianBitmap, boxBlurBitmap,
            pxlrBitmap, sourceBitmap, blrmaskBitmp, capturedBitmap;
    /**
     * Five overlay tools: circle, rectangle, focus eraser, blur eraser and free-style cut. Each
     * tool branch in onClick makes its own view visible and hides the others.
     */
    DrawerCircleView myDrawView;
    DrawerRectView myRectView;
    DrawerEraserView myEraserView;
    DrawerBlurEraserView myBlurEraserView;
    DrawerCutBlurView myCutBlurView;
    int bitmapWidth = 0;
    /**
     * Parallel arrays: setSelectedImg shows seek_setArr[i] together with tile up_setArr[i]. The
     * pairing is by index, not by name, so imag_blur_line pairs with seek_motion, imag_blur_simple
     * with seek_gausian and imag_blur_glassrine with seek_line.
     */
    private final View[] seek_setArr = new View[5];
    private final View[] up_setArr = new View[5];
    ImageView img6FreeStyle;
    /**
     * Three undo/redo pairs, each with a count label. The unsuffixed pair serves the focus eraser
     * view, suffix 1 the blur eraser view and suffix 2 the cut view, each updated by that view's
     * listener through setBGDrawable.
     */
    Button undo, redo, undo1, redo1, undo2, redo2;
    TextView txt_undo, txt_redo, txt_undo1, txt_redo1, txt_undo2, txt_redo2;
    /**
     * Shake animation played on the inside/outside labels when saving is refused in free-style
     * mode.
     */
    Animation shake;
    LinearLayout lay_cut;
    TextView txtInside, txtOutside;
    /**
     * prefs and editor both point at the MY_PREFS_NAME file and are opened in initBlurTools. Until
     * then both are null. Every write through editor is committed at once.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    /**
     * Saved image location returned by ExifUtils.saveBitmap, or null when saving threw. It is
     * passed to the share screen as the uri extra.
     */
    String path;
    /**
     * Shown and hidden again around the capture in saveImage.
     */
    LinearLayout logo_ll;
    ImageView back;
    /**
     * clear_seek bars set the brush size of the focus and blur eraser views. mask_seek bars go to
     * the same views as the mask value.
     */
    SeekBar clear_seek, mask_seek, clear_seek1, mask_seek1;
    ImageView imgCircular, imgLinear, imgPointFocus, imgPointBlur, imgBlurType;

    SharedPreferences preferences;


    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    /**
     * Called when the activity is first created.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature has to be requested before setContentView; the framework throws if
        // it is requested after the content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_effects);

        // These views are looked up before initView runs, because initView uses the drawing views,
        // done, overlay_image and completePicture directly.
        setImageView = findViewById(R.id.imageView);
        logo_ll = findViewById(R.id.logo_ll);
        lay_erase = findViewById(R.id.lay_erase);
        lay_erase1 = findViewById(R.id.lay_erase1);
        lay_blrType = findViewById(R.id.lay_blrType);
        lay_cut = findViewById(R.id.lay_cut);
        clear_seek = findViewById(R.id.clear_seek);
        clear_seek1 = findViewById(R.id.clear_seek1);
        mask_seek = findViewById(R.id.mask_seek);
        mask_seek1 = findViewById(R.id.mask_seek1);
        myDrawView = findViewById(R.id.drawView);
        myRectView = findViewById(R.id.drawRectView);
        myEraserView = findViewById(R.id.drawEraserView);
        myBlurEraserView = findViewById(R.id.myBlurEraserView);
        myCutBlurView = findViewById(R.id.myCutBlurView);
        premium_freestyle = findViewById(R.id.premium_freestyle);
        done = findViewById(R.id.done);
        back = findViewById(R.id.back);

        overlay_image = findViewById(R.id.overlay_image);
        completePicture = findViewById(R.id.complete_image);
        preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());

        // The src extra picks the source. A URI string loads that image. A missing extra gives
        // null, and initView then takes the bitmap left in CropActivity.finalBitmap.
        String str_imageUri = getIntent().getStringExtra("src");
        Log.w("msg", "src value: "+str_imageUri);
        initView(str_imageUri);
        // initView calls finish() when no bitmap can be loaded or anything inside it throws.
        // Returning here skips the ads and badge setup for an activity that is already closing.
        if (isFinishing()) return;

        admob_banner = findViewById(R.id.admobBannerView);
        loadAds();

        // premium_pixel and premium_box are assigned in initBlurTools, which initView calls, so
        // this block has to follow initView.
        if (!AppPreferenceManager.getBooleanData(EffectsActivity.this, Data.forRemoveAds)) {

            premium_pixel.setVisibility(View.VISIBLE);
            premium_box.setVisibility(View.VISIBLE);
            premium_freestyle.setVisibility(View.VISIBLE);

        } else {

            premium_pixel.setVisibility(View.GONE);
            premium_box.setVisibility(View.GONE);
            premium_freestyle.setVisibility(View.GONE);
        }



    }

    /**
     * Shows the banner and preloads an interstitial only while the remove-ads flag is off. The
     * Data banner switch is passed through to the banner loader. With the flag on, the banner
     * container is hidden and nothing is loaded.
     */
    private void loadAds() {
        if (!AppPreferenceManager.getBooleanData(EffectsActivity.this, Data.forRemoveAds)) {
            BannerAds.loadAdmob_BannerADs(this, Data.is_Enbale_EffectActivity_Banner, admob_banner);
            IntertitialAdLoader.loadAd(this);

        } else {
            admob_banner.setVisibility(View.GONE);

        }

    }



    /**
     * Decodes the full-size image behind uri. A null descriptor from the resolver or any exception
     * gives null, which initView turns into a toast and finish().
     */
    public Bitmap getImageFromUri(Uri uri) {

        try {
            // The descriptor is opened read-only. decodeFileDescriptor is called with no options,
            // so the photo is decoded at full size and kept whole in memory until initView resizes
            // it.
            ParcelFileDescriptor parcelFD = this.getContentResolver().openFileDescriptor(uri, "r");
            Bitmap bitmap = null;
            if (parcelFD != null) {
                FileDescriptor imageSource = parcelFD.getFileDescriptor();
                bitmap = BitmapFactory.decodeFileDescriptor(imageSource);
                parcelFD.close();
            }
            return bitmap;
        } catch (Exception e) {
        }
        return null;
    }

    /**
     * Initialize View
     */
    private void initView(String str_imageUri) {
        // Every step below sits in one try. Any exception closes the activity without a message,
        // unlike the null-bitmap checks, which show a toast first.
        try {
            Log.w("msg", "inti1 entered "+str_imageUri);
            newRadius = PhotoBlurConstant.dpToPx(this, 65);

            back = findViewById(R.id.back);
            back.setOnClickListener(this);

            // The 111 dp taken off the height leaves that much screen outside the area that
            // resized bitmaps are fitted into.
            DisplayMetrics displaymetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            screenWidth = (float) displaymetrics.widthPixels;
            screenHeight = (float) (displaymetrics.heightPixels - ImageUtils.dpToPx(this,
                    111));
            // Without a URI the cropped bitmap from CropActivity is used by reference. With a URI
            // the circle view is hidden at once, and the block further down hides the remaining
            // tools.
            if (str_imageUri == null) {
                sourceBitmap = CropActivity.finalBitmap;
            } else {
                sourceBitmap = getImageFromUri(Uri.parse(str_imageUri));
                myDrawView.setVisibility(View.GONE);
            }
            if (sourceBitmap == null) {
                Toast.makeText(
                        getApplicationContext(),
                        this.getResources().getString(R.string.picUpImg),
                        Toast.LENGTH_LONG).show();
                this.finish();
                return;
            }
            // cornerBlur has to be set before getValueOfFocusRadius divides by it. The radius
            // comes from the bitmap as decoded, before the resize below. For example, a 4000x3000
            // photo gives 3000 / 2 = 1500.
            cornerBlur = min + 1;
            focusRadius = getValueOfFocusRadius();
            done.setOnClickListener(this);
            // Fits the source into screenWidth by screenHeight. The result is checked for null on
            // the next line.
            sourceBitmap = ImageUtils.resizeBitmap(sourceBitmap, (int) screenWidth,
                    (int) screenHeight);
            if (sourceBitmap == null) {
                Toast.makeText(
                        getApplicationContext(),
                        this.getResources().getString(R.string.picUpImg),
                        Toast.LENGTH_LONG).show();
                this.finish();

            }
            // Posted so the container is sized from sourceBitmap after the view has been attached.
            completePicture.post(new CompletePictureSizer());
            myCutBlurView.setOffset(0);
            // The listeners are attached before setMax and setProgress, so the setProgress(15)
            // calls below already reach onProgressChanged. That sets both eraser brush sizes to
            // 15. The mask bars match no branch there.
            clear_seek.setOnSeekBarChangeListener(this);
            clear_seek1.setOnSeekBarChangeListener(this);
            mask_seek.setOnSeekBarChangeListener(this);
            mask_seek1.setOnSeekBarChangeListener(this);

            clear_seek.setMax(50);
            clear_seek.setProgress(15);
            clear_seek1.setMax(50);
            clear_seek1.setProgress(15);
            // Mask bars are capped at 15 and start at the top. Their progress is passed as the
            // mask value when the eraser views are set up.
            mask_seek.setMax(15);
            mask_seek.setProgress(15);
            mask_seek1.setMax(15);
            mask_seek1.setProgress(15);

            // Until LongOperation delivers a blur variant, the mask is an unblurred copy of the
            // resized source.
            blrmaskBitmp = ImageUtils.resizeBitmap(sourceBitmap,
                    (int) screenWidth, (int) screenHeight);
            if (sourceBitmap == null) {
                Toast.makeText(
                        getApplicationContext(),
                        this.getResources().getString(R.string.picUpImg),
                        Toast.LENGTH_LONG).show();
                this.finish();

            }

            // overlay_image shows the mask and setImageView shows the plain photo. The drawing
            // views below are given overlay_image to work against.
            overlay_image.setImageBitmap(blrmaskBitmp);
            setImageView.setImageBitmap(sourceBitmap);

            // The circle and rectangle views get the same radius, mask, overlay, focus radius and
            // width. The two eraser views differ in the mask bar used and in the last flag: true
            // for the focus eraser, false for the blur eraser. Both read clear_seek, which is 15
            // at this point.
            myDrawView.setValuesOnCanvas(newRadius, blrmaskBitmp,
                    overlay_image, focusRadius, screenWidth);
            myRectView.setValuesOnCanvas(newRadius, blrmaskBitmp,
                    overlay_image, focusRadius, screenWidth);
            myEraserView.setValuesOnCanvas(blrmaskBitmp, overlay_image, focusRadius,
                    clear_seek.getProgress(), mask_seek.getProgress(), true);
            myBlurEraserView.setValuesOnCanvas(blrmaskBitmp, overlay_image,
                    focusRadius, clear_seek.getProgress(), mask_seek1.getProgress(),
                    false);
            // The cut view starts with the unblurred source in MODE 3, radius 20 and offset 0,
            // with touch clearing off. Only the free-style branch in onClick turns touch clearing
            // on.
            myCutBlurView.setImageBitmap(sourceBitmap);
            myCutBlurView.enableTouchClear(false);
            myCutBlurView.setMODE(3);
            myCutBlurView.setRadius(20);
            myCutBlurView.setOffset(0);
            myCutBlurView.invalidate();

            shake = AnimationUtils
                    .loadAnimation(getApplicationContext(), R.anim.shake1);

            txtInside = findViewById(R.id.txtInside);
            txtOutside = findViewById(R.id.txtOutside);
            // A URI open shows just the plain photo: the overlay, every option panel and all five
            // drawing views are hidden.
            if (str_imageUri != null) {
                setImageView.setVisibility(View.VISIBLE);
                overlay_image.setVisibility(View.GONE);
                lay_erase.setVisibility(View.GONE);
                lay_erase1.setVisibility(View.GONE);
                lay_blrType.setVisibility(View.GONE);
                lay_cut.setVisibility(View.GONE);
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.GONE);
                myEraserView.setVisibility(View.GONE);
                myCutBlurView.setVisibility(View.GONE);
                myBlurEraserView.setVisibility(View.GONE);
                truecall = false;
            }
            initBlurTools();
            if (str_imageUri != null) {
                Log.w("msg","src is not null");
                // On the URI path the circular tool icon starts in its unpressed image, because no
                // tool is selected yet.
                imgCircular.setImageResource(R.drawable.unpress_circular);
            }

            // The inside/outside choices of the free-style panel are wired last. Their clicks only
            // matter once free style is active.
            findViewById(R.id.lay_cutInside).setOnClickListener(this);
            findViewById(R.id.lay_cutOutside).setOnClickListener(this);
        } catch (Exception e) {
            this.finish();

        }

    }

    /**
     * Wires the tool buttons, style tiles and style seek bars, restores the saved blur style and,
     * when no src URI was given, starts the first blur build. It also assigns premium_box and
     * premium_pixel, which onCreate reads afterwards.
     */
    private void initBlurTools() {
        layCute = findViewById(R.id.layCute);

        // Thumbnail views that onPostExecute fills, one per style tile.
        fastBlurImage = findViewById(R.id.img11);
        radialBlurImage = findViewById(R.id.img22);
        gussianBlurImage = findViewById(R.id.img33);
        boxBlurImage = findViewById(R.id.img44);
        pixlrImage = findViewById(R.id.img55);
        // Filter Images Radio Button
        up_setArr[0] = findViewById(R.id.imag_blur_line);
        up_setArr[1] = findViewById(R.id.imag_blur_simple);
        up_setArr[2] = findViewById(R.id.imag_blur_glassrine);
        up_setArr[3] = findViewById(R.id.imag_blur_box);
        up_setArr[4] = findViewById(R.id.imag_blur_pixl);
        // Filter Images effect progress Seek bar
        seek_setArr[0] = findViewById(R.id.seek_motion);
        seek_setArr[1] = findViewById(R.id.seek_gausian);
        seek_setArr[2] = findViewById(R.id.seek_line);
        seek_setArr[3] = findViewById(R.id.seek_box);
        seek_setArr[4] = findViewById(R.id.seek_pixcel);

        // Every tool button reports to onClick, which tells them apart by id.
        findViewById(R.id.layCircle).setOnClickListener(this);
        findViewById(R.id.layRect).setOnClickListener(this);
        findViewById(R.id.layErase).setOnClickListener(this);
        findViewById(R.id.layBlurErase).setOnClickListener(this);
        findViewById(R.id.layBlurType).setOnClickListener(this);
        findViewById(R.id.layCute).setOnClickListener(this);

        imgCircular = findViewById(R.id.img1Circular);
        imgLinear = findViewById(R.id.img2Linear);
        imgPointFocus = findViewById(R.id.img3PointFocus);
        imgPointBlur = findViewById(R.id.img4PointBlur);
        imgBlurType = findViewById(R.id.img5BlurType);
        img6FreeStyle = findViewById(R.id.img6FreeStyle);

        undo = findViewById(R.id.undo);
        redo = findViewById(R.id.redo);
        undo1 = findViewById(R.id.undo1);
        redo1 = findViewById(R.id.redo1);
        undo2 = findViewById(R.id.undo2);
        redo2 = findViewById(R.id.redo2);
        txt_undo = findViewById(R.id.txt_undo);
        txt_redo = findViewById(R.id.txt_redo);
        txt_undo1 = findViewById(R.id.txt_undo1);
        txt_redo1 = findViewById(R.id.txt_redo1);
        txt_undo2 = findViewById(R.id.txt_undo2);
        txt_redo2 = findViewById(R.id.txt_redo2);

        // These are the same five bars held in seek_setArr. Listeners are attached after
        // setProgress, so these starting values fire no callback, unlike clear_seek in initView.
        SeekBar motionBlur = findViewById(R.id.seek_motion);
        SeekBar gaussinBlur = findViewById(R.id.seek_gausian);
        SeekBar lineBlur = findViewById(R.id.seek_line);
        SeekBar box = findViewById(R.id.seek_box);
        SeekBar pixl = findViewById(R.id.seek_pixcel);

        premium_box = findViewById(R.id.premium_box);
        premium_pixel = findViewById(R.id.premium_pixel);


        // A maximum of 254 plus min keeps applyOpacity within 1 to 255.
        motionBlur.setMax(254);
        motionBlur.setProgress(254);
        gaussinBlur.setMax(254);
        gaussinBlur.setProgress(254);
        lineBlur.setMax(254);
        lineBlur.setProgress(254);
        box.setMax(254);
        box.setProgress(254);
        pixl.setMax(254);
        pixl.setProgress(254);

        motionBlur.setOnSeekBarChangeListener(this);
        gaussinBlur.setOnSeekBarChangeListener(this);
        lineBlur.setOnSeekBarChangeListener(this);
        box.setOnSeekBarChangeListener(this);
        pixl.setOnSeekBarChangeListener(this);

        // prefs is opened here before anything reads it. The tutorial checks in onClick and
        // LongOperation.doInBackground both run after this point.
        editor = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE).edit();
        prefs = getSharedPreferences("MY_PREFS_NAME", MODE_PRIVATE);
        // The first key that reads yes wins, tested in the order line, simple, glass, box. If none
        // of these four is yes, glass is selected and stored, so LongOperation builds the Gaussian
        // variant as the main result.
        if (prefs.getString("line", "").equals("yes")) {
            setSelectedImg(R.id.imag_blur_line);
        } else if (prefs.getString("simple", "").equals("yes")) {
            setSelectedImg(R.id.imag_blur_simple);
        } else if (prefs.getString("glass", "").equals("yes")) {
            setSelectedImg(R.id.imag_blur_glassrine);
        } else if (prefs.getString("box", "").equals("yes")) {
            setSelectedImg(R.id.imag_blur_box);
        } else {
            setSelectedImg(R.id.imag_blur_glassrine);
            editor.putString("glass", "yes");
            editor.commit();
        }
        // truecall is already false when a src URI was given (set in initView), so that path defers
        // the blur build until the first tool tap. Otherwise the build starts now. onPostExecute
        // sets truecall back to true once variants exist.
        if (truecall) {
            new LongOperation().execute("");
            truecall = false;
        }

    }

    /**
     * Sets focusRadius from the shorter side of sourceBitmap divided by cornerBlur, stores the
     * bitmap's width and height in the fields, and returns the radius.
     */
    private float getValueOfFocusRadius() {

        if (sourceBitmap != null) {
            bitmapWidth = sourceBitmap.getWidth();
            bitmapHeight = sourceBitmap.getHeight();

            if (bitmapWidth > bitmapHeight) {
                // Both operands are int, so the quotient is truncated before it widens to float.
                // For example, 1080x721 with cornerBlur 2 gives 721 / 2 = 360, not 360.5. A square
                // bitmap takes the width. With a null bitmap, the last bitmapHeight is used, which is
                // 0 before any bitmap was read, giving a radius of 0.
                focusRadius = bitmapHeight / cornerBlur;
            } else if (bitmapHeight > bitmapWidth) {
                focusRadius = bitmapWidth / cornerBlur;
            } else {
                focusRadius = bitmapWidth / cornerBlur;
            }

        } else {
            focusRadius = bitmapHeight / cornerBlur;
            Log.e("complete else  <200 , w=" + bitmapWidth, "h=" + bitmapHeight);
        }
        return focusRadius;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Saving is refused while free style is active and the cut view's getPathIs() returns
        // true. In that case the inside/outside labels shake and the saveCheck dialog is shown
        // instead.
        if (id == R.id.done) {
            Log.w("msg","save button clicked");

            if (myCutBlurView.getPathIs() && strSelect.equals("cutePasteErase")) {
                txtInside.startAnimation(shake);
                txtOutside.startAnimation(shake);
                tutorialDialog("saveCheck");
            } else {
                saveImage();
            }
        } else if (id == R.id.back) {
            // Back goes through onBackPressed, so this button also asks for confirmation in
            // leaveDialog.
            onBackPressed();
            Log.w("msg","back pressed ");
        } else if (id == R.id.undo) {

            // Every undo and redo branch follows one pattern. It shows a progress dialog that
            // can't be cancelled. A worker thread then posts the view change to the UI thread,
            // sleeps 500 ms and dismisses the dialog. The sleep only keeps the dialog on screen
            // for about half a second.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
            ringProgressDialog.setCancelable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(new RingProgressBar());
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ringProgressDialog.dismiss();
                }

                // Posted through runOnUiThread, because the drawing view has to be changed on the
                // UI thread and not on the worker.
                class RingProgressBar implements Runnable {

                    @Override
                    public void run() {
                        myEraserView.undoChange();

                    }
                }
            }).start();

        } else if (id == R.id.redo) {
            // Same pattern as the undo branch above, calling redoChange on the focus eraser view.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
            ringProgressDialog.setCancelable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(new RingProgressDialogue());
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ringProgressDialog.dismiss();
                }

                class RingProgressDialogue implements Runnable {

                    @Override
                    public void run() {
                        myEraserView.redoChange();

                    }
                }
            }).start();

        } else if (id == R.id.undo1) {
            // Same pattern, calling undoChange on the blur eraser view. Its listener updates the
            // undo1/redo1 pair.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
            ringProgressDialog.setCancelable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(new RingProgressUpdate());
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ringProgressDialog.dismiss();
                }

                class RingProgressUpdate implements Runnable {

                    @Override
                    public void run() {
                        myBlurEraserView.undoChange();

                    }
                }
            }).start();

        } else if (id == R.id.redo1) {
            // Same pattern, calling redoChange on the blur eraser view.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
            ringProgressDialog.setCancelable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(new BlurEraserRedoTask());
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ringProgressDialog.dismiss();
                }

                class BlurEraserRedoTask implements Runnable {

                    @Override
                    public void run() {
                        myBlurEraserView.redoChange();


                    }
                }
            }).start();
        } else if (id == R.id.undo2) {

            // Same pattern, calling undoChange on the cut view. Its listener updates the
            // undo2/redo2 pair.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
            ringProgressDialog.setCancelable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(new CutBlurUndoTask());
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ringProgressDialog.dismiss();
                }

                class CutBlurUndoTask implements Runnable {

                    @Override
                    public void run() {
                        myCutBlurView.undoChange();

                    }
                }
            }).start();
        } else if (id == R.id.lay_cutInside) {
            // The inside and outside choices only switch enableInsideCut on the cut view and make
            // sure the overlay is visible. strSelect does not change.
            try {
                overlay_image.setVisibility(View.VISIBLE);
                myCutBlurView.enableInsideCut(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (id == R.id.lay_cutOutside) {

            try {
                overlay_image.setVisibility(View.VISIBLE);
                myCutBlurView.enableInsideCut(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (id == R.id.redo2) {

            // Same pattern, calling redoChange on the cut view.
            final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.redoing) + "...", true);
            ringProgressDialog.setCancelable(false);
            new Thread(new Runnable() {
                @Override
                public void run() {

                    try {

                        runOnUiThread(new CutBlurRedoTask());
                        Thread.sleep(500);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    ringProgressDialog.dismiss();
                }

                class CutBlurRedoTask implements Runnable {

                    @Override
                    public void run() {
                        myCutBlurView.redoChange();

                    }
                }
            }).start();
        } else if (id == R.id.layCircle) {
            // Each tool branch first starts LongOperation while truecall is false. On the URI path
            // the first tool tap therefore builds the blur variants.
            if (!truecall) {
                new LongOperation().execute("");
            }
            // Every tool branch resets strCutModeZero to no. Only a later Blur Type tap with free
            // style active can set it to yes.
            strSelect = "circle";
            strCutModeZero = "no";
            lay_erase.setVisibility(View.GONE);
            lay_erase1.setVisibility(View.GONE);
            lay_blrType.setVisibility(View.GONE);
            lay_cut.setVisibility(View.GONE);

            overlay_image.setVisibility(View.VISIBLE);
            imgCircular.setImageResource(R.drawable.press_circular_new);
            imgLinear.setImageResource(R.drawable.unpress_linear_new);
            imgPointFocus.setImageResource(R.drawable.unpress_pointfocus_neww);
            imgPointBlur.setImageResource(R.drawable.unpress_pointblur_new);
            imgBlurType.setImageResource(R.drawable.unpress_blurtypes);
            img6FreeStyle.setImageResource(R.drawable.unpress_freestyle_new);

            myRectView.setVisibility(View.GONE);
            myEraserView.setVisibility(View.GONE);
            myBlurEraserView.setVisibility(View.GONE);
            myCutBlurView.setVisibility(View.GONE);
            // Any va on either shape view is cancelled before the circle's three paints are set
            // back to full alpha 255 and the view is redrawn.
            if (myRectView.va != null) {
                myRectView.va.cancel();
            }
            if (myDrawView.va != null) {
                myDrawView.va.cancel();
            }
            myDrawView.setVisibility(View.VISIBLE);
            myDrawView.paint.setAlpha(255);
            myDrawView.solidpaint.setAlpha(255);
            myDrawView.dashPaint.setAlpha(255);
            myDrawView.invalidate();
            Log.e("s1", prefs.getString("circle", ""));

        } else if (id == R.id.layRect) {
            // Same flow as the circle branch, making the rectangle view the only drawing view
            // shown.
            if (!truecall) {
                new LongOperation().execute("");
            }
            // The rectangle tool is stored as Ract. The switches in onClick, saveImage and
            // applyOpacity all match this exact spelling.
            strSelect = "Ract";
            strCutModeZero = "no";
            lay_erase.setVisibility(View.GONE);
            lay_erase1.setVisibility(View.GONE);
            lay_blrType.setVisibility(View.GONE);
            lay_cut.setVisibility(View.GONE);
            imgCircular.setImageResource(R.drawable.unpress_circular_new);
            imgLinear.setImageResource(R.drawable.press_linear_new);
            imgPointFocus.setImageResource(R.drawable.unpress_pointfocus_neww);
            imgPointBlur.setImageResource(R.drawable.unpress_pointblur_new);
            imgBlurType.setImageResource(R.drawable.unpress_blurtypes);
            img6FreeStyle.setImageResource(R.drawable.unpress_freestyle_new);

            if (myRectView.va != null) {
                myRectView.va.cancel();
            }
            if (myDrawView.va != null) {
                myDrawView.va.cancel();
            }
            overlay_image.setVisibility(View.VISIBLE);
            myDrawView.setVisibility(View.GONE);
            myEraserView.setVisibility(View.GONE);
            myBlurEraserView.setVisibility(View.GONE);
            myCutBlurView.setVisibility(View.GONE);
            myRectView.setVisibility(View.VISIBLE);
            myRectView.paint.setAlpha(255);
            myRectView.solidpaint.setAlpha(255);
            myRectView.dashPaint.setAlpha(255);
            myRectView.invalidate();
            Log.e("s2", prefs.getString("ract", ""));
        } else if (id == R.id.layCute) {

            // Free style is a premium tool. Without the remove-ads flag it opens the subscription
            // screen and clears is_for_introscreen, and the active tool stays as it was.
            if (!AppPreferenceManager.getBooleanData(EffectsActivity.this, Data.forRemoveAds)) {
                startActivity(new Intent(EffectsActivity.this, SubScriptionActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(EffectsActivity.this, PreferenceKeys.is_for_introscreen,false);

            } else {
                premium_freestyle.setVisibility(View.GONE);
                if (!truecall) {
                    new LongOperation().execute("");
                }
                // The cut view is reset each time free style is chosen: its history is cleared, it
                // returns to MODE 3 with the fresh source, and its listener drives the undo2/redo2
                // pair.
                myCutBlurView.clearAllChanges();
                myCutBlurView.setMODE(3);
                myCutBlurView.setImageBitmap(sourceBitmap);
                myCutBlurView.invalidate();
                myCutBlurView.setUndoRedoListener(new DrawerCutBlurView.UndoRedoListener() {

                    @Override
                    public void enableUndo(boolean bool, int size) {
                        setBGDrawable(txt_undo2, size, undo2, R.drawable.undo,
                                bool);

                    }

                    @Override
                    public void enableRedo(boolean bool, int size) {

                        setBGDrawable(txt_redo2, size, redo2, R.drawable.redo,
                                bool);
                    }
                });
                // The mask goes back on overlay_image, because another tool may have hidden the
                // overlay.
                overlay_image.setImageBitmap(blrmaskBitmp);
                overlay_image.setVisibility(View.VISIBLE);
                strSelect = "cutePasteErase";
                strCutModeZero = "no";
                imgCircular.setImageResource(R.drawable.unpress_circular_new);
                imgLinear.setImageResource(R.drawable.unpress_linear_new);
                imgPointFocus.setImageResource(R.drawable.unpress_pointfocus_neww);
                imgPointBlur.setImageResource(R.drawable.unpress_pointblur_new);
                imgBlurType.setImageResource(R.drawable.unpress_blurtypes);
                img6FreeStyle.setImageResource(R.drawable.press_freestyle_new);
                lay_erase.setVisibility(View.GONE);
                lay_erase1.setVisibility(View.GONE);
                lay_blrType.setVisibility(View.GONE);
                lay_cut.setVisibility(View.VISIBLE);
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.GONE);
                myEraserView.setVisibility(View.GONE);
                myBlurEraserView.setVisibility(View.GONE);
                myCutBlurView.setVisibility(View.VISIBLE);
                // Touch clearing is turned on only here. initView and onPostExecute leave it off.
                myCutBlurView.enableTouchClear(true);
                Log.e("s5", prefs.getString("cut", ""));
                // The hint appears while the cut key is empty. The key becomes yes only if the
                // dialog's free-style checkbox is ticked before ok.
                if (prefs.getString("cut", "").equals("")) {
                    tutorialDialog("cut");

                }

            }
        } else if (id == R.id.layErase) {

            if (!truecall) {
                new LongOperation().execute("");
            }
            // The focus eraser gets a fresh history and the current mask as its image.
            // overlay_image is hidden in this mode, and applyOpacity then changes the eraser
            // view's alpha instead.
            myEraserView.clearAllChanges();
            myEraserView.invalidate();
            myEraserView.setUndoRedoListener(new EraserUndoRedoListener());
            imgCircular.setImageResource(R.drawable.unpress_circular_new);
            imgLinear.setImageResource(R.drawable.unpress_linear_new);
            imgPointFocus.setImageResource(R.drawable.press_pointfocus_new);
            imgPointBlur.setImageResource(R.drawable.unpress_pointblur_new);
            imgBlurType.setImageResource(R.drawable.unpress_blurtypes);
            img6FreeStyle.setImageResource(R.drawable.unpress_freestyle_new);

            myEraserView.setImageBitmap(blrmaskBitmp);
            strSelect = "Erase";
            strCutModeZero = "no";
            overlay_image.setVisibility(View.GONE);
            lay_erase.setVisibility(View.VISIBLE);
            lay_erase1.setVisibility(View.GONE);
            lay_blrType.setVisibility(View.GONE);
            lay_cut.setVisibility(View.GONE);
            myDrawView.setVisibility(View.GONE);
            myRectView.setVisibility(View.GONE);
            myBlurEraserView.setVisibility(View.GONE);
            myCutBlurView.setVisibility(View.GONE);
            myEraserView.setVisibility(View.VISIBLE);
            Log.e("s3", prefs.getString("pfocus", ""));

            // Hint shown until the pfocus checkbox has been ticked once.
            if (prefs.getString("pfocus", "").equals("")) {
                tutorialDialog("pfocus");

            }
        } else if (id == R.id.layBlurErase) {
            if (!truecall) {
                new LongOperation().execute("");
            }
            // The blur eraser gets a fresh history and the unblurred source, while overlay_image
            // keeps showing the mask.
            myBlurEraserView.clearAllChanges();
            myBlurEraserView.setImageBitmap(sourceBitmap);
            myBlurEraserView.invalidate();
            myBlurEraserView.setUndoRedoListener(new DrawerBlurEraserView.UndoRedoListener() {

                @Override
                public void enableUndo(boolean bool, int size) {

                    setBGDrawable(txt_undo1, size, undo1, R.drawable.undo, bool);
                }

                @Override
                public void enableRedo(boolean bool, int size) {
                    setBGDrawable(txt_redo1, size, redo1, R.drawable.redo, bool);
                }
            });

            imgCircular.setImageResource(R.drawable.unpress_circular_new);
            imgLinear.setImageResource(R.drawable.unpress_linear_new);
            imgPointFocus.setImageResource(R.drawable.unpress_pointfocus_neww);
            imgPointBlur.setImageResource(R.drawable.press_pointblur_new);
            imgBlurType.setImageResource(R.drawable.unpress_blurtypes);
            img6FreeStyle.setImageResource(R.drawable.unpress_freestyle_new);

            strSelect = "BlurErase";
            strCutModeZero = "no";
            overlay_image.setImageBitmap(blrmaskBitmp);

            overlay_image.setVisibility(View.VISIBLE);
            lay_erase.setVisibility(View.GONE);
            lay_erase1.setVisibility(View.VISIBLE);
            lay_blrType.setVisibility(View.GONE);
            lay_cut.setVisibility(View.GONE);
            myDrawView.setVisibility(View.GONE);
            myRectView.setVisibility(View.GONE);
            myEraserView.setVisibility(View.GONE);
            myBlurEraserView.setVisibility(View.VISIBLE);
            myCutBlurView.setVisibility(View.GONE);
            Log.e("s4", prefs.getString("pblur", ""));
            // Hint shown until the pblur checkbox has been ticked once.
            if (prefs.getString("pblur", "").equals("")) {
                tutorialDialog("pblur");

            }
        } else if (id == R.id.layBlurType) {
            // Blur Type opens the style panel on top of the current tool, and the switch restores
            // that tool's views. An empty strSelect matches no case, so only the panel opens.
            if (!truecall) {
                new LongOperation().execute("");
            }
            imgCircular.setImageResource(R.drawable.unpress_circular_new);
            imgLinear.setImageResource(R.drawable.unpress_linear_new);
            imgPointFocus.setImageResource(R.drawable.unpress_pointfocus_neww);
            imgPointBlur.setImageResource(R.drawable.unpress_pointblur_new);
            imgBlurType.setImageResource(R.drawable.press_blurtypes_new);
            img6FreeStyle.setImageResource(R.drawable.unpress_freestyle_new);

            lay_cut.setVisibility(View.GONE);

            // Each case hides both eraser panels, so only lay_blrType ends up open.
            switch (strSelect) {
                case "circle":
                    if (myRectView.va != null) {
                        myRectView.va.cancel();
                    }
                    if (myDrawView.va != null) {
                        myDrawView.va.cancel();
                    }

                    myDrawView.setVisibility(View.VISIBLE);
                    myDrawView.paint.setAlpha(255);
                    myDrawView.solidpaint.setAlpha(255);
                    myDrawView.dashPaint.setAlpha(255);
                    myDrawView.invalidate();
                    overlay_image.setVisibility(View.VISIBLE);
                    lay_erase.setVisibility(View.GONE);
                    lay_erase1.setVisibility(View.GONE);
                    myDrawView.setVisibility(View.VISIBLE);
                    myEraserView.setVisibility(View.GONE);
                    myBlurEraserView.setVisibility(View.GONE);
                    myCutBlurView.setVisibility(View.GONE);
                    myRectView.setVisibility(View.GONE);
                    break;

                case "BlurErase":
                    overlay_image.setVisibility(View.VISIBLE);
                    lay_erase.setVisibility(View.GONE);
                    lay_erase1.setVisibility(View.GONE);
                    myEraserView.setVisibility(View.GONE);
                    myDrawView.setVisibility(View.GONE);
                    myRectView.setVisibility(View.GONE);
                    myBlurEraserView.setVisibility(View.VISIBLE);
                    myCutBlurView.setVisibility(View.GONE);
                    break;
                case "Ract":
                    if (myRectView.va != null) {
                        myRectView.va.cancel();
                    }
                    if (myDrawView.va != null) {
                        myDrawView.va.cancel();
                    }
                    myRectView.paint.setAlpha(255);
                    myRectView.solidpaint.setAlpha(255);
                    myRectView.dashPaint.setAlpha(255);
                    myRectView.invalidate();
                    overlay_image.setVisibility(View.VISIBLE);
                    lay_erase.setVisibility(View.GONE);
                    lay_erase1.setVisibility(View.GONE);
                    myRectView.setVisibility(View.VISIBLE);
                    myDrawView.setVisibility(View.GONE);
                    myEraserView.setVisibility(View.GONE);
                    myBlurEraserView.setVisibility(View.GONE);
                    myCutBlurView.setVisibility(View.GONE);

                    break;
                case "Erase":
                    overlay_image.setVisibility(View.GONE);
                    lay_erase.setVisibility(View.GONE);
                    lay_erase1.setVisibility(View.GONE);
                    // The focus eraser gets the current mask again, because a style may have been
                    // swapped since Erase was chosen.
                    myEraserView.setImageBitmap(blrmaskBitmp);

                    myEraserView.setVisibility(View.VISIBLE);
                    myDrawView.setVisibility(View.GONE);
                    myRectView.setVisibility(View.GONE);
                    myBlurEraserView.setVisibility(View.GONE);
                    myCutBlurView.setVisibility(View.GONE);
                    break;
                case "cutePasteErase":
                    // strCutModeZero "yes" tells saveImage that the cut view is already in MODE 0, so
                    // saving leaves the mode alone and goes on to the share screen.
                    strCutModeZero = "yes";
                    myCutBlurView.setMODE(0);
                    myCutBlurView.invalidate();
                    overlay_image.setVisibility(View.VISIBLE);
                    lay_erase.setVisibility(View.GONE);
                    lay_erase1.setVisibility(View.GONE);
                    myEraserView.setVisibility(View.GONE);
                    myDrawView.setVisibility(View.GONE);
                    myRectView.setVisibility(View.GONE);
                    myBlurEraserView.setVisibility(View.GONE);
                    myCutBlurView.setVisibility(View.VISIBLE);
                    break;

            }
            lay_blrType.setVisibility(View.VISIBLE);

            Log.e("s6", prefs.getString("blurtype", ""));
            // Hint shown until the blurtype checkbox has been ticked once.
            if (prefs.getString("blurtype", "").equals("")) {
                tutorialDialog("blurtype");

            }
        } else if (id == R.id.imag_blur_line) {

            // All five keys are written so exactly one style reads "yes" when initBlurTools and
            // LongOperation restore the choice.
            setSelectedImg(R.id.imag_blur_line);
            editor.putString("simple", "no");
            editor.putString("line", "yes");
            editor.putString("glass", "no");
            editor.putString("box", "no");
            editor.putString("pixl", "no");
            editor.commit();
            // Swaps in the stored variant without rebuilding it. The line tile uses radialBitmap,
            // the variant built by RadialBlur.
            applyBlurMask(radialBitmap);

        } else if (id == R.id.imag_blur_simple) {

            // Same five-key write as above, with simple set to yes, then the fast-blur variant
            // becomes the mask.
            setSelectedImg(R.id.imag_blur_simple);
            editor.putString("simple", "yes");
            editor.putString("line", "no");
            editor.putString("glass", "no");
            editor.putString("box", "no");
            editor.putString("pixl", "no");
            editor.commit();
            applyBlurMask(fastBlurBitmap);

        } else if (id == R.id.imag_blur_glassrine) {

            // Same five-key write with glass set to yes, then the Gaussian variant becomes the
            // mask.
            setSelectedImg(R.id.imag_blur_glassrine);
            editor.putString("simple", "no");
            editor.putString("line", "no");
            editor.putString("glass", "yes");
            editor.putString("box", "no");
            editor.putString("pixl", "no");
            editor.commit();
            applyBlurMask(gussianBitmap);

        } else if (id == R.id.imag_blur_box) {

            // The box style is premium. Without the remove-ads flag the subscription screen opens
            // and nothing is selected. With the flag on, both the box and pixel badges are hidden
            // together.
            if (!AppPreferenceManager.getBooleanData(EffectsActivity.this, Data.forRemoveAds)) {
                startActivity(new Intent(EffectsActivity.this, SubScriptionActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(EffectsActivity.this, PreferenceKeys.is_for_introscreen,false);

            } else {

                premium_box.setVisibility(View.GONE);
                premium_pixel.setVisibility(View.GONE);
                setSelectedImg(R.id.imag_blur_box);
                editor.putString("simple", "no");
                editor.putString("line", "no");
                editor.putString("glass", "no");
                editor.putString("box", "yes");
                editor.putString("pixl", "no");
                editor.commit();
                applyBlurMask(boxBlurBitmap);
            }
        } else if (id == R.id.imag_blur_pixl) {
            // The pixel style follows the same premium rule as box. The selection writes pixl yes
            // and the other four keys no.
            if (!AppPreferenceManager.getBooleanData(EffectsActivity.this, Data.forRemoveAds)) {
                startActivity(new Intent(EffectsActivity.this, SubScriptionActivity.class)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(EffectsActivity.this, PreferenceKeys.is_for_introscreen,false);

            } else  {

                premium_box.setVisibility(View.GONE);
                premium_pixel.setVisibility(View.GONE);
                setSelectedImg(R.id.imag_blur_pixl);
                editor.putString("simple", "no");
                editor.putString("line", "no");
                editor.putString("glass", "no");
                editor.putString("box", "no");
                editor.putString("pixl", "yes");
                editor.commit();
                applyBlurMask(pxlrBitmap);
            }

        }
    }

    /**
     * Shows a tool's hint with only that tool's do-not-show checkbox visible. The dialog can't be
     * cancelled, so it closes only through ok. For saveCheck, ok just stops the shake. For the
     * other keys, ok stores yes under the key of each ticked checkbox: cut, circle, ract, pfocus,
     * pblur or blurtype. Those keys are the ones onClick checks before showing a hint.
     */
    public void tutorialDialog(final String str) {

        final Dialog dialog = new Dialog(this,
                android.R.style.Theme_DeviceDefault_Dialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tutorial_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        TextView txt_free = dialog.findViewById(R.id.txt_free);

        txt_free.setTypeface(Typeface.DEFAULT);

        CheckBox ckBox_free = dialog.findViewById(R.id.ckBox_free);
        CheckBox ckBox_circlr = dialog.findViewById(R.id.ckBox_circlr);
        CheckBox ckBox_linear = dialog.findViewById(R.id.ckBox_linear);
        CheckBox ckBox_pFocus = dialog.findViewById(R.id.ckBox_pfocus);
        CheckBox ckBox_pBlur = dialog.findViewById(R.id.ckBox_pblur);
        CheckBox ckBox_blurType = dialog.findViewById(R.id.ckBox_blurtype);
        ImageView ok = dialog.findViewById(R.id.ok);
        ckBox_free.setTypeface(Typeface.DEFAULT);
        ckBox_circlr.setTypeface(Typeface.DEFAULT);
        ckBox_linear.setTypeface(Typeface.DEFAULT);
        ckBox_pFocus.setTypeface(Typeface.DEFAULT);
        ckBox_pBlur.setTypeface(Typeface.DEFAULT);
        ckBox_blurType.setTypeface(Typeface.DEFAULT);

        Log.e("str", str);
        // circle and ract show the same text, txt_txtDialog2, and differ only in which checkbox is
        // visible.
        switch (str) {
            case "cut":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog1));
                ckBox_free.setVisibility(View.VISIBLE);
                ckBox_circlr.setVisibility(View.GONE);
                ckBox_linear.setVisibility(View.GONE);
                ckBox_pFocus.setVisibility(View.GONE);
                ckBox_pBlur.setVisibility(View.GONE);
                ckBox_blurType.setVisibility(View.GONE);
                break;
            case "circle":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog2));
                ckBox_free.setVisibility(View.GONE);
                ckBox_circlr.setVisibility(View.VISIBLE);
                ckBox_linear.setVisibility(View.GONE);
                ckBox_pFocus.setVisibility(View.GONE);
                ckBox_pBlur.setVisibility(View.GONE);
                ckBox_blurType.setVisibility(View.GONE);
                break;
            case "ract":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog2));
                ckBox_free.setVisibility(View.GONE);
                ckBox_circlr.setVisibility(View.GONE);
                ckBox_linear.setVisibility(View.VISIBLE);
                ckBox_pFocus.setVisibility(View.GONE);
                ckBox_pBlur.setVisibility(View.GONE);
                ckBox_blurType.setVisibility(View.GONE);
                break;
            case "pfocus":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog4));
                ckBox_free.setVisibility(View.GONE);
                ckBox_circlr.setVisibility(View.GONE);
                ckBox_linear.setVisibility(View.GONE);
                ckBox_pFocus.setVisibility(View.VISIBLE);
                ckBox_pBlur.setVisibility(View.GONE);
                ckBox_blurType.setVisibility(View.GONE);
                break;
            case "pblur":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog5));
                ckBox_free.setVisibility(View.GONE);
                ckBox_circlr.setVisibility(View.GONE);
                ckBox_linear.setVisibility(View.GONE);
                ckBox_pFocus.setVisibility(View.GONE);
                ckBox_pBlur.setVisibility(View.VISIBLE);
                ckBox_blurType.setVisibility(View.GONE);
                break;
            case "blurtype":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog6));
                ckBox_free.setVisibility(View.GONE);
                ckBox_circlr.setVisibility(View.GONE);
                ckBox_linear.setVisibility(View.GONE);
                ckBox_pFocus.setVisibility(View.GONE);
                ckBox_pBlur.setVisibility(View.GONE);
                ckBox_blurType.setVisibility(View.VISIBLE);
                break;

            case "saveCheck":
                txt_free.setText(getResources().getString(
                        R.string.txt_txtDialog7));
                ckBox_free.setVisibility(View.GONE);
                ckBox_circlr.setVisibility(View.GONE);
                ckBox_linear.setVisibility(View.GONE);
                ckBox_pFocus.setVisibility(View.GONE);
                ckBox_pBlur.setVisibility(View.GONE);
                ckBox_blurType.setVisibility(View.GONE);
                break;

        }
        ok.setOnClickListener(view -> {
            if (str.equals("saveCheck")) {
                Log.e(TAG, "onClick Save: ");
                shake.cancel();

            } else {
                if (ckBox_free.isChecked()) {
                    editor.putString("cut", "yes");
                    editor.commit();
                }
                if (ckBox_circlr.isChecked()) {
                    editor.putString("circle", "yes");
                    editor.commit();
                }
                if (ckBox_linear.isChecked()) {
                    editor.putString("ract", "yes");
                    editor.commit();
                }
                if (ckBox_pFocus.isChecked()) {
                    editor.putString("pfocus", "yes");
                    editor.commit();
                }
                if (ckBox_pBlur.isChecked()) {
                    editor.putString("pblur", "yes");
                    editor.commit();
                }
                if (ckBox_blurType.isChecked()) {
                    editor.putString("blurtype", "yes");
                    editor.commit();
                }

            }

            dialog.dismiss();
        });

        // The window animation is set before show so that it applies when the dialog appears.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();

    }

    /**
     * Updates one undo or redo button and its count label through runOnUiThread, so a drawing
     * view's listener may call it from any thread. The given drawable is set each time, the button
     * is enabled or disabled, and size is shown as the count.
     */
    public void setBGDrawable(final TextView tv, final int size, final Button b,
                              final int drawable, final boolean enable) {

        runOnUiThread(() -> {
            b.setBackgroundResource(drawable);
            b.setEnabled(enable);
            tv.setText(String.valueOf(size));
        });
    }

    /**
     * Drives the unsuffixed undo/redo pair for the focus eraser view. The blur eraser and cut
     * views use anonymous listeners in onClick with the 1 and 2 pairs.
     */
    class EraserUndoRedoListener implements DrawerEraserView.UndoRedoListener {

        @Override
        public void enableUndo(boolean bool, int size) {
            setBGDrawable(txt_undo, size, undo, R.drawable.undo, bool);
        }

        @Override
        public void enableRedo(boolean bool, int size) {
            setBGDrawable(txt_redo, size, redo, R.drawable.redo, bool);
        }
    }

    /**
     * Makes a stored variant the current mask: it is resized to the screen bounds and given to
     * overlay_image and to the circle, rectangle and both eraser views. The cut view is not
     * updated here.
     */
    private void applyBlurMask(Bitmap bitmap) {
        blrmaskBitmp = bitmap;
        blrmaskBitmp = ImageUtils.resizeBitmap(blrmaskBitmp, (int) screenWidth,
                (int) screenHeight);
        overlay_image.setImageBitmap(blrmaskBitmp);
        myDrawView.setValuesOnCanvas1(blrmaskBitmp);
        myRectView.setValuesOnCanvas1(blrmaskBitmp);
        myEraserView.setValuesOnCanvas(blrmaskBitmp, overlay_image, focusRadius,
                clear_seek.getProgress(), mask_seek.getProgress(), true);
        myBlurEraserView.setValuesOnCanvas(blrmaskBitmp, overlay_image, focusRadius,
                clear_seek1.getProgress(), mask_seek1.getProgress(), true);
    }

    private void saveImage() {

        // In free-style mode the cut view switches to MODE 0 so the capture below draws the cut
        // result. strCutModeZero "yes" means Blur Type has already made this switch.
        if (strSelect.equals("cutePasteErase") && strCutModeZero.equals("no")) {
            myCutBlurView.setMODE(0);
            myCutBlurView.invalidate();
        }
        // The circle and rectangle views are hidden first so they are not drawn into the snapshot.
        myDrawView.setVisibility(View.GONE);
        myRectView.setVisibility(View.GONE);
        completePicture.setDrawingCacheEnabled(true);
        // The cache is read while enabled. Turning it off on the next line releases it, so the
        // copy has to be made in between.
        Bitmap bitmap = Bitmap.createBitmap(completePicture
                .getDrawingCache());
        completePicture.setDrawingCacheEnabled(false);
        logo_ll.setVisibility(View.VISIBLE);
        logo_ll.setDrawingCacheEnabled(true);

        logo_ll.setDrawingCacheEnabled(false);
        logo_ll.setVisibility(View.GONE);
        capturedBitmap = bitmap;

        // Puts back the active tool's views after the capture. The default case only keeps the two
        // shape views hidden.
        switch (strSelect) {
            case "circle":
                myDrawView.setVisibility(View.VISIBLE);
                myRectView.setVisibility(View.GONE);
                myEraserView.setVisibility(View.GONE);
                myBlurEraserView.setVisibility(View.GONE);
                myCutBlurView.setVisibility(View.GONE);
                break;

            case "Eraser":
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.GONE);
                myEraserView.setVisibility(View.VISIBLE);
                myBlurEraserView.setVisibility(View.GONE);
                myCutBlurView.setVisibility(View.GONE);
                break;
            case "Ract":
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.VISIBLE);
                myEraserView.setVisibility(View.GONE);
                myBlurEraserView.setVisibility(View.GONE);
                myCutBlurView.setVisibility(View.GONE);

                break;

            case "BlurErase":
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.GONE);
                myEraserView.setVisibility(View.GONE);
                myBlurEraserView.setVisibility(View.VISIBLE);
                myCutBlurView.setVisibility(View.GONE);
                break;

            case "cutePasteErase":
                overlay_image.setVisibility(View.VISIBLE);
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.GONE);
                myEraserView.setVisibility(View.GONE);
                myBlurEraserView.setVisibility(View.GONE);
                myCutBlurView.setVisibility(View.VISIBLE);
                break;

            default:
                myDrawView.setVisibility(View.GONE);
                myRectView.setVisibility(View.GONE);
                break;
        }

        final ProgressDialog pd = ProgressDialog.show(this, "", getString(R.string.plzwait), true);
        pd.setCancelable(false);
        // Saving runs on the UI thread 1000 ms later, so the progress dialog can appear first. If
        // saveBitmap throws, path is cleared, the failure is shown and the dialog is still
        // dismissed.
        new Handler().postDelayed(() -> {
            try {
                path = ExifUtils.saveBitmap(EffectsActivity.this, capturedBitmap);
            } catch (Exception e) {
                path = null;
                Toast.makeText(EffectsActivity.this, getString(R.string.toast_saved_failed), Toast.LENGTH_LONG).show();
            }
            pd.dismiss();
        }, 1000);
        pd.setOnDismissListener(dialog -> {
            // Dismissing the dialog ends the save. If the cut view is still in MODE 0 with
            // strCutModeZero "no" (set at the top of saveImage), it goes back to MODE 3 and no share
            // screen opens. Otherwise the interstitial runs if the picture was saved.
            if (myCutBlurView.getMODE() == 0 && strCutModeZero.equals("no")) {
                myCutBlurView.setMODE(3);
                myCutBlurView.invalidate();
            } else if (path != null) {



                // The remote config switch is passed to the ad loader. Each of the three callbacks
                // opens the share screen with the saved path and closes this activity.
                IntertitialAdLoader.showAdWithControl(EffectsActivity.this, false, Data.remoteConfig.getBoolean(Data.is_Enable_EffectActivity_Save_IntAds), false, new IntertitialAdLoader.adfinishwithControl()
                {
                    @Override
                    public void adfinished() {

                        Intent sharePic = new Intent(EffectsActivity.this, ShareImageActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Log.w(TAG, "onDismiss: " + path);
                        sharePic.putExtra("uri", path);
                        sharePic.putExtra("activity", "Effect");
                        startActivityForResult(sharePic, 3);
                        EffectsActivity.this.finish();
                    }

                    @Override
                    public void rewareddismiss(boolean b) {

                        Intent sharePic = new Intent(EffectsActivity.this, ShareImageActivity.class)
                                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Log.w(TAG, "onDismiss: " + path);
                        sharePic.putExtra("uri", path);
                        sharePic.putExtra("activity", "Effect");
                        startActivityForResult(sharePic, 3);
                        EffectsActivity.this.finish();

                    }

                    @Override
                    public void rewaredfailed() {
                        Intent sharePic = new Intent(EffectsActivity.this,
                                ShareImageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        Log.w(TAG, "onDismiss: " + path);
                        sharePic.putExtra("uri", path);
                        sharePic.putExtra("activity", "Effect");
                        startActivityForResult(sharePic, 3);
                        EffectsActivity.this.finish();

                    }
                });



            }
        });

    }

    /**
     * Highlights the chosen blur style and shows only its seek bar
     */
    public void setSelectedImg(int id) {
        // Tiles are matched by view id. An id that belongs to none of the five tiles clears every
        // highlight and hides every style bar.
        for (int i = 0; i < up_setArr.length; i++) {
            if (up_setArr[i].getId() == id) {
                up_setArr[i].setBackgroundResource(R.drawable.colorimg);
                seek_setArr[i].setVisibility(View.VISIBLE);
            } else {
                up_setArr[i].setBackgroundResource(R.drawable.trans);
                seek_setArr[i].setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        Log.w("msg"," effect on Backrlmm ");
        leaveDialog();
    }

    /**
     * Asks whether to leave and shows a small native ad inside the dialog. No just closes the
     * dialog. Yes runs the interstitial step, and each of its callbacks dismisses the dialog and
     * finishes. Any failure while building the dialog finishes at once.
     */
    private void leaveDialog() {
        try {

            final Dialog dialog = new Dialog(this,
                    android.R.style.Theme_DeviceDefault_Dialog_NoActionBar);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.leave_dialog);
            dialog.setCancelable(true);
            TextView txt_free = dialog.findViewById(R.id.txt_free);

            txt_free.setText(getResources().getString(R.string.warng_msg));
            txt_free.setTypeface(Typeface.DEFAULT);

            ImageView txtYes = dialog.findViewById(R.id.txtYes);

            FrameLayout adContain = dialog.findViewById(R.id.adContainer);

            NativeAdLoader.loadSmallNativeAD(this,adContain,false);

            // No only dismisses, so editing goes on.
            dialog.findViewById(R.id.txtNo).setOnClickListener(view -> dialog.dismiss());

            txtYes.setOnClickListener(view -> {



                IntertitialAdLoader.showAdWithControl(EffectsActivity.this, false, Data.remoteConfig.getBoolean(Data.is_Enable_EffectActivity_LeaveDialog_Yes_IntAds), false, new IntertitialAdLoader.adfinishwithControl() {
                    @Override
                    public void adfinished() {


                        // The dialog is dismissed before finish so its window does not stay
                        // attached to a closing activity.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        EffectsActivity.this.finish();


                    }

                    @Override
                    public void rewareddismiss(boolean b) {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        EffectsActivity.this.finish();
                    }

                    @Override
                    public void rewaredfailed() {

                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                        EffectsActivity.this.finish();
                    }
                });
            });
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            // Sizing the window has its own try, so a failure there still lets the dialog show.
            try {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            } catch (Exception ex) {
                Log.w("TAG", "leaveDialog: 1399" + ex.getMessage());
            }
            dialog.show();
            // The transparent background is applied after show, once the window exists.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } catch (Exception e) {

            Log.w("TAG", "leaveDialog: last catch " + e.getMessage());

            this.finish();
        }

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress,
                                  boolean fromUser) {
        int id = seekBar.getId();
        // Progress 0 is ignored for both brush bars, so a brush keeps its last size when a bar is
        // dragged to 0.
        if (id == R.id.clear_seek) {
            if (progress != 0) {
                myEraserView.brushSize = progress;
                myEraserView.invalidate();
            }
        } else if (id == R.id.clear_seek1) {
            if (progress != 0) {
                myBlurEraserView.brushSize = progress;
                myBlurEraserView.invalidate();
            }
        } else if (id == R.id.seek_gausian) {
            // Only the seek_gausian bar reaches applyOpacity. The other four style bars have this
            // activity as listener, but their changes fall through every branch here.
            applyOpacity(progress);
        }
    }

    /**
     * Sets the alpha to min + progress, so 0 gives 1 and 254 gives 255; ImageView's int setAlpha
     * takes 0 to 255. The circle, rectangle, blur-eraser and free-style tools change
     * overlay_image. Erase hides the overlay and changes the eraser view. With no tool chosen
     * nothing happens.
     */
    private void applyOpacity(int progress) {
        switch (strSelect) {
            case "circle":
            case "Ract":
            case "BlurErase":
            case "cutePasteErase":
                overlay_image.setVisibility(View.VISIBLE);
                overlay_image.setAlpha(min + progress);
                break;
            case "Erase":
                overlay_image.setVisibility(View.GONE);
                myEraserView.setAlpha(min + progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        seekBar.getId();

    }

    /**
     * Returns a Gaussian-blurred copy of sourceBitmap, with the adjuster set to 100.
     */
    private Bitmap gaussinBlur() {

        // Each filter call builds its own GPUImage and returns a new filtered bitmap. sourceBitmap
        // itself stays unfiltered, so every variant starts from the same source.
        GPUImage mGPUImage = new GPUImage(this);
        GPUImageGaussianBlurFilter mBlur = new GPUImageGaussianBlurFilter();
        mGPUImage.setFilter(mBlur);
        GPUImageFilterTools.FilterAdjuster mBlurFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                mBlur);
        mBlurFilterAdjuster.adjust(100);
        mGPUImage.requestRender();
        return mGPUImage.getBitmapWithFilterApplied(sourceBitmap);
    }

    /**
     * Returns a box-blurred copy of sourceBitmap, built the same way with the adjuster set to 200.
     */
    private Bitmap boxBlur() {

        GPUImage mGPUImage = new GPUImage(this);
        GPUImageBoxBlurFilter mBlur = new GPUImageBoxBlurFilter();
        mGPUImage.setFilter(mBlur);
        GPUImageFilterTools.FilterAdjuster mBlurFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                mBlur);
        mBlurFilterAdjuster.adjust(200);
        mGPUImage.requestRender();
        return mGPUImage.getBitmapWithFilterApplied(sourceBitmap);
    }

    /**
     * Returns a pixelated copy of sourceBitmap, with the adjuster set to 10.
     */
    private Bitmap pxlrBlur() {

        GPUImage mGPUImage = new GPUImage(this);
        GPUImagePixelationFilter mBlur = new GPUImagePixelationFilter();
        mGPUImage.setFilter(mBlur);
        GPUImageFilterTools.FilterAdjuster mBlurFilterAdjuster = new GPUImageFilterTools.FilterAdjuster(
                mBlur);
        mBlurFilterAdjuster.adjust(10);
        mGPUImage.requestRender();
        return mGPUImage.getBitmapWithFilterApplied(sourceBitmap);
    }

    /**
     * Builds the blur variants in the background and applies the selected one
     */
    private class LongOperation extends AsyncTask<String, Void, Bitmap> {
        /**
         * The variant picked as the result and handed to onPostExecute.
         */
        Bitmap btmp;
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            // A dialog that can't be cancelled blocks the screen until onPostExecute dismisses it.
            pd = new ProgressDialog(EffectsActivity.this);
            pd.setMessage(getResources().getString(R.string.plzwait));
            pd.setCancelable(false);
            pd.show();
        }

        @Override
        protected Bitmap doInBackground(String... params) {
            // Reads the same style keys as initBlurTools, without pixl. Any state where simple,
            // line, glass and box are all not yes takes the last branch and builds the pixelated
            // variant.
            String strSimple = prefs.getString("simple", ""), strLine = prefs
                    .getString("line", ""), strBox = prefs.getString("box", ""), strGlass = prefs
                    .getString("glass", "");

            if (strSimple.equals("yes")) {
                // The simple style is the fast-blur variant from ExifUtils.fastblurScaled, run on
                // sourceBitmap as resized.
                fastBlurBitmap = ExifUtils.fastblurScaled(sourceBitmap, 1.0f, 60);
                btmp = fastBlurBitmap;

                // The first run builds all five variants so applyBlurMask can switch style without
                // recomputing. Later runs rebuild only the selected one, with isFirstBuild already
                // false.
                if (isFirstBuild) {
                    // The radial blur is centred on the bitmap: a 1080x720 source gives a centre
                    // of 540, 360 after integer division.
                    radialBitmap = RadialBlur.doRadialBlur(sourceBitmap,
                            sourceBitmap.getWidth() / 2,
                            sourceBitmap.getHeight() / 2, 0.02f);
                    gussianBitmap = gaussinBlur();
                    boxBlurBitmap = boxBlur();
                    pxlrBitmap = pxlrBlur();
                    isFirstBuild = false;
                }
            } else if (strLine.equals("yes")) {

                // The line style uses the radial variant. On the first run the other four variants
                // are built too.
                radialBitmap = RadialBlur.doRadialBlur(sourceBitmap,
                        sourceBitmap.getWidth() / 2,
                        sourceBitmap.getHeight() / 2, 0.02f);
                btmp = radialBitmap;
                if (isFirstBuild) {
                    fastBlurBitmap = ExifUtils.fastblurScaled(sourceBitmap, 1.0f, 60);
                    gussianBitmap = gaussinBlur();
                    boxBlurBitmap = boxBlur();
                    pxlrBitmap = pxlrBlur();
                    isFirstBuild = false;
                }
            } else if (strGlass.equals("yes")) {
                // The glass style uses the Gaussian variant. On the first run the other four are
                // built too.
                gussianBitmap = gaussinBlur();
                btmp = gussianBitmap;

                if (isFirstBuild) {
                    fastBlurBitmap = ExifUtils.fastblurScaled(sourceBitmap, 1.0f, 60);
                    radialBitmap = RadialBlur.doRadialBlur(sourceBitmap,
                            sourceBitmap.getWidth() / 2,
                            sourceBitmap.getHeight() / 2, 0.02f);
                    boxBlurBitmap = boxBlur();
                    pxlrBitmap = pxlrBlur();
                    isFirstBuild = false;
                }
            } else if (strBox.equals("yes")) {
                // The box style uses the box variant. On the first run the other four are built
                // too.
                boxBlurBitmap = boxBlur();
                btmp = boxBlurBitmap;

                if (isFirstBuild) {
                    fastBlurBitmap = ExifUtils.fastblurScaled(sourceBitmap, 1.0f, 60);
                    radialBitmap = RadialBlur.doRadialBlur(sourceBitmap,
                            sourceBitmap.getWidth() / 2,
                            sourceBitmap.getHeight() / 2, 0.02f);
                    gussianBitmap = gaussinBlur();
                    pxlrBitmap = pxlrBlur();
                    isFirstBuild = false;
                }
            } else {
                // Fallback branch for the pixelated style. On the first run the other four
                // variants are built too.
                pxlrBitmap = pxlrBlur();
                btmp = pxlrBitmap;
                if (isFirstBuild) {
                    fastBlurBitmap = ExifUtils.fastblurScaled(sourceBitmap, 1.0f, 60);
                    radialBitmap = RadialBlur.doRadialBlur(sourceBitmap,
                            sourceBitmap.getWidth() / 2,
                            sourceBitmap.getHeight() / 2, 0.02f);
                    gussianBitmap = gaussinBlur();
                    boxBlurBitmap = boxBlur();
                    isFirstBuild = false;
                }
            }
            return btmp;

        }

        @Override
        protected void onPostExecute(Bitmap result) {
            // Runs on the UI thread. The container takes the size of the resized mask, for example
            // 1080 by 1620 for a 1080x1620 mask. overlay_image gets the result before it is
            // resized.
            pd.dismiss();
            blrmaskBitmp = ImageUtils.resizeBitmap(result, (int) screenWidth,
                    (int) screenHeight);
            Log.e("width now 2",
                    blrmaskBitmp.getWidth() + " ," + blrmaskBitmp.getHeight());
            completePicture.getLayoutParams().width = blrmaskBitmp.getWidth();
            completePicture.getLayoutParams().height = blrmaskBitmp.getHeight();
            completePicture.requestLayout();
            completePicture.postInvalidate();
            overlay_image.setImageBitmap(result);
            // Each thumbnail shows its variant. After the first run all five fields are filled.
            fastBlurImage.setImageBitmap(fastBlurBitmap);
            radialBlurImage.setImageBitmap(radialBitmap);
            gussianBlurImage.setImageBitmap(gussianBitmap);
            boxBlurImage.setImageBitmap(boxBlurBitmap);
            pixlrImage.setImageBitmap(pxlrBitmap);
            truecall = true;
            // Every drawing view is given the new mask again, and the cut view is reset to MODE 3
            // with radius 20 and offset 0. This mirrors the setup in initView.
            myBlurEraserView.setImageBitmap(sourceBitmap);
            myDrawView.setValuesOnCanvas(newRadius, blrmaskBitmp,
                    overlay_image, focusRadius, screenWidth);
            myRectView.setValuesOnCanvas(newRadius, blrmaskBitmp,
                    overlay_image, focusRadius, screenWidth);
            myEraserView.setValuesOnCanvas(blrmaskBitmp, overlay_image, focusRadius,
                    clear_seek.getProgress(), mask_seek.getProgress(), true);
            myBlurEraserView.setValuesOnCanvas(blrmaskBitmp, overlay_image,
                    focusRadius, clear_seek1.getProgress(),
                    mask_seek1.getProgress(), false);
            myCutBlurView.setImageBitmap(sourceBitmap);
            myCutBlurView.enableTouchClear(false);
            myCutBlurView.setMODE(3);
            myCutBlurView.setRadius(20);
            myCutBlurView.setOffset(0);
            myCutBlurView.invalidate();
            myDrawView.invalidate();
            myBlurEraserView.invalidate();
            myRectView.invalidate();
            myEraserView.invalidate();
            myCutBlurView.invalidate();
        }
    }

    /**
     * Sizes the picture container to the loaded bitmap once laid out
     */
    class CompletePictureSizer implements Runnable {

        @Override
        public void run() {
            // Any exception here, for example a null sourceBitmap, shows the pick-image message and
            // closes the activity.
            try {
                // The runnable runs after the resize in initView, so the container matches the
                // image fitted to the screen bounds.
                completePicture.getLayoutParams().width = sourceBitmap.getWidth();
                completePicture.getLayoutParams().height = sourceBitmap
                        .getHeight();
                completePicture.requestLayout();
                completePicture.postInvalidate();
                // This runs after initView returns, so overlay_image becomes visible again even on
                // the URI path, where initView had hidden it.
                setImageView.setVisibility(View.VISIBLE);
                overlay_image.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(),
                        getResources().getString(R.string.picUpImg),
                        Toast.LENGTH_LONG).show();
                EffectsActivity.this.finish();

            }
        }
    }


}
