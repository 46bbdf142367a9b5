/*
 * Shows red packets as a horizontal carousel of cards that snaps one card at a time to the centre.
 * The init block inflates the layout, sets up the RecyclerView with a PagerSnapHelper, and pads it
 * so a card can sit in the middle. While scrolling, each visible card is scaled by how far it is
 * from the centre. When scrolling stops, the adapter is told which card is now centred. bindData
 * must run before anything shows: it builds the adapter and wires the open, view-all and close
 * buttons. Every request goes into one CompositeDisposable, which is cleared when the view is
 * detached.
 */
package com.jalmezo.chat.redpacket

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.databinding.RedPacketViewerLayoutBinding
import com.jalmezo.commonmodule.entity.RedPacketInfo
import com.jalmezo.commonmodule.entity.globalwin.EventVipRedPacketOpen
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.nim.R
import extensions.applyDefaults
import kotlin.math.abs
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
/**
 * 红包列表展示控件
 */

class VipRedPacketViewer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var binding: RedPacketViewerLayoutBinding? = null

    private var adapter: RedPacketListAdapter? = null

    private var layoutManager: XLinearLayoutManager? = null

    private var snapHelper: SnapHelper? = null

    /**
     * Starts at 0, so an idle snap that settles on the first card sends no payload-1 update.
     */
    private var currentPosition = 0

    /**
     * Card width in pixels, used only to work out the side padding that centres one card.
     */
    private val cardWidth = ScreenUtils.dp2px(284f)
    /**
     * A card a full half-width away from the centre is drawn at 80% size. Because sideAlpha is
     * 1.0, the alpha formula always gives 1.
     */
    private val sideScale = 0.8f
    private val sideAlpha = 1.0f

    private var openDisposable: Disposable? = null
    private var loadMoreDisposable: Disposable? = null
    private val composeDisposable: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Receives false when the close button is tapped; nothing in this view passes true.
     */
    private var callback: ((isOpen: Boolean) -> Unit)? = null

    /**
     * Kept so the load-more listener, which gets no bizCode of its own, can send it with its
     * requests.
     */
    private var bizCode: String = ""

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.red_packet_viewer_layout,
            this,
            true
        )
        binding?.apply {
            setupRecyclerView()
            applyPadding()
        }
    }

    /**
     * clear() disposes the in-flight open and list requests but leaves the composite usable, so
     * requests started after a later re-attach can still be added.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        composeDisposable.clear()
        adapter?.let {
            VipCountdownManager.getInstance().removeObserver(it)
        }
    }

    /**
     * Builds a new adapter from the list on every call. Each item's canLoadMore is reset to true,
     * so the first load-more for each card is allowed.
     */
    fun bindData(
        bizCode: String,
        list: List<RedPacketInfo>,
        callback: ((isOpen: Boolean) -> Unit)?
    ) {
        this.callback = callback
        this.bizCode = bizCode
        list.forEach {
            it.canLoadMore = true
        }
        binding?.let { binding ->
            adapter = RedPacketListAdapter(list)
                .apply {
                    loadMoreListener = onRewardListLoadMoreListener
                }
            binding.recyclerView.adapter = adapter
            adapter?.setOnItemChildClick(object : OnItemChildClickListener<RedPacketInfo> {
                override fun onItemChildClick(view: View?, position: Int, entity: RedPacketInfo?) {
                    // The tapped card is looked up in the passed list by adapter position. A
                    // position outside the list ends the click here.
                    val info = list.getOrNull(position)
                    info ?: return
                    when (view?.id) {
                        //打开大奖
                        R.id.openLayout -> {
                            // 2: 正在打开
                            if (info.openState == 2) return

                            // The card is marked as opening after the debounce check, so a repeat
                            // tap on it returns at the state check above.
                            if (DoubleClickUtil.isDoubleClick(500L)) return
                            info.openState = 2

                            // Only the latest open request is kept in this handle. Earlier ones stay
                            // in the composite and still complete.
                            println("loadTag openRedPacket")
                            // On success the adapter's item is marked opened and gets the result,
                            // then is refreshed with payload 2 so only that part rebinds. An
                            // EventVipRedPacketOpen carrying the bizCode is then posted.
                            openDisposable = RedPacketRequestUtils.openBigWinPacket(
                                bizCode,
                                info.packetId
                            ) {
                                entity?.apply {
                                    // 3: 已打开
                                    this.openState = 3
                                    this.openResult = it
                                    adapter?.notifyItemChanged(position, 2)
                                    EventBus.getDefault().post(EventVipRedPacketOpen(bizCode))
                                }
                            }
                            openDisposable?.let {
                                composeDisposable.add(it)
                            }
                        }
                        //发放列表
                        R.id.tvViewAll, R.id.ivViewAll -> {
                            // 4: 正在加载列表
                            if (info.openState == 4) return
                            if (DoubleClickUtil.isDoubleClick(500L)) return
                            info.openState = 4
                            // The view-all and load-more paths share this handle. Each request stays
                            // in the composite, so neither cancels the other.
                            println("loadTag loadRewardList")
                            // The offset is the number of results the item already holds, or 0 if
                            // it has none. The response replaces resultList, and notifyItemChanged
                            // without a payload rebinds the whole card.
                            loadMoreDisposable = RedPacketRequestUtils.loadRewardList(
                                bizCode,
                                info.packetId,
                                entity?.resultList?.size ?: 0
                            ) {
                                entity?.apply {
                                    // 5: 列表已加载
                                    this.openState = 5
                                    this.resultList = it.toMutableList()
                                    adapter?.notifyItemChanged(position)
                                }
                            }
                            loadMoreDisposable?.let {
                                composeDisposable.add(it)
                            }
                        }
                        //关闭
                        R.id.ivClose -> {
                            callback?.invoke(false)
                        }
                    }
                }
            })
        }
    }

    /**
     * Pages a card's nested result list. canLoadMore works as a gate: it is cleared before the
     * request, so repeated triggers are ignored until the response comes. A non-empty page reopens
     * the gate and is appended to the nested RedPacketResultListAdapter. An empty page leaves the
     * gate closed, which ends paging for that card. For example, with 20 results held, the next
     * request uses offset 20.
     */
    private val onRewardListLoadMoreListener: LoadMoreListener = object : LoadMoreListener {
        override fun onLoadMore(
            position: Int,
            entity: RedPacketInfo,
            recyclerView: RecyclerView?
        ) {
            // Without the nested RecyclerView there is nowhere to append results, so no request is
            // made.
            recyclerView ?: return
            if (entity.canLoadMore) {
                entity.canLoadMore = false
                val offset = entity.resultList?.size ?: 0
                println("loadTag loadRewardListMore at $position offset:$offset")
                loadMoreDisposable = RedPacketRequestUtils.loadRewardList(
                    bizCode,
                    entity.packetId,
                    offset
                ) {
                    if (CollectionUtils.isNotEmpty(it)) {
                        entity.canLoadMore = true
                        (recyclerView.adapter as? RedPacketResultListAdapter)?.appendData(it)
                    } else {
                        entity.canLoadMore = false
                    }
                }
                loadMoreDisposable?.let {
                    composeDisposable.add(it)
                }
            }
        }
    }

    /**
     * clipToPadding is turned off so the neighbouring cards stay visible in the side padding.
     * onScrolled rescales the cards on every scroll step, and the idle state reports the card that
     * was snapped to.
     */
    private fun setupRecyclerView() {
        binding?.apply {
            recyclerView.clipToPadding = false
            layoutManager = XLinearLayoutManager(
                context, RecyclerView.HORIZONTAL, false
            )

            recyclerView.layoutManager = layoutManager
            recyclerView.applyDefaults()
            // 使用 PagerSnapHelper 实现类似 ViewPager 的效果
            snapHelper = PagerSnapHelper()
            snapHelper?.attachToRecyclerView(recyclerView)
            //监听滚动变化
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    applyScaleAndAlpha()
                }

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        updateSnappedPosition()
                    }
                }
            })
        }
    }

    /**
     * Uses the snap helper's chosen view as the centred card. It notifies payload 1 only when that
     * card's position differs from the last one recorded, so settling on the same card again does
     * nothing.
     */
    private fun updateSnappedPosition() {
        val binding = this.binding ?: return

        val layoutManager = binding.recyclerView.layoutManager ?: return
        val snapView = snapHelper?.findSnapView(layoutManager) ?: return

        val position = layoutManager.getPosition(snapView)
        if (position != RecyclerView.NO_POSITION && position != currentPosition) {
            currentPosition = position
            // payload 1: 居中位置变化
            adapter?.notifyItemChanged(position, 1)
        }
    }


    /**
     * Each child's distance from the centre is measured as a fraction of half the RecyclerView's
     * width, capped at 1. Scale then runs linearly from 1 down to sideScale. For example, with a
     * width of 1080 the centre is 540. A child centred at 810 gives 270/540 = 0.5, so its scale is
     * 1 - 0.2 × 0.5 = 0.9. A child centred at 1080 or beyond gets 0.8.
     */
    private fun applyScaleAndAlpha() {
        val binding = this.binding ?: return
        val layoutManager = layoutManager ?: return

        val centerX = binding.recyclerView.width / 2f

        if (binding.recyclerView.childCount == 0) return

        binding.recyclerView.children.forEach { child ->
            val childCenterX = (child.left + child.right) / 2f
            val distanceFromCenter = abs(centerX - childCenterX) / (binding.recyclerView.width / 2f)
            val clampedDistance = distanceFromCenter.coerceAtMost(1f)

            val scale = 1f - (1f - sideScale) * clampedDistance
            val alpha = 1f - (1f - sideAlpha) * clampedDistance

            child.scaleX = scale
            child.scaleY = scale
            child.alpha = alpha
        }
    }

    /**
     * Equal left and right padding of half the space left over by one card keeps the snapped card
     * centred. For example, on a 1080 px screen at 3× density, the card is 852 px wide, giving 114
     * px on each side. The app's screen width is used, not this view's own width.
     */
    private fun applyPadding() {
        binding?.apply {
            val screenWidth = ScreenUtils.getScreenWidth(
                Utils.getApp()
            )
            val sidePadding = (screenWidth - cardWidth) / 2
            recyclerView.setPadding(sidePadding, 0, sidePadding, 0)
        }
    }
}
