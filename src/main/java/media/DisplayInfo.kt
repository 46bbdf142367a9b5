package media

import com.blankj.utilcode.util.SPUtils
import video.VideoSize

/**
 * The video sizes the app encodes at, from the server's video configuration: a recorded video's
 * size (VideoSize), and the live room's stream sizes, bitrates and codec that HttpCommonWrapper
 * stores in SPUtils.
 */
class DisplayInfo {
    /** The solo live room's two pushed streams: the CDN stream and the RTC stream with its codec (1 = H.265). */
    class MediaSizeHelper {
        fun getCdnWidth(): Int = stored("key_cdn_live_width")
        fun getCdnHeight(): Int = stored("key_cdn_live_height")
        fun getCdnKBitrate(): Int = stored("key_cdn_live_bitRate")
        fun getRtcWidth(): Int = stored("key_rtc_live_width")
        fun getRtcHeight(): Int = stored("key_rtc_live_height")
        fun getRtcKBitrate(): Int = stored("key_rtc_live_bitRate")
        fun getRtcCodecType(): Int = getEncodeCodec()
    }

    companion object {
        @JvmField
        val mediaSizeHelper = MediaSizeHelper()

        private fun stored(key: String): Int = SPUtils.getInstance().getInt(key, 0)

        fun getVideoWidth(): Int = VideoSize.width

        fun getVideoHeight(): Int = VideoSize.height

        fun getEncodeCodec(): Int = stored("key_live_encodeCodec")

        // A solo host's PK: the main (CDN) stream and the sub (RTC) stream.
        val mainBitrate get() = stored("key_live_single_pk_bitRate_cdn")
        val mainWidth get() = stored("key_live_single_pk_width_cdn")
        val mainHeight get() = stored("key_live_single_pk_height_cdn")
        val subBitrate get() = stored("key_live_single_pk_bitRate_rtc")
        val subWidth get() = stored("key_live_single_pk_width_rtc")
        val subHeight get() = stored("key_live_single_pk_height_rtc")

        // A solo room's line by the number of people on it: 1 is the host alone; the server
        // configures two, three and four, and five or six take the four's size.
        val preset1Bitrate get() = stored("key_live_single_bitRate")
        val preset1Width get() = stored("key_live_single_width")
        val preset1Height get() = stored("key_live_single_height")
        val preset2Bitrate get() = stored("key_live_single_line_two_bitRate_rtc")
        val preset2Width get() = stored("key_live_single_line_two_width_rtc")
        val preset2Height get() = stored("key_live_single_line_two_height_rtc")
        val preset3Bitrate get() = stored("key_live_single_line_three_bitRate_rtc")
        val preset3Width get() = stored("key_live_single_line_three_width_rtc")
        val preset3Height get() = stored("key_live_single_line_three_height_rtc")
        val preset4Bitrate get() = stored("key_live_single_line_four_bitRate_rtc")
        val preset4Width get() = stored("key_live_single_line_four_width_rtc")
        val preset4Height get() = stored("key_live_single_line_four_height_rtc")
        val preset5Bitrate get() = preset4Bitrate
        val preset5Width get() = preset4Width
        val preset5Height get() = preset4Height
        val preset6Bitrate get() = preset4Bitrate
        val preset6Width get() = preset4Width
        val preset6Height get() = preset4Height
    }
}
