/*
 * Shows a skeleton placeholder for a list, loops a light sweep across it, and switches to an empty
 * or no-network message. The constructor inflates the layout; when XML attributes are present,
 * loadAttrs picks the visible background, sets the default empty image and may start the loop. The
 * loop is a chain on a main-looper Handler: doPlay plays one sweep on listLight and posts itself
 * again, as long as isAnimating stays true. hideLoading, also run on detach, clears that flag and
 * the pending post, which ends the chain.
 */
package com.jalmezo.commonmodule.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ViewListLoadingLayoutBinding
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.NetWorkUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.LightAnimator
import device.DeviceUtils2

class ListLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    
    // 加载的类型
    private var loadingType = Type_List
    // 帮类型
    private var bangType = BANG_NORMAL
    // 动画是否自动播放
    private var autoPlay = true
    // 动画是否播放中
    private var isAnimating = false

    /**
     * The Handler runs on the main looper, so each posted doPlay touches the views on the UI
     * thread.
     */
    private val animHandler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }

    private var dataBinding: ViewListLoadingLayoutBinding? = null

    init {
        // attachToRoot is true, so the inflated layout becomes a child of this ConstraintLayout.
        dataBinding = DataBindingUtil.inflate<ViewListLoadingLayoutBinding>(
            LayoutInflater.from(context),
            R.layout.view_list_loading_layout,
            this,
            true
        )

        // Without attrs, loadAttrs never runs: no background is made visible and the loop waits
        // for showLoading, although the defaults still hold.
        attrs?.let {
            loadAttrs(it)
        }
    }

    /**
     * 启动loading 动画
     */
    private fun startLightAnimator() {
        // 设置动画播放标志
        isAnimating = true
        doPlay()
    }

    private fun doPlay() {
        dataBinding?.let {
            // A doPlay that was already posted when hideLoading cleared the flag exits here, which
            // is how the loop stops.
            if (!isAnimating) {
                return
            }
            // When this check fails, nothing plays and nothing is rescheduled, yet isAnimating
            // stays true.
            if (DeviceUtils2.isPagSupported()) {
                System.out.println("ShowLoadingTag ListLoadingView doPlay")
                AnimatorWrapper(LightAnimator())
                    .duration(2000L)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationStart(animation: Animator) {
                            super.onAnimationStart(animation)
                            // listLight becomes visible only once a sweep starts, and
                            // showLoading's early return depends on that.
                            it.listLight.visibility = VISIBLE
                        }
                    })
                    .playOn(it.listLight)
                // The next doPlay is posted as soon as this one starts, so a 2000 ms sweep starts
                // every 3000 ms, leaving 1000 ms idle between sweeps.
                scheduleNextAnimation()
            }
        }
    }

    private fun scheduleNextAnimation() {
        // Clearing first keeps at most one doPlay pending, so repeated starts do not stack
        // parallel loops.
        animHandler.removeCallbacksAndMessages(null)
        animHandler.postDelayed({
            doPlay()
        }, 3000)
    }

    /**
     * 加载属性
     */
    private fun loadAttrs(attrs: AttributeSet) {
        context.obtainStyledAttributes(attrs, R.styleable.ListLoadingView).apply {
            // 获取列表类型
            loadingType = getInt(R.styleable.ListLoadingView_list_type, Type_List)
            // 获取自动播放标志
            autoPlay = getBoolean(R.styleable.ListLoadingView_autoPlay, true)
            // 获取帮类型
            bangType = getInt(R.styleable.ListLoadingView_bangType, BANG_NORMAL)

            // Each value is read before recycle(), because the TypedArray must not be used after
            // it is recycled.
            recycle()
        }
        // 根据loading类型显示对应的布局
        dataBinding?.let {
            if (DeviceUtils2.isPagSupported()){
                // A loadingType that matches no case leaves every background hidden.
                when(loadingType) {
                    Type_List -> {
                        it.bgTypeList.visibility = View.VISIBLE
                    }
                    Type_Motion -> {
                        it.bgTypeMotion.visibility = View.VISIBLE
                    }
                    Type_Group -> {
                        it.bgTypeGroup.visibility = View.VISIBLE
                    }
                    Type_Female_LiveList -> {
                        it.bgTypeFemaleLiveList.visibility = View.VISIBLE
                        it.listLight.background = Utils.getApp().resources.getDrawable(R.drawable.list_light_bg_female)
                    }
                    Type_Party_List -> {
                        // For example, a 1080-pixel-wide screen gives 1080 * 2.24 = 2419.2, so the
                        // height is 2419. Nothing changes if layoutParams are still null.
                        it.bgTypePartyList.layoutParams?.let { layoutParams->
                            layoutParams.height = (ScreenUtils.getScreenWidth(Utils.getApp()) * 2.24f).toInt()
                        }
                        if (LanguageUtil.isNeedRtl()) {
                            // The party background is mirrored when the layout needs
                            // right-to-left.
                            it.bgTypePartyList.setRotationY(180f)
                        }
                        it.bgTypePartyList.visibility = View.VISIBLE
                    }
                    Type_Discovery -> {
                        it.bgTypeDiscovery.visibility = View.VISIBLE
                    }
                }
            } else {
                it.bgANR.visibility = View.VISIBLE
            }

        }
        // With autoPlay false, the loop starts only from showLoading.
        if(autoPlay) {
            // 启动动画
            startLightAnimator()
        }
        // Sets the initial empty image from the bangType read from XML.
        setEmptyImage()
    }

    /**
     * Only stores the value; it takes effect the next time showEmptyView reaches setEmptyImage.
     */
    fun setBangType(bangType: Int) {
        this.bangType = bangType
    }

    /**
     * 隐藏loading动画
     */
    fun hideLoading() {
        // 清除动画
        clearAnimation()
        // 设置动画播放标志
        isAnimating = false
        // Drops any pending doPlay. Together with the cleared flag, this keeps the chain from
        // restarting.
        animHandler?.removeCallbacksAndMessages(null)
        dataBinding?.run {
            listLight?.clearAnimation()
            // listLight keeps its visibility, but with isAnimating false, showLoading no longer
            // returns early.
            loading?.visibility = View.GONE
        }
    }


    fun showLoading() {
        System.out.println("ShowLoadingTag ListLoadingView showLoading")
        this.let { view ->
            dataBinding?.listLight?.let {
                // listLight turns visible when an animation first starts, so once a sweep has
                // played and the loop is still running this returns early.
                val isVisible = it.visibility == View.VISIBLE
                if (isVisible && isAnimating) {
                    return
                }
            }
            view.visibility = View.VISIBLE
            dataBinding?.loading?.visibility = View.VISIBLE
            // A loop that is already running (e.g. started by autoPlay in loadAttrs) is not
            // started again; starting again would only reset it.
            if(!isAnimating) {
                startLightAnimator()
            }
        }
    }

    fun hideEmptyView() {
        dataBinding?.run {
            emptyView?.visibility = View.GONE
        }
    }

    fun showEmptyView() {
        // The loading layer is not hidden here, so callers pair this with hideLoading.
        dataBinding?.let {
            it.emptyView?.let { view ->
                view.visibility = View.VISIBLE
                // 有无网络
                if (NetWorkUtil.isNetWorkOn().not()) {
                    // With no network, the refresh button and message are shown, and the image
                    // does not depend on bangType.
                    it.emptyRefresh?.visibility = View.VISIBLE
                    it.emptyText?.visibility = View.VISIBLE
                    it.emptyText?.text = getResources().getString(R.string.label_no_network)
                    it.emptyImage?.setImageResource(R.drawable.null_network)
                } else {
                    // With a network, emptyText's visibility is left as it was, except that
                    // setEmptyImage hides it for BANG_PARTY.
                    it.emptyText?.text = getResources().getString(R.string.label_no_user)
                    it.emptyRefresh?.visibility = View.GONE
                    //判断类型
                    setEmptyImage()
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the loop so that no posted doPlay is left pending after the view leaves the
        // window.
        hideLoading()
    }

    private fun setEmptyImage() {
        if(bangType == BANG_NEARBY) {
            dataBinding?.emptyImage?.setImageResource(R.drawable.null_nearby)
        } else if(bangType == BANG_PARTY){
            dataBinding?.emptyText?.visibility = View.GONE
            dataBinding?.emptyImage?.setImageResource(R.drawable.null_lobby_pic)
        } else {
            dataBinding?.emptyImage?.setImageResource(R.drawable.null_message_pic)
        }
    }

    fun setRefreshListener(onRefresh: () -> Unit) {
        // Each call replaces the previous listener. If the binding is null, no listener is set.
        dataBinding?.emptyRefresh.let {
            it?.setOnClickListener {
                // A click that DoubleClickUtil reports as a repeat within 1000 is dropped.
                if (DoubleClickUtil.isDoubleClick(1000)) return@setOnClickListener
                onRefresh.invoke()
            }
        }
    }
}
