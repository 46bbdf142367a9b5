package org.libpag;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Test host only: libpag's player is native (its class loads the library as it loads) and the
 * library does not load on the JVM, so PAG views and drawables get this one, which keeps the
 * settings it is given and draws nothing.
 */
public class PAGPlayer {
    private PAGSurface surface;
    private PAGComposition composition;
    private boolean videoEnabled = true;
    private boolean cacheEnabled = true;
    private boolean useDiskCache;
    private float cacheScale = 1f;
    private float maxFrameRate = 60f;
    private int scaleMode = PAGScaleMode.LetterBox;
    private final Matrix matrix = new Matrix();
    private double progress;

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        this.composition = composition;
    }

    public PAGSurface getSurface() {
        return surface;
    }

    public void setSurface(PAGSurface surface) {
        this.surface = surface;
    }

    public boolean videoEnabled() {
        return videoEnabled;
    }

    public void setVideoEnabled(boolean enabled) {
        videoEnabled = enabled;
    }

    public boolean cacheEnabled() {
        return cacheEnabled;
    }

    public void setCacheEnabled(boolean enabled) {
        cacheEnabled = enabled;
    }

    public boolean useDiskCache() {
        return useDiskCache;
    }

    public void setUseDiskCache(boolean value) {
        useDiskCache = value;
    }

    public float cacheScale() {
        return cacheScale;
    }

    public void setCacheScale(float value) {
        cacheScale = value;
    }

    public float maxFrameRate() {
        return maxFrameRate;
    }

    public void setMaxFrameRate(float value) {
        maxFrameRate = value;
    }

    public int scaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int value) {
        scaleMode = value;
    }

    public Matrix matrix() {
        return new Matrix(matrix);
    }

    public void setMatrix(Matrix value) {
        matrix.set(value);
    }

    /** Nothing is loaded on the test host, so every composition lasts no time. */
    public long duration() {
        return 0L;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double value) {
        progress = value;
    }

    public long currentFrame() {
        return 0L;
    }

    public void prepare() {
    }

    /** Nothing is drawn. */
    public boolean flush() {
        return false;
    }

    public RectF getBounds(PAGLayer layer) {
        return new RectF();
    }

    public PAGLayer[] getLayersUnderPoint(float x, float y) {
        return new PAGLayer[0];
    }

    public void release() {
    }
}
