package org.libpag;

/**
 * Test host only: libpag's layers are native (the class loads the library as it loads) and the
 * library does not load on the JVM; no layer is ever made here (see PAGFile).
 */
public class PAGLayer {
}
