// Stand-in for SVGAPlayer's sound manager (SVGAPlayer is a renderer the registry does not serve, see SVGAImageView):
// the stand-in plays no sound, so init and release only mark whether the pool would be open.
package com.opensource.svgaplayer;

public final class SVGASoundManager {
    public static final SVGASoundManager INSTANCE = new SVGASoundManager();
    private boolean initialized;

    private SVGASoundManager() {
    }

    public void init() {
        initialized = true;
    }

    public void release() {
        initialized = false;
    }

    public boolean isInit() {
        return initialized;
    }
}
