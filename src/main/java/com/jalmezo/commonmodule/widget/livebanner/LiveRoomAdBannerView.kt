/*
 * Shows a horizontal banner of ads loaded from the server. initBannerList posts the banner type,
 * and the returned list goes to initList. initList builds the adapter, a paging snap helper and
 * one indicator dot per item, and starts a five-second loop that moves to the next position, but
 * only when there is more than one item. The position starts at size*10 and the loop only ever
 * adds to it, so the selected dot is the position modulo the dot count. All subscriptions share
 * one CompositeDisposable, which is disposed when the view is detached from the window. A tap
 * opens the item's link unless clicks are switched off or a dialog is showing.
 */
package com.jalmezo.commonmodule.widget.livebanner

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutLiveRoomBannerBinding
import com.jalmezo.commonmodule.entity.BannerEntity
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import url.WebNavigator
import com.jalmezo.commonmodule.widget.recyclerview.CustomLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import com.rxjava.rxlife.life
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class LiveRoomAdBannerView : RelativeLayout {
    lateinit var mBinding: LayoutLiveRoomBannerBinding
    private val compositeDisposable = CompositeDisposable()
    /**
     * Adapter position of the centred item. initList resets it, the auto loop adds one to it, and
     * the scroll listener sets it from the snapped view.
     */
    private var mCurrentPosition = 10
    private var mLoopDisposable: Disposable? = null
    private var mSnapHelper: PagerSnapHelper? = null
    private var didClose = false
    private var bannerAdapter:LiveRoomAdBannerAdapter?=null
    /**
     * While false, taps on banner items are ignored. Set through setIsClick.
     */
    private var isClick:Boolean = true
    //跳转链接附加参数
    private var urlParam:String = ""

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attr: AttributeSet?) : this(context, attr, 0)

    constructor(context: Context, attr: AttributeSet?, defStyle: Int) : super(
        context,
        attr,
        defStyle
    ) {
        LogUtils.d("init")
        // The layout is inflated without attaching it so the binding can be made from the view
        // first, and then the root is added by hand.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_live_room_banner, this, false);
        mBinding = DataBindingUtil.bind(view)!!;
        addView(mBinding.root);
    }


    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtils.d("onDetachedFromWindow")
        // Stops the auto loop and any pending request. Anything added to a disposed
        // CompositeDisposable is disposed at once, so no new loop keeps running after this.
        compositeDisposable.dispose()
    }

    private fun initList(it: List<BannerEntity>) {
        LogUtils.d("initList size = ${it.size}")
        // An empty list hides the whole banner, but the adapter and the snap helper are still set
        // up.
        this.visibility =
            if (it.isEmpty()) View.GONE else View.VISIBLE

        bannerAdapter = LiveRoomAdBannerAdapter(it)
        setupItemClickListener()
        mBinding.recyclerView.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        val linearLayoutManager =
            CustomLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerView.layoutManager = linearLayoutManager
        mBinding.recyclerView.adapter = bannerAdapter
        // RecyclerView滚动居中设置
        mSnapHelper = PagerSnapHelper()
        mSnapHelper!!.attachToRecyclerView(mBinding.recyclerView)
        // Example: with 3 items this gives 30, and 30 % 3 = 0, so the first dot starts selected.
        mCurrentPosition =
            it.size * 10

        mBinding.indicator.removeAllViews();
        // A single item cannot be swiped, and it gets no dots and no loop.
        linearLayoutManager.setScrollEnabled(it.size > 1);
        if (it.size > 1) {
            var index:Int = 0;
            it.forEach { _ ->
                val imageView = View(context);
                imageView.setBackgroundResource(R.drawable.bg_live_banner_selector);
                val dimenDot = R.dimen.dimen_dot;
                val layoutParams = RelativeLayout.LayoutParams(
                    context.resources.getDimensionPixelOffset(dimenDot),
                    context.resources.getDimensionPixelOffset(dimenDot)
                );
                // Only dots after the first get a start margin, so the gaps fall between dots
                // only.
                if (index > 0) {
                    layoutParams.marginStart =
                        context.resources.getDimensionPixelOffset(R.dimen.dimen_dot_margin);
                }
                index++;
                mBinding.indicator.addView(imageView, layoutParams);
            }
            mLoopDisposable = startAutoLoop()
            mLoopDisposable?.let {
                compositeDisposable.add(it)
            }
            setSelectIndex();
            mBinding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Once scrolling stops, the snapped view gives the real position. This keeps
                    // the dots right after a manual swipe as well.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        val centerView = mSnapHelper?.findSnapView(mBinding.recyclerView.layoutManager);
                        if(centerView != null){
                            mCurrentPosition = recyclerView.getChildAdapterPosition(centerView!!)
                            setSelectIndex();
                        }
                    }
                    // Any scroll that settles, including the loop's own smooth scrolls, restarts
                    // the five-second countdown. A drag pauses the loop until the next idle state.
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> { //停止滑动状态
                            mLoopDisposable?.dispose()
                            mLoopDisposable = startAutoLoop()
                            mLoopDisposable?.let {
                                compositeDisposable.add(it)
                            }
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING -> {  //拖拽滑动状态
                        mLoopDisposable?.dispose()
                        }
                    }
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                }
            })
            // 初始化当前position
            mBinding.recyclerView.scrollToPosition(mCurrentPosition);
        }

    }

    /**
     * Example: with 4 dots and position 41, only dot 1 is selected. The loop that calls this only
     * runs when there are at least two dots, so the modulo never divides by zero.
     */
    private fun setSelectIndex() {
        for (i in 0 until mBinding.indicator.childCount){
            mBinding.indicator.getChildAt(i).isSelected = mCurrentPosition%mBinding.indicator.childCount == i
        }
    }

    private fun setupItemClickListener() {
        bannerAdapter?.setOnItemClickListener { view, item, position ->
            val data = item as BannerEntity
            // Taps are dropped while clicks are disabled or the shared CustomDialog is showing.
            // Items with no link do nothing.
            if(isClick&&!CustomDialog.instance.isShowing()){
                if(TextUtils.isEmpty(data.linkUrl)){
                    return@setOnItemClickListener
                }
                // Links with the app's own scheme are posted on EventBus as an EventFcm for
                // handling inside the app. All other links open with urlParam appended and are
                // reported to analytics.
                if(data.linkUrl.startsWith("exampleapp://")){
                    EventBus.getDefault()
                        .post(EventFcm(FcmMessageEntity(data.linkUrl)))
                }else{
                    WebNavigator.openUrl(context,
                        data.linkUrl + urlParam)
                    AnalyticsLog.reportBannerActivityClick(
                        data.remark,
                        data.linkUrl
                    )
                }
            }

        }
    }


    /**
     * The first tick comes after five seconds and then one comes every five seconds. Ticks are
     * delivered on the main thread, so the RecyclerView and the dots can be touched directly.
     */
    private fun startAutoLoop(): Disposable =
       Flowable.interval(5000, 5000, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .life(this).subscribe(
                {

                    mCurrentPosition++;
                    mBinding.recyclerView.smoothScrollToPosition(mCurrentPosition)
            setSelectIndex()
        })

    fun initBannerList(type: Int, extra: Int) {
        LogUtils.d("initBannerList")
        // Posts type to the banner endpoint. On success the list rebuilds the banner, and on error
        // the failure is only logged, so the current banner and its visibility stay as they are.
        val subscribe = RxHttp.postEncryptJson("/config/getBannerInfo")
            .add("type", type)
            .toObservableResponseList(BannerEntity::class.java).life(this, true)
            .subscribe(Consumer<List<BannerEntity>> {
                initList(it)
            }, Consumer<Throwable> {
                LogUtils.d("initBannerList error type = $type, ${it.message}")
            })
        compositeDisposable.add(subscribe)
    }

    /**
     * 观战时 visibility 变化, 之前隐藏的情况下在显示一下
     * @param visibility Int
     */
    fun pkVisibilityChange(visibility: Int) {
        if (didClose) {
            return;
        }
        // 之前隐藏的情况下在显示一下
        if (mBinding?.recyclerView?.adapter != null) {
            if (mBinding.recyclerView.adapter!!.itemCount > 0) {
                setVisibility(if (visibility == 1) View.GONE else View.VISIBLE);
            }
        }
    }

    fun setIsClick(isClick: Boolean) {
        this.isClick = isClick
    }

    /**
     * Appended as-is to the end of each non-scheme link before it is opened.
     */
    fun setUrlParam(param: String) {
        this.urlParam = param
    }


}
