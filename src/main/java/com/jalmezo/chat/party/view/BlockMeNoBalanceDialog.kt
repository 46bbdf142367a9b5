/*
 * Centered popup that shows an optional title, a content message and exactly one action button.
 * The action is either a plain confirm, which closes the popup and then runs onConfirm, or a
 * top-up button, which opens the recharge dialog and closes the popup. onCreate binds the inflated
 * layout, fills the views and attaches the listeners, in that order. The disposable field is
 * released from both onDismiss and onDestroy.
 */
package com.jalmezo.chat.party.view

import ui.clickWithDebounce
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.databinding.DialogBlockMeNoBalanceBinding
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R
import io.reactivex.disposables.Disposable
import android.text.TextUtils
import ui.hide
import ui.show

class BlockMeNoBalanceDialog(
    context: Context,
    val mBizCode: String?,
    val code: Int,
    val title: String,
    val content: String,
    val showTopUp: Boolean,
    private var onConfirm: (() -> Unit)?
) : CenterPopupView(context) {
    private var binding: DialogBlockMeNoBalanceBinding? = null

    private var disposable: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_me_no_balance
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(335f)
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initViews()
    }

    private fun initViews() {
        binding?.let { viewBind ->

            if (!TextUtils.isEmpty(title)) {
                viewBind.tvTitle.text = title
            } else {
                viewBind.tvTitle.hide()
                viewBind.ivDivide.hide()
            }


            viewBind.tvContent.text = content

            // showTopUp selects between the two action buttons, so only one of them is shown.
            if (showTopUp) {
                viewBind.tvTopUp.show()
            } else {
                viewBind.tvConfirm.show()
            }
        }
        initListeners()
    }

    private fun initListeners() {
        binding?.tvConfirm?.clickWithDebounce {
            dismissWith {
                onConfirm?.invoke()
            }
        }
        binding?.tvTopUp?.clickWithDebounce {
            // The recharge dialog is opened with this popup's context before the popup is
            // dismissed. onConfirm is not called on this path.
            RechargeDialogHelper.showRechargeDialog(context, 215)
            dismiss()
        }
        BlockMeUtils.addClickScale(binding?.tvConfirm)
        BlockMeUtils.addClickScale(binding?.tvTopUp)
    }

    /**
     * Public, so a caller can release the subscription early. It does nothing while disposable is
     * null.
     */
    fun releaseDisposable() {
        disposable?.dispose()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseDisposable()
    }

    /**
     * Releasing on both dismiss and destroy covers whichever of the two ends the popup's life
     * first.
     */
    override fun onDismiss() {
        super.onDismiss()
        releaseDisposable()
    }

}
