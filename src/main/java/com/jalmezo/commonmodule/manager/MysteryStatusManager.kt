package com.jalmezo.commonmodule.manager

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.jalmezo.commonmodule.R

/**
 * A user's online status on profiles, moments and the mystery (SVIP) card: 1, 2, 4, 9, 10 live, 3 busy,
 * 5, 7 lineup, 8 offline; any other status shows nothing.
 */
object MysteryStatusManager {

    @JvmField
    val instance: MysteryStatusManager = this

    fun showUserStatus(view: ImageView, status: Int) {
        val icon = iconOf(status)
        view.visibility = if (icon == 0) View.GONE else View.VISIBLE
        if (icon != 0) view.setImageResource(icon)
    }

    /** The status icon with its word in a row; the row hides for a status that shows nothing. */
    fun bindStatus(status: Int, icon: ImageView, layout: View, text: TextView) {
        val word = when (status) {
            1, 2, 4, 9, 10 -> R.string.label_user_status_live
            3 -> R.string.label_user_status_busy
            5, 7 -> R.string.label_user_status_line
            8 -> R.string.label_user_status_offline
            else -> 0
        }
        layout.visibility = if (word == 0) View.GONE else View.VISIBLE
        if (word == 0) return
        showUserStatus(icon, status)
        text.setText(word)
    }

    private fun iconOf(status: Int): Int = when (status) {
        1, 2, 4, 9, 10 -> R.drawable.state_live
        3 -> R.drawable.state_busy
        5, 7 -> R.drawable.state_line
        8 -> R.drawable.state_offline
        else -> 0
    }
}
