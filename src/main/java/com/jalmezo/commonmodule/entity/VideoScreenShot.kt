package com.jalmezo.commonmodule.entity

/**
 * When and how often a call takes screenshots for review (video message 341): every
 * [screenshotSecond] seconds when [isLoop] is 1, or at the [fixTimes] seconds when [isFix] is 1.
 */
class VideoScreenShot {
    var needScreenshot: Int = 0
    var isLoop: Int = 0
    var screenshotSecond: Int = 0
    var fixTimes: ArrayList<Int> = ArrayList()
    var isFix: Int = 0
    var isEndVideoScreenshot: Int = 0
}
