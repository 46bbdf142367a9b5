/*
 * A bottom-anchored, full-width dialog for writing a chat message, with an optional @mention span,
 * an expression panel that swaps places with the soft keyboard, up to seven recently used
 * expressions, and a danmu switch that tightens the length limit. onCreate reads the newInstance
 * arguments. onViewCreated then sets up the editor, listeners, two network loads and the switch,
 * and starts watching the keyboard height. The last measured keyboard height is kept in the
 * companion and persisted, so the expression panel opens at that size. The draft is tracked in
 * mSendMsg on every edit and handed to SystemHelper in onDestroy for the next dialog to restore.
 * Sending or picking an expression goes to SendMessageCallBack and dismisses the dialog; a
 * keyboard closing on its own also dismisses it.
 */
package com.jalmezo.commonmodule.widget.dialog.sendmsg

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogChatSendMsgBinding
import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.torvenix.common.utils.CMApplication
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SPUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SystemHelper
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.log.AnalyticsLog
import com.jalmezo.commonmodule.widget.baseeditor.keyboard.KeyboardHeightProvider
import com.jalmezo.commonmodule.widget.check.ImageSwitchButton
import callback.ExpressionClickListener
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import statusbar.StatusBarHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class SendMsgDialog : DialogFragment() {
    private lateinit var mBinding: DialogChatSendMsgBinding
    private var mSendMessageCallBack: SendMessageCallBack? = null
    /**
     * Both request subscriptions are disposed in onDestroy so a late response does not touch a
     * destroyed binding.
     */
    private var mGetMotionGraphListDisposable: Disposable? = null
    private var mGetMotionRecentListDisposable: Disposable? = null
    private val mHandler by lazy { Handler(Looper.getMainLooper()) }
    private var mAtName: String = ""
    private var mSource: Int = 0
    private var mAtSex: Int = 0
    private var mAtUserID: Long = 0L
    private var mSendMsg = ""
    /**
     * -1 means the caller set no limit; updateEditFilters then falls back to 200 characters when
     * the danmu switch is off.
     */
    private var mInputLength = -1
    /**
     * True when the dialog opened with prefilled text; cleared once the text becomes empty; when
     * still true at send time it triggers an analytics report.
     */
    private var isFromInterest = false
    /**
     * Set by hideInput so that the next "keyboard hidden" callback is swallowed instead of
     * dismissing the dialog.
     */
    private var isKeyboardHideByChange = false
    /**
     * Last state reported by the keyboard observer (height above 200 px); switchExpressionAndInput
     * uses it to pick a direction.
     */
    private var isShowingInput: Boolean = false
    private var mTextWatcher: TextWatcher? = null

    //记录上次开关状态
    private var lastSwitchChecked = false

    private val keyboardHeightProvider: KeyboardHeightProvider by lazy { KeyboardHeightProvider(activity) }
    /**
     * Holds the last keyboard height posted on the event bus, not a flag, so an unchanged height
     * is not posted again.
     */
    private var hasSendHeightEvent = 0

    /**
     * Limit applied by the input filter when the danmu switch is on, and checked again at send
     * time.
     */
    private val DanmuMaxLength: Int = 100

    @SuppressLint("ClickableViewAccessibility")
    private fun initEditView() {
        // The panel starts at the cached keyboard height plus 42dp, e.g. the default 246dp in px
        // plus 42dp in px, so it can replace the keyboard without the layout jumping.
        mBinding.flBottomContent.layoutParams = mBinding.flBottomContent.layoutParams.apply {
            height = mKeyboardHeight + ScreenUtils.dp2px(42f)
        }
        mBinding.expressionContainer.needShowPreview = false
        mBinding.editEt.requestFocus()
        // The keyboard is requested 100 ms later through the main-thread handler; onDestroy
        // removes the post if the dialog goes away first.
        mHandler.postDelayed({
            showInput()
        }, 100L)

        // When the expression panel is showing, a touch on the editor hides it, brings the
        // keyboard back and restores the smiley icon, and returns true to consume the touch;
        // otherwise it returns false so normal editing handles it.
        mBinding.editEt.setOnTouchListener { _, _ ->
            if (mBinding.flBottomContent.visibility != View.INVISIBLE) {
                mBinding.flBottomContent.visibility = View.INVISIBLE
                mBinding.customExpression.visibility = View.VISIBLE
                showInput()
                mBinding.ivFaceGif.setImageResource(R.drawable.all_icon_smiley)
                true
            } else {
                false
            }
        }

        // 将上次输入的消息记录，显示在这次的editText中
        if (CMVerifyUtils.isNotBlank(mSendMsg)) {
            mBinding.editEt.setText(mSendMsg)
        } else if (CMVerifyUtils.isNotBlank(SystemHelper.getInstance().sendMsgDialogContent)) {
            mSendMsg = SystemHelper.getInstance().sendMsgDialogContent
            mBinding.editEt.setText(mSendMsg)
        }
        // 如果点击用户进行来at
        if (CMVerifyUtils.isNotBlank(mAtName)) {
            // A mention overrides any draft, clearing both the local and the shared copy before
            // the span is inserted.
            mSendMsg = ""
            SystemHelper.getInstance().sendMsgDialogContent = ""
            mBinding.editEt.setText("")
            mBinding.editEt.addAtSpan("@", mAtName, mAtUserID, mAtSex)
        }
        // The text watcher is only attached later in bindListener, so the text restored here never
        // fired it; the cursor and send button are set by hand instead.
        val length = mBinding.editEt.text?.length ?: 0
        if (length > 0) {
            mBinding.editEt.setSelection(length)
            mBinding.btnSend.visibility = View.VISIBLE
        }
    }

    /**
     * 绑定回调方法
     * @param callback
     */
    fun bindListener(callback: SendMessageCallBack) {
        mSendMessageCallBack = callback
    }

    /**
     * Send, expression picks and keyboard hiding all close through here, so focus and keyboard are
     * always dropped first.
     */
    override fun dismissAllowingStateLoss() {
        mBinding.editEt.clearFocus()
        KeyboardUtils.hideSoftInput(mBinding.editEt)
        super.dismissAllowingStateLoss()
    }

    // 获取表情列表
    fun getMotionGraphList() {
        // Loads up to 100 expressions for scene mSource on the IO thread and binds them on the
        // main thread; a null or empty list leaves the container as it is, and errors are ignored
        // by the empty handler.
        mGetMotionGraphListDisposable = RxHttp.postEncryptJson("/expression/getExpressionList")
                .add("scene", mSource)
                .add("pageNo", 1)
                .add("pageSize", 100)
                .toObservableResponseList(ExpressionEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isNullOrEmpty()) {
                        mBinding.expressionContainer.setExpressions(it)
                    }
                }, {})
    }

    /**
     * Cancelling by back press or an outside touch hides the keyboard the same way dismissing
     * does.
     */
    override fun onCancel(dialog: DialogInterface) {
        mBinding.editEt.clearFocus()
        KeyboardUtils.hideSoftInput(mBinding.editEt)
        super.onCancel(dialog)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A fullscreen theme is used here; onStart then re-anchors the window to the bottom with
        // content height.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        val arg = arguments
        if (arg != null) {
            mAtName = arg.getString("atName") ?: ""
            mSource = arg.getInt("source")
            mAtSex = arg.getInt("mAtSex")
            mAtUserID = arg.getLong("mAtUserID")
            mSendMsg = arg.getString("sendMsg") ?: ""
            // -1 when the caller passed no limit.
            mInputLength = arg.getInt("inputLength", -1)
            // A prefilled message marks the dialog as opened from the interest flow.
            isFromInterest = CMVerifyUtils.isNotBlank(mSendMsg)
        }
        // Posts 0 here and 1 in onDestroy, bracketing the dialog's lifetime for subscribers.
        EventBus.getDefault().post(EventCenter(EventConstant.LIVE_KEYBOARD_SHOW_OR_HIDE, 0))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_chat_send_msg, container, false)
        return mBinding.root
    }

    /**
     * Order matters: listeners are detached before the draft is saved, and the handler and
     * subscriptions are cleared so nothing runs against this instance afterwards.
     */
    override fun onDestroy() {
        EventBus.getDefault().post(EventCenter(EventConstant.LIVE_KEYBOARD_SHOW_OR_HIDE, 1))
        // Resets the height posted by callbackKeyboardStatus.
        EventBus.getDefault().post(EventCenter(EventConstant.LIVE_EDITE_HEIGHT_CHANGE, 0))
        mBinding.editEt.setOnKeyListener(null)
        mTextWatcher?.let {
            mBinding.editEt.removeTextChangedListener(it)
        }
        // After a successful send mSendMsg is "", so the shared draft is cleared rather than kept.
        SystemHelper.getInstance().sendMsgDialogContent = mSendMsg //退出界面，保存一下输入的内容
        keyboardHeightProvider.close()
        mSendMessageCallBack = null
        mHandler.removeCallbacksAndMessages(null)
        mGetMotionGraphListDisposable?.let {
            it.dispose()
        }
        mGetMotionRecentListDisposable?.dispose()
        super.onDestroy()
    }

    override fun onDestroyView() {
        mBinding.editEt.clearFocus()
        KeyboardUtils.hideSoftInput(mBinding.editEt)
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // An outside touch cancels the dialog, which goes through onCancel.
        dialog?.setCanceledOnTouchOutside(true)
        dialog?.window?.let {
            // 设置dialog透明背景
            it.setBackgroundDrawableResource(R.color.transparent)
            // 不适配状态栏
            WindowCompat.setDecorFitsSystemWindows(it, true)
            // On API 35 and later the root view is padded by the navigation bar height so the
            // input is not hidden behind it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                // >= 安卓 15, 适配底部导航栏
                mBinding.rootView.setPadding(0, 0, 0, StatusBarHelper.getNavigationBarHeight())
            }
            // 设置布局位置
            it.attributes = it.attributes.apply {
                gravity = Gravity.BOTTOM
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
            // Asks for the keyboard to be visible whenever this window gets focus.
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initEditView runs before bindListener so the restored text does not pass through the
        // watcher; initSvipSwitch runs after it so the editor filters are set at the end of setup.
        initEditView()
        bindListener()
        getMotionGraphList()
        getMotionRecentList()
        initSvipSwitch()
        registerKeyboardHeightObserver()
    }

    // 监听键盘高度变化
    private fun registerKeyboardHeightObserver() {
        mBinding.apply {
            keyboardHeightProvider.start()
            // A height above 200 px counts as the keyboard showing.
            keyboardHeightProvider.setKeyboardHeightObserver { height, _ ->
                callbackKeyboardStatus(height > 200, height)
            }
        }
    }

    /**
     * 实现标准的键盘控制方式
     */
    private fun callbackKeyboardStatus(isShowingInput: Boolean, mKeyboardHeight: Int) {
        // While shown, the method posts the new height when it changes, and caches and persists
        // it, resizing the panel to match. While hidden, it dismisses the dialog unless hideInput
        // caused the hide.
        this.isShowingInput = isShowingInput
        if (isShowingInput) {
            if (hasSendHeightEvent != mKeyboardHeight) {
                hasSendHeightEvent = mKeyboardHeight
                // Posts 112dp plus the keyboard height, e.g. 336 px plus 800 px gives 1136 px at
                // density 3.
                EventBus.getDefault().post(EventCenter(EventConstant.LIVE_EDITE_HEIGHT_CHANGE, ScreenUtils.dp2px(112f) + mKeyboardHeight))
            }
            // The parameter shadows the companion field, so the cached value needs the Companion
            // qualifier.
            if (Companion.mKeyboardHeight != mKeyboardHeight) {
                setMKeyboardHeight(mKeyboardHeight)

                mBinding.flBottomContent.layoutParams = mBinding.flBottomContent.layoutParams.apply {
                    // Here the panel uses the expression bar's measured height rather than the
                    // fixed 42dp used in initEditView.
                    height = Companion.mKeyboardHeight + mBinding.customExpression.height
                }
            }
        } else {
            if (isKeyboardHideByChange) {
                // The flag is consumed after one callback, so a later real hide still dismisses.
                isKeyboardHideByChange = false
                return
            }
            dismissAllowingStateLoss()
        }
    }

    private fun bindListener() {
        mTextWatcher = MyTextWatcher(this)
        mBinding.editEt.addTextChangedListener(mTextWatcher)
        // The danmu length check comes before the text is cleared, so an oversize message stays
        // editable. Any other message is cleared first, so whitespace-only input is emptied and a
        // toast is shown; non-blank text goes to the callback and the dialog closes.
        mBinding.btnSend.setOnClickListener(OnMultiClickListener {
            if (isFromInterest) {
                AnalyticsLog.reportVideoChatInterest("1", 0)
            }
            val msg = mBinding.editEt.text.toString()
            val formatStr = mBinding.editEt.getAtString()
            val isDanmu = if (mBinding.svipSwitch.isChecked) 1 else 0
            if (msg.length > DanmuMaxLength && isDanmu == 1) {
                ToastUtils.showCenterTost(Utils.getApp().getString(R.string.party_vip_private_max_words_tip))
                return@OnMultiClickListener
            }
            mSendMsg = ""
            mBinding.editEt.setText("")
            // Trimming every char up to the space code point treats control characters as blank
            // too.
            val check = TextUtils.isEmpty(msg.trim { it <= ' ' })
            if (check) {
                ToastUtils.showShort(R.string.label_input_empty)
            } else {
                mSendMessageCallBack?.onClickSendBtn(msg, mAtName, formatStr, isDanmu)
                mAtName = ""
                dismissAllowingStateLoss()
            }
        })

        mBinding.ivFaceGif.setOnClickListener(OnMultiClickListener {
            switchExpressionAndInput()
        })

        // Picking from the full panel sends the expression directly and closes the dialog.
        mBinding.expressionContainer.setCustomExpressionListener(object : ExpressionClickListener {
            override fun onItemClick(item: ExpressionEntity) {
                mSendMessageCallBack?.onExpressionEntityClick(item)
                dismissAllowingStateLoss()
            }
        })
    }

    // 在表情面板和输入法之间切换
    private fun switchExpressionAndInput() {
        // Going to the panel, hideInput sets the flag so the resulting keyboard hide does not
        // dismiss; going back, the panel becomes INVISIBLE so it keeps its space while the
        // keyboard rises.
        if (isShowingInput) {
            hideInput()
            mBinding.customExpression.visibility = View.GONE
            mBinding.flBottomContent.visibility = View.VISIBLE
            mBinding.ivFaceGif.setImageResource(R.drawable.all_icon_keyboard)
        } else {
            mBinding.flBottomContent.visibility = View.INVISIBLE
            mBinding.customExpression.visibility = View.VISIBLE
            showInput()
            mBinding.ivFaceGif.setImageResource(R.drawable.all_icon_smiley)
        }
    }

    private fun showInput() {
        InputMethodUtil.showKeyboard(mBinding.editEt)
    }

    private fun hideInput() {
        // The flag must be set before the keyboard hides, because the observer callback can follow
        // immediately.
        isKeyboardHideByChange = true
        InputMethodUtil.hideKeyboard(mBinding.editEt)
        mBinding.editEt.clearFocus()
    }

    /**
     * A nested class holding the dialog explicitly; being inside SendMsgDialog lets it reach
     * private members.
     */
    class MyTextWatcher(
        val dialog: SendMsgDialog
    ) : TextWatcher {
        override fun afterTextChanged(s: Editable) {
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Runs on every edit, keeping the send button and the saved draft in step with the
            // text.
            dialog.mBinding.btnSend.visibility = if (s.length > 0) View.VISIBLE else View.GONE
            dialog.mSendMsg = s.toString()
            if (s.length == 0) dialog.isFromInterest = false

            // 输入时实时更新最大限制（不强制）
            dialog.updateEditFilters(false)
        }
    }

    /**
     * The switch shows only when the user's showDanmuSwitch is 1. The restored state needs both
     * that flag and the stored preference, so a user without the switch always starts with it off.
     */
    private fun initSvipSwitch() {
        // 1) 权限控制显示
        if (User.get().me.showDanmuSwitch == 1) {
            mBinding.svipSwitch.visibility = View.VISIBLE
            mBinding.svipSwitch.setOnCheckedChangeListener(object : ImageSwitchButton.OnCheckedChangeListener {
                override fun onCheckedChanged(buttonView: ImageSwitchButton, isChecked: Boolean) {
                    updateEditFilters(false)
                    // 持久化
                    com.blankj.utilcode.util.SPUtils.getInstance().put("svip_danmu_on", if (isChecked) 1 else 0)
                }
            })
        } else {
            mBinding.svipSwitch.visibility = View.GONE
        }
        // 2) 恢复上次状态
        val lastChecked = User.get().me.showDanmuSwitch == 1 && com.blankj.utilcode.util.SPUtils.getInstance().getInt("svip_danmu_on", 0) == 1
        // Matching lastSwitchChecked to the restored state means a non-forced update would change
        // nothing, hence the forced call that follows.
        lastSwitchChecked = lastChecked
        mBinding.svipSwitch.setChecked(lastChecked, false)
        // 3) 初始按开关设置最大字符
        updateEditFilters(true)
    }

    // 根据开关动态更新 EditText 的最大限制；仅在变化时覆盖
    private fun updateEditFilters(force: Boolean) {
        val checked = mBinding.svipSwitch.isChecked
        // Filters are replaced only on a switch change or when forced, e.g. switch on gives 100,
        // switch off with inputLength 50 gives 50, and switch off with -1 gives 200.
        if (lastSwitchChecked != checked || force) {
            lastSwitchChecked = checked
            val maxLen = if (checked) {
                DanmuMaxLength
            } else {
                if (mInputLength > 0) mInputLength else 200
            }
            // Assigning a new array replaces every existing filter on the editor.
            mBinding.editEt.filters = arrayOf(InputFilter.LengthFilter(maxLen))
        }
    }

    /**
     * 获取表情最近使用列表
     */
    private fun getMotionRecentList() {
        // Asks for 7 items, one per recent-expression slot; empty results and errors leave the
        // slots untouched.
        mGetMotionRecentListDisposable = RxHttp.postEncryptJson("/expression/getRecentExpressionList")
                .add("scene", mSource)
                .add("pageNo", 1)
                .add("pageSize", 7)
                .toObservableResponseList(ExpressionEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    if (!it.isNullOrEmpty()) {
                        bindMotionRecentList(it)
                    }
                }, {})
    }

    /**
     * Slot i shows entry i; slots without an entry keep no image and no click listener.
     */
    private fun bindMotionRecentList(it: List<ExpressionEntity>) {
        it.getOrNull(0)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression1, R.drawable.ic_placeholder_head)
            mBinding.expression1.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
        it.getOrNull(1)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression2, R.drawable.ic_placeholder_head)
            mBinding.expression2.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
        it.getOrNull(2)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression3, R.drawable.ic_placeholder_head)
            mBinding.expression3.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
        it.getOrNull(3)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression4, R.drawable.ic_placeholder_head)
            mBinding.expression4.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
        it.getOrNull(4)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression5, R.drawable.ic_placeholder_head)
            mBinding.expression5.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
        it.getOrNull(5)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression6, R.drawable.ic_placeholder_head)
            mBinding.expression6.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
        it.getOrNull(6)?.let { entry ->
            CMGlideUtils.loadImg(entry.expressionStaticPicUrl, mBinding.expression7, R.drawable.ic_placeholder_head)
            mBinding.expression7.setOnClickListener(OnMultiClickListener {
                mSendMessageCallBack?.onExpressionEntityClick(entry)
                dismissAllowingStateLoss()
            })
        }
    }

    /**
     * Implemented by the host and set through bindListener; the reference is dropped in onDestroy.
     */
    interface SendMessageCallBack {
        fun onClickSendBtn(msg: String, atMsg: String?, atString: String, isDanmu: Int)
        fun onExpressionEntityClick(entry: ExpressionEntity)
    }

    companion object {

        /**
         * Shared by all instances and loaded once from preferences, with 246dp in px as the
         * default before any keyboard has been measured.
         */
        private var mKeyboardHeight: Int = SPUtils.get(CMApplication.getApplication(), "mKeyboardHeight", ScreenUtils.dp2px(CMApplication.getApplication(), 246f)) as Int

        /**
         * JvmOverloads generates the shorter overloads for Java callers; the bundle keys must
         * match those read in onCreate.
         */
        @JvmOverloads
        fun newInstance(
            source: Int,
            atName: String = "",
            atSex: Int = 0,
            atUserID: Long = 0L,
            sendMsg: String = "",
            inputLength: Int = -1,
        ): SendMsgDialog {
            val fragment = SendMsgDialog()
            val bundle = Bundle()
            bundle.putInt("mAtSex", atSex)
            bundle.putLong("mAtUserID", atUserID)
            bundle.putString("atName", atName)
            bundle.putInt("source", source)
            bundle.putString("sendMsg", sendMsg)
            bundle.putInt("inputLength", inputLength)
            fragment.arguments = bundle
            return fragment
        }

        private fun setMKeyboardHeight(mKeyboardHeight: Int) {
            // Writes to preferences only when the height really changes.
            if (mKeyboardHeight != Companion.mKeyboardHeight) {
                Companion.mKeyboardHeight = mKeyboardHeight
                SPUtils.put(CMApplication.getApplication(), "mKeyboardHeight", Companion.mKeyboardHeight)
            }
        }
    }
}
