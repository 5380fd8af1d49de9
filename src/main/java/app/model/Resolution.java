/*
 * Plain holder for a capture size, screen density and frame rate; the constructor takes width,
 * height, density, then frame rate.
 */
package app.model;

public final class Resolution {
    public final int densityDpi;
    public final int frameRate;
    public final int height;
    public final int width;

    public Resolution(int width, int height, int densityDpi, int frameRate) {
        this.width = width;
        this.height = height;
        this.densityDpi = densityDpi;
        this.frameRate = frameRate;
    }
}
