/*
 * Shows a claimable-energy bar whose inner fill reflects the data given to bind, and turns a tap
 * on topBorder into a claim request with follow-up UI chosen by the result. bind stores the
 * ReturnDiamondData and rebuilds the fill's ConstraintSet. claimEnergy and showClaimDialog read
 * that same stored data later, so bind must run before a tap does anything. claimDisposable holds
 * at most one claim subscription: it is replaced on each tap and disposed on detach.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ReturnDiamondProgressLayoutBinding
import com.jalmezo.commonmodule.entity.ReturnDiamondData
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.util.ReturnDiamondUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.common.ClaimDiamondDialog
import com.jalmezo.commonmodule.xdialog.common.ClaimUpdateDialog
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable

class ReturnDiamondProgressLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Last data passed to bind; it stays null until then, so taps on topBorder do nothing before
     * the first bind.
     */
    private var returnDiamondData: ReturnDiamondData? = null

    /**
     * Subscription of the claim request in flight; it is disposed before a new request starts and
     * when the view detaches, so a late result opens no dialogs for this view.
     */
    private var claimDisposable: Disposable? = null

    private var dataBinding: ReturnDiamondProgressLayoutBinding? = null

    init {
        // The inflated layout is attached directly to this view (attachToRoot is true), so no
        // addView call is needed.
        dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.return_diamond_progress_layout, this, true)
        dataBinding?.run {
            topBorder.setOnClickListener(this@ReturnDiamondProgressLayout)
        }
    }

    fun bind(data: ReturnDiamondData) {
        returnDiamondData = data

        dataBinding?.run {
            val start = ScreenUtils.dp2px(17f).toFloat();
            // When both counters are zero, the view is disabled and the fill is removed entirely
            // (GONE), and no ConstraintSet work is done.
            if (data.availableEnergy == 0L && data.pendingEnergy == 0L) {
                this@ReturnDiamondProgressLayout.isEnabled = false
                bottomInnerBgContainer.visibility = View.GONE

                // Inside run, alpha resolves to this layout's own alpha, not to a binding
                // property, so the whole widget is dimmed.
                alpha = 0.7f
            } else {
                this@ReturnDiamondProgressLayout.isEnabled = true
                val constraintSet = ConstraintSet()
                // The set is copied from rootView's current constraints, so applying it below
                // changes only the fill's own constraints.
                constraintSet.clone(rootView)
                bottomInnerBgContainer.visibility = View.VISIBLE

                val progressValueId = R.id.bottomInnerBgContainer

                //底部可领取基本布局
                constraintSet.clear(progressValueId)
                // The fill's constraints are cleared first, then it is pinned to both parent edges
                // with bias 0, so a percent width below 1 grows from the start edge.
                constraintSet.connect(progressValueId, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                constraintSet.connect(progressValueId, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                constraintSet.setHorizontalBias(progressValueId, 0.0f);
                if (data.availableEnergy > 0L) {
                    //是否可领取：可领取
                    bottomInnerBgContainer.setRadius(start, start, start, start)
                    // Any claimable amount gives a full-width fill, whatever pendingEnergy is.
                    constraintSet.constrainPercentWidth(progressValueId, 1.0f);

                    alpha = 1.0f
                } else if (data.pendingEnergy > 0L) {
                    //是否可领取：不可以
                    bottomInnerBgContainer.setRadius(start, start, 0.0f, 0.0f)

                    //按待领取比例计算进度，限制在 0.06 ~ 0.94 之间
                    var floatPrePressValue = floatArrayOf(0.94f)[0];
                    var floatProgress = floatArrayOf(0.06f)[0];
                    // Example: a latestPendingRate of 0.5 gives width 0.5, 0.02 is raised to 0.06
                    // and 1.3 is capped at 0.94, so a pending bar never looks empty or full.
                    val progressWidthValue = data.latestPendingRate.coerceAtMost(floatPrePressValue);
                    constraintSet.constrainPercentWidth(progressValueId, progressWidthValue.coerceAtLeast(floatProgress));

                    alpha = 1.0f
                } else {
                    // This branch is reached only when neither counter is positive but they are
                    // not both zero, which means at least one is negative; the fill keeps its
                    // space (INVISIBLE) but is not drawn.
                    bottomInnerBgContainer.visibility = View.INVISIBLE
                    alpha = 0.7f
                }
                // Edits to constraintSet have no effect on the views until they are applied here,
                // so this must come after all the changes above.
                constraintSet.applyTo(rootView)

                val layoutParams =
                    bottomInnerBgContainer.layoutParams as ConstraintLayout.LayoutParams
                // Width 0 means match constraints, which the percent width set above needs; the
                // height is fixed at 50dp.
                layoutParams.width = 0
                layoutParams.height = ScreenUtils.dp2px(50f)
            }
        }
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.topBorder -> {
                // Taps before the first bind are ignored.
                if (returnDiamondData != null) {
                    // 弹窗领取
                    claimEnergy()
                }
            }
        }
    }

    private fun claimEnergy() {
        returnDiamondData?.let {
            // Any earlier request is dropped, so repeated taps leave only the latest callback
            // live.
            claimDisposable?.dispose()
            claimDisposable = ReturnDiamondUtil.claimReturnDiamond {
                // The result can arrive after the hosting activity has finished; in that case no
                // popup or event follows.
                if (!ActivityUtils.isActivityAlive(context)) {
                    return@claimReturnDiamond
                }
                // Inside this lambda, it is the request result, not returnDiamondData: first is a
                // result code and second an optional message. Codes other than the three below are
                // ignored.
                when (it.first) {
                    1000 -> {
                        // 展示领取成功弹窗
                        showClaimDialog()
                        // Listeners elsewhere receive RETURN_DIAMOND_CLAIM_SUCCESS right after the
                        // dialog is shown; this view does not rebind itself.
                        EventBus.getDefault().post(EventCenter<Any>(EventConstant.RETURN_DIAMOND_CLAIM_SUCCESS))
                    }
                    2173 -> {
                        // 展示更新弹窗
                        showUpdateDialog()
                    }
                    2300 -> {
                        // A null or empty message shows no toast.
                        if (!TextUtils.isEmpty(it.second)) {
                            ToastUtils.showCenterToast(
                                SpanStringUtils.makeDiamondsSp(
                                    SpannableString(
                                        it.second
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing here stops the claim callback from opening dialogs once the view has left the
        // window.
        claimDisposable?.dispose()
    }

    private fun showClaimDialog() {
        // The dialog shows availableEnergy from the data last bound, not a value returned by the
        // claim. The popup width is the screen width minus 48dp; for example, 1080px at 3x density
        // gives 1080 - 144 = 936px.
        returnDiamondData?.let {
            XPopup.Builder(context).dismissOnTouchOutside(true)
                .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
                .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
                .asCustom(ClaimDiamondDialog(context, it.availableEnergy)).show()
        }
    }

    private fun showUpdateDialog() {
        // Uses the same sizing as showClaimDialog but needs no bound data.
        XPopup.Builder(context).dismissOnTouchOutside(true)
            .maxWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .popupWidth(ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(context, 48f))
            .asCustom(ClaimUpdateDialog(context))
            .show()
    }

}
