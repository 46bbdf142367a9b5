/*
 * Runs a screen where the user sets a new password. The confirm button is enabled only once the
 * re-entered password passes a length check and matches the first field's length. A click runs
 * resetPassword, which checks both fields, rejects matches of a symbol pattern, and posts an MD5
 * of the password with the token. On success it posts a reset-success event on EventBus and
 * closes. The pending request is kept in disposable, so a new attempt or onDestroy disposes it.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.chat.databinding.ActivitySetPasswordLayoutBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.SecurityUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import drawable.BackgroundDrawableFactory
import java.util.regex.Pattern
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
@Route(path = "/oversea/profile_set_password")
class SetPasswordActivity : BaseAppActivity(), View.OnClickListener {
    /**
     * Holds the in-flight reset request; it is disposed before each new request and in onDestroy,
     * so an older request's result is dropped.
     */
    private var disposable: Disposable? = null
    private var binding: ActivitySetPasswordLayoutBinding? = null

    /**
     * Filled from the "token" intent extra by the ARouter injector and sent with the reset
     * request; it stays empty when no extra is given.
     */
    @JvmField
    var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_set_password_layout)
        initViews()
    }

    private fun initViews() {
        binding?.titleView?.initTitleView(
            true,
            { finish() },
            R.string.label_profile_change_password_title
        )
        initConfirmButton()
        // Only edits to the re-enter field recompute the button state, so changing the first field
        // afterwards leaves the button as it was.
        binding?.editReenterPassword?.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Enabled when the trimmed re-entered text has at least 6 characters and its
                    // untrimmed length equals the first field's length. For example, "abc123"
                    // against "abc124" enables it, and resetPassword compares the actual contents
                    // later.
                    binding?.tvConfirm?.isEnabled =
                        isPasswordLengthValid(s?.trim()?.length ?: 0) && s?.length == binding?.editEnterPassword?.length()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
        )
        binding?.tvConfirm?.setOnClickListener(this)
    }

    private fun initConfirmButton() {
        val background = BackgroundDrawableFactory.instance
            .createSelector()
        binding?.tvConfirm?.background = background
        // Starts disabled until the watcher sees a valid re-entered password.
        binding?.tvConfirm?.isEnabled = false
    }

    /**
     * Valid from 6 characters up, so a length of 6 gives true and 5 gives false.
     */
    fun isPasswordLengthValid(length : Int) : Boolean{
        return length > 5
    }

    fun resetPassword() {
        // Drops any earlier request so only the latest attempt's result is handled.
        disposable?.dispose()
        val enterPassword: String? = binding?.editEnterPassword?.text.toString()
        val rePassword: String? = binding?.editReenterPassword?.text.toString()
        // An empty password or one over 16 characters returns silently, with no toast.
        if (TextUtils.isEmpty(enterPassword) || enterPassword!!.length > 16) return
        if (TextUtils.isEmpty(rePassword) || rePassword != enterPassword) {
            ToastUtils.showCenterTost(resources.getString(R.string.toast_password_not_same))
            return
        }

        // Reject passwords that contain emoji or other symbol characters
        val pattern: Pattern =
                Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", Pattern.CASE_INSENSITIVE or Pattern.UNICODE_CASE)
        // find() rejects the password if any part of it matches, not only when the whole string
        // does.
        val matsh = pattern.matcher(enterPassword)
        if (matsh.find()) {
            ToastUtils.showCenterTost(resources.getString(R.string.toast_password_not_emoji))
            return
        }

        // The loading dialog shown here is dismissed in both the success and error handlers.
        CustomDialog.instance
            .showLoading(this)
        disposable =
            RxHttp.postEncryptJson("/userEdit/resetPasswordNew")
                .add("passwordEncr", SecurityUtil.MD5(enterPassword))
                .add("token", token)
                .toObservableResponse(String::class.java)
                .compose(RxUtils.applyIoMainSchedulers())
                .subscribe(
                    {
                        CustomDialog.instance
                            .dismissLoading()
                        // RESET_PASSWORD_SUCCESS is posted on the default EventBus before the
                        // screen closes.
                        EventBus.getDefault()
                            .post(EventCenter<Any>(EventConstant.RESET_PASSWORD_SUCCESS))
                        finish()
                    },
                    OnError { error ->
                        error.show()
                        CustomDialog.instance
                            .dismissLoading()
                    }
                )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // A click on any other view does nothing.
            R.id.tv_confirm -> {
                try {
                    resetPassword()
                } catch (e : NumberFormatException) {}
            }
        }
    }

    override fun onDestroy() {
        // Disposing here stops the subscriber from calling finish() or dismissing the dialog after
        // the activity is gone.
        disposable?.dispose()
        disposable = null
        super.onDestroy()
    }
}
