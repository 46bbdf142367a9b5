/*
 * A pendant view that asks the server which banner a room should show and then displays either a
 * big-win red packet or a reward box, with the box handled by the shared LiveRewardBoxManager.
 * bind must run first, because refreshPendantInfo does nothing while bizCode is empty. EventBus
 * messages drive the view: events whose bizCode matches restart the 30-second poll, hide a packet,
 * or update the multi-reward box. The view registers with EventBus when it is built, and on detach
 * it unregisters and cancels its running requests.
 */
package com.jalmezo.chat.party.blockme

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
import com.jalmezo.chat.databinding.BlockMeViewPacketPendantLayoutBinding
import com.jalmezo.chat.singleLive.view.box.LiveRewardBoxManager
import com.jalmezo.commonmodule.entity.PendantEntity
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.eventbus.BigWinPacketEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.MultiRewardOpenResultEntity
import com.jalmezo.commonmodule.eventbus.MultiRewardProgressEntity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class BlockMeSecondPendantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val logTag = "BlockMeSecondPendantView"

    /**
     * Holds the current poll subscription so that startPendantTimer can dispose it first, which
     * leaves at most one poll running.
     */
    private var timerDisposable: Disposable? = null

    /**
     * SupervisorJob keeps one failed request from cancelling the scope, and requests run on
     * Dispatchers.Default before they switch to Main for view updates.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    private var bizCode: String? = null

    /**
     * Id of the packet now shown; hideBigWinPacket acts only when its argument matches this id.
     */
    private var bigWinPacketId = 0L // 爆奖红包ID
    private var roomId: Long = 0

    private var bindType = 2

    private var isGameRoom = false

    /**
     * A singleton shared with other code; each successful refresh rebinds it to this view's
     * reward-box layout.
     */
    private val rewardBoxManager by lazy {
        LiveRewardBoxManager.getInstance()
    }

    private var binding: BlockMeViewPacketPendantLayoutBinding? = null

    init {
        // attachToParent is true, so the layout's children are added directly to this
        // ConstraintLayout.
        val persenter: BlockMeViewPacketPendantLayoutBinding? = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.block_me_view_packet_pendant_layout,
            this,
            true
        )
        binding = persenter
        // The guard prevents a second registration, which EventBus rejects by throwing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }


    private fun refreshPendantInfo() {
        if (TextUtils.isEmpty(bizCode)) return
        println("$logTag getPendant Info bizCode= $bizCode")
        coroutineScope.launch {
            try {
                // Posts bizCode and parses the wrapped response into a PendantEntity; any network
                // or parse failure goes to the catch below.
                val result = RxHttp.postEncryptJson("/live/user/getRoomBanner")
                    .add(
                        "bizCode",
                        bizCode
                    )
                    .toAwait(BaseRxHttp.wrapResponseParser<PendantEntity>(typeOf<PendantEntity>().javaType))
                    .await()
                println("$logTag 运营位信息：PendantEntity:$result")
                withContext(Dispatchers.Main) {
                    // Any positive type shows the view and starts the box timer. Types 1, 2 and 7
                    // show a packet, and types 3 and 4 show the fill box. For example, type 5
                    // makes the view visible but changes neither of them.
                    if (result.type > 0) {
                        visibility = View.VISIBLE
                        rewardBoxManager.bindRoomBinding(binding?.rewardBoxPendantLayout)
                        rewardBoxManager.startGetRewardTimer()
                        when (result.type) {
                            1, 2, 7 -> {
                                println("$logTag show packet")
                                showBigWinPacket(result.packetId, result.redPacketInfo)
                                rewardBoxManager.setFillBoxVisible(false)
                            }
                            3, 4 -> {
                                println("$logTag show reward box")
                                rewardBoxManager.setFillBoxVisible(true)
                            }
                        }
                    } else {
                        visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                // Any failed request hides the whole pendant until a later refresh succeeds.
                withContext(Dispatchers.Main) {
                    visibility = View.GONE
                }
            }
        }
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Only the children are cancelled, so the scope stays active and could launch again.
        coroutineScope.coroutineContext.cancelChildren()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(entity: BigWinPacketEntity) {
        println("$logTag 爆奖红包消息:$entity")
        // Events for other rooms are ignored.
        if (!TextUtils.equals(bizCode, entity.bizCode)) {
            return
        }
        // A second event under this key within 500 ms is dropped.
        if (DoubleClickUtil.isDoubleClick("BigWinPacketEntity", 500)) return
        // Type 1 restarts polling so the next refresh fetches the new packet. Type 2 clears the
        // manager's packet id and hides the packet if it is the one shown.
        if (entity.type == 1) {
            startPendantTimer()
        } else if (entity.type == 2) {
            rewardBoxManager.clearPacketId()
            hideBigWinPacket(entity.packetId)
        }
    }

    fun bind(
        bindType: Int,
        activity: Activity?,
        bizCode: String,
        roomId: Long,
        isGameRoom: Boolean,
        gameType: Int
    ) {
        this.bizCode = bizCode
        this.roomId = roomId
        this.bindType = bindType
        this.isGameRoom = isGameRoom
        // bind only stores state and sets up the manager; it does not start polling.
        rewardBoxManager.init(bindType, activity, bizCode, isGameRoom, gameType)
        println("$logTag bind bizCode:$bizCode ; isGameRoom:$isGameRoom ; gameType:$gameType")
    }


    fun hideBigWinPacket(packetId: Long) {
        // This stops a late callback for an older packet from hiding a newer one, and hiding
        // restarts polling to find what to show next.
        if (bigWinPacketId == packetId) {
            println("$logTag hideBigWinPacket")
            binding?.bigWinPacket?.visibility = GONE
            startPendantTimer()
        }
    }

    fun showBigWinPacket(packetId: Long, packetInfo: RedPacketInfo?) {
        bigWinPacketId = packetId
        visibility = VISIBLE
        // The packet and the reward-box layout never show at the same time here.
        binding?.rewardBoxPendantLayout?.root?.visibility = GONE
        binding?.bigWinPacket?.apply {
            visibility = VISIBLE
            packetInfo?.let { it.packetId = packetId }
            // The callback captures this packet's id, so it can hide only this packet.
            setPacket(bizCode, packetInfo) { hideBigWinPacket(packetId) }
        }
    }

    fun startPendantTimer()
    {
        println("$logTag startPendantTimer")
        timerDisposable?.dispose()
        // poll the pendant info every 30 seconds, starting immediately
        val observableTimer = Flowable.interval(0, 30, TimeUnit.SECONDS)
        // life(this) ties the subscription to this view through rxlife.
        val automaticDisposable = observableTimer.life(this)
        timerDisposable = automaticDisposable.subscribe {
            // Ticks come at 0 s, 30 s, 60 s and so on, and each one sends a new request without
            // waiting for the one before.
            refreshPendantInfo()
        }
    }


    // 聚众宝箱
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: MultiRewardProgressEntity) {
        println("$logTag 聚众宝箱进度消息:$eventCenter")
        if (!TextUtils.equals(eventCenter.bizCode, bizCode)) return
        // The progress percentage is passed through unchanged.
        rewardBoxManager.updateMultiProgress(eventCenter.schedulePercent)
    }

    // 聚众宝箱
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: MultiRewardOpenResultEntity) {
        println("$logTag 聚众宝箱开启消息:$eventCenter")
        if (!TextUtils.equals(eventCenter.bizCode, bizCode)) return
        // The box opens with the energy received, and then polling restarts to load the next
        // banner state.
        rewardBoxManager.openMultiRewardBox(eventCenter.receiveEnergy)
        startPendantTimer()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // Every EventCenter event arrives here, but only RESET_OPEN_BOX has any effect.
        event.apply {
            // reset the reward box and restart polling
            if (eventCode == EventConstant.RESET_OPEN_BOX)
            {
                rewardBoxManager.resetRewardBox()
                startPendantTimer()
            }
        }
    }

}
