/*
 * Handles dialog buttons: OK opens a web page only when errorCode is 3, taking the URL from config
 * key m2046 for male users and from m2047 otherwise. Cancel does nothing.
 */
package com.jalmezo.chat.singleLive

import com.blankj.utilcode.util.ActivityUtils
import com.jalmezo.chat.entity.CheckOpenLiveRoomEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.widget.dialog.NormalDialog

import url.WebNavigator

internal class OpenLiveRoomDialogListener(
    private val entity: CheckOpenLiveRoomEntity,
) :
    NormalDialog.OnDialogActionListener {
    override fun doOkAction() {
        if (entity.errorCode == 3) {
            val url = if (User.get().isMale) {
                // A missing key yields an empty URL, which is still passed to WebNavigator.
                ConfigManager.getInstance().getString("m2046", "")
            } else {
                ConfigManager.getInstance().getString("m2047", "")
            }
            WebNavigator.openUrl(ActivityUtils.getTopActivity(), url)
        }
    }

    override fun doCancelAction() {
    }
}
