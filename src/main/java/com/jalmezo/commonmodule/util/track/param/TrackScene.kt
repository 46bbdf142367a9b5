/*
 * Lists the scenes where user actions are tracked, each carrying a string id. Constant names and
 * ids do not always match: DISCOVERY_FEED carries video_feed and DISCOVERY_NEARBY carries
 * video_nearby.
 */
package com.jalmezo.commonmodule.util.track.param

/**
 * sceneId is a var, and each constant is a single shared instance, so reassigning it changes the
 * id for every user of that constant.
 */
enum class TrackScene(var sceneId: String) {

    //首页列表
    DISCOVERY_NEARBY("video_nearby"),
    LIVE_NEARBY("live_nearby"),
    LIVE_DISCOVER("discover_feed"),
    LIVE_FRIENDS("friends_feed"),
    LIVE_DISCOVER_CARD("discover_feed_up"),
    PRIVATE_FEED("private_feed"),
    DISCOVERY_FEED("video_feed"),
    LIVE_FEED("live_feed"),
    LIVE_FOLLOW("live_follow"),
    LIVE_NEW("live_new"),
    LIVE_POPULAR("live_popular"),
    LIVE_MULTI("live_multi"),
    LIVE_GAME("live_game"),
    PARTY_NEARBY("party_nearby"),
    PARTY_FEED("party_feed"),
    PARTY_FOLLOW("party_follow"),
    PARTY_FOCUS_LIST("party_focus_list"),


    USER_HOMEPAGE("user_homepage"),
    USER_INFO("user_info"),

    LIVE_ROOM("live_room"),
    PARTY_ROOM("party_room"),

    LIVE_CLOSING("live_closing"),      //关播页

    LIVE_ROOM_MIC_UP("mic_up"),
    MY_FRIENDS("my_friend"),
    MY_FOLLOWS("my_follow"),
    MY_FANS("my_fans"),

    MY_MESSAGE("my_message"),
    MY_SMALL_MESSAGE("my_small_message"),
    RANDOM_MATCH_DIALOG("random_match_dialog"),
    PRIVATE_CHAT("private_chat"),
    PRIVATE_SMALL_CHAT("private_small_chat"),
    STRANGER_LIST("stranger_list"),
    GROUP_CHAT("group_chat"),

    RANK_CHARM("charm_list"),
    RANK_WEALTH("wealth_list"),
    RANK_ACCEPT_GIFTS("accept_gifts"),
    RANK_SEND_GIFTS("send_gifts"),
    TOP_GIFTS("top_gifts"),
    MOMENT_VIDEO("moment_video"),
    MOMENT_FEED("moment_feed"),
    MOMENT_FOLLOW("moment_follow"),
    /**
     * Uses user_homepage_moment rather than the moment_ prefix of its neighbours.
     */
    MOMENT_DETAIL("user_homepage_moment"),

    WEEKLY_FANS_RANK("week_fans"),
    ALBUM_RANK("album_rank"),
    INVITE_PUSH("invite_push"),

    ROOM_SHARE("room_share");  //直播间分享
}
