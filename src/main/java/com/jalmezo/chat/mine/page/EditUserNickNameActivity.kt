/*
 * Lets the current user change their nickname. initView binds the layout, fills the field with the
 * stored name and adds a text watcher. The watcher keeps the character counter current and enables
 * the submit button only while isAcceptableNickName passes. Submitting hides the keyboard, shows
 * the loading overlay and calls editNickName on the view model. On success the new name is cached
 * locally and the screen closes; on error the overlay is hidden and the error is shown. The
 * request is kept in disposable so onDestroy can cancel it.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.KeyboardUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ActivityEditRemarkBinding
import com.jalmezo.chat.mine.vm.UserDetailVM
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.widget.editText.NoSpaceInputFilter

import io.reactivex.disposables.Disposable
@Route(path = "/oversea/editUserNickPage")
class EditUserNickNameActivity : BaseAppActivity() {
    private var binding: ActivityEditRemarkBinding? = null
    var viewModel: UserDetailVM? = null
    var disposable: Disposable? = null

    private fun hideLoading() {
        binding?.loadingView?.let {
            it.root.visibility = View.GONE
        }
    }

    private fun showLoading() {
        binding?.etContent?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        binding?.loadingView?.root?.visibility = View.VISIBLE
    }

    /**
     * A name passes only if it differs from the stored name and is 3 to 20 characters long. Null
     * counts as length 0, so it fails. For example, "Al" fails at length 2, and an unchanged
     * 8-character name fails the equality test.
     */
    fun isAcceptableNickName(name:CharSequence?):Boolean {
        return !TextUtils.equals(
            User.get().getMe().getName(),
            name
        ) && (name?.length ?: 0) in 3..20
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.loadingView?.root?.clearAnimation()
        // Disposing the pending request keeps its success callback from writing the name or
        // calling finish after the screen is gone.
        disposable?.dispose()
        binding?.etContent?.let {
            KeyboardUtils.hideSoftInput(it)
        }
        viewModel = null
    }

    fun submitNickName(nickName: String) {
        disposable = viewModel?.editNickName(nickName)?.subscribe({
            hideLoading()
            // The locally cached user is updated only after the server call succeeds, so an error
            // leaves the old name in place.
            User.get().getMe().name = nickName
            finish()

        }, OnError { error: ErrorInfo ->
            hideLoading()
            error.show()
        })
    }

    fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_edit_remark)
        viewModel = ViewModelProvider(this)[UserDetailVM::class.java]
        binding?.title?.text = resources.getString(com.jalmezo.nim.R.string.label_nick_name)
        // The 20-character filter matches the upper bound in isAcceptableNickName, so the field
        // can never hold a name that is too long.
        binding?.etContent?.filters =
            arrayOf(InputFilter.LengthFilter(20), NoSpaceInputFilter())
        if (TextUtils.isEmpty(User.get().getMe().name)) {
            binding?.etContent?.hint = resources.getString(com.jalmezo.nim.R.string.label_enter_nickname)
        } else {
            binding?.etContent?.setText(User.get().getMe().name)
            // The counter is clamped because the stored name may be longer than the filter allows.
            // A 25-character name is cut to 20 in the field and shown as "20/20".
            binding?.tvContentNumber
                ?.text = "${
                kotlin.math.min(
                    User.get().getMe().name.length,
                    20
                )
            }/20"
            // Here the check is given the stored name itself, so the equality test always fails
            // and the button starts dimmed and disabled until the text is edited.
            binding?.ivCommit?.alpha = if (isAcceptableNickName(User.get().getMe().name)) {
                1f
            } else {
                0.5f
            }
            binding?.ivCommit?.isEnabled = isAcceptableNickName(
                User.get().getMe().name
            )
        }
        // After 500 ms the keyboard opens and the cursor moves to the end of any prefilled text. A
        // null text places it at 0.
        binding?.etContent?.postDelayed({
            binding?.etContent?.let {
                KeyboardUtils.showSoftInput(it)
            }
            binding?.etContent?.setSelection(binding?.etContent?.text?.length ?: 0)
        }, 500)
        binding?.back?.setOnClickListener {
            finish()
        }
        binding?.etContent?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // This shows the raw length of the field text. The length filter keeps it at or
                // below 20.
                binding?.tvContentNumber?.text = "${p0?.length}/20"
                binding?.ivCommit?.alpha = if (isAcceptableNickName(p0)) {
                    1f
                } else {
                    0.5f
                }
                binding?.ivCommit?.isEnabled = isAcceptableNickName(p0)
            }

            override fun afterTextChanged(p0: Editable?) {

            }

        })
        binding?.ivCommit?.setOnClickListener {
            // Newlines are removed and surrounding whitespace is trimmed. The submitted and cached
            // value is this cleaned string, not the raw field text.
            with(binding?.etContent?.text.toString().replace("\n","").trim()) {
                showLoading()
                submitNickName(this)
            }
        }
    }

    /**
     * Returns null until initView has run.
     */
    fun getBinding(): ActivityEditRemarkBinding? = binding
}
