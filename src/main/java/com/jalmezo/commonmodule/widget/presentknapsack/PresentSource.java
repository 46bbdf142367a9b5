package com.jalmezo.commonmodule.widget.presentknapsack;

/**
 * @description :礼物来源 UI场景
 */

public interface PresentSource {
    //直播 - 视频
    int LIVE_VIDEO = 11;
}
