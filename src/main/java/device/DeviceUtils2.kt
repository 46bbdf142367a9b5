package device

import com.blankj.utilcode.util.Utils
import prefs.PreferenceUtil

/**
 * What this device can afford, from the server's low-phone verdict (/config/phone/feature): PAG
 * animations, and whether it is a high-end device; and whether it is a tablet. The verdict is kept, so refresh() has the last
 * one before the next reply comes.
 */
object DeviceUtils2 {

    private const val KEY_PAG = "device_pag_supported"
    private const val KEY_ISR_ANR = "device_isr_anr"

    private var pagSupported = true
    private var isrAnr = false

    @JvmStatic
    fun refresh() {
        pagSupported = PreferenceUtil.getBoolean(KEY_PAG, true)
        isrAnr = PreferenceUtil.getBoolean(KEY_ISR_ANR, false)
    }

    @JvmStatic
    fun setPagAnr(supported: Boolean) {
        pagSupported = supported
        PreferenceUtil.putBoolean(KEY_PAG, supported)
    }

    @JvmStatic
    fun setIsrAnr(anr: Boolean) {
        isrAnr = anr
        PreferenceUtil.putBoolean(KEY_ISR_ANR, anr)
    }

    @JvmStatic
    fun isPagSupported(): Boolean = pagSupported

    @JvmStatic
    fun isAnimationEnabled(): Boolean = pagSupported

    @JvmStatic
    fun isHighEndDevice(): Boolean = !isrAnr

    /** Images are loaded at their view's size, not their own, on devices that are not high-end. */
    @JvmStatic
    fun shouldOverrideImageSize(): Boolean = !isHighEndDevice()

    /** A screen at least 600dp wide on its shorter side counts as a tablet. */
    @JvmStatic
    fun isTablet(): Boolean = Utils.getApp().resources.configuration.smallestScreenWidthDp >= 600
}
