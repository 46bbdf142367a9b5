/*
 * Dialog for opening blind-box gifts one tap at a time. `onCreate` reads the gift settings from
 * `bundle`, registers on EventBus, and wires the unopened image and the open button to
 * `openBlindBox`. Each accepted tap spends one of `remainingOpenNum`, starts the before-opening
 * animation and posts `giftId` to "/gift/openCollectiveGift". The result goes to
 * `OpenGiftResultConsumer`, bound to `lifecycleOwner`. Delayed steps (750, 800/1200 and 2500 ms)
 * are RxJava timers bound to the same owner. Collection-complete events are counted and queued in
 * `completeEvents`, and `showCollectionComplete` opens a `CollectionCompleteDialog` on top.
 * `onDestroy` must undo the EventBus registration.
 */
package com.jalmezo.module_dialog.blindboxgift

import com.jalmezo.module_dialog.R

import android.animation.AnimatorSet
import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.opensource.svgaplayer.SVGAImageView
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.module_dialog.blindboxgift.adapter.OpenedGiftInfoAdapter
import com.jalmezo.module_dialog.blindboxgift.bean.CollectiveGiftInfo
import g.D.b.l.a.GroupNavigator
import g.D.b.s.ImageLoader
import g.D.e.a.CollectCompleteHideConsumer
import g.D.e.a.DialogShowCallback
import g.D.e.a.OpenFinallyAction
import g.D.e.a.OpenGiftResultConsumer
import g.D.e.a.ShowOpenResultConsumer
import g.D.e.a.b.CollectionPopupAnimator
import g.f.c.a.RxParamHelper
import g.x.b.b.PopupBuilder
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import unnamed.OpenGiftStepConsumer

/**
 * description ：开启盲盒礼物
 */
class OpenBlindBoxDialog(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val bundle: Bundle
) : FullScreenPopupView(context) {
    /**
     * Set in `onCreate`; reading either `lateinit` string before then throws
     * `UninitializedPropertyAccessException`.
     */
    private lateinit var defaultImagePic: String
    private lateinit var bizCode: String
    /**
     * Drives the counter text and button background and gates `openBlindBox`; the shown code only
     * reads it after `onCreate`.
     */
    private var unopenedNum = 0
    private var remainingOpenNum = 0
    private var giftId = 0L
    private var toUserId = 0L
    private var sourceType = 0
    private var adapter: OpenedGiftInfoAdapter? = null
    /**
     * This same list instance is handed to `OpenedGiftInfoAdapter` in `onCreate`.
     */
    private var giftInfoList =
        mutableListOf<CollectiveGiftInfo>()
    var collectCompleteShow = false
    /**
     * Incremented once per `EventBlindBoxCollectionComplete` received, alongside appending the
     * event to `completeEvents` in arrival order.
     */
    var collectCompleteNum = 0
    private var completeEvents = mutableListOf<EventBlindBoxCollectionComplete>()
    lateinit var giftAnimatorSet: AnimatorSet
    var currentPosition = 0
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_open_blind_box_gift
    }

    override fun onCreate() {
        // `getString` gives null for a missing key, and Kotlin's `toString()` on null yields the
        // text "null" instead of throwing.
        defaultImagePic = bundle.getString("default_gift_image").toString()
        bizCode = bundle.getString("biz_code").toString()
        // A missing key reads as 0, which hides the counter, greys the button and makes every open
        // tap return early.
        unopenedNum = bundle.getInt("unopened_num")
        giftId = bundle.getLong("gift_id")
        toUserId = bundle.getLong("to_user_id")
        sourceType = bundle.getInt("source_type")
        remainingOpenNum = unopenedNum
        // Both `@Subscribe` handlers run on the main thread from here until `onDestroy`
        // unregisters.
        EventBus.getDefault().register(this)
        ImageLoader.getInstance().display(
            context, defaultImagePic, findViewById<ImageView>(
                R.id.iv_blind_box_unopened_pic
            )
        )
        refreshUnopenedNum()
        findViewById<ImageView>(R.id.iv_blind_box_unopened_pic).setOnClickListener { openBlindBox() }
        findViewById<TextView>(R.id.btn_open_blind_box_gift).setOnClickListener { openBlindBox() }
        findViewById<ImageView>(R.id.iv_card_close).setOnClickListener { dismiss() }
        adapter = OpenedGiftInfoAdapter(giftInfoList)
        val rvOpened = findViewById<RecyclerView>(R.id.rv_opened_pic)
        val gridLayoutManagerINRV = CustomGridLayoutManager(context, 6, 1, false)
        rvOpened.layoutManager = gridLayoutManagerINRV
        rvOpened.adapter = adapter
    }

    override fun onDestroy() {
        // Without this, EventBus would keep a reference to the dismissed dialog and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        // Only this event code closes the dialog; any other `EventCenter` event is ignored.
        if (eventCenter.eventCode == 2062) {
            dismiss()
        }
    }

    /**
     * 显示开启结果
     */
    private fun showOpenResult() {
        // Waits 750 ms, then hands control to `ShowOpenResultConsumer`; the subscription is tied
        // to `lifecycleOwner`.
        val mObservable: Observable<Long> =
            Observable.timer(
                750L,
                TimeUnit.MILLISECONDS
            )
        GroupNavigator.bindLifecycle(mObservable, lifecycleOwner).subscribe(ShowOpenResultConsumer(this))
    }

    /**
     * 重置为初始状态
     */
    private fun resetOpeningView() {
        // Stops and hides the result animation, hides the result picture and the new tag, and
        // shows the unopened picture again.
        setDuringOpeningView(false)
        findViewById<ImageView>(R.id.iv_blind_box_result_pic).visibility = View.GONE
        findViewById<TextView>(R.id.tv_is_new).visibility = View.GONE
        findViewById<ImageView>(R.id.iv_blind_box_unopened_pic).visibility = View.VISIBLE
    }
    /**
     * 刷新未开启的盲盒数量
     */
    private fun refreshUnopenedNum() {
        // For example, `unopenedNum` = 3 shows "3" on a coloured button, while 0 or a negative
        // value hides the counter and uses the grey background.
        findViewById<TextView>(R.id.tv_blind_box_unopened_num).visibility =
            if (unopenedNum <= 0) View.GONE else View.VISIBLE
        findViewById<TextView>(R.id.tv_blind_box_unopened_num).text = unopenedNum.toString()
        findViewById<TextView>(R.id.btn_open_blind_box_gift).setBackgroundResource(
            if (unopenedNum <= 0) R.drawable.bg_btn_gradient_circle_27_grey else R.drawable.bg_btn_gradient_circle_27
        )
    }
    /**
     * 显示等待开启的动画
     */
    private fun setBeforeOpeningView(isShow: Boolean) {
        findViewById<SVGAImageView>(R.id.svg_open_ing).visibility =
            if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            findViewById<SVGAImageView>(R.id.svg_open_ing).c()

        } else {
            findViewById<SVGAImageView>(R.id.svg_open_ing).d()
        }
    }

    /**
     * 显示开启中的动画
     */
    private fun setDuringOpeningView(isShow: Boolean) {
        findViewById<SVGAImageView>(R.id.svg_open_result).visibility =
            if (isShow) View.VISIBLE else View.GONE
        if (isShow) {
            findViewById<SVGAImageView>(R.id.svg_open_result).c()

        } else {
            findViewById<SVGAImageView>(R.id.svg_open_result).d()
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        return if (event != null) {
            // The back key is consumed here and never reaches `super`, so closing goes through
            // `iv_card_close` or the event handler.
            if (event.keyCode == KeyEvent.KEYCODE_BACK) {
                true
            } else super.dispatchKeyEvent(event)
        } else super.dispatchKeyEvent(event)
    }

    /**
     * 处理收藏完成领取奖励弹窗事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventBack: EventBlindBoxCollectionComplete) {
        collectCompleteNum++
        completeEvents.add(eventBack)
        val mObservable: Observable<Long> =
            Observable.timer(2500L, TimeUnit.MILLISECONDS)
        // Each event starts its own 2500 ms timer, so two events arriving 1 s apart lead to two
        // consumer calls 1 s apart.
        GroupNavigator.bindLifecycle(mObservable, lifecycleOwner).subscribe(CollectCompleteHideConsumer(this))
    }

    /**
     * 开启盲盒
     */
    private fun openBlindBox() {
        if (unopenedNum <= 0) {
            return
        }
        // remainingOpenNum starts equal to unopenedNum and is decremented on every tap that passes
        // the guards, before the request is sent.
        if (remainingOpenNum <= 0) {
            return
        }
        // Spent before the request is sent, so a failed request does not give the tap back. For
        // example, with `unopenedNum` 2, a third tap returns here even while the first two
        // requests are still in flight.
        remainingOpenNum--
        if (findViewById<SVGAImageView>(R.id.svg_open_result).isShown) {
            resetOpeningView()
        }
        setBeforeOpeningView(true)
        val param = RxHttp.postEncryptJson("/gift/openCollectiveGift")
        val cls = CollectiveGiftInfo::class.java
        // Work runs on the io scheduler and results arrive on the main thread, so the consumers
        // can touch views. `doFinally` runs after success, error or disposal.
        val m = RxParamHelper.addLongParam(giftId, param, "giftId", cls)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doFinally(OpenFinallyAction(this))
        GroupNavigator.bindLifecycle(m, lifecycleOwner).subscribe(OpenGiftResultConsumer(this))
    }

    /**
     * 延时分两步展示开启到的礼物
     */
    private fun showGiftEffects(item: CollectiveGiftInfo) {
        // Both timers start at call time, so step 1 fires 400 ms after step 0; each step gets the
        // same item and its own index.
        val c: Observable<Long> = Observable.timer(800L, TimeUnit.MILLISECONDS)
        GroupNavigator.bindLifecycle(c, lifecycleOwner).subscribe(OpenGiftStepConsumer(0, this, item))
        val c1: Observable<Long> = Observable.timer(1200L, TimeUnit.MILLISECONDS)
        GroupNavigator.bindLifecycle(c1, lifecycleOwner).subscribe(OpenGiftStepConsumer(1, this, item))
    }

    /**
     * 展示收藏完成弹窗
     */
    private fun showCollectionComplete(item: EventBlindBoxCollectionComplete) {
        // The flag is raised before the popup is shown.
        collectCompleteShow = true
        val mBasePopupView: BasePopupView
        mBasePopupView = CollectionCompleteDialog(context, item)
        mBasePopupView.popupInfo = PopupBuilder().apply {
            // The callback is constructed with this `OpenBlindBoxDialog`, not with the new popup.
            xPopupCallback = DialogShowCallback(this@OpenBlindBoxDialog)
            customAnimator = CollectionPopupAnimator()
        }
        mBasePopupView.show()
    }

    /**
     * 动态单位适配
     *
     * @param dpValue 默认单位 dp
     * @return int 像素
     */
    private fun dp2px(dpValue: Int): Int {
        // Adding 0.5 rounds positive values to the nearest pixel. For example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.0, which becomes 28.
        return (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()
    }
}
