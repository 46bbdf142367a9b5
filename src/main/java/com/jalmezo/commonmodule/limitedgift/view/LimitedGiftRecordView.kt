/*
 * Shows the paged send history of one limited gift inside a bottom sheet, with a button that asks
 * for that gift to be sent again. bind stores the send parameters and gift, resets the view and
 * loads page one. The scroll listener requests later pages when the list settles on its last row.
 * Each response either replaces or appends adapter rows, or sets noRecords so that paging stops.
 * pageIndex, loadingMore and noRecords are shared between the request callback and the scroll
 * listener, and the pending request is disposed before a new one starts and when the view
 * detaches.
 */
package com.jalmezo.commonmodule.limitedgift.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.databinding.LimitedGiftRecordLayoutBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.limitedgift.LimitedRequest
import com.jalmezo.commonmodule.limitedgift.adpter.LimitedRecordAdapter
import com.jalmezo.commonmodule.limitedgift.model.LimitedGiftInfo
import com.jalmezo.commonmodule.limitedgift.model.LimitedSendRecord
import com.jalmezo.commonmodule.limitedgift.model.SendLimitedGiftParam
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import drawable.BackgroundDrawableFactory
import org.greenrobot.eventbus.EventBus
import navigation.UserProfileNavigator
import io.reactivex.disposables.Disposable
class LimitedGiftRecordView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {
    private var sendParam: SendLimitedGiftParam? = null
    private var callback: ((Boolean) -> Unit)? = null
    private var disposable: Disposable? = null
    private var recordAdapter: LimitedRecordAdapter? = null
    /**
     * Set by the scroll listener and cleared in the request callback, so only one next-page
     * request runs at a time.
     */
    private var loadingMore = false
    /**
     * Becomes true once a page comes back empty, which blocks further next-page loads until bind
     * or a non-empty page resets it.
     */
    private var noRecords = false
    private var pageIndex = 1
    var giftInfo: LimitedGiftInfo = LimitedGiftInfo.create()
    var binding: LimitedGiftRecordLayoutBinding? = null
    /**
     * Sheet height cap taken from screen width; for example, a 1080 px wide screen gives 1555.2,
     * which becomes 1555 px after toInt in initViews.
     */
    private val maxHeight = ScreenUtils.getScreenWidth(Utils.getApp()) * 1.44f
    private val onItemChildClickListener = OnItemChildClickListener<LimitedSendRecord> { view, _, sendRecord ->
        sendParam?.takeUnless { it.sourceType == 1 }?.also { params ->
            if (view.id == R.id.giverLayout)
                UserProfileNavigator.openUserProfile(sendRecord.giverId, sendRecord.giverUserSex)
            else if (view.id == R.id.receiverLayout)
                UserProfileNavigator.openUserProfile(sendRecord.getterId, sendRecord.getterUserSex)
        }
    }

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.limited_gift_record_layout, this, true)
        initViews()
    }

    private fun initViews() {
        val binding = this.binding ?: return
        val rvRecords = binding.recyclerView
        recordAdapter = (LimitedRecordAdapter(arrayListOf()).apply {
            setOnItemChildClick(onItemChildClickListener)
        })
        val linearLayoutManager = XLinearLayoutManager(context)
        rvRecords.apply {
            layoutManager = linearLayoutManager
            setHasFixedSize(true)
            AnimatorUtil.closeRecycleDefaultAnimator(rvRecords)
            adapter = recordAdapter
            addSpacingDecoration()
            initLoadMore(linearLayoutManager)
        }

        binding.bottomBg.background = BackgroundDrawableFactory.bottomBackground
        binding.sendBtnLayout.background = BackgroundDrawableFactory.sendButtonBackground
        binding.sendBtnLayout.setOnClickListener(this@LimitedGiftRecordView)
        // material 1.4.0 has no BottomSheetBehavior.maxHeight, so the sheet's own height is capped.
        binding.recyclerViewContainer.layoutParams.height = maxHeight.toInt()
        // The collapsed sheet shows 195 dp, and it can expand up to the capped container height.
        BottomSheetBehavior.from(binding.recyclerViewContainer).apply {
            peekHeight = ScreenUtils.dp2px(195f)
        }
    }

    private val dp16 by lazy { ScreenUtils.dp2px(16f) }
    fun RecyclerView?.addSpacingDecoration() {
        this?.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                // Every row gets a 16 dp bottom gap; the check only skips this before the adapter
                // exists.
                if (recordAdapter != null) outRect.set(0, 0, 0, dp16)
            }
        })
    }

    fun bind(param: SendLimitedGiftParam?, giftInfo: LimitedGiftInfo, callback: ((Boolean) -> Unit)?) {
        // A null param returns early, so the previous gift, rows and callback stay in place.
        if (param == null) return
        sendParam = param
        this.giftInfo = giftInfo
        this.callback = callback
        noRecords = false
        binding?.run {
            val userPic = StringUtils.getScaleImageUrl(param.getterUserPic, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
            CMGlideUtils.loadImg(userPic, ivGetterUser, ResourceUtils.getDefaultHead(), -1, null, 1)
            tvSend.text = Utils.getApp().resources.getString(R.string.gift_send_label)
            // Both the list and the empty layout stay hidden until the first page answers.
            recyclerViewLayout.visibility = View.GONE
            noRecordsLayout.visibility = View.GONE
            // The send button and its background show only when the gift status is 1.
            if (giftInfo.status == 1) {
                sendBtnLayout.visibility = View.VISIBLE
                bottomBg.visibility = View.VISIBLE
            } else {
                sendBtnLayout.visibility = View.GONE
                bottomBg.visibility = View.GONE
            }
            loadRecords(true)
        }
    }

    // Reloads from the first page when refresh is true, otherwise requests the next page
    fun loadRecords(refresh: Boolean) {
        if (refresh) pageIndex = 1 else pageIndex++
        disposable?.dispose()
        // The adapter's latest record id is passed along with the page number, or 0 when there is
        // no adapter.
        disposable = LimitedRequest.getLimitedRecords(giftInfo.giftId, pageIndex, recordAdapter?.getLatestRecordId() ?: 0L) { list ->
            val records = list.toCollection(arrayListOf())
            if (CollectionUtils.isNotEmpty(records)) {
                noRecords = false
                showRecordsView()
                // Page 1 replaces the rows, as on a refresh; later pages append, so page 3 adds to
                // pages 1 and 2.
                if (pageIndex == 1)
                    recordAdapter?.replaceData(records as Collection<LimitedSendRecord>)
                else
                    recordAdapter?.addNewData(records)
            } else {
                noRecords = true
                // The empty layout appears only for an empty first page of a gift with status 1;
                // otherwise the layouts keep their current visibility.
                if (pageIndex == 1 && giftInfo.status == 1) showEmptyView()
            }
            // Cleared in every callback, so the next idle scroll can request another page.
            loadingMore = false
        }
    }

    fun showRecordsView() {
        binding?.run {
            recyclerViewLayout.visibility = View.VISIBLE
            noRecordsLayout.visibility = View.GONE
        }
    }

    private fun showEmptyView() {
        binding?.run {
            recyclerViewLayout.visibility = View.GONE
            noRecordsLayout.visibility = View.VISIBLE
        }
    }

    // Requests the next page once the list comes to rest on its last item
    private fun initLoadMore(linearLayoutManager: LinearLayoutManager) {
        binding?.run {
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    val lastItemPosition = linearLayoutManager.findLastVisibleItemPosition()
                    val itemCount = linearLayoutManager.itemCount
                    // Fires only after scrolling stops with the last row visible; for example,
                    // with 20 rows and a last visible position of 19, page 2 is requested.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && !loadingMore && !noRecords && itemCount > 0 && lastItemPosition == itemCount - 1) {
                        loadingMore = true
                        loadRecords(false)
                    }
                }
            })
        }
    }

    fun clearRecords() {
        // Only the rows are cleared; pageIndex and noRecords keep their values.
        recordAdapter?.replaceData(arrayListOf())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a pending request whose callback would otherwise update a detached view.
        disposable?.dispose()
    }

    override fun onClick(v: View) {
        if (v.id == R.id.sendBtnLayout) {
            // A tap within 1000 ms of the previous one is dropped.
            if (DoubleClickUtil.isDoubleClick(1000L)) return
            AnimatorUtil.clickFeedbackAnimator(binding?.sendBtnLayout)
            // Gift fields come from giftInfo; without bound parameters, type, sourceType,
            // getterIds and positionInfoList fall back to 1, 0, an empty string and an empty list,
            // and count is always 1.
            val param = SendLimitedGiftParam().apply {
                type = sendParam?.type ?: 1
                sourceType = sendParam?.sourceType ?: 0
                giftId = giftInfo.giftId
                giftName = giftInfo.giftname
                giftUrl = giftInfo.giftUrl
                energyConsume = giftInfo.energyConsume
                giftSpecialEffectUrlFullScreenPag = giftInfo.giftSpecialEffectUrlFullScreenPag
                count = 1
                getterIds = sendParam?.getterIds ?: ""
                streamerTime = giftInfo.streamerTime
                shakeTime = giftInfo.shakeTime
                positionInfoList = sendParam?.positionInfoList ?: arrayListOf()
            }
            // The send itself is left to whatever subscribes to SEND_LIMITED_GIFT on the default
            // EventBus.
            EventBus.getDefault().post(EventCenter(EventConstant.SEND_LIMITED_GIFT, param))
        }
    }
}
