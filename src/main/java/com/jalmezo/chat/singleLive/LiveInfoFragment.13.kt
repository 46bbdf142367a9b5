package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LivePkStatus
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.ixrirex.racegame.viewmodel.RaceGameListener
import io.reactivex.subjects.PublishSubject
import k5.LiveRoomCallback
import n6.LiveLineDefaults
import q5.DiscoverGiftSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
/**
 *
 *
 *直播间信息界面
 *
 */
class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener,
    LiveRoomCallback, RaceGameListener {

    private var blockedUserIds: HashSet<Long> = HashSet<Long>()
    private var pkInfo2: LiveLineV3PkInfoEntity?=null
    private var pendantManager: Disposable? = null
    private val adapter = CompositeDisposable()
    private var roomBasicInfo: LiveRoomBasicInfo?=null
    private var pkLineVM: LivePKLineVM? = null
    private var binding: FragmentLiveInfoBinding?=null
    private var role = LiveRole.AUDIENCE.code
    private var pageSize=20
    private var countdown=0
    /**
     * Marked volatile because these flags may be read and written from different threads.
     */
    @Volatile
    private var currentState = 0
    private val bgmSongRepo by lazy {
        BgmSongRepository()
    }

    @Volatile
    private var isActive = false
    companion object{
        @JvmStatic
        fun newInstance(bundle: Bundle) =
            LiveInfoFragment().apply {
                arguments = bundle
            }
    }

    private val race3DGameSubject: PublishSubject<RaceGameEvent> by lazy {
        PublishSubject.create()
    }

    private fun initPkLineData() {
        pkLineVM?.mLivePkInfoData?.observe(viewLifecycleOwner) {
            LogUtils.v("zkkkk", " mLivePKLineVm?.mLivePkInfoData")
            pkInfo2 = it
            setGiftLimit(LiveLineDefaults.PK_TYPE_LINE)
            val viewStub = binding?.viewstubLivepkingView?.viewStub
            // Registered before inflate() so that livePkBinding is set in the same pass. After the
            // first inflation the proxy's viewStub is null, so later emissions skip inflation and
            // reuse the existing livePkBinding.
            binding?.viewstubLivepkingView?.setOnInflateListener { stub, inflated ->
                LogUtils.d("zkkkk mLivePkInfoData setOnInflateListener 1-->")
                livePkBinding = DataBindingUtil.bind<LayoutViewstubLivepkingviewBinding>(inflated)
                livePkBinding?.livePkingView?.isVisible = false
                livePkBinding?.livePkLiningView?.let {
                    callV3?.bindPkView(it)
                }
            }
            viewStub?.inflate()
            refreshRoomInfo()
            // livePkBinding is non-null only once the stub has inflated. Everything in this block
            // depends on that.
            livePkBinding?.run {
                livePkLiningView.setLivePkingCallBack(this@LiveInfoFragment)
                LogUtils.v("zkkkk", " mLivePKLineVm?.mLivePkInfoData isPkAgain= ${isReady} isLine2Pk=${isStreaming}")
                // Hosts and guests always start the PK view. An audience member starts it only
                // when isReady or isStreaming is set.
                val shouldStartPkView = role == LiveRole.HOST.code ||
                    role == LiveRole.GUEST.code ||
                    isReady ||
                    isStreaming
                if (shouldStartPkView) {
                    binding?.pkReadyView?.startCountDown { sendPkResultMessage = true }
                    var roomTranslate = ""
                    var selfImage = ""
                    // If translation is off, startPk receives empty strings rather than the
                    // DiscoverGiftSource values.
                    if (isTranslateEnabled) {
                        roomTranslate = DiscoverGiftSource.getSecondValue()
                        selfImage = DiscoverGiftSource.getFirstValue()
                    }
                    livePkLiningView.startPk(
                        bizCode3, it, roomId, role,
                        selfImage,
                        roomTranslate,
                        roomBasicInfo?.ownerPic,
                        roomPositionInfo?.userpic
                    )
                    setRoomLoaded(false)
                } else if (role == LiveRole.AUDIENCE.code) {
                    pendantManager?.dispose()
                }

                // A missing campType falls back to LiveLineDefaults.DEFAULT_CAMP_TYPE, and a
                // missing pkUserCount falls back to 0.
                pkLineVM?.startContributionTimer(
                    bizCode3,
                    it.pkId,
                    pkInfo2?.campType
                        ?: LiveLineDefaults.DEFAULT_CAMP_TYPE,
                    pkInfo2?.pkUserCount ?: 0
                )
            }

            bottomFragment?.setRoomId(it.callerUserId)
            LogUtils.v("zkkkk", " showV3PKBtn mLivePkInfoData=  showLinePk= ${it.showLinePk}")
            bottomFragment?.updatePkType(LiveLineDefaults.PK_TYPE_LINE, true, roomBasicInfo?.pkButtonStatus)
            bottomFragment?.setPkStatus(LivePkStatus.PKing.status)
            bottomFragment?.setRoomStatus(it.campType)
            callV3?.setBizCode(bizCode3)
        }

        pkLineVM?.hostCampContributionData?.observe(viewLifecycleOwner) {
            livePkBinding?.livePkLiningView?.setLeftContribution(
                it,
                pkInfo2?.pkUserCount ?: 0,
                pkInfo2?.campType ?: LiveLineDefaults.DEFAULT_CAMP_TYPE)
        }

        // The other camp always gets a fixed user count of 2. Its campType falls back to 0, not to
        // DEFAULT_CAMP_TYPE as on the host side.
        pkLineVM?.otherCampContributionData?.observe(viewLifecycleOwner) {
            livePkBinding?.livePkLiningView?.setRightContribution(
                it,
                2,
                pkInfo2?.campType ?: 0)
        }

        // Replacing pkInfo2 means later contribution updates use the refreshed campType and
        // pkUserCount.
        pkLineVM?.refreshPkInfoData?.observe(viewLifecycleOwner) {
            pkInfo2 = it
            updateUserState(it.status, it.surplusSeconds)
        }

    }

    private fun updateRankLabel(roomPositionInfo: LiveRoomPositionInfo) {

        // The label is hidden only when both texts are null or empty. If either is present, it is
        // shown.
        if (TextUtils.isEmpty(roomPositionInfo.activityHonorDesc) && TextUtils.isEmpty(roomPositionInfo.countryMonthlyRankLabel)) {
            binding?.llRankView?.isVisible = false
        } else {
            val rankNo = EventUserHonorLabelEntity()
            // Null description, link and deviation text become empty strings. The monthly rank
            // label and link are passed as they are, nulls included.
            rankNo.activityHonorDesc = roomPositionInfo.activityHonorDesc ?: ""
            rankNo.activityLink = roomPositionInfo.activityLink ?: ""
            rankNo.sex = roomPositionInfo.sex
            rankNo.honorType = roomPositionInfo.honorType
            rankNo.activityHonorDeviation = roomPositionInfo.activityHonorDeviation
            rankNo.honorDeviationDesc = roomPositionInfo.honorDeviationDesc ?: ""
            rankNo.countryMonthlyRankLabel = roomPositionInfo.countryMonthlyRankLabel
            rankNo.countryMonthlyRankLink = roomPositionInfo.countryMonthlyRankLink
            binding?.llRankView?.apply {
                setRankNo(rankNo)
            }
        }
    }
}
