/*
 * Shows the result of sending a blind-box gift as a grid of child gifts, six per row. Each opened
 * child is flown into the grid, one at a time, as an icon that lands on its cell and raises that
 * cell's xN count. bindGiftData resets all state, builds the grid from a GiftCollectiveInfoBean,
 * queues every child with userOpenAddCount above zero in openedGifts, and starts playback after
 * 300 ms. When each flight ends, onOpenAnimationEnd drops the queue head and calls
 * playNextOrCountDown, which plays the next head or dismisses the dialog after dismissTimer
 * seconds. EventBus events received between onCreate and onDismiss dismiss the dialog, rebind it,
 * or extend the queue.
 */
package com.jalmezo.commonmodule.xdialog.blindboxgift

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.util.ImageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.blindboxgift.viewmodel.BlindBoxGiftViewModel
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import androidx.lifecycle.Observer
import blindbox.GiftCollectiveHelper
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.schedulers.Schedulers

class SendBlindBoxResultDialog(context: Context,
                               val lifecycleOwner: LifecycleOwner,
                               val giftCollectiveInfo: GiftSendResult.GiftCollectiveInfoBean) :
    FullScreenPopupView(context) {

    /**
     * Filled lazily by findCachedViewById; failed lookups are not stored, so they are retried.
     */
    private val viewCache = mutableMapOf<Int, View>()


    /**
     * Created in onCreate straight from AndroidViewModelFactory, so each onCreate gets a new
     * instance that no ViewModelStore keeps.
     */
    var viewModel: BlindBoxGiftViewModel? = null

    /**
     * Id of the child whose count is in openedCount. bindGiftData does not reset it, but it does
     * reset openedCount and openedCounts, so counts start from zero after a rebind either way.
     */
    private var currentGiftCollectiveId = 1
    private var openedCount = 0
    /**
     * giftId and toUserId identify the bound result; event 2118 compares both to choose between a
     * full rebind and appending to the queue.
     */
    private var giftId = 0L
    private var toUserId = 0L
    /**
     * When true, the flying icon also shrinks to half size during its flight.
     */
    var notShowGiftChannel = false
    // 是否正在播放开盒动画
    var animating = false
    /**
     * Holds either the 300 ms start delay from bindGiftData or the dismiss countdown from
     * playNextOrCountDown; disposing it cancels whichever is pending.
     */
    var disposable: Disposable? = null
    var giftDisposable: Disposable? = null
    var refreshChildNumDisposable: Disposable? = null
    /**
     * Seconds the dialog stays open once the queue is empty; bindGiftData raises a streamerTime
     * below 3 to 3, so 1 gives 3 and 5 stays 5.
     */
    var dismissTimer = 3
    /**
     * Selects the slot the icon flies from: 0, 1 and 2 pick iv_gift_animator_pic, pic1 and pic2,
     * and any other value picks pic3.
     */
    var position: Int = 2
    private val childGifts = arrayListOf<GiftSendResult.GiftCollectiveInfoBean.CollectiveGiftInfosBean>()
    /**
     * Queue of children still to animate; the head is openedGifts[0], and it is removed in
     * onOpenAnimationEnd once its flight ends.
     */
    private val openedGifts = arrayListOf<GiftSendResult.GiftCollectiveInfoBean.CollectiveGiftInfosBean>()
    private val childViews = arrayListOf<View>()

    // key: giftCollectiveId, value: 已开出数量
    private val openedCounts = mutableMapOf<Int, Int>()
    /**
     * Per giftCollectiveId sum of userOpenAddCount. It is set for every child in bindGiftData,
     * then increased by event 2118 only for ids already present; for example, 2 followed by an
     * event carrying 3 gives 5.
     */
    private val addCounts = mutableMapOf<Int, Int>()
    // key: giftCollectiveId, value: childViews 中的下标
    private val childIndexes = mutableMapOf<Int, Int>()

    public override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_blind_box_gift_result
    }

    override fun onCreate() {
        // Paired with the unregister in onDismiss, so events arrive only between the two.
        EventBus.getDefault().register(this)

        /** 适配顶部状态栏区域间距 */
        val statusBar = v<TextView>(R.id.status_bar)!!
        val layoutParams = statusBar.layoutParams
        layoutParams.width = ScreenUtils.getScreenWidth(context)
        layoutParams.height = ScreenUtils.getStatusBarHeight(context)
        statusBar.layoutParams = layoutParams

        val animator = ObjectAnimator.ofFloat(v<ImageView>(R.id.bg_collection_gift_pic_round), "rotation", 0f, 359f)
        // 无限轮播
        animator.repeatCount = ValueAnimator.INFINITE;
        animator.interpolator = LinearInterpolator();
        animator.duration = 7680L
        animator.start()

        v<RelativeLayout>(R.id.ll_root_view)!!.setOnClickListener { dismiss() }

        viewModel =
            ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance).create(BlindBoxGiftViewModel::class.java)
        bindGiftData(giftCollectiveInfo)
        // This dialog loads no gift detail, so nothing arrives here.
        viewModel?.blindBoxInfo?.observe(lifecycleOwner, Observer { })
    }

    override fun onDismiss() {
        GiftCollectiveHelper.popupView?.dismiss()
        GiftCollectiveHelper.popupView = null
        // Disposing cancels a pending start or countdown so neither fires after dismissal;
        // openedCounts and addCounts are left for bindGiftData to clear.
        disposable?.dispose()
        disposable = null
        animating = false
        giftDisposable?.dispose()
        giftDisposable = null
        childGifts.clear()
        openedGifts.clear()
        childViews.clear()
        childIndexes.clear()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            2062 -> dismiss()
            2118 -> {
                giftDisposable?.dispose()
                giftDisposable = null
                // The event data must be a GiftCollectiveInfoBean or this cast throws. A different
                // gift or recipient replaces the whole grid and queue, while the same pair only
                // appends newly opened children.
                val bean = eventCenter.data as GiftSendResult.GiftCollectiveInfoBean
                if (bean.giftId != giftId || bean.toUserId != toUserId) {
                    bindGiftData(bean)
                } else {
                    for (item in bean.collectiveGiftInfos) {
                        if (item.userOpenAddCount > 0) {
                            if (addCounts.containsKey(item.giftCollectiveId)) {
                                addCounts[item.giftCollectiveId] = addCounts[item.giftCollectiveId]!! + item.userOpenAddCount
                            }
                            openedGifts.add(item)
                        }
                    }

                    // If a flight is running, its end handler reaches the appended items through
                    // playNextOrCountDown, so no new start is needed here.
                    if (!animating && openedGifts.isNotEmpty()) {
                        playOpenAnimation(openedGifts[0])
                    }
                }
            }
        }
    }


    /** 绑定盲盒礼物数据 */
    fun bindGiftData(bean: GiftSendResult.GiftCollectiveInfoBean) {
        position = bean.position
        giftId = bean.giftId
        toUserId = bean.toUserId

        dismissTimer = if (bean.streamerTime < 3) 3 else bean.streamerTime
        ImageUtil.getInstance().loadImage(
            context, bean.collectiveGiftPicUrl, v<ImageView>(R.id.iv_collection_gift_pic), false)

        // Rows, lists and counts are cleared together so that childViews, childIndexes and
        // openedCounts describe only the new children.
        v<LinearLayout>(R.id.ll_blind_box_child_content)!!.removeAllViews()

        childGifts.clear()
        openedGifts.clear()
        childViews.clear()
        childIndexes.clear()
        openedCounts.clear()
        openedCount = 0
        addCounts.clear()
        childGifts.addAll(bean.collectiveGiftInfos)
        var linearLayout: LinearLayout? = null
        childGifts.forEachIndexed { index, item ->
            val inflate = LayoutInflater.from(context).inflate(R.layout.item_open_blind_box_child, null)
            inflate.tag = item.giftCollectiveId
            val icon = inflate.findViewById<ImageView>(R.id.iv_blind_icon)!!
            // Six square cells share the screen width less 40 dp; if dp2px returns 120 on a 1080
            // px wide screen, each side is (1080 - 120) / 6 = 160 px.
            val wh = (ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 40f)) / 6
            inflate.layoutParams = ConstraintLayout.LayoutParams(wh, wh)
            ImageUtil.instance.loadImage(context, item.giftUrl, icon, false)

            // 数量为0的礼物图标置灰
            val matrix = ColorMatrix()
            matrix.setSaturation(.0f) // 0灰度 1原图
            // A grayed cell gets its colour back in playOpenAnimation when a gift flies into it.
            icon.colorFilter = if (item.giftCount == 0) ColorMatrixColorFilter(matrix) else null

            if (item.userOpenAddCount > 0) {
                openedGifts.add(item)
            }
            addCounts[item.giftCollectiveId] = item.userOpenAddCount

            childViews.add(inflate)
            childIndexes[item.giftCollectiveId] = index

            // 一行6个
            if (index % 6 == 0) {
                // Rows start at indexes 0, 6, 12 and so on, so eight children give one row of six
                // and one row of two.
                linearLayout = LinearLayout(context)
                linearLayout?.removeAllViews()
                val wrapParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                linearLayout?.gravity = Gravity.CENTER
                linearLayout?.orientation = LinearLayout.HORIZONTAL
                linearLayout?.layoutParams = wrapParams
                v<LinearLayout>(R.id.ll_blind_box_child_content)!!.addView(linearLayout)
            }
            linearLayout?.addView(inflate)
        }

        /** 设置起始位置 */
        v<ImageView>(R.id.iv_gift_animator_icon3)!!.visibility =
            if (position < 0) View.VISIBLE else View.GONE
        ImageUtil.getInstance().loadImage(
            context, bean.giftUrl, v<ImageView>(R.id.iv_gift_animator_icon3), false)

        // Any pending start or countdown is cancelled first, then the queue is started 300 ms
        // later on the main thread.
        disposable?.dispose()
        disposable = Flowable.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe { playNextOrCountDown() }
    }


    /** 开盒动画: 礼物图标从起始位置移动到对应的子礼物, 并更新子礼物的数量 */
    fun playOpenAnimation(item: GiftSendResult.GiftCollectiveInfoBean.CollectiveGiftInfosBean) {
        refreshChildNumDisposable?.dispose()
        refreshChildNumDisposable = null
        // Switching children restores that child's saved count: if id 7 was opened twice and then
        // id 9 once, the next flight to 7 reloads 2 and shows x3.
        if (currentGiftCollectiveId != item.giftCollectiveId) {
            currentGiftCollectiveId = item.giftCollectiveId
            openedCount = openedCounts[currentGiftCollectiveId] ?: 0
        }
        // A missing index falls back to cell 0, and childViews must not be empty or this lookup
        // throws.
        val childItem = childViews[childIndexes[currentGiftCollectiveId] ?: 0]
        openedCount++
        openedCounts[currentGiftCollectiveId] = openedCount

        val childIcon = childItem.findViewById<ImageView>(R.id.iv_blind_icon)!!
        val childNum = childItem.findViewById<TextView>(R.id.tv_opened_num)!!
        childNum.visibility = View.VISIBLE
        childNum.text = "x$openedCount"
        childIcon.colorFilter = null

        // 盲盒移动动画
        v<ImageView>(R.id.iv_gift_animator_pic)!!.visibility =
            if (position == 0) View.VISIBLE else View.INVISIBLE
        v<ImageView>(R.id.iv_gift_animator_pic1)!!.visibility =
            if (position == 1) View.VISIBLE else View.INVISIBLE
        v<ImageView>(R.id.iv_gift_animator_pic2)!!.visibility =
            if (position == 2) View.VISIBLE else View.INVISIBLE
        v<ImageView>(R.id.iv_gift_animator_pic3)!!.visibility =
            if (position == -1) View.VISIBLE else View.INVISIBLE

        animating = true
        val animIcon = if (position == 0) v<ImageView>(R.id.iv_gift_animator_pic)!!
        else if (position == 1) v<ImageView>(R.id.iv_gift_animator_pic1)!!
        else if (position == 2) v<ImageView>(R.id.iv_gift_animator_pic2)!!
        else v<ImageView>(R.id.iv_gift_animator_pic3)!!
        ImageUtil.getInstance().loadImage(context, item.giftUrl, animIcon, false)

        val itemArr = IntArray(2)
        val iconArr = IntArray(2)
        childItem.getLocationOnScreen(itemArr) //获取在整个屏幕内的绝对坐标
        animIcon.getLocationOnScreen(iconArr)
        // The difference between the two screen positions is the translation that puts the icon's
        // top-left corner on the cell's top-left corner.
        val destX = itemArr[0] - iconArr[0]
        val destY = itemArr[1] - iconArr[1]

        val scaleX = ObjectAnimator.ofFloat(animIcon, "scaleX", 1f, 0.5f)
        val scaleY = ObjectAnimator.ofFloat(animIcon, "scaleY", 1f, 0.5f)
        // 透明度半透明到不透明
        val alpha = ObjectAnimator.ofFloat(
            animIcon, "alpha", 0.5f, 0.65f, 0.75f, 0.85f, 1f)
        val moveX = ObjectAnimator.ofFloat(animIcon, "translationX", 0f, destX.toFloat())
        val moveY = ObjectAnimator.ofFloat(animIcon, "translationY", 0f, destY.toFloat())

        val animatorSet = AnimatorSet()
        if (notShowGiftChannel) {
            animatorSet.play(alpha).with(moveX).with(moveY).with(scaleX).with(scaleY)
        } else {
            animatorSet.play(alpha).with(moveX).with(moveY)
        }
        animatorSet.duration = 150 // ms
        animatorSet.interpolator = AccelerateInterpolator()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            // The end of a flight is what advances the queue, so the next child waits until this
            // one has landed.
            override fun onAnimationEnd(animation: Animator) {
                onOpenAnimationEnd(childIcon, animIcon, item)
            }
        })
        animatorSet.start()
    }



    /** Plays the next opened gift, or when none is left closes the result after dismissTimer seconds. */
    private fun playNextOrCountDown() {
        // The countdown timer emits on RxJava's default computation scheduler and is moved to the
        // main thread before dismiss() runs.
        if (openedGifts.isNotEmpty()) {
            playOpenAnimation(openedGifts[0])
        } else {
            disposable = Flowable.timer(dismissTimer.toLong(), TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread()).subscribe { dismiss() }
        }
    }

    /** The flying icon is put back, the child pulses once, and the queue moves on. */
    private fun onOpenAnimationEnd(childIcon: ImageView, animIcon: ImageView,
                                   item: GiftSendResult.GiftCollectiveInfoBean.CollectiveGiftInfosBean) {
        // Transforms are reset so that the next flight from this slot starts at its layout
        // position and at full size.
        animIcon.visibility = View.INVISIBLE
        animIcon.translationX = 0f
        animIcon.translationY = 0f
        animIcon.scaleX = 1f
        animIcon.scaleY = 1f
        // The target cell pulses to 1.2 times its size for 100 ms, then shrinks back over another
        // 100 ms.
        childIcon.animate().scaleX(1.2f).scaleY(1.2f).setDuration(100).withEndAction {
            childIcon.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }.start()
        // remove drops the first element equal to item, which is the head this flight was started
        // with.
        openedGifts.remove(item)
        animating = false
        // Cancels any pending timer before playNextOrCountDown plays the next head or schedules a
        // new countdown.
        disposable?.dispose()
        playNextOrCountDown()
    }

    /**
     * Inside getOrPut, `return null` exits before anything is stored; because the cast is
     * unchecked, a wrong T fails where the caller uses the view.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedViewById(id: Int): T? {
        return viewCache.getOrPut(id) {
            findViewById<T>(id) ?: return null
        } as T
    }

    private fun <T : View> v(id: Int): T? {
        return findCachedViewById(id)
    }
}
