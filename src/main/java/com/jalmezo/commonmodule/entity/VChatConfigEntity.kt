package com.jalmezo.commonmodule.entity

import androidx.annotation.Keep

/**
 * The video encoder settings per scene (video chat, live room owner and guest, single live and its
 * PK over CDN or RTC, the extra lines): size, bit rate, encoder, codec and key-frame interval.
 */
@Keep
class VChatConfigEntity {
    var codeRate: Int = 0
    var codeRateLiveRoomGuest: Int = 0
    var codeRateLiveRoomOwner: Int = 0
    var codeRateLiveSingle: Int = 0
    var codeRateLiveSinglePkCdn: Int = 0
    var codeRateLiveSinglePkRtc: Int = 0
    var codeRateRTCLiveOwner: Int = 0
    var encodeCodecRTCLiveOwner: Int = 0
    var encoderType: Int = 0
    var encoderTypeLiveRoomGuest: Int = 0
    var encoderTypeLiveRoomOwner: Int = 0
    var encoderTypeLiveSingle: Int = 0
    var encoderTypeLiveSinglePkCdn: Int = 0
    var encoderTypeLiveSinglePkRtc: Int = 0
    var gopSize: Int = 0
    var gopSizeLiveRoomGuest: Int = 0
    var gopSizeLiveRoomOwner: Int = 0
    var gopSizeLiveSingle: Int = 0
    var gopSizeLiveSinglePkCdn: Int = 0
    var gopSizeLiveSinglePkRtc: Int = 0
    var height: Int = 0
    var heightLiveRoomGuest: Int = 0
    var heightLiveRoomOwner: Int = 0
    var heightLiveSingle: Int = 0
    var heightLiveSinglePkCdn: Int = 0
    var heightLiveSinglePkRtc: Int = 0
    var heightRTCLiveOwner: Int = 0
    var liveLineFourCodeRate: Int = 0
    var liveLineFourEncoderType: Int = 0
    var liveLineFourGopSize: Int = 0
    var liveLineFourHeight: Int = 0
    var liveLineFourWidth: Int = 0
    var liveLineThreeCodeRate: Int = 0
    var liveLineThreeEncoderType: Int = 0
    var liveLineThreeGopSize: Int = 0
    var liveLineThreeHeight: Int = 0
    var liveLineThreeWidth: Int = 0
    var liveLineTwoCodeRate: Int = 0
    var liveLineTwoEncoderType: Int = 0
    var liveLineTwoGopSize: Int = 0
    var liveLineTwoHeight: Int = 0
    var liveLineTwoWidth: Int = 0
    var width: Int = 0
    var widthLiveRoomGuest: Int = 0
    var widthLiveRoomOwner: Int = 0
    var widthLiveSingle: Int = 0
    var widthLiveSinglePkCdn: Int = 0
    var widthLiveSinglePkRtc: Int = 0
    var widthRTCLiveOwner: Int = 0
}
