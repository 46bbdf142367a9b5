package com.jalmezo.shortvideo.callback;

/** What a moment's video player tells its list: it was viewed (played), its play button was tapped, it played again from the start. */
public interface OnVideoViewListener {
    void onView();

    void onClickPlay();

    void replay();
}
