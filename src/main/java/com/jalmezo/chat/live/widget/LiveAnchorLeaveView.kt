/*
 * Shows a host-away screen: a blurred cover image, a looping leave animation and, when the owner
 * has moments, an auto-advancing strip of their media with a segmented progress bar on top.
 * showLeaveView loads the cover and can call loadOwnerMomentResource, which flattens the fetched
 * moments into at most 20 resources, builds one indicator segment per resource and hands the list
 * to setMomentResource. Two timers then run side by side from position 0: startResourceShown pages
 * the pager after each item's duration, and startIndicatorShown grows the current segment every 50
 * ms. Both timers are disposed when the view detaches or is set to GONE.
 */
package com.jalmezo.chat.live.widget

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.LayoutLiveAnchorLeaveBinding
import com.jalmezo.chat.live.adapter.LiveWaitMomentAdapter
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import java.util.concurrent.TimeUnit
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
/**
 * desc   : 主播离开/中断界面
 */
class LiveAnchorLeaveView(context: Context, attributeSet: AttributeSet?, defStyle: Int) :
    FrameLayout(context, attributeSet, defStyle) {

    var mBinding: LayoutLiveAnchorLeaveBinding
    var momentAdapter: LiveWaitMomentAdapter? = null
    private var resourceDisposable: Disposable? = null
    private var indicatorDisposable: Disposable? = null
    private var momentListDisposable: Disposable? = null
    /**
     * Display time in milliseconds for image items (resourceType 1); other items use their own
     * duration. Set to 3000 in init.
     */
    var maxPicShownTime = 0L
    /**
     * Pixel width of one progress segment. loadOwnerMomentResource computes it before any segment
     * is inflated, and startIndicatorShown scales it by elapsed progress.
     */
    var indicatorWidth = 0
    var ownerId = 0L
    /**
     * Assigned only by showLeaveView; setGameRoomModelLevelSize checks isInitialized before
     * reloading so it never reads it unset.
     */
    lateinit var showMomentCallBack: (Boolean) -> Unit

    init {
        val inflater = LayoutInflater.from(getContext())
        mBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.layout_live_anchor_leave,
            this,
            true
        )
        maxPicShownTime = 3000L
    }

    constructor(context: Context, attributeSet: AttributeSet?) : this(context, attributeSet, 0)
    constructor(context: Context) : this(context, null)

    /**
     * Segment views take their width from indicatorWidth, so this must run only after that field
     * has been computed.
     */
    private fun getIndicatorView(): View {
        val indicatorView =
            LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_live_wait_moment_progress, null)
        indicatorView.layoutParams = ConstraintLayout.LayoutParams(
            indicatorWidth,
            ScreenUtils.dp2px(
                Utils.getApp(),
                2f
            )
        )
        return indicatorView
    }

    /**
     * Paging by touch is disabled, so only the two timers started here at position 0 move the
     * pager and the progress bar.
     */
    private fun setMomentResource(momentResourceList: ArrayList<MomentResourceEntity>) {
        momentAdapter = LiveWaitMomentAdapter(ArrayList<MomentResourceEntity?>(momentResourceList))
        mBinding.viewPagerMomentResource.adapter = momentAdapter
        mBinding.viewPagerMomentResource.offscreenPageLimit = 3
        mBinding.viewPagerMomentResource.isUserInputEnabled = false
        startResourceShown(momentResourceList, 0)
        startIndicatorShown(momentResourceList, 0)
    }

    /**
     * 获取用户是否有daily moments动态
     *
     * showMomentCallBack 回调是否需要显示这个图片view
     */
    fun loadOwnerMomentResource(ownerId: Long, showMomentCallBack: (Boolean) -> Unit) {
        // Results are observed on the main thread because the success and error handlers change
        // view visibility and add child views.
        momentListDisposable = HttpCommonWrapper.getUserMomentList(ownerId, 10)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({
                if (it.isNotEmpty()) {
                    val resourceList = ArrayList<MomentResourceEntity>()
                    for (momentListEntity in it) {
                        // A moment with no resources adds nothing and is skipped.
                        if (momentListEntity.resources.isEmpty() || momentListEntity.resources.size == 0) {
                            // 过滤掉resource为空的动态
                            continue
                        }
                        for (momentResourceEntity in momentListEntity.resources) {
                            resourceList.add(momentResourceEntity)
                            if (resourceList.size == 20) {
                                // 最长只显示20个媒体资源之后退出
                                break
                            }
                        }
                        // The break above leaves only the inner loop, so the cap is checked again
                        // here to stop the outer loop at exactly 20 resources.
                        if (resourceList.size == 20) {
                            // 最长只显示20个媒体资源之后退出
                            break
                        }
                    }
                    if (resourceList.isNotEmpty()) {
                        mBinding.momentIndicator.removeAllViews()
                        // Moves the indicator row so that it sits 2 dp above the status bar
                        // height.
                        mBinding.momentIndicator.translationY =
                            ScreenUtils.getStatusBarHeight(Utils.getApp()) - ScreenUtils.dp2px(
                                Utils.getApp(),
                                2f
                            ).toFloat()
                        // Subtracts 24 dp plus 2 dp for each gap between segments, then divides
                        // the rest evenly, with integer division. Example: 1080 px screen, 5
                        // resources, density 3: 32 dp = 96 px, and (1080 - 96) / 5 = 196 px per
                        // segment.
                        indicatorWidth =
                            (ScreenUtils.getScreenWidth(Utils.getApp()) - ScreenUtils.dp2px(
                                Utils.getApp(),
                                24f + ((resourceList.size - 1) * 2).toFloat()
                            )) / resourceList.size

                        // Children alternate segment, spacer, segment, so segment i is child i *
                        // 2; both timers rely on this layout when they look up a segment.
                        for (index in 0 until resourceList.size) {
                            mBinding.momentIndicator.addView(getIndicatorView())
                            if (index != resourceList.size - 1) {
                                val linearLayout = LinearLayout(Utils.getApp())
                                linearLayout.layoutParams = LinearLayout.LayoutParams(
                                    ScreenUtils.dp2px(
                                        Utils.getApp(),
                                        2f
                                    ), ScreenUtils.dp2px(
                                        Utils.getApp(),
                                        2f
                                    )
                                )
                                mBinding.momentIndicator.addView(linearLayout)
                            }
                        }
                        setMomentResource(resourceList)
                        showMomentCallBack.invoke(true)
                        mBinding.clMomentWait.visibility = View.VISIBLE
                    } else {
                        showMomentCallBack.invoke(false)
                        mBinding.clMomentWait.visibility = View.GONE
                    }
                } else {
                    showMomentCallBack.invoke(false)
                    mBinding.clMomentWait.visibility = View.GONE
                }
            }, OnError { _ ->
                showMomentCallBack.invoke(false)
                mBinding.clMomentWait.visibility = View.GONE
            })
    }

    fun showLeaveView(
        coverUrl: String?,
        ownerId: Long,
        needLoad: Boolean,
        showMomentCallBack: (Boolean) -> Unit
    ) {
        // A null cover returns early, so ownerId and the callback are not stored and the view
        // stays as it was.
        if (coverUrl == null) return
        this.ownerId = ownerId
        this.showMomentCallBack = showMomentCallBack

        // 离开
        var leaveCoverOSS: String = coverUrl
        // The configured string is appended as a query parameter: "a.jpg" becomes "a.jpg?" plus
        // the value, and "a.jpg?x=1" becomes "a.jpg?x=1&" plus the value. An empty cover gets no
        // suffix.
        val leaveCoverOSSTime = ConfigManager.getInstance().getString("m2007", "")
        if (!TextUtils.isEmpty(leaveCoverOSS)) {
            leaveCoverOSS = if (leaveCoverOSS.contains("?")) {
                leaveCoverOSS + "&" + leaveCoverOSSTime
            } else {
                leaveCoverOSS + "?" + leaveCoverOSSTime
            }
        }
        LogUtils.d("coverUrl = $leaveCoverOSS")
        ImageUtil.getInstance().loadImageBlur(context, mBinding.ivView, leaveCoverOSS)
        playLeaveSvga()
        visibility = View.VISIBLE
        // The moments request is sent only when the caller asks for it, so the view can be shown
        // again without fetching.
        if (needLoad) {
            loadOwnerMomentResource(ownerId, showMomentCallBack)
        }
    }

    fun playLeaveSvga() {
        // Setting the source only when the animation is not already playing keeps repeated calls
        // from restarting it.
        if (!mBinding.leaveSvga.isPlaying) {
            mBinding.leaveSvga.setSource("live_motion_host_leave.pag",true)
        }
    }

    /**
     * Stops video playback and every running subscription so that no timer or request touches the
     * binding after detach.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Jzvd.releaseAllVideos()
        momentListDisposable?.dispose()
        indicatorDisposable?.dispose()
        resourceDisposable?.dispose()
    }

    //重新算resource的时间显示进度指示器
    fun startIndicatorShown(resourceList: ArrayList<MomentResourceEntity>, position: Int) {
        // Elapsed milliseconds for the current segment, increased by 50 on each tick.
        var shown = 0L

        //计算资源替换的秒数
        val cycleTime = if (resourceList[position].resourceType == 1) {
            //图片最大时间
            maxPicShownTime
        } else {
            //视频根据总时长算出
            resourceList[position].duration.toLong()
        }

        //开始事件,进行中,播放完毕进入下一个动态
        if (indicatorDisposable != null) {
            // Only one progress ticker may run, so any earlier one is disposed before a new one
            // starts.
            indicatorDisposable?.dispose()
            indicatorDisposable = null
        }
        indicatorDisposable = Flowable.interval(50L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                shown += 50L
                // With cycleTime 3000 the 61st tick brings shown to 3050, which ends this segment
                // and starts the ticker for the next one.
                if (shown > cycleTime) {
                    if (indicatorDisposable != null) {
                        indicatorDisposable!!.dispose()
                    }
                    indicatorDisposable = null
                    shown = 0L
                    startIndicatorShown(resourceList, position + 1)
                } else {
                    // At shown 1500 of 3000, div gives 0.5, so the foreground of a 196 px segment
                    // becomes 98 px wide.
                    val indicatorFg = mBinding.momentIndicator.getChildAt(position * 2)
                        .findViewById<CardView>(R.id.card_fg)
                    val roomLpfg =
                        ConstraintLayout.LayoutParams(
                            (OperationsUtil.div(shown.toDouble(), cycleTime.toDouble(), 3) * indicatorWidth).toInt(),
                            ScreenUtils.dp2px(Utils.getApp(), 2f)
                        )
                    indicatorFg.layoutParams = roomLpfg
                }
            }
    }

    //重新算resource的时间显示动态资源以及控制是否发下一个定时
    fun startResourceShown(
        requestResourceList: ArrayList<MomentResourceEntity>,
        position: Int
    ) {
        //重置播放器
        Jzvd.releaseAllVideos()

        // Jumps without animation so that the page change matches the progress bar.
        mBinding.viewPagerMomentResource.setCurrentItem(position, false)
        val resourceEntity = requestResourceList[position]
        val cycleTime = if (resourceEntity.resourceType == 1) {
            //图片最大时间
            maxPicShownTime
        } else {
            //视频根据总时长算出
            resourceEntity.duration.toLong()
        }

        //当前播放资源是视频的就进行播放
        if (resourceEntity.resourceType == 2) {
            // Only video items (type 2) are flagged to play, and the item is redrawn so the
            // adapter can react to the flag; the player was reset just above.
            resourceEntity.playVideo = true
            momentAdapter?.notifyItemChanged(position)
        } else {
            resourceEntity.playVideo = false
        }

        if (resourceDisposable != null) {
            resourceDisposable?.dispose()
            resourceDisposable = null
        }
        // A one-shot timer that fires once after the item's display time.
        resourceDisposable = Flowable.timer(cycleTime, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe {
                // After the last item, every segment foreground is reset to zero width and both
                // timers restart at 0, which makes the strip loop.
                if (position >= requestResourceList.size - 1) {
                    for (index in 0 until requestResourceList.size) {
                        val indicatorFg = mBinding.momentIndicator.getChildAt(index * 2)
                            .findViewById<CardView>(R.id.card_fg)
                        val roomLpfg =
                            ConstraintLayout.LayoutParams(0, ScreenUtils.dp2px(Utils.getApp(), 2f))
                        indicatorFg.layoutParams = roomLpfg
                    }
                    //切换回第一张图
                    startResourceShown(requestResourceList, 0)
                    startIndicatorShown(requestResourceList, 0)
                } else {
                    // Only the pager is advanced here; the progress ticker moves to the next
                    // segment on its own.
                    startResourceShown(requestResourceList, position + 1)
                }
            }
    }

    /**
     * 游戏房间位置改变
     */
    fun setGameRoomModelLevelSize(isNormal: Boolean) {
        // Compact mode scales the animation to 80 % and shifts it and the label up by 120 dp.
        mBinding.leaveSvga.scaleX = if (isNormal) 1f else 0.8f
        mBinding.leaveSvga.scaleY = if (isNormal) 1f else 0.8f
        mBinding.leaveSvga.translationY =
            if (isNormal) {
                0f
            } else {
                ScreenUtils.dp2px(
                    Utils.getApp(),
                    -120f
                ).toFloat()
            }
        mBinding.tvLeave.translationY =
            if (isNormal) {
                0f
            } else {
                ScreenUtils.dp2px(
                    Utils.getApp(),
                    -120f
                ).toFloat()
            }
        // Label size is 20 sp in normal mode and 14 sp in compact mode.
        mBinding.tvLeave.setTextSize(
            TypedValue.COMPLEX_UNIT_SP, if (isNormal) {
                20f
            } else {
                14f
            }
        )
        // Returning to normal mode shows the moments area again and refetches it, but only while
        // this view is visible and a callback has been stored.
        if (isNormal) {
            mBinding.clMomentWait.visibility = View.VISIBLE
            if (visibility == View.VISIBLE && this::showMomentCallBack.isInitialized) {
                loadOwnerMomentResource(ownerId, showMomentCallBack)
            }
        } else {
            mBinding.clMomentWait.visibility = View.GONE
        }
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Only GONE stops the video and the two playback timers; INVISIBLE leaves them running,
        // and a pending moments request is not cancelled here.
        if (visibility == GONE) {
            Jzvd.releaseAllVideos()
            indicatorDisposable?.dispose()
            resourceDisposable?.dispose()
        }
    }
}
