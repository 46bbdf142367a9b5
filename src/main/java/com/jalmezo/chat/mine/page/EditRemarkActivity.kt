/*
 * Shows a one-field editor prefilled with a remark for the user given by toUserId, and saves the
 * text through UserDetailVM.setRemark. On success it closes and posts the new text on EventBus.
 * Route extras are written into the two annotated fields by the matching ISyringe class. initView
 * builds the binding and wires the back, text-counter and commit listeners. The commit path hides
 * the keyboard, shows the loading overlay and keeps the subscription in disposable so onDestroy
 * can cancel it.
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
//设置备注
@Route(path = "/oversea/edit_remark_page")
class EditRemarkActivity : BaseAppActivity() {

    /**
     * Stays 0 when the route carries no toUserId extra, because the injector passes the current
     * value as the default.
     */
    @Autowired(name = "toUserId")
    @JvmField
    var toUserId: Long =
        0 //@JvmField 注解就是用来方便java的数据通过属性名直接调用的

    @Autowired(name = "toUserRemark")
    @JvmField
    var userRemark: String = ""

    /**
     * Null until initView runs, so every access goes through safe calls.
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
        binding?.title?.text = resources.getString(com.jalmezo.nim.R.string.label_user_details_remarks)
        // When a remark exists it is prefilled and the counter starts at its length, so a
        // 12-character remark shows 12/200. An empty remark leaves the field blank with only the
        // hint, and the counter keeps whatever the layout sets.
        if (TextUtils.isEmpty(userRemark)){
            binding?.etContent?.hint = resources.getString(com.jalmezo.nim.R.string.label_user_details_remark)
        }else{
            binding?.etContent?.setText(userRemark)
            val remarkLen = "${userRemark.length}/200"
            binding?.tvContentNumber?.text = remarkLen
        }
        // After 500 ms this opens the keyboard and puts the cursor after the text present at that
        // moment, so a prefilled remark is added to rather than typed over.
        binding?.etContent?.postDelayed({
            //自动显示输入法
            binding?.etContent?.let { KeyboardUtils.showSoftInput(it) }
            //将光标置于文字后最后一位
            val textLen = binding?.etContent?.text?.length ?: 0
            binding?.etContent?.setSelection(textLen)
        }, 500)
        binding?.back?.setOnClickListener { finish() }
        binding?.etContent?.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Recounts on every edit. The 200 is only displayed text here, and no cap is applied
            // in this listener.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s?.length
                binding?.tvContentNumber?.text = "${len}/200"
            }
        })
        binding?.ivCommit?.setOnClickListener {
            // Whitespace at both ends is dropped before saving, so "  ab " is sent as "ab" and a
            // blank field is sent as an empty string.
            val remarkStr = binding?.etContent?.text.toString().trim()
            showLoading()
            setUserRemark(remarkStr)
        }
    }
    //保存备注
    fun setUserRemark(remarkStr: String) {
        // The handle is kept so onDestroy can dispose it and stop the callbacks from touching a
        // destroyed activity.
        disposable = viewModel?.setRemark(remarkStr,toUserId)?.subscribe(
            {
                hideLoading()
                finish()
                //通过事件发送新的备注
                EventBus.getDefault().post(EventCenter(EventConstant.SET_USER_REMARK_SUCCESS,remarkStr))
            },
            OnError {
                // The overlay is removed and the page stays open with the typed text, so the user
                // can try again.
                hideLoading()
                it.show()
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.loadingView?.root?.clearAnimation()
        disposable?.dispose()
        // The keyboard is hidden here rather than in finish, so it is closed however the activity
        // goes away.
        binding?.etContent?.let { KeyboardUtils.hideSoftInput(it) }
        viewModel = null
    }

    private fun showLoading() {
        // The keyboard is closed before the overlay is shown so that it does not hide the overlay.
        binding?.etContent?.let { KeyboardUtils.hideSoftInput(it) }
        binding?.loadingView?.root?.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        binding?.loadingView?.root?.visibility = View.GONE
    }
}
