package com.jalmezo.commonmodule.poster

import android.content.Context
import android.view.View
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge

/**
 * The more menu of a poster: pin to top and delete, each shown only when allowed. A tap closes the
 * menu and runs its action.
 */
class PosterMoreDialog(
    context: Context,
    private val isCanDelete: Boolean,
    private val isCanTop: Boolean,
    private val clickDelete: () -> Unit,
    private val clickPin: () -> Unit
) : BottomPopupViewEdge(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_poster_more_layout

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvPosterPin).apply {
            visibility = if (isCanTop) View.VISIBLE else View.GONE
            setOnClickListener { dismissWith { clickPin() } }
        }
        findViewById<View>(R.id.tvPosterDelete).apply {
            visibility = if (isCanDelete) View.VISIBLE else View.GONE
            setOnClickListener { dismissWith { clickDelete() } }
        }
    }
}
