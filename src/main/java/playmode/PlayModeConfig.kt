package playmode

import device.DeviceUtils2

/** How many previews a live list plays at once: a device that is not high-end plays one. */
object PlayModeConfig {
    @JvmStatic
    fun isSinglePlayMode(): Boolean = !DeviceUtils2.isHighEndDevice()
}
