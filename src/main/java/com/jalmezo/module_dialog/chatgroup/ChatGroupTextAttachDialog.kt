/*
 * Shows a small popup attached to a chat text, with a copy option and an optional translate
 * option, and places its arrow to fit the width given at construction. q creates a
 * ChatGroupViewModel and watches its translate result through the outer lifecycleOwner. Attaching
 * to the window registers that observer again if the data has none, and detaching clears the
 * observers lifecycleOwner holds on it.
 */
package com.jalmezo.module_dialog.chatgroup

import TextAttachClickListener
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.lxj.xpopup.core.AttachPopupView
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.util.DensityUtils
import com.jalmezo.module_dialog.R
import com.jalmezo.module_dialog.chatgroup.viewmodel.ChatGroupViewModel

class ChatGroupTextAttachDialog(
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    var showTranslate: Boolean,
    val content: String,
    val toUserLanguageNo: String,
    var translateListener: TranslateListener,
    val viewWidth: Int
) : AttachPopupView(context) {

    var viewModel: ChatGroupViewModel? = null

    private var viewCache: HashMap<Int, View?>? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_chat_group_text_attach
    }

    /**
     * This runs after super.onMeasure so the measured widths are known. With 6dp as 18px and a
     * 20px arrow: viewWidth 40 gives (40 - 20) / 2 = 10, at most 18, so the margin is 18.
     * viewWidth 300 with a 200px copy row centres the arrow under the row, at (200 - 20) / 2 = 90.
     * viewWidth 100 with that row gives (100 - 20) / 2 = 40.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = findCachedView<ImageView>(R.id.iv_arrow_down).layoutParams as LinearLayout.LayoutParams
        if ((viewWidth - findCachedView<ImageView>(R.id.iv_arrow_down).measuredWidth) / 2 <= DensityUtils.dp2px(context, 6f)) {
            layoutParams.marginStart = DensityUtils.dp2px(context, 6f)
        } else if (viewWidth >= findCachedView<LinearLayout>(R.id.ll_copy_view).measuredWidth) {
            layoutParams.marginStart = (findCachedView<LinearLayout>(R.id.ll_copy_view).measuredWidth -
                    findCachedView<ImageView>(R.id.iv_arrow_down).measuredWidth) / 2
        } else {
            layoutParams.marginStart = (viewWidth - findCachedView<ImageView>(R.id.iv_arrow_down).measuredWidth) / 2
        }
        findCachedView<ImageView>(R.id.iv_arrow_down).layoutParams = layoutParams
    }

    override fun q() {
        // AndroidViewModelFactory.create makes a new instance on each call rather than reusing one
        // from a ViewModelStore.
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.instance).create(ChatGroupViewModel::class.java)
        findCachedView<TextView>(R.id.tv_translate).visibility = if (showTranslate) View.VISIBLE else View.GONE
        findCachedView<View>(R.id.line).visibility = if (showTranslate) View.VISIBLE else View.GONE
        // The listener learns which option was tapped from its first argument: 0 on copy, 1 on
        // translate.
        findCachedView<TextView>(R.id.tv_copy).setOnClickListener(TextAttachClickListener(0, this))
        findCachedView<TextView>(R.id.tv_translate).setOnClickListener(TextAttachClickListener(1, this))
        // The observer follows lifecycleOwner, not this popup, so it is removed when this popup
        // leaves the window.
        viewModel?.translateLiveData?.observe(lifecycleOwner, TranslateResultObserver(this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // When viewModel is null the comparison is null == false, which is false, so nothing is
        // registered.
        if (viewModel?.translateLiveData?.hasObservers() == false) {
            viewModel?.translateLiveData?.observe(lifecycleOwner, TranslateResultObserver(this))
        }
    }

    override fun onDetachedFromWindow() {
        viewModel?.translateLiveData?.removeObservers(lifecycleOwner)
        super.onDetachedFromWindow()
    }

    // Looks up a view by id once and keeps it for later calls.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        val cache = viewCache ?: HashMap<Int, View?>().also { viewCache = it }
        var view = cache[id]
        if (view == null) {
            view = findViewById<View>(id)
            cache[id] = view
        }
        return view as T
    }
}
