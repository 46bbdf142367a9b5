/*
 * Delivers a fetched moment list to onSuccessful unchanged; the mutable list is handed over by
 * reference, not copied.
 */
package com.jalmezo.chat.party.vm

import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity

private class MomentListDispatcher(
    val onSuccessful: (data: MutableList<MomentListEntity>) -> Unit
) : (MutableList<MomentListEntity>) -> Unit {
    override fun invoke(it: MutableList<MomentListEntity>) {
        onSuccessful.invoke(it)
    }
}
