package com.jalmezo.commonmodule.util.track.param

/**
 * The ids are numeric strings "1" to "12". type is a var, so changing it alters every use of that
 * constant.
 */
enum class TrackButtonType(var type: String) {
    CLICK_COVER("1"),//点击封面
    CLICK_CHAT("2"),//点击私聊按钮
    CLICK_SMALL_VIDEO("3"),//点击小视频按钮
    CLICK_FOLLOW("4"),//点击关注按钮
    CLICK_SEND_GIFT("5"),//点击送礼按钮
    CLICK_FAST_MATCH("6"),//点击快速匹配
    CLICK_ZAN("7"),//点击赞按钮
    CLICK_COMMENT("8"),//点击评论按钮
    CLICK_AVATAR("9"),//点击头像按钮
    CLICK_SUBSCRIBE("10"),//点击sub按钮
    CLICK_PUSH("11"),//点击推送标签
    CLICK_SHARE("12");//点击分享
}
