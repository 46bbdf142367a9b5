/*
 * A bottom-sheet menu of actions for one moment: it shows only the rows its flags enable and, when
 * a row is tapped, posts a matching EventCenter event on the default EventBus and dismisses
 * itself. Share, delete and pin events carry momentPosition as their third argument.
 */
package com.jalmezo.moment.dialog

import android.content.Context
import android.view.View
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.DialogMomentMoreLayoutBinding
import org.greenrobot.eventbus.EventBus
import androidx.databinding.DataBindingUtil

class MomentMoreDialog(
    context: Context,
    private val momentPosition: Int,
    var showDelete: Boolean,
    var showReport: Boolean,
    var showShare: Boolean,
    // -1 hides the pin item
    // 0 shows the pin item
    // any other value shows the unpin item
    var pinFlag: Int,
) : BottomPopupViewEdge(context) {

    /**
     * Bound to popupImplView in onCreate, so it stays null until then.
     */
    var mBinding: DialogMomentMoreLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_moment_more_layout
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)

        mBinding?.llShareToGroup?.visibility = if (showShare) View.VISIBLE else View.GONE
        mBinding?.llReport?.visibility = if (showReport) View.VISIBLE else View.GONE
        mBinding?.llDelete?.visibility = if (showDelete) View.VISIBLE else View.GONE
        // The pin row needs both delete and share shown and pinFlag other than -1; e.g. true, true
        // and 1 shows it with the unpin label and icon, while -1 hides it whatever the other flags
        // are.
        mBinding?.llPin?.visibility = if (showDelete && showShare && pinFlag != -1) View.VISIBLE else View.GONE

        // Only 0 selects the pin text and icon; every other value, -1 included, selects unpin,
        // which matters only when the row is visible.
        mBinding?.tvPin?.text = Utils.getApp().getText(if (pinFlag == 0) R.string.label_pin else R.string.label_unpin)
        mBinding?.ivPin?.setImageResource(if (pinFlag == 0) R.drawable.ic_moment_more_pin else R.drawable.ic_moment_more_unpin)

        mBinding?.llShareToGroup?.setOnClickListener(OnMultiClickListener{
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.MOMENT_MORE_SHARE_GROUP,null,momentPosition))
            dismiss()
        })

        mBinding?.llReport?.setOnClickListener (OnMultiClickListener{
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.MOMENT_MORE_REPORT))
            // Report and delete also post a sticky copy, which EventBus keeps and delivers to
            // subscribers that register later.
            EventBus.getDefault().postSticky(EventCenter<Any?>(EventConstant.COMMENT_LIST_MOMENT_MORE_REPORT))
            dismiss()
        })

        mBinding?.llDelete?.setOnClickListener (OnMultiClickListener{
            EventBus.getDefault().post(EventCenter<Any?>(EventConstant.MOMENT_MORE_DELETE,null,momentPosition))
            EventBus.getDefault().postSticky(EventCenter<Any?>(EventConstant.COMMENT_LIST_MOMENT_MORE_DELETE))
            dismiss()
        })
        mBinding?.llPin?.setOnClickListener (OnMultiClickListener{
            // The current pinFlag is sent as the payload, so receivers can tell a pin request from
            // an unpin request.
            EventBus.getDefault().post(EventCenter(EventConstant.MOMENT_MORE_PIN_STATE,pinFlag,momentPosition))
            dismiss()
        })
    }
}
