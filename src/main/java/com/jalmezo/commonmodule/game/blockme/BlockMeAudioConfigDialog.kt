package com.jalmezo.commonmodule.game.blockme

import android.content.Context
import com.jalmezo.commonmodule.R
import com.lxj.xpopup.core.CenterPopupView

/** The Block Me game's audio settings window, opened over its web page when the page asks for it. */
class BlockMeAudioConfigDialog(context: Context) : CenterPopupView(context) {
    override fun getImplLayoutId(): Int = R.layout.dialog_block_me_audio_config
}
