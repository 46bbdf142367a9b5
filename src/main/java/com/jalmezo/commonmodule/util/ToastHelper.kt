/*
 * Shows a message in the given TextView and hides it again five seconds later through a Handler on
 * the main looper. Each call to show cancels the pending hide, so the timer restarts from the
 * latest message.
 */
package com.jalmezo.commonmodule.util

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.TextView

class ToastHelper(val root: TextView) {


    //提示框handler
    private val mToastHandler: ToastHandler by lazy {
        ToastHandler(Looper.getMainLooper(), root)
    }

    class ToastHandler(looper: Looper, val root: View) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            root.visibility = View.GONE
        }
    }


    fun hide(){
        mToastHandler.removeMessages(99)
        root.visibility=View.GONE
    }


    fun show(resId: Int) {
        root.setText(resId)
        root.visibility = View.VISIBLE
        // Message 99 is the only one used, and removing it first keeps at most one hide pending.
        mToastHandler.removeMessages(99)
        mToastHandler.sendEmptyMessageDelayed(99, 5000L)
    }

    fun show(tip: String) {
        root.text = tip
        root.visibility = View.VISIBLE
        mToastHandler.removeMessages(99)
        mToastHandler.sendEmptyMessageDelayed(99, 5000L)
    }


}
