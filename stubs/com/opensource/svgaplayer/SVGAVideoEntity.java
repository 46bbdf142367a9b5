// Stand-in for SVGAPlayer (a renderer; not served by the registry): a decoded animation. This stand-in decodes no
// frames, so it holds none.
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private boolean antiAlias = true;
    private int frames = 0;
    private int fps = 15;

    public boolean getAntiAlias() {
        return antiAlias;
    }

    public void setAntiAlias(boolean antiAlias) {
        this.antiAlias = antiAlias;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
