/*
 * Shows a centered popup for a VIP upgrade event: an optional PAG animation at the top, a
 * four-column grid of prerogative images, and a submit button that closes the popup. onCreate
 * binds the views with the list and button fully transparent. It then has initData load the
 * animation and fill the grid, and bindListener wire the button and the animation-start listener.
 * Both the animation start and the path without an animation URL go through scheduleAnimations,
 * which posts delayed fades on the main-thread handler. onDismiss cancels those posts and ends any
 * running fade.
 */
package com.jalmezo.chat.hometab.dialog

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogVipUpgradeItemBinding
import com.jalmezo.chat.databinding.DialogVipUpgradeNewBinding
import com.jalmezo.commonmodule.base.adapter.BaseAdapter
import com.jalmezo.commonmodule.eventbus.EventVipUpgrade
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.PagImageUtil
import org.libpag.PAGView

/**
 * VIP升级成功弹窗
 */
class VIPUpgradeDialog(
    context: Context,
    val data: EventVipUpgrade
) : CenterPopupView(context) {

    /**
     * Main-looper handler, so the delayed fades run on the UI thread and onDismiss can clear all
     * of them at once.
     */
    private val mHandler: Handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * Null until initView binds popupImplView, so every access goes through safe calls.
     */
    private var binding: DialogVipUpgradeNewBinding? = null
    private var adapter: PrerogativeAdapter? = null

    // 动画对象，用于在关闭时结束动画
    private var recyclerAnimator: ObjectAnimator? = null
    /**
     * Kept so onDismiss can end a fade that is still running; end() jumps the view to its final
     * alpha of 1.
     */
    private var buttonAnimator: ObjectAnimator? = null

    private fun bindListener() {
        binding?.btnSubmit?.setOnClickListener {
            dismiss()
        }

        // When a URL was loaded, the top animation starting is what triggers the delayed fades.
        binding?.pagVipTop?.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView) {
                // 顶部动画开始后，定时渐显列表和按钮
                scheduleAnimations()
            }

            override fun onAnimationEnd(view: PAGView?) {}
            override fun onAnimationCancel(view: PAGView?) {}
            override fun onAnimationRepeat(view: PAGView?) {}
            override fun onAnimationUpdate(view: PAGView?) {}
        })
    }

    private fun initView() {
        // Binding must happen before initData and bindListener, which both read it; onCreate keeps
        // that order.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.run {
            pagVipTop.setScaleMode(1)
            // Both start invisible, so the later 0-to-1 fades reveal them.
            recyclerView.alpha = 0f
            btnSubmit.alpha = 0f
            // 使用自定义的SpanCenterLayoutManager
            recyclerView.layoutManager = SpanCenterLayoutManager(context, 4, recyclerView)
        }
    }

    private fun initData() {
        binding?.run {
            val lp = space.layoutParams
            val prerogatives = data.prerogatives
            // The spacer is 16dp when the list has fewer than five entries, including an empty
            // list; five or more entries, or a null list, set it to 0.
            if (prerogatives != null && prerogatives.size < 5) {
                lp.height = ScreenUtils.dp2px(16f)
            } else {
                lp.height = 0
            }
            space.layoutParams = lp

            if (CMVerifyUtils.isNotBlank(data.dynamicEffectUrl)) {
                PagImageUtil.loadPAGImage(
                    context,
                    data.dynamicEffectUrl,
                    pagVipTop,
                    {
                        // Resetting progress and setting repeat count 1 make the composition play
                        // once from its first frame.
                        pagVipTop.setComposition(it)
                        pagVipTop.setProgress(0.0)
                        pagVipTop.setRepeatCount(1)
                        pagVipTop.play()
                    },
                    { scheduleAnimations() }
                )
            } else {
                // Without a top animation the list and button fade in on the same schedule.
                scheduleAnimations()
            }
        }

        // A null list becomes an empty adapter, which leaves the grid blank.
        val list = data.prerogatives ?: ArrayList()
        adapter = PrerogativeAdapter(list)
        binding?.recyclerView?.adapter = adapter
    }

    private fun scheduleAnimations() {
        // Timeline from the call: the list fades in from 2500 ms to 3000 ms and the button from
        // 2800 ms to 3300 ms, since each fade lasts 500 ms.
        mHandler.postDelayed({
            fadeInRecyclerView()
        }, 2500)

        mHandler.postDelayed({
            fadeInButton()
        }, 2500 + 300)
    }

    private fun fadeInRecyclerView() {
        binding?.recyclerView?.let {
            recyclerAnimator = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                duration = 500
                start()
            }
        }
    }

    private fun fadeInButton() {
        binding?.btnSubmit?.let {
            buttonAnimator = ObjectAnimator.ofFloat(it, "alpha", 0f, 1f).apply {
                duration = 500
                start()
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initData()
        bindListener()
    }

    override fun onDismiss() {
        super.onDismiss()
        // Passing null removes every pending runnable, so a popup dismissed before 2800 ms never
        // starts the remaining fades.
        mHandler.removeCallbacksAndMessages(null)
        recyclerAnimator?.end()
        recyclerAnimator = null
        buttonAnimator?.end()
        buttonAnimator = null
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_vip_upgrade_new

    private class PrerogativeAdapter(data: List<EventVipUpgrade.PrerogativesDTO>) : BaseAdapter<EventVipUpgrade.PrerogativesDTO, DialogVipUpgradeItemBinding>(data, R.layout.dialog_vip_upgrade_item) {
        override fun onBindViewHolder(binding: DialogVipUpgradeItemBinding, item: EventVipUpgrade.PrerogativesDTO, position: Int) {
            // Only the image is bound; each cell loads its prerogativeImgUrl into ivPic.
            CMGlideUtils.loadImg(item.prerogativeImgUrl, binding.ivPic)
        }
    }

    // 自定义的 LayoutManager，使最后一行的特权图片居中
    private class SpanCenterLayoutManager(
        context: Context,
        spanCount: Int,
        private val recyclerView: RecyclerView
    ) : GridLayoutManager(context, spanCount) {

        /**
         * Runs the normal grid layout first, then shifts an incomplete last row to the right so it
         * sits centered.
         */
        override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
            super.onLayoutChildren(recycler, state)

            // 检查是否有项目
            val itemCount = state.itemCount
            if (itemCount == 0) return

            // 获取最后一行项目的数量
            val itemsInLastRow = itemCount % spanCount
            if (itemsInLastRow == 0) return // 如果刚好是完整的行，不需要额外处理

            // 计算最后一行的开始索引
            val lastRowStartIndex = (itemCount / spanCount) * spanCount

            // 计算每个单元格的宽度
            val spanWidth = width / spanCount

            // 计算左右偏移量，使最后一行居中
            val totalWidth = itemsInLastRow * spanWidth
            // Example: 6 items, 4 spans and width 400 give 2 items in the last row starting at
            // index 4, spanWidth 100, totalWidth 200 and leftOffset 100, so both cells move right
            // by 100 px.
            val leftOffset = (width - totalWidth) / 2

            // 调整最后一行的子 View 位置
            for (i in lastRowStartIndex until childCount) {
                val child = getChildAt(i)!!
                val left = getDecoratedLeft(child) + leftOffset
                val right = getDecoratedRight(child) + leftOffset
                val top = getDecoratedTop(child)
                val bottom = getDecoratedBottom(child)

                // Only left and right change; top and bottom keep the row's vertical position.
                layoutDecorated(child, left, top, right, bottom)
            }
        }
    }
}
