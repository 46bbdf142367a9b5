// Stand-in for SVGAPlayer's sound manager (SVGAPlayer is a renderer the registry does not serve, see SVGAImageView):
// the stand-in plays no sound, so there is no sound pool to open or close.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();

    private SVGASoundManager() {
    }

    public void init() {
    }

    public void release() {
    }
}
