package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.singleLive.vm.LivePKLineVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.LiveStatsHelper
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.videochat.ChatMsgSender
import com.ixrirex.racegame.viewmodel.RaceGameListener
import gift.DiscoverGiftSource
import io.reactivex.subjects.PublishSubject
import listener.BigWinListener
import listener.LinkListener
import liveroom.LiveRoomCallback
import org.json.JSONObject
import reactive.Disposable
import url.WebNavigator
import java.util.HashSet
import java.util.LinkedList

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback, RaceGameListener {

    private var discoverSource = false

    // 是否有 私信 提示 语
    private var hasPrivateMsgTip = false
    var binding: FragmentLiveInfoBinding? = null

    private lateinit var mLiveVM: LiveVM
    private var pkLineVM: LivePKLineVM? = null
    //fragment是否显示
    @Volatile private var isActive = false

    private var msgAdapter: LiveMsgAdapter? = null
    private var blinkAnimation: AlphaAnimation? = null
    private var msgAdapter2: LiveMsgAdapter? = null
    private var isMicMuted = false
    private var chatHelper: Disposable? = null
    private var bizCode: String? = null
    private var roomBasicInfo: LiveRoomBasicInfo? = null

    private var pkInfo2: LiveLineV3PkInfoEntity? = null

    //已经加入房间了
    private var hasJoined = false

    /**
     * Created on first access and subscribed inside apply, so every later emission goes straight
     * to race3DGame with that model's seat state and draw flag.
     */
    private val mRace3DGameSubject by lazy {
        PublishSubject.create<Race3DGameStateModel>()
            .apply {
                subscribe { race3DGame(it.userSeatStateBean, it.openDraw) }
            }
    }

    //聊天消息 集合
    private val liveMsgList = LinkedList<LiveMsgEntity>()
    private val bulletinList = LinkedList<LiveMsgEntity>()
    var role = LiveRole.AUDIENCE.code
    var videoChatHelper: ChatMsgSender? = ChatMsgSender()
    private val cachedList = mutableListOf<LiveMsgEntity>()

    /** 该主播禁言列表 */
    private var blockedUserIds = HashSet<Long>()

    /**
     * 通知 单主播 房间 声音上麦*/
    fun notifyLineViewStart() {
        // Only non-host male users report line view time. Nothing is sent while lineId is null.
        if (role != LiveRole.HOST.code && User.get().isMale) {
            roomBasicInfo?.lineId?.run {
                LogUtils.d("【msp】lineViewTimeStartNotify -- $this")
                // 1 marks the start of line view time.
                pkLineVM?.sendLineViewTimeNotify(this, 1, bizCode)
            }
        }
    }

    //通知单主播房间声音下麦
    fun notifyLineViewEnd() {
        if(role != LiveRole.HOST.code && User.get().isMale){
            roomBasicInfo?.lineId?.let {

                LogUtils.d("【msp】lineViewTimeEndNotify -- $it");

                // 2 marks the end of line view time, matching the 1 sent at start.
                pkLineVM?.sendLineViewTimeNotify(it, 2, bizCode);
            }

        }
    }

    fun initMessageList(){
        val linearLayoutManager = XLinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        // Anchors content to the bottom so the newest messages stay in view.
        linearLayoutManager.stackFromEnd = true
        binding?.llMsgLayout?.recyclerMsg?.layoutManager = linearLayoutManager
        binding?.llMsgLayout?.recyclerMsg?.setHasFixedSize(true)
        // The host flag is taken from role at this call, so role must be set before the list is
        // built. The adapter is handed liveMsgList itself.
        msgAdapter = LiveMsgAdapter(mActivity, liveMsgList, role== LiveRole.HOST.code, 1)

        // Both stay empty unless the fragment was opened from the discover source.
        var source = "";
        var sourceType = "";
        if (discoverSource) {
            source = DiscoverGiftSource.getSource()
            sourceType = DiscoverGiftSource.getSourceType()
        }
        msgAdapter?.setRequestInfo(sourceType, source)
        binding?.llMsgLayout?.recyclerMsg?.adapter = msgAdapter
        AnimatorUtil.closeRecycleDefaultAnimator(binding?.llMsgLayout?.recyclerMsg)


        // Tied to the view lifecycle, so this must run after the view exists.
        mLiveVM.giftBoxLiveData.observe(viewLifecycleOwner) {
            refreshMsgItem(it)
        }

        msgAdapter?.setBigWinListener(object : BigWinListener {

            override fun onMonthlyRankLinkClick(view: View, countryMonthlyRankLink: String) {
                WebNavigator.openUrl(Utils.getApp(),countryMonthlyRankLink)
            }

            override fun onTranslateClick(position: Int, entity: LiveMsgEntity, showText: Boolean) {
                LiveStatsHelper.getInstance().reportClick()
                mLiveVM.translateMsg(entity, showText)
            }

            //粉丝团Link
            override fun onFansRankClick(view: View) {
                val jsonObject = JSONObject().apply {
                    put("bizCode", bizCode)
                    // The room id is sent as the target user id.
                    put("toUserId", roomId)
                    put("sourceType", "liveRoom")
                }
                AppDialogManage.showLiveFansRankDialog(ActivityUtils.getTopActivity(),jsonObject.toString())
            }

            //头像点击事件
            override fun onUserAvatarClick(view: View, userId: Long) {
                openUserProfile(
                    userId,
                    LiveRole.AUDIENCE.code
                )
            }

            override fun onBigWinTypeClick(view: View, bigWinThpe: BigWinTypeEnum) {
                if (bigWinThpe == BigWinTypeEnum.BIG_WIN) {
                    showBigWinDialog()
                } else if (bigWinThpe == BigWinTypeEnum.TOP_WHEEL) {
                    refreshMsgList()
                } else if (bigWinThpe == BigWinTypeEnum.APPLE_MASTER) {
                    refreshBottomFragment()
                }
            }

            override fun onSendMassMsgClick(view: View, sendId: Long, tempNo: String, position: Int) {
                mLiveVM.sendMassMsg(sendId,tempNo)

                // The item at position is treated as a LiveMsgEntity. Its templateNo is cleared
                // after the send and only that row is redrawn.
                val entity = msgAdapter?.data?.get(position) as LiveMsgEntity?
                entity?.templateNo = ""
                msgAdapter?.notifyItemChanged(position)
            }
        })

        msgAdapter?.setLinkListener(object :LinkListener{
            override fun onLinkClick(linkUrl: String) {
                // Once the fragment is detached, context is null and the link click is dropped.
                context?.let { WebNavigator.openUrl(it, linkUrl) }
            }
        })

        // Forwards every row tap to onItemClick with the same arguments.
        msgAdapter?.setOnItemClickListener { adapter, view, data, position ->
            onItemClick(adapter, view, data, position)
        }

        binding?.llMsgLayout?.newMessagesCountLayout?.setOnClickListener { v -> onNewMessagesClick(v) }
        binding?.llMsgLayout?.recyclerMsg?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                binding?.llMsgLayout?.recyclerMsg?.let {
                    // Whenever the list can still scroll down, the new-messages badge is hidden
                    // and its tag count reset to 0.
                    if (it.canScrollVertically(1)) {
                        binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                        binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                    }
                }

            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                binding?.llMsgLayout?.recyclerMsg?.let {
                    if (it.canScrollVertically(1)) {
                        binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                        binding?.llMsgLayout?.newMessagesCountLayout?.tag = 0
                    }
                }
                // The first flag means at the bottom, the second at the top. If binding is null,
                // both comparisons give false.
                if(mActivity is LiveAudienceActivity){
                    (mActivity as LiveAudienceActivity).setScrollFlags(
                        binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(1) == false,
                        binding?.llMsgLayout?.recyclerMsg?.canScrollVertically(-1) == false
                    )
                }
            }


        })

    }

    companion object Factory {
        fun newInstance(args: Bundle?): LiveInfoFragment {
            val audienceFragment = LiveInfoFragment()
            // Stored as fragment arguments so they are restored when the system recreates the
            // fragment.
            audienceFragment.arguments = args
            return audienceFragment
        }
    }
}
