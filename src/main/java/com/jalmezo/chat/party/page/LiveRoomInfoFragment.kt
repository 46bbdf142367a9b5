package com.jalmezo.chat.party.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.FragmentLiveRoomInfoBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.live.LiveUtils
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.party.vm.LiveRoomVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveAdminRole
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import com.jalmezo.commonmodule.widget.entereffect.EnterTheArenaSpecialEffectsShowManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.entity.report.LiveReportEntity
import com.jalmezo.videochat.utils.ReportUploadUtils
import com.torvenix.common.utils.CMLogger
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The party room's info layer over the seats: room head, chat, gift banners, entrance effects,
 * the music disc. It loads the room's basic info and history chat, and tells the audience page
 * through [InfoCallback].
 */
class LiveRoomInfoFragment : BaseMvvmFragment() {

    interface InfoCallback {
        fun onUpdate()
        fun onBasicInfo(o: LiveRoomBasicInfo)
        fun onAdminRoleChanged(adminRole: LiveAdminRole)
    }

    companion object {
        fun newInstance(bundle: Bundle?): LiveRoomInfoFragment {
            val fragment = LiveRoomInfoFragment()
            fragment.arguments = bundle
            return fragment
        }

        /** Confirming the room dialog moves the audience page to that room. */
        fun handleDialogConfirm(self: LiveRoomInfoFragment, entity: LiveListEntity) {
            (self.activity as? LiveRoomAudienceActivity)?.scrollToEntity(entity)
        }

        /** History arrives oldest last; it goes in front of the messages already shown, newest first. */
        fun handleHistoryMessages(self: LiveRoomInfoFragment, msg: List<LiveHistoryMsgEntity>) {
            val list = ArrayList<LiveMsgEntity>()
            for (entity in msg) {
                list.add(0, LiveMsgEntity.createMsg(entity))
            }
            self.liveMsgList.addAll(0, list)
            self.binding?.llMsgLayout?.recyclerMsg?.adapter?.notifyItemRangeInserted(0, list.size)
        }

        fun getAnchorId(self: LiveRoomInfoFragment): Long = self.basicInfo?.ownerId ?: 0L

        /** Gone or leaving: no view to draw on. */
        fun isFragmentInvalid(self: LiveRoomInfoFragment): Boolean =
            !self.isAdded || self.isDetached || self.binding == null
    }

    var binding: FragmentLiveRoomInfoBinding? = null
    val liveMsgList: MutableList<LiveMsgEntity> = ArrayList()
    private var infoCallback: InfoCallback? = null
    private var basicInfo: LiveRoomBasicInfo? = null
    private var bizCode: String = ""
    private var role = LiveRole.AUDIENCE.code
    private var adminRole = LiveAdminRole.NONE
    private var clearState = 0
    private val enterEffectManager = EnterTheArenaSpecialEffectsShowManager()
    private lateinit var liveRoomVM: LiveRoomVM

    fun setInfoCallback(callback: InfoCallback): LiveRoomInfoFragment {
        infoCallback = callback
        return this
    }

    override fun getLayoutId(): Int = R.layout.fragment_live_room_info

    override fun regEvent(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        role = arguments?.getInt("key_role", LiveRole.AUDIENCE.code) ?: LiveRole.AUDIENCE.code
        bizCode = arguments?.getString("key_bizCode") ?: ""
        clearState = arguments?.getInt("key_is_clear_scree") ?: 0
        liveRoomVM = ViewModelProvider(requireActivity()).get(LiveRoomVM::class.java)
    }

    override fun initView(view: View) {
        // A layer over the seats, as the solo room's info page: its root takes no touch of its own
        // (BaseAppFragment makes roots clickable), so a seat under it takes what none of its parts take.
        view.isClickable = false
        binding = DataBindingUtil.bind(view)
        enterEffectManager.init(binding?.llSpecialEffectsContent?.specialEffectsEnter)
        onSlideStateChanged(clearState)
        liveRoomVM.roomBasicInfoData.observe(viewLifecycleOwner) { info ->
            if (info == null) return@observe
            basicInfo = info
            val newRole = if (info.roleType == 8) LiveAdminRole.MASTER else LiveAdminRole.NONE
            if (newRole != adminRole) {
                adminRole = newRole
                infoCallback?.onAdminRoleChanged(newRole)
            }
            infoCallback?.onBasicInfo(info)
            infoCallback?.onUpdate()
        }
        initMessageList()
        if (bizCode.isNotEmpty()) {
            liveRoomVM.getRoomBasicInfo(bizCode)
            liveRoomVM.getHistoryChat(bizCode, InitDataHistoryMsgHandler(this))
        }
    }

    /** The room chat: the room's messages, newest at the bottom, from the shared message stream. */
    private fun initMessageList() {
        val recycler = binding?.llMsgLayout?.recyclerMsg ?: return
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        layoutManager.stackFromEnd = true
        recycler.layoutManager = layoutManager
        recycler.adapter = LiveMsgAdapter(requireContext(), liveMsgList, role == LiveRole.HOST.code, 1)
        liveRoomVM.emotionMsgData.observe(viewLifecycleOwner) { msg ->
            if (msg == null || !TextUtils.equals(msg.bizCode, bizCode)) return@observe
            liveMsgList.add(msg)
            recycler.adapter?.notifyItemInserted(liveMsgList.size - 1)
            recycler.scrollToPosition(liveMsgList.size - 1)
        }
    }

    /** A room message from the IM: others' messages join the room chat (one's own shows when sent). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveMsgEntity) {
        if (TextUtils.equals(event.bizCode, bizCode) && event.userid != User.get().userId) {
            event.type = 2
            liveRoomVM.emotionMsgData.postValue(event)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        enterEffectManager.destroy()
        binding = null
    }

    /** The info views that a sideways swipe clears from the screen. */
    fun clearScreenViews(): Array<View> {
        val b = binding ?: return emptyArray()
        return arrayOf<View>(
            b.liveHead.root, b.llMsgLayout.root, b.giftControlLayout, b.adBannerView,
            b.pendantSecondLayout, b.pendantThirdLayout, b.rechargeDragView, b.clMusic, b.llRecommendView
        )
    }

    /** The queue of entrance effects; cleared with the screen. */
    fun effectsController(): EnterTheArenaSpecialEffectsShowManager = enterEffectManager

    /** 1: screen cleared, 0: restored. Entrance effects show only on a restored screen. */
    fun onSlideStateChanged(state: Int) {
        clearState = state
        if (state == 1) {
            enterEffectManager.switchRoom()
        }
    }

    /** "1" is the host's music playing: the disc shows and turns; anything else hides it. */
    fun musicPlayingState(state: String) {
        if (state == "1") {
            binding?.clMusic?.visibility = View.VISIBLE
            if (binding?.ivMusicCover?.playState == 1) return
            binding?.ivMusicCover?.play()
        } else {
            binding?.clMusic?.visibility = View.GONE
            binding?.ivMusicCover?.stop()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomEnter) {
        if (TextUtils.equals(event.bizCode, bizCode) && clearState == 0) {
            enterEffectManager.showSpecialEffects(event, binding?.llSpecialEffectsContent?.layoutVipJoin1)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLucky28WinMessage) {
        if (LiveUtils.isSingleHost(role, event.isSingle)) return
        if (event.showUserIds.let { it == null || it.contains(User.get().userId) }) {
            lifecycleScope.launch { countdown(event, this@LiveRoomInfoFragment) }
        }
    }

    /**
     * A report against the owner with a screenshot uploads the owner's frame, then offers to
     * leave; without one the room closes at once. A guest's report uploads the guest's frame.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: LiveReportEntity) {
        CMLogger.debugLazy("LiveRoomInfoFragment", OnUserEventLog(event))
        val anchorId = getAnchorId(this)
        if (anchorId == event.toUserId && event.needScreen) {
            CMLogger.debugLazy("LiveRoomInfoFragment", ReportLiveContentPrompt)
            ReportUploadUtils.uploadReportPic(event, 1, bizCode, 0, LiveReportDialogAction(event, this))
        } else if (anchorId == event.toUserId) {
            CMLogger.debugLazy("LiveRoomInfoFragment", ReportHostQuitPrompt)
            LiveReportConfirmAction(this, event).invoke()
        } else if (event.needScreen) {
            CMLogger.debugLazy("LiveRoomInfoFragment", ReportGuestStreamPrompt)
            ReportUploadUtils.uploadReportPic(event, 1, bizCode, 0, StreamReportDialogAction(event))
        } else {
            CustomDialog.showTipDialog(
                ActivityUtils.getTopActivity(), event.dialogTitle, event.dialogContext ?: "", GuestDialogNotFoundAction
            )
        }
    }
}
