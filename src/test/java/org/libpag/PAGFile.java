package org.libpag;

import android.content.res.AssetManager;

/**
 * Test host only: libpag decodes its files natively and its library does not load on the JVM, so
 * every load answers as for a file it cannot read: no file.
 */
public class PAGFile extends PAGComposition {
    public static PAGFile Load(String path) {
        return null;
    }

    public static PAGFile Load(byte[] bytes) {
        return null;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return null;
    }
}
