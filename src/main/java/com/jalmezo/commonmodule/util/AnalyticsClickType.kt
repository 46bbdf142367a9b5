package com.jalmezo.commonmodule.util

/**
 * type is the numeric code. Values do not follow declaration order (9 sits between 3 and 4), so
 * look entries up by type, not by ordinal.
 */
enum class AnalyticsClickType(val type: Int) {

    RECOMMEND(1),//匹配

    SHARE_FACE_BOOK(2),

    SHARE_WHATS_APP(3),//WhatsApp

    COPY_SHARE_LINK(9),//复制链接

    HOME_FAST_BUTTON(4),//首页匹配icon点击

    FAST_DIALOG(5),//发起匹配弹框

    CALL_FAST_DIALOG(6),//语音邀请页 匹配通话(举报后出现)

    CARD_FAST_SVGA(7),//刷满一根卡片匹配

    FREE_FAST_DIALOG(8), //领虚幻币弹框开始匹配

    PARTY_LANGUAGE(10), //派对根据语言匹配

    LIVE_COUNTRY(11), //直播间根据国家匹配

    NEW_USER_CALL_NO_BALANCE_FAST_MATCH_TOP_UP(12), //新用户打电话无余额下 快速匹配充值

    HOME_DISCOVER(13), //首页发现
    HOME_POPULAR(14), //首页流行
    HOME_NEARBY(15),  //首页附近
    HOME_LIKE(16),    //首页喜爱
    HOME_RECOMMENDONLINE(17),   //首页在线推荐
}
