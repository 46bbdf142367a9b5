/*
 * Small blind box gift window that inflates its layout through data binding at construction, then
 * shows a progress text, a fusion tip chosen from the remaining count, and a gift picture. Callers
 * drive it through updateProgress and loadGiftImage after construction, and both write into the
 * same binding. The view is placed at x equal to minus hiddenOffset, and its coroutine scope lives
 * until the view leaves the window.
 */
package com.jalmezo.commonmodule.gift

import com.jalmezo.commonmodule.R

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.databinding.LayoutBlindBoxGiftSmallWindowBinding
import com.jalmezo.commonmodule.util.ImageUtil
import e.a_2
import java.util.concurrent.CancellationException
import me.jessyan.autosize.utils.AutoSizeUtils
import me.jessyan.autosize.utils.ScreenUtils
import nf.g_2
import nf.j1_2
import tf.m_2
import wc.e_2

class BlindBoxGiftDragView(context: Context, attrs: AttributeSet?): RelativeLayout(context, attrs, 0) {

    companion object {
        const val DEFAULT_FLAG = 0
    }


    // Scope cancelled when the view is detached from the window
    private val coroutineScope = g_2.a(e_2.a_2.a_3.d(a_2.b(null, 1) as j1_2, m_2.a.H()))
    /**
     * Id passed to the latest loadGiftImage call; zero until that call.
     */
    var giftId = 0L
    private var hiddenOffset = 0f
    /**
     * Read once at construction and only logged in the shown code.
     */
    private var statusBarHeight = ScreenUtils.getStatusBarHeight()

    private lateinit var mViewBinding: LayoutBlindBoxGiftSmallWindowBinding

    init {
         LogUtils.d("MotionEvent.ACTION_DOWN statusBarHeight =$statusBarHeight")
        // Attaches the inflated layout to this view and casts the result to the generated binding
        // type, so the layout must match it.
        mViewBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context),
            R.layout.layout_blind_box_gift_small_window,
            this,
            true
        ) as LayoutBlindBoxGiftSmallWindowBinding
        com.blankj.utilcode.util.ScreenUtils.getScreenWidth()
        com.blankj.utilcode.util.ScreenUtils.getScreenHeight()

        context.resources.getDimension(R.dimen.dp_84)
        // Converting 0 dp gives 0 pixels, so hiddenOffset is 0 here.
        hiddenOffset = AutoSizeUtils.dp2px(Utils.getApp(),0f).toFloat()
        SizeUtils.dp2px(0f)
        // With hiddenOffset at 0 the view starts at x = 0.
        this.x = -hiddenOffset
    }

    fun updateProgress(process: String, leftCount: Int) {
        mViewBinding.progress.text = process
        // Only counts 1 and 2 get the last label plus the count, for example 2 gives the label, a
        // space and "2"; 0, 3 or negative counts get the general fusion tip.
        val fusionTipStr = if (leftCount in 1..2) {
            context.getString(R.string.label_the_last) + " " + leftCount
        } else {
            context.getString(R.string.label_fusion_tip)
        }

        mViewBinding.fusionTip.text = fusionTipStr
    }

    fun loadGiftImage(giftPic: String, giftId: Long) {
        this.giftId = giftId
        // The picture goes into the boxTag view, replacing any earlier image there.
        ImageUtil.getInstance().loadImage(context, giftPic, mViewBinding.boxTag, false)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Runs after the superclass detach handling and passes a new CancellationException.
        g_2.b(coroutineScope, CancellationException())
    }
}
