package com.jalmezo.commonmodule.util.log

/**
 * The pages whose stay time and visits are reported, by the id the report carries.
 */
enum class PageIds(val pageId: Int) {
    LIVE_FEED(1),
    DISCOVERY_FEED(2),
    LANGUAGE_LIST_PAGE(3),
    USERDETAILS(4),
    GROUP_CHAT(5),
    VIDEO_FOLLOW(6),
    VIDEO_MOMENT(7),
}
