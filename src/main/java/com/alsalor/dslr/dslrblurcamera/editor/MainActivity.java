/*
 * Lets the user pick a photo, scales it down to the screen width if needed, and keeps three
 * same-sized arrays: the photo's pixels, a blurred copy, and a per-pixel mask. Each stroke maps
 * the brush circle into bitmap coordinates and sets the mask under it. After every change, show
 * rebuilds the result bitmap from the mask. The mask is copied to an undo stack at the start of
 * each stroke. Saving writes the result, opens the share screen and closes this one; leaving with
 * unsaved strokes asks first.
 */
package com.alsalor.dslr.dslrblurcamera.editor;

import static android.content.Intent.FLAG_ACTIVITY_NEW_TASK;
import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.example.admob.adLoader.BannerAds;
import com.alsalor.dslr.dslrblurcamera.AppPreferenceManager;
import com.alsalor.dslr.dslrblurcamera.Data;
import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.blureffects.ShareImageActivity;
import com.alsalor.dslr.dslrblurcamera.databinding.ActivityMainBinding;
import com.alsalor.dslr.dslrblurcamera.databinding.DailogSaveBinding;
import com.alsalor.dslr.dslrblurcamera.databinding.PopupTipBinding;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.imagemode.android.ImageViewTouchAndDraw;
import com.alsalor.dslr.dslrblurcamera.fancyBlur.utils.BlurFilter;
import com.alsalor.dslr.utils.ExifUtils;

import java.util.ArrayList;

/**
 * Auto-blur editor. drawingImageView shows result, in which mask picks per pixel the blurred
 * layer or the photo; a stroke sets mask along its path, to blur (grayBtn) or to the photo
 * (colorBtn).
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, SeekBar.OnSeekBarChangeListener {
    /**
     * Request code for the photo chooser, checked again in onActivityResult.
     */
    static final int PICK_IMAGE = 1;
    /**
     * Preference key that becomes true once the tip's check box was ticked when it was dismissed.
     */
    static final String DONT_SHOW = "dont_show";

    ActivityMainBinding binding;
    AlertDialog alertDialog;
    Bitmap original, result;
    /**
     * Both arrays have width times height entries, indexed as y * w + x, the same layout as mask.
     */
    int[] originalPixels, blurredPixels;
    /**
     * True picks the blurred pixel and false the photo's; a new photo or a reset makes it all
     * false.
     */
    boolean[] mask;
    /**
     * Each entry is the whole mask as it was before one stroke began, so undo goes back one stroke
     * at a time.
     */
    ArrayList<boolean[]> undoList = new ArrayList<>();
    /**
     * Set when a stroke starts; cleared only by loading a photo or by reset, not by undo.
     */
    boolean unsaved = false;
    /**
     * Previous brush centre in bitmap pixels; paintLine draws from here and then moves it forward.
     */
    float lastX, lastY;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // Every view here goes to onClick; the three tab layouts match none of its explicit ids
        // and fall through to selectTab.
        View[] clickable = {binding.back, binding.newBtn, binding.resetBtn, binding.undoBtn, binding.saveBtn,
                binding.grayBtn, binding.colorBtn, binding.zoomBtn, binding.fitBtn, binding.offsetOk,
                binding.linearLayoutBrushsize, binding.linearLayoutBlurriness, binding.linearLayoutOffsetBtn};
        for (View view : clickable) {
            view.setOnClickListener(this);
        }
        binding.widthSeekBar.setOnSeekBarChangeListener(this);
        binding.blurrinessSeekBar.setOnSeekBarChangeListener(this);
        binding.offsetBar.setOnSeekBarChangeListener(this);
        binding.drawingImageView.setOnTouchListener(this);
        binding.preview.setOnTouchListener(new Preview());
        // Sets the brush radius from the width bar's starting value; the offset stays at 0 until
        // the offset bar changes.
        onProgressChanged(binding.widthSeekBar, binding.widthSeekBar.getProgress(), false);
        selectTool(binding.grayBtn);
        selectTab(binding.linearLayoutBrushsize);

        loadAds();
        showTip();
        // The chooser opens straight away; onActivityResult closes the screen if no photo has been
        // loaded.
        pickImage();
    }

    private void loadAds() {
        if (!AppPreferenceManager.getBooleanData(this, Data.forRemoveAds)) {
            BannerAds.loadAdmob_BannerADs(this, Data.is_Enbale_BlurActivity_Banner, binding.admobBanner);
        } else {
            binding.admobBanner.setVisibility(GONE);
        }
    }

    private void showTip() {
        if (AppPreferenceManager.getBooleanData(this, DONT_SHOW)) {
            return;
        }
        binding.blurView.setVisibility(VISIBLE);
        PopupTipBinding tip = PopupTipBinding.inflate(getLayoutInflater());
        AlertDialog dialog = new AlertDialog.Builder(this).setView(tip.getRoot()).create();
        dialog.setOnDismissListener(d -> binding.blurView.setVisibility(GONE));
        tip.dismiss.setOnClickListener(v -> {
            AppPreferenceManager.saveData(this, DONT_SHOW, tip.dontShow.isChecked());
            dialog.dismiss();
        });
        dialog.show();
    }

    private void pickImage() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_IMAGE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Bitmap bitmap = null;
            try {
                // A stream that fails to open or decode leaves bitmap null, which gives the toast
                // below.
                bitmap = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
            } catch (Exception e) {
            }
            if (bitmap == null) {
                Toast.makeText(this, "Photo Format Not Supported", Toast.LENGTH_SHORT).show();
            } else {
                setPhoto(bitmap);
            }
        }
        // Without a photo there is nothing to edit, so a cancelled first pick closes the screen.
        if (result == null) {
            finish();
        }
    }

    private void setPhoto(Bitmap bitmap) {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Only wider photos are scaled, keeping the aspect ratio: 2160 x 3840 on a 1080-pixel
        // screen becomes 1080 x 1920, with integer division.
        if (bitmap.getWidth() > displayMetrics.widthPixels) {
            bitmap = Bitmap.createScaledBitmap(bitmap, displayMetrics.widthPixels, bitmap.getHeight() * displayMetrics.widthPixels / bitmap.getWidth(), true);
        }
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        original = bitmap;
        originalPixels = new int[w * h];
        original.getPixels(originalPixels, 0, w, 0, 0, w, h);
        // Mutable ARGB_8888 bitmap that show writes into in place; the view keeps showing this
        // same object.
        result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        mask = new boolean[w * h];
        undoList.clear();
        unsaved = false;
        // makeBlur also calls show, so result already holds the unblurred photo when it is handed
        // to the view.
        makeBlur();
        binding.drawingImageView.setImageBitmapReset(result, true, null);
    }

    /**
     * The blurred layer: the photo through BlurFilter with the blurriness bar as radius (at least 1).
     */
    private void makeBlur() {
        int w = original.getWidth(), h = original.getHeight();
        blurredPixels = new int[w * h];
        // A blurriness of 0 is raised to radius 1.
        new BlurFilter().fastblur(original, Math.max(1, binding.blurrinessSeekBar.getProgress())).getPixels(blurredPixels, 0, w, 0, 0, w, h);
        show();
    }

    private void show() {
        int[] pixels = new int[mask.length];
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = mask[i] ? blurredPixels[i] : originalPixels[i];
        }
        // The pixels are written into the bitmap the view already holds, so an invalidate is
        // enough to redraw it.
        result.setPixels(pixels, 0, result.getWidth(), 0, 0, result.getWidth(), result.getHeight());
        binding.drawingImageView.invalidate();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // In pan/zoom mode the view (in IMAGE mode) handles the touch itself.
        if (binding.zoomBtn.isSelected()) {
            // Returning false leaves the touch to the view's own pan and zoom handling.
            return false;
        }
        BrushView brush = binding.magnifyingView;
        // The painted spot is the circle's centre, which sits offset pixels above the finger, not
        // the finger itself.
        brush.moveTo(motionEvent.getX(), motionEvent.getY());
        // The brush centre and radius go from view to bitmap coordinates through the inverse of
        // the image matrix.
        Matrix inverse = new Matrix();
        binding.drawingImageView.getImageMatrix().invert(inverse);
        float[] point = {brush.brushX, brush.brushY};
        inverse.mapPoints(point);
        // The radius is scaled by the zoom: at 2x zoom a 30-pixel circle on screen covers 15
        // bitmap pixels.
        float radius = inverse.mapRadius(brush.radius);

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The copy is taken before the first dab, so undo restores the mask from before
                // this stroke.
                undoList.add(mask.clone());
                unsaved = true;
                brush.setVisibility(VISIBLE);
                // With the last point equal to the new one, the first paintLine below gives steps
                // = 1 and a single dab at the touch point.
                lastX = point[0];
                lastY = point[1];
                paintLine(point[0], point[1], radius);
                break;
            case MotionEvent.ACTION_MOVE:
                paintLine(point[0], point[1], radius);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                brush.setVisibility(GONE);
                break;
        }
        return true;
    }

    /**
     * Dabs the brush from the last point to (x, y), half a radius apart, so quick moves leave no
     * gaps.
     */
    private void paintLine(float x, float y, float radius) {
        // Spacing is half the radius, and at least 1 so a tiny radius does not divide by zero: a
        // 50-pixel move with radius 20 gives 50 / 10 + 1 = 6 dabs.
        int steps = (int) (Math.hypot(x - lastX, y - lastY) / Math.max(1, radius / 2)) + 1;
        for (int i = 1; i <= steps; i++) {
            // i starts at 1 so the previous end point is not dabbed again, and i = steps lands
            // exactly on (x, y).
            paintDab(lastX + (x - lastX) * i / steps, lastY + (y - lastY) * i / steps, radius);
        }
        lastX = x;
        lastY = y;
        // The whole result is rebuilt once per touch event, after all its dabs.
        show();
    }

    private void paintDab(float cx, float cy, float radius) {
        int w = result.getWidth(), h = result.getHeight();
        // onTouch returns early in zoom mode, so here grayBtn selected means blur and otherwise
        // colorBtn restores the photo.
        boolean blur = binding.grayBtn.isSelected();
        // The square around the circle is clipped to the bitmap, so a dab partly off the picture
        // changes only pixels inside it.
        for (int y = Math.max(0, (int) (cy - radius)); y <= Math.min(h - 1, cy + radius); y++) {
            for (int x = Math.max(0, (int) (cx - radius)); x <= Math.min(w - 1, cx + radius); x++) {
                // Squared distance from the integer pixel position to the centre, so no square
                // root is needed.
                if ((x - cx) * (x - cx) + (y - cy) * (y - cy) <= radius * radius) {
                    mask[y * w + x] = blur;
                }
            }
        }
    }

    private void selectTool(View tool) {
        binding.grayBtn.setSelected(tool == binding.grayBtn);
        binding.colorBtn.setSelected(tool == binding.colorBtn);
        binding.zoomBtn.setSelected(tool == binding.zoomBtn);
        // The pan/zoom tool puts the view in IMAGE mode; the two paint tools put it in DRAW mode.
        binding.drawingImageView.setDrawMode(tool == binding.zoomBtn ? ImageViewTouchAndDraw.TouchMode.IMAGE : ImageViewTouchAndDraw.TouchMode.DRAW);
    }

    /**
     * Tabs, their icons, lines and bars are paired by index.
     */
    private void selectTab(View tab) {
        // The four arrays are read at the same index i, so their orders must match.
        View[] tabs = {binding.linearLayoutBrushsize, binding.linearLayoutBlurriness, binding.linearLayoutOffsetBtn};
        View[] icons = {binding.brushsizeImage, binding.blurrinessImage, binding.offsetBtn};
        View[] lines = {binding.brushsizeImageBelowline, binding.blurrinessImageBelowline, binding.offsetBtnImageBelowline};
        View[] bars = {binding.widthSeekBar, binding.blurrinessSeekBar, binding.offsetBar};
        for (int i = 0; i < tabs.length; i++) {
            icons[i].setSelected(tabs[i] == tab);
            lines[i].setVisibility(tabs[i] == tab ? VISIBLE : INVISIBLE);
            bars[i].setVisibility(tabs[i] == tab ? VISIBLE : GONE);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            onBackPressed();
        } else if (id == R.id.newBtn) {
            pickImage();
        } else if (id == R.id.resetBtn) {
            // A fresh all-false mask shows the photo everywhere; the undo history is dropped with
            // it.
            mask = new boolean[mask.length];
            undoList.clear();
            unsaved = false;
            show();
        } else if (id == R.id.undoBtn) {
            if (!undoList.isEmpty()) {
                // The popped copy becomes the live mask; undo on an empty stack does nothing, and
                // unsaved stays as it was.
                mask = undoList.remove(undoList.size() - 1);
                show();
            }
        } else if (id == R.id.saveBtn) {
            save();
        } else if (id == R.id.grayBtn || id == R.id.colorBtn || id == R.id.zoomBtn) {
            selectTool(v);
        } else if (id == R.id.fitBtn) {
            // Repeats the call made when the photo was loaded.
            binding.drawingImageView.setImageBitmapReset(result, true, null);
        } else if (id == R.id.offsetOk) {
            binding.offsetDemo.setVisibility(GONE);
            binding.offsetOk.setVisibility(GONE);
        } else {
            selectTab(v);
            if (id == R.id.linearLayout_offsetBtn) {
                binding.offsetDemo.setVisibility(VISIBLE);
                binding.offsetOk.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The width bar gives the brush diameter in screen pixels, from 20 up.
        if (seekBar.getId() == R.id.widthSeekBar) {
            // Progress 40 gives a 60-pixel diameter, so a radius of 30 screen pixels.
            binding.magnifyingView.radius = (progress + 20) / 2f;
        } else if (seekBar.getId() == R.id.offsetBar) {
            // Screen pixels that the brush circle sits above the finger, applied in
            // BrushView.moveTo.
            binding.magnifyingView.offset = progress;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // The blurred layer is rebuilt once, when the finger leaves the blurriness bar.
        if (seekBar.getId() == R.id.blurrinessSeekBar && original != null) {
            makeBlur();
        }
    }

    private void save() {
        String path = null;
        try {
            // Either an exception or a null path counts as a failure: the toast shows and the
            // editor stays open.
            path = ExifUtils.saveBitmap(this, result);
        } catch (Exception e) {
        }
        if (path == null) {
            Toast.makeText(this, getString(R.string.toast_saved_failed), Toast.LENGTH_SHORT).show();
            return;
        }
        Intent sharePic = new Intent(this, ShareImageActivity.class).addFlags(FLAG_ACTIVITY_NEW_TASK);
        // ShareImageActivity copies this extra into ScanFile.bmpPath before its own onCreate runs.
        sharePic.putExtra("uri", path);
        startActivity(sharePic);
        finish();
    }

    /**
     * With unsaved strokes back asks through dailog_save: yes saves, no leaves without saving.
     */
    @Override
    public void onBackPressed() {
        if (!unsaved) {
            finish();
            return;
        }
        DailogSaveBinding dialogBinding = DailogSaveBinding.inflate(getLayoutInflater());
        // Kept in the field so both click handlers below can dismiss it.
        alertDialog = new AlertDialog.Builder(this).setView(dialogBinding.getRoot()).create();
        dialogBinding.txtYes.setOnClickListener(v -> {
            alertDialog.dismiss();
            save();
        });
        dialogBinding.txtNo.setOnClickListener(v -> {
            alertDialog.dismiss();
            finish();
        });
        alertDialog.show();
    }

    class Preview implements View.OnTouchListener {
        /**
         * The photo is shown only while the button is held.
         */
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Shows the bitmap without the blur while pressed; returning true keeps the
                    // later up or cancel event coming here.
                    binding.drawingImageView.setImageBitmap(original);
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    binding.drawingImageView.setImageBitmap(result);
                    return true;
                default:
                    // Other actions, such as moves, are not consumed.
                    return false;
            }
        }
    }
}
