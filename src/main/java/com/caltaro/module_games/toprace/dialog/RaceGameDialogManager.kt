package com.caltaro.module_games.toprace.dialog

import android.app.Activity
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.entity.Race3DRoadBean
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/**
 * Opens the 3D race's bottom dialogs on the given activity, one at a time: a car's speeds on each
 * track, a track's speed rank, and the cars' odds (the statistics button).
 */
class RaceGameDialogManager private constructor() {
    private var dialog: BasePopupView? = null

    companion object {
        private val instance = RaceGameDialogManager()

        fun getInstance(): RaceGameDialogManager = instance
    }

    fun showCarDialog(activity: Activity?, selectedCarId: Int, race3DCarBeanList: List<Race3DCarBean?>) {
        show(activity) { Race3DCarSpeedRateBottomDialog(it, selectedCarId, race3DCarBeanList.filterNotNull()) }
    }

    fun showRoadDialog(activity: Activity?, bean: Race3DRoadBean) {
        show(activity) { Race3DSpeedRankBottomDialog(it, bean) }
    }

    fun showGameDialog(activity: Activity?) {
        show(activity) { Race3DCarOddBottomDialog(it) }
    }

    fun dismissDialog() {
        dialog?.dismiss()
        dialog = null
    }

    private fun show(activity: Activity?, create: (Activity) -> BasePopupView) {
        if (activity == null || activity.isFinishing) return
        dismissDialog()
        dialog = XPopup.Builder(activity).isDestroyOnDismiss(true).asCustom(create(activity)).show()
    }
}
