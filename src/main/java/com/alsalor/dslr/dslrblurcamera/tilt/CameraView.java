/*
 * Renders a still bitmap, a looping video or the live camera preview through OpenGL ES 2.0, blurs
 * it, adjusts its saturation and letterboxes the result onto the view. Each frame draws the chosen
 * source into mainFramebuffer at the source's size, ping-pongs eight blur passes between
 * mainFramebuffer and secondaryFramebuffer, writes the saturation pass into secondaryFramebuffer
 * and draws that to the screen. A bitmap wins over a video and a video over the camera; setBitmap,
 * setVideoUri, createCamera and destroyCamera switch sources. GL objects exist only after
 * onSurfaceCreated has run on the render thread, and a FramebufferHandler receives one read-back
 * of a processed frame.
 */
package com.alsalor.dslr.dslrblurcamera.tilt;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.MediaPlayer;
import android.net.Uri;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.GLUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;

import com.alsalor.dslr.dslrblurcamera.R;

import java.nio.IntBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class CameraView
        extends GLSurfaceView
        implements GLSurfaceView.Renderer {

    /**
     * Largest side, in pixels, that setBitmap lets displayBitmap keep; being a long, it makes the
     * scaling products in setBitmap long arithmetic.
     */
    public static long MAX_BITMAP_DIMENSION = 1280;

    /**
     * displayBitmap is what gets uploaded and drawn; while it is non-null it is the source of
     * every frame.
     */
    public Bitmap displayBitmap = null, sourceBitmap = null;
    ShaderProgram finalShaderProgram;
    ShaderProgram lineShaderProgram;
    ShaderProgram copyShaderProgram;
    ShaderProgram flipShaderProgram;
    ShaderProgram blurShaderProgram;
    ShaderProgram colorShaderProgram;
    ShaderProgram bitmapShaderProgram;
    /**
     * Size of the offscreen passes, reset each frame from the source: the bitmap's size, a fixed
     * 640x360 for video, or the preview size turned by the camera orientation.
     */
    int viewportWidth, viewportHeight;
    /**
     * Screen rectangle the last frame was letterboxed into, recomputed at the end of every
     * onDrawFrame.
     */
    int drawFrameX, drawFrameY, drawFrameWidth, drawFrameHeight;
    OpenGLTextureFramebuffer
            mainFramebuffer,
            secondaryFramebuffer;
    /**
     * textureId holds the uploaded bitmap and stays -1 until onSurfaceCreated; externalTextureId
     * backs surfaceTexture, which both the video and the camera feed.
     */
    int textureId = -1, externalTextureId;
    boolean shouldScaleBitmap = true;
    FramebufferRenderer framebufferRenderer = new FramebufferRenderer();
    FramebufferHandler framebufferHandler;
    Camera camera;
    SurfaceTexture surfaceTexture;
    MediaPlayer mediaPlayer;
    Surface mediaPlayerSurface;
    /**
     * isTextureUpdateRequired asks the next frame to upload displayBitmap; isTextureCreated blocks
     * uploads before the GL texture exists.
     */
    boolean isTextureUpdateRequired = false, isTextureCreated = false;
    public boolean isOverlayShown = false;
    /**
     * Wall-clock time in seconds, refreshed at construction and at the start of every frame.
     */
    double lastUpdateTime;
    /**
     * -1 means no camera has been chosen yet, so createCamera picks the first back-facing one.
     */
    int camaraIndex = -1;// for camara index

    /**
     * Control values read on the render thread every frame: the blur radius and saturation feed
     * the blur and color passes, and range and center go straight to the blur shader.
     */
    public float sbBlurRidusProgress;
    public float sbSaturationProgress;
    public float sbRangeProgress, sbCenterProgress;

    /**
     * Degrees from 0 to 359 set by updateCameraOrientation, used to turn the preview in
     * onDrawFrame.
     */
    int cameraOrientation = 0;

    /**
     * Smallest preview size found by createCamera; null until a camera has been configured.
     */
    private Camera.Size optimalPreviewSize;

    /**
     * Requests a GLES 2.0 context with this view as its own renderer; in when-dirty mode only
     * requestRender calls draw, until a video or camera switches to continuous mode.
     */
    public CameraView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        lastUpdateTime = System.currentTimeMillis() * 0.001;

        setEGLContextClientVersion(2);
        setRenderer(this);
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        requestRender();
    }

    /**
     * Reads the bound framebuffer back into an ARGB_8888 bitmap and must run on the GL thread. It
     * reads y + height rows from row 0 at column x and converts the first height rows. For
     * example, a read value 0xFF3366CC becomes 0xFFCC6633: alpha and green stay, and the other two
     * bytes trade places.
     */
    static Bitmap createBitmapFromGL(int x, int y, int width, int height) {
        int bitmap[] = new int[width * (y + height)];
        int bitmapSource[] = new int[width * height];
        IntBuffer intBuffer = IntBuffer.wrap(bitmap);
        intBuffer.position(0);
        GLES20.glReadPixels(x, 0, width, y + height, GLES20.GL_RGBA, GLES20.GL_UNSIGNED_BYTE, intBuffer);
        // swap red and blue channels and flip the rows vertically
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                int texturePixel = bitmap[i * width + j];
                int blue = (texturePixel >> 16) & 0xff;
                int red = (texturePixel << 16) & 0x00ff0000;
                int pixel = (texturePixel & 0xff00ff00) | red | blue;
                // GL rows start at the bottom, so row i lands at height - i - 1; with height 4,
                // row 0 becomes the last row.
                bitmapSource[(height - i - 1) * width + j] = pixel;
            }
        }
        return Bitmap.createBitmap(bitmapSource, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Draws the input through a scaling Matrix onto a new ARGB_8888 bitmap and leaves the input
     * untouched; for example, 4000x3000 to 1280x960 scales both axes by 0.32.
     */
    static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight, boolean filter) {
        Log.i("createScaledBitmap2", wantedWidth + " " + wantedHeight);
        Matrix matrix = new Matrix();
        matrix.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setFilterBitmap(filter);
        canvas.drawBitmap(bitmap, matrix, paint);
        return output;
    }

    /**
     * Called every frame by onDrawFrame; it returns false with no player so the camera branch runs
     * instead. On the first call after a player is set it routes playback into surfaceTexture and
     * starts looping, and every call then latches the newest video frame into externalTextureId.
     */
    private synchronized boolean updateMediaPlayerSurface() {
        if (mediaPlayer == null) {
            return false;
        }
        if (mediaPlayerSurface == null) {
            mediaPlayerSurface = new Surface(surfaceTexture);
            mediaPlayer.setSurface(mediaPlayerSurface);
            mediaPlayer.setLooping(true);
            mediaPlayer.start();
        }
        surfaceTexture.updateTexImage();
        // Video frames are always processed at 640x360, whatever the file's own size.
        viewportWidth = 640;
        viewportHeight = 360;
        // Keeps frames coming so that each new video frame gets drawn.
        setRenderMode(RENDERMODE_CONTINUOUSLY);
        return true;
    }

    /**
     * Blurs mainFramebuffer with eight passes that ping-pong through secondaryFramebuffer; the
     * even count leaves the result back in mainFramebuffer, where onDrawFrame reads it next. Each
     * axis gets a pass at one eighth of the offset and then a full one, and the whole set runs
     * twice. The program is put in use first because applyBlurPass only sets uniforms on it.
     */
    void applyBlurEffect() {
        blurShaderProgram.useProgram();
        blurShaderProgram.setUniform("y", sbCenterProgress);
        blurShaderProgram.setUniform("z", sbRangeProgress);
        float blurRadius = sbBlurRidusProgress / 8.0f;

        // The horizontal offset is scaled by height over width. For example, progress 40 gives
        // blurRadius 5, and on a 1280x720 viewport blurRadiusX is 5 / 1280 * 720 = 2.8125.
        float blurRadiusX = blurRadius / viewportWidth * viewportHeight;
        applyBlurPass(mainFramebuffer, secondaryFramebuffer, blurRadiusX / 8.0f, 0);
        applyBlurPass(secondaryFramebuffer, mainFramebuffer, blurRadiusX / 1.0f, 0);
        applyBlurPass(mainFramebuffer, secondaryFramebuffer, 0, blurRadius / 8.0f);
        applyBlurPass(secondaryFramebuffer, mainFramebuffer, 0, blurRadius / 1.0f);

        applyBlurPass(mainFramebuffer, secondaryFramebuffer, blurRadiusX / 8.0f, 0);
        applyBlurPass(secondaryFramebuffer, mainFramebuffer, blurRadiusX / 1.0f, 0);
        applyBlurPass(mainFramebuffer, secondaryFramebuffer, 0, blurRadius / 8.0f);
        applyBlurPass(secondaryFramebuffer, mainFramebuffer, 0, blurRadius / 1.0f);
    }

    /**
     * Switches to video by dropping the camera, any old player and the bitmap, then building the
     * new player. The player is assigned only after setBitmap(null), because setBitmap clears
     * whatever player is set. If MediaPlayer.create returns null, frames find no source and return
     * right after clearing the screen.
     */
    public synchronized void setVideoUri(Uri uri) {
        destroyCamera();
        clearMediaPlayer();
        setBitmap(null);
        mediaPlayer = MediaPlayer.create(getContext(), uri);
        setRenderMode(RENDERMODE_CONTINUOUSLY);
    }

    /**
     * The next onDrawFrame takes the handler and clears it under the same lock; requestRender
     * makes sure that frame happens even in when-dirty mode.
     */
    public synchronized void setFramebufferHandler(FramebufferHandler frameHandler) {
        this.framebufferHandler = frameHandler;
        requestRender();
    }

    /**
     * Draws the input's texture into the destination at the viewport size with the given offset,
     * using the program already in use, so blurShaderProgram.useProgram() must come first. In
     * applyBlurEffect the input and destination are always different framebuffers.
     */
    void applyBlurPass(OpenGLTextureFramebuffer inputTexture, OpenGLTextureFramebuffer destinationTexture, float offsetx, float offsety) {
        // While the overlay shows, blocks until earlier GL work finishes before each pass.
        if (isOverlayShown) {
            GLES20.glFlush();
            GLES20.glFinish();
        }
        destinationTexture.bindFramebufferAndSetupTexture(viewportWidth, viewportHeight);
        blurShaderProgram.setTexture("s", inputTexture.getTextureId());
        blurShaderProgram.setUniform("o", offsetx, offsety);
        framebufferRenderer.render();
    }

    /**
     * Needs a current GL context, so only the render thread calls it.
     */
    int generateTexture() {
        int[] textureIds = new int[1];
        GLES20.glGenTextures(1, textureIds, 0);
        return textureIds[0];
    }

    /**
     * Works out in degrees how far the preview must turn to match the display; getRotation gives 0
     * to 3, turned into 0 to 270. Front cameras are mirrored, so their sum is negated: sensor 270
     * at rotation 0 gives (360 - 270) % 360 = 90. Back cameras subtract: sensor 90 with the
     * display at 90 gives 0.
     */
    void updateCameraOrientation() {
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        // If getCameraInfo fails the info keeps its default fields, so the back-camera formula
        // runs with a sensor orientation of 0.
        try {
            Camera.getCameraInfo(camaraIndex, cameraInfo);
        } catch (Exception e) {
        }
        // Requires the view to sit in an Activity, or the cast fails.
        int screenOrientation = 90 * ((Activity) getContext()).getWindowManager().getDefaultDisplay().getRotation();
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            cameraOrientation = (360 - (screenOrientation + cameraInfo.orientation) % 360) % 360;
        } else {
            cameraOrientation = (cameraInfo.orientation - screenOrientation + 360) % 360;
        }
    }

    /**
     * Opens and configures the camera unless a video is playing or a camera is already open. Any
     * failure is printed and shown through CamaraErrorDialog, posted to the UI thread because
     * dialogs are built there.
     */
    public void createCamera() {
        if (mediaPlayer != null) {
            return;
        }
        // With no player, this only releases a leftover video surface.
        clearMediaPlayer();
        Log.i("CameraView", "createCamera");
        requestRender();
        if (camera == null) {
            // determine the back facing camera id
            if (camaraIndex < 0) {
                // Falls back to camera 0 when no back-facing camera exists.
                camaraIndex = 0;
                for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                    Camera.CameraInfo info = new Camera.CameraInfo();
                    Camera.getCameraInfo(i, info);
                    if (info.facing == Camera.CameraInfo.CAMERA_FACING_BACK) {
                        camaraIndex = i;
                        break;
                    }
                }
            }
            // keep the camera index within the available cameras
            int numberOfCameras = Camera.getNumberOfCameras();
            if (numberOfCameras > 0) {
                // Wraps an index past the end, so index 2 with two cameras becomes 0.
                camaraIndex = camaraIndex % numberOfCameras;
            } else {
                camaraIndex = 0;
            }
            updateCameraOrientation();
            try {
                camera = Camera.open(camaraIndex);
                Camera.Parameters parameters = camera.getParameters();
                parameters.setRecordingHint(true);
                // if supported, set auto focus
                if (parameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE))
                    parameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
                // find an appropriate preview size (the smaller the better)
                optimalPreviewSize = null;
                // Picks the smallest area, and with <= a later size of equal area replaces an
                // earlier one; among 1280x720, 640x480 and 320x240 the last wins.
                for (Camera.Size size : parameters.getSupportedPreviewSizes()) {
                    if (optimalPreviewSize == null || size.width * size.height <= optimalPreviewSize.width * optimalPreviewSize.height)
                        optimalPreviewSize = size;
                }
                // if found, set preview size
                if (optimalPreviewSize != null) {
                    Log.i("Size", optimalPreviewSize.width + " " + optimalPreviewSize.height);
                    parameters.setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height);
                }
                parameters.setAutoWhiteBalanceLock(false);
                // if supported, set auto white balance
                if (parameters.getSupportedWhiteBalance().contains(Camera.Parameters.WHITE_BALANCE_AUTO)) {
                    parameters.setWhiteBalance(Camera.Parameters.WHITE_BALANCE_AUTO);
                }
                // apply camera parameters and start taking preview frames
                camera.setParameters(parameters);
                camera.startPreview();
                // Continuous rendering pulls each preview frame without further requestRender
                // calls.
                setRenderMode(RENDERMODE_CONTINUOUSLY);
            } catch (Throwable e) {
                e.printStackTrace();
                ((Activity) getContext())
                        .runOnUiThread(new CamaraErrorDialog(this, e));
            }
        }
    }

    /**
     * Stops and releases the camera and returns to when-dirty rendering while camaraIndex is kept
     * for the next createCamera. The final requestRender draws one more frame, which shows a
     * bitmap if one is set and otherwise returns after clearing.
     */
    void destroyCamera() {
        Log.i("CameraView", "destroyCamera");
        if (camera != null) {
            camera.stopPreview();
            camera.release();
        }
        camera = null;
        setRenderMode(RENDERMODE_WHEN_DIRTY);
        requestRender();
    }

    /**
     * Uploads displayBitmap into textureId on the render thread with nearest-pixel sampling and
     * edge clamping; it does nothing when no bitmap is set or before onSurfaceCreated has made the
     * texture.
     */
    void updateTexture() {
        if (displayBitmap == null || !isTextureCreated) {
            return;
        }
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureId);
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(
                GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // texImage2D allocates the texture at the bitmap's size, so a bitmap of a new size needs
        // no extra setup.
        GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, displayBitmap, 0);
        isTextureUpdateRequired = false;
    }

    /**
     * Stops and frees the player and its surface, and repeated calls do nothing. The render thread
     * touches the player only inside updateMediaPlayerSurface, which takes the same lock.
     */
    public synchronized void clearMediaPlayer() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (mediaPlayerSurface != null) {
            mediaPlayerSurface.release();
            mediaPlayerSurface = null;
        }
    }

    /**
     * Runs on the render thread each time a GL context is created, so every framebuffer, shader
     * program and texture is rebuilt here and no earlier ids carry over. Setting
     * isTextureUpdateRequired makes the next frame upload displayBitmap into the new texture.
     */
    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {

        mainFramebuffer = new OpenGLTextureFramebuffer();
        secondaryFramebuffer = new OpenGLTextureFramebuffer();
        flipShaderProgram = new ShaderProgram(getContext(), R.raw.flip, R.raw.conv);
        blurShaderProgram = new ShaderProgram(getContext(), R.raw.btex, R.raw.blur);
        colorShaderProgram = new ShaderProgram(getContext(), R.raw.quad, R.raw.fina);
        bitmapShaderProgram = new ShaderProgram(getContext(), R.raw.flip, R.raw.copy);
        finalShaderProgram = new ShaderProgram(getContext(), R.raw.quad, R.raw.copy);
        lineShaderProgram = new ShaderProgram(getContext(), R.raw.line_vert, R.raw.line_frag);
        copyShaderProgram = new ShaderProgram(getContext(), R.raw.prefilter_vert, R.raw.prefilter_frag);
        externalTextureId = generateTexture();
        // The same external texture receives both camera preview frames and video frames.
        surfaceTexture = new SurfaceTexture(externalTextureId);

        textureId = generateTexture();
        isTextureCreated = true;
        isTextureUpdateRequired = true;
        framebufferRenderer.initializeBuffer();
    }

    /**
     * Makes the bitmap the frame source and stops any video; null removes the picture so frames
     * fall back to the camera. For example, 4000x3000 with the limit 1280 gives max 4000, so it
     * becomes 4000 * 1280 / 4000 = 1280 by 3000 * 1280 / 4000 = 960.
     */
    public void setBitmap(Bitmap bitmap) {
        clearMediaPlayer();
        // sourceBitmap keeps the unscaled input, and displayBitmap holds the copy capped to
        // MAX_BITMAP_DIMENSION.
        sourceBitmap = bitmap;
        if (bitmap != null && shouldScaleBitmap
                && (bitmap.getWidth() > MAX_BITMAP_DIMENSION || bitmap.getHeight() > MAX_BITMAP_DIMENSION)) {
            long max = Math.max(bitmap.getWidth(), bitmap.getHeight());
            bitmap = scaleBitmap(
                    bitmap,
                    (int) (bitmap.getWidth() * MAX_BITMAP_DIMENSION / max),
                    (int) (bitmap.getHeight() * MAX_BITMAP_DIMENSION / max), true);
        }
        displayBitmap = bitmap;
        isTextureUpdateRequired = true;
        requestRender();
    }

    /**
     * Left empty because the screen viewport is set again near the end of every onDrawFrame from
     * getWidth() and getHeight().
     */
    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    }

    /**
     * Stage one draws the source into mainFramebuffer, taking the first that applies:
     * displayBitmap, then a playing video, then the camera preview; with none of these it returns
     * after clearing. The blur and saturation stages then fill secondaryFramebuffer, a pending
     * FramebufferHandler gets a read-back of it, and the last stage letterboxes it onto the view.
     */
    @Override
    public void onDrawFrame(GL10 gl) {
        lastUpdateTime = System.currentTimeMillis() * 0.001;
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        GLES20.glDisable(GLES20.GL_CULL_FACE);
        GLES20.glDisable(GLES20.GL_BLEND);
        GLES20.glEnableVertexAttribArray(0);
        if (displayBitmap != null) {
            viewportWidth = displayBitmap.getWidth();
            viewportHeight = displayBitmap.getHeight();
            if (isTextureUpdateRequired) {
                updateTexture();
                isTextureUpdateRequired = false;
            }
            mainFramebuffer.bindFramebufferAndSetupTexture(viewportWidth, viewportHeight);
            bitmapShaderProgram.useProgram();
            bitmapShaderProgram.setUniform("m", 0.5, -0.5, 0, 0);
            bitmapShaderProgram.setTexture("s", textureId);
            framebufferRenderer.render();
        } else if (updateMediaPlayerSurface()) {
            mainFramebuffer.bindFramebufferAndSetupTexture(viewportWidth, viewportHeight);
            flipShaderProgram.useProgram();
            flipShaderProgram.setTexture("s", externalTextureId, 0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            framebufferRenderer.render();
        } else if (camera == null) {
            return;
        } else if (surfaceTexture == null) {
            return;
        } else {
            // Reattaches surfaceTexture every frame and latches the newest preview frame; any
            // exception leaves previewSize null, and the frame then ends early.
            Camera.Size previewSize = null;
            try {
                camera.setPreviewTexture(surfaceTexture);
                surfaceTexture.updateTexImage();
                Camera.Parameters parameters = camera.getParameters();
                previewSize = parameters.getPreviewSize();
            } catch (Exception e) {
            }
            if (camera == null || previewSize == null || surfaceTexture == null) {
                return;
            }
            // Snaps the orientation down to a multiple of 90; for 90 and 270 the preview's sides
            // swap, so a 640x480 preview at 90 gives a 480x640 viewport.
            int rotation = ((cameraOrientation / 90) % 4) * 90;
            flipShaderProgram.useProgram();
            if (rotation == 0) {
                viewportWidth = previewSize.width;
                viewportHeight = previewSize.height;
                flipShaderProgram.setUniform("m", 0.5, -0.5, 0, 0);
            }
            if (rotation == 90) {
                viewportHeight = previewSize.width;
                viewportWidth = previewSize.height;
                flipShaderProgram.setUniform("m", 0, 0, -0.5, -0.5);
            }
            if (rotation == 180) {
                viewportWidth = previewSize.width;
                viewportHeight = previewSize.height;
                flipShaderProgram.setUniform("m", -0.5, 0.5, 0, 0);
            }
            if (rotation == 270) {
                viewportHeight = previewSize.width;
                viewportWidth = previewSize.height;
                flipShaderProgram.setUniform("m", 0, 0, 0.5, 0.5);
            }
            mainFramebuffer.bindFramebufferAndSetupTexture(viewportWidth, viewportHeight);
            flipShaderProgram.setTexture("s", externalTextureId, 0, GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
            framebufferRenderer.render();
        }

        // The blur leaves its result in mainFramebuffer, which then feeds the saturation pass.
        applyBlurEffect();
        secondaryFramebuffer.bindFramebufferAndSetupTexture(mainFramebuffer.width, mainFramebuffer.height);

        colorShaderProgram.useProgram();
        colorShaderProgram.setTexture("s", mainFramebuffer.getTextureId());

        // saturation is 1.25 times the progress, so progress 0.8 gives 1 and the three rows become
        // (1,0,0), (0,1,0) and (0,0,1); at 0 each row's three entries are equal.
        float saturation = 1.25f * sbSaturationProgress;
        colorShaderProgram.setUniform("cx", saturation + (1 - saturation) * .3086f, (1 - saturation) * .3086f, (1 - saturation) * .3086f);
        colorShaderProgram.setUniform("cy", (1 - saturation) * .6094f, saturation + (1 - saturation) * .6094f, (1 - saturation) * .6094f);
        colorShaderProgram.setUniform("cz", (1 - saturation) * 0.082f, (1 - saturation) * 0.082f, saturation + (1 - saturation) * 0.082f);

        framebufferRenderer.render();
        FramebufferHandler handler;
        // Swapping the handler out under the lock serves each handler at most once, even if
        // setFramebufferHandler runs at the same time.
        synchronized (this) {
            handler = framebufferHandler;
            framebufferHandler = null;
        }
        if (handler != null) {
            // Reads before resetFramebufferAndViewport, so the capture is the processed frame at
            // viewport size, before letterboxing. The bitmap is recycled as soon as getBitmap
            // returns, so the handler must copy whatever it keeps.
            Bitmap bitmap = createBitmapFromGL(0, 0, viewportWidth, viewportHeight);
            handler.getBitmap(bitmap);
            bitmap.recycle();
            requestRender();
        }
        OpenGLTextureFramebuffer.resetFramebufferAndViewport(getWidth(), getHeight());
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        double imageAspect = (double) viewportWidth / viewportHeight;
        double screenAspect = (double) getWidth() / getHeight();
        // Letterboxes the view. drawFrameWidth holds the width and drawFrameHeight the height. For
        // example, 1280x960 on a 1080x1920 screen gives 1080x810 at y = 555.
        if (imageAspect > screenAspect) {
            drawFrameX = 0;
            drawFrameWidth = getWidth();
            drawFrameHeight = drawFrameWidth * viewportHeight / viewportWidth;
            drawFrameY = (getHeight() - drawFrameHeight) / 2;
        } else {
            drawFrameY = 0;
            drawFrameHeight = getHeight();
            drawFrameWidth = drawFrameHeight * viewportWidth / viewportHeight;
            drawFrameX = (getWidth() - drawFrameWidth) / 2;
        }
        // Only the letterbox rectangle is drawn; the bars keep the clear color from the glClear
        // above.
        GLES20.glViewport(drawFrameX, drawFrameY, drawFrameWidth, drawFrameHeight);
        finalShaderProgram.useProgram();
        finalShaderProgram.setTexture("s", secondaryFramebuffer.getTextureId());
        framebufferRenderer.render();
    }

}
