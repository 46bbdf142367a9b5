/*
 * Adapts a dialog's callbacks to the fragment: confirming passes the captured fragment and list
 * entity to handleDialogConfirm, and cancelling does nothing.
 */
package com.jalmezo.chat.party.page

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.commonmodule.widget.dialog.NormalDialog

internal class ActionDialogListener(
    private val self: LiveRoomInfoFragment,
    private val entity: LiveListEntity
) : NormalDialog.OnDialogActionListener {
    override fun doOkAction() {
        LiveRoomInfoFragment.handleDialogConfirm(self, entity)
    }

    override fun doCancelAction() {
    }
}
