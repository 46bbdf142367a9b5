/*
 * Declares a centered dialog fragment that supplies its layout and DialogConfig to
 * NewBaseBindingDialogFragment. Callers create it through newInstance and may assign onResult to
 * receive a Boolean telling whether to block.
 */
package com.jalmezo.commonmodule.widget.dialog.base.fragment.dialogs

import android.os.Bundle
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogBlockMeAudioLayoutBinding
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import com.jalmezo.commonmodule.widget.dialog.base.fragment.NewBaseBindingDialogFragment

class BlockMeAudioDialog : NewBaseBindingDialogFragment<DialogBlockMeAudioLayoutBinding>() {

    companion object {

        /**
         * Attaches an empty Bundle, so the fragment's arguments are non-null even though no values
         * are passed yet.
         */
        fun newInstance(): BlockMeAudioDialog {

            val fragment = BlockMeAudioDialog()

            val args = Bundle()


            fragment.arguments = args
            return fragment
        }
    }

    override val dialogConfig: DialogConfig = DialogConfig.centerDialog()


    override fun getLayoutResId(): Int {
        return R.layout.dialog_block_me_audio_layout
    }



    /**
     * Set by the caller after creation; it stays null until assigned.
     */
    var onResult: ((isBlock: Boolean) -> Unit)? = null


    override fun initData() {

    }

    override fun initView() {
        dataBinding.run {
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
