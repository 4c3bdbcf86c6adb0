package com.alsalor.dslr.dslrblurcamera.tilt;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import com.alsalor.dslr.dslrblurcamera.R;
import com.alsalor.dslr.dslrblurcamera.crop.CropImageView;

import java.io.InputStream;

/**
 * Crops the picture whose Uri is the intent's data. Done hands the crop to EffectsActivity through
 * finalBitmap, which it reads when started without "src". An unreadable picture leaves the frame
 * empty, and done then hands on null, which EffectsActivity reports.
 */
public class CropActivity extends Activity implements View.OnClickListener {

    public static Bitmap finalBitmap;
    CropImageView cropImageView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_crop11);
        cropImageView = findViewById(R.id.cropimage);
        try (InputStream in = getContentResolver().openInputStream(getIntent().getData())) {
            cropImageView.setImageBitmap(BitmapFactory.decodeStream(in));
        } catch (Exception e) {
            Log.w("CropActivity", "onCreate: " + e.getMessage());
        }
        findViewById(R.id.back).setOnClickListener(this);
        findViewById(R.id.rotate_left).setOnClickListener(this);
        findViewById(R.id.rotate_right).setOnClickListener(this);
        findViewById(R.id.done_crop).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rotate_left) {
            cropImageView.rotate(-90);
        } else if (id == R.id.rotate_right) {
            cropImageView.rotate(90);
        } else if (id == R.id.done_crop) {
            finalBitmap = cropImageView.getCroppedBitmap();
            startActivity(new Intent(this, EffectsActivity.class));
            finish();
        } else if (id == R.id.back) {
            finish();
        }
    }
}
