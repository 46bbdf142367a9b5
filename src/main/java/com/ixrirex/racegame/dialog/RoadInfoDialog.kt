package com.ixrirex.racegame.dialog

import android.app.Activity
import android.app.AlertDialog
import android.widget.ImageView
import com.blankj.utilcode.util.UriUtils
import com.ixrirex.racegame.entity.RoadInfo
import java.io.File

/**
 * Shows a road of the race: its name and its downloaded picture.
 */
object RoadInfoDialog {
    fun show(activity: Activity?, info: RoadInfo) {
        activity ?: return
        val picture = ImageView(activity).apply {
            adjustViewBounds = true
            info.roadPicPath?.let { setImageURI(UriUtils.file2Uri(File(it))) }
        }
        AlertDialog.Builder(activity)
            .setTitle(info.roadName)
            .setView(picture)
            .setPositiveButton(android.R.string.ok, null)
            .show()
    }
}
