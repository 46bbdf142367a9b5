/*
 * Edits a self-introduction using the same layout as the remark editor, with its own title and
 * hint, and saves it through UserDetailVM.editIntroduce. initView builds the binding, prefills the
 * field from the injected selfIntroduction, opens the keyboard after a delay and wires the back,
 * counter and commit listeners. A commit hides the keyboard, shows the loading overlay and
 * subscribes. Success closes the page and posts the new text on EventBus, while the stored
 * disposable lets onDestroy cancel an unfinished save. Keyboard closing lives in an overridden
 * finish, so every path through finish hides it.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityEditRemarkBinding
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.OnError
import org.greenrobot.eventbus.EventBus
import io.reactivex.disposables.Disposable
@Route(path = "/oversea/edit_self_introduction")
class EditSelfIntroductionActivity : BaseAppActivity() {
    /**
     * Empty unless the route carries selfIntroductionInfo, because the injector keeps this value
     * when the extra is missing.
     */
    @Autowired(name = "selfIntroductionInfo")
    @JvmField
    var selfIntroduction: String = ""

    /**
     * Typed as the remark layout's binding because activity_edit_remark is reused here.
     */
    var binding: ActivityEditRemarkBinding? = null
    private var viewModel: UserDetailVM? = null
    private var disposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_remark)
        viewModel = ViewModelProvider(this).get(UserDetailVM::class.java)
        binding?.title?.text = resources.getString(com.jalmezo.nim.R.string.label_title_self_introduction)
        binding?.back?.setOnClickListener { finish() }
        // A non-empty introduction is prefilled with its length in the counter, so 45 characters
        // shows 45/200. An empty one shows only the hint.
        if (TextUtils.isEmpty(selfIntroduction)) {
            binding?.etContent?.hint = resources.getString(com.jalmezo.nim.R.string.label_enter_self_introduction)
        } else {
            binding?.etContent?.setText(selfIntroduction)
            val introductionLength = "${selfIntroduction.length}/200"
            binding?.tvContentNumber?.text = introductionLength
        }
        // After 500 ms the keyboard is opened and the cursor placed after any prefilled text, so
        // typing continues the existing introduction.
        binding?.etContent?.postDelayed({
            //自动显示输入法
            binding?.etContent?.let { KeyboardUtils.showSoftInput(it) }
            //将光标置于文字后最后一位
            val textLen = binding?.etContent?.text?.length ?: 0
            binding?.etContent?.setSelection(textLen)
        }, 500)
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // The counter follows each change, and no length cap is applied by this listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s?.length
                binding?.tvContentNumber?.text = "${len}/200"
            }
        })
        binding?.ivCommit?.setOnClickListener {
            // The text is trimmed before saving, so leading and trailing spaces are never stored
            // and a blank field is sent as an empty string.
            val introductionStr = binding?.etContent?.text.toString().trim()
            showLoading()
            editUserInfo(introductionStr)
        }
    }

    //保存简介
    fun editUserInfo(introductionStr: String) {
        // Unlike setRemark, only the text is passed, with no user id. The handle is stored so
        // onDestroy can dispose it.
        disposable = viewModel?.editIntroduce(introductionStr)?.subscribe(
            {
                hideLoading()
                // finish runs before the post but only schedules closing, so subscribers still get
                // the trimmed text.
                finish()
                EventBus.getDefault()
                    .post(EventCenter(EventConstant.SET_USET_SELF_INTRODUCTION, introductionStr))
            },
            OnError {
                hideLoading()
                it.show()
            })
    }

    /**
     * Hides the keyboard on every finish call, which covers both the back arrow and a successful
     * save.
     */
    override fun finish() {
        //关闭键盘
        binding?.etContent?.let { KeyboardUtils.hideSoftInput(it) }
        super.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.loadingView?.root?.clearAnimation()
        // Disposing stops a pending save from calling hideLoading or finish on a destroyed
        // activity.
        disposable?.dispose()
        viewModel = null
    }

    private fun showLoading() {
        binding?.etContent?.let { KeyboardUtils.hideSoftInput(it) }
        binding?.loadingView?.root?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingView?.root?.visibility = View.GONE
    }
}
