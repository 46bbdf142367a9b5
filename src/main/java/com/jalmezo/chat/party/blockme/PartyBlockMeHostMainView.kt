/*
 * Keeps a strip of seat views inside llSeatContent for a party room, starting with four seats at a
 * quarter of the screen width and growing once to seven narrower seats when the server reports a
 * seat number above the current count. fetchPositions sends the request on an IO thread and passes
 * the result, on the main thread, to onPositionsLoaded. That method expands the seats if needed,
 * binds each LiveRoomPositionInfo to the child at position minus one, schedules a
 * camera-visibility pass and scrolls to the current user's seat. Event handlers find a seat either
 * by its 1-based seat number or by its currentUid, then forward the event to it. Seat numbers are
 * 1-based, while child indices are 0-based.
 */
package com.jalmezo.chat.party.blockme

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.CompositeDisposable

import io.reactivex.disposables.Disposable

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.LayoutPartyBlockMeViewBinding
import com.jalmezo.chat.party.blockme.seat.PartyBlockMeHostSeatView
import com.jalmezo.chat.party.view.PartyVideoLayout
import com.jalmezo.commonmodule.base.adapter.ItemClickListener
import canvas.VideoCanvas
import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCameraOnOff
import com.jalmezo.commonmodule.eventbus.EventLiveRoomCoverSwitch
import com.jalmezo.commonmodule.eventbus.EventLiveRoomSpeaking
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import rxhttp.wrapper.param.RxHttp

/**
 * 主持主麦视图
 * 默认4个座位，座位信息中出现更大的座位号时扩展为7个座位
 */
class PartyBlockMeHostMainView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)  {

    /**
     * Kept so that seats created later by createSeatView, for example the three added by
     * expandSeats, get the same listener as the seats that already exist.
     */
    private var positionItemClickListener: ItemClickListener<LiveRoomPositionInfo?>? = null
    private var disposable: Disposable? = null
    /**
     * Holds the latest position request, so a new fetch or a detach can cancel it before its
     * result reaches onPositionsLoaded.
     */
    private var fetchDisposable: Disposable? = null
    /**
     * The current user's seat number, assigned only for seats above 5; otherwise it keeps its
     * previous value, which starts at 0 and is ignored by scrollToSeat.
     */
    private var myPosition = 0
    /**
     * Remembers the last seat scrolled to, so repeated loads with the same own seat do not
     * re-center the scroll view.
     */
    private var lastScrollPosition = 0
    private val compositeDisposable = CompositeDisposable()

    private var seatWidth = 0 // 动态计算
    private var seatHeight = 0 // 动态计算

    // 当前动态生成的座位数量
    private var seatCount: Int = 4

    /**
     * Assigned in init before rebuildSeats runs, so every method here can rely on llSeatContent
     * being present.
     */
    lateinit var mBinding: LayoutPartyBlockMeViewBinding

    init {
            // 初始化数据绑定
        mBinding= DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_party_block_me_view, this, true)

            //基于base大区进行尺寸占比计算
            seatWidth = ScreenUtils.getScreenWidth(Utils.getApp()) / 4
            // Seat height stays fixed at 136dp even when expandSeats narrows the seat width.
            seatHeight = ScreenUtils.dp2px(136f)
        seatCount=4
        //动态构建座位
        rebuildSeats()
    }


    /**
     * 动态重建座位（初始化时调用）
     */
    fun rebuildSeats() {
        // 更新座位宽度
        seatWidth = ScreenUtils.getScreenWidth(Utils.getApp()) / 4

        // Clears every existing seat before creating seats 1 to seatCount, so calling this again
        // does not add duplicate children.
        mBinding.llSeatContent.removeAllViews()
        for (i in 1..seatCount) {
            val seatView = createSeatView(i)
            mBinding.llSeatContent.addView(seatView)
        }
    }

    /**
     * 创建单个座位视图
     */
    fun createSeatView(index: Int): PartyBlockMeHostSeatView {
        // Each seat starts in the empty state showing its 1-based number and uses the current
        // seatWidth, so seats made after expandSeats get the narrower width.
        val view = PartyBlockMeHostSeatView(context).apply {
            layoutParams = ViewGroup.LayoutParams(seatWidth, seatHeight)
            showEmpty(index)
            positionItemClickListener?.let { setPositionItemClickListener(it) }
        }
        return view
    }

    /**
     * 设置座位点击监听器
     * @param onItemClickListener 座位点击回调接口
     */
    fun setPositionItemClickListener(onItemClickListener: ItemClickListener<LiveRoomPositionInfo?>) {
        this.positionItemClickListener = onItemClickListener
        // Applies the listener to seats that already exist; seats created afterwards receive it in
        // createSeatView, so this call may come before or after the seats are built.
        if (positionItemClickListener != null && mBinding.llSeatContent.childCount != 0) {
            for (i in 0 until mBinding.llSeatContent.childCount) {
                val seatView = mBinding.llSeatContent.getChildAt(i)
                if (seatView != null && seatView is PartyBlockMeHostSeatView) {
                    seatView.setPositionItemClickListener(onItemClickListener)
                }
            }
        }
    }

    /**
     * 根据 bizCode 获取房间座位信息
     * @param bizCode 房间业务编码，为空时直接返回
     */
    fun fetchPositions(bizCode: String) {
        if (TextUtils.isEmpty(bizCode)) {
            return
        }
        // 取消之前的请求，避免重复
        fetchDisposable?.dispose()
        // Any earlier request was disposed just above, so only the latest bizCode can update the
        // seats. Errors go to an empty handler and leave the seats unchanged.
        fetchDisposable = RxHttp.postEncryptJson("/live/getRoomPositionInfo")
            .add("bizCode", bizCode)
            .toObservableResponseList(LiveRoomPositionInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list -> onPositionsLoaded(list) }, { })
    }

    /**
     * 查找指定座位上用户的视频信息
     * @param uid 用户的 uid
     * @param index 座位索引（0-based）
     * @return 视频信息，没有则返回 null
     */
    fun findSeatVideo(uid: Long, index: Int): VideoCanvas? {
        // index is a 0-based child index; getChildAt returns null when it is out of range, which
        // gives null here.
        val seatView = mBinding.llSeatContent.getChildAt(index)
        return if (seatView != null && seatView is PartyBlockMeHostSeatView) {
            seatView.getSeatVideo(uid)
        } else {
            null
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // release only disposes fetchDisposable and disposable, so compositeDisposable is disposed
        // separately here.
        compositeDisposable.dispose()
        release()
    }

    /**
     * 取消所有挂起的异步请求
     */
    fun disposePending() {
        fetchDisposable?.dispose()
        disposable?.dispose()
    }

    /**
     * 处理座位信息加载完成
     * @param list 座位信息列表
     */
    fun onPositionsLoaded(list: List<LiveRoomPositionInfo>) {
        // A view with no seats built has nothing to bind to, so the result is dropped.
        if (mBinding.llSeatContent.childCount == 0) {
            return
        }

        //判断是否需要动态生成座位
        var hasMoreSeat = false
        for (info in list) {
            // Any seat number above the current count triggers expansion. For example, with 4
            // seats, a position of 6 sets hasMoreSeat.
            if (info.position > seatCount) {
                hasMoreSeat = true
            }
            if (info.position > 5) {
                // 只记录6号位及以上的自己座位，用于滚动定位
                if (User.get().isCurrentUser(info.userId)) {
                    myPosition = info.position
                }
            }
        }

        if (CollectionUtils.isNotEmpty(list)) {
            if (hasMoreSeat) {
                // expandSeats ignores list.size and always grows to exactly seven seats, and only
                // while seatCount is still 4.
                expandSeats(list.size)
            }
            //服务端返回的对应的用户信息
            for (info in list) {
                // Seat numbers are 1-based; a position of 0 or one above the child count gives an
                // index with no child, so that entry is skipped.
                val index = info.position - 1
                val seatView = mBinding.llSeatContent.getChildAt(index)
                if (seatView != null && seatView is PartyBlockMeHostSeatView) {

                    seatView.bind(info)
                    // Uses the score carried in the position info, so a reload replaces any score
                    // set earlier through updateGameScore.
                    seatView.setGameScore(info.gameScore)
                }
            }

            // 根据初始的用户位置，更新视频展示状态(占据座位但没有开启摄像头时)
            setPartyTextureForItem(list)

            //滚动到自己座位
            scrollToSeat(myPosition)
        }
    }

    /**
     * 将座位从4个扩展为7个，并缩小座位宽度
     * @param count 座位信息数量（未使用）
     */
    fun expandSeats(count: Int) {
        // The width is recalculated even when no expansion happens. For example, with a 1080px
        // screen and dp2px(15f) returning 45, the width becomes (1080 - 45) / 5 = 207 instead of
        // 1080 / 4 = 270.
        seatWidth = (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(15f)) / 5

        // 只有在当前为4座（默认）时才扩展，保持单次扩展语义
        if (seatCount == 4) {
            val total = 7
            // 先更新现有4个座位的布局参数以适配新宽度
            val existingCount = mBinding.llSeatContent.childCount
            // Existing seats are narrowed in place rather than rebuilt, so their bound users and
            // listeners are kept.
            for (i in 0 until existingCount) {
                val child = mBinding.llSeatContent.getChildAt(i)
                child.layoutParams.width = seatWidth
            }

            // 补齐剩余座位
            for (i in 5..7) {
                val seatView = createSeatView(i)
                mBinding.llSeatContent.addView(seatView)
            }

            seatCount = total
        }
    }

    /**
     * 释放资源（取消挂起的请求）
     */
    fun release() {
        // Only cancels requests; the seat views are left as they are.
        disposePending()
    }

    /**
     * 设置视频座位内群成员麦位相关数据
     * @param list 座位信息列表
     */
    private fun setPartyTextureForItem(list: List<LiveRoomPositionInfo>) {
        // Posted so that it runs after the bind calls have been handled in the queue; it still
        // reads the seat list when it runs, not when it is posted.
        mBinding.llSeatContent.post {
            //视频展示状态验证
            val positionList = ArrayList<String>()
            if (mBinding.llSeatContent.childCount == 0) {
                return@post
            }

            val childCount = mBinding.llSeatContent.childCount
            for (i in 0 until childCount) {
                // Starts with every seat number as an unhandled string, for example "1" to "7"
                // after expansion, and removes each seat number that the server list covers.
                positionList.add((i + 1).toString())
            }

            for (info in list) {
                val index = info.position - 1
                val seatView = mBinding.llSeatContent.getChildAt(index)

                if (seatView != null && seatView is PartyBlockMeHostSeatView) {
                    val videoLayout = seatView.getVideoLayout()
                    // Visibility is changed only when the seat's video layout already belongs to
                    // this user, so a layout left by another owner is not touched.
                    if (videoLayout.ownerId == info.userId) {
                        // micType 1 means the camera is on. Any other value uses INVISIBLE rather
                        // than GONE, so the render view keeps its space in the layout.
                        if (info.micType == 1) {
                            // 已经开启摄像头，显示视频区域
                            videoLayout.mediaRenderView?.visibility = View.VISIBLE
                        } else {
                            // 未开启摄像头，隐藏视频区域
                            videoLayout.mediaRenderView?.visibility = View.INVISIBLE
                        }
                    }

                    // 标记已处理的座位
                    positionList.remove(info.position.toString())
                }
            }

            // 对于无用户的座位，更新为空状态
            if (CollectionUtils.isNotEmpty(positionList)) {
                for (p in positionList) {
                    // Seat numbers here were built from this same child count, so this check only
                    // stops the loop if the count is lower.
                    if (mBinding.llSeatContent.childCount < p.toInt()) {
                        return@post
                    }
                    val index = p.toInt() - 1
                    val seatView = mBinding.llSeatContent.getChildAt(index)
                    if (seatView != null && seatView is PartyBlockMeHostSeatView) {
                        // Seats that no server entry covers are reset to their empty state with
                        // their own seat number.
                        seatView.showEmpty(p.toInt())
                    }
                }
            }
        }
    }

    /**
     * 滚动到指定座位（仅针对自己的座位初始化滚动）
     * @param position 座位号
     */
    fun scrollToSeat(position: Int) {
        // 只针对5号及以上的座位进行滚动
        if (position < 5) return

        // 防止重复滚动到同一个位置
        if (position == lastScrollPosition) return

        // getChildAt returns null when the seat number is beyond the existing seats, for example
        // seat 6 while only four seats exist, and then nothing scrolls.
        val seatView = mBinding.llSeatContent.getChildAt(position - 1) ?: return
        val parent = mBinding.scrollView
        // 将座位居中显示
        BlockMeUtils.safeCenterView(parent, seatView, 5, 50L)
        // Stored only after a scroll has been requested, so a seat that was missing can be tried
        // again on a later load.
        lastScrollPosition = position
    }

    /**
     * 更新用户所在座位的状态
     * @param uid 用户 UID
     * @param status 状态值
     */
    fun updateSeatStatus(uid: Long, status: Int) {
        // Stops at the first seat whose currentUid matches, so a user is expected to sit in one
        // seat only.
        if (mBinding.llSeatContent.childCount > 0) {
            for (i in 0 until mBinding.llSeatContent.childCount) {
                val seatView = mBinding.llSeatContent.getChildAt(i) ?: continue
                if (seatView !is PartyBlockMeHostSeatView) continue
                if (uid == seatView.currentUid) {
                    seatView.updateLeaveStatus(uid, status)
                    return
                }
            }
        }
    }

    /**
     * 更新游戏积分显示
     * @param uid 用户 UID
     * @param score 游戏积分
     */
    fun updateGameScore(uid: Long, score: Int) {
        for (i in 0 until mBinding.llSeatContent.childCount) {
            val seatView = mBinding.llSeatContent.getChildAt(i) ?: continue
            if (seatView !is PartyBlockMeHostSeatView) continue
            // A currentUid of 0 is treated as an empty seat, so passing uid 0 never updates any
            // score.
            if (seatView.currentUid != 0L && seatView.currentUid == uid) {
                seatView.setGameScore(score)
                break
            }
        }
    }

    /**
     * 根据事件更新说话状态的波浪动画
     * @param entity 事件实体
     */
    fun onSpeaking(entity: EventLiveRoomSpeaking) {
        // Matches by user id rather than seat number, so speaking updates follow a user who has
        // moved to another seat.
        for (i in 0 until mBinding.llSeatContent.childCount) {
            val seatView = mBinding.llSeatContent.getChildAt(i) ?: continue
            if (seatView !is PartyBlockMeHostSeatView) continue
            if (entity.userid == seatView.currentUid) {
                seatView.updateWaveAnimation(entity.userid, entity.status)
                break
            }
        }
    }

    /**
     * 事件处理：摄像头开关变更
     * @param myParty 摄像头事件实体
     */
    fun onCameraOnOff(myParty: EventLiveRoomCameraOnOff) {
        val index = myParty.position
        // 排除异常座位索引，避免越界
        if (index < 1 || index > mBinding.llSeatContent.childCount) {
            return
        }

        val seatView = mBinding.llSeatContent.getChildAt(index - 1) ?: return
        if (seatView is PartyBlockMeHostSeatView) {
            // The user id and type are passed to the seat unchanged; the seat decides what they
            // mean.
            seatView.onMicStatusChanged(myParty.userid, myParty.type)
        }
    }

    /**
     * 更新封面显示，处理离开状态覆盖
     * @param event 封面切换事件
     */
    fun onCoverSwitch(event: EventLiveRoomCoverSwitch) {
        val position = event.position
        // 排除异常座位索引，避免越界
        if (position < 1 || position > mBinding.llSeatContent.childCount) {
            return
        }

        val seatView = mBinding.llSeatContent.getChildAt(position - 1) ?: return
        if (seatView is PartyBlockMeHostSeatView) {
            // Cover changes reuse the leave-status path, with coverStatus given as the status
            // value.
            seatView.updateLeaveStatus(event.userid, event.coverStatus)
        }
    }

    /**
     * 获取主持座位（第1麦位）的视频布局
     * @return 视频布局，未初始化返回 null
     */
    fun getHostVideoLayout(): PartyVideoLayout? {
        if (mBinding.llSeatContent.childCount == 0) {
            return null
        }
        // The host is always the first child, seat 1; the result is null if that child is not a
        // seat view.
        return when (val seatView = mBinding.llSeatContent.getChildAt(0)) {
            is PartyBlockMeHostSeatView -> seatView.getVideoLayout()
            else -> null
        }
    }
}
