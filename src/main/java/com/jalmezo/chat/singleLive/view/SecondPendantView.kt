/*
 * Shows a live-room pendant that is either a big-win red packet, a list of VIP red packets, or a
 * reward box run by LiveRewardBoxManager. showRewardBox sets the bizCode that every filtered
 * EventBus handler compares against. Most events end in startPendantTimer, which polls
 * getPendantInfo every 30 seconds, and the server's type decides which child view is visible. The
 * poll, the event handlers and the close callback share packetId, bizCode and the single
 * timerDisposable. release tears down the manager, the child views, the timer and the coroutine
 * scope, while reset clears only the manager and the big-win packet.
 */
package com.jalmezo.chat.singleLive.view

import com.rxjava.rxlife.life

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ViewPacketPendantLayoutBinding
import com.jalmezo.chat.singleLive.view.box.LiveRewardBoxManager
import com.jalmezo.commonmodule.entity.PendantEntity
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.entity.globalwin.EventVipRedPacketOpen
import com.jalmezo.commonmodule.entity.globalwin.EventVipRedPacketStartEntity
import com.jalmezo.commonmodule.eventbus.BigWinPacketEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.MultiRewardOpenResultEntity
import com.jalmezo.commonmodule.eventbus.MultiRewardProgressEntity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import java.util.concurrent.TimeUnit
import rxhttp.wrapper.utils.javaTypeOf

class SecondPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): ConstraintLayout(context,attrs,defStyleAttr) {

    /**
     * Id of the big-win packet now on screen, so hideBigWinPacket can ignore close signals for
     * other packets; release sets it back to 0.
     */
    private var packetId = 0L
    private var bizCode: String? = null
    private var roomId = 0L
    private var needAnimation = false
    /**
     * Holds the one running poll; startPendantTimer disposes it before replacing it, so polls
     * never stack.
     */
    private var timerDisposable:Disposable?=null
    private val logTag = "SecondPendantTag"
    /**
     * SupervisorJob keeps one failed request from cancelling sibling requests; requests run on IO
     * and move to Main before touching views.
     */
    private val coroutineScope by lazy {CoroutineScope(SupervisorJob() + Dispatchers.IO)}
    /**
     * Stays 2 until showRewardBox supplies a box type.
     */
    private var boxType = 2
    private val liveRewardBoxManager by lazy { LiveRewardBoxManager.getInstance() }

    /**
     * Registering inside the initializer subscribes the view at construction, and
     * onAttachedToWindow subscribes it again after a detach;
     * onDetachedFromWindow is the only place it unregisters.
     */
    private val binding: ViewPacketPendantLayoutBinding? = DataBindingUtil.inflate<ViewPacketPendantLayoutBinding>(
        LayoutInflater.from(context), R.layout.view_packet_pendant_layout,this,true
    ).apply {
        EventBus.getDefault().register(this@SecondPendantView)
    }

    /**
     * 刷新挂件信息
     */
    private fun getPendantInfo() {
        System.out.println("$logTag getPendant Info")
        // Each tick launches one request, so a slow response can overlap with the next tick's
        // request.
        coroutineScope.launch {
            try {
                val entity = RxHttp.postEncryptJson("/live/user/getRoomBanner")
                    .add("bizCode",bizCode)
                    .toAwait(BaseRxHttp.wrapResponseParser<PendantEntity>(javaTypeOf<PendantEntity>()))
                    .await()
                withContext(Dispatchers.Main) {
                    // A type of 0 or less hides the whole view. Type 1 shows the big-win packet
                    // and hides the box pendant. Type 3 only marks the box pendant visible. Type 5
                    // or 6 matches no branch but still rebinds and starts the reward timer below.
                    if (entity.type > 0) {
                        visibility = View.VISIBLE
                        when(entity.type) {
                            1,2->{
                                showBigWinPacket(entity.packetId,entity.redPacketInfo)
                                liveRewardBoxManager.setPendantVisible(false)
                            }
                            3,4->{
                                liveRewardBoxManager.setPendantVisible(true)
                            }
                            7->{
                                showBigWinPacket(entity.packetId,entity.redPacketInfo)
                                liveRewardBoxManager.setPendantVisible(false)
                            }
                            8->{
                                // An empty or null list skips showVipRedPacket, so the child views
                                // keep whatever state they already had.
                                entity.redPacketInfos?.takeIf { it.isNotEmpty() }?.let { list->
                                    showVipRedPacket(list)
                                }
                                liveRewardBoxManager.setPendantVisible(false)
                            }
                        }
                        // Runs for every positive type, so the manager is rebound and its timer
                        // restarted on each successful poll.
                        liveRewardBoxManager.bindPendantBinding(binding?.rewardBoxPendantLayout)
                        liveRewardBoxManager.startGetRewardTimer()
                    }else {
                        visibility = View.GONE
                    }
                }
            }catch (e:Exception) {
                withContext(Dispatchers.Main) {
                    visibility = View.GONE
                }
            }
        }
    }

    /**
     * 隐藏爆奖红包
     */
    private fun hideBigWinPacket(closedPacketId: Long) {
        // A close signal for an older packet id leaves the current packet visible.
        if (packetId == closedPacketId) {
            binding?.bigWinPacket?.let {
                it.visibility = View.GONE
            }
            // Because the interval starts at 0, this refreshes immediately after the packet
            // closes.
            startPendantTimer()
        }
    }

    /**
     * 显示爆奖红包
     */
    private fun showBigWinPacket(packetId: Long, packetInfo: RedPacketInfo?) {
        // Stored first so that the close callback below and hideBigWinPacket compare against the
        // same id.
        this.packetId = packetId
        visibility = View.VISIBLE
        binding?.rewardBoxPendantLayout?.let { it.root.visibility = View.GONE }
        binding?.redPacketView?.let { it.visibility = View.GONE }
        binding?.bigWinPacket?.run {
            visibility = View.VISIBLE
            // Writes the id into the info passed to bindPacket; a null info skips this step and is
            // still passed on.
            packetInfo?.packetId = packetId
            this.bindPacket(bizCode,packetInfo) {
                hideBigWinPacket(packetId)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The view already registered itself in the binding initializer, and EventBus rejects a
        // second registration of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    /**
     * 监听事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(packetEntity: BigWinPacketEntity) {
        System.out.println("$logTag 爆奖红包消息:$packetEntity")
        // Drops events for other rooms. Before showRewardBox, bizCode is null and matches only
        // events whose bizCode is also null.
        if (!TextUtils.equals(bizCode,packetEntity.bizCode)) {
            return
        }
        // Repeat events under this key within the 500 window are dropped, as DoubleClickUtil
        // decides.
        if(DoubleClickUtil.isDoubleClick("BigWinPacketEntity",500)) {
            return
        }
        // Type 1 asks for a fresh poll, and type 2 closes the packet only if its id matches
        // packetId.
        if (packetEntity.type == 1) {
            startPendantTimer()
        }else if(packetEntity.type == 2) {
            hideBigWinPacket(packetEntity.packetId)
        }
    }

    /**
     * 显示宝箱
     */
    fun showRewardBox(boxType: Int, activity: Activity?, bizCode: String, roomId: Long, isOpen: Boolean = false, type: Int = 0) {
        // bizCode set here becomes the filter for every handler and the parameter of each poll
        // request.
        this.bizCode = bizCode
        this.roomId = roomId
        this.boxType = boxType
        this.needAnimation = isOpen
        liveRewardBoxManager.init(boxType,activity,bizCode,isOpen,type)
    }

    fun release() {
        System.out.println("$logTag second pendant release")
        // Unlike reset, this also stops the poll timer, releases the VIP packet view and cancels
        // the scope, and it clears the fields.
        liveRewardBoxManager.release()
        binding?.bigWinPacket?.releaseResources()
        binding?.redPacketView?.release()
        timerDisposable?.dispose()
        // Once cancelled, the scope cannot start new work, so later ticks or events that reach
        // getPendantInfo launch nothing that runs.
        coroutineScope.cancel()
        packetId = 0
        roomId = 0
        needAnimation = false
    }

    /**
     * Leaves the timer, the scope, the VIP view and the stored ids in place, so polling goes on
     * after a reset.
     */
    fun reset() {
        System.out.println("$logTag second pendant reset")
        liveRewardBoxManager.release()
        binding?.bigWinPacket?.releaseResources()
    }

    /**
     * A null list returns without changing visibility. Otherwise the box and big-win pendants are
     * hidden so only the VIP list shows.
     */
    fun showVipRedPacket(redPacketInfoList: List<RedPacketInfo>?) {
        if (redPacketInfoList == null) return
        binding?.let {view->
            visibility = View.VISIBLE
            view.rewardBoxPendantLayout.root.visibility = View.GONE
            view.bigWinPacket.visibility = View.GONE
            view.redPacketView.visibility = View.VISIBLE
            view.redPacketView.run {
                visibility = View.VISIBLE
                bindData(bizCode,redPacketInfoList) {
                    //donothing
                }
            }
        }
    }

    fun startPendantTimer() {
        System.out.println("$logTag startPendantTimer")
        timerDisposable?.dispose()
        // With interval(0, 30), polls run at 0, 30, 60 seconds and so on; life(this) binds the
        // subscription to this view.
        timerDisposable = Observable.interval(0,30, TimeUnit.SECONDS)
            .life(this).subscribe {
                getPendantInfo()
            }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(packetEntity: MultiRewardProgressEntity) {
        System.out.println("$logTag 聚众宝箱进度消息:$packetEntity")
        if (!TextUtils.equals(packetEntity.bizCode, bizCode)) {
            return
        }
        // Only the room's percentage is forwarded; the manager draws the progress.
        liveRewardBoxManager.updateMultiProgress(packetEntity.schedulePercent)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventEntity: MultiRewardOpenResultEntity) {
        System.out.println("$logTag 聚众宝箱开启消息:$eventEntity")
        if (!TextUtils.equals(eventEntity.bizCode, bizCode)) {
            return
        }
        // Opens the box with the reported energy, then polls so the next pendant state loads.
        liveRewardBoxManager.openMultiRewardBox(eventEntity.receiveEnergy)
        startPendantTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Reward box reset event
        if (event.eventCode == EventConstant.RESET_OPEN_BOX) {
            // This handler does not check bizCode, so a reset event from any room resets this box
            // and restarts the poll.
            liveRewardBoxManager.resetRewardBox()
            startPendantTimer()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(packetEntity: EventVipRedPacketStartEntity) {
        System.out.println("VipRedTag 消息通知发送了vip红包")
        if (!TextUtils.equals(packetEntity.bizCode, bizCode)) {
            return
        }
        // A new VIP packet triggers a poll, which then shows it through type 8.
        startPendantTimer()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(packetEntity: EventVipRedPacketOpen) {
        System.out.println("VipRedTag 自己领取了vip红包")
        if (!TextUtils.equals(packetEntity.bizCode, bizCode)) {
            return
        }
        // After the user claims a VIP packet, polling again lets the server return the updated
        // list or another pendant.
        startPendantTimer()
    }
}
