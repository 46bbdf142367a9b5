package com.welrevan.easyads.widget.viewswitcher

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.welrevan.easyads.R
import com.welrevan.easyads.entity.EarnUserInfo

/**
 * The latest earners, one line each: who earned what.
 */
class ViewSwitcherAdapter(
    private val context: Context,
    private val dataList: List<EarnUserInfo>,
    @LayoutRes private val layoutResId: Int
) {
    val size: Int
        get() = dataList.size

    fun getItemView(): View = LayoutInflater.from(context).inflate(layoutResId, null)

    fun bindItemView(position: Int, view: View?) {
        if (view == null || position !in dataList.indices) return
        val info = dataList[position]
        view.findViewById<TextView>(R.id.textView).text = "${info.name} ${info.earnDesc} ${info.timeDesc}"
    }
}
