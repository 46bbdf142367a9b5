package com.jalmezo.chat.live

/**
 * What the room's setting sheet reports; a page overrides the toggles it acts on.
 */
interface LiveSettingListener {
    /** A guest taps leave. */
    fun onLeave() {}

    fun onMirrorToggled(mirror: Boolean) {}

    /** true: the front camera. */
    fun onCameraSwitched(front: Boolean) {}

    /** true: the microphone is now off. */
    fun onMicrophoneToggled(off: Boolean) {}

    /** true: the camera is now off. */
    fun onCameraToggled(off: Boolean) {}
}
