package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.BasePopupView
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.entity.Rank
import com.jalmezo.chat.entity.UserFansRankInfoEntity
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMemberAdapter
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.LiveStatsHelper
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.entity.LivePKLineListEntity
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.recharge.RechargeGiftPackInfoEntity
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.videochat.SessionManager
import com.jalmezo.videochat.zegobase.beauty.bytedance.FaceBeautyRendererManager
import com.ixrirex.racegame.entity.RaceGameInfo
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import giftsource.DiscoverGiftSource
import linepk.LiveLineDefaults
import liveroom.LiveRoomCallback
import io.reactivex.disposables.Disposable
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {

    private var binding: FragmentLiveInfoBinding? = null
    private var role = LiveRole.AUDIENCE.code
    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null
    private var mCountDownDisposable: Disposable? = null
    private var chatHelper: Disposable? = null
    private var followDisposable: Disposable? = null
    private var carDisposable: Disposable? = null
    private var rankDisposable: Disposable? = null
    private var giftDisposable: Disposable? = null
    private var freeCallTimeDisposable: Disposable? = null

    private var videoChatHelper: SessionManager = SessionManager()

    // 进场特效
    private var enterEffectManager: EnterTheArenaSpecialEffectsShowManager =
        EnterTheArenaSpecialEffectsShowManager()

    // 数据
    private lateinit var mLiveVM: LiveVM

    // pk members data
    private var pkLineList = arrayListOf<LivePKLineListEntity>()
    private var memberAdapter: LiveMemberAdapter? = null
    private var giftList: List<Rank>? = ArrayList()
    private var lastPosition = -1
    private var bizCode: String? = null
    private var isPkEnded = false
    private var popupView: BasePopupView? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var pkInfo: LivePkInfoEntity? = null
    private var pkInfo2: LiveLineV3PkInfoEntity? = null
    private var isPkMode = false
    private var hostUserId: Long = 0
    private var isMicMuted = false
    private var lastEnterTime = -1L
    private var infoMap: MutableMap<Long, Boolean> = LinkedHashMap()

    private var raceGameViewModel: RaceGameViewModel? = null

    // 构造方法
    companion object Factory {
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    fun onStreamPulled(mLiveListEntity: LiveListEntity) {
        LogUtils.d("zkkkk", "拉流成功")
        // lastEnterTime holds a room id, not a time; -1 means no room yet. The enter-room event
        // goes out once per room id, so a repeated pull for the same room sends nothing. A room
        // already set through setRoomId also sends nothing.
        if (lastEnterTime == -1L || mLiveListEntity.roomId != lastEnterTime) {
            lastEnterTime = mLiveListEntity.roomId
            sendEnterRoomEvent()
        }
        if (pkInfo != null) {
            LogUtils.d("zkkkk", "拉流成功后，mPullStreamSucc start anim")
            roomBasicInfo?.let {
                if (it.isPk == 1) {
                    refreshPk2()
                }
            }
        }
        // This runs after every successful pull, whether or not a PK was refreshed above. Position
        // info is then fetched with 0L.
        isPkEnded = true
        mLiveVM.fetchPositionInfo2(bizCode, 0L)
    }

    fun playPkAnimation() {
        LogUtils.d("zkkkk", "playPkAnim isLinePk= ${roomBasicInfo?.isLinePk()}")
        roomBasicInfo?.let {
            // infoMap makes the PK animation play only once per pkId. releaseResources clears it,
            // so a later room can animate again.
            if (infoMap[it.pkId] != null && infoMap[it.pkId] as Boolean) return
            infoMap[roomBasicInfo!!.pkId] = true
        } ?: return
        var leftImageUrl = ""
        var rightImageUrl = ""
        // Both image URLs stay empty strings unless discoverSource is true.
        if (discoverSource) {
            rightImageUrl = DiscoverGiftSource.getRightImageUrl()
            leftImageUrl = DiscoverGiftSource.getLeftImageUrl()
        }
        // A line PK takes precedence over the isPk == 1 path. The early return keeps both PK views
        // from animating at once, and the view is reset before it starts again.
        if (roomBasicInfo != null && roomBasicInfo!!.isLinePk() == LiveLineDefaults.LINE_PK && pkInfo2 != null) {
            livePkBinding?.livePkLiningView?.resetPkView()
            pkInfo2?.let {
                livePkBinding?.livePkLiningView?.let { view ->
                    view.startPkAnim(
                        bizCode,
                        it,
                        hostUserId,
                        role,
                        leftImageUrl,
                        rightImageUrl,
                        roomBasicInfo?.ownerPic,
                        findOpponentInfo()?.userpic,
                    )
                }
            }
            return
        }
        if (roomBasicInfo != null && roomBasicInfo!!.isPk == 1) {
            pkInfo ?: return
            livePkBinding?.livePkingView?.setPkUserInfo(
                pkInfo!!.callName,
                pkInfo!!.callPic,
                pkInfo!!.receiveName,
                pkInfo!!.receivePic
            )
            livePkBinding?.livePkingView?.startPkAnim(
                bizCode, pkInfo!!, hostUserId, role, leftImageUrl, rightImageUrl
            )
        }
    }

    fun refreshPk() {
        resetMessages()
    }

    /**
     * 返回对方的信息
     */
    fun findOpponentInfo(): LiveRoomPositionInfo? {
        var positionsInfo: LiveRoomPositionInfo? = null
        // An opponent is found only when there are exactly two line entries. It is the entry whose
        // ownerId differs from hostUserId, and if both differ, the last one wins. Otherwise this
        // returns null.
        if (pkLineList.size == 2) {
            for (livePKLineListEntity in pkLineList) {
                if (livePKLineListEntity.ownerId != hostUserId) {
                    positionsInfo = LiveRoomPositionInfo()
                    positionsInfo.userId = livePKLineListEntity.ownerId
                    positionsInfo.userpic = livePKLineListEntity.ownerPic
                }
            }
        }
        return positionsInfo
    }

    fun initMemberList() {
        memberAdapter = LiveMemberAdapter(mActivity, ArrayList())
        binding?.liveHead?.recyclerMembers?.layoutManager = LinearLayoutManager(
            mActivity, LinearLayoutManager.HORIZONTAL, false
        )
        (binding?.liveHead?.recyclerMembers?.layoutManager as LinearLayoutManager).stackFromEnd = true
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.liveHead?.recyclerMembers)
        memberAdapter!!.setOnItemClickListener { parent, view, item, position ->
            onMemberItemClick(
                parent, view, item as LiveMemberEntity, position
            )
        }
        binding?.liveHead?.recyclerMembers?.adapter = memberAdapter
    }

    fun updateTopFanRank(entity: UserFansRankInfoEntity?) {
        // A null list and an empty list both hide the top-fan area. Otherwise the first entry's
        // picture is shown, fitted within 300x300.
        if (entity?.firstUserEnergyRankList == null) {
            binding?.clTopFanContent?.visibility = View.GONE
        } else {
            if (!entity.firstUserEnergyRankList.isNullOrEmpty()) {
                giftList = entity.rankList
                ImageUtil.getInstance().loadHeadPicImage(
                    Utils.getApp(),
                    StringUtils.getScaleImageUrl(
                        entity.firstUserEnergyRankList[0].userPic,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ),
                    binding?.ivBossUserPic,
                    ResourceUtils.getDefaultHead(entity.firstUserEnergyRankList[0].sex)
                )
                binding?.clTopFanContent?.visibility = View.VISIBLE
            } else {
                binding?.clTopFanContent?.visibility = View.GONE
            }
        }
    }

    fun refreshInfo() {
        // Clearing every pending callback first means repeated calls collapse into a single
        // refresh, 1000 ms after the last call. It also drops any other message queued on this
        // handler.
        getMHandler().removeCallbacksAndMessages(null)
        val fragment = this
        getMHandler().postDelayed({ refreshInfo(fragment) }, 1000L)
    }

    fun setRoomId(roomId: Long) {
        lastEnterTime = roomId
    }

    fun releaseResources() {
        releaseResources2()
        // Resetting per-room state here lets the fragment be reused for another room without stale
        // PK or position data.
        lastPosition = -1
        infoMap.clear()
        isPkMode = false
        enterEffectManager.destroy()
        if (popupView != null) {
            (popupView as BasePopupView).dismiss()
        }
        releaseRaceGame()

        getRace3DGameSubject().removeListener(gameCompetitionListener)
        getBucketLuckyGameSubject().removeListener(gameCompetitionListener)

        // 退出时释放美颜
        FaceBeautyRendererManager.getInstance().release()

        // chatHelper is nulled after disposal, so a second release skips it.
        if (chatHelper != null || (chatHelper != null && !chatHelper!!.isDisposed)) {
            chatHelper!!.dispose()
            chatHelper = null
        }

        followDisposable?.dispose()
        carDisposable?.dispose()
        rankDisposable?.dispose()
        freeCallTimeDisposable?.dispose()
        giftDisposable?.dispose()
        getDelayHandler().removeCallbacksAndMessages(null)
        mCountDownDisposable?.dispose()
        hideMusicCover()
        pauseSecondPendant()
        binding?.pendantThirdLayout?.release()
        // Exit stats are reported by role: host or audience.
        if (role == LiveRole.HOST.code) {
            LiveStatsHelper.instance.onHostExit()
        } else {
            LiveStatsHelper.instance.onAudienceExit()
        }
    }

    private var blinkAnimation: AlphaAnimation? = null

    fun showLiveInfoDragView() {
        // Cancelling the running blink first stops two listeners from racing on the same view.
        if (blinkAnimation != null) {
            blinkAnimation!!.cancel()
        }
        // The fade runs from transparent to opaque over 500 ms, after a 500 ms delay. With
        // fillAfter false the alpha reverts at the end, and onAnimationEnd then makes the view
        // visible.
        blinkAnimation = AlphaAnimation(0.0f, 1.0f)
        blinkAnimation!!.duration = 500
        blinkAnimation!!.startOffset = 500
        blinkAnimation!!.fillAfter = false
        blinkAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                getBinding()?.liveInfoDragView?.visibility = View.VISIBLE
            }

            override fun onAnimationRepeat(animation: Animation) {}
        })
        binding?.liveInfoDragView?.startAnimation(blinkAnimation)
    }

    fun showAnchorLeaveView() {
        binding?.llAnchorLeave?.visibility = View.VISIBLE
    }

    fun getFirstRechargeBox() {
        mLiveVM.requestFirstRechargeBox { entity: RechargeGiftPackInfoEntity ->
            setFullScreenFlag(entity.showRechargePack == 1 && entity.giftPackInfo != null)
            if (entity.showRechargePack == 1 && entity.giftPackInfo != null) {
                getBinding()?.rechargeDragView?.visibility = View.VISIBLE
                getBinding()?.rechargeDragView?.setRechargeDataInfo(entity.giftPackInfo!!)
            } else {
                getBinding()?.rechargeDragView?.visibility = View.GONE
                getBinding()?.rechargeDragView?.reset()
            }
        }
    }

    fun setPkAnimating(b: Boolean) {
        isMicMuted = b
    }

    private var discoverSource = false

    fun adjustLayoutSizes() {
        val layoutParams: ViewGroup.LayoutParams? =
            binding?.llMsgLayout?.recyclerViewLayout?.layoutParams
        // The message list and the gift control line share the same maximum height. The list width
        // depends on role.
        layoutParams?.height = LiveUtils.getMaxListHeight()
        layoutParams?.width = LiveUtils.getItemWidth(role)
        binding?.llMsgLayout?.recyclerViewLayout?.layoutParams = layoutParams

        val layoutParams2: ViewGroup.LayoutParams? = binding?.giftControlLine?.layoutParams
        layoutParams2?.height = LiveUtils.getMaxListHeight()

        // width and height here still hold the last measured size, because the new layout params
        // take effect only on the next layout pass.
        if (mActivity is LiveAudienceActivity) {
            binding?.llMsgLayout?.recyclerViewLayout?.let {
                (mActivity as LiveAudienceActivity).setScrollOffset(
                    it.width,
                    it.height
                )
            }
        }
    }

    override fun onRaceGameChanged(position: Int, entity: RaceGameInfo) {}

    fun finishPage() {
        // Resources are released before finishing, so subscriptions, listeners and handler
        // callbacks do not outlive the page.
        releaseResources()
        activity?.finish()
    }
}
