package com.welrevan.easyads.utils

import android.view.View
import android.widget.TextView
import com.welrevan.easyads.R

/**
 * The title bar of an offer-wall page (R.id.tv_base_title under the given view).
 */
class TitleHelper private constructor(private val root: View) {
    fun setTitleText(title: String) {
        root.findViewById<TextView>(R.id.tv_base_title)?.text = title
    }

    companion object {
        fun newInstance(root: View) = TitleHelper(root)
    }
}
