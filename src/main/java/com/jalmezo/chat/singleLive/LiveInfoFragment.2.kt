package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalmezo.chat.databinding.FragmentLiveInfoBinding
import com.jalmezo.chat.entity.LiveMemberEntity
import com.jalmezo.chat.entity.LiveRoomBasicInfo
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.live.adapter.LiveMsgAdapter
import com.jalmezo.chat.live.vm.LiveInviteVM
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.chat.utils.TranslateManager
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.bigwin.BigWinManager
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveHistoryMsgEntity
import com.jalmezo.commonmodule.entity.LiveLineV3PkInfoEntity
import com.jalmezo.commonmodule.entity.LiveMsgEntity
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventLucky28WinMessage
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.ixrirex.racegame.viewmodel.RaceGameListener
import com.ixrirex.racegame.viewmodel.RaceGameViewModel
import k5.LiveRoomCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import m2.DragClickListener
import org.greenrobot.eventbus.EventBus
import url.WebNavigator
import io.reactivex.disposables.Disposable
import java.util.ArrayList
import java.util.LinkedList

class LiveInfoFragment : BaseMvvmFragment(), View.OnClickListener, LiveRoomCallback,
    RaceGameListener {

    private var binding: FragmentLiveInfoBinding? = null
    private var liveVM: LiveVM? = null
    private var liveInviteVM: LiveInviteVM? = null
    private var livePkVM: LivePkVM? = null
    private var raceGameViewModel: RaceGameViewModel? = null
    private var bizCode: String? = null
    private var liveTitle: String? = null
    private var hostUserId: Long = 0
    @Volatile private var isActive = false
    val liveMsgList = LinkedList<LiveMsgEntity>()
    val bulletinList = LinkedList<LiveMsgEntity>()

    private var coroutineJob: Job? = null
    private var isGiftResourceLoaded = false
    private var disposable: Disposable? = null
    private var discoverSource = false
    private var roomBasicInfo: LiveRoomBasicInfo? = null
    private var pkInfo: LiveLineV3PkInfoEntity? = null
    private var role = LiveRole.AUDIENCE.code
    private var pkLineList = ArrayList<Any?>()
    private val delayTopWheelShowHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    private var positionInfoList: List<LiveRoomPositionInfo> = ArrayList()
    private var pageSize = 20
    /**
     * -1 means no tab is selected yet, which counts as showing the main message list.
     */
    private var selectedIndex = -1
    private var msgAdapter: LiveMsgAdapter? = null
    private var msgAdapter2: LiveMsgAdapter? = null
    private var cameraEnabled = false
    private var adminRoleTag = 0

    private fun addHistoryMessages(list: List<LiveHistoryMsgEntity>) {
        val msgList = ArrayList<LiveMsgEntity>()
        for (entity in list) {
            val msg = LiveMsgEntity.createMsg(entity)
            // Only the first message from another user plays the translate animation
            if (!isActive && role != LiveRole.HOST.code && User.get().me.userId != msg.userid
                && TranslateManager.getInstance().isTranslateOpen()
            ) {
                // The flag is only ever set here, so after one message animates, no message in
                // this batch or any later batch gets the animation.
                isActive = true
                msg.setShowTranslateAnimation(true)
            }
            // Prepending reverses the batch, so entities A, B, C end up as C, B, A before the
            // whole batch goes in front of the existing messages.
            msgList.add(0, msg)
        }
        try {
            // Each insert and its adapter notification happen under the same list lock, so other
            // code locking that list never sees them out of step.
            synchronized(liveMsgList) {
                liveMsgList.addAll(0, msgList)
                // Each entity makes exactly one message, so list.size equals msgList.size here.
                msgAdapter?.notifyItemRangeInserted(0, list.size)
            }
            synchronized(bulletinList) {
                bulletinList.addAll(0, msgList)
                msgAdapter2?.notifyItemRangeInserted(0, msgList.size)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun onDoubleClickEvent(v: View?) {
        if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
        EventBus.getDefault().post(EventCenter(2206, 1))
    }

    private fun updateMsgCountVisibility() {
        // Only index 1 shows the chat list; every other value, including the initial -1, shows the
        // main message list.
        val showMsgList = selectedIndex != 1

        if (showMsgList) {
            binding?.llMsgLayout?.run {
                newChatMessagesCountLayout.visibility = View.GONE
                // The count layout shows only when its tag is set and is not 0.
                if (null != newMessagesCountLayout.tag && newMessagesCountLayout.tag != 0) {
                    newMessagesCountLayout.visibility = View.VISIBLE
                } else {
                    binding?.llMsgLayout?.newMessagesCountLayout?.visibility = View.GONE
                }
            }
        } else {
            binding?.llMsgLayout?.run {
                newMessagesCountLayout.visibility = View.GONE
                if (null != newChatMessagesCountLayout.tag && newChatMessagesCountLayout.tag != 0) {
                    newChatMessagesCountLayout.visibility = View.VISIBLE
                } else {
                    binding?.llMsgLayout?.newChatMessagesCountLayout?.visibility = View.GONE
                }
            }
        }

        // INVISIBLE keeps the hidden list's layout space, so switching lists does not reflow the
        // layout.
        binding?.llMsgLayout?.recyclerMsg?.visibility = if (showMsgList) View.VISIBLE else View.INVISIBLE
        binding?.llMsgLayout?.recyclerMsgChat?.visibility = if (showMsgList) View.INVISIBLE else View.VISIBLE
    }

    private fun onMemberItemClick(group: ViewGroup?, view: View?, entity: LiveMemberEntity?, position: Int) {
        // Taps within 500 ms and taps while a dialog is showing are ignored.
        if (DoubleClickUtil.isDoubleClick(500L)) return
        if (CustomDialog.hasDialogShowing()) return
        activity?.let {
            // Without a room id, no user dialog opens.
            val roomId = bizCode ?: return
            AppDialogManage.showUserDialog(
                it, entity?.userId ?: 0L, role, roomId, entity!!.roleStatus, false,
                entity.accountType != 0
            )
        }
    }

    private fun reloadRoomUsers() {
        loadRoomUsers()
    }

    private fun setupGameDragListener() {
        val container = binding?.gameDragContainer ?: return
        container.setClickListener(object : DragClickListener {
            override fun onClick(type: Int) {
                when (type) {
                    // Types 2 and 5 share one handler, which gets the type itself.
                    2, 5 -> dispatchIntValue(this@LiveInfoFragment, type)
                    6 -> triggerAppleMaster(this@LiveInfoFragment)
                    7 -> refreshMsgList(this@LiveInfoFragment)
                    8 -> getBottomFragment()?.openDragItem()
                    16 -> getBottomFragment()?.openDragGame()
                }
            }
        })
    }

    private fun initSecondPendant() {
        val bizCode = this.bizCode ?: return
        binding?.pendantSecondLayout?.setData(1, activity, bizCode, hostUserId)
        binding?.pendantSecondLayout?.refresh()
    }

    private fun initThirdPendant() {
        val bizCode = this.bizCode ?: return
        binding?.pendantThirdLayout?.setData(1, bizCode, role)
        binding?.pendantThirdLayout?.refresh()
    }

    private fun initRaceGame() {
        // Scoped to the activity, so the view model is shared and outlives this fragment;
        // releaseRaceGame must remove the listener.
        raceGameViewModel = ViewModelProvider(mActivity).get(RaceGameViewModel::class.java)
        raceGameViewModel?.setRoomId(bizCode)
        raceGameViewModel?.setRoomType(2)
        raceGameViewModel?.addListener(this)
    }

    private fun countdown(message: EventLucky28WinMessage) {
        // Cancelling first keeps a single countdown running, so repeat events do not make it tick
        // faster.
        coroutineJob?.cancel()
        // Ticks once per second on the main thread; starting at 3 it reports 2, 1, 0 and then
        // stops.
        coroutineJob = GlobalScope.launch(Dispatchers.Main) {
            while (getRetryCountdown() > 0) {
                delay(1000L)
                decrementRetryCountdown()
            }
        }
    }

    private fun showBigWinDialog() {
        // When the callback runs, position info is dispatched as null.
        BigWinManager.showBigWin(bizCode, roomBasicInfo?.name, 3, role, buildPositionList()) {
            dispatchPositionInfo(this, null)
        }
    }

    private fun releaseRaceGame() {
        raceGameViewModel?.removeListener(this)
        // Clearing the reference makes later calls through it do nothing.
        raceGameViewModel = null
    }

    private fun getBottomFragment(): LiveBottomFragment? {
        return (parentFragment as? LiveWrapperFragment)
            ?.findChildFragment(LiveBottomFragment::class.java) as LiveBottomFragment?
    }

    private fun updateBottomPositionInfo(info: LiveRoomPositionInfo?) {
        (parentFragment as? LiveWrapperFragment)?.getLiveBottomFragment()?.updatePositionInfo(info)
    }

    private fun showBottomPanel() {
        getBottomFragment()?.showPanel()
    }

    /* ------------------------------------------------------------------ */
    /*  Retry countdown                                                    */
    /* ------------------------------------------------------------------ */

    @Volatile private var retryCountdown: Int = 0

    private fun getRetryCountdown() = retryCountdown

    private fun decrementRetryCountdown() {
        // The guard keeps the count from going below 0, but the number is still updated on every
        // tick.
        if (retryCountdown > 0) retryCountdown--
        updateLiveNumber(retryCountdown)
    }

    private fun openPriceWebPage(view: View) {
        val myPriceUrl = ConfigManager.getInstance().getString("m2031", "")
        // The price and entry parameters follow whatever prefix appendParamPrefix adds to the
        // configured URL.
        val url = WebNavigator.prepareUrl(myPriceUrl) +
                "chatPrice=${User.get().me.integralEarn}&entry=live"
        WebNavigator.openUrl(mActivity, url)
    }

    /* ------------------------------------------------------------------ */
    /*  Factory                                                            */
    /* ------------------------------------------------------------------ */

    companion object {
        /**
         * A null bundle leaves the fragment without arguments.
         */
        fun newInstance(arguments: Bundle?) = LiveInfoFragment().apply { setArguments(arguments) }
    }
}
