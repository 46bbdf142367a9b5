/*
 * Builds and holds one entry of a live room's message feed: the user who sent it, the text to show
 * and a numeric type that tells the feed how to render it. Callers get instances from the
 * companion factories. Each factory starts from the no-arg constructor and fills only the fields
 * its kind of message uses. Some factories take the sender from the current user (User.get()),
 * others from a room event, gift, game result or stored history row. Display text is resolved from
 * app string resources when the message is built, so content is fixed in the locale active at that
 * moment. The game-result factories return null when SystemHelper's gameLimit flag is set, and
 * they also remove zero-energy entries from the list the caller passes in.
 */
package com.jalmezo.commonmodule.entity

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.db.entity.ChatMsgEmotionEntity
import com.jalmezo.commonmodule.db.entity.ChatNimLuckyEntity
import com.jalmezo.commonmodule.entity.globalwin.GlobalWinBigWinStartEntity
import com.jalmezo.commonmodule.eventbus.BigWinTipEntity
import com.jalmezo.commonmodule.eventbus.EventAnchorBeFollowMsg
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLiveRoomLucky28
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMic
import com.jalmezo.commonmodule.eventbus.EventLiveRoomMute
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.widget.atEditText.AtTextSpan
import com.jalmezo.commonmodule.widget.giftlayout.Gift
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity

/**
 * Every field has a default (0, "", -1 for userid, or null), so a factory that skips a field
 * leaves the default in place rather than failing; only the nullable fields need null checks when
 * read.
 */
class LiveMsgEntity() {
    var sex = 0
    var vLevel = 0
    var currentVipLevel = 0
    var isSVipMystery = 0
    /**
     * Holds one of the MSG_TYPE_* values below, except in createMsg(EventLiveRoomMic, type) and
     * createRemindCallMsg, where the caller supplies the value unchecked.
     */
    var type = 0
    /**
     * Stays -1 for messages with no sender, such as bulletins, universal messages, single-PK
     * results and big-win-start messages, because those factories never assign it.
     */
    var userid: Long = -1
    var name = ""
    var userpic = ""
    var userPicFrameUrl: String? = null
    var dynamicResource: DynamicResource? = null
    /**
     * Only the EventLiveRoomEnter constructor stamps this; every companion factory leaves it at 0.
     */
    var time: Long = 0
    var content = ""
    var translateContent = ""
    /**
     * No factory in this class sets this flag; it keeps its false default until some other code
     * assigns it.
     */
    var isShowTranslateAnimation = false
    var isOfficial = 0
    /**
     * Copied only when rebuilding a message from LiveHistoryMsgEntity; all other paths keep 0.
     */
    var isTranslate = 0
    var toUserName = ""
    var toUserid: Long = 0
    var isSingle = false
    var bizCode = ""
    var gameNo = ""
    var accountType = 0
    /**
     * Each instance gets its own ArrayList. The lucky box, wheel and bucket factories copy
     * winnerList into it, and createTurntableWinMsg adds a single entry.
     */
    var gameWinnerList: MutableList<ShowUserRewardsBean> = ArrayList()
    var danmakuStr = ""

    //点击跳转
    var isJump = 0 //默认不跳转
    var fromName = ""
    var fromId: Long = 0
    var fromPic = ""
    /**
     * Defaults to 1, unlike sex, which defaults to 0. The anchor-followed factory overwrites it
     * with 0 when the event carries no sex.
     */
    var fromSex = 1
    var toName = ""
    var toId: Long = 0
    var templateNo = ""
    var fromLevel = 0
    var linkUrl = "" //跳转链接
    var pic_url = "" //图片
    var picList: List<Pic>? = null
    var isDanmu = 0 //1=弹幕
    var pkResult: List<PkResultBean>? = null
    /**
     * Filled from the enter event, or from toRankNo in the promote-ranking factory.
     */
    var rankNo = 0
    var guideGiftConfig: GuideGiftConfig? = null
    var promoteRankingGiftEntity: PromoteRankingGiftEntity? = null
    var countryMonthlyRankLabel: String? = ""
    var countryMonthlyRankLink: String? = ""
    var atMembersInfo: List<AtTextSpan>? = null
    /**
     * Only createBigWinStartMsg replaces this default; every other message reports BIG_WIN.
     */
    var bigWinType = BigWinTypeEnum.BIG_WIN
    var sameCity: String? = ""

    /**
     * Builds the "user entered the room" entry from the enter event, copying the sender's profile
     * and ranking labels.
     */
    constructor(event: EventLiveRoomEnter) : this() {
        bizCode = event.bizCode
        userid = event.userid
        sex = event.sex
        vLevel = event.vLevel
        currentVipLevel = event.currentVipLevel
        isSVipMystery = event.isSVipMystery
        userpic = event.userpic
        name = event.name
        type = MSG_TYPE_ENTER
        // Wall-clock milliseconds at construction, not the time carried by the event.
        time = System.currentTimeMillis()
        isOfficial = event.isOfficial
        rankNo = event.rankNo
        dynamicResource = event.dynamicResource
        countryMonthlyRankLabel = event.countryMonthlyRankLabel
        countryMonthlyRankLink = event.countryMonthlyRankLink
        sameCity = event.sameCity
    }

    /**
     * The constants are the values stored in type. The numbers 11, 17 and 23 have no constant
     * here.
     */
    companion object {

        const val MSG_TYPE_UNIVERSAL = 0
        const val MSG_TYPE_ENTER = 1
        const val MSG_TYPE_CHAT = 2//聊天消息
        const val MSG_TYPE_MUTE = 3
        const val MSG_TYPE_REMOVE = 4
        const val MSG_TYPE_GIFT = 5
        const val MSG_TYPE_LUCKY_WIN = 6
        const val MSG_TYPE_PK_RESULT = 7
        const val MSG_TYPE_BULLETIN = 8
        const val MSG_TYPE_LUCKY_28 = 9
        const val MSG_TYPE_FOLLOW_HOST = 10
        const val MSG_TYPE_LIVE_SINGLE_PK_RESULT = 12
        const val MSG_TYPE_RACE_GAME = 13
        const val MSG_TYPE_TOP_WHEEL_GAME = 14
        const val MSG_TYPE_LUCKY_SLOTS = 15
        const val MSG_TYPE_ANCHOR_BE_FOLLOWED = 16
        const val MSG_TYPE_PROMOTE_RANKING_GIFT = 18

        const val MSG_TYPE_RACE_3D_GAME = 19 //3D鱼机游戏
        const val MSG_TYPE_CHAT_CARD = 20//聊天卡消息
        const val MSG_TYPE_FREE_CHAT_CARD = 21//免费聊天卡消息
        const val MSG_TYPE_SEND_GIFT = 22//主播提醒发礼物

        const val MSG_TYPE_LUCKY_WHEEL_NEW = 24//幸运转盘
        const val MSG_TYPE_LUCKY_BOX_GAME = 25//幸运宝箱
        const val MSG_TYPE_REMOVE_MUTE = 26 // 解除禁言
        const val MSG_TYPE_BIG_WIN_START = 27 // 大赢家开始（需要跳转）
        const val MSG_TYPE_BIG_WIN_EXTRA_BONUS = 28 // 趣味文案（不需要跳转）

        const val MSG_TYPE_PRIVATE_MSG_TIP = 29 // 私信提示消息

        const val MSG_TYPE_SET_ADMIN = 30 //设置管理员
        const val MSG_TYPE_REMOVE_ADMIN = 31//取消管理员
        const val MSG_TYPE_REMOVE_AUDIENCE = 32//踢出观众

        const val MSG_TYPE_EMOTION = 33//表情消息

        /**
         * Builds the current user's own sticker message from the profile returned by User.get(),
         * so it can be shown locally. Only pic_url comes from the argument.
         */
        fun createEmotionPictureMsg(picUrl: String): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            // Level source depends on sex: with sex == 1 the level comes from vlevel, otherwise
            // from redLev. For example, sex 2 with redLev 7 gives vLevel 7.
            msg.vLevel = if (User.get().sex == 1) User.get().me.vlevel else User.get().me.redLev
            msg.currentVipLevel = User.get().me.currentVipLevel
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.pic_url = picUrl
            msg.isOfficial = User.get().me.isOfficial
            msg.type = MSG_TYPE_EMOTION
            msg.dynamicResource = User.get().me.dynamicResource
            msg.countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
            msg.countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
            return msg
        }

        /**
         * Builds a sticker message received from someone else. Unlike the local overload, it also
         * copies bizCode.
         */
        fun createEmotionPictureMsg(msg: ChatMsgEmotionEntity.Body): LiveMsgEntity {
            val msgLive = LiveMsgEntity()
           msgLive.userid = msg.userid
            msgLive.bizCode = msg.bizCode
            msgLive.sex = msg.sex
            msgLive.vLevel = if (msg.sex == 1) msg.vLevel else msg.vLevel
            msgLive.currentVipLevel = msg.currentVipLevel
            msgLive.userpic = msg.userpic
            msgLive.name = msg.name
            msgLive.pic_url = msg.picurl
            msgLive.isOfficial = msg.isOfficial
            msgLive.type = MSG_TYPE_EMOTION
            msgLive.dynamicResource = msg.dynamicResource
            msgLive.countryMonthlyRankLabel = msg.countryMonthlyRankLabel
            msgLive.countryMonthlyRankLink = msg.countryMonthlyRankLink
            return msgLive
        }

        /**
         * Builds the current user's own chat message. atMembersInfo arrives as a JSON string and
         * is stored as parsed AtTextSpan objects.
         */
        fun createMsg(content: String, translateContent: String, atMembersInfo: String): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            msg.vLevel = if (User.get().sex == 1) User.get().me.vlevel else User.get().me.redLev
            msg.currentVipLevel = User.get().me.currentVipLevel
            // JsonUtil.parseList turns the JSON array into span objects, which the feed can use
            // for @-mentions.
            msg.atMembersInfo = JsonUtil.parseList(atMembersInfo, AtTextSpan::class.java)
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.content = content
            msg.translateContent = translateContent
            msg.isOfficial = User.get().me.isOfficial
            msg.type = MSG_TYPE_CHAT
            msg.dynamicResource = User.get().me.dynamicResource
            msg.countryMonthlyRankLabel = User.get().me.countryMonthlyRankLabel
            msg.countryMonthlyRankLink = User.get().me.countryMonthlyRankLink
            return msg
        }

        /**
         * Builds the feed entry for a sent gift. Profile values come from the arguments, and
         * sender identity, recipient, icon and account type come from the Gift.
         */
        fun createMsg(gift: Gift, sex: Int, vLevel: Int, official: Int, currentVipLevel: Int,isSVipMystery:Int): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.userid = gift.fromUserId
            msg.sex = sex
            msg.vLevel = vLevel
            msg.currentVipLevel = currentVipLevel
            msg.isSVipMystery = isSVipMystery
            msg.userpic = gift.fromHead
            msg.name = gift.fromName
            // The formatted text receives three arguments in this order: gift count, gift name and
            // recipient name.
            msg.content = Utils.getApp().resources.getString(R.string.live_send_gift, gift.count, gift.name, gift.toName)
            msg.type = MSG_TYPE_GIFT
            msg.toUserName = gift.toName
            msg.toUserid = gift.toUserId
            msg.isOfficial = official
            msg.pic_url = gift.icon
            msg.dynamicResource = gift.dynamicResource
            msg.countryMonthlyRankLabel = gift.countryMonthlyRankLabel
            msg.countryMonthlyRankLink = gift.countryMonthlyRankLink
            msg.accountType = gift.fromAccountType
            return msg
        }

        /**
         * Builds a lucky-gift win line from ChatNimLuckyEntity. No avatar is set, so userpic stays
         * "".
         */
        fun createMsg(lucky: ChatNimLuckyEntity): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.name = lucky.fromNickName
            // winEnergy goes through StringUtils.formatString before being inserted after the
            // format arguments.
            msg.content = Utils.getApp().resources.getString(R.string.live_gift_won, StringUtils.formatString(lucky.winEnergy), lucky.giftName)
            msg.type = MSG_TYPE_LUCKY_WIN
            msg.sex = lucky.fromSex
            msg.vLevel = lucky.fromVLevel
            msg.currentVipLevel = lucky.currentVipLevel
            msg.userid = lucky.from
            msg.dynamicResource = lucky.dynamicResource
            msg.countryMonthlyRankLabel = lucky.countryMonthlyRankLabel
            msg.countryMonthlyRankLink = lucky.countryMonthlyRankLink
            return msg
        }

        /**
         * Serves more than one mic-related message kind, because the caller picks type. The
         * optUser fields land in toName and toId.
         */
        fun createMsg(event: EventLiveRoomMic, type: Int): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.userid = event.userid
            msg.sex = event.sex
            msg.vLevel = event.vLevel
            msg.userpic = event.userpic
            msg.name = event.name
            msg.type = type
            msg.bizCode = event.bizCode
            msg.toName = event.optUserName
            msg.toId = event.optUserId
            return msg
        }

        /**
         * Builds a mute or unmute line. isRemoveMute selects MSG_TYPE_REMOVE_MUTE (26); otherwise
         * MSG_TYPE_MUTE (3) is used.
         */
        fun createMsg(event: EventLiveRoomMute): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.userid = event.userid
            msg.sex = event.sex
            msg.vLevel = event.vLevel
            msg.userpic = event.userpic
            msg.name = event.name
            msg.bizCode = event.bizCode
            msg.toName = event.optUserName
            msg.toId = event.optUserId
            if (event.isRemoveMute){
                msg.type = MSG_TYPE_REMOVE_MUTE
            }else{
                msg.type = MSG_TYPE_MUTE
            }
            return msg
        }

        /**
         * Builds the lucky box round result. In order, it: stops on gameLimit; stamps the current
         * user's identity; stops on an empty reward list; sums all energy while picking the
         * current user's own win and deduction; drops zero-energy rewards; and composes a
         * multi-line text of the round summary, the user's personal line and numbered winner
         * lines.
         */
        fun createLuckyBoxGameMsg(showUserRewardList: MutableList<UserRewardsBean>,
                                  winnerList: List<ShowUserRewardsBean>?,
                                  gameNo: String,
                                  bizCode: String,
                                  luckyNumber: Int,
                                  termNumber: Int): LiveMsgEntity? {
            // Checked before anything is built, so a limited client gets null and the feed shows
            // nothing for the round.
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            msg.vLevel = User.get().me.vlevel
            msg.currentVipLevel = User.get().me.currentVipLevel
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.gameNo = gameNo
            msg.bizCode = bizCode
            // The identity fields above are already set, but a null return discards them. An empty
            // list means no summary is produced.
            if (showUserRewardList.isEmpty()) {
                return null
            }

            // Int accumulators. totalWin adds up every reward's energy, including the current
            // user's.
            var totalWin = 0
            var win = 0
            var needPay = 0

            // If the current user's id appears more than once, the last matching entry's energy
            // and deductEnergy win. For example, entries [me:100/0, me:40/10] leave win=40 and
            // needPay=10.
            showUserRewardList.forEach {
                totalWin += it.energy
                if (User.get().userId == it.userId) {
                    win = it.energy
                    needPay = it.deductEnergy
                }
            }
            // Removes zero-energy rewards from the caller's own list, so the caller sees the
            // shortened list afterwards. Removal goes through the iterator because removing inside
            // forEach would throw ConcurrentModificationException.
            val it = showUserRewardList.iterator()
            while (it.hasNext()) {
                if (it.next().energy == 0) it.remove()
            }
            // Arguments are the term number and lucky number as strings, then the formatted total.
            val resultContent = Utils.getApp().getString(R.string.label_live_lucky_box_result,
                termNumber.toString(),
                luckyNumber.toString(),
                StringUtils.formatString(totalWin.toLong()))
            var winContent = resultContent
            // color counts the personal lines placed before the winners and shifts the winners'
            // numbering: with color 0 the first winner is numbered 1, with color 1 it is 2, and
            // with color 2 it is 3.
            var color = 0
            if (win != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win,
                    resultContent,
                    StringUtils.formatString(win.toLong()))
                color = 1
            }
            // The three checks run in sequence, so later matches override earlier ones. For
            // example, win=300 and needPay=100 first picks live_you_win (color 1), skips this
            // branch, and is then replaced by live_you_win_tip_2 (color 2). win=0 and needPay=50
            // picks this branch only.
            if (win == 0 && needPay != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win_tip,
                    resultContent,
                    StringUtils.formatString(needPay.toLong()))
                color = 1
            }
            if (win != 0 && needPay != 0) {
                winContent = Utils.getApp()
                    .getString(R.string.live_you_win_tip_2,
                        resultContent,
                        StringUtils.formatString(win.toLong()),
                        StringUtils.formatString(needPay.toLong()))
                color = 2
            }
            // The list is fresh and empty at this point. Clearing it keeps gameWinnerList equal to
            // winnerList alone.
            msg.gameWinnerList.clear()
            // Each winner is copied into gameWinnerList and appended as its own "\n"-separated
            // line. For example, two winners with color 1 get lines numbered 2 and 3.
            if (winnerList != null && winnerList.isNotEmpty()) {
                for (index in winnerList.indices) {
                    msg.gameWinnerList.add(winnerList[index])
                    val info = Utils.getApp().getString(R.string.lucky_number_win_detai,
                        winnerList[index].username,
                        StringUtils.formatString(winnerList[index].energy.toLong()),
                        (index + color + 1).toString())
                    winContent = "$winContent\n$info"
                }
            }
            msg.content = winContent
            msg.type = MSG_TYPE_LUCKY_BOX_GAME
            return msg
        }

        /**
         * Follows the same flow as createLuckyBoxGameMsg but uses the wheel's result string and
         * MSG_TYPE_LUCKY_WHEEL_NEW. It also returns null when no rewards remain after filtering
         * and the user owes nothing.
         */
        fun createWheelMsg(showUserRewardList: MutableList<UserRewardsBean>,
                           winnerList: List<ShowUserRewardsBean>?,
                           gameNo: String,
                           bizCode: String,
                           luckyNumber: Int,
                           termNumber: Int): LiveMsgEntity? {
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            msg.vLevel = User.get().me.vlevel
            msg.currentVipLevel = User.get().me.currentVipLevel
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.gameNo = gameNo
            msg.bizCode = bizCode
            // An empty list returns null before any totals are computed.
            if (showUserRewardList.size == 0) {
                return null
            }

            var totalWin = 0
            var win = 0
            var needPay = 0

            showUserRewardList.forEach {
                totalWin += it.energy
                if (User.get().userId == it.userId) {
                    win = it.energy
                    needPay = it.deductEnergy
                }
            }
            val it = showUserRewardList.iterator()
            while (it.hasNext()) {
                if (it.next().energy == 0) it.remove()
            }
            // For example, rewards [{energy 0}] with needPay 0 filter down to an empty list, so
            // null is returned and no "nobody won" line is posted. With needPay 20, the line is
            // still built to show the deduction.
            if (showUserRewardList.size == 0 && needPay == 0) {
                return null
            }
            // Same argument order as the lucky box summary: term number, lucky number, formatted
            // total.
            val resultContent = Utils.getApp().getString(R.string.label_live_lucky_wheel_win_result,
                termNumber.toString(),
                luckyNumber.toString(),
                StringUtils.formatString(totalWin.toLong()))
            var winContent = resultContent
            // Same numbering offset as in the lucky box: winner lines start at color + 1.
            var color = 0
            if (win != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win,
                    resultContent,
                    StringUtils.formatString(win.toLong()))
                color = 1
            }
            if (win == 0 && needPay != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win_tip,
                    resultContent,
                    StringUtils.formatString(needPay.toLong()))
                color = 1
            }
            if (win != 0 && needPay != 0) {
                winContent = Utils.getApp()
                    .getString(R.string.live_you_win_tip_2,
                        resultContent,
                        StringUtils.formatString(win.toLong()),
                        StringUtils.formatString(needPay.toLong()))
                color = 2
            }
            // Only winners from winnerList get numbered lines; the filtered reward list is not
            // stored on the message.
            msg.gameWinnerList.clear()
            if (winnerList != null && winnerList.isNotEmpty()) {
                for (index in winnerList.indices) {
                    msg.gameWinnerList.add(winnerList[index])
                    val info = Utils.getApp().getString(R.string.lucky_number_win_detai,
                        winnerList[index].username,
                        StringUtils.formatString(winnerList[index].energy.toLong()),
                        (index + color + 1).toString())
                    winContent = "$winContent\n$info"
                }
            }
            msg.content = winContent

            msg.type = MSG_TYPE_LUCKY_WHEEL_NEW
            return msg
        }

        /**
         * Race game result. It keeps the total/personal logic of the lucky box flow but has no
         * winner list, no term number and no numbering offset.
         */
        fun createRaceGameMsg(showUserRewardList: MutableList<UserRewardsBean>,
                              gameNo: String,
                              bizCode: String,
                              luckyNumber: Int): LiveMsgEntity? {
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            msg.vLevel = User.get().me.vlevel
            msg.currentVipLevel = User.get().me.currentVipLevel
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.gameNo = gameNo
            msg.bizCode = bizCode
            // An empty reward list returns null immediately.
            if (showUserRewardList.size == 0) {
                return null
            }

            var totalWin = 0
            var win = 0
            var needPay = 0

            showUserRewardList.forEach {
                totalWin += it.energy
                if (User.get().userId == it.userId) {
                    win = it.energy
                    needPay = it.deductEnergy
                }
            }
            val it = showUserRewardList.iterator()
            while (it.hasNext()) {
                if (it.next().energy == 0) it.remove()
            }
            // Same rule as the wheel: when every reward was zero and nothing was deducted, no
            // message is produced.
            if (showUserRewardList.size == 0 && needPay == 0) {
                return null
            }
            // luckyNumber is passed as an Int here rather than as a string, so the format
            // placeholder has to accept an integer.
            val resultContent = Utils.getApp().getString(R.string.live_race_game_result,
                    luckyNumber,
                    StringUtils.formatString(totalWin.toLong()))
            var winContent = resultContent
            // Same override order as the other games: when both win and needPay are non-zero, the
            // last branch's text wins.
            if (win != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win,
                        resultContent,
                        StringUtils.formatString(win.toLong()))
            }
            if (win == 0 && needPay != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win_tip,
                        resultContent,
                        StringUtils.formatString(needPay.toLong()))
            }
            if (win != 0 && needPay != 0) {
                winContent = Utils.getApp()
                        .getString(R.string.live_you_win_tip_2,
                                resultContent,
                                StringUtils.formatString(win.toLong()),
                                StringUtils.formatString(needPay.toLong()))
            }
            msg.content = winContent
            msg.type = MSG_TYPE_RACE_GAME
            return msg
        }

        /**
         * Follows the lucky box flow exactly, including winner numbering, but uses the lucky-28
         * result string and MSG_TYPE_LUCKY_28. It has no post-filter null check, so an all-zero
         * round still yields a summary.
         */
        fun createBucketLuckyGameMsg(showUserRewardList: MutableList<UserRewardsBean>,
                                     winnerList: List<ShowUserRewardsBean>?,
                                     gameNo: String,
                                     bizCode: String,
                                     luckyNumber: Int,
                                     termNumber: Int): LiveMsgEntity? {
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            msg.vLevel = User.get().me.vlevel
            msg.currentVipLevel = User.get().me.currentVipLevel
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.gameNo = gameNo
            msg.bizCode = bizCode
            // Only an empty input list stops this factory; a list of only zero-energy rewards
            // still yields a message.
            if (showUserRewardList.isEmpty()) {
                return null
            }

            var totalWin = 0
            var win = 0
            var needPay = 0

            showUserRewardList.forEach {
                totalWin += it.energy
                if (User.get().userId == it.userId) {
                    win = it.energy
                    needPay = it.deductEnergy
                }
            }
            val it = showUserRewardList.iterator()
            while (it.hasNext()) {
                if (it.next().energy == 0) it.remove()
            }
            // Term number and lucky number are passed as strings, followed by the formatted total.
            val resultContent = Utils.getApp().getString(R.string.label_live_lucky_28_result,
                termNumber.toString(),
                luckyNumber.toString(),
                StringUtils.formatString(totalWin.toLong()))
            var winContent = resultContent
            var color = 0
            if (win != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win,
                    resultContent,
                    StringUtils.formatString(win.toLong()))
                color = 1
            }
            if (win == 0 && needPay != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win_tip,
                    resultContent,
                    StringUtils.formatString(needPay.toLong()))
                color = 1
            }
            if (win != 0 && needPay != 0) {
                winContent = Utils.getApp()
                    .getString(R.string.live_you_win_tip_2,
                        resultContent,
                        StringUtils.formatString(win.toLong()),
                        StringUtils.formatString(needPay.toLong()))
                color = 2
            }
            // Winner lines are numbered from color + 1, as in the lucky box and wheel factories.
            msg.gameWinnerList.clear()
            if (winnerList != null && winnerList.isNotEmpty()) {
                for (index in winnerList.indices) {
                    msg.gameWinnerList.add(winnerList[index])
                    val info = Utils.getApp().getString(R.string.lucky_number_win_detai,
                        winnerList[index].username,
                        StringUtils.formatString(winnerList[index].energy.toLong()),
                        (index + color + 1).toString())
                    winContent = "$winContent\n$info"
                }
            }
            msg.content = winContent
            msg.type = MSG_TYPE_LUCKY_28
            return msg
        }

        /**
         * Follows the race game flow with the 3D result string and MSG_TYPE_RACE_3D_GAME. Like the
         * bucket factory, it has no check after filtering.
         */
        fun createRace3DGameMsg(showUserRewardList: MutableList<UserRewardsBean>,
                                gameNo: String,
                                bizCode: String,
                                luckyNumber: Int): LiveMsgEntity? {
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = User.get().userId
            msg.sex = User.get().sex
            msg.vLevel = User.get().me.vlevel
            msg.currentVipLevel = User.get().me.currentVipLevel
            msg.userpic = User.get().me.userPic
            msg.name = User.get().me.name
            msg.gameNo = gameNo
            msg.bizCode = bizCode
            // An empty reward list returns null before any totals are computed.
            if (showUserRewardList.isEmpty()) {
                return null
            }

            var totalWin = 0
            var win = 0
            var needPay = 0

            showUserRewardList.forEach {
                totalWin += it.energy
                if (User.get().userId == it.userId) {
                    win = it.energy
                    needPay = it.deductEnergy
                }
            }
            val it = showUserRewardList.iterator()
            while (it.hasNext()) {
                if (it.next().energy == 0) it.remove()
            }
            // luckyNumber is passed as an Int, as in the race game summary.
            val resultContent = Utils.getApp().getString(R.string.live_top_race_game_result,
                    luckyNumber,
                    StringUtils.formatString(totalWin.toLong()))
            var winContent = resultContent
            if (win != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win,
                        resultContent,
                        StringUtils.formatString(win.toLong()))
            }
            if (win == 0 && needPay != 0) {
                winContent = Utils.getApp().getString(R.string.live_you_win_tip,
                        resultContent,
                        StringUtils.formatString(needPay.toLong()))
            }
            if (win != 0 && needPay != 0) {
                winContent = Utils.getApp()
                        .getString(R.string.live_you_win_tip_2,
                                resultContent,
                                StringUtils.formatString(win.toLong()),
                                StringUtils.formatString(needPay.toLong()))
            }
            msg.content = winContent
            msg.type = MSG_TYPE_RACE_3D_GAME
            return msg
        }


        /**
         * Builds a top-wheel win line for the reported winner. The single gameWinnerList entry
         * carries only id and name; the winnings appear only in content.
         */
        fun createTurntableWinMsg(showUserReward: EventLuckyTurntableWinMessage, bizCode: String): LiveMsgEntity? {
            // gameLimit suppresses this message the same way it suppresses the other game results.
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = showUserReward.userId
            msg.name = showUserReward.username
            msg.bizCode = bizCode
            val showUserRewardsBean = ShowUserRewardsBean()
            showUserRewardsBean.userId = showUserReward.userId
            showUserRewardsBean.username = showUserReward.username
            msg.gameWinnerList.add(showUserRewardsBean)
            // Arguments are the winner's name, then the win energy formatted by
            // StringUtils.formatString.
            msg.content = Utils.getApp().resources.getString(R.string.top_wheel_win_result,
                showUserReward.username,
                StringUtils.formatString(showUserReward.winEnergy))
            msg.type = MSG_TYPE_TOP_WHEEL_GAME
            return msg
        }

        /**
         * Builds a slots win line. energy goes into getString as a raw Long, not through
         * StringUtils.formatString as in the other game factories.
         */
        fun createMsg(userId: Long, energy: Long, username: String, bizCode: String): LiveMsgEntity? {
            if (SystemHelper.getInstance().gameLimit) return null

            val msg = LiveMsgEntity()
            msg.userid = userId
            msg.name = username
            msg.bizCode = bizCode
            msg.content = Utils.getApp().getString(R.string.live_lucky_box_win_result, username, energy)
            msg.type = MSG_TYPE_LUCKY_SLOTS
            return msg
        }

        /**
         * Single-PK result text. A null link is stored as "", so readers of linkUrl never see
         * null.
         */
        fun createLiveSinglePkMsg(result: String, linkUrl: String?): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.content = result
            msg.linkUrl = linkUrl ?: ""
            msg.type = MSG_TYPE_LIVE_SINGLE_PK_RESULT
            return msg
        }

        /**
         * Rebuilds a stored history row into a feed entry, parsing atMembersInfo from JSON as the
         * live chat factory does.
         */
        fun createMsg(msg: LiveHistoryMsgEntity): LiveMsgEntity {
            val liveMsgEntity = LiveMsgEntity()
            liveMsgEntity.translateContent = msg.translateContent
            liveMsgEntity.userpic = msg.userpic
            liveMsgEntity.bizCode = msg.bizCode
            liveMsgEntity.accountType = msg.accountType
            liveMsgEntity.sex = msg.sex
            liveMsgEntity.userid = msg.userid
            liveMsgEntity.content = msg.content
            liveMsgEntity.isOfficial = msg.isOfficial
            liveMsgEntity.vLevel = msg.vLevel
            liveMsgEntity.currentVipLevel = msg.currentVipLevel
            liveMsgEntity.name = msg.name
            liveMsgEntity.isTranslate = msg.isTranslate
            liveMsgEntity.pic_url = msg.picurl
            liveMsgEntity.atMembersInfo =  JsonUtil.parseList(msg.atMembersInfo, AtTextSpan::class.java)
            liveMsgEntity.type = MSG_TYPE_CHAT
            // A non-blank picurl marks the row as a sticker (MSG_TYPE_EMOTION); otherwise the row
            // stays a chat message, whatever type was assigned before.
            if (CMVerifyUtils.isNotBlank(msg.picurl)) {
                liveMsgEntity.type = MSG_TYPE_EMOTION
            } else {
                liveMsgEntity.type = MSG_TYPE_CHAT
            }
            return liveMsgEntity
        }

        /**
         * Copies a server-pushed generic message. The text comes from msg.msg, and jump settings
         * come straight from the payload.
         */
        fun createUniversalMsg(msg: NimLiveUniversalMsg): LiveMsgEntity {
            val entity = LiveMsgEntity()
            entity.linkUrl = msg.linkUrl
            entity.isJump = msg.isJump
            // An empty picList is not copied, so picList stays null; consumers see null rather
            // than an empty list.
            if (msg.picList.isNotEmpty()) {
                entity.picList = msg.picList
            }
            entity.bizCode = msg.bizCode
            entity.content = msg.msg
            entity.type = MSG_TYPE_UNIVERSAL
            return entity
        }

        /**
         * Builds the big-win extra-bonus line from the winner's name and two formatted energy
         * amounts. For TOP_WHEEL or APPLE_MASTER it then swaps the generic big-win wording for
         * that game's label.
         */
        fun createBigWinTipMsg(bigWinTipEntity: BigWinTipEntity): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.bizCode = bigWinTipEntity.bizCode
            msg.name = bigWinTipEntity.winUserName
            msg.userid = bigWinTipEntity.winUserId
            var bigWinExtraBonus = Utils.getApp().getString(R.string.label_big_win_extra_bonus,
                    bigWinTipEntity.winUserName,
                    StringUtils.formatString(bigWinTipEntity.winExtraEnergy),
                    StringUtils.formatString(bigWinTipEntity.tipEnergy))
            // Replacement happens only when the generic label text actually occurs in the
            // formatted string; otherwise the text is kept unchanged.
            if(bigWinTipEntity.bigWinType == BigWinTypeEnum.TOP_WHEEL) {
                if (bigWinExtraBonus.contains(Utils.getApp().getString(R.string.label_big_win_str))) {
                    bigWinExtraBonus = bigWinExtraBonus.replace(
                            Utils.getApp().getString(R.string.label_big_win_str),
                            Utils.getApp().getString(R.string.label_top_wheel_big_win)
                    )
                }
            }

            // Only one of the two blocks can change the text, since bigWinType cannot be both
            // TOP_WHEEL and APPLE_MASTER. Every other type keeps the formatted string untouched.
            bigWinExtraBonus = if(bigWinTipEntity.bigWinType == BigWinTypeEnum.APPLE_MASTER) {
                if (bigWinExtraBonus.contains(Utils.getApp().getString(R.string.label_big_win_str))) {
                    bigWinExtraBonus.replace(
                            Utils.getApp().getString(R.string.label_big_win_str),
                            Utils.getApp().getString(R.string.label_app_master_big_win)
                    )
                } else {
                    bigWinExtraBonus
                }
            }else{
                bigWinExtraBonus
            }

            msg.content = bigWinExtraBonus
            msg.type = MSG_TYPE_BIG_WIN_EXTRA_BONUS

            return msg
        }

        /**
         * Builds the "big win started" line. TOP_WHEEL and APPLE_MASTER share one global template
         * with their own label swapped in; all other types use label_big_win_on_msg.
         */
        fun createBigWinStartMsg(bigWinStart: GlobalWinBigWinStartEntity): LiveMsgEntity? {
            val bigWinContent = when(bigWinStart.bigWinType) {
                BigWinTypeEnum.TOP_WHEEL -> {
                    // replace() runs unconditionally here; if the template lacks the generic
                    // label, the text comes back unchanged.
                    Utils.getApp().resources.getString(R.string.label_game_big_win_on_global).replace(
                        Utils.getApp().getString(R.string.label_big_win_str),
                        Utils.getApp().getString(R.string.label_top_wheel_big_win)
                    )
                }
                BigWinTypeEnum.APPLE_MASTER -> {
                    Utils.getApp().resources.getString(R.string.label_game_big_win_on_global).replace(
                        Utils.getApp().getString(R.string.label_big_win_str),
                        Utils.getApp().getString(R.string.label_app_master_big_win)
                    )
                }
                else -> {
                    Utils.getApp().resources.getString(R.string.label_big_win_on_msg)
                }
            }
            // Null is returned only for TOP_WHEEL or APPLE_MASTER while gameLimit is set. Other
            // big-win types always produce a message. For example, APPLE_MASTER with
            // gameLimit=false builds one, and with gameLimit=true returns null.
            return if (
                (bigWinStart.bigWinType != BigWinTypeEnum.TOP_WHEEL
                && bigWinStart.bigWinType != BigWinTypeEnum.APPLE_MASTER)
                || !SystemHelper.getInstance().gameLimit
            ) {
                val msg = LiveMsgEntity()
                msg.bizCode = bigWinStart.bizCode
                // bigWinLink is stored as linkUrl so the feed item has somewhere to jump to.
                msg.linkUrl = bigWinStart.bigWinLink
                msg.content = bigWinContent
                msg.bigWinType = bigWinStart.bigWinType
                msg.type = MSG_TYPE_BIG_WIN_START
                msg
            } else {
                null
            }


        }

        /**
         * Builds the reminder to follow the host, carrying only the avatar, frame, sex and level.
         * It logs the avatar URL at debug level through LogUtils.
         */
        fun createRemindFollowMsg(userId: Long, userPic: String, sex: Int, vLevel: Int, userPicFrameUrl: String): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.userid = userId
            msg.userpic = userPic
            msg.sex = sex
            msg.vLevel = vLevel
            msg.userPicFrameUrl = userPicFrameUrl
            msg.type = MSG_TYPE_FOLLOW_HOST
            LogUtils.d("createFollowAttentionMsg userPic = $userPic")
            return msg
        }
        //私信消息提示
        fun createPrivateMsgTip(userId: Long, userPic: String, sex: Int, vLevel: Int, userPicFrameUrl: String): LiveMsgEntity {
            // Same shape as the follow reminder but typed MSG_TYPE_PRIVATE_MSG_TIP; no log line is
            // written.
            val msg = LiveMsgEntity()
            msg.userid = userId
            msg.userpic = userPic
            msg.sex = sex
            msg.vLevel = vLevel
            msg.userPicFrameUrl = userPicFrameUrl
            msg.type = MSG_TYPE_PRIVATE_MSG_TIP
            return msg
        }
        //主播提醒发礼物
        fun createRemindSendGiftMsg(userId: Long,
                                    userPic: String,
                                    sex: Int,
                                    vLevel: Int,
                                    userPicFrameUrl: String,
                                    guideGiftConfig: GuideGiftConfig?): LiveMsgEntity {
            // Gift reminder. The nullable guideGiftConfig is stored as passed, so a null config
            // reaches the feed as null.
            val msg = LiveMsgEntity()
            msg.userid = userId
            msg.userpic = userPic
            msg.sex = sex
            msg.vLevel = vLevel
            msg.userPicFrameUrl = userPicFrameUrl
            msg.guideGiftConfig = guideGiftConfig
            msg.type = MSG_TYPE_SEND_GIFT
            return msg
        }

        //主播或播中提醒
        fun createRemindCallMsg(userId: Long, userPic: String, sex: Int, vLevel: Int, userPicFrameUrl: String, type: Int): LiveMsgEntity {
            // Generic reminder whose type comes from the caller unchecked, so one builder serves
            // several reminder kinds.
            val msg = LiveMsgEntity()
            msg.userid = userId
            msg.userpic = userPic
            msg.sex = sex
            msg.vLevel = vLevel
            msg.userPicFrameUrl = userPicFrameUrl
            msg.type = type
            return msg
        }

        /**
         * A bulletin carries only text; the sender fields keep their defaults, including userid
         * -1.
         */
        fun createMsgBulletin(content: String): LiveMsgEntity {
            val entity = LiveMsgEntity()
            entity.content = content
            entity.type = MSG_TYPE_BULLETIN
            return entity
        }

        /**
         * Admin-granted line. The caller supplies the finished content, and a null bizCode becomes
         * "".
         */
        fun createSetAdminMsg(content: String, userId: Long, userName: String, bizCode: String?): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.content = content
            msg.userid = userId
            msg.name = userName
            msg.bizCode = bizCode ?: ""
            msg.type = MSG_TYPE_SET_ADMIN
            return msg
        }

        /**
         * Mirrors createSetAdminMsg but is typed MSG_TYPE_REMOVE_ADMIN.
         */
        fun createRemoveAdminMsg(content: String, userId: Long, userName: String, bizCode: String?): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.content = content
            msg.userid = userId
            msg.name = userName
            msg.bizCode = bizCode ?: ""
            msg.type = MSG_TYPE_REMOVE_ADMIN
            return msg
        }

        /**
         * Kick-out line: userid and name identify one user, while optUserName and optUserId go
         * into toName and toId.
         */
        fun createRemoveAudienceMsg(content: String,
                                    userId: Long,
                                    userName: String,
                                    optUserName: String,
                                    optUserId: Long,
                                    bizCode: String?): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.content = content
            msg.userid = userId
            msg.name = userName
            msg.toName = optUserName
            msg.toId = optUserId
            msg.bizCode = bizCode ?: ""
            msg.type = MSG_TYPE_REMOVE_AUDIENCE
            return msg
        }

        @Synchronized
        fun createPromoteRankingGiftMsg(promoteRankingGiftEntity: PromoteRankingGiftEntity): LiveMsgEntity {

            val msg = LiveMsgEntity()
            msg.promoteRankingGiftEntity = promoteRankingGiftEntity
            // activityType 3 yields a "reached the top" text when toRankNo is 1, or a "reached
            // rank N" text otherwise. Types 1 and 2 yield the help text. Any other activityType
            // leaves content "". Both nicknames are cut by substringUserName with limit 16.
            if (promoteRankingGiftEntity.activityType == 3) {
                if (promoteRankingGiftEntity.toRankNo == 1) {
                    msg.content = Utils.getApp().resources.getString(
                        R.string.label_becomes_msg_the_top,
                        StringUtils.substringUserName(promoteRankingGiftEntity.fromNickName, 16),
                        StringUtils.substringUserName(promoteRankingGiftEntity.toNickName, 16))
                } else {
                    // The rank goes into the string as text between the two nicknames. For
                    // example, toRankNo 4 becomes "4".
                    msg.content = Utils.getApp().resources.getString(R.string.label_becomes_msg_the_no,
                        StringUtils.substringUserName(promoteRankingGiftEntity.fromNickName, 16),
                        promoteRankingGiftEntity.toRankNo.toString(),
                        StringUtils.substringUserName(promoteRankingGiftEntity.toNickName, 16))
                }

            } else if (promoteRankingGiftEntity.activityType == 1 || promoteRankingGiftEntity.activityType == 2) {
                // Arguments in order: sender nickname, recipient nickname, rank as a string,
                // activity name.
                msg.content = Utils.getApp().resources.getString(R.string.label_promote_ranking_be_help_Info,
                    StringUtils.substringUserName(promoteRankingGiftEntity.fromNickName, 16),
                    StringUtils.substringUserName(promoteRankingGiftEntity.toNickName, 16),
                    promoteRankingGiftEntity.toRankNo.toString(),
                    promoteRankingGiftEntity.activityName)
            }
            msg.type = promoteRankingGiftEntity.activityType
            msg.fromName = promoteRankingGiftEntity.fromNickName
            msg.toName = promoteRankingGiftEntity.toNickName
            msg.rankNo = promoteRankingGiftEntity.toRankNo
            msg.userid = promoteRankingGiftEntity.from
            msg.bizCode = promoteRankingGiftEntity.bizCode
            // The stored type always ends as MSG_TYPE_PROMOTE_RANKING_GIFT; the activity type
            // remains readable only through promoteRankingGiftEntity.
            msg.type = MSG_TYPE_PROMOTE_RANKING_GIFT

            return msg
        }

        /**
         * 捞币提示
         */
        fun createMsg(event: EventLiveRoomLucky28): LiveMsgEntity {
            // Builds a reward line from EventLiveRoomLucky28. It reuses MSG_TYPE_LUCKY_WIN, so the
            // feed treats it the same as a lucky-gift win.
            val msg = LiveMsgEntity()
            msg.name = event.betUserName
            msg.userid = event.betUserid
            msg.bizCode = event.bizCode
            // rewardRechargeEnergy is turned into a String first, so the String overload of
            // formatString is used.
            msg.content = Utils.getApp().getString(R.string.live_lucky_won, StringUtils.formatString(event.rewardRechargeEnergy.toString()))
            msg.type = MSG_TYPE_LUCKY_WIN
            msg.dynamicResource = event.dynamicResource
            return msg
        }

        /**
         * Returns true for exactly seven types: chat, bulletin, sticker, follow reminder, gift
         * reminder and both chat-card types. For example, 33 (sticker) gives true and 5 (gift)
         * gives false.
         */
        fun isTextMsg(itemType: Int): Boolean {
            return itemType == MSG_TYPE_CHAT
                || itemType == MSG_TYPE_BULLETIN
                || itemType == MSG_TYPE_EMOTION
                || itemType == MSG_TYPE_FOLLOW_HOST
                || itemType == MSG_TYPE_SEND_GIFT
                || itemType == MSG_TYPE_CHAT_CARD
                || itemType == MSG_TYPE_FREE_CHAT_CARD
        }

        /**
         * Builds the "anchor was followed" line. Each nullable event field falls back to 0, 0L or
         * "", and the sender data is copied into both the userid/name fields and the from* fields.
         */
        fun createMsg(event: EventAnchorBeFollowMsg): LiveMsgEntity {
            val msg = LiveMsgEntity()
            msg.bizCode = event.bizCode ?: ""
            msg.sex = event.fromSex ?: 0
            msg.name = event.fromName ?: ""
            msg.vLevel = event.fromLevel ?: 0
            msg.currentVipLevel = event.currentVipLevel
            msg.userid = event.from ?: 0L
            msg.userpic = event.fromPic ?: ""
            msg.dynamicResource = event.dynamicResource


            msg.fromId = event.from ?: 0L
            msg.fromName = event.fromName ?: ""
            msg.fromLevel = event.fromLevel ?: 0
            msg.fromSex = event.fromSex ?: 0
            msg.fromPic = event.fromPic ?: ""
            // The followed anchor goes into toId and toName, with the same fallbacks.
            msg.toId = event.to ?: 0L
            msg.toName = event.toName ?: ""
            msg.templateNo = event.templateNo ?: ""

            // The raw event.fromName and event.toName go into the string, not the "" fallbacks
            // assigned above.
            msg.content = Utils.getApp().getString(R.string.live_info_anchor_be_follow, event.fromName, event.toName)
            msg.countryMonthlyRankLabel = event.countryMonthlyRankLabel
            msg.countryMonthlyRankLink = event.countryMonthlyRankLink
            msg.type = MSG_TYPE_ANCHOR_BE_FOLLOWED

            return msg
        }

    }

    /**
     * Recomputed on every read from dynamicResource; returns "" when dynamicResource or its badge
     * URL is null.
     */
    val badgePicUrl: String
        get() {
            return dynamicResource?.badgePicUrl ?: ""
        }

    /**
     * Prints only identity and content fields, which keeps log lines short.
     */
    override fun toString(): String {
        return "LiveMsgEntity(userid=$userid, sex=$sex, vLevel=$vLevel, userpic='$userpic', name='$name', content='$content')"
    }


}
