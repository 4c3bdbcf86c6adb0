package com.alsalor.dslr.dslrblurcamera.fancyBlur;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Class to render pixelated image layers.
 */
public class Pixelate {
    /**
     * Sizes the Diamond shape so that, once rotated 45°, its corners are pixelWidth apart. For
     * pixelWidth 10 each side is about 7.07 and the corners sit 5 from the centre.
     */
    private static final float SQRT2 = (float) Math.sqrt(2.0);

    /**
     * Pixelate an image from assets with specified layers.
     *
     * @param assets AssetManager
     * @param fileName Asset file name of the original image.
     * @param layers Pixelate layers.
     * @return Pixelated image.
     * @throws IOException
     */
    public static Bitmap fromAsset(AssetManager assets, String fileName, PixelateLayer... layers) throws IOException {

        return fromInputStream(assets.open(fileName), layers);
    }

    /**
     * Pixelate an image from stream with specified layers.
     *
     * @param inputStream Opened input stream.
     * @param layers Pixelate layers.
     * @return Pixelated image.
     * @throws IOException
     */
    public static Bitmap fromInputStream(InputStream inputStream, PixelateLayer... layers) throws IOException {
        Bitmap sourceImage = BitmapFactory.decodeStream(inputStream);
        // The stream is closed here once it has been decoded, so callers must not reuse it.
        inputStream.close();

        Bitmap result = fromBitmap(sourceImage, layers);

        // The source is only an intermediate here. The result is a separate bitmap, so recycling
        // the source does not affect it.
        sourceImage.recycle();

        return result;
    }

    /**
     * Pixelate an image from bitmap with specified layers.
     *
     * @param sourceImage Original bitmap.
     * @param layers Pixelate layers.
     * @return Pixelated image.
     */
    public static Bitmap fromBitmap(Bitmap sourceImage, PixelateLayer... layers) {
        // The output has the same size as the source. ARGB_8888 keeps the alpha that each layer
        // scales.
        Bitmap bitmap = Bitmap.createBitmap(sourceImage.getWidth(), sourceImage.getHeight(), Bitmap.Config.ARGB_8888);

        render(sourceImage, bitmap, layers);

        return bitmap;
    }

    /**
     * Uses to pixelate an bitmap with specified layer and export the pixelated image to output bitmap.
     *
     * @param sourceImage Source image.
     * @param targetImage Target image.
     * @param layers Pixelate layers.
     */
    public static void render(Bitmap sourceImage, Bitmap targetImage, PixelateLayer... layers) {
        render(sourceImage, null, targetImage, layers);
    }

    /**
     * Uses to pixelate an bitmap with specified layer and export the pixelated image to output bitmap.
     *
     * @param sourceImage Source image.
     * @param sourceRect Source area.
     * @param targetImage Target image.
     * @param layers Pixelate layers.
     */
    public static void render(Bitmap sourceImage, Rect sourceRect, Bitmap targetImage, PixelateLayer... layers) {
        render(sourceImage, sourceRect, targetImage, null, layers);
    }

    /**
     * Uses to pixelate an bitmap with specified layer and export the pixelated image to output bitmap.
     *
     * @param sourceImage Source image.
     * @param sourceRect Source area.
     * @param targetImage Target image.
     * @param targetRect Target area. Set null to use the entire target image.
     * @param layers Pixelate layers.
     */
    public static void render(Bitmap sourceImage, Rect sourceRect, Bitmap targetImage, Rect targetRect, PixelateLayer... layers) {
        // One Paint serves every cell. Its colour is reset before each shape is drawn.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);

        if (targetRect == null) {
            targetRect = new Rect(0, 0, targetImage.getWidth(), targetImage.getHeight());
        }

        render(sourceImage, sourceRect, new Canvas(targetImage), targetRect, paint, layers);
    }

    /**
     * Uses to pixelate an bitmap with specified layer and draw the pixelated image on the canvas.
     *
     * @param sourceImage Source image.
     * @param sourceRect Source area.
     * @param canvas Canvas for drawing
     * @param targetRect Target area.
     * @param paint Paint for drawing.
     * @param layers Pixelate layers.
     */
    public static void render(Bitmap sourceImage, Rect sourceRect, Canvas canvas, Rect targetRect, Paint paint, PixelateLayer... layers) {
        // A null sourceRect means the whole source image is used, starting at 0,0.
        int originalWidth = sourceRect == null ? sourceImage.getWidth() : sourceRect.width();
        int originalHeight = sourceRect == null ? sourceImage.getHeight() : sourceRect.height();
        int originalX = sourceRect == null ? 0 : sourceRect.left;
        int originalY = sourceRect == null ? 0 : sourceRect.top;

        float bitmapWidth = targetRect.width();
        float bitmapHeight = targetRect.height();

        // After this, all drawing is in source-pixel units relative to the source area. For
        // example, a 400-wide source drawn into a 200-wide target gives a scale of 0.5. The
        // restore at the end returns the caller's canvas to its former state.
        canvas.save();
        canvas.clipRect(targetRect);
        canvas.translate(targetRect.left, targetRect.top);
        canvas.scale(bitmapWidth / originalWidth, bitmapHeight / originalHeight);

        for (PixelateLayer layer : layers) {
            // The +1 here and the inclusive loops add cells beyond the edges, so an offset grid
            // still covers them. For width 100 and resolution 30 this gives 4, so 5 columns with
            // centres at -15, 15, 45, 75 and 105.
            int column = (int) (originalWidth / layer.resolution + 1);
            int row = (int) (originalHeight / layer.resolution + 1);
            // A null size makes cells exactly one resolution wide, so neighbours touch. A smaller
            // size leaves gaps and a larger one overlaps.
            float pixelWidth = layer.size == null ? layer.resolution : layer.size;
            float halfSize = pixelWidth / 2;
            float halfDiagonal = pixelWidth / SQRT2 / 2;
            for (int r = 0; r <= row; r++) {
                // Centres start half a cell before the origin, so the first row straddles the top
                // edge.
                float y = (r - 0.5f) * layer.resolution + layer.offsetY;
                // Sample position clamped into the source area; drawing uses the unclamped position
                float sourceY = Math.max(Math.min(y, originalHeight - 1), 0) + originalY;
                for (int c = 0; c <= column; c++) {
                    float x = (c - 0.5f) * layer.resolution + layer.offsetX;
                    // The x sample is clamped the same way as y, so cells hanging past an edge
                    // take that edge's colour.
                    paint.setColor(getPixelColor(sourceImage, (int) (originalX + Math.max(Math.min(x, originalWidth - 1), 0)), (int) sourceY, layer));
                    switch (layer.shape) {
                        case Circle:
                            canvas.drawCircle(x, y, halfSize, paint);
                            break;
                        case Square:
                            canvas.drawRect(x - halfSize, y - halfSize, x + halfSize, y + halfSize, paint);
                            break;
                        case Diamond:
                            // The rotation is wrapped in save/restore so it does not build up over
                            // later cells.
                            canvas.save();
                            canvas.translate(x, y);
                            canvas.rotate(45f);
                            canvas.drawRect(-halfDiagonal, -halfDiagonal, halfDiagonal, halfDiagonal, paint);
                            canvas.restore();
                            break;
                    }
                }
            }
        }

        canvas.restore();
    }

    /**
     * Returns the sampled colour with its alpha scaled by layer.alpha. In dominant-colour mode it
     * instead takes the most frequent exact colour in a window around (x, y).
     */
    private static int getPixelColor(Bitmap sourceImage, int x, int y, PixelateLayer layer) {
        int color = sourceImage.getPixel(x, y);
        if (layer.enableDominantColor) {
            Integer dominantColor = null;
            int dominantCount = 0;

            Map<Integer, Integer> colorMap = new HashMap<>(100);
            Integer count;
            // The window is half-open, up to 2*resolution pixels per side, and cut off at the
            // bitmap edges.
            for (int c = (int) Math.max(0, x - layer.resolution); c < Math.min(sourceImage.getWidth(), x + layer.resolution); c++) {
                for (int r = (int) Math.max(0, y - layer.resolution); r < Math.min(sourceImage.getHeight(), y + layer.resolution); r++) {
                    int pixel = sourceImage.getPixel(c, r);
                    if (colorMap.containsKey(pixel)) {
                        count = colorMap.get(pixel);
                    } else {
                        count = 0;
                    }
                    colorMap.put(pixel, count + 1);
                }
            }

            for (Map.Entry<Integer, Integer> e : colorMap.entrySet()) {
                // Because the comparison is strict, a tie keeps whichever colour the HashMap
                // iteration reaches first, and that order is not defined.
                if (dominantColor == null || e.getValue() > dominantCount) {
                    dominantCount = e.getValue();
                    dominantColor = e.getKey();
                }
            }

            color = dominantColor;
        }

        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        // The result is truncated toward zero. For example, 0.5 * 255 gives 127.
        int alpha = (int) (layer.alpha * Color.alpha(color));

        return Color.argb(alpha, red, green, blue);
    }
}
