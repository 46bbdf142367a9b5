/*
 * Asks the fragment's view model to delete the moment and hands it a callback that removes the
 * entity from the adapter.
 */
package com.jalmezo.moment.page.fragment

import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity

class DeleteMomentAction(private val entity: MomentListEntity,private val fragment: BaseMomentListFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.viewModel?.deleteMoment(entity.momentId,MomentDeleteSuccessCallback(fragment, entity))
    }
}
