package com.jalmezo.chat.singleLive

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.singleLive.vm.LiveApplyLineVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.GlobalWinNotifyManager
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.NiMHeartLiveRoomManager
import com.jalmezo.videochat.ChatMsgSender
import com.ixrirex.racegame.viewmodel.RaceGameListener
import listener.BigWinListener
import listener.LinkListener
import callback.ChatListener
import callback.LiveRoomCallback
import discover.DiscoverGiftSource
import io.reactivex.subjects.PublishSubject
import io.reactivex.Flowable
import url.WebNavigator
import io.reactivex.disposables.Disposable
import java.util.LinkedList
import java.util.concurrent.TimeUnit
import org.json.JSONObject

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {

    private lateinit var mLiveVM: LiveVM
    private var applyLineVM: LiveApplyLineVM? = null
    var binding: FragmentLiveInfoBinding? = null

    /**
     * Volatile so a write from one thread is seen at once by readers on other threads.
     */
    @Volatile
    private var isActive = false

    private var blinkAnimation: AlphaAnimation? = null
    private var isAutoScroll = true
    private var msgAdapter2: LiveMsgAdapter? = null
    private val bulletinList = LinkedList<LiveMsgEntity>()
    private var blockedUserIds = HashSet<Long>()
    private var chatHelper: Disposable? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var bizCode:String?= null

    private var pkInfo2: LiveLineV3PkInfoEntity? = null

    private var hasJoined = false

    private var hasPrivateMsgTip = false
    private var hasInitialized = false
    private var discoverSource: Boolean = false
    var role = LiveRole.AUDIENCE.code
    private var livePkBinding: LayoutViewstubLivepkingviewBinding? = null
    private var channelListener: ChatListener? = null
    private var fullScreenFlag = false
    private var chatMsgSender = ChatMsgSender()
    private val globalWinNotifyManager = GlobalWinNotifyManager()
    private val mRace3DGameSubject by lazy { PublishSubject.create<Any>() }

    fun isStarted():Boolean{
        return fullScreenFlag
    }
    /**
     * Returns this so calls can be chained after newInstance.
     */
    fun setLiveInfoCallBack(mLiveInfoCallBack:ChatListener):LiveInfoFragment{
        channelListener = mLiveInfoCallBack
        return this
    }
    companion object Factory {

        /**
         * The bundle may be null, in which case the fragment has no arguments.
         */
        fun newInstance(bundle: Bundle?): LiveInfoFragment {
            val fragment = LiveInfoFragment()
            fragment.arguments = bundle
            return fragment
        }

    }

    private fun setupMsgRecycler() {
        val manager = XLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        // Chat-style layout: items fill from the bottom, so the newest message sits next to the
        // input area.
        manager.stackFromEnd = true
        binding?.llMsgLayout?.recyclerMsgChat?.layoutManager = manager
        binding?.llMsgLayout?.recyclerMsgChat?.setHasFixedSize(true)
        // The adapter holds bulletinList itself, so changes to that list show up only after an
        // adapter notify call.
        msgAdapter2 = LiveMsgAdapter(mActivity, bulletinList, role == LiveRole.HOST.code,1)
        // Both sources stay empty unless the room was opened from discover. Note that
        // setRequestInfo takes the second source first.
        var firstPageSource = ""
        var secondPageSource = ""
        if (discoverSource) {
            firstPageSource = DiscoverGiftSource.firstSource()
            secondPageSource = DiscoverGiftSource.secondSource()
        }
        msgAdapter2?.setRequestInfo(secondPageSource, firstPageSource)
        binding?.llMsgLayout?.recyclerMsgChat?.adapter = msgAdapter2
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.llMsgLayout?.recyclerMsgChat)
        // Bound to viewLifecycleOwner, so gift box updates stop when the view is destroyed, not
        // the fragment.
        mLiveVM.getGiftBoxLiveData().observe(viewLifecycleOwner) {
            refreshMessageItem(it)
        }
        msgAdapter2?.setBigWinListener(object : BigWinListener {
            override fun onWebLinkClick(view: View, countryMonthlyRankLink: String) {
                WebNavigator.openUrl(Utils.getApp(), countryMonthlyRankLink)
            }

            override fun onTranslate(position: Int, entity: LiveMsgEntity, show: Boolean) {
                mLiveVM.translateMsg(entity, show)
            }

            override fun onFansRankClick(view: View) {
                // org.json drops a key whose value is null, so a null bizCode leaves it out of the
                // payload.
                val jsonObject = JSONObject()
                jsonObject.put("bizCode", bizCode)
                jsonObject.put("toUserId", toUserId)
                jsonObject.put("sourceType", "liveRoom")
                AppDialogManage.showFansRankDialog(ActivityUtils.getTopActivity(), jsonObject.toString())
            }

            override fun onUserClick(view: View, userId: Long) {
                handleUserAction(userId, LiveRole.AUDIENCE.code)
            }

            override fun onBigWinClick(view: View, bigWinType: BigWinTypeEnum) {

            }

            override fun onMassMsgClick(view: View, id: Long, tempNo: String, position: Int) {
                mLiveVM.sendMassMsg(id, tempNo)
                // Blanks the template number on that row after sending, then redraws only that
                // row.
                msgAdapter2?.data?.get(position)?.templateNo =""
                msgAdapter2?.notifyItemChanged(position)
            }

        })
        msgAdapter2?.setLinkListener(object :LinkListener{
            override fun onLinkClick(linkUrl: String) {
                // Context is null once the fragment is detached, so the link is silently ignored
                // then.
                context?.let { it1 -> WebNavigator.openUrl(it1, linkUrl) }
            }


        })
        msgAdapter2?.setOnItemClickListener { group: ViewGroup,
                                             view: View,
                                             item: LiveMsgEntity,
                                             position: Int ->
            onMsgItemClick(group, view, item, position)
        }

        binding?.llMsgLayout?.newChatMessagesCountLayout?.setOnClickListener {
            onNewMessagesCountClick(it)
        }
        binding?.llMsgLayout?.recyclerMsgChat?.addOnScrollListener(object :
            androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // While the list can still scroll down, the new-messages badge is hidden and its
                // tag count is reset to 0.
                if (binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) == true) {
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility =
                        View.GONE
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.setTag(0)
                }
                val leftRight = mActivity
                if (leftRight is LiveAudienceActivity) {
                    // mLeft is true at the bottom edge and mRight is true at the top edge. Both
                    // fall back to false when the view is gone.
                    val mLeft = binding?.llMsgLayout?.recyclerMsgChat?.let { !it.canScrollVertically(1) }?:false
                    val mRight = binding?.llMsgLayout?.recyclerMsgChat?.let { !it.canScrollVertically(-1) }?:false
                    leftRight.setScrollFlags(mLeft,mRight)
                }

            }

            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (binding?.llMsgLayout?.recyclerMsgChat?.canScrollVertically(1) == true) {
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility =
                        View.GONE
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.setTag(0)
                }
            }
        })
    }


    private fun initAndFirstFetch() {
        // The host sends heartbeat code 403. Every other role, including audience members on the
        // mic, sends 404.
        val function: (Long) -> Unit = {
            if(role == LiveRole.HOST.code){
                LogUtils.v("zkkkk"," 观众上麦 发送心跳 主播 mBizCode= "+bizCode)
                NiMHeartLiveRoomManager.sendHeartLoop(403, bizCode, User.get().userId)
            }else{//观众、说话的观众
                LogUtils.v("zkkkk"," 观众上麦 发送心跳 观众 mBizCode= "+bizCode)
                NiMHeartLiveRoomManager.sendHeartLoop(404, bizCode, User.get().userId)
            }
        }
        // Heartbeat every second: off the main thread, delivered on the main thread
        Flowable.timer(1, TimeUnit.SECONDS)
            .C(Schedulers.io())
            .p(AndroidSchedulers.mainThread())
            .y { function(it) }
        isAutoScroll = true
        // Audience-only state is cleared before refetching, so observers don't act on an error or
        // apply result from an earlier fetch.
        if(role== LiveRole.AUDIENCE.code){
            // mLiveVM is lateinit. Reading it before assignment throws, hence the guard.
            if (::mLiveVM.isInitialized) {
                mLiveVM.roomError.value = null
            }
            applyLineVM?.applyLineResult?.value = null
        }
        if (::mLiveVM.isInitialized) {
            // Without an initialized mLiveVM, no room info is requested at all.
            mLiveVM.requestRoomBasicInfo(bizCode)
        }
    }


    /**
     * True if the room info reports an active PK (pkId > 0 and isPk == 1) or either PK view is on
     * screen. With no room info, pkId counts as 0.
     */
    private fun isPkRunning(): Boolean {
        if ((roomBasicInfo?.pkId ?: 0L) > 0L && roomBasicInfo?.isPk == 1) {
            return true
        }
        if (livePkBinding?.livePkingView?.isShown == true) {
            return true
        }
        if (livePkBinding?.livePkLiningView?.isShown == true) {
            return true
        }
        return false
    }
}
