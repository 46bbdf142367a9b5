/*
 * Removes the given moment entity from the fragment's adapter and ignores the string it receives.
 */
package com.jalmezo.moment.page.fragment

import com.jalmezo.commonmodule.xdialog.entity.MomentListEntity

class MomentDeleteSuccessCallback(private val fragment: BaseMomentListFragment, private val entity: MomentListEntity) :
    (String) -> Unit {
    override fun invoke(it: String) {
        fragment.adapter?.remove(entity)
    }
}
