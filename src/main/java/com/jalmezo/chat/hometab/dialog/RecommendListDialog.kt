/*
 * Runs a full-screen list of live rooms: onCreate requests page 1 through LiveVM and observes its
 * result with a CountryObserver tied to the given lifecycle owner. A gesture detector on the root
 * turns flings into actions. A horizontal fling closes the list, and a vertical fling moves the
 * selection one item through selectItem, which marks the row and posts SWITCH_LIVE_ROOM on
 * EventBus. onCreate registers on EventBus and sets RecommendFlags.isShowing; onDismiss clears the
 * flag, and e() unregisters and drops the observer.
 */
package com.jalmezo.chat.hometab.dialog

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.Utils
import com.caltaro.chamet.R
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.recommend.adapter.LiveRoomRecommendListAdapter
import com.jalmezo.chat.singleLive.vm.LiveVM
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.scwang.smartrefresh.layout.SmartRefreshLayout

import events.Analytics
import homedialogs.RecommendFlags
import homedialogs.RefreshListener
import observers.CountryObserver

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 热门直播-推荐列表
 */
class RecommendListDialog(context: Context?,
                          vm: LiveVM,
                          entity: LiveListEntity?,
                          owner: LifecycleOwner) : FullScreenPopupView(context), View.OnTouchListener {
    var mAdapter: LiveRoomRecommendListAdapter? = null
    /**
     * Index of the selected row in the adapter data; -1 means none is selected, which onUserEvent
     * sets after removing the current room.
     */
    var currentPosition = 0
    var mLiveVM: LiveVM = vm
    private var liveList: MutableList<LiveListEntity> = mutableListOf()
    var pageNo = 1
    var firstLoadData = true
    var currentLiveInfo: LiveListEntity? = entity
    var mGestureDetector: GestureDetector? = null
    private val lifecycleOwner: LifecycleOwner = owner
    private var listObserver: CountryObserver? = null

    override fun onCreate() {
        EventBus.getDefault().register(this)
        RecommendFlags.isShowing = true
        findCachedView(R.id.status_bar)!!.let {
            val layoutParams = it.layoutParams
            layoutParams.height = ScreenUtils.getStatusBarHeight(Utils.getApp())
            it.layoutParams = layoutParams
        }
        if (LanguageUtil.isNeedRtl()) {
            findCachedView(R.id.iv_back).let {
                (it as ImageView).rotation = 180f
                it.translationX = -0.5f
            }
        }
        findCachedView(R.id.recommend_refreshLayout).let {
            (it as SmartRefreshLayout).y(RefreshListener(this))
        }
        findCachedView(R.id.iv_back)!!.setOnClickListener {
            dismiss()
        }
        findCachedView(R.id.root_view).let {
            it as ConstraintLayout
            // Touches go to onTouch and the gesture detector; being long-clickable lets the root
            // claim a gesture so its later move and up events still arrive.
            it.setOnTouchListener(this)
            it.isLongClickable = true
        }
        mGestureDetector = GestureDetector(Utils.getApp(), gestureListener)
        // Requests the first page; results arrive through the LiveVM LiveData observed below,
        // whose observer e() removes again.
        mLiveVM.requestLiveList(pageNo)
        listObserver = CountryObserver(this)
        mLiveVM.liveListResult.observe(lifecycleOwner, listObserver!!)
    }

    private val gestureListener: GestureDetector.SimpleOnGestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val xMin: Float
            val xMax: Float
            // offsetX is positive when the finger moves right in left-to-right layouts and left in
            // right-to-left ones; e.g. LTR with e1.x = 100 and e2.x = 350 gives 250 > 200, so the
            // list closes.
            if (LanguageUtil.isNeedRtl()) {
                xMin = e1.x
                xMax = e2.x
            } else {
                xMin = e2.x
                xMax = e1.x
            }
            val offsetX: Float = xMin - xMax//x轴上滑动距离
            val offsetY = e2.y - e1.y //y轴上滑动距离
            val offsetDownY = e1.y - e2.y //y轴下滑动距离
            // The horizontal test runs first, so a diagonal fling past both limits closes the list
            // instead of switching; the velocity checks only require a nonzero speed.
            if (offsetX > 200 && Math.abs(velocityX) > 0) { //右滑关闭
                dismiss()
            } else if (offsetY > 100 && Math.abs(velocityY) > 0) { //上滑切换(y值判定距离需稍微小点，避免出现滑不动的情况)
                // A finger moving down by more than 100px selects the previous item; from position
                // 0 this gives -1 and nothing happens.
                val position = currentPosition - 1
                if (position >= 0) {
                    val entity: LiveListEntity? = mAdapter?.data?.get(position)
                    entity?.let { selectItem(it, position) }
                    (findCachedView(R.id.recommend_rv) as RecyclerView).scrollToPosition(position)
                }
            } else if (offsetDownY > 100 && Math.abs(velocityY) > 0) {//下滑切换(y值判定距离需稍微小点，避免出现滑不动的情况)
                // A finger moving up by more than 100px selects the next item, bounded by
                // the adapter data's size.
                val position = currentPosition + 1
                if (position < (mAdapter?.data?.size ?: 0)) {
                    val entity: LiveListEntity? = mAdapter?.data?.get(position)
                    entity?.let { selectItem(it, position) }
                    (findCachedView(R.id.recommend_rv) as RecyclerView).scrollToPosition(position)//换行
                }
            }
            // Returning false makes onTouch return true for the event that ends the fling.
            return false
        }
    }

    private val mCachedView: MutableMap<Int, View> = mutableMapOf()

    fun findCachedView(id: Int): View? {
        var view = mCachedView[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                mCachedView[id] = view
            }
        }
        return view
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_recommend_list

    override fun onDismiss() {
        RecommendFlags.isShowing = false
        Analytics.post(EventConstant.DISMISS_LIVE_RECOMMEND_LIST, EventBus.getDefault())
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        // Before onCreate builds the detector, touches are left unconsumed; afterwards the result
        // is the inverse of the detector's.
        return if (mGestureDetector == null) {
            false
        } else !mGestureDetector!!.onTouchEvent(event)
    }

    override fun e() {
        // Undoes onCreate's bus registration and LiveData observer so the dialog stops receiving
        // events and list results.
        super.e()
        EventBus.getDefault().unregister(this)
        listObserver?.let { mLiveVM.liveListResult.removeObserver(it) }
        listObserver = null
    }

    /**
     * Example: with currentPosition 2, selecting position 3 clears row 2's flag and redraws it,
     * flags row 3, and posts SWITCH_LIVE_ROOM carrying row 3's entity; the old row is skipped when
     * currentPosition is -1.
     */
    fun selectItem(entity: LiveListEntity, position: Int) {
        if (currentPosition != -1) {
            val liveListEntity = mAdapter?.data?.get(currentPosition)
            liveListEntity?.isSelected = false
            mAdapter?.notifyItemChanged(currentPosition)
        }
        entity.isSelected = true
        currentLiveInfo = entity
        currentPosition = position
        mAdapter?.notifyItemChanged(currentPosition)
        EventBus.getDefault().post(EventCenter(EventConstant.SWITCH_LIVE_ROOM, mAdapter?.data?.get(currentPosition)))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Handled only while a row is selected: the current room is removed and the selection
        // reset to -1 and null, so the next fling with the finger moving up picks position 0 (-1 +
        // 1).
        if (EventConstant.MSG_LIVE_REFRESH_LIST == eventCenter.eventCode && currentPosition != -1) {
            mAdapter?.data?.remove(mAdapter?.data?.get(currentPosition))
            mAdapter?.notifyItemRemoved(currentPosition)
            mAdapter?.data?.let { mAdapter?.replaceData(it) }

            currentPosition = -1
            currentLiveInfo = null
            if (mAdapter?.data?.size == 0) {
                findCachedView(R.id.recommend_refreshLayout).let {
                    (it as SmartRefreshLayout).i()
                }
            }
        } else if (EventConstant.CLOSE_LIVE_RECOMMEND_LIST == eventCenter.eventCode) {
            dismiss()
        }
    }
}
