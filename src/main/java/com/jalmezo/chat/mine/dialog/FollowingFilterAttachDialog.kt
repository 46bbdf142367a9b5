/*
 * Shows an attached popup for picking one of three sort orders, coded 0, 1 and 2, with a marker
 * icon beside the current choice. onCreate binds the inflated layout, shows the icon for the
 * starting sortType and sets debounced click handlers on the three rows. A click hides all icons,
 * shows the chosen one, passes its index to callBack and dismisses the popup.
 */
package com.jalmezo.chat.mine.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DilaogFollowingFilterBinding
import ui.clickWithDebounce
import ui.hide
import ui.show

class FollowingFilterAttachDialog(
    context: Context,
    var sortType: Int, // 当前排序类型
    val callBack: (Int) -> Unit
) : AttachPopupView(context) {

    /**
     * This stays null until onCreate binds popupImplView, so hideCurrentIcons does nothing before
     * then.
     */
    var mBinding: DilaogFollowingFilterBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_following_filter
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<DilaogFollowingFilterBinding>(popupImplView)
        mBinding?.apply {
            // 初始化选中状态
            when (sortType) {
                0 -> ivLatestCurrent.show()
                1 -> ivEarliestCurrent.show()
                2 -> ivIntimacyCurrent.show()
            }

            clLatest.clickWithDebounce {
                onSortSelected(ivLatestCurrent, 0)
            }
            clEarliest.clickWithDebounce { onSortSelected(ivEarliestCurrent, 1) }
            clIntimacy.clickWithDebounce { onSortSelected(ivIntimacyCurrent, 2) }
        }
    }

    private fun onSortSelected(currentIcon: View, index: Int) {
        hideCurrentIcons()
        currentIcon.show()
        // The sortType field is not updated here; only the icons change.
        callBack.invoke(index)
        dismiss()
    }

    private fun hideCurrentIcons() {
        mBinding?.ivLatestCurrent?.hide()
        mBinding?.ivEarliestCurrent?.hide()
        mBinding?.ivIntimacyCurrent?.hide()
    }
}
