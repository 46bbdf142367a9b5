/*
 * Shows a paged list of pending diamond returns together with available and pending totals,
 * loading pages through ReturnDiamondUtil. The screen fetches once on creation. After that, the
 * scroll listener asks for earlier pages at the top or later pages at the bottom, sending the edge
 * item's availableTime as a cursor. The touch listener and the scroll listener share scrollDeltaY
 * to tell which edge the user is pulling toward. bindData merges each result according to
 * returnType. A claim-success event resets every cursor and flag, then reloads from scratch.
 */
package com.jalmezo.commonmodule.recharge

import com.lxj.xpopup.XPopup
import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.CollectionUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.ActivityReturnDiamondLayoutBinding
import com.jalmezo.commonmodule.entity.ReturnDiamondData
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.recharge.adapter.CustomDividerDecoration
import com.jalmezo.commonmodule.recharge.adapter.ReturnListAdapter
import com.jalmezo.commonmodule.recharge.util.ReturnDiamondUtil
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.common.ReturnDiamondInfoDialog
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.disposables.Disposable
@Route(path = "/modulecommon/return_diamond_page")
class ReturnDiamondActivity : BaseAppActivity(), View.OnClickListener {

    companion object {
        const val TYPE_REFRESH = 0
        const val TYPE_LOAD_MORE = 2
    }

    /**
     * Holds the rows; its first and last items supply the cursor for the next page request.
     */
    private var adapter: ReturnListAdapter? = null
    private var binding: ActivityReturnDiamondLayoutBinding? = null
    /**
     * Cursor sent with the request; an empty value is used for a full refresh.
     */
    private var lastAvailableTime = ""
    private var availableDiamond = 0L
    // 0: refresh, 1: load earlier items at the top, 2: load later items at the bottom
    private var returnType = TYPE_REFRESH
    private var dataDisposable: Disposable? = null
    /**
     * Set before a page request and cleared when its result arrives, so scroll-idle events cannot
     * start overlapping loads.
     */
    private var loading = false
    /**
     * Cleared once a top load returns no rows, which stops further top loads until refresh() sets
     * it again.
     */
    private var hasMoreTop = true
    private var hasMoreBottom = true
    /**
     * Finger movement between the last two touch samples; positive means dragging downward toward
     * earlier items, negative means dragging upward toward later ones.
     */
    private var scrollDeltaY = 0f
    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, presumably so the base activity reads it during its own
        // setup.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so claim events reach only a live screen.
        EventBus.getDefault().register(this)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_return_diamond_layout)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Drops any request still in flight so its callback cannot bind into a destroyed screen.
        dataDisposable?.dispose()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivInfo -> {
                showInfoDialog()
            }
            R.id.ivBack -> {
                finish()
            }
        }
    }

    private fun initView() {
        binding?.apply {
            bottomBg.setBackground(BackgroundDrawableFactory.bottomBackground())
            pendingLayout.setBackground(BackgroundDrawableFactory.pendingBackground())
            ivBack.setOnClickListener(this@ReturnDiamondActivity)
            ivInfo.setOnClickListener(this@ReturnDiamondActivity)
            // Enlarges the info icon's tap target by 16dp without changing its drawn size.
            ViewUtil.expandTouchArea(ivInfo, ScreenUtils.dp2px(16f))
            initRecyclerView()
        }
        loadData()
    }

    private fun initRecyclerView() {
        binding?.apply {
            // The layout's pull gestures are turned off; paging is driven entirely by the scroll
            // listener below.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val decor = CustomDividerDecoration(
                Color.parseColor("#14000000"),
                ScreenUtils.dp2px(1f)
            )
            recyclerView.addItemDecoration(decor)
            adapter = ReturnListAdapter(ArrayList())
            recyclerView.adapter = adapter
            val layoutManager = XLinearLayoutManager(this@ReturnDiamondActivity)
            recyclerView.layoutManager = layoutManager
            AnimatorUtil.closeRecycleDefaultAnimator(recyclerView)
            initLoadMore(layoutManager)
            initTouchListener()
        }
    }

    private fun loadData() {
        // Disposing the previous request first means only the latest request's callback can call
        // bindData.
        dataDisposable?.dispose()
        dataDisposable = ReturnDiamondUtil.getReturnInfo(lastAvailableTime, returnType) {
            // A result arriving after the activity has finished is dropped without touching the
            // views.
            if(!ActivityUtils.isActivityAlive(this)){
                return@getReturnInfo
            }
            loading = false
            bindData(it)
        }
    }

    fun initLoadMore(manager: LinearLayoutManager) {
        binding?.apply {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val firstVisibleItem = manager.findFirstVisibleItemPosition()
                    val lastVisibleItem = manager.findLastVisibleItemPosition()
                    val totalItemCount = manager.itemCount
                    // Acts only once scrolling has settled and the list has rows, so there is
                    // always an edge item to use as the cursor.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && totalItemCount > 0) {
                        if (!loading) {
                            // Example: first visible index 0, hasMoreTop true and scrollDeltaY 8
                            // means the user pulled down at the top, so the first item's
                            // availableTime becomes the cursor for earlier rows.
                            if(firstVisibleItem == 0 && hasMoreTop && scrollDeltaY > 0){
                                loading = true
                                returnType = 1
                                lastAvailableTime = adapter?.getFirstItem()?.availableTime ?: ""
                                loadData()
                            }else if(lastVisibleItem == totalItemCount - 1 && hasMoreBottom && scrollDeltaY < 0){
                                loading = true
                                returnType = TYPE_LOAD_MORE
                                lastAvailableTime = adapter?.getLastItem()?.availableTime ?: ""
                                loadData()
                            }
                        }
                    }
                }
            })
        }
    }

    fun initTouchListener() {
        binding?.apply {
            recyclerView?.setOnTouchListener(object : View.OnTouchListener {
                // Starting Y of the current gesture, kept per listener so each move can be
                // measured against it.
                private var lastTouchY = 0f

                @SuppressLint("ClickableViewAccessibility")
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    when (event.action) {
                        MotionEvent.ACTION_DOWN -> {
                            lastTouchY = event.y
                        }

                        MotionEvent.ACTION_MOVE -> {
                            val currentY = event.y
                            val deltaY = currentY - lastTouchY
                            // Only the latest delta is kept; its sign is what the scroll listener
                            // checks.
                            scrollDeltaY = deltaY
                        }

                        MotionEvent.ACTION_UP -> {
                            lastTouchY = 0f
                        }
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // scrolls normally.
                    return false
                }
            })
        }
    }


    /**
     * Clears the cursor and both end flags so paging starts again from a full first page.
     */
    fun refresh() {
        lastAvailableTime = ""
        returnType = TYPE_REFRESH
        hasMoreTop = true
        hasMoreBottom = true
        loading = true
        loadData()
    }

    fun bindData(data: ReturnDiamondData) {
        binding?.apply {
            // Totals and header sections are updated on every result, including top and bottom
            // page loads.
            availableDiamond = data.availableEnergy
            tvDiamond.text = StringUtils.formatString(data.availableEnergy)
            if (data.pendingEnergy > 0) {
                pendingLayout.visibility = View.VISIBLE
                tvPendingDiamond.text = StringUtils.formatString(data.pendingEnergy)
            } else {
                pendingLayout.visibility = View.GONE
            }
            if (data.totalRewardRate > 0) {
                clSVip.visibility = View.VISIBLE
                tvSVip.text = BaseApplication.getInstance().getString(
                    R.string.svip_consumption_return_s, "${data.totalRewardRate}%"
                )
                bottomBg.setBackground(BackgroundDrawableFactory.svipBottomBackground())
            } else {
                clSVip.visibility = View.GONE
            }
            returnProgressView.bind(data)
            if (CollectionUtils.isNotEmpty(data.pendingEnergyList)) {
                emptyGroup.visibility = View.GONE
                // Rows are merged by the request kind: a refresh replaces the list, mode 1
                // prepends earlier rows and mode 2 appends later ones.
                when (returnType) {
                    TYPE_REFRESH -> {
                        adapter?.replaceData(data.pendingEnergyList)
                    }
                    1 -> {
                        adapter?.prependData(data.pendingEnergyList)
                    }
                    2 -> {
                        adapter?.appendData(data.pendingEnergyList)
                    }
                }
            } else {
                // An empty result means different things by mode: no data at all after a refresh,
                // or no more rows in that direction when paging.
                when (returnType) {
                    TYPE_REFRESH -> {
                        adapter?.replaceData(ArrayList())
                        emptyGroup.visibility = View.VISIBLE
                        // configured hint text for the empty list
                        val noReturnDiamondText = ConfigManager.getInstance().getString("m2371", "")
                        if(!TextUtils.isEmpty(noReturnDiamondText)){
                            // Turns literal backslash-n sequences in the configured text into real
                            // line breaks.
                            emptyText.text = noReturnDiamondText.replace("\\n", "\n")
                        }
                    }
                    1 -> {
                        // Blocks further top loads until refresh() sets the flag again.
                        hasMoreTop = false
                    }
                    2 -> {
                        hasMoreBottom = false
                    }
                }
            }
        }
    }

    fun showInfoDialog() {
        XPopup.Builder(this).dismissOnBackPressed(true)
            .maxWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 48f))
            .asCustom(ReturnDiamondInfoDialog(this)).show()
    }


    /**
     * Delivered on the main thread, so refresh() can touch the views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            // After a successful claim the shown totals and rows are stale, so everything is
            // reloaded from the first page.
            EventConstant.RETURN_DIAMOND_CLAIM_SUCCESS -> {
                refresh()
            }
        }
    }
}
