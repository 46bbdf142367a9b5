package com.jalmezo.commonmodule.eventbus

/**
 * The server's face-screenshot result during a call (video message 345): 1 when the face was seen.
 */
class EventVideoFaceScreenShot {
    var sid: Long = 0
    @get:JvmName("getIsEndFaceScreenshot")
    var isEndFaceScreenshot: Int = 0
}
