package com.jalmezo.chat.party.page

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveRoomBottomBinding
import com.jalmezo.chat.databinding.ItemPartyInfoGameRoomBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.party.blockme.BlockMeDialogHelper
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.db.entity.ChatMsgGiftEntity
import com.jalmezo.commonmodule.entity.BlockConfigEntity
import com.jalmezo.commonmodule.entity.GiftListItem
import com.jalmezo.commonmodule.entity.GiftPackageListItem
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.util.BlockMeHttpRequest
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.track.param.TrackButtonType
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.dialog.gift.GiftBoardLiveRoomDialogFragment
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendGiftListener
import com.jalmezo.commonmodule.widget.dialog.gift.OnSendPackageGiftListener
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import listener.EventRegister
import org.greenrobot.eventbus.EventBus
import router.RouterHelper
import rxhelper.RequestLauncher
import scheduler.IoScheduler
import io.reactivex.android.schedulers.AndroidSchedulers
class LiveRoomBottomFragment : BaseMvvmFragment(), EventRegister {

    private val mHandler by lazy { Handler(Looper.getMainLooper()) }

    private lateinit var mBinding: FragmentLiveRoomBottomBinding
    private var gameRoomBinding: ItemPartyInfoGameRoomBinding? = null

    private lateinit var mLiveRoomVM: LiveRoomVM
    private var liveInviteVM: LiveInviteVM? = null

    private var roomInfo: LiveRoomBasicInfo? = null

    private var bizCode: String? = null

    private var currentGameType = 0

    private var currentGameId = 0

    private var currentPosition = 0

    private var startTime = 0L

    private var isPlayingGame = false
    private var discoverSource = false
    /**
     * The role starts as audience until it is set.
     */
    private var mRole = LiveRole.AUDIENCE.code

    private var dialog: BaseDataBindingDialog<*>? = null

    private var extraInfo = ""

    companion object {
        fun newInstance(bundle: Bundle): LiveRoomBottomFragment {
            val fragment = LiveRoomBottomFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


    /** Shows the unread badge; male users with the task entry also query pending task rewards. */
    fun getHasTaskRewardInfo() {
        var unReadCount = 0
        // The unread count defaults to 0 when nothing has been stored.
        unReadCount = SPUtils.get(BaseApplication.getInstance().applicationContext, "key_unread_message_count", 0) as Int
        if (mRole != LiveRole.AUDIENCE.code) {
            if (roomInfo?.avType == 1 && User.get().me.showDiamondVipFlag == 1) {
                // For a host or guest in an avType 1 room with the diamond VIP flag, the stored
                // mic-frame value is added to the count. Its default is 1, so a key that was never
                // written is enough to show the badge.
                unReadCount += SPUtils.get(BaseApplication.getInstance(), "key_svip_mic_frame", 1) as Int
            }
        }

        if (User.get().isMale() && User.get().me.isShowTask == 1) {
            val hasTaskRewardDis = HttpCommonWrapper.getHasTaskReward()
                    .subscribeOn(IoScheduler.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The result is cast to Int as a count of unused point-bag days. Any
                        // positive value shows the badge, even when the unread count is 0.
                        val unUsePointBagDayNum = it as Int
                        mBinding.readPointSetting.visibility = if (unReadCount > 0 || unUsePointBagDayNum > 0) View.VISIBLE else View.GONE
                        if (roomInfo?.isGameRoom == true) {
                            // The game-room layout keeps its own badge, which mirrors the main
                            // one.
                            gameRoomBinding?.readPointSetting?.visibility = if (unReadCount > 0 || unUsePointBagDayNum > 0) View.VISIBLE else View.GONE
                        }
                    }, {
                        mBinding.readPointSetting.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
                        if (roomInfo?.isGameRoom == true) {
                            gameRoomBinding?.readPointSetting?.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
                        }
                    })
        } else {
            mBinding.readPointSetting.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
            if (roomInfo?.isGameRoom == true) {
                gameRoomBinding?.readPointSetting?.visibility = if (unReadCount > 0) View.VISIBLE else View.GONE
            }
        }

    }

    /** Shows the share guide once to the host of a private party room. */
    fun showShareGuideIfNeeded() {
        // The flag is read through blankj SPUtils, a different store from the commonmodule SPUtils
        // used for the unread count.
        val showGuide = com.blankj.utilcode.util.SPUtils.getInstance().getInt("svip_party_show_share_guide", 0)
        if (roomInfo?.let { it.isPrivatePartyRoom == 1 && mRole == LiveRole.HOST.code && it.showShareFlag == 1 } == true && showGuide == 0) {
            // All three room conditions must hold and the flag must still be 0. The panel then
            // opens 1000 ms later on the main looper.
            mHandler.postDelayed({ clickGameSetting() }, 1000L)
        }
    }

    private var bucketLuckyDialog: BaseDataBindingDialog<*>? = null

    /** Opens the Lucky 28 game, or switches to it when the game room already runs it. */
    override fun showBucketLucky() {
        // Each game has its own double-click key, so a tap on one game does not block another. The
        // method also returns when the fragment is not added, because it needs
        // childFragmentManager.
        if (DoubleClickUtil.isDoubleClick("showLucky28", DoubleClickUtil.doubleClickTime) || !isAdded) {
            return
        }
        // The type is set before the branch, so both the switch path and the dialog path see it.
        currentGameType = 8
        // The event is posted before the branch, so it fires on both paths.
        EventBus.getDefault().post(EventCenter(2313, 1))

        // A game room already running this game type switches in place. No dialog is built and
        // closeCurrentGame is skipped.
        if (roomInfo?.isGameRoom == true && roomInfo?.gameType == 8) {
            mLiveRoomVM.giftEvent.value = false
            switchGame(8)
            return
        }
        // The running game is closed before the new dialog is built.
        closeCurrentGame()
        bucketLuckyDialog = RouterHelper.getInstance()
                .build("/modulegames/game_bucket_lucky_main")
                .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("key_role", mRole)
        bundle.putInt("from_source", 2)
        bucketLuckyDialog!!.arguments = bundle
        // On dismiss, the badges are hidden whatever the unread count is. They come back only when
        // getHasTaskRewardInfo runs again.
        bucketLuckyDialog!!.setDismissListener {
            if (roomInfo?.isGameRoom == true && mRole != LiveRole.AUDIENCE.code) {
                getBlockMeGameConfig()
            }
            updateGameSetting(3)
            if (View.VISIBLE == mBinding.rlLayerBg.visibility) {
                mBinding.rlLayerBg.visibility = View.GONE
            }
            mBinding.readPointSetting.visibility = View.GONE
            if (roomInfo?.isGameRoom == true) gameRoomBinding?.readPointSetting?.visibility = View.GONE
        }
        bucketLuckyDialog!!.show(childFragmentManager)
        // Each game entry clears its own VM flag: giftEvent here, positionEvent for Lucky 28 Pro
        // and limitedGiftEvent for slots. On the switch path the flag is cleared before
        // switchGame; here it is cleared after show.
        mLiveRoomVM.giftEvent.value = false
    }

    /** Loads the Block Me game config; the danmaku length limit falls back to 100. */
    fun getBlockMeGameConfig() {
        if (!isBlockMeRoom()) {
            return
        }
        // The request is bound to this fragment's lifecycle through RequestLauncher.life. The
        // entity may be null.
        RequestLauncher.life(BlockMeHttpRequest.getGameConfig(bizCode), this).subscribe { entity: BlockConfigEntity? ->
            setBlockConfig(entity)
            // 100 is used when either the entity or its field is null.
            setBlockDanmakuLengthMax(entity?.blockDanmakuLengthMax ?: 100)
        }
    }


    private var bucketLuckyProDialog: BaseDataBindingDialog<*>? = null

    /** Opens the Lucky 28 Pro game, or switches to it when the game room already runs it. */
    override fun showBucketLuckyPro() {
        if (DoubleClickUtil.isDoubleClick("showLucky28Pro", DoubleClickUtil.doubleClickTime) || !isAdded) {
            return
        }
        currentGameType = 16
        EventBus.getDefault().post(EventCenter(2313, 1))

        if (roomInfo?.isGameRoom == true && roomInfo?.gameType == 16) {
            mLiveRoomVM.positionEvent.value = false
            switchGame(16)
            return
        }
        closeCurrentGame()

        bucketLuckyProDialog = RouterHelper.getInstance()
                .build("/modulegames/game_bucket_lucky_pro_main")
                .navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("key_role", mRole)
        bundle.putInt("from_source", 2)
        bucketLuckyProDialog!!.arguments = bundle
        bucketLuckyProDialog!!.setDismissListener {
            if (roomInfo?.isGameRoom == true && mRole != LiveRole.AUDIENCE.code) {
                getBlockMeGameConfig()
            }
            updateGameSetting(3)
            if (View.VISIBLE == mBinding.rlLayerBg.visibility) {
                mBinding.rlLayerBg.visibility = View.GONE
            }
            mBinding.readPointSetting.visibility = View.GONE
            if (roomInfo?.isGameRoom == true) gameRoomBinding?.readPointSetting?.visibility = View.GONE
        }
        bucketLuckyProDialog!!.show(childFragmentManager)
        mLiveRoomVM.positionEvent.value = false
    }


    /** Opens the lucky slots game. */
    override fun showLuckySlots() {
        // This guard uses a fixed 1000 ms window, not DoubleClickUtil.doubleClickTime. Slots has
        // no game-room switch path, so it always opens the dialog.
        if (DoubleClickUtil.isDoubleClick("showLuckySlots", 1000L) || !isAdded) {
            return
        }
        currentGameType = 6
        EventBus.getDefault().post(EventCenter(2313, 1))
        closeCurrentGame()

        // This reuses the shared dialog field and replaces any earlier reference.
        dialog = RouterHelper.getInstance().build("/modulegames/game_apple_master_main").navigation() as BaseDataBindingDialog<*>
        val bundle = Bundle()
        bundle.putString("key_bizCode", bizCode)
        bundle.putInt("key_role", mRole)
        // Only slots passes toUserId, and it is the current user's own id.
        bundle.putLong("toUserId", User.get().userId)
        bundle.putInt("from_source", 2)
        (dialog as BaseDataBindingDialog<*>).arguments = bundle
        (dialog as BaseDataBindingDialog<*>).setDismissListener {
            if (roomInfo?.isGameRoom == true && mRole != LiveRole.AUDIENCE.code) {
                getBlockMeGameConfig()
            }
            updateGameSetting(3)
            if (View.VISIBLE == mBinding.rlLayerBg.visibility) {
                mBinding.rlLayerBg.visibility = View.GONE
            }
            mBinding.readPointSetting.visibility = View.GONE
            if (roomInfo?.isGameRoom == true) gameRoomBinding?.readPointSetting?.visibility = View.GONE
        }
        dialog!!.show(childFragmentManager)
        mLiveRoomVM.limitedGiftEvent.value = false
    }

    override fun onRoomShown() {
    }


    override fun showGiftBoard(userInfo: LiveRoomPositionInfo?) {
        // Nothing opens while a CustomDialog is showing, and repeat taps within 300 ms are
        // dropped.
        if (CustomDialog.instance.isShowing()) return
        if (DoubleClickUtil.isDoubleClick(300L)) {
            return
        }
        trackButtonClick(TrackButtonType.CLICK_SEND_GIFT.type)
        activity?.run {
            supportFragmentManager.fragments.forEach {
                LogUtils.d(it.javaClass.simpleName)
            }
        }
        val fragment = GiftBoardLiveRoomDialogFragment.createInstance(bizCode, 2, userInfo, 0, discoverSource)
        fragment.setOnSendGiftListener(object : OnSendGiftListener {
            override fun onClickTopUp() {

            }

            // The send hook returns an empty string; sending itself is done by the gift board.
            override fun onClickSend(myCoin: GiftListItem?, giftCount: Int): String {
                return ""
            }

            override fun onSendGiftSuccess(ret: String?, giftCount: Int, liveRoomPositionInfos: MutableList<LiveRoomPositionInfo>, giftListItem: GiftListItem, giftSendResult: GiftSendResult) {
                LogUtils.d("onSendGiftSuccess")
                val sendGiftMsg = mutableListOf<ChatMsgGiftEntity.Body>()
                // One message body is built per recipient, and the whole list is posted once at
                // the end. An empty recipient list still posts an empty list.
                for (user in liveRoomPositionInfos) {
                    val body = ChatMsgGiftEntity.Body()
                    body.giftid = giftListItem.giftid
                    body.bizCode = bizCode ?: ""
                    body.energy_consume = giftListItem.energy_consume
                    body.currentLevel = giftSendResult.currentLevel
                    body.from = User.get().userId
                    body.fromNickName = User.get().me.name
                    body.fromUserPic = User.get().me.userPic
                    body.fromSex = User.get().me.sex
                    // When sex is 1 the sender level comes from vlevel; otherwise it comes from
                    // redLev.
                    body.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                    body.dynamicResource = User.get().me.dynamicResource
                    body.to = user.userId
                    body.giftName = giftListItem.giftname
                    body.toNickName = user.name
                    body.toUserPic = user.userpic
                    body.type = giftListItem.type
                    body.giftCount = giftCount
                    body.giftSpecialEffectUrlFullScreenPag = giftListItem.giftSpecialEffectUrlFullScreenPag
                    body.giftUrl = giftListItem.pic_url
                    body.isCollectiveGift = giftListItem.isCollectiveGift
                    body.streamerTime = giftListItem.streamerTime
                    body.shakeTime = giftListItem.shakeTime
                    // Every body shares the same giftSendResult instance.
                    body.giftSendResult = giftSendResult
                    body.giftSvg = giftListItem.giftSvg
                    body.giftSvgSwitch = giftListItem.giftSvgSwitch
                    // namingUserInfo is set only when the result carries one; otherwise the Body
                    // default stays.
                    giftSendResult.namingUserInfo?.run {
                        body.namingUserInfo = this
                    }
                    body.giftExInfoList = giftSendResult.exInfoList
                    sendGiftMsg.add(body)
                }
                EventBus.getDefault().post(sendGiftMsg)
                // The hide timer is reset only after a regular gift, not after a package gift.
                resetHideHandler()
            }

            override fun onSendGiftFail(ret: String?) {
            }
        })
        fragment.setOnSendPackageGiftListener(object : OnSendPackageGiftListener {
            override fun onSendPackageGiftSuccess(giftCount: Int, users: MutableList<LiveRoomPositionInfo>?, giftPackageListItem: GiftPackageListItem, giftSendResult: GiftSendResult?) {
                LogUtils.d("onSendPackageGiftSuccess")
                val sendGiftMsg = mutableListOf<ChatMsgGiftEntity.Body>()
                // If users is null, an empty list is still posted.
                users?.run {
                    for (user in users) {
                        val body = ChatMsgGiftEntity.Body()
                        body.giftid = giftPackageListItem.giftid
                        body.bizCode = bizCode ?: ""
                        body.energy_consume = giftPackageListItem.energy_consume
                        body.from = User.get().userId
                        body.fromNickName = User.get().me.name
                        body.fromUserPic = User.get().me.userPic
                        body.fromSex = User.get().me.sex
                        body.fromVLevel = if (User.get().me.sex == 1) User.get().me.vlevel else User.get().me.redLev
                        body.to = user.userId
                        body.giftName = giftPackageListItem.giftname
                        body.toNickName = user.name
                        body.toUserPic = user.userpic
                        body.type = giftPackageListItem.type
                        body.giftCount = giftCount
                        // Package gifts take namingUserInfo from the item rather than the result.
                        // They do not fill currentLevel, dynamicResource, the svg fields or
                        // exInfoList.
                        body.giftSpecialEffectUrlFullScreenPag = giftPackageListItem.giftSpecialEffectUrlFullScreen
                        body.giftUrl = giftPackageListItem.pic_url
                        body.isCollectiveGift = giftPackageListItem.isCollectiveGift
                        body.streamerTime = giftPackageListItem.streamerTime
                        body.shakeTime = giftPackageListItem.shakeTime
                        body.giftSendResult = giftSendResult
                        body.namingUserInfo = giftPackageListItem.namingUserInfo
                        sendGiftMsg.add(body)
                    }
                }
                EventBus.getDefault().post(sendGiftMsg)
            }

            override fun onSendPackageGiftFail() {
            }
        })
        fragment.show(childFragmentManager)
    }

    override fun showCloseLiveRoomDialog(finishActivity: Boolean) {
        if (CustomDialog.instance.isShowing()) return
        // A host or guest in a Block Me room gets the Block Me tip dialog, but only while
        // LiveRoomHostFragment is present. Confirming calls joinRoom(finishActivity, 0L).
        if (mRole == LiveRole.GUEST.code || mRole == LiveRole.HOST.code) {
            if (isBlockMeRoom()) {
                val hostFragment = mActivity.findFragmentByClass(LiveRoomHostFragment::class.java)
                val content = if (mRole == LiveRole.HOST.code) {
                    resources.getString(R.string.label_live_host_leave)
                } else {
                    resources.getString(R.string.label_live_audience_leave)
                }
                if (hostFragment != null) {
                    // An active game overrides the role-based leave text.
                    val tips = if (isPlayingGame) Utils.getApp().resources.getString(R.string.label_quite_block_me_game_tip) else content
                    BlockMeDialogHelper.showTipDialog(mActivity, tips, true) {
                        joinRoom(finishActivity, 0L)
                    }
                    // The return keeps the generic close path from also running.
                    return
                }
            }
        }
        // This path covers audience members, rooms that are not Block Me, and a missing host
        // fragment. An active game still gets the game tip.
        if (isPlayingGame) {
            val tips = Utils.getApp().resources.getString(R.string.label_quite_block_me_game_tip)
            BlockMeDialogHelper.showTipDialog(mActivity, tips, true) {
                joinRoom(finishActivity, 0L)
            }
        } else {
            // Both callbacks are empty, so the dialog's own handling decides the outcome.
            showCloseDialog(finishActivity, {
            }, {
            })
        }
    }

}
