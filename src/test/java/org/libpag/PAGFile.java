package org.libpag;

import android.content.res.AssetManager;

/**
 * Test host only: libpag decodes PAG files natively and its library does not load on the JVM, so
 * no file loads here; Load answers null, as libpag does for a file it cannot read.
 */
public class PAGFile extends PAGComposition {
    public static PAGFile Load(String path) {
        return null;
    }

    public static PAGFile Load(AssetManager manager, String path) {
        return null;
    }
}
