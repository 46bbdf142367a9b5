package org.libpag;

/** Test host only: see PAGLayer. */
public class PAGComposition extends PAGLayer {
}
