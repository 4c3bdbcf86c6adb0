package com.alsalor.dslr.dslrblurcamera.fancyBlur;

/**
 * One layer of cells for Pixelate: the cell grid spacing (resolution), the drawn cell size (null
 * means one resolution), the grid offset, the shape, and the alpha that scales each cell's colour.
 */
public class PixelateLayer {

    public enum Shape {Circle, Square, Diamond}

    final Shape shape;
    float resolution;
    Float size;
    float offsetX, offsetY;
    float alpha = 1f;
    boolean enableDominantColor = false;

    private PixelateLayer(Shape shape) {
        this.shape = shape;
    }

    public static class Builder {
        private final PixelateLayer layer;

        public Builder(Shape shape) {
            layer = new PixelateLayer(shape);
        }

        public Builder setResolution(float resolution) {
            layer.resolution = resolution;
            return this;
        }

        public Builder setSize(float size) {
            layer.size = size;
            return this;
        }

        public Builder setOffset(float offset) {
            layer.offsetX = offset;
            layer.offsetY = offset;
            return this;
        }

        public Builder setAlpha(float alpha) {
            layer.alpha = alpha;
            return this;
        }

        public PixelateLayer build() {
            return layer;
        }
    }
}
