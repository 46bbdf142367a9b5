package org.libpag;

/** Test host only: libpag's layers are native and its library does not load on the JVM; this one holds nothing, lasts no time and keeps its progress. */
public class PAGLayer {
    private double progress;

    public long duration() {
        return 0;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double progress) {
        this.progress = progress;
    }
}
