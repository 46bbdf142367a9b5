package org.libpag;

/** Test host only: libpag's compositions are native and its library does not load on the JVM; this one holds nothing and is 0x0. */
public class PAGComposition extends PAGLayer {
    public int width() {
        return 0;
    }

    public int height() {
        return 0;
    }
}
