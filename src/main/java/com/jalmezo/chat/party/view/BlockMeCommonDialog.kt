/*
 * Centered popup that shows a title and either a single confirm button or a confirm/cancel pair,
 * chosen by showDoubleBtn. The base class inflates the layout from getImplLayoutId, and onCreate
 * then binds it and wires the buttons, so binding stays null until onCreate runs. Both confirm
 * buttons close the popup and run onConfirm through the dismissal callback. Cancel only closes it.
 */
package com.jalmezo.chat.party.view

import ui.clickWithDebounce
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.databinding.DialogBlockMeCommonBinding
import com.jalmezo.commonmodule.util.BlockMeUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R
import ui.show

class BlockMeCommonDialog(
    context: Context,
    val title: String,
    val showDoubleBtn: Boolean,
    val onConfirm: () -> Unit,
) : CenterPopupView(context) {
    private var binding: DialogBlockMeCommonBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_block_me_common
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.dp2px(335f)
    }

    override fun onCreate() {
        super.onCreate()
        // Binding has to exist before initViews runs. If bind yields null, every safe call below
        // does nothing and the popup shows the bare layout.
        binding = DataBindingUtil.bind(popupImplView)
        initViews()
    }

    private fun initViews() {
        binding?.let { viewBind ->
            viewBind.tvTitle.text = title
            // Only the chosen buttons are made visible here; the others keep whatever visibility
            // the layout gives them.
            if (showDoubleBtn) {
                viewBind.tvDoubleConfirm.show()
                viewBind.tvDoubleCancel.show()
            } else {
                viewBind.tvSingleConfirm.show()
            }
        }

        binding?.tvSingleConfirm?.clickWithDebounce {
            // onConfirm is passed to dismissWith, so it runs as part of closing the popup rather
            // than before the popup starts to close.
            dismissWith {
                onConfirm.invoke()
            }
        }
        binding?.tvDoubleConfirm?.clickWithDebounce {
            dismissWith {
                onConfirm.invoke()
            }
        }
        binding?.tvDoubleCancel?.clickWithDebounce {
            dismiss()
        }
        // Listeners and the click scale effect are attached to all three buttons, including the
        // ones that stay hidden.
        BlockMeUtils.addClickScale(binding?.tvSingleConfirm)
        BlockMeUtils.addClickScale(binding?.tvDoubleConfirm)
        BlockMeUtils.addClickScale(binding?.tvDoubleCancel)
    }

}
