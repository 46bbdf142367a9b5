/*
 * Shows the result panel of a live-room PK. It reads the room, PK and role from the fragment
 * arguments and starts a local countdown once its view exists. When a matching PK-end event
 * arrives, or the header is tapped while there are no results yet, it posts /live/getRoomPkResult
 * and schedules the panel's dismissal. Results pass from the request into LiveRoomPkVM through
 * PkResponseConsumer and come back through pkResultsLiveData, which CountryObserver watches.
 * Header taps toggle the two-column result grid with height animations that share measuredHeight,
 * and onDestroy disposes the countdown and dismissal subscriptions and releases the SVGA view.
 */
package com.jalmezo.chat.live

import io.reactivex.Flowable

import io.reactivex.disposables.Disposable

import window.ErrorHandlers
import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import b4.ConfigUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.FragmentLiveRoompkResultBinding
import com.jalmezo.chat.live.adapter.LiveRoomPkResultAdapter
import com.jalmezo.chat.live.vm.LiveRoomPkVM
import com.jalmezo.commonmodule.base.mvvm.BaseMvvmFragment
import com.jalmezo.commonmodule.constant.LiveRole
import com.jalmezo.commonmodule.entity.LiveRoomPkResult
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPKStartEnd
import com.jalmezo.commonmodule.eventbus.EventLiveRoomPkTime
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.nim.R
import e2.CountryObserver
import e4.FriendMergeSubscriber
import k4.CountDownConsumer
import k4.HeadOpenAnimationListener
import k4.HeightUpdateListener
import m4.PkHelper
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils
import n3.WindowStateListener
import o4.PkResponseConsumer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.manager.ConfigManager
import requests.LifecycleBinder
import java.util.concurrent.TimeUnit
import com.caltaro.chamet.R as ChametR

/**
 * 直播间PK结果界面
 */
class LiveRoomPKResultFragment : BaseMvvmFragment(), View.OnClickListener {
    /**
     * Created in onCreate and scoped to this fragment; the result request is bound to its
     * lifecycle, and it exposes pkResultsLiveData.
     */
    lateinit var mLiveRoomPkVM: LiveRoomPkVM
    lateinit var mBinding: FragmentLiveRoompkResultBinding
    var adapter: LiveRoomPkResultAdapter? = null

    /**
     * Role code from the arguments, defaulting to audience; onUserEvent uses it to decide whether
     * a PK-end event loads the result.
     */
    var role = LiveRole.AUDIENCE.code
    var bizCode: String? = null
    var pkId = 0L
    var model = 0
    /**
     * Passed first to the local countdown; 1 is also the fallback when the argument key is absent.
     */
    var startTime = 1L
    var pendingPkId = 0L
    var pendingTime = 1L

    var countDownDisposable: Disposable? = null
    var dismissDisposable: Disposable? = null
    var disposable: Disposable? = null
    /**
     * countDownDisposable and dismissDisposable are handed to this container, and onDestroy
     * disposes it once for both.
     */
    val disposables = fb.a_2()
    var helper: PkHelper? = null

    /**
     * Set only when a matching type-2 event reaches onUserEvent.
     */
    var pkEnded = false
    /**
     * Fallback list height of 220dp, used when no row-based height can be computed.
     */
    var defaultHeight = AutoSizeUtils.dp2px(Utils.getApp(), 220f)
    /**
     * Cached list height shared by expand and collapse; 0 means not yet computed, so expandHeader
     * recomputes it only while it is still 0.
     */
    var measuredHeight = 0
    /**
     * Milliseconds, used by both header animations.
     */
    val animDuration = 100L


    override fun regEvent(): Boolean {
        return true
    }

    /**
     * 点击事件
     * @param v View 点击view
     */
    override fun onClick(v: View?) {
        // Only the header reacts, and taps within 500 ms are ignored. With no adapter nothing
        // happens; with null or empty data the tap loads results for the current pkId instead of
        // toggling; otherwise the grid's visibility picks collapse or expand.
        v?.id?.let {
            if (it != ChametR.id.ll_pk_head) return
            if (DoubleClickUtil.isDoubleClick(500L)) return@let
            val currentAdapter = adapter ?: return
            val data = currentAdapter.data ?: run {
                showPkResult(pkId)
                return
            }
            if (data.isEmpty()) {
                showPkResult(pkId)
                return
            }
            if (mBinding.recyclerView.visibility == View.VISIBLE) {
                collapseHeader()
            } else {
                expandHeader()
            }
        }
    }

    /**
     * 收起pk列表
     */
    fun collapseHeader() {
        // Collapse animates from the cached height down to 0; if the list was never measured, it
        // starts from defaultHeight.
        if (measuredHeight == 0) {
            measuredHeight = defaultHeight
        }
        val hideAnim = ValueAnimator.ofInt(measuredHeight, 0)
        hideAnim.apply {
            duration = animDuration
            interpolator = DecelerateInterpolator()
            addUpdateListener(HeightUpdateListener(this@LiveRoomPKResultFragment, 1))
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                // The list is hidden and the icon flipped only at the end, so onClick still sees
                // the grid as visible while the animation runs.
                override fun onAnimationEnd(animation: Animator) {
                    mBinding.recyclerView.visibility = View.GONE
                    mBinding.pkIcon.setText(R.string.all_icon_unfold)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }

    }

    /**
     * 展开pk列表
     */
    fun expandHeader() {
        // Height follows the two-column grid at 66dp per row: 4 items give 4*66/2 = 132dp, 5 items
        // give (5/2+1)*66 = 198dp, and 0 items give 0, which falls back to defaultHeight.
        if (measuredHeight == 0) {
            val itemCount = adapter?.itemCount ?: 0
            LogUtils.d("itemCount = $itemCount")
            if (itemCount % 2 == 0) {
                measuredHeight =
                    (itemCount * AutoSizeUtils.dp2px(Utils.getApp(), 66f)) / 2
            } else {
                val measuredHeightPerRow = AutoSizeUtils.dp2px(Utils.getApp(), 66f)
                measuredHeight = (itemCount / 2 + 1) * measuredHeightPerRow
            }

            if (measuredHeight == 0) {
                measuredHeight = defaultHeight
            }
        }
        LogUtils.d("measuredHeight = $measuredHeight")

        val showAnim = ValueAnimator.ofInt(0, measuredHeight)
        showAnim.apply {
            duration = animDuration
            interpolator = DecelerateInterpolator()

            // Passes 0 here, where collapseHeader passes 1.
            addUpdateListener(HeightUpdateListener(this@LiveRoomPKResultFragment, 0))

            addListener(object : Animator.AnimatorListener {
                // The icon switches when expansion starts, whereas collapse switches it at the
                // end.
                override fun onAnimationStart(animation: Animator) {
                    mBinding.pkIcon.setText(R.string.all_icon_up)
                }

                override fun onAnimationEnd(animation: Animator) {
                }


                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })
            start()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keys must match the Bundle built by the caller; a missing int or long reads as 0, except
        // startTime, which falls back to 1.
        arguments?.let {
            role = it.getInt("key_role")
            bizCode = it.getString("key_bizCode")
            model = it.getInt("key_model")
            pkId = it.getLong("key_pkid")
            startTime = it.getLong("key_starttime", 1L)
        }
        LogUtils.d("mRole=$role , mBizCode= $bizCode ,mModel= $model ,mPKId = $pkId , mStartTime = $startTime")

        mLiveRoomPkVM = ViewModelProvider(this).get(LiveRoomPkVM::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = DataBindingUtil.inflate(
            inflater,
            ChametR.layout.fragment_live_roompk_result,
            container,
            false
        )
        // Routes layout clicks, including the header, to onClick.
        mBinding.clickListener = this
        return mBinding.root
    }


    override fun onDestroy() {
        super.onDestroy()
        LogUtils.d("onDestroy")
        // Disposes both subscriptions, then stops the SVGA view and clears its callback, which
        // holds a reference to this fragment.
        disposables.dispose()
        mBinding.svgaProgress.stopAnimation()
        mBinding.svgaProgress.callback = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomPKStartEnd) {
        LogUtils.d(" recv EventLiveRoomPKStartEnd $event")
        // Events for other rooms or other PKs are ignored, and only type 2 is handled. Guests and
        // audience always load the result; the host loads it only when event.isSingle is true.
        if (TextUtils.equals(event.bizCode, bizCode) && event.pkId == pkId) {
            if (event.type == 2) {
                pkEnded = true
                if (role == LiveRole.GUEST.code || role == LiveRole.AUDIENCE.code) {
                    showPkResult(event.pkId)
                } else if (role == LiveRole.HOST.code && event.isSingle) {
                    showPkResult(event.pkId)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventLiveRoomPkTime) {
        LogUtils.d(" recv EventLiveRoomPkTime $event")
        if (TextUtils.equals(event.bizCode, bizCode)) {
            event.pkId
        }
    }

    /**
     * 显示PK结果
     * @param pkId Long
     */
    fun showPkResult(pkId: Long) {
        // The header switches to its ended state before the request returns.
        mBinding.pkIcon.visibility = View.VISIBLE
        mBinding.tvResult.setText(R.string.is_Ended)
        // The result list goes to LiveRoomPkVM through PkResponseConsumer with code 2; the request
        // is bound to the VM's lifecycle.
        RxHttp.postEncryptJson("/live/getRoomPkResult")
            .add("bizCode", bizCode)
            .add("pkId", pkId)
            .asResponseList(LiveRoomPkResult::class.java)
            .let { LifecycleBinder.bindLifecycle(it, mLiveRoomPkVM) }
            .subscribe(PkResponseConsumer(mLiveRoomPkVM, 2), ErrorHandlers.onPkResultError, jb.a_2.c, jb.a_2.d)

        // 结果展示时长（秒），默认180
        val dismissTime = ConfigUtils.getConfig(
            ConfigManager.getInstance().config,
            "m2055",
            "180",
            "getInstance().getConfig(GlobalType.M_2055, \"180\")"
        )
        LogUtils.d("dismissTime : $dismissTime")
        // Each call builds a new subscription from dismissTime seconds and CountDownConsumer(this,
        // 0) and hands it to disposables; the field keeps only the latest one.
        dismissDisposable = Flowable.s(dismissTime, TimeUnit.SECONDS)
            .q(pc.a_2.c)
            .j(eb.a_2.a())
            .m(CountDownConsumer(this, 0))
        dismissDisposable?.let {
            disposables.b(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When the SVGA view reports start, it is paused and the root layout plays the header-open
        // animation, which HeadOpenAnimationListener follows.
        mBinding.svgaProgress.callback = object : WindowStateListener {
            override fun onStart() {
                mBinding.svgaProgress.pauseAnimation()
                val anim = AnimationUtils.loadAnimation(
                    Utils.getApp(),
                    R.anim.anim_pk_headlayout_open
                )
                anim.setAnimationListener(HeadOpenAnimationListener(this@LiveRoomPKResultFragment))
                mBinding.rootLayout.startAnimation(anim)
            }

            override fun onPause() {
            }

            override fun onEnd() {
            }

            override fun onProgress(percentage: Int, progress: Double) {
            }
        }
        // Two columns, which the row arithmetic in expandHeader assumes.
        mBinding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        // Bound to the view lifecycle, so results stop reaching the fragment after onDestroyView.
        mLiveRoomPkVM.pkResultsLiveData.observe(viewLifecycleOwner,
            CountryObserver(this)
        )
        startLocalCountDown()
    }

    private fun startLocalCountDown() {
        // model multiplied by 60 gives the value named second; model 5 gives 300.
        val second = model * 60L
        // Screen width minus 12dp on each side; on a 1080px-wide screen where 12dp is 36px, that
        // is 1080 - 72 = 1008px.
        val maxProgressWidth =
            ScreenUtils.getScreenSize(Utils.getApp())[0] - (AutoSizeUtils.dp2px(Utils.getApp(), 12f) * 2)
        // startTime, second, 0 and 1000 ms go to Flowable.h, and FriendMergeSubscriber receives
        // second and maxProgressWidth.
        countDownDisposable = Flowable.h(
            startTime, second, 0L, 1000L, TimeUnit.MILLISECONDS
        )
            .q(pc.a_2.c)
            .j(eb.a_2.a())
            .m(FriendMergeSubscriber(this, second, maxProgressWidth))
        countDownDisposable?.let {
            disposables.b(it)
        }
    }
}
