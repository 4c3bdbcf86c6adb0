/*
 * Lets the user brush a blur or pixel effect onto a photo. The photo named by the "image" extra is
 * scaled to screen width. An effect copy of it sits in a lower view, and a sharp copy sits in a
 * touch view on top; finger strokes clear the top copy so the effect shows through. Each switch
 * between blur, undo and zoom modes goes through drawMode, which first bakes the visible result
 * into the top layer and then swaps the lower one. A white mask drawn alongside every stroke
 * records the brushed area, so a newly chosen effect keeps earlier strokes. Done saves both layers
 * as one image and closes, and effect tiles 5 to 9 apply only when the ad-free flag is set.
 */
package com.alsalor.dslr.dslrblurcamera.fancyBlur;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.example.admob.adLoader.BannerAds;
import com.example.admob.adLoader.IntertitialAdLoader;
import com.example.admob.adLoader.NativeAdLoader;
import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;
import com.alsalor.dslr.StartLikePro.Activity.SubScriptionActivity;
import com.alsalor.dslr.StartLikePro.preference.PreferenceKeys;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android.ImageViewTouch;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android.ImageViewTouchAndDraw;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.BlurFilter;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.ResizeImage;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.ScanFile;

import java.io.File;

import net.alhazmy13.imagefilter.ImageFilter;

public class BlurActivity extends AppCompatActivity implements OnTouchListener, SeekBar.OnSeekBarChangeListener, View.OnClickListener {
    /**
     * Sharp photo with every brushed area made transparent, rebuilt by alphabendingBitmap after
     * each stroke. Effect selection copies it into the top layer so earlier strokes survive the
     * change. It is null from launch or reset until the first stroke ends.
     */
    Bitmap alphabendBitmap = null;
    private Paint alphabendPaint;
    RelativeLayout brushsize_linearlayout, maainlayout;
    Pixelate pixelate;
    HorizontalScrollView blurscroll;
    /**
     * Stroke mask, photo-sized and filled white in onCreate and on reset. Blur strokes clear it
     * through mCanvas and undo strokes paint white back onto it.
     */
    Bitmap whitebitmap = null;
    FrameLayout admob_banner;
    int buttonHeight, actionBarHeight;
    CheckBox mainchCheckBox, checkBox2, checkBox3, checkBox4, checkBox5, checkBox6, checkBox7, checkBox8, checkBox9;
    AlertDialog alertDialog;
    AlphaAnimation fade_in;
    ResizeImage resizeImage;
    /**
     * Draws on whitebitmap; onTouch gives it the same view-to-bitmap matrix as pcanvas, so the
     * mask and the top layer receive the same stroke at the same pixels.
     */
    private Canvas mCanvas;
    private Path whitepath;
    private RelativeLayout resetexit;
    RelativeLayout imageeditingLayout;
    private BlurFilter blurFilter;
    private ScanFile scanFile;
    /**
     * Effect layer shown in blurImg under the top layer: the radius-70 blur, a pixelate mix, the
     * motion blur, or a blur at the slider's radius.
     */
    private Bitmap Colorized = null;
    /**
     * Top layer shown in blurImg1, always photo-sized; strokes drawn through pcanvas clear its
     * pixels. combinedTopImage and the effect methods replace this object, so a reference taken
     * before a mode or effect switch goes stale.
     */
    private Bitmap bitmap = null;
    /**
     * Last progress of the activity's own seek-bar callbacks, used as the blur radius when
     * tracking stops.
     */
    private int blrValue = 0;
    /**
     * Stroke width in bitmap pixels, shared by both paints. It is static so the static Brushsize
     * listener can set it. touch_start copies it into the paints, so a change takes effect from
     * the next stroke.
     */
    private static int brushwidth = 30;
    private Paint mPaint;
    private float mX, mY;
    /**
     * Current stroke segment for the top layer; whitepath mirrors it for the mask. Both are
     * created in initFunction, which must run before initAlphapaint or any touch, since both reset
     * them.
     */
    private Path tmpPath;
    private ImageViewTouch blurImg, blurImg1;
    /**
     * Canvas bound to the current bitmap; combinedTopImage and initFunction create a new one
     * whenever bitmap is replaced.
     */
    private Canvas pcanvas;
    private LinearLayout zoomLayout, blurLayout, eraselayout;
    private ImageView zoomimage, blurimage, eraseImage;
    private ImageView premium_pixcelblurlayout5, premium_pixcelblurlayout6, premium_pixcelblurlayout7, premium_pixcelblurlayout8, premium_pixcelblurlayout9;
    /**
     * When true, the activity's own onProgressChanged also sets the brush width, to progress + 10.
     * The click handler for zoom and erase sets it to false.
     */
    private boolean brushsize = false;
    private String imagepath;
    /**
     * Size of topImage. Every layer bitmap is created at this size, so all layers line up pixel
     * for pixel when drawn at the origin.
     */
    private int imageViewHeight = 0, imageViewWidth = 0;
    private ImageViewTouch originalView;
    /**
     * isFirstTimeLaunch makes the next drawMode only reset the views and skip baking;
     * isZoomRequired sends touches to pan and zoom instead of drawing.
     */
    private boolean isFirstTimeLaunch = false, isZoomRequired = false;

    private Context context;
    /**
     * Motion blur of topImage, computed once by PixelBlur and copied on later selections.
     */
    private Bitmap motionBitmap = null;
    /**
     * Lower layer with the top layer drawn over it; combinedTopImage recycles the old one before
     * making a new one.
     */
    private Bitmap myCombinedBitmap = null;
    /**
     * Last saved composite from createFinalImage; it is kept until the next call or onDestroy
     * recycles it.
     */
    private Bitmap saveShareBitamp = null;
    LinearLayout slidelayout;
    /**
     * Photo scaled to screen width. It is the source of every effect, the lower layer in undo
     * mode, and the image behind the press-and-hold preview.
     */
    private Bitmap topImage = null;
    RelativeLayout resetbutton, previewbutton;
    RelativeLayout InfoLay;
    ImageView closeBtn;
    Animation animation;
    TypedValue tv;
    String tempimagepath;

    SharedPreferences prefs;

    /**
     * Copies the 3x3 matrix into a row-major array, read with the Matrix.MSCALE_X and MTRANS_X
     * style indices. For example, a 2x zoom shifted by (100, 50) gives [2,0,100, 0,2,50, 0,0,1].
     */
    public static float[] getMatrixValues(Matrix matrix) {
        float[] matrixValues = new float[9];
        matrix.getValues(matrixValues);
        return matrixValues;
    }

    /**
     * Order matters here. The check boxes are looked up before checkingForAdsFreeOrNot and
     * initBlurlayout use them. buttonHeight is computed before initBlurlayout sizes the tiles from
     * it. initFunction builds the paths before initAlphapaint resets them.
     */
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.bluractivity);
        context = this;

        prefs = PreferenceManager.getDefaultSharedPreferences(context);

        premium_pixcelblurlayout5 = findViewById(R.id.premium_pixcelblurlayout5);
        premium_pixcelblurlayout6 = findViewById(R.id.premium_pixcelblurlayout6);
        premium_pixcelblurlayout7 = findViewById(R.id.premium_pixcelblurlayout7);
        premium_pixcelblurlayout8 = findViewById(R.id.premium_pixcelblurlayout8);
        premium_pixcelblurlayout9 = findViewById(R.id.premium_pixcelblurlayout9);

        checkBox2 = findViewById(R.id.check2);
        checkBox3 = findViewById(R.id.check3);
        checkBox4 = findViewById(R.id.check4);
        checkBox5 = findViewById(R.id.check5);
        checkBox6 = findViewById(R.id.check6);
        checkBox7 = findViewById(R.id.check7);
        checkBox8 = findViewById(R.id.check8);
        checkBox9 = findViewById(R.id.check9);

        admob_banner = findViewById(R.id.admobBannerView);

        // Enables or locks tiles 5 to 9 according to the ad-free flag, before initBlurlayout
        // attaches their listeners.
        checkingForAdsFreeOrNot();

        alphabendPaint = new Paint();
        pixelate = new Pixelate();
        tv = new TypedValue();

        // Action bar height in pixels, resolved from the theme attribute; it stays 0 when the
        // theme does not define it.
        if (getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        int height = displayMetrics.heightPixels;
        // All bar and tile sizes scale from one thirtieth of the screen height; for example, a
        // 2400 px tall screen gives 80.
        buttonHeight = height / 30;

        initBlurlayout();

        fade_in = new AlphaAnimation(0, 1);
        fade_in.setDuration(1000);
        fade_in.setAnimationListener(new FadeInListener());

        String imageExtra = getIntent().getStringExtra("image");

        InfoLay = findViewById(R.id.infoLay);
        closeBtn = findViewById(R.id.closeBtn);
        closeBtn.setOnClickListener(view -> InfoLay.setVisibility(GONE));

        // A missing extra shows a message and closes the screen.
        if (imageExtra == null) {
            Toast.makeText(BlurActivity.this, "Please select valid image !", Toast.LENGTH_LONG).show();
            finish();
        }

        slidelayout = findViewById(R.id.slidelayout);
        // Eight button heights, e.g. 640 px when buttonHeight is 80.
        slidelayout.getLayoutParams().height = buttonHeight * 8;

        blurscroll = findViewById(R.id.blurscroll);

        resizeImage = new ResizeImage(getApplicationContext());

        if (topImage != null) {
            topImage.recycle();
            topImage = null;
        }

        // Scales the picked photo to the screen width; a null result means the format could not be
        // read, and the branch below closes the screen.
        topImage = resizeImage.getBitmap(imageExtra, width);

        if (topImage == null) {
            Toast.makeText(context, "Photo Format Not Supported", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            // The mask must have the photo's size so that mask pixels match top-layer pixels one
            // to one in alphabendingBitmap.
            whitebitmap = Bitmap.createBitmap(topImage.getWidth(), topImage.getHeight(), Config.ARGB_8888);
            mCanvas = new Canvas(whitebitmap);
            mCanvas.drawColor(Color.WHITE);
            imageViewWidth = topImage.getWidth();
            imageViewHeight = topImage.getHeight();

            maainlayout = findViewById(R.id.maainlayout);
            brushsize_linearlayout = findViewById(R.id.brushsize_linearlayout);
            brushsize_linearlayout.setBackgroundColor(getResources().getColor(R.color.white));

            animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.scale);
            // The scale animation repeats until cancelled.
            animation.setRepeatCount(Animation.INFINITE);

            zoomLayout = findViewById(R.id.zoomLayout);
            blurLayout = findViewById(R.id.blurLayout);
            eraselayout = findViewById(R.id.eraselayout);

            eraseImage = findViewById(R.id.eraseImage);

            resetbutton = findViewById(R.id.resetbutton);
            resetbutton.setOnClickListener(new Reset());

            previewbutton = findViewById(R.id.preview);
            // Preview uses a touch listener rather than a click listener so the original can stay
            // visible only while the button is held.
            previewbutton.setOnTouchListener(new Preview());

            originalView = findViewById(R.id.originalView);
            originalView.setImageBitmap(topImage);
            blurImg = findViewById(R.id.blur_image);
            blurImg1 = findViewById(R.id.blur_image1);
            // Only the top view takes touches; in zoom mode onTouch forwards each event to blurImg
            // as well, so both layers move together.
            blurImg1.setOnTouchListener(this);

            zoomimage = findViewById(R.id.zoomimage);
            blurimage = findViewById(R.id.blurimage);

            ((RelativeLayout) findViewById(R.id.editimagelayout)).getLayoutParams().width = width;
            ((RelativeLayout) findViewById(R.id.editimagelayout)).getLayoutParams().height = (int) (height / 1.68);
            // With the two lines above, the edit area is screen-wide and height / 1.68 tall, e.g.
            // 1428 px on a 2400 px screen. The bottom bar takes three button heights and the
            // slider a third of the screen.
            imageeditingLayout = findViewById(R.id.edit_view);
            imageeditingLayout.getLayoutParams().width = width;
            ((LinearLayout) findViewById(R.id.blurbottomlayout2)).getLayoutParams().height = buttonHeight * 3;
            findViewById(R.id.sliderlayout).getLayoutParams().height = height / 3;
            resetexit = findViewById(R.id.exit);
            blurFilter = new BlurFilter();
            scanFile = new ScanFile();
            setEventListeners();

            RelativeLayout donebutton = findViewById(R.id.donebutton);
            RelativeLayout infoButton = findViewById(R.id.infobutton);

            donebutton.setOnClickListener(new Done());
            infoButton.setOnClickListener(view -> InfoLay.setVisibility(VISIBLE));

            SeekBar seekBar = findViewById(R.id.brushsize_seekbar);
            // The progress is set before the max and before the listener exists, so no callback
            // fires and brushwidth keeps 30. A later progress p gives p + 20, for a range of 20 to
            // 90.
            seekBar.setProgress(30);
            seekBar.setMax(70);
            seekBar.setOnSeekBarChangeListener(new Brushsize());

            if (Colorized != null) {
                Colorized.recycle();
                Colorized = null;
            }

            // Default effect is a radius-70 blur. initFunction then builds the top layer and
            // paints, and shows both layers through its first drawMode.
            Colorized = blurFilter.fastblur(topImage, 70);
            initFunction();
            initAlphapaint(1);
        }

        loadAds();
        initLayout();
        // Starts the feature tour two seconds after creation, once the layout has been measured.
        new Handler().postDelayed(this::getPreviewofPage, 2000);
    }

    /**
     * Without the ad-free flag, loads the banner and preloads the interstitial that Done and the
     * exit dialog later show. With the flag, it hides the banner.
     */
    private void loadAds() {
        if (!AppPreferenceManager.getBooleanData(BlurActivity.this, Data.forRemoveAds)) {
            BannerAds.loadAdmob_BannerADs(BlurActivity.this, Data.is_Enbale_BlurActivity_Banner, admob_banner);
            IntertitialAdLoader.loadAd(BlurActivity.this);
        } else {
            admob_banner.setVisibility(GONE);
        }
    }

    private TapTargetSequence tapTargetSequence;

    /**
     * Builds one tour step around the given view, with a shared style and only the circle and text
     * colours varying.
     */
    private TapTarget getTapTargets(View view, String title, String description, int outerCircleColor, int textColor) {
        return TapTarget.forView(view, title, description).outerCircleColor(outerCircleColor).outerCircleAlpha(0.96f).targetCircleColor(R.color.white).titleTextSize(25).titleTextColor(textColor).descriptionTextSize(15).descriptionTextColor(textColor).textColor(textColor).textTypeface(Typeface.DEFAULT_BOLD).descriptionTypeface(Typeface.SANS_SERIF).dimColor(outerCircleColor).drawShadow(true).cancelable(true).tintTarget(true).transparentTarget(false).targetRadius(60);
    }

    /**
     * Walks through three steps: Preview, Info and Reset. continueOnCancel moves on to the next
     * step when the user cancels one; the listener reacts to nothing.
     */
    private void getPreviewofPage() {
        tapTargetSequence = new TapTargetSequence(this).targets(getTapTargets(findViewById(R.id.preview), "Preview", "Press and Hold to view Original Preview Image", R.color.reset_button_color, R.color.black), getTapTargets(findViewById(R.id.infobutton), "Info", "Help Corner", R.color.info_button_color, R.color.white), getTapTargets(findViewById(R.id.resetbutton), "Reset", "Reset Your Image", R.color.preview_button_color, R.color.white)).continueOnCancel(true).listener(new TapTargetSequence.Listener() {
            @Override
            public void onSequenceFinish() {

            }

            @Override
            public void onSequenceStep(TapTarget lastTarget, boolean targetClicked) {
            }

            @Override
            public void onSequenceCanceled(TapTarget lastTarget) {

            }
        });

        tapTargetSequence.start();
    }


    /**
     * Without the ad-free flag, boxes 5 to 9 are disabled and the overlay views named
     * premium_pixcelblurlayout5 to 9 are shown over their tiles. With the flag, the reverse
     * happens.
     */
    private void checkingForAdsFreeOrNot() {
        if (!AppPreferenceManager.getBooleanData(context, Data.forRemoveAds)) {
            checkBox5.setEnabled(false);
            checkBox6.setEnabled(false);
            checkBox7.setEnabled(false);
            checkBox8.setEnabled(false);
            checkBox9.setEnabled(false);
            premium_pixcelblurlayout5.setVisibility(VISIBLE);
            premium_pixcelblurlayout6.setVisibility(VISIBLE);
            premium_pixcelblurlayout7.setVisibility(VISIBLE);
            premium_pixcelblurlayout8.setVisibility(VISIBLE);
            premium_pixcelblurlayout9.setVisibility(VISIBLE);
        } else {
            checkBox5.setEnabled(true);
            checkBox6.setEnabled(true);
            checkBox7.setEnabled(true);
            checkBox8.setEnabled(true);
            checkBox9.setEnabled(true);
            premium_pixcelblurlayout5.setVisibility(GONE);
            premium_pixcelblurlayout6.setVisibility(GONE);
            premium_pixcelblurlayout7.setVisibility(GONE);
            premium_pixcelblurlayout8.setVisibility(GONE);
            premium_pixcelblurlayout9.setVisibility(GONE);
        }
    }

    /**
     * Rebuilds alphabendBitmap from the mask: MULTIPLY takes alpha as mask alpha times photo
     * alpha. White mask pixels therefore yield the photo unchanged, and cleared pixels yield
     * transparency. The result is the sharp photo with the brushed areas removed.
     */
    public void alphabendingBitmap() {
        alphabendBitmap = whitebitmap.copy(Config.ARGB_8888, true);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
        Shader mBackShader = new BitmapShader(topImage, TileMode.CLAMP, TileMode.CLAMP);
        paint.setShader(mBackShader);

        Canvas canvas = new Canvas();
        canvas.setBitmap(alphabendBitmap);
        canvas.drawBitmap(alphabendBitmap, 0, 0, null);
        RectF rectF = new RectF(0, 0, alphabendBitmap.getWidth(), alphabendBitmap.getHeight());
        canvas.drawRect(rectF, paint);
    }

    /**
     * Restores the default radius-70 blur and rebuilds the top layer from the stroke record, or
     * from a fresh photo copy before any stroke. It then checks only the first box and returns to
     * blur mode, baking the layers again through drawMode.
     */
    public void mainBlur() {
        Colorized = blurFilter.fastblur(topImage, 70);

        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(true);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        initAlphapaint(1);
    }

    /**
     * Motion blur is computed in PixelBlur off the main thread. The boxes are checked at once, but
     * the layers change only when the task finishes.
     */
    public void Pixelateblur2() {
        new PixelBlur(2).execute();

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(true);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
    }

    /**
     * Each PixelateLayer adds one grid of shapes; resolution, size, offset and alpha vary per
     * layer, and the later layers are drawn over the earlier ones. The rest follows the same
     * pattern as every effect method: restore the top layer from the stroke record, check only
     * this box, and return to blur mode.
     */
    public void Pixelateblur3() {
        Colorized = Pixelate.fromBitmap(topImage,
                new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(48).setSize(50).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(48).setOffset(24).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(8).setSize(6).build()
        );
        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(true);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    /**
     * Two offset diamond grids under a 60 percent square grid; the rest is the shared effect
     * pattern.
     */
    public void Pixelateblur4() {
        Colorized = Pixelate.fromBitmap(topImage, new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(24).setSize(25).build(), new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(24).setOffset(12).build(), new PixelateLayer.Builder(PixelateLayer.Shape.Square).setResolution(24).setAlpha(0.6f).build());
        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(true);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    /**
     * A square grid with two half-alpha diamond grids and a small circle grid over it; requires
     * the ad-free flag via onClick.
     */
    public void Pixelateblur5() {
        Colorized = Pixelate.fromBitmap(topImage, new PixelateLayer.Builder(PixelateLayer.Shape.Square).setResolution(48).build(), new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(48).setOffset(12).setAlpha(0.5f).build(), new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(48).setOffset(36).setAlpha(0.5f).build(), new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(16).setSize(8).setOffset(4).build());
        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(true);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    /**
     * Offset squares, circles and two 60 percent small diamond grids; requires the ad-free flag
     * via onClick.
     */
    public void Pixelateblur6() {
        Colorized = Pixelate.fromBitmap(topImage,
                new PixelateLayer.Builder(PixelateLayer.Shape.Square).setResolution(48).setOffset(24).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(48).setOffset(0).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(16).setSize(15).setOffset(0).setAlpha(0.6f).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(16).setSize(15).setOffset(8).setAlpha(0.6f).build()
        );

        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(true);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    /**
     * Squares with three circle grids, two of them at half alpha; requires the ad-free flag via
     * onClick.
     */
    public void Pixelateblur7() {
        Colorized = Pixelate.fromBitmap(topImage,
                new PixelateLayer.Builder(PixelateLayer.Shape.Square).setResolution(32).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(32).setOffset(16).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(32).setOffset(0).setAlpha(0.5f).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(16).setSize(9).setOffset(0).setAlpha(0.5f).build()
        );

        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(true);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    /**
     * Runs the blur-mode steps both before and after building the effect. Each drawMode call bakes
     * the visible layers into the top layer again before the new effect is shown.
     */
    public void Pixelateblur8() {
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);

        Colorized = Pixelate.fromBitmap(
                topImage,
                new PixelateLayer.Builder(PixelateLayer.Shape.Square).setResolution(32).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(32).setOffset(15).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(32).setSize(26).setOffset(13).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(32).setSize(18).setOffset(10).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Circle).setResolution(32).setSize(12).setOffset(8).build()
        );

        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(true);
        checkBox9.setChecked(false);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    /**
     * A coarse square grid under two small offset diamond grids; requires the ad-free flag via
     * onClick.
     */
    public void Pixelateblur9() {
        Colorized = Pixelate.fromBitmap(topImage,
                new PixelateLayer.Builder(PixelateLayer.Shape.Square).setResolution(48).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(12).setSize(8).build(),
                new PixelateLayer.Builder(PixelateLayer.Shape.Diamond).setResolution(12).setSize(8).setOffset(6).build()
        );

        if (alphabendBitmap != null) {
            bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
        } else {
            bitmap = topImage.copy(Config.ARGB_8888, true);
        }
        blurImg.setImageBitmap(Colorized);
        blurImg1.setImageBitmap(bitmap);

        mainchCheckBox.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(true);
        activeBlur();
        isZoomRequired = false;
        drawMode(1, 1);
        whitepath.reset();
        initAlphapaint(1);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The activity itself handles the zoom, blur, erase and exit buttons in onClick.
     */
    private void setEventListeners() {
        zoomLayout.setOnClickListener(this);
        blurLayout.setOnClickListener(this);
        eraselayout.setOnClickListener(this);
        resetexit.setOnClickListener(this);
    }

    /**
     * Saves the bitmap through ScanFile and resolves the saved file to a path. If the file does
     * not exist, it shows a message and returns whatever imagepath held before.
     */
    private String shareimage_sharekit(Bitmap bitmap) {
        Uri imageuri = null;

        File imageuriFile = new File(scanFile.saveImageSdcard(context, this, bitmap));
        if (imageuriFile.exists()) {
            imageuri = Uri.fromFile(imageuriFile);
        }

        if (imageuri != null) {
            imagepath = getRealPathFromURI(imageuri);
        } else {
            Toast.makeText(getApplicationContext(), "Problem ... While Loading Photo", Toast.LENGTH_SHORT).show();
        }
        return imagepath;
    }

    /**
     * Bakes the visible picture into a fresh opaque top layer, with the lower layer filled in
     * wherever strokes had cleared the upper one. The bitmap and pcanvas are replaced, so later
     * strokes clear the merged result.
     */
    protected void combinedTopImage(Bitmap lower, Bitmap upper) {
        if (myCombinedBitmap != null) {
            myCombinedBitmap.recycle();
            myCombinedBitmap = null;
        }
        myCombinedBitmap = Bitmap.createBitmap(this.imageViewWidth, this.imageViewHeight, Config.ARGB_8888);

        Canvas canvas = new Canvas();
        canvas.setBitmap(myCombinedBitmap);
        // upper is often this.bitmap itself, so the composite is drawn before that bitmap is
        // recycled below.
        canvas.drawBitmap(lower, 0.0F, 0.0F, null);
        canvas.drawBitmap(upper, 0.0F, 0.0F, null);

        if (bitmap != null) {
            bitmap.recycle();
            bitmap = null;
        }

        bitmap = Bitmap.createBitmap(this.imageViewWidth, this.imageViewHeight, Config.ARGB_8888);
        pcanvas = new Canvas();
        pcanvas.setBitmap(bitmap);
        pcanvas.drawBitmap(myCombinedBitmap, 0.0F, 0.0F, null);
    }

    /**
     * In zoom mode, both views switch to image touch mode and receive the same event, so they pan
     * and zoom in step. Otherwise the event becomes a stroke on the top layer and the mask, and
     * the view is refreshed after every event.
     */
    public boolean onTouch(View view, MotionEvent motionEvent) {
        ImageViewTouchAndDraw draw = (ImageViewTouchAndDraw) view;
        draw.setScaleType(ImageView.ScaleType.MATRIX);
        blurImg.setScaleType(ImageView.ScaleType.MATRIX);

        if (this.isZoomRequired) {
            try {
                ((ImageViewTouchAndDraw) this.blurImg).setDrawMode(ImageViewTouchAndDraw.TouchMode.IMAGE);
                ((ImageViewTouchAndDraw) this.blurImg1).setDrawMode(ImageViewTouchAndDraw.TouchMode.IMAGE);
                this.blurImg.onTouchEvent(motionEvent);
                return draw.onTouchEvent(motionEvent);
            } catch (IllegalArgumentException e) {
                // An IllegalArgumentException raised while handling a zoom gesture drops that
                // event instead of ending the activity.
                return false;
            }
        } else {
            // Map the touch point from view coordinates into bitmap coordinates
            Matrix viewToBitmap = new Matrix();
            Matrix imageMatrix = new Matrix(draw.getImageMatrix());
            viewToBitmap.reset();
            float[] imageValues = getMatrixValues(imageMatrix);
            imageMatrix.invert(imageMatrix);
            float[] inverseValues = getMatrixValues(imageMatrix);
            // Undoes the pan, then the zoom. For example, with a 2x scale shifted by (100, 50), a
            // touch at (300, 250) becomes ((300-100)*0.5, (250-50)*0.5) = (100, 100) in bitmap
            // pixels.
            viewToBitmap.postTranslate(-imageValues[Matrix.MTRANS_X], -imageValues[Matrix.MTRANS_Y]);
            viewToBitmap.postScale(inverseValues[Matrix.MSCALE_X], inverseValues[Matrix.MSCALE_Y]);

            // Both canvases get the same matrix so that the top-layer stroke and the mask stroke
            // land on the same pixels.
            pcanvas.setMatrix(viewToBitmap);
            mCanvas.setMatrix(viewToBitmap);

            // Other actions draw nothing but still refresh the view.
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    touch_start(motionEvent.getX(), motionEvent.getY());
                    break;
                case MotionEvent.ACTION_UP:
                    touch_up();
                    // Rebuilding the stroke record after each stroke keeps alphabendBitmap current
                    // for the next effect change.
                    alphabendingBitmap();
                    break;
                case MotionEvent.ACTION_MOVE:
                    touch_move(motionEvent.getX(), motionEvent.getY());
                    break;
            }

            // Re-sets the bitmap because combinedTopImage may have replaced it, and so the view
            // redraws the newly cleared pixels.
            draw.setImageBitmap(bitmap);
            return true;
        }
    }

    /**
     * drawMode 1 puts the effect under the top layer (blur), and drawMode 2 puts the sharp photo
     * under it, so clearing restores the original (undo). A non-zero combined first bakes what is
     * visible into the top layer. The first call after initFunction only resets both views and
     * returns.
     */
    public void drawMode(int combined, int drawMode) {
        if (isFirstTimeLaunch) {
            isFirstTimeLaunch = false;
            switch (drawMode) {
                case 1:
                    blurImg.setImageBitmapReset(Colorized, true, null);
                    blurImg1.setImageBitmapReset(bitmap, true, null);
                    break;
                case 2:
                    blurImg.setImageBitmapReset(topImage, true, null);
                    blurImg1.setImageBitmapReset(bitmap, true, null);
                    break;
                default:
                    break;
            }
            return;
        }
        // Reads the bitmaps the views currently show, so the bake uses whatever lower layer the
        // previous mode displayed.
        if (combined != 0) {
            combinedTopImage(((BitmapDrawable) blurImg.getDrawable()).getBitmap(), ((BitmapDrawable) blurImg1.getDrawable()).getBitmap());
        }

        switch (drawMode) {
            case 1:
                blurImg.setImageBitmap(Colorized);
                blurImg1.setImageBitmap(this.bitmap);
                blurImg1.setOnTouchListener(this);
                break;
            // With the sharp photo underneath, strokes on the baked top layer reveal the original,
            // which undoes earlier blurring.
            case 2:
                blurImg.setImageBitmap(topImage);
                blurImg1.setImageBitmap(this.bitmap);
                blurImg1.setOnTouchListener(this);
            default:
                break;
        }
    }

    /**
     * Sets up the mask brush with the same shape and width as the layer brush. The reset clears
     * the previous transfer mode, so switching from 1 to 2 stops clearing. It needs tmpPath, which
     * means initFunction must already have run.
     */
    public void initAlphapaint(int blur) {
        alphabendPaint.reset();
        tmpPath.reset();
        alphabendPaint.setDither(true);
        alphabendPaint.setAntiAlias(true);
        alphabendPaint.setStyle(Paint.Style.STROKE);
        alphabendPaint.setStrokeWidth(brushwidth);
        alphabendPaint.setStrokeJoin(Paint.Join.ROUND);
        alphabendPaint.setStrokeCap(Paint.Cap.ROUND);

        // Blur strokes clear the mask, marking the area as brushed; undo strokes paint white,
        // marking it as sharp again.
        if (blur == 1)
            alphabendPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        else
            alphabendPaint.setColor(Color.WHITE);
    }

    /**
     * Creates the layer brush, both paths and a new top layer that copies the sharp photo, then
     * shows the layers. Reset calls it again to discard every stroke.
     */
    public void initFunction() {
        mPaint = new Paint();
        mPaint.setAlpha(0);
        // DST_IN keeps the destination scaled by the source alpha; with alpha 0, the top-layer
        // pixels under the stroke become transparent.
        mPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(brushwidth);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        // The radius-15 normal blur softens the stroke edge, so the cleared area fades into the
        // sharp photo.
        mPaint.setMaskFilter(new BlurMaskFilter(15, BlurMaskFilter.Blur.NORMAL));
        mPaint.setFilterBitmap(false);
        tmpPath = new Path();
        whitepath = new Path();

        bitmap = Bitmap.createBitmap(imageViewWidth, imageViewHeight, Config.ARGB_8888);
        pcanvas = new Canvas();
        pcanvas.setBitmap(bitmap);
        pcanvas.drawBitmap(topImage, 0.0F, 0.0F, null);
        // Makes the drawMode call below only reset the views, since there is nothing to bake yet.
        isFirstTimeLaunch = true;
        drawMode(0, 1);
    }

    /**
     * Starts both paths at the touch point and applies the current brushwidth, so a slider change
     * during a stroke waits for the next one.
     */
    private void touch_start(float x, float y) {
        tmpPath.reset();
        tmpPath.moveTo(x, y);
        whitepath.reset();
        whitepath.moveTo(x, y);
        mX = x;
        mY = y;
        mPaint.setStrokeWidth(brushwidth);
        alphabendPaint.setStrokeWidth(brushwidth);
    }

    /**
     * Draws each move as a quadratic curve whose control point is the previous touch and whose end
     * is the midpoint. For example, from (10, 10) to (20, 14) it curves to (15, 12). Each path is
     * then restarted at that midpoint, so only the new segment is drawn.
     */
    private void touch_move(float x, float y) {
        float dx = Math.abs(x - mX);
        float dy = Math.abs(y - mY);

        // Moves smaller than one pixel on both axes are ignored and the previous point is kept.
        if (dx >= 1.0F || dy >= 1.0F) {
            tmpPath.quadTo(mX, mY, (mX + x) / 2.0F, (mY + y) / 2.0F);
            whitepath.quadTo(mX, mY, (mX + x) / 2.0F, (mY + y) / 2.0F);
            pcanvas.drawPath(tmpPath, mPaint);
            mCanvas.drawPath(whitepath, alphabendPaint);
            tmpPath.reset();
            tmpPath.moveTo((mX + x) / 2.0F, (mY + y) / 2.0F);
            whitepath.reset();
            whitepath.moveTo((mX + x) / 2.0F, (mY + y) / 2.0F);
            mX = x;
            mY = y;
        }
    }

    private void touch_up() {
        tmpPath.reset();
        whitepath.reset();
    }

    /**
     * The open dialog is dismissed first so its window does not outlive the activity. clearBitmap
     * skips bitmaps that are null or already recycled.
     */
    public void onDestroy() {
        if (alertDialog != null)
            alertDialog.dismiss();
        super.onDestroy();

        clearBitmap(saveShareBitamp);
        clearBitmap(this.bitmap);
        clearBitmap(myCombinedBitmap);
        clearBitmap(Colorized);
        clearBitmap(topImage);
    }

    /**
     * Recycling is skipped for null input and for bitmaps already recycled, so a bitmap reached
     * through two fields is recycled only once.
     */
    private void clearBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled())
            bitmap.recycle();
    }

    @Override
    public void onBackPressed() {
        Log.w("msg", " effect on Backrlmm ");

        // Back first closes the help panel and asks to exit only when the panel is hidden.
        if (InfoLay.getVisibility() == VISIBLE) {
            InfoLay.setVisibility(GONE);
        } else
            PicMakerDidalog();
    }

    /**
     * Asks for confirmation before discarding all strokes. The dialog is kept in alertDialog,
     * which the buttons and onDestroy dismiss.
     */
    public void callAllertToReset() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BlurActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dailog_exit, null);
        ImageView yes = dialogView.findViewById(R.id.txtYes);
        ImageView no = dialogView.findViewById(R.id.txtNo);

        yes.setOnClickListener(v -> {
            alertDialog.dismiss();
            if (Colorized != null) {
                Colorized.recycle();
                Colorized = null;
            }
            // Rebuilds the default blur and a fresh top layer; initFunction also resets both paths
            // and the first-launch flag.
            Colorized = blurFilter.fastblur(topImage, 70);
            initFunction();
            initAlphapaint(1);
            // Forget the brushed areas too, or the next effect tile would bring them back.
            alphabendBitmap = null;
            mCanvas.drawColor(Color.WHITE);

        });

        no.setOnClickListener(v -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        });
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setOnDismissListener(dialog -> Log.w("msg", "setOnDismissListener onDismiss"));
        builder.setOnDismissListener(dialog -> Log.w("msg", "setOnDismissListener onDismiss"));
        alertDialog.setView(dialogView, 10, 10, 10, 10);
        alertDialog.show();
        // The transparent window background is set after show, so only the inflated layout's own
        // background is visible.
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Records the progress as the next blur radius, and sets the brush width to progress + 10 when
     * brushsize is true.
     */
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (this.brushsize) {
            brushwidth = progress + 10;
        }
        this.blrValue = progress;
    }

    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    /**
     * Re-blurs the photo at the recorded radius, raised to at least 1, and shows it in blur mode
     * after baking the current layers.
     */
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (this.blrValue == 0) {
            this.blrValue = 1;
        }
        Colorized = blurFilter.fastblur(topImage, this.blrValue).copy(Config.ARGB_8888, true);
        drawMode(1, 1);
    }

    /**
     * Request code 9 returns a saved image path in the "imagepath" extra, which is stored in
     * tempimagepath.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 9 && data != null) {
            this.tempimagepath = data.getStringExtra("imagepath");
            getFragmentManager().getBackStackEntryCount();
        }
    }

    /**
     * Exit confirmation with a small native ad. On yes, the interstitial is shown, and every
     * outcome of it dismisses the dialog and closes the screen.
     */
    public void PicMakerDidalog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(BlurActivity.this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dailog_blur_exir, null);
        FrameLayout adFrame = dialogView.findViewById(R.id.adContainer);
        NativeAdLoader.loadSmallNativeAD(this, adFrame, false);

        ImageView yes = dialogView.findViewById(R.id.txtYes);
        ImageView no = dialogView.findViewById(R.id.txtNo);

        yes.setOnClickListener(v -> {
            // The remote-config flag is passed through to the ad loader; all three callbacks end
            // the same way whatever happens to the ad.
            IntertitialAdLoader.showAdWithControl(this, false, Data.remoteConfig.getBoolean(Data.is_Enable_BlurActivity_BackPress), false, new IntertitialAdLoader.adfinishwithControl() {
                @Override
                public void adfinished() {
                    alertDialog.dismiss();
                    finish();
                }

                @Override
                public void rewareddismiss(boolean isrewarded) {
                    alertDialog.dismiss();
                    finish();
                }

                @Override
                public void rewaredfailed() {
                    alertDialog.dismiss();
                    finish();
                }
            });

        });

        no.setOnClickListener(v -> {
            if (alertDialog != null)
                alertDialog.dismiss();
        });
        builder.setView(dialogView);
        alertDialog = builder.create();
        alertDialog.setOnDismissListener(dialog -> Log.w("msg", "setOnDismissListener onDismiss"));
        builder.setOnDismissListener(dialog -> Log.w("msg", "setOnDismissListener onDismiss"));
        alertDialog.setView(dialogView, 10, 10, 10, 10);
        alertDialog.show();
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Dispatches the tool buttons, the effect check boxes and the tiles for effects 5 to 9. Each
     * tool choice sets the icons, the touch mode and the brush, and the effect choices delegate to
     * the matching method.
     */
    @Override
    public void onClick(View v) {
        // Exit resets the icons, opens the exit dialog and bakes the layers back into blur mode
        // beneath it.
        if (v.getId() == R.id.exit) {
            activeReset();
            PicMakerDidalog();
            drawMode(1, 1);
        } else if (v.getId() == R.id.zoomLayout) {
            // Zoom mode sends touches to pan and zoom in onTouch; the layers are not baked.
            activeZoom();
            brushsize = false;
            if (!isZoomRequired)
                isZoomRequired = true;
        } else if (v.getId() == R.id.blurLayout) {
            activeBlur();
            isZoomRequired = false;
            drawMode(1, 1);
            whitepath.reset();
            initAlphapaint(1);
        } else if (v.getId() == R.id.eraselayout) {
            Toast.makeText(BlurActivity.this, "Drag Your Finger On Photo To Do Undo", Toast.LENGTH_SHORT).show();
            activeUndo();
            brushsize = false;
            isZoomRequired = false;
            drawMode(1, 2);
            whitepath.reset();
            initAlphapaint(2);
        } else if (v.getId() == R.id.mainblurcheck) {
            mainBlur();
        } else if (v.getId() == R.id.check2) {
            Pixelateblur2();
        } else if (v.getId() == R.id.check3) {
            Pixelateblur3();
        } else if (v.getId() == R.id.check4) {
            Pixelateblur4();
        } else if (v.getId() == R.id.pixcelblurlayout5) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
            } else {
                Pixelateblur5();
            }
        } else if (v.getId() == R.id.check5) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
                // The box's selected state is cleared so the locked box does not stay highlighted.
                checkBox5.setSelected(false);
            } else {
                Pixelateblur5();
            }
        } else if (v.getId() == R.id.pixcelblurlayout6) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
            } else {
                Pixelateblur6();
            }
        } else if (v.getId() == R.id.check6) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
                checkBox6.setSelected(false);
            } else {
                Pixelateblur6();
            }
        } else if (v.getId() == R.id.pixcelblurlayout7) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
            } else {
                Pixelateblur7();
            }
        } else if (v.getId() == R.id.check7) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
                checkBox7.setSelected(false);
            } else {
                Pixelateblur7();
            }
        } else if (v.getId() == R.id.pixcelblurlayout8) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
            } else {
                Pixelateblur8();
            }
        } else if (v.getId() == R.id.check8) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
                checkBox8.setSelected(false);
            } else {
                Pixelateblur8();
            }
        } else if (v.getId() == R.id.pixcelblurlayout9) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
            } else {
                Pixelateblur9();
            }
        } else if (v.getId() == R.id.check9) {
            if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
                startActivity(new Intent(BlurActivity.this, SubScriptionActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK));
                AppPreferenceManager.saveData(BlurActivity.this, PreferenceKeys.is_for_introscreen, false);
                checkBox9.setSelected(false);
            } else {
                Pixelateblur9();
            }
        }
    }

    /**
     * Tiles are square with side three button heights minus 10, e.g. 230 px when buttonHeight is
     * 80.
     */
    private void initBlurlayout() {
        int width = (buttonHeight * 3) - 10;
        mainchCheckBox = findViewById(R.id.mainblurcheck);
        mainchCheckBox.setOnClickListener(this);
        mainchCheckBox.setChecked(true);
        checkBox2.setOnClickListener(this);
        checkBox3.setOnClickListener(this);
        checkBox4.setOnClickListener(this);
        checkBox5.setOnClickListener(this);
        checkBox6.setOnClickListener(this);
        checkBox7.setOnClickListener(this);
        checkBox8.setOnClickListener(this);
        checkBox9.setOnClickListener(this);
        // Boxes 5 to 9 fill their tiles and a disabled one would swallow the tap, so their tiles take it.
        checkBox5.setClickable(false);
        checkBox6.setClickable(false);
        checkBox7.setClickable(false);
        checkBox8.setClickable(false);
        checkBox9.setClickable(false);

        RelativeLayout mainblurlayout = findViewById(R.id.mainblurlayout);
        RelativeLayout pixcelblurlayout2 = findViewById(R.id.pixcelblurlayout2);
        RelativeLayout pixcelblurlayout3 = findViewById(R.id.pixcelblurlayout3);
        RelativeLayout pixcelblurlayout4 = findViewById(R.id.pixcelblurlayout4);
        RelativeLayout pixcelblurlayout5 = findViewById(R.id.pixcelblurlayout5);
        RelativeLayout pixcelblurlayout6 = findViewById(R.id.pixcelblurlayout6);
        RelativeLayout pixcelblurlayout7 = findViewById(R.id.pixcelblurlayout7);
        RelativeLayout pixcelblurlayout8 = findViewById(R.id.pixcelblurlayout8);
        RelativeLayout pixcelblurlayout9 = findViewById(R.id.pixcelblurlayout9);

        mainblurlayout.setOnClickListener(this);
        pixcelblurlayout2.setOnClickListener(this);
        pixcelblurlayout3.setOnClickListener(this);
        pixcelblurlayout4.setOnClickListener(this);
        pixcelblurlayout5.setOnClickListener(this);
        pixcelblurlayout6.setOnClickListener(this);
        pixcelblurlayout7.setOnClickListener(this);
        pixcelblurlayout8.setOnClickListener(this);
        pixcelblurlayout9.setOnClickListener(this);

        mainblurlayout.getLayoutParams().height = width;
        mainblurlayout.getLayoutParams().width = width;
        pixcelblurlayout2.getLayoutParams().height = width;
        pixcelblurlayout2.getLayoutParams().width = width;
        pixcelblurlayout3.getLayoutParams().height = width;
        pixcelblurlayout3.getLayoutParams().width = width;
        pixcelblurlayout4.getLayoutParams().height = width;
        pixcelblurlayout4.getLayoutParams().width = width;
        pixcelblurlayout5.getLayoutParams().height = width;
        pixcelblurlayout5.getLayoutParams().width = width;
        pixcelblurlayout6.getLayoutParams().height = width;
        pixcelblurlayout6.getLayoutParams().width = width;
        pixcelblurlayout7.getLayoutParams().height = width;
        pixcelblurlayout7.getLayoutParams().width = width;
        pixcelblurlayout8.getLayoutParams().height = width;
        pixcelblurlayout8.getLayoutParams().width = width;
        pixcelblurlayout9.getLayoutParams().height = width;
        pixcelblurlayout9.getLayoutParams().width = width;
    }

    /**
     * The icon methods below mark which tool is active: each sets all three icons, using a pressed
     * image only for its own tool.
     */
    private void activeZoom() {
        zoomimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.zoom_press_new));
        blurimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.blur));
        eraseImage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.erase_new));
    }

    private void activeReset() {
        zoomimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.zoom_new));
        blurimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.blur));
        eraseImage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.erase_new));
    }

    private void activeUndo() {
        zoomimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.zoom_new));
        blurimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.blur));
        eraseImage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.press_eraser));
    }

    private void activeBlur() {
        zoomimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.zoom_new));
        blurimage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.blur_press));
        eraseImage.setImageDrawable(ContextCompat.getDrawable(BlurActivity.this, R.drawable.erase_new));
    }

    /**
     * Draws the lower view's current bitmap and then the top layer onto a new photo-sized bitmap.
     * In undo mode, the lower view shows the sharp photo rather than the effect.
     */
    public Bitmap createFinalImage() {
        if (saveShareBitamp != null && !saveShareBitamp.isRecycled()) {
            saveShareBitamp.recycle();
            saveShareBitamp = null;
        }

        saveShareBitamp = Bitmap.createBitmap(topImage.getWidth(), topImage.getHeight(), Config.ARGB_8888);

        BitmapDrawable drawable = (BitmapDrawable) blurImg.getDrawable();
        Bitmap bitmap = drawable.getBitmap();
        Log.w("msg", "bottom_w==" + bitmap.getWidth() + "==h== " + bitmap.getHeight());
        Canvas canvas = new Canvas();
        canvas.setBitmap(saveShareBitamp);
        try {
            canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
        } catch (Exception e) {
            try {
                // Falls back to a fixed-size scaled copy; if that also throws, the lower layer
                // stays empty.
                bitmap = Bitmap.createScaledBitmap(bitmap, 540, 368, true);

                canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
            } catch (Exception e2) {
            }
        }
        try {
            // The top layer is drawn last, so the lower layer shows only where strokes cleared it.
            canvas.drawBitmap(this.bitmap, 0.0F, 0.0F, null);
        } catch (Exception e3) {
        }
        return saveShareBitamp;
    }

    /**
     * Asks the content resolver about the URI. With no cursor, it returns the URI's own path;
     * otherwise it reads the "_data" column of the first row.
     */
    private String getRealPathFromURI(Uri uri) {
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex("_data");
            String ret = cursor.getString(idx);
            cursor.close();
            return ret;
        }
    }

    protected void onStart() {
        super.onStart();
    }

    /**
     * Reveals the effect strip when fade_in ends.
     */
    class FadeInListener implements AnimationListener {
        public void onAnimationEnd(Animation animation) {
            blurscroll.setVisibility(VISIBLE);
        }

        public void onAnimationRepeat(Animation animation) {
        }

        public void onAnimationStart(Animation animation) {
        }
    }

    private void initLayout() {
    }

    class Reset implements OnClickListener {
        public void onClick(View v) {
            callAllertToReset();
        }
    }

    /**
     * ACTION_BUTTON_PRESS and ACTION_BUTTON_RELEASE cover mouse and stylus buttons as well as
     * finger touches.
     */
    class Preview implements OnTouchListener {
        public boolean onTouch(View v, MotionEvent event) {
            // The original photo is shown only while the button is held.
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_BUTTON_PRESS:
                    originalView.setVisibility(VISIBLE);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_BUTTON_RELEASE:
                    originalView.setVisibility(GONE);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Shows the interstitial, then in every outcome saves the composite, keeps its path in
     * tempimagepath and closes the screen.
     */
    class Done implements OnClickListener {
        public void onClick(View v) {
            Log.w("BlurActivity", "onClick: 1412");
            IntertitialAdLoader.showAdWithControl(BlurActivity.this, false, Data.remoteConfig.getBoolean(Data.is_Enable_BlurActivity_Done_Click), false, new IntertitialAdLoader.adfinishwithControl() {
                public void adfinished() {
                    Bitmap sharebitmap = createFinalImage();
                    tempimagepath = shareimage_sharekit(sharebitmap);
                    finish();
                }

                public void rewareddismiss(boolean isrewarded) {
                    Bitmap sharebitmap = createFinalImage();
                    tempimagepath = shareimage_sharekit(sharebitmap);
                    finish();
                }

                public void rewaredfailed() {
                    Bitmap sharebitmap = createFinalImage();
                    tempimagepath = shareimage_sharekit(sharebitmap);
                    finish();
                }
            });
        }
    }

    /**
     * Static, so it can only reach the static brushwidth. Progress p gives width p + 20, e.g. 50
     * gives 70.
     */
    static class Brushsize implements OnSeekBarChangeListener {
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            brushwidth = progress + 20;
        }

        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }


    /**
     * Builds the motion-blur effect in the background behind a progress dialog, then installs it
     * on the main thread like any other effect.
     */
    class PixelBlur extends AsyncTask<Void, Void, Void> {
        int count;
        Bitmap motion;
        /**
         * Created with the task, so the task must be constructed on the main thread while the
         * activity is alive.
         */
        ProgressDialog progressBar = new ProgressDialog(BlurActivity.this);

        public PixelBlur(int count) {
            this.count = count;
        }

        @Override
        protected void onPreExecute() {
            progressBar.setMessage("Please Wait");
            progressBar.show();
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The motion blur result is cached so later selections reuse it
            if (motionBitmap == null) {
                // This runs off the main thread and keeps its result in motion. Colorized, bitmap
                // and the views change only in onPostExecute, on the main thread, so touches
                // meanwhile keep drawing into the current layers.
                motion = ImageFilter.applyFilter(topImage, ImageFilter.Filter.MOTION_BLUR, 1);
                motionBitmap = motion.copy(Config.ARGB_8888, true);
            } else {
                motion = motionBitmap.copy(Config.ARGB_8888, true);
            }

            return null;
        }

        @Override
        protected void onPostExecute(Void result) {
            // Installs the motion blur as the lower layer, restores the top layer from the stroke
            // record or from a fresh photo copy, and returns to blur mode, baking the layers
            // through drawMode.
            super.onPostExecute(result);
            Colorized = motion;
            if (alphabendBitmap != null) {
                bitmap = alphabendBitmap.copy(Config.ARGB_8888, true);
            } else {
                bitmap = topImage.copy(Config.ARGB_8888, true);
            }
            blurImg.setImageBitmap(Colorized);
            blurImg1.setImageBitmap(bitmap);
            progressBar.dismiss();
            activeBlur();
            isZoomRequired = false;
            drawMode(1, 1);
            whitepath.reset();
            initAlphapaint(1);
        }

    }
}
