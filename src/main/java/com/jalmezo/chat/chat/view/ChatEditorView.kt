/*
 * A chat input bar that moves between three states: the soft keyboard with a strip of recent
 * expressions, an expression panel in a bottom container whose height animates between zero and
 * mKeyboardHeight, and a voice mode where a tip view replaces the text field. onKeyboardChanged
 * sets the face icon and the recent strip from isShowingInput, while the face click sets the
 * icon's selected state before hiding the keyboard, so that callback can tell a panel swap from a
 * plain dismissal. Typed text is capped at 500 characters and mirrored into mSendText. Sends,
 * media, translation and expression picks go to mSendContentListener, and most state changes also
 * dismiss ChatPopupHelper's popup.
 */
package com.jalmezo.chat.chat.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.blankj.utilcode.util.ActivityUtils
import callback.ExpressionClickListener
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.widget.baseeditor.BaseEditorView
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage
import com.jalmezo.commonmodule.xdialog.expression.widget.CustomExpressionContainer
import com.jalmezo.commonmodule.xdialog.expression.widget.RecentExpressionView
import com.jalmezo.nim.R

import popup.ChatPopupHelper

class ChatEditorView : BaseEditorView{
    private var inputLayout: LinearLayout? = null
    private var faceView: ImageView? = null
    private var mediaButton: ImageView? = null
    private var translateButton: ImageView? = null
    private var voiceTipView: TextView? = null
    /**
     * The full expression grid, made visible by showKeyboardIcon and hidden by showEmojiIcon.
     */
    private var expressionContainer: CustomExpressionContainer? = null
    //最近使用的表情视图
    private var recentExpressionView: RecentExpressionView? = null
    var trackScene: String? = null
    var toUserId = 0L
    /**
     * 构造方法
     */
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )



    /**
     * Binds the child views, including the base-class fields editEt, btnSend, btnVoice and
     * mFlBottomContent. The init calls after it need these bindings, because every listener uses
     * ?. and silently does nothing on a missing view.
     */
    override fun initView() {
        inputLayout = findViewById(R.id.inputLayout)
        editEt = findViewById(R.id.edit_et)
        faceView = findViewById(R.id.iv_face_gif)
        mediaButton = findViewById(R.id.mediaButton)
        translateButton = findViewById(R.id.translateView)
        expressionContainer = findViewById(R.id.expression_container)
        mFlBottomContent = this.findViewById(R.id.fl_bottom_content)
        voiceTipView = findViewById(R.id.voiceTipView)
        btnSend = findViewById(R.id.btn_send)
        btnVoice = findViewById(R.id.btn_voice)
        recentExpressionView = findViewById(R.id.recentExpressionView)
        initClickListener()
        initMotion()
        initRecentExpressions()
    }

    /**
     * After the base class handles the new height, isShowingInput picks the branch. When shown,
     * the icon returns to the smiley, the grid hides and the recent strip appears. When hidden,
     * the icon is reset only if the face is not selected, so a swap to the expression panel keeps
     * the keyboard icon.
     */
    override fun onKeyboardChanged(keyboardHeight: Int) {
        super.onKeyboardChanged(keyboardHeight)
        if (isShowingInput){
            showEmojiIcon()
            //显示最近使用的表情
            showRecentExpressions()
        }else{
            if (faceView?.isSelected == false) {
                faceView?.setImageResource(R.drawable.all_icon_smiley)
            }
            //键盘隐藏时也隐藏最近使用的表情
            hideRecentExpressions()
        }
    }

    /**
     * A visible voiceTipView means voice mode, so the call returns to text mode. Otherwise it
     * enters voice mode. Passing false restores the text field without raising the keyboard.
     * Entering voice mode calls hide(), which closes the keyboard, the recent strip and any open
     * panel.
     */
    fun changeAudioBtnStatus(showInputMethod: Boolean=true) {
        // 录音按钮切换成键盘按钮
        if (voiceTipView?.visibility == View.VISIBLE) {
            voiceTipView?.visibility = View.GONE
            faceView?.visibility = View.VISIBLE
            editEt?.visibility = View.VISIBLE
            if (showInputMethod){
                showInputKeyboard()
            }
            btnVoice?.setImageResource(R.drawable.all_icon_send_voice)
        } else {
            // 键盘按钮切换成录音按钮
            voiceTipView?.visibility = View.VISIBLE
            faceView?.visibility = View.GONE
            editEt?.visibility = View.GONE
            hide() // 隐藏键盘
            btnVoice?.setImageResource(R.drawable.all_icon_keyboard)
        }
    }

    /**
     * Does nothing unless the top activity is a FragmentActivity. Every voice-button click goes
     * through this request, including the click that switches back from voice to text. A grant
     * toggles the mode, and any denial shows the never-ask-again dialog.
     */
    private fun requestAudioPermission(){
        if (ActivityUtils.getTopActivity() is FragmentActivity) {
            CMPermissionUtils.requestAudioPermissions(ActivityUtils.getTopActivity() as FragmentActivity, object :
                PermissionCallback {
                override fun onDenied(deniedList: List<String>) {
                    CMPermissionUtils.showNeverAskAgainDialog(
                        ActivityUtils.getTopActivity() as FragmentActivity
                    )
                }

                override fun onGranted() {
                    changeAudioBtnStatus()
                }
            })
        }
    }

    /**
     * 隐藏面板表情，发送，照片呀这些都收起来， 隐藏输入法
     */
    override fun hide() {
        hideKeyboardAndRecent()
        // The panel only animates closed when it is actually open (height > 0). hideOutside
        // stays true until that animation ends.
        if ((mFlBottomContent?.layoutParams?.height ?: 0) > 0) {
            hideOutside = true
            hidePanel(180L)
        }
        // Runs even when the panel was closed, so the icon and grid always end in the idle smiley
        // state.
        showEmojiIcon()
        ChatPopupHelper.dismiss()
    }

    /**
     * Animates the container height from mKeyboardHeight down to 0. For example, 800 shrinks to 0
     * over 180 ms when called from hide(). It starts from mKeyboardHeight, not from the current
     * height.
     */
    override fun hidePanel(duration: Long) {
        //设置属性动画 keyboardHeight-0
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(mKeyboardHeight,0)

        if (mFlBottomContent!=null){
            mFlBottomContent?.let { setAnimaUpdateListener(valueAnimator, it) }
        }
        valueAnimator.setDuration(duration)
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Clears the flag that hide() raised, only once the close has finished.
                hideOutside = false
            }
        })
        valueAnimator.start()

        ChatPopupHelper.dismiss()
    }

    /**
     * On each frame it writes the animated int into the layout height and reassigns the params, so
     * the view is laid out again at the new size.
     */
    override fun setAnimaUpdateListener(valueAnimator: ValueAnimator, view: View) {
        valueAnimator.addUpdateListener { animation ->
            val value = animation.getAnimatedValue() as Int
            val layoutParams: ViewGroup.LayoutParams = view.getLayoutParams()
            layoutParams.height = value
            view.setLayoutParams(layoutParams)
        }
    }

    fun getTextViewStr() = editEt?.text?.toString()

    /**
     * Caps text at 500 characters. A 620-character string puts its first 500 in the field with the
     * cursor at 500, and mSendText gets the same 500. setText also fires the TextWatcher, which
     * toggles the send and voice buttons.
     */
    fun setTextViewStr(content: String) {
        if (content.length > 500) {
            editEt?.setText(content.substring(0,500))
        } else {
            editEt?.setText(content)
        }
        editEt?.let {
            it.setSelection(Math.min(content.length, 500))
        }
        // Set after setText, so this String replaces the CharSequence the watcher stored.
        mSendText = if (content.length > 500) content.substring(0, 500) else content
    }

    /**
     * Opens the panel by animating the height from 0 up to mKeyboardHeight.
     */
    override fun showPanel(duration: Long) {
        //设置属性动画 0-keyboardHeight
        val valueAnimator: ValueAnimator = ValueAnimator.ofInt(0, mKeyboardHeight)

        if (mFlBottomContent != null) {
            mFlBottomContent?.let { setAnimaUpdateListener(valueAnimator, it) }
        }
        valueAnimator.setDuration(duration)
        valueAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Pins the final height to mKeyboardHeight on the existing params without calling
                // setLayoutParams, then clears showOutside.
                val layoutParams = mFlBottomContent?.layoutParams
                layoutParams?.height = mKeyboardHeight
                showOutside = false
            }
        })
        valueAnimator.start()
        ChatPopupHelper.dismiss()
    }

    //隐藏输入法和最近使用的表情
    fun hideKeyboardAndRecent(){
        editEt?.let { InputMethodUtil.hideKeyboard(it) }
        //隐藏候选最近使用的表情
        hideRecentExpressions()
    }

    fun hideRecentExpressions() {
        // Only writes the visibility when it differs from the target. showRecentExpressions does
        // the same for the opposite state.
        if (recentExpressionView?.visibility != View.GONE) {
            recentExpressionView?.visibility = View.GONE
        }
        ChatPopupHelper.dismiss()
    }


    /**
     * 通过代码显示qwerty键盘
     */
    fun showInputKeyboard() {
        editEt?.let { InputMethodUtil.showKeyboard(it) }
        //显示最近使用的表情
        showRecentExpressions()
    }

     fun showRecentExpressions() {
        if (recentExpressionView?.visibility != View.VISIBLE) {
            recentExpressionView?.visibility = View.VISIBLE
        }
        ChatPopupHelper.dismiss()
    }

    /**
     * 初始化基本点击监听器
     */
    private fun initClickListener() {
        btnSend?.setOnClickListener(OnMultiClickListener {
            clickSend()
            ChatPopupHelper.dismiss()
        })
        btnVoice?.setOnClickListener(OnMultiClickListener {
            requestAudioPermission()
        })
        mediaButton?.setOnClickListener(OnMultiClickListener {
            hide()
            // The 200 ms delay outlasts the 180 ms panel close that hide() starts, so
            // clickMediaBtn runs after the bar has collapsed.
            mediaButton?.postDelayed(Runnable { mSendContentListener?.clickMediaBtn()},200)
        })
        faceView?.setOnClickListener(OnMultiClickListener {
            ChatPopupHelper.dismiss()
            // With the keyboard up and the panel not selected, this swaps to the expression panel.
            // The icon is set and hideOutside is raised before the keyboard is hidden, so the
            // keyboard-hidden callback keeps the keyboard icon instead of resetting it.
            if (isShowingInput) {
                if (faceView != null && faceView?.isSelected == false) {
                    //显示表情键盘
                    showKeyboardIcon()
                    hideOutside = true
                    //隐藏qwerty键盘
                    hideKeyboardAndRecent()
                }
            } else {
                // With the keyboard hidden, a selected face means the expression panel is showing,
                // so the click returns to the text keyboard. Otherwise the panel opens over 300 ms
                // with the grid shown.
                if (faceView != null && faceView?.isSelected == true) {
                    //直接显示qwerty键盘
                    faceView?.setImageResource(R.drawable.all_icon_smiley)
                    faceView?.isSelected = false
                    showInputKeyboard()
                } else {
                    showPanel(300)
                    //显示表情键盘
                    showKeyboardIcon()
                }
            }
        })
        translateButton?.setOnClickListener(OnMultiClickListener {
            mSendContentListener?.translateSwitch()
        })
        editEt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence,
                start: Int,
                count: Int,
                after: Int,
            ) {}

            override fun onTextChanged(
                charSequence: CharSequence,
                start: Int,
                before: Int,
                count: Int,
            ) {
                // Any text shows the send button in place of the voice button, and empty text
                // shows the voice button again.
                if (charSequence.isNotEmpty()) {
                    btnVoice?.visibility = View.GONE
                    btnSend?.visibility = View.VISIBLE
                } else {
                    btnVoice?.visibility = View.VISIBLE
                    btnSend?.visibility = View.GONE
                }

                // Pasting past the limit, say 510 characters, resets the text to the first 500.
                // That setText re-enters this watcher with 500 characters, which takes the else
                // branch and stores mSendText. The toast then reports the limit.
                if (charSequence.length > 500) {
                    editEt?.setText(charSequence.toString().substring(0, 500))
                    editEt?.setSelection(500)
                    ToastUtils.showShort(resources.getString(R.string.label_chat_send_text_hint))
                } else {
                    mSendText = charSequence
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })
    }

    /**
     * 初始化表情监听
     */
    private fun initMotion() {
        expressionContainer?.setCustomExpressionListener(object : ExpressionClickListener {
            override fun onItemClick(item: ExpressionEntity) {
                // A Giphy entry opens the motion-graph dialog. Its result is destructured by
                // position as height, an ignored value, originalUrl and width, and the sizes are
                // passed on as Ints. Other entries send their own picture URL and id.
                if (item.isGotoGiphy) {
                    CommonDialogManage.showMotionGraphDialog(
                        context as Activity, "3"
                    ) { (height, _, originalUrl, width) ->
                        mSendContentListener?.sendGifPic(originalUrl, width.toInt(), height.toInt())
                    }
                } else {
                    mSendContentListener?.sendGifPic(
                        item.expressionPicUrl,
                        item.expressionId
                    )
                }
            }
        })
    }

    /**
     * 表情键盘对应的Icon
     */
    private fun showKeyboardIcon() {
        // Marks the expression panel as active. The selected flag is what onKeyboardChanged and
        // the face click read to tell the states apart.
        faceView?.setImageResource(R.drawable.all_icon_keyboard)
        faceView?.isSelected = true
        expressionContainer?.visibility = VISIBLE
    }

    /**
     * 初始化最近使用的表情组件
     */
    private fun initRecentExpressions() {
        // Requests 4 recent expressions. A tap on one sends it the same way as a plain grid item.
        recentExpressionView?.loadRecentExpressions(4)
        recentExpressionView?.setCustomExpressionListener(object : ExpressionClickListener {
            override fun onItemClick(item: ExpressionEntity) {
                mSendContentListener?.sendGifPic(
                    item.expressionPicUrl,
                    item.expressionId
                )
            }
        })
    }

    fun setExpressionList(mList: List<ExpressionEntity>) {
         // Replaces the grid's contents with the given list.
         expressionContainer?.setExpressions(mList)
    }

    /**
     * 将输入法Icon换成最原始的图片
     */
    fun showEmojiIcon() {
        // Restores the idle state: smiley icon, not selected, and the grid hidden.
        faceView?.setImageResource(R.drawable.all_icon_smiley)
        faceView?.isSelected = false
        expressionContainer?.visibility = GONE
    }

}
