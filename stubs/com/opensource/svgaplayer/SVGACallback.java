// Stand-in for SVGAPlayer (a renderer; not served by the registry): told how an animation plays.
package com.opensource.svgaplayer;

public interface SVGACallback {
    void onPause();

    void onFinished();

    void onRepeat();

    void onStep(int frame, double percentage);
}
