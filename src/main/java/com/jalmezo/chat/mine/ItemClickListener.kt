package com.jalmezo.chat.mine

import android.view.View

/** A click on a row of the settings and profile lists; the row's index is the view's tag. */
interface ItemClickListener {
    fun onClickItem(view: View)
}
