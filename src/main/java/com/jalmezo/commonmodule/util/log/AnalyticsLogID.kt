/*
 * Groups the string ids that tag analytics events, along with two integer result flags and four
 * report type values, in a stateless singleton object. Every member is a const val, so each is a
 * compile-time constant that is inlined where it is used. The ids are neither sorted nor
 * contiguous, and the source comments group some of them loosely by feature.
 */
package com.jalmezo.commonmodule.util.log

/**
 * The values are scattered and out of order, so search the whole object before adding an id; "101"
 * is already used twice.
 */
object AnalyticsLogID {
    /**
     * These two flags are Int, while every event id below is a String, so neither can be passed
     * where an id string is expected.
     */
    const val SUCCEED = 0
    const val ERROR = 1

    /**
     * 拉取 SU Mei Device ID time
     */
    const val SU_MEI_GET_DEVICE_ID_TIME = "144"
    const val REPORT_MAKEUP_MEDIA_INFO = "120"
    const val AD_SHOW_NUMBER = "121"
    const val AD_CLICK_NUMBER = "122"

    /**
     * RTC 状态回调
     */
    const val ZEGO_ERROR_INFO = "138"

    /**
     * 兴趣标签选择操作
     *
     * 兴趣标签选择操作，兴趣标签点击完成或退出时触发。
     */
    const val INTEREST_TAG_SELECTED = "228"

    const val SYSTEMMSG_READ = "72"

    /**
     * 精彩病毒视频发送礼物，兴趣详情上报
     */
    const val INTEREST_INFO_REPORT = "239"

    /**
     * 付费推送点击
     */
    const val FCM_ClICK = "84"
    const val FCM_RECEIVE = "83"

    /**
     * 谷歌url带参收集
     */
    const val GOOGLE_URL_PARAMS = "90"

    /**
     * This is an event id for clicks. REPORT_TYPE_CLICK is a separate report type value, "2".
     */
    const val CLICK = "88"
    const val PROMOTIONAL_INFORMATION = "93"

    /**
     * 视频消息点击通话或视频通话
     */
    const val VC_MSG_ICON_CLICK = "229"

    /**
     * 语音消息请求
     */
    const val VOICE_DATA = "245"

    /**
     * 远程视频首帧
     */
    const val FIRST_REMOTE_VIDEO = "52"

    /**
     * 频道消息入口点击
     */
    const val VC_INTEREST_TOPIC_CLICK = "227"

    /**
     * 视频通话开通情况上报
     */
    const val VIDEO_CHAT_RECEIPT = "39"

    /**
     * 用于上报追查问题
     */
    const val VIDEO_CHAT_PERMISSION_REPORT = "443"

    /**
     * 消息点击类型
     */
    const val MESSAGE_CLICK_TYPE = "302"

    /**
     * 充值方式跳转成功
     */
    const val GOOGLE_PAY = "180"

    const val GOOGLE_PAY_ORDER_DETAIL = "197"

    /**
     * 邀请页web页面埋点
     */
    const val INVITE_ACTIVITY_WEB = "168"

    /**
     * 消息带按钮点击
     */
    const val MSG_WITH_BUTTON_CLICK = "198"
    const val VIDEO_CHAT_NOT_SUFFICIENT_FUNDS = "353"

    const val TURN_ON_NOTIFICATION_PERMISSION = "187"
    const val NOTIFICATION_PERMISSION = "178"

    const val COMMON_ERROR_CODE = "189"

    /**
     * race 游戏end统计
     */
    const val RACE_GAME_END_ERROR = "185"

    const val PARTY_LIST_INFO = "195" //组队列表信息上报

    const val BATTLE_GAME_VIDEO_CHAT_QUALITY = "196"

    const val INVISIBILITY_INFO = "263" //隐身模式上报

    const val MUSIC_SEARCH_INFO = "162" //音乐搜索

    const val NO_FACE_MASK_TIME = "215"

    const val OLD_LUCKY_NUMBER = "76" //获取旧幸运数

    const val PERMISSION = "181"
    const val EXCEPTION = "183"
    const val EXCEPTION_FILE_UPLOAD = "184"

    const val LIVE_INFO = "175"

    const val FACE_BEAUTY_PARAMS = "249" //美颜参数
    const val FILLUP_REWARD_BOX_SCENE = "250" //高昂价幸运宝箱点击
    const val DISCOVERY_DISLIKE = "269" //发现页点击不喜欢
    const val HTTP_SSL_DOMAIN_UPLOAD_IP = "126"
    const val GAME_GUIDE_DIALOG = "260" //游戏引导弹窗
    const val LIVE_FACE = "177" //直播捏脸切换

    const val LIVE_ROOM_BACKGROUND_SELECT = "205"

    /**
     * 内容和兴趣标签打点（点击和曝光）
     */
    const val POPULAR_INFO = "101"

    const val RACE_3D_GAME_FIRST_FRAME = "208"
    const val MOBILE_HARDWARE_INFO = "209"
    const val GAME_LOG = "262"
    const val GAME_SEND_GIFTS = "240"

    /*表情功能打点
     *统计使用次数
     */
    const val STICKER_USE_STATE = "134"

    const val HOME_TAB_BANNER_GET_ERROR = "275"
    const val REPORT_EXTERNAL_ROOT_FILE_STATUS = "285"
    const val LIVE_SCREEN_SHOT_ERROR = "276"
    const val LIVE_VIDEO_PULL_REPORT = "277"

    const val USER_REGISTER_INFO = "284"
    const val REPORT_RACE_GAME_EXCEPTION = "286"

    /**
     * This id is not the same as DATA_BASE_ERROR_INFO ("151") despite the similar name.
     */
    const val DB_ERROR_INFO = "161"
    const val MOMENT_USER_INFO_CHAT = "163"
    const val DDL_JOIN_ROOM = "280"
    const val DATA_MOMENT_VIDEO_INFO = "157"

    const val DATA_RN_REQUEST_ERROR_INFO = "160"
    const val DATA_LIVE_MUSIC_INFO = "158"
    const val DATA_BASE_ERROR_INFO = "151"

    const val FILTRATION_STATUS = "388"

    /**
     * 顶部banner点击率
     */
    const val BANNER_ACTIVITY_CLICK = "221"

    const val GOOGLE_UPDATE = "343"
    /**
     * Carries the same value "101" as POPULAR_INFO, so events logged under either name share one
     * id.
     */
    const val DISCOVER_INFO = "101"
    const val LUCKY_BOX_GET_RESULT_TIME = "259"
    const val AF_CONVERSION_DATA_SUCCESS = "115"

    const val VIDEO_TRANSLATE_OPEN_SUCCESS =
        "194" //通话内翻译打开成功

    const val REPORT_CLICK_GUIDE_SENDGIFT_CLICK = "191" //点击引导弹窗赠送礼物
    const val REPORT_CLICK_GUIDE_SENDGIFT_CONFIRM_CLICK = "192" //点击引导弹窗赠送礼物确认

    const val REPORT_GET_DDL = "193"

    const val GAME_RACE_RESOURCE_DOWNLOAD_ERROR = "320" //游戏资源下载错误
    const val REPORT_GREETINT_VIDEO_ZERO = "295" //打招呼点击
    const val REPORT_PAGE_STAY_DURATION = "296" //页面停留时间
    const val REPORT_PAGE_VISIT = "297" //页面访问
    const val REPORT_CRASH_WHITE_CATCH = "298" //白屏
    const val BEAUTY_RESOURCE_DOWNLOAD_ERROR = "303" //美颜资源下载错误
    const val AUDIO_OPTIMIZE_STOP_PUBLISH = "322" //音频优化，停止推流
    const val REPORT_VIDEO_PLAY_ERROR = "300" //播放视频异常统计

    // 用户操作
    const val GAME_USER_OPERATION = "339"
    /**
     * These four hold "1" to "4", and no event id in this object uses those strings, so they do
     * not collide with any id here.
     */
    const val REPORT_TYPE_EXPOSURE = "1"
    const val REPORT_TYPE_CLICK = "2"
    const val REPORT_TYPE_PURCHASE = "3"
    const val REPORT_TYPE_RECHARGE_OTHER = "4"
    const val LIVE_HOST_TRANSLATE = "390"

    // 首页进入前台数据统计
    const val HOME_LOG_UPLOAD = "391"

    const val AF_CHAMET_ACTIVATE = "165"//  首次激活
    const val AF_COMPLETE_REGISTRATION = "166"//注册
    const val AF_COMPLETE_ACTIVE = "167"//活跃
    const val RECHARGE_SUBS = "329"//充值订阅

    // h5打开游戏时间
    const val H5_GAME_HOMEPAGE_OPEN_DURATION = "355"

    // 直播间分享操作统计
    const val LIVE_SHARE_OPERATION = "348"

    /**
     * 用户私信
     */
    const val PRIVATE_MSG_INFO = "330"

    const val LIVE_ADU_TRANSLATE = "389"

    /**
     * The 302 in this name is not its value, which is "53". The id "302" belongs to
     * MESSAGE_CLICK_TYPE.
     */
    const val IM_302 = "53"
    const val BYTE_DANCE_LOG_FILE_UPLOAD = "270" // byteDance log file upload

    const val VC_VOICE_TRANSLATE = "362" // 翻译
    const val CHAMET_RANK_INFO = "364" // 新榜单的打点

    // 快速配对
    const val REQUEST_FAST_VIDEO_NO_FACE_REPORT = "424" // 人脸检测
    const val REQUEST_PARSE_ERROR = "397" // json解析失败
    const val REQUEST_FACE_AUTH_ERROR = "402" // 判断人脸失败
}
