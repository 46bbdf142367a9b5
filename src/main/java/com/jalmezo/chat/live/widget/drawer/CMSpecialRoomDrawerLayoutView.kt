/*
 * Shows a side drawer that lists live rooms in a RecyclerView, so the user can pick a room to
 * switch to, and it reports clicks and exposures to the tracker. setLiveRoomData creates the
 * adapter once and then replaces its data. The current choice is held both in selectedPosition and
 * in each entity's selected flag, and selectPosition keeps the two in step. A click stores
 * clickPosition and lastClickTime and starts a 200 ms polling timer. That timer posts
 * SWITCH_LIVE_ROOM only once 600 ms pass with no further click, so a burst of clicks switches to
 * the last room only. openDrawer and closeDrawer set the shared drawer flag in CustomDialog, post
 * a clear-screen event and animate translationX.
 */
package com.jalmezo.chat.live.widget.drawer

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.OrientationHelper
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.util.XPopupUtils
import com.rxjava.rxlife.RxLife
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ViewSpecialRoomListBinding
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.extention.addOnItemVisibilityChangeListener
import com.jalmezo.commonmodule.util.extention.doExposure
import com.jalmezo.commonmodule.util.track.ChametTracker
import com.jalmezo.commonmodule.util.track.extra.RoomExtra
import com.jalmezo.commonmodule.util.track.extra.UserExtra
import com.jalmezo.commonmodule.util.track.param.TrackScene
import com.jalmezo.commonmodule.widget.ClearScreenLayout
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.TouchAwareDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import org.greenrobot.eventbus.EventBus
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Implements TouchAwareDialog, so the host can ask whether the drawer counts as showing and
 * whether a touch falls inside its visible bounds.
 */
class CMSpecialRoomDrawerLayoutView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, i: Int = 0) : FrameLayout(context, attributeSet, i), TouchAwareDialog {
    companion object {
        private fun performExposure(vv: CMSpecialRoomDrawerLayoutView) {
            // Runs a one-off exposure pass over the list and tracks each position the callback
            // flags as exposed.
            vv.mBinding?.recycleLiveRoom?.doExposure(1.0f) { _, position, isExposure ->
                if (isExposure) reportItemExposure(vv, position)
            }
        }
        private fun onItemClick(vv: CMSpecialRoomDrawerLayoutView, adapter: ViewGroup, view: View, item: LiveListEntity, position: Int) {
            val v= vv
            // Clicking the room that is already selected does nothing: no tracking, no selection
            // change and no timer.
            if (v.selectedPosition == position) {
                return
            }
            v.clickPosition = position
            val currentLiveListEntity = v.mAdapter?.data?.getOrNull(v.clickPosition)
            v.trackRoomEvents(currentLiveListEntity)
            v.selectPosition(position)
            // The timer measures from this value, so every new click pushes the pending switch
            // further back.
            v.lastClickTime = System.currentTimeMillis()
            // Only one timer runs at a time. Later clicks just update clickPosition and
            // lastClickTime, and the running timer picks up the newest choice.
            if (null == v.disposable || v.disposable!!.isDisposed) {
                v.startTimer()
            }
        }

        private fun reportItemExposure(vv: CMSpecialRoomDrawerLayoutView, position: Int) {
            vv.trackItemExposure(position)
        }

        private fun onBackClick(it:CMSpecialRoomDrawerLayoutView, v: View) {
            it.openDrawer()
        }

        /**
         * The body is empty, but registering any listener makes the root clickable. Taps on empty
         * drawer space are therefore consumed here instead of reaching views underneath.
         */
        private fun consumeClick(v: View?) {
        }

    }
    /**
     * Main-thread handler used only for the delayed exposure pass; its pending callbacks are
     * dropped in onDetachedFromWindow.
     */
    private val uiHandler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * -1 means nothing is selected. The value must match the entity whose selected flag is true.
     */
    private var selectedPosition = -1
    var mBinding: ViewSpecialRoomListBinding? = null
    var mAdapter: SpecialRoomListAdapter? = null
    /**
     * Index into the adapter data of the most recent click; read later by the timer tick.
     */
    var clickPosition = -1
    /**
     * Passed to the adapter only when it is first created, so later changes do not reach an
     * existing adapter.
     */
    var roomType = 0
    var disposable: Disposable? = null
    var lastClickTime: Long = 0

    init {
        // Inflates without attaching to this view, then adds the bound root by hand so the binding
        // owns the child.
        val bind = DataBindingUtil.bind<ViewSpecialRoomListBinding>(LayoutInflater.from(context).inflate(R.layout.view_special_room_list, this, false))
        mBinding = bind
        addView(bind?.rootView)
        initViews()
    }

    private fun initExposure() {
        // Reports exposure as items become visible while scrolling, in addition to the one-off
        // pass in performExposure.
        mBinding?.recycleLiveRoom?.addOnItemVisibilityChangeListener(1.0f, true) { _, position, isExposure ->
            if (isExposure) reportItemExposure(this, position)
        }
    }

    private fun initViews() {
        val layoutParams: ViewGroup.LayoutParams? = mBinding?.statusBar?.layoutParams
        // Sizes the top spacer to the status bar height so the list starts below it.
        layoutParams?.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
        mBinding?.statusBar?.layoutParams = layoutParams
        mBinding?.ivBack?.setOnClickListener {
            onBackClick(this, it)
        }
        mBinding?.rootView?.setOnClickListener {
            consumeClick(it)
        }
        mBinding?.refreshLayout?.setOnRefreshLoadMoreListener(RefreshEventListener())
    }

    fun trackRoomEvents(currentLiveListEntity: LiveListEntity?) {
        currentLiveListEntity?.let {
            val roomExtra = RoomExtra()
            roomExtra.touserid = it.ownerId.toString()
            roomExtra.request_id = it.request_id
            roomExtra.expId = it.expId
            roomExtra.liveType = resolveLiveType(it)
            roomExtra.liveShowStatus = resolveShowStatus(it).toString()
            roomExtra.bizCode = it.bizCode ?: ""
            roomExtra.sourceType = "1"
            var userListSb = ""
            // Joins the ids of the room's users with commas: users 5 and 9 give "5,9". A null or
            // empty list falls back to the owner id.
            if (it.userInfoList?.size ?: 0 > 0) {
                for (liveUserInfoBean in it.userInfoList!!) {
                    if (TextUtils.isEmpty(userListSb)) {
                        userListSb = liveUserInfoBean.userid.toString()
                    } else {
                        userListSb += ("," + liveUserInfoBean.userid.toString())
                    }
                }
                roomExtra.userListString = userListSb
            } else {
                roomExtra.userListString = it.ownerId.toString()
            }
            // One click is reported twice: as a click in the focus-list scene and as an exposure
            // in the room scene, both with the same extra.
            ChametTracker.trackClick(TrackScene.PARTY_FOCUS_LIST.sceneId, roomExtra)
            ChametTracker.trackExposure(TrackScene.PARTY_ROOM.sceneId, roomExtra)
        }
    }


    fun trackItemExposure(position: Int) {
        // 如果列表为空，或者长度小于当前要埋点的位置，理论上是不存在的，防止出现闪退，处理一下，return
        if (mAdapter == null || mAdapter?.data == null) {
            return
        }
        // getOrNull yields null for a position past the end, so nothing is tracked in that case.
        val currentLiveListEntity = mAdapter?.data?.getOrNull(position)
        currentLiveListEntity?.let {
            val userExtra = UserExtra()
            userExtra.touserid = it.ownerId.toString()
            var userList = ""
            if (it.userInfoList?.size ?: 0 > 0) {
                for (liveUserInfoBean in it.userInfoList!!) {
                    if (TextUtils.isEmpty(userList)) {
                        userList = liveUserInfoBean.userid.toString()
                    } else {
                        userList += ("," + liveUserInfoBean.userid)
                    }
                }
                userExtra.userListString = userList
            } else {
                userExtra.userListString = it.ownerId.toString()
            }
            val trackScene = TrackScene.PARTY_FOCUS_LIST
            ChametTracker.trackExposure(trackScene.sceneId, userExtra)
            System.out.println("ExposureTag logId:222; sceneId:" + trackScene.sceneId + ";userList:" + userExtra.userListString)
        }
    }


    override fun setClickable(clickable: Boolean) {
        // Ignores the argument and always stays clickable, which keeps touches on the drawer from
        // passing through.
        super.setClickable(true)
    }

    override fun isDialogShowing(): Boolean {
        // Reads the shared flag that openDrawer and closeDrawer set.
        return CustomDialog.isDrawerShowing()
    }

    override fun isTouchInside(event: MotionEvent): Boolean {
        val rect = Rect()
        // Compares the event coordinates against the view's visible area in screen coordinates.
        getGlobalVisibleRect(rect)
        return XPopupUtils.isInRect(event.x, event.y, rect)
    }

    fun resolveShowStatus(currentLiveListEntity: LiveListEntity?): Int {
        // Checked in order: isLine gives 1, then isPk gives 2, then gameType 0 gives 0, otherwise
        // 3. A null entity fails every test and yields 3.
        return if ((currentLiveListEntity?.isLine) == 1) {
            1
        } else if ((currentLiveListEntity?.isPk) == 1) {
            2
        } else if ((currentLiveListEntity?.gameType) == 0) {
            0
        } else {
            3
        }
    }

    fun resolveLiveType(it: LiveListEntity?): String {
        // Returns "1" if isRecommend or isImpact is 1, or if recommendType is 1, 2 or 3; anything
        // else, including null, returns "2".
        return if ((it?.isRecommend) == 1 || (it?.isImpact) == 1||
            (it?.recommendType) == 1|| (it?.recommendType) == 2|| (it?.recommendType) == 3) "1" else "2"

    }

    fun openDrawer() {
        // Marks the drawer as not showing and moves it off to the side.
        CustomDialog.setDrawerShowing(false)
        EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_ROOM_CLEAR_SCREEN_MODE, ClearScreenLayout.OnState.OPEN))
        slideOutDrawer()
    }

    fun slideOutDrawer() {
        // Moves the view 184 dp to the right of its laid-out place over 300 ms at constant speed.
        val animator = ObjectAnimator.ofFloat(this, "translationX", ScreenUtils.dp2px(Utils.getApp(), 184f).toFloat())
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }

    class RefreshEventListener : OnRefreshLoadMoreListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            // The payload tells listeners which action was asked for: 0 for refresh, 1 for load
            // more.
            EventBus.getDefault().post(EventCenter(EventConstant.RELOAD_ROOM_LIST_INFO, 0))
        }

        override fun onLoadMore(refreshLayout: RefreshLayout) {
            EventBus.getDefault().post(EventCenter(EventConstant.RELOAD_ROOM_LIST_INFO, 1))
        }

    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        uiHandler.removeCallbacksAndMessages(null)
    }

    fun schedulePerformExposure() {
        uiHandler.postDelayed({performExposure(this)}, 500)
    }

    fun selectRoom(currentLiveListEntity: LiveListEntity) {
        // Does nothing until setLiveRoomData has created the adapter.
        if (null == mAdapter) return
        //查找adapter的数据，看是否包含当前直播间，如果包含直接定位，不包含则添加
            mAdapter!!.data.forEachIndexed { index, data ->
                if (TextUtils.equals(currentLiveListEntity.bizCode, data.bizCode)){
                    selectPosition(index)
                    return
                }
            }
            // If the room is not in the list, it is inserted right after the current selection, or
            // at index 0 when nothing is selected. The old selected item keeps its index, so
            // selectPosition can still unhighlight it.
            val newPosition = selectedPosition+1
            currentLiveListEntity.selected = true
            mAdapter?.addData(newPosition, currentLiveListEntity)
            selectPosition(newPosition)
    }

    fun closeDrawer() {
        CustomDialog.setDrawerShowing(true)
        EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_ROOM_CLEAR_SCREEN_MODE, ClearScreenLayout.OnState.CLOSE))
        slideToOrigin()
        // Fires 500 ms later, after the 300 ms slide back has finished, so exposure is measured
        // with the list on screen.
        schedulePerformExposure()
    }
    fun slideToOrigin() {
        val animator = ObjectAnimator.ofFloat(this, "translationX", 0f)
        animator.duration = 300
        animator.interpolator = LinearInterpolator()
        animator.start()
    }



    fun setLiveRoomData(data: List<LiveListEntity>?) {
        // Both spinners stop even when data is null, so a failed load does not leave them running.
        mBinding?.refreshLayout?.finishRefresh()
        mBinding?.refreshLayout?.finishLoadMore()
        if (data == null) {
            return
        }
        if (mAdapter == null) {
            // The adapter is built once, from a copy of the first list. After that, only its data
            // is replaced.
            mAdapter = SpecialRoomListAdapter(data.toMutableList(), roomType)
            mBinding?.recycleLiveRoom?.layoutManager = XLinearLayoutManager(context, OrientationHelper.VERTICAL, false)
            mBinding?.recycleLiveRoom?.adapter = mAdapter
            AnimatorUtil.closeRecycleDefaultAnimator(mBinding?.recycleLiveRoom)
            mAdapter?.setOnItemClickListener { adapter, view, item, position ->
                onItemClick(this, adapter, view, item as LiveListEntity, position)
            }
        }
        // Runs on the first call as well, so the adapter always holds the latest list.
        mAdapter?.replaceData(data)
        // Restores the selection from the flags in the new data; if no entity is flagged, it
        // becomes -1.
        selectedPosition = data.indexOfFirst { it.selected }
        initExposure()

    }

    fun setRoomTypeTitle(roomType: Int, roomTypeTitleName: String) {
        this.roomType = roomType
        // -1 stores the type but leaves the background and title as they were.
        if(roomType ==-1) return
        if (roomType == 0){
            mBinding?.bgSpecialRoom?.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_special_room_recommend_list_top)
        }else{
            mBinding?.bgSpecialRoom?.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_special_room_follow_list_top)
        }
        mBinding?.tvTopFlag?.text = roomTypeTitleName
    }

    private fun startTimer() {
        // Ticks every 200 ms on an io thread and is delivered on the main thread. RxLife ties the
        // subscription to this view so it stops with the view.
        disposable = Flowable.interval(200, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(RxLife.`as`<Long>(this))
                .subscribe {
                    // Worked example: the timer starts with a click at t=0, and a second click
                    // comes at t=400. At the 1000 ms tick the gap is exactly 600, which is not
                    // greater than 600. At the 1200 ms tick the gap is 800, so the switch is
                    // posted.
                    if (System.currentTimeMillis() - lastClickTime > 600) {
                        // Bounds check, because the list may have been replaced since the click.
                        if (mAdapter?.data?.size ?: 0 > clickPosition) {
                            val liveRoom = mAdapter?.data?.get(clickPosition)
                            EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_LIVE_ROOM, liveRoom))
                        }
                        // Stops after the first switch is posted, so the next click starts a fresh
                        // timer.
                        disposable?.dispose()
                    }
                }
    }


    fun selectPosition(position: Int) {
        if(selectedPosition == position)return
        // Unhighlights the old item only while its index is still inside the current data.
        if(selectedPosition != -1 && selectedPosition < (mAdapter?.data?.size ?: 0)) {
            val currentLiveListEntity = mAdapter?.data?.get(selectedPosition)
            currentLiveListEntity?.selected = false
            mAdapter?.notifyItemChanged(selectedPosition)
        }
        val maxPosition = (mAdapter?.data?.size ?: 0)
        // Positions past the end return here, after the old item has already been unhighlighted.
        if(position > maxPosition-1) return
        //如果移动大于3的距离
        if(Math.abs(position-selectedPosition)>3){
            mBinding?.recycleLiveRoom?.scrollToPosition(position)
        }else{
            mBinding?.recycleLiveRoom?.smoothScrollToPosition(position)
        }

        selectedPosition = position
        val currentLiveListEntity = mAdapter?.data?.get(selectedPosition)
        currentLiveListEntity?.selected = true
        mAdapter?.notifyItemChanged(selectedPosition)
    }




}
