/*
 * Shows a centered popup that lets the user pick one of up to two positions from `list` and
 * reports the choice through `onResult` on confirm. `onCreate` binds the layout and then calls
 * `refreshPositions`, which fills the rows, sets the starting choice from the first entry's
 * `showFlag` and wires the click handlers. The two select handlers keep `selectedIndex`, the two
 * icons' selected state and the tip view in step.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ProfileChangeLocationDialogBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.profile.PosAddrInfo

class ProfileChangeLocationDialog(
    context: Context,
    var list: MutableList<PosAddrInfo>,
    val onResult: (Int) -> Unit
) : CenterPopupView(context) {


    /**
     * Stays null until `onCreate` binds the inflated layout, so any earlier call through it does
     * nothing.
     */
    private var binding: ProfileChangeLocationDialogBinding? = null

    // 1 when the first position is chosen, 0 when the second one is
    private var selectedIndex = 1
    private fun refreshPositions() {
        // Only entries 0 and 1 are drawn and any further entries are ignored; a row's layout is
        // made visible only when its entry exists.
        list.forEachIndexed { index, posAddrInfo ->
            if (index == 0) {
                binding?.firstPosLayout?.isVisible = true
                binding?.firstPosIcon?.isSelected = posAddrInfo.showFlag == 1
                binding?.firstPostText?.text = posAddrInfo.posAddr
            } else if (index == 1) {
                binding?.secondPosLayout?.isVisible = true
                binding?.secondPosIcon?.isSelected = posAddrInfo.showFlag == 1
                binding?.secondPostText?.text = posAddrInfo.posAddr
            }
        }
        // For example, first showFlag 0 and second showFlag 1 gives 0 with the second icon
        // selected; an empty list also gives 0.
        selectedIndex = if (list.getOrNull(0)?.showFlag == 1) 1 else 0
        binding?.firstPosLayout?.setOnClickListener {
            selectFirstPosition(it)
        }
        binding?.secondPosLayout?.setOnClickListener {
            selectSecondPosition(it)
        }
        binding?.tvCancel?.setOnClickListener {
            onCancelClick(it)
        }
        binding?.tvConfirm?.setOnClickListener {
            onConfirmClick(it)
        }
        // The tip starts visible only when the second row is preselected and the current user is
        // not male, matching `selectSecondPosition`.
        if (binding?.secondPosIcon?.isSelected == true) {
            if (!User.get().isMale) {
                binding?.llGirlTip?.isVisible = true
            }
        }
    }

    private fun selectFirstPosition(view: View) {
        selectedIndex = 1
        binding?.firstPosIcon?.isSelected = true
        binding?.secondPosIcon?.isSelected = false
        binding?.llGirlTip?.isVisible = false
    }

    private fun selectSecondPosition(view: View) {
        selectedIndex = 0
        binding?.firstPosIcon?.isSelected = false
        binding?.secondPosIcon?.isSelected = true
        if (!User.get().isMale) {
            binding?.llGirlTip?.isVisible = true
        }
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onConfirmClick(view: View) {
        // The dialog is dismissed before the callback runs, so the caller receives the choice
        // after the close has begun.
        dismiss()
        onResult(selectedIndex)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.profile_change_location_dialog
    }

    override fun onCreate() {
        super.onCreate()
        // Binding must come before `refreshPositions`, because every view update there goes
        // through the nullable binding.
        binding = DataBindingUtil.bind(popupImplView)
        refreshPositions()
    }
}
