package org.libpag;

import android.content.res.AssetManager;

/**
 * Test host only: libpag decodes its files natively and its library does not load on the JVM. A
 * load from a path or from bytes answers as for a file it cannot read: no file. A load from the
 * app's assets (its own animations, which the real app ships) answers a file with no layers: no
 * text or image layers to replace, 0x0, nothing to draw.
 */
public class PAGFile extends PAGComposition {
    public static PAGFile Load(String path) {
        return null;
    }

    public static PAGFile Load(byte[] bytes) {
        return null;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return new PAGFile();
    }

    public static void LoadAsync(String path, LoadListener listener) {
        listener.onLoad(Load(path));
    }

    public int numTexts() {
        return 0;
    }

    /** As libpag answers for an index past its text layers. */
    public PAGText getTextData(int index) {
        return null;
    }

    public void replaceText(int index, PAGText text) {
    }

    public void replaceImage(int index, PAGImage image) {
    }

    public void replaceImageByName(String name, PAGImage image) {
    }

    public void setTimeStretchMode(int mode) {
    }

    public PAGFile copyOriginal() {
        return new PAGFile();
    }

    public interface LoadListener {
        void onLoad(PAGFile file);
    }
}
