package org.libpag;

/** Test host only: libpag's layers are native and its library does not load on the JVM; this one holds nothing. */
public class PAGLayer {
}
