/*
 * Defines a flat table of int event codes, one named constant per event, grouped loosely by
 * feature: chat, live and party rooms, groups, moments, tasks, recharge and home-page refreshes.
 * Because the type is an interface, every field is implicitly public, static and final, and each
 * is set from a literal. That makes each code a compile-time constant: a switch can use it as a
 * case label, and the compiler copies its value into the classes that use it. The values are
 * distinct, so any two events can be told apart by number alone and a switch over several codes
 * stays compilable.
 */
package com.jalmezo.commonmodule.eventbus;

/**
 * 消息定义className_业务名
 */
public interface EventConstant {

    /**
     * The first entry is not the lowest code. It is 2016, while the smallest value, 2001, belongs
     * to CHAT_MSG further down, so a constant's position says nothing about its number.
     */
    int SYNCHRO_MSG_TOCHAT = 2016;
    int MSG_CENTER_UPDATE = 2002;//消息中心更新消息列表
    int SESSIONKEY_REFRESH = 2003;//刷新sessionKey
    int NIM_LOGIN = 2006;//云信登录成功广播
    int FRAGMENT_TOPTAB_SELECT = 2005;//刷新首页tab选择

    int ENTER_SYSPAGE_REFRESH = 2008;//提醒主页面刷新状态
    int KILL_PROCESS = 2011;//杀死进程

    /**
     * This constant, the next one and MSG_LIVE_FINISHPAGE share a description but use three
     * values, 2031, 2032 and 2034, so a receiver matching one of them does not match the other
     * two.
     */
    int MSG_CLOSE_LIVEROOM = 2031;//关闭直播间
    int MSG_CLOSE_LIVEROOM_WITHOUT_DIALOG = 2032;//关闭直播间

    int MSG_LIVE_FINISHPAGE = 2034;//关闭直播间
    int MSG_LIVE_GIFTBOARD_DIMISS = 2035;
    int MSG_LIVE_GIFTBOARD_SHOW = 2036;

    /**
     * Closing and opening the mic are two codes, 2043 and 2044, rather than one code with a flag,
     * so each needs its own match.
     */
    int MSG_LIVE_IS_CLOSE_MIC = 2043;
    int MSG_LIVE_OPEN_MIC = 2044;

    int MSG_NO_COVER = 2046;

    /**
     * The one-to-one resend (2007) and the group resend on the next line (2083) have the same
     * description but different values; handling one does not cover the other.
     */
    int CHAT_MSG_RESEND = 2007;//违规消息重新发送
    int CHAT_GROUP_MESSAGE_RESEND = 2083;//违规消息重新发送
    int MSG_START_FASTMATCH = 2025;//提醒设置首页开始快速匹配


    /**
     * This and the next constant carry one description yet are 2019 and 2018, with the lower value
     * declared second.
     */
    int MSGCOLLECTION_SET_PREVIEW = 2019;//女的高级匹配跳转编辑资料页面
    int MSG_SET_PREVIEW = 2018;//女的高级匹配跳转编辑资料页面

    int MSG_UPDATE_STRANGERCOLLECTION = 2023;//通知更新陌生人收藏
    int MSG_LOAD_ALL = 2022;

    int LANGUAGE_SELECT_DIMISS = 2038;//语言选择弹窗消失更新网络请求Header中Language

    int MSG_OPEN_TOP_WHEEL_DIALOG = 2040;//打开幸运转盘
    int MSG_OPEN_LUCKY_SLOTS_GAME = 2041;//打开幸运老虎机
    /**
     * The explicit public static final modifiers first appear here. In an interface they change
     * nothing, so entries written with or without them behave the same.
     */
    public static final int MSG_LIVE_REFRESH_LIST = 2039; //发了亲密度礼物或者要取消高级，需要刷新首页列表和大厅列表
    /**
     * Like the pairs above, 2021 and 2020 share a comment but are separate events.
     */
    int SWEET_NOTIFY = 2021;//首页刷新亲密度云信消息
    int FOCUS_NOTIFY = 2020;//首页刷新亲密度云信消息
    int MSG_NETWORK_QUALITY = 2030;//网络检测结果
    int MSG_FAST_MATCH_DIALOG_DISMISS = 2029;//快速匹配失败后Dialog dismiss
    int MSG_LIVEPROFILE_CLICK_GIFT = 2033;
    int MSG_SHOW_USER_HEAD = 2045;//显示用户头像
    int MSG_FACE_RECOGNITION_COUNT_DOWN = 2042;//人脸识别开启后，头像刷新倒计时
    /**
     * 2307 stands far above its 20xx neighbours; the adjacent value 2308 is
     * SHOW_USER_LIVE_GUIDE_DIALOG, declared much later.
     */
    int USER_BEHAVIOR_REPORT_ENTITY = 2307;//用户行为阻报数据通知消息
    int CHAT_MSG = 2001;
    int REDISPLAY_GIFT_BROAD_LIVE_PARTY = 2061;//群聊界面显示礼物动画
    int HIDE_GIFT_BROAD_LIVE_PARTY = 2060;//群聊界面隐藏礼物动画
    int RESET_OPEN_BOX = 2059;//开宝箱重置
    int OPEN_GAME = 2058;//新增游戏
    /**
     * Closing and opening the float window take adjacent values, 2052 and 2053. They are separate
     * events, not one event with a state.
     */
    int MSG_CLOSE_FLOAT_WINDOW = 2052;//关闭悬浮窗
    int MSG_OPEN_FLOAT_WINDOW = 2053;//开启悬浮窗
    int SHOW_LUCKY28 = 2017;
    int VIDEOCHAT_SUPERVISE = 2014;

    /**
     * Declared in the order 2185, 2187, 2186; nothing in this table depends on declaration order.
     */
    int POST_HOME_MOMENT = 2185;//发布主页朋友圈
    int REFRESH_TASK_PAGE = 2187; //刷新任务页
    int SWITCH_TASK_CHILD_PAGE = 2186; //切换任务中心子页面
    int SHOW_AUTO_ANSWER_DIALOG = 2257; // 显示自动接听的提示窗口

    int SAME_DEVICE_REGISTER_IGNORE = 2255; //同一台设备重复注册不显示资料页

    /**
     * The task and sign-in codes from here run from 2188 up to 2201 and skip 2189, which no
     * constant in this table uses.
     */
    int RECHARGE_TASK_MONTHLY = 2188;//月卡领取成功
    int TASK_SYNC_MONTH_COUNTDOWN_TIME = 2190;//开始同步月卡倒计时
    int RECHARGE_TASK_MONTHLY_SUCCESS = 2191;//充值月卡成功
    int MSG_APPLINK_CURRENT_PAGE_LEAVE = 2192;//在当前页面跳转applink，处理当前页面关闭事件
    int OPEN_AD_LIST_PAGE = 2193;//跳转任务广告列表页
    int HOME_TAG_MOMENT = 2194;//切换到サクラの今 tag
    int SCROLLOW_TO_CURRENT_REWARD = 2195;//滚动到对应的奖项
    int HIDE_REWARD_RED_TAG = 2196;//隐藏奖挂tag
    int SHOW_SIGN_DIALOG = 2197;
    int SHOW_PROMOTE_RANKING_DIALOG = 2198;

    int SHOW_AUTO_SIGN_DIALOG_SUCCESS = 2199;
    int SHOW_TASK_COMPLETE = 2200; //显示任务完成
    int JOIN_USER_DETAIL_INFO_PAGE = 2201; //加入用户详情页展示
    int OPEN_MY_POST_PAGE = 2211;

    /**
     * 2183 and 2184 share a description but are distinct events.
     */
    int JOIN_RANDOM_LIVE_ROOM = 2183; //加入随机聊天直播间
    int JOIN_RANDOM_DATING_ROOM = 2184; //加入随机聊天直播间
    /**
     * 2256 fills the gap between SAME_DEVICE_REGISTER_IGNORE (2255) and SHOW_AUTO_ANSWER_DIALOG
     * (2257) declared just above, not a slot next to the other random-room codes.
     */
    int JOIN_RANDOM_LINE_LIVE_ROOM = 2256; //加入随机连麦直播间
    public static final int PACKAGE_GIFT_BTN_HIDE = 2182;//包裹礼物小红点
    public static final int GOTO_GROUP_OPEN_CHAMET_RACE=2231;//开启chamet游戏
    public static final int GOTO_GROUP_OPEN_LUCKY_28 = 2232;//开启lucky28游戏
    /**
     * 2426 is the largest four-digit code in the table, so a new four-digit value above it cannot
     * collide with any existing entry.
     */
    public static final int GOTO_GROUP_OPEN_LUCKY_28_Pro = 2426;
    public static final int SWITCH_ROOM_CLEAR_SCREEN_MODE=2204;//跳转播间清除屏幕

    /**
     * The group-room block mixes 2092 and 2093 with values from 2101 to 2111. No constant uses
     * 2102, and 2103 to 2106 are declared further down.
     */
    public static final int GROUP_CHANGE_ADMIN = 2108;
    public static final int GROUP_CLOSE = 2109;
    public static final int GROUP_CLOSE_DOWN_MIC = 2110;
    public static final int GROUP_SHOW_DIAMOND_PACKET_DIALOG = 2111; //直播间弹DiamonPacket
    public static final int GROUP_UP_MIC = 2107; // 上麦涉及卡片显示页面
    public static final int GROUP_ADMIN_REMOVE_MIC = 2101;
    public static final int GROUP_SET_SUCCESS = 2092;
    public static final int CREATE_GROUP_SUCCESS = 2093;
    public static final int GROUP_ROOM_MOTION_GRAPH = 2171;
    public static final int COMMENT_LIST_MOMENT_MORE_REPORT = 2159; // 朋友圈详情页更多举报
    public static final int COMMENT_LIST_MOMENT_MORE_DELETE = 2160; // 朋友圈详情页更多删除
    public static final int COMMENT_LIST_SEND_MOMENT_COMMENT_SUCCESS = 2157;
    public static final int REFRESH_COMMENT_LIST = 2161; // 广播刷新评论列表
    public static final int JOIN_LABEL_LIST_ROOM = 2358; //加入标签列表固定直播间
    public static final int MESSAGE_REFRESH_MOMENT = 2163; // 消息页面刷新朋友圈
    public static final int MESSAGE_GO_TO_ROOM = 2418; // message to live room

    public static final int MOMENT_NOTIFICATION_HEAD_TO_USER_DETAIL = 2164; //从通知框跳转到用户详情页
    public static final int MOMENT_ADD_NEW_CONTENT = 2168; //添加新的内容 提示刷新
    public static final int MOMENT_LIVE_GIFT_SEND_TO_MOMENT = 2167; // 从直播间送礼发广播给朋友圈
    public static final int START_TO_FAST_MATCH = 2166;// 开始类似快速视频的界面

    public static final int CLOSE_RECHARGE_DIALOG = 2079;//关闭充值弹框
    public static final int FACE_VERIFICATION_SUCCESS_START_FAST_MATCH = 2080; //发广播给快速视频匹配界面，人脸认证成功之后继续
    public static final int CHECK_CALL_NEXT_VIDEO_CHAT_PERMISSION = 2065; //是否同意下一位免费
    public static final int UPDATE_CALL_NEXT_BTN_STATUS = 2063; //刷新下一位按钮状态
    public static final int ANSWER_VIDEO_CHAT_REQUEST_DISMISS_DIALOG = 2124; //关闭视频聊天的弹框
    public static final int SWITCH_VIDEO_CHAT_FRAGMENT = 2064; //切显示哪个界面当做首页，0:快速视频 1:挂断页面


    /**
     * The VIDEO_ codes in this group-chat block (2415, 2408, 2389) belong to a much higher range
     * than the 2084 to 2098 chat codes around them.
     */
    public static final int CHAT_GROUP_MESSAGE = 2086;
    public static final int CHAT_GROUP_SHOW_GIFT_DIALOG = 2084;
    public static final int CHAT_GROUP_CALL_VIDEO_CHAT = 2085;
    public static final int CHAT_GROUP_NOTIFY_MESSAGE = 2088;
    public static final int GROUP_PLAY_AUDIO = 2113;
    public static final int VIDEO_TRANSLATE_LANGUAGE = 2415;
    public static final int VIDEO_CHAT_ONE_CLICK_GIFT = 2408;
    public static final int CHAT_GROUP_SHOW_USER_DIALOG = 2087;
    public static final int CHAT_GROUP_SHOW_LUCKY_DIALOG = 2090;
    public static final int CHAT_GROUP_SHOW_LUCKY_GIFT = 2091;
    public static final int CHAT_SEND_INTEREST_MSG = 2338; // 直播间聊天窗口 发送兴趣消息
    public static final int CHAT_GROUP_SET_PRIVATE_SUCCESS = 2098;
    public static final int CHAT_GROUP_SET_VISITOR_SUCCESS = 2347;
    public static final int VIDEO_CHAT_INSERT_HINT = 2389; // 插入一条通知
    public static final int CHAT_GROUP_DELETE_GROUP = 2095;
    public static final int CHAT_GROUP_SEND_AT_HER_MESSAGE = 2097;
    public static final int GROUP_ADMIN_MANAGE_REMOVE_MEMBERS = 2096;
    public static final int CHAT_GROUP_LEAVE_GROUP = 2094;
    public static final int CHAT_GROUP_APPLY_JOIN_GROUP = 2129;
    public static final int LIVE_CHAT_SHOW_DIALOG = 2128;
    public static final int CHAT_GROUP_ADMINISTRATOR_FINISH = 2125;
    public static final int CHAT_SMALL_HEAD_SHOW_POP = 2137; //直播间群聊界面 使用礼物获得积分展示弹窗

    public static final int CHAT_GROUP_HIDE_BOTTOM_MORE = 2126; //隐藏底部+号视图
    public static final int CHAT_GROUP_UPDATE_VISITOR_STATUS = 2130;

    public static final int LIVE_ROOM_CLOSE_MESSAGE_WINDOW = 2127; //关闭群聊页消息窗口
    public static final int GROUP_CLOSE_MESSAGE_WINDOW = 2133;
    public static final int SHOW_DISCOUNT_COUPON = 2132;
    public static final int SWITCH_LIVE_ROOM = 2134;
    public static final int DISMISS_LIVE_RECOMMEND_LIST = 2135;
    // 后台返回刷新数据
    public static final int APP_BACK_TO_REFRESH_DATA = 2181;
    /**
     * FOLLOW_REFRESH keeps the low value 2010 even though it is declared among codes in the 2300s.
     */
    public static final int FOLLOW_REFRESH = 2010; // 关注列表刷新
    public static final int RESTART_RECHARGE_PAGE = 2382; // retart recharge page
    public static final int CHECK_RECOMMEND_B_FREE = 2012;
    public static final int SHOW_DIALOG_CLOSE_FAST_VIDEO_NO_FACE = 2069;
    public static final int SCROLL_LIST_VIEW = 2245;
    public static final int RESET_PASSWORD_SUCCESS = 2281;
    public static final int GROUP_START_OR_END_MIC = 2103; // 开启or关闭麦
    public static final int GROUP_UP_OR_DOWN_MIC = 2104;
    public static final int GROUP_MAIN_SMALL_FORMS_CONDUCT = 2106;//隐藏主，小窗体
    public static final int GROUP_CLOSE_OR_OPEN_VOLUME = 2105;    //开启或关闭语音声音大小
    public static final int GROUP_UPDATE_DIAMOND_PACKET_MAG = 2121;//直播间更新DiamondPack
    public static final int GROUP_SEND_DIAMOND_PACKET_SUCCESS_MAG = 2123; //通知直播间界面 可以显示钻石信息
    public static final int SHOW_CHARGE_DIALOG = 2339; // 显示充值提示弹窗
    public static final int CHECK_CREATE_LIVE_AND_ROOM = 2335; // 检查自建直播间或开始直播
    /**
     * With CHAT_SEND_INTEREST_MSG (2338) and SHOW_CHARGE_DIALOG (2339) declared above, all ten
     * values from 2330 to 2339 are taken. Example: 2330 is here and 2331 is JOIN_ASSIGN_LIVE two
     * lines down.
     */
    public static final int JOIN_ASSIGN_LIVE_ROOM = 2330; // 加入指定直播间
    public static final int JOIN_RANDOM_LIVE_AND_ROOM = 2346; // 随机加入直播间HOME
    public static final int JOIN_ASSIGN_LIVE = 2331;
    public static final int JUMP_BIG_WIN = 2334;
    public static final int JUMP_BIG_WIN_HISTORY = 2336;
    public static final int BIG_WIN_OPEN_HALF_USERINFO = 2337;
    public static final int CLOSE_LIVE_ROOM_FOR_JUMP_LIVE = 2333;
    public static final int VIDEO_INTEREST_SAME_TIP = 2332;
    // 视频直播
    public static final int UPDATE_COVER_SUCCESS = 2068;//上传封面成功
    /**
     * 2326 to 2329 are split across this block in the order 2328, 2329, 2326, 2327, mixed with low
     * codes such as 2067 and 2068.
     */
    public static final int REFRESH_RECHARGE_PAGE_MY_DIAMOND = 2328;
    public static final int CLOSE_LIVE_ROOM_WITH_END_PAGE = 2329;
    public static final int VIDEO_SCREEN_SHOT_STATUS = 2326;
    public static final int SHOW_UPDATE_COVER_DIALOG = 2067;//刷新封面失败弹框
    public static final int SEND_MOMENT_CHANGE_SHARE_GROUP = 2141;//改变朋友圈分享上的群
    public static final int SEND_GIFT_FOR_BOX = 2076;   //打开礼物列表
    public static final int LIVE_ROOM_END_TO_ROOM = 2327;   //退出直播间页面
    public static final int REFRESH_GIFT_HONOR_ALL_DATA = 2300;   //刷新总榜数据
    public static final int WEALTH_SEND = 2299;     //致富幼儿园fragment 送礼


    /**
     * The moment-list filters by country, language and all are 2348 to 2350. The live-list filters
     * below keep the same country, language and all order at 2354 to 2356, six values higher.
     */
    public static final int MOMENT_REFRESH_LIST_BY_SELECTED_COUNTRY = 2348;
    public static final int MOMENT_REFRESH_LIST_BY_SELECTED_LANGUAGE = 2349;
    public static final int MOMENT_REFRESH_LIST_BY_ALL = 2350;
    /**
     * 2351 sits between the two filter sets, and no constant uses 2352 or 2353.
     */
    public static final int V0_OPEN_GAME = 2351;
    public static final int REFRESH_MOMENT_DETAIL = 2152;
    public static final int REFRESH_MOMENT_READ_POINT = 2153;
    public static final int REFRESH_MOMENT_LIST_HOME = 2154;

    public static final int SEND_MOMENT_COMMENT_SUCCESS = 2142;
    public static final int PAY_CALL_BACK_FOR_AF = 2301;//af点弹出充值钻石
    public static final int GOOGLE_REPLENISHMENT_SUCESS_SHOW_POP = 2298;//谷歌充值成功
    public static final int SHARE_MOMENT_TO_GROUP = 2150;

    public static final int MOMENT_MORE_SHARE_GROUP = 2147;
    public static final int MOMENT_MORE_REPORT = 2148;
    public static final int MOMENT_MORE_DELETE = 2149;
    public static final int REFRESH_LIVE_FANS_INFO = 2302;
    public static final int HOT_MAIN_REFRESH_CITY = 2303;

    /**
     * The country filters for area (2304), moment (2348), live (2354) and rank (2357) are four
     * separate codes, so each list's receiver reacts only to its own.
     */
    public static final int AREA_REFRESH_LIST_BY_SELECTED_COUNTRY = 2304;
    public static final int LIVE_REFRESH_LIST_BY_SELECTED_COUNTRY = 2354;
    public static final int LIVE_REFRESH_LIST_BY_SELECTED_LANGUAGE = 2355;
    public static final int LIVE_REFRESH_LIST_BY_ALL = 2356;
    public static final int RANK_REFRESH_LIST_BY_SELECTED_COUNTRY = 2357;

    public static final int HIDE_LUCKY_GIFT_WIN_DIALOG = 2119;


    public static final int CHANGE_BOTTOM_BAR_BG = 2325;

    public static final int SET_USER_REMARK_SUCCESS = 2242;
    public static final int SET_USET_SELF_INTRODUCTION = 2243;

    public static final int REPORT_USER_SUCCESS = 2241;

    public static final int SET_LIVE_ROOM_OTHER_BACKGROUND = 2240;
    public static final int SET_LIVE_ROOM_BACKGROUND = 2239;
    public static final int SET_FAST_MATCH_BTN_STATUS = 2237;
    public static final int NEW_FAST_VIDEO_NEXT = 2236;
    public static final int SEND_MOMENT_GIFT_SUCCESS = 2233;

    public static final int GOOGLE_LOGIN_SUCCESS = 2253;
    public static final int MOMENT_GO_TO_TIKTOK = 2169;
    public static final int MOMENT_GO_TO_LIVE_ROOM = 2170;

    public static final int REFRESH_MOMENT_FOLLOW_STATUS = 2252;
    public static final int JOIN_RANDOM_PK_LIVE_ROOM = 2220;

    public static final int MENU_FOLLOW_STATUS = 2247;

    /**
     * FOLLOW_STATUS (2246) and MENU_FOLLOW_STATUS (2247) are adjacent but separate, and both
     * differ from REFRESH_MOMENT_FOLLOW_STATUS (2252) and FOLLOW_REFRESH (2010).
     */
    public static final int FOLLOW_STATUS = 2246;
    public static final int SEND_GROUP_LUCKY_PACKET = 2230;
    /**
     * The group and visitor variants of the lucky games use unrelated values. The wheel is 2221
     * here against 2235 for visitors, and the slots are 2203 against 2234.
     */
    public static final int GOTO_GROUP_OPEN_LUCKY_WHEEL = 2221;
    public static final int GOTO_VISITOR_GROUP_OPEN_LUCKY_SLOTS = 2234;
    public static final int GOTO_VISITOR_GROUP_OPEN_LUCKY_WHEEL = 2235;

    public static final int HOME_GO_TO_FAST = 2251;
    public static final int UPLOAD_VIDEO_CHAT_COVER = 2322;

    /**
     * The click event is 2380, while the matching button refresh,
     * LIVE_BOTTOM_REFRESH_CLICK_SEND_GIFT_BTN, is 2381, declared further down.
     */
    public static final int LIVE_BOTTOM_CLICK_SEND_GIFT = 2380;

    public static final int UPLOAD_BYTE_DANCE_LOG_FILE = 2366;

    public static final int GOTO_GROUP_OPEN_BUCKET_LUCKY = 2362;
    public static final int CLICK_LIVE_LUCKY_28_WIN_INFO = 2363;
    public static final int CLICK_BIGWIN_IN_PENDANT = 2364;

    /**
     * Discover has a third set of filter codes, 2394 for country and 2395 for language, with no
     * all variant in this table.
     */
    public static final int LIVE_DISCOVER_SELECTED_COUNTRY = 2394;
    public static final int LIVE_DISCOVER_SELECTED_LANGUAGE = 2395;
    public static final int DISCOVER_INNER_PAGE_CLOSED = 2397;
    public static final int FACE_VERIFICATION_AUDIT_NOTIFY = 2407;//人脸认证审核通过

    /**
     * 2403 to 2407 are all taken, declared here in the order 2407, 2406, 2404, 2405, 2403.
     */
    public static final int ALBUM_AUDIT_NOTIFY = 2406;//相册审核通过
    public static final int ALBUM_REFRESH = 2404;
    public static final int DISCOVER_INNER_PAGE_OPEN = 2405;
    public static final int RECHARGE_ALBUM_PLUS_SUCCESS = 2403;
    public static final int MATCH_WAIT_HEART_TIME_OUT = 2400;
    public static final int REFRESH_USER_INFO = 2425;//更新用户信息
    /**
     * LIVE_PK_TAKE_AWAY keeps the low value 2100 among codes in the 2400s.
     */
    public static final int LIVE_PK_TAKE_AWAY = 2100;
    public static final int LIVE_ROOM_REFRESH_MIC = 2270;

    public static final int CLOSE_LIVE_RECOMMEND_LIST = 2136;

    /**
     * 2311 to 2313 are declared in the order 2311, 2313, 2312.
     */
    public static final int LIVE_KEYBOARD_SHOW_OR_HIDE = 2311;
    public static final int PARTY_ROOM_GAME_SHOWN_STATUS = 2313;
    public static final int USER_CHOOSE_BACKPACK_SUCCESS = 2312;


    public static final int LIVE_BOTTOM_REFRESH_CLICK_SEND_GIFT_BTN = 2381;

    public static final int REFRESH_MOMENT_LIST_DATA = 2244;
    public static final int SEND_MY_GREETING_WORDS_MESSAGE_TO_SINGLE = 2264;


    public static final int REFRESH_DISCOVER_CARD_ITEM = 2396;
    public static final int REFRESH_GAME_MY_BALANCE = 2262;

    public static final int PLAY_GAME_TIME_LOG = 2361;
    public static final int REFRESH_ROOM_AUDIENCE_LIST = 2360;


    public static final int SWITCH_HOME_MOMENT_PAGE =2342;      //跳转首页某tab
    public static final int DIALOG_SYSTEM_MESSAGE_201 =2266;      //显示系统消息，201弹框
    public static final int DIALOG_SYSTEM_TOAST_MSG =2413;      //显示系统消息，toast提示

    public static final int REFRESH_MY_GREETING_WORDS_LIST =2263;  /** 我的 --> 个人资料  -- > 色令智昏 -- >招呼语 -- > 经常用 -->刷新常用语列表 */

    public static final int LIVE_ROOM_UP_MIC = 2269;    //通知直播间主播端 开好麦
    public static final int DIALOG_SYSTEM_MESSAGE =2265;      //显示系统消息，200弹框

    /**
     * 2218 is the value the live-line run further down skips over.
     */
    public static final int LIVE_LINE_SHOW_PROFILE = 2218;
    public static final int USER_EDIT_SEX = 2388;

    /**
     * This is the only five-digit value; it lies outside the 2001 to 2426 span every other code
     * here occupies.
     */
    public static final int CHECK_SHOW_FIRST_RECHARGE_DIALOG = 22824;

    public static final int USER_LEVEL_UPDATE = 2416;//用户等级更新

    public static final int SHOW_FAST_BTN = 2249; //首页上方需要展示快速匹配按钮
    public static final int SHOW_GROUP_MIC_PLAY_LIST = 2209;
    public static final int GET_FANS_RANKING_GIFT = 2207;
    public static final int GOTO_GROUP_OPEN_LUCKY_SLOTS = 2203;
    public static final int GOTO_GROUP_OPEN_LUCKY_BOX = 2324;
    public static final int RELOAD_ROOM_LIST_INFO = 2205;
    public static final int SHOW_HIDE_LIVE_DRAWABLE_LIST = 2206;
    public static final int LIVE_BIZCODE_RACE_GAME = 2272;
    public static final int USER_LANGUAGE_CHANGE = 2409;
    public static final int UPDATE_PACKAGE_CODE = 2411;
    public static final int JOIN_RANDOM_GROUP_ROOM = 2210;
    public static final int RETURN_DIAMOND_CLAIM_SUCCESS = 2410;
    public static final int LEAVE_RY_CHAT_ROOM = 2271;

    public static final int MANUAL_SIGN_IN_SUCCESS = 2273;
    public static final int BIG_WIN_3_OPEN=2412; //检查大奖

    public static final int GOTO_CHANGE_LANGUAGE=2414; //跳转语言切换
    public static final int CHECK_SHOW_EARN_FLOAT=2178; //检查是否显示赚钻
    /**
     * KICK_OUT_REASON is 2009, one of the lowest codes, even though it is declared this late.
     */
    public static final int KICK_OUT_REASON = 2009;//踢人下线 冲刺版

    public static final int SHOW_RECHARGE_DIALOG=2275; // Trigger second recharge

    public static final int CHECK_SHOW_FIRST_HT_RECHARGE=2274; // Generate first recharge data

    public static final int UPLOAD_EXCEPTION_FILE=2277;
    public static final int MINE_REFRESH_MESSAGE_UN_READ=2285;
    public static final int LIVE_ROOM_BOTTOM_LEAVE=2268;
    public static final int LIVE_ROOM_BOTTOM_TURN_OFF_CAMERA=2267;

    /**
     * The PK-line codes are 2385, 2386 and 2384; no constant uses 2383.
     */
    public static final int LIVE_PK_LINE_TIMER_END=2385;
    public static final int LIVE_PK_LINE_UPDATE_PK_LINE_BTN=2386;
    public static final int LIVE_PK_LINE_UPDATE_MIC_INFO=2384;

    /**
     * The three bottom-bar buttons take the consecutive values 2258 to 2260.
     */
    public static final int LIVE_BOTTOM_CLICK_PK_BTN=2258;
    public static final int LIVE_BOTTOM_CLICK_LINE_BTN=2259;
    public static final int LIVE_BOTTOM_CLICK_MUSIC_BTN=2260;


    public static final int HOME_DISPOSE_PAGE_STAY_DURATION=2391;
    public static final int REFRESH_COVER_PIN=2392;
    public static final int LIVE_BEAUTY_GIFT=2393;

    public static final int REFRESH_TASK_VIDEO_AD_S=2359;//视频任务初始化完成

    public static final int SHOW_HIDE_LIVE_DRAG_VIEW=2131;
    /**
     * The open event (2345) is declared before its status event (2344). They are two separate
     * codes.
     */
    public static final int OPEN_PARTY_MUSIC_VIEW=2345;//打开派对音乐界面
    public static final int PARTY_MUSIC_PLAYING_STATUS=2344;//party 音乐播放状态

    /**
     * Going to the game room (2297) and closing it (2296) are separate codes, with the lower one
     * declared second.
     */
    public static final int TASK_GO_GAME_ROOM=2297;   //通知首页跳转游戏

    public static final int TASK_GO_GAME_ROOM_TO_CLOSE_LIVE_ROOM=2296;   //关闭游戏直播间

    public static final int PREVENT_ADDICTION_STATUS = 2365;    //防沉迷状态

    // 跳转到直播间标签
    public static final int LIVE_LABEL_JUMP_FOLLOW=2172;
    /**
     * The three label jumps take the consecutive values 2172 to 2174 in follow, new, PK order.
     */
    public static final int LIVE_LABEL_JUMP_NEW=2173;
    public static final int LIVE_LABEL_JUMP_PK=2174;

    public static final int HIDE_FIRST_RECHARGE_DRAW=2390;

    public static final int REMOVE_PARTY_ADMIN=2399;

    /**
     * The live-line run goes 2212 to 2217 and then 2219, because 2218 is already
     * LIVE_LINE_SHOW_PROFILE; reusing it here would make the two events indistinguishable.
     */
    public static final int LIVE_LINE_INVITE_POP=2212;
    public static final int LIVE_LINE_CANCEL_INVITE=2213;
    public static final int LIVE_LINE_REPLACE_INFO=2214;
    public static final int LIVE_LINE_AGREE=2215;
    public static final int LIVE_LINE_ADD_NEW=2216;
    public static final int LIVE_LINE_LEAVE_OUT=2217;
    public static final int LIVE_LINE_COME_BACK=2219;

    // 3D 赛车跳转直播间
    public static final int CLICK_LIVE_RACE_3D_GAME_WIN_INFO=2315;
    /**
     * 2315 and 2316 are here, while 2314 is REFRESH_LIVE_ROOM_FAN_RANK a few lines below.
     */
    public static final int REFRESH_LIVE_FAN_TOP_VIEW=2316;

    public static final int SHOW_USER_LIVE_GUIDE_DIALOG=2308;

    /**
     * 2310 pairs with USER_CHOOSE_BACKPACK_SUCCESS (2312) and 2308 above; no constant uses 2309.
     */
    public static final int UPDATE_NEW_GIFTS_STATUS_SCENE_HAS_NOT_NEWS=2310; // 更新新增限时礼物状态场景没有数据
    public static final int CLICK_LIVE_RACE_GAME_WIN_INFO=2279;

    public static final int REFRESH_LIVE_ROOM_FAN_RANK=2314;

    public static final int USER_GREET_EDIT_RESULT=2417; //编辑是否字段结果的事件关联类

    public static final int SEND_CUSTOM_GIFT=2343;

    /**
     * 2340 and 2341 are the moment pin and detail events, while 2342, SWITCH_HOME_MOMENT_PAGE, is
     * declared elsewhere.
     */
    public static final int MOMENT_MORE_PIN_STATE=2340;
    public static final int VIDEO_CHAT_CLOSE_LIVE_DIALOG=2419;//关闭礼物弹窗
    public static final int MOMENT_REFRESH_DETAIL = 2341;//刷新自己的动态

    /**
     * No constant uses 2421, the value between this code and the blocked-user codes below.
     */
    public static final int LIVE_EDITE_HEIGHT_CHANGE = 2420;//直播间输入框高度改变

    public static final int LIMITED_GIFT_SEND_SUCCESS = 2402; // LUCKY BOX通知
    public static final int SEND_LIMITED_GIFT = 2401; // 限时动画通知
    /**
     * The closing entries count down, 2424, 2423, 2422, so the highest code in this group is
     * declared first.
     */
    public static final int BLOCK_ME_GIFT_MSG = 2424;//送礼广播帮助对方去掉fb好友
    public static final int LIVE_ROOM_BLOCK_ME_MIC_CHANGE =2423;//被拉黑上麦切换下麦
    public static final int LIVE_ROOM_BLOCK_ME_MSG_STATUS = 2422;//被拉黑用户在直播间不能发言
}
