/*
 * Holds the numeric source codes for recharge entry points, grouped by range: single digits and
 * 12, 24, 26 for general pages, the 100s for the live room, the 200s for the party room, the 300s
 * for chat group and list pages, and 500 for the monthly task page. The companion is named
 * SourceConstant, so the codes read as RechargeConstant.X or RechargeConstant.SourceConstant.X.
 */
package com.jalmezo.commonmodule.widget.dialog.recharge

class RechargeConstant {

    companion object SourceConstant {


        //我的页
        const val RECHARGE_SOURCE_PAGE_MINE = 1

        //vc快充
        const val RECHARGE_SOURCE_VC_FAST_2 = 2

        //vc送礼快充
        const val RECHARGE_SOURCE_VC_SEND_GIFT_FAST_3 = 3

        /**
         * Passive variant of source 2, one number higher; 5 pairs with 3 the same way, and 8 with
         * 7 below.
         */
        const val RECHARGE_SOURCE_VC_FAST_PASSIVE_4 = 4

        const val RECHARGE_SOURCE_VC_SEND_GIFT_FAST_PASSIVE_5 = 5

        //PC端视频通话余额不足弹窗
        const val RECHARGE_SOURCE_PC_VIDEO_CHAT_AMOUNT = 6


        //PC送礼快充
        const val RECHARGE_SOURCE_PC_SEND_GIFT_FAST_7 = 7

        const val RECHARGE_SOURCE_PC_SEND_GIFT_FAST_PASSIVE_8 = 8

        const val RECHARGE_SOURCE_FAST_MATCH_PAGE_PASSIVE_12 = 12
        const val RECHARGE_SOURCE_FAST_MATCH_PAGE_26 = 26


        //视频卡片页
        const val RECHARGE_SOURCE_CALL_CARD_PAGE_24 = 24


        //直播间默认充值
        const val RECHARGE_SOURCE_LIVE_ROOM_DEFAULT = 100
        /**
         * Each game below has a plain code and an _AMOUNT code one higher, for example race car
         * 105 and 106; the lucky box has only 109.
         */
        const val RECHARGE_SOURCE_LIVE_ROOM_FAST = 101
        const val RECHARGE_SOURCE_LIVE_ROOM_INSUFFICIENT_AMOUNT = 102
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_LUCKY = 103
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_LUCKY_AMOUNT = 104
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_RACE_CAR = 105
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_RACE_CAR_AMOUNT = 106
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_TURNTABLE = 107
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_TURNTABLE_AMOUNT = 108
        const val RECHARGE_SOURCE_LIVE_ROOM_GAME_LUCKY_BOX = 109


        //语音房默认充值
        const val RECHARGE_SOURCE_PARTY_ROOM_DEFAULT = 200
        /**
         * Same layout as the live room block, offset by 100, so 205 matches 105.
         */
        const val RECHARGE_SOURCE_PARTY_ROOM_FAST = 201
        const val RECHARGE_SOURCE_PARTY_ROOM_INSUFFICIENT_AMOUNT = 202
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_LUCKY = 203
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_LUCKY_AMOUNT = 204
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_RACE_CAR = 205
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_RACE_CAR_AMOUNT = 206
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_TURNTABLE = 207
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_TURNTABLE_AMOUNT = 208
        const val RECHARGE_SOURCE_PARTY_ROOM_GAME_LUCKY_BOX = 209

        //聊天页礼物面板来源
        const val RECHARGE_SOURCE_CHAT_GROUP_GIFT = 300
        const val RECHARGE_SOURCE_CHAT_GROUP_GAME_RACE_CAR =  301
        const val RECHARGE_SOURCE_CHAT_GROUP_GAME_LUCKY =   302
        const val RECHARGE_SOURCE_CHAT_GROUP_GAME_TURNTABLE = 303
        const val RECHARGE_SOURCE_CHAT_GROUP_GAME_LUCKY_BOX = 304


        //发现、热门、用户信息、附近人页面充值来源

        const val RECHARGE_SOURCE_PAGE_DISCOVER = 301
        const val RECHARGE_SOURCE_PAGE_POPULAR = 302
        //用户信息页
        const val RECHARGE_SOURCE_PAGE_USER_INFO = 303
        //附近人列表
        const val RECHARGE_SOURCE_PAGE_NEARBY_LIST  = 304


        //每月任务页面为500
        const val RECHARGE_SOURCE_TASK_MONTHLY = 500

    }

}
