/*
 * Shows a card that offers either a claim button or a progress state, and sends a claim request
 * when the button is tapped. updateDiamondView stores the count in energy and wires the click
 * listeners. onClick then opens the return diamond page, or calls claimEnergy, which does nothing
 * unless energy is positive. The claim result comes back through a callback that shows a toast and
 * posts an EventBus event, or opens an update dialog. The pending request is held in
 * claimDisposable so it can be dropped on a repeat claim or on detach.
 */
package com.jalmezo.chat.mine

import com.alibaba.android.arouter.launcher.ARouter
import android.content.Context
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.MineReturnDiamondLayoutBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.util.ReturnDiamondUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.common.ClaimUpdateDialog
import com.jalmezo.nim.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import drawable.BackgroundDrawableFactory
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
class MineReturnDiamondLayout @JvmOverloads constructor(context: Context, attr: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attr, defStyleAttr), View.OnClickListener {
    private val coroutineScope by lazy {
        CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
    /**
     * Nullable, although init always assigns it, so views are reached through binding?.run.
     */
    var binding:MineReturnDiamondLayoutBinding?=null
    /**
     * Holds the last count given to updateDiamondView; claimEnergy sends nothing while it is zero
     * or negative.
     */
    var energy=0L
    private var claimDisposable: Disposable?=null
    init {
        binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.mine_return_diamond_layout,this, true);
        binding?.run {
            ivBg.background = BackgroundDrawableFactory.returnDiamondBackground()
            tvClaim.background = BackgroundDrawableFactory.claimButtonBackground()
            // In RTL layouts the arrow is mirrored so it points along the reading direction.
            if (LanguageUtil.isRtl()) {
                ivArrow.rotationY = 180f
            }
        }

    }
    fun claimEnergy(){
        if (energy>0){
            // Disposing the earlier request first means two quick taps never leave two callbacks
            // alive to show two toasts or post two events.
            claimDisposable?.dispose()
            claimDisposable=ReturnDiamondUtil.claimReturnDiamond {
                // The callback can arrive after the host activity is gone, and skipping it then
                // avoids a toast or dialog on a dead context.
                if (ActivityUtils.isActivityAlive(context)) {
                    // The first element of the result pair is read as a code: 1000 shows the
                    // amount toast and posts the event, 2173 opens the update dialog, and any
                    // other code is ignored.
                    when (it.first.toInt()) {
                        1000 -> {
                            // The amount is read from energy when the callback runs, not at tap
                            // time, so an updateDiamondView call in between changes the number
                            // shown.
                            val content = String.format(Utils.getApp().resources.getString(R.string.return_diamond_add_tip), energy.toString())
                            val stringBuilder = SpannableString(content)
                            ToastUtils.showCenterToast(SpanStringUtils.makeDiamondsSp(stringBuilder))
                            EventBus.getDefault().post(EventCenter<Any>(EventConstant.RETURN_DIAMOND_CLAIM_SUCCESS))
                        }
                        2173->{
                            showUpdateDialog()
                        }
                    }
                }
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            // Navigates from the topmost activity, not from this view's context.
            R.id.ivBg -> ARouter.getInstance().build("/modulecommon/return_diamond_page").navigation(ActivityUtils.getTopActivity())
            R.id.tvClaim -> {
                claimEnergy( )
            }
        }
    }
    fun updateDiamondView(count:Long,progress:Long,verifyType:Int) {
        energy = count
        binding?.run {
            // Any verifyType other than 1 hides the whole card. Example: count 0 and progress 35
            // hide the claim button and show the progress image with 35 as the text; count 0 and
            // progress 0 hide both and leave tvDiamondCount with its earlier text.
            if (verifyType==1){
                visibility = View.VISIBLE
                if (count>0){
                    tvClaim.visibility = View.VISIBLE
                    ivProgress.visibility=View.GONE
                    // The listener is never removed when count later drops to 0; the button is
                    // only hidden, and claimEnergy's energy check guards the call.
                    tvClaim.setOnClickListener(this@MineReturnDiamondLayout)
                    tvDiamondCount.text= SpanStringUtils.makeDiamondBSp(SpannableString("[diamond] "+ StringUtils.formatDotMoneyString(count)),12f)
                }else{
                    tvClaim.visibility = View.GONE
                    if (progress>0){
                        ivProgress.visibility=View.VISIBLE
                        tvDiamondCount.text= SpanStringUtils.makeDiamondBSp(SpannableString("[diamond] "+ StringUtils.formatDotMoneyString(progress)),12f)
                    }else{
                        ivProgress.visibility=View.GONE
                    }
                }
                // ivBg gets its listener on every visible update, whatever the count.
                ivBg.setOnClickListener (this@MineReturnDiamondLayout)
            }else{
                visibility = View.GONE
            }

        }
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coroutineScope.cancel()
        // Disposing the pending claim here stops its callback from running after the view leaves
        // the window.
        claimDisposable?.dispose()
    }
    /**
     * 弹出提示对话框
     */
    fun showUpdateDialog(){
        // Back press dismisses the dialog; its width is the screen width minus 48dp, set both as
        // the maximum and as the fixed popup width.
        XPopup.Builder(context)
            .dismissOnBackPressed(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context,48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(ClaimUpdateDialog(context))
            .show()
    }
}
