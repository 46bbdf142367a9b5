/*
 * A chat input bar that opens and closes a bottom panel in step with the soft keyboard. A
 * KeyboardHeightProvider, created only for an Activity context, reports heights to
 * onKeyboardHeightChanged, and onKeyboardChanged opens, resizes or closes the panel to match. show
 * and hide animate the panel's height between 0 and mKeyboardHeight and set showOutside or
 * hideOutside, so the keyboard report they trigger does not start a second animation. Subclasses
 * find their child views in initView, and clickSend passes non-blank text to the
 * SendContentListener.
 */
package com.jalmezo.commonmodule.widget.baseeditor

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.TranslateFontView
import com.jalmezo.commonmodule.widget.atEditText.AtEditText
import com.jalmezo.commonmodule.widget.baseeditor.keyboard.KeyboardHeightProvider

/**
 * 文件描述：聊天输入框
 */
open class BaseEditorView: LinearLayout, KeyboardHeightProvider.KeyboardHeightObserver {
    var editEt: EditText? = null
    var btnSend: ImageView? = null
    var btnVoice: ImageView? = null
    var mFlBottomContent: FrameLayout? = null
    var mSendText: CharSequence? = null
    /**
     * Height used before any keyboard report: 246 dp plus the status bar height; replaced by each
     * reported height while the keyboard is up.
     */
    var mKeyboardHeight = ScreenUtils.dp2px(Utils.getApp(), 246f) +
            ScreenUtils.getStatusBarHeight(Utils.getApp())
    var mSendContentListener: SendContentListener? = null
    private var keyboardHeightProvider: KeyboardHeightProvider? = null
    var isShowingInput = false
    private var mTranslateView: TranslateFontView? = null
    /**
     * Set by hide so the next keyboard-hidden report skips closing the panel again; cleared by
     * that report or when hidePanel ends.
     */
    var hideOutside = false
    /**
     * Set by show so the next keyboard-shown report skips opening the panel again; cleared by that
     * report or when showPanel ends.
     */
    var showOutside = false

    private var mAtName: String = ""

    constructor(context: Context) : super(context) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        if (context is Activity) {
            keyboardHeightProvider = KeyboardHeightProvider(context as Activity)
        }
        // Posted so the provider starts and the observer is set after inflation finishes and
        // initView has run.
        post {
            keyboardHeightProvider?.start()
            keyboardHeightProvider?.setKeyboardHeightObserver(this)
        }


        initView()
        mKeyboardHeight = ScreenUtils.dp2px(Utils.getApp(), 246f) +
                ScreenUtils.getStatusBarHeight(Utils.getApp())
    }

    open fun initView() {

    }

    fun show(isTranslateOn: Boolean, isShowTranslate: Boolean) {
        // Type 0 gives the 500-character limit, and the empty name skips the mention step.
        show(isTranslateOn, isShowTranslate, 0, "", 0, 0)
    }

    fun show(
        isTranslateOn: Boolean,
        isShowTranslate: Boolean,
        type: Int,
        atName: String,
        atType: Int,
        atId: Long
    ) {
        visibility = View.VISIBLE
        val params = mFlBottomContent?.layoutParams
        val bottomContentHeight =
            if (mFlBottomContent == null || params == null) 0 else params.height
        // A panel already open is left as is; otherwise it opens in 200 ms and showOutside stops
        // the keyboard report from opening it again.
        if (bottomContentHeight <= 0) {
            showOutside = true
            showPanel(200)
        }

        editEt?.let {
            InputMethodUtil.showKeyboard(it)
        }
        // Type 1 limits input to 200 characters; any other type allows 500.
        editEt?.filters = arrayOf<InputFilter>(
            InputFilter.LengthFilter(
                if (type == 1) 200 else 500
            )
        )
        if (isShowTranslate) {
            mTranslateView?.isTranslateOn = isTranslateOn
            mTranslateView?.visibility = View.VISIBLE
        } else {
            mTranslateView?.visibility = View.GONE
        }
        // Restores a saved draft with the cursor at its end, capped at 500.
        if (!TextUtils.isEmpty(mSendText)) {
            editEt?.setText(mSendText)
            editEt?.setSelection(Math.min(editEt!!.text.length, 500))
            btnSend?.isEnabled = true
        }
        // A mention replaces any draft: the text is cleared, then an "@" span for the name and id
        // is inserted.
        if (!TextUtils.isEmpty(atName)) {
            mAtName = atName
            mSendText = ""
            editEt?.setText("")
            if (editEt is AtEditText){
                (editEt as AtEditText).addAtSpan("@",atName,atId.toLong(), atType)
            }
            editEt?.setSelection(Math.min(editEt!!.text.length, 500))
            btnSend?.isEnabled = true
        }
    }

    fun setText(text: String?) {
        editEt?.setText(text)
        editEt?.requestFocus()
        editEt?.setSelection(Math.min(text?.length ?: 0, 500))
    }

    /**
     * resume and pause attach and detach this view as observer, so keyboard reports are ignored
     * while paused.
     */
    fun resume() {
        keyboardHeightProvider?.setKeyboardHeightObserver(this)
    }

    fun pause() {
        keyboardHeightProvider?.setKeyboardHeightObserver(null)
    }

    fun destroy() {
        keyboardHeightProvider?.close()
    }

    open fun isTranslateOn(): Boolean {
        return mTranslateView != null && mTranslateView!!.isTranslateOn
    }

    /**
     * Keyboard up: take the new height, open a closed panel unless show already did, and snap an
     * open panel to a changed height, e.g. 800 to 900. Keyboard down: close an open panel unless
     * hide already did.
     */
    open fun onKeyboardChanged(keyboardHeight: Int) {
        if (isShowingInput) {
            val changed = mKeyboardHeight != keyboardHeight
            mKeyboardHeight = keyboardHeight
            if (showOutside) {
                showOutside = false
            } else {
                val params = mFlBottomContent?.layoutParams
                val bottomContentHeight = if (mFlBottomContent == null || params == null) 0 else  params.height
                if (bottomContentHeight <= 0) {
                    showPanel(100)
                }
            }
            val bottomHeight = if (mFlBottomContent != null) mFlBottomContent!!.layoutParams?.height ?: 0 else 0
            if (bottomHeight > 0 && changed) {
                val lp =  if (mFlBottomContent != null) mFlBottomContent!!.layoutParams else null
                lp?.height = mKeyboardHeight
                // Reassigning the params makes the new height take effect in layout.
                mFlBottomContent?.layoutParams = lp
            }
        } else {
            if (hideOutside) {
                hideOutside = false
            } else {
                val bottomHeight = if (mFlBottomContent != null) mFlBottomContent!!.layoutParams?.height ?: 0 else 0
                if (bottomHeight > 0) {
                    hidePanel(100L)
                }
            }
        }
    }

    open fun showPanel(duration: Long) {
        hideOutside = false
        // Always animates from 0, so the panel grows from closed to the current keyboard height.
        val animator = ValueAnimator.ofInt(0, mKeyboardHeight)
        if (mFlBottomContent != null) {
            setAnimaUpdateListener(animator, mFlBottomContent!!)
        }
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (mFlBottomContent != null) {
                    val lp: ViewGroup.LayoutParams? = if (mFlBottomContent != null) mFlBottomContent!!.layoutParams else null
                    lp?.height = mKeyboardHeight
                }
                showOutside = false
            }
        })
        animator.start()
    }

    open fun setAnimaUpdateListener(valueAnimator: ValueAnimator, view: View) {
        // Each frame writes the animated value into the view's height and reassigns the params so
        // the view is laid out again.
        valueAnimator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            val lp = view.layoutParams
            lp.height = value
            view.layoutParams = lp
        }
    }

    open fun hide() {
        if (isShowingInput) {
            editEt?.let {
                InputMethodUtil.hideKeyboard(it)
            }
        }
        val params = mFlBottomContent?.layoutParams
        val bottomContentHeight =
            if (mFlBottomContent == null || params == null) 0 else params.height
        if (bottomContentHeight > 0) {
            hideOutside = true
            hidePanel(200)
        }
    }

    open fun hidePanel(duration: Long) {
        // Shrinks from the keyboard height to 0; at the end the whole bar turns INVISIBLE, which
        // still keeps its space in layout.
        val animator = ValueAnimator.ofInt(mKeyboardHeight, 0)
        if (mFlBottomContent != null) {
            setAnimaUpdateListener(animator, mFlBottomContent!!)
        }
        animator.duration = duration
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                visibility = INVISIBLE
                hideOutside = false
            }
        })
        animator.start()
    }

    override fun onKeyboardHeightChanged(height: Int, orientation: Int) {
        // Heights over 200 count as the keyboard showing; 200 or less counts as hidden.
        isShowingInput = height > 200
        onKeyboardChanged(height)
    }

    fun setSendContentListener(mSendContentListener: SendContentListener) {
        this.mSendContentListener = mSendContentListener
    }

    fun clickSend() {
        val text = editEt!!.text.toString()
        // The field is cleared before the check, so blank input is cleared too.
        editEt?.setText("")

        // 去除首尾空白字符后判断内容是否为空
        var start = 0
        var end = text.length - 1
        var firstFind = false
        while (start <= end) {
            val c: Char = text[if (!firstFind) start else end]
            val match = c <= ' '
            if (!firstFind) {
                if (!match) {
                    firstFind = true
                } else {
                    start++
                }
            } else {
                if (!match) {
                    break
                }
                end--
            }
        }

        val trim = text.subSequence(start, end + 1).toString()
        if (TextUtils.isEmpty(trim)) {
            ToastUtils.showShort(R.string.label_input_empty)
            return
        }
        // The untrimmed text is sent; trimming only decides whether to send.
        mSendContentListener?.let {
            mSendContentListener!!.sendMsg(text)
        }
        mAtName = ""
    }

}
