package com.jalmezo.commonmodule.eventbus

/**
 * The server asks for a face screenshot during a call (video message 345).
 */
class EventVideoFaceScreenShot
