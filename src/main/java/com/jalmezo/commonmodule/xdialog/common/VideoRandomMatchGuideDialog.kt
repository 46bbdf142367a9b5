/*
 * Shows a centered popup with the given message and a match control. Tapping the control posts an
 * EventCenter carrying HOME_GO_TO_FAST on the default EventBus, then closes the popup.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ActivityDialogVideoChatGuideBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import org.greenrobot.eventbus.EventBus

class VideoRandomMatchGuideDialog(context: Context,var content: String) : CenterPopupView(context) {

    private var binding: ActivityDialogVideoChatGuideBinding? = null
    override fun getImplLayoutId(): Int {
        return R.layout.activity_dialog_video_chat_guide
    }
    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind<ActivityDialogVideoChatGuideBinding>(popupImplView)
        initView()
    }

    private fun onMatchClick(view: View) {
         EventBus.getDefault().post(EventCenter<Any>(EventConstant.HOME_GO_TO_FAST))
        dismiss()
    }
    private fun initView() {
        // content is read only here, during onCreate, so assigning it later does not change the
        // shown text.
        binding?.tvDialogMsg?.setText(content)
        binding?.icFastMatch?.clMatch?.setOnClickListener(this::onMatchClick)
    }
}
