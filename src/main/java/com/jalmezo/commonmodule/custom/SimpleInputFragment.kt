/*
 * A bottom-anchored input dialog that prefills an EditText with the string given to newInstance,
 * opens the keyboard and hands the confirmed text to a DiamondPacketReporter. onCreate reads that
 * string into sign, and it is used only by the prefill step that initView schedules 200 ms later.
 * initView also wires the confirm and clear buttons and shows the clear button only while there is
 * text. Call setListener before the user confirms, because confirm does nothing while no listener
 * is set.
 */
package com.jalmezo.commonmodule.custom

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import callback.DiamondPacketReporter
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogSimpleInputFragmentLayoutBinding
import com.jalmezo.commonmodule.util.InputMethodUtil
import com.jalmezo.commonmodule.util.view.ViewUtil
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.util.ScreenUtils
import density.DensityUtil
import drawable.BackgroundDrawableFactory

class SimpleInputFragment : BaseDataBindingDialog<DialogSimpleInputFragmentLayoutBinding>(), View.OnClickListener {

    /**
     * Null until setListener is called; while it is null, tapping confirm neither reports anything
     * nor closes the dialog.
     */
    private var listener: DiamondPacketReporter? = null
    /**
     * Empty when the argument key is missing, and null only when the fragment has no arguments at
     * all.
     */
    private var sign: String? = null


    companion object {
        fun newInstance(content: String): SimpleInputFragment {
            val simpleInputFragment = SimpleInputFragment()
            val bundle = Bundle()
            // This key must match the one read back in onCreate.
            bundle.putString("key_send_custom_gift_sign", content)
            simpleInputFragment.arguments = bundle
            return simpleInputFragment
        }
    }

    override fun getLayoutRes(): Int = R.layout.dialog_simple_input_fragment_layout

    override fun initView() {
        mBinding.shapeView.background = BackgroundDrawableFactory.createBackground()
        mBinding.confirmSign.apply {
            // Makes the confirm button's touch area 10 dp larger than the view itself.
            ViewUtil.expandTouchArea(this, DensityUtil.dpToPx(Utils.getApp(), 10f))
            setOnClickListener(this@SimpleInputFragment)
        }

        mBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // A null editable leaves the clear button's visibility as it was.
                editable?.let {
                    mBinding.clear.visibility = if (it.isNotEmpty()) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        })

        mBinding.clear.setOnClickListener(this)
        ViewUtil.expandTouchArea(mBinding.clear, DensityUtil.dpToPx(Utils.getApp(), 8f))

        // Focus, prefill and keyboard all happen 200 ms after initView, on the main looper.
        Handler(Looper.getMainLooper()).postDelayed({
            showInputAndKeyboard()
        }, 200)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.confirmSign -> {
                listener?.let {
                    val s: String = mBinding.editText.text.toString()
                    // Blank input keeps the dialog open and is not reported; any other text is
                    // reported and then the dialog is dismissed.
                    if (!TextUtils.isEmpty(s)) {
                        it.onInputResult(s)
                        dismissAllowingStateLoss()
                    }
                }
            }
            R.id.clear -> {
                mBinding.editText.setText("")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            sign = this.getString("key_send_custom_gift_sign", "")
        }
    }

    override fun getGravity(): Int = Gravity.BOTTOM

    fun setListener(listener: DiamondPacketReporter) {
        this.listener = listener
    }


    private fun showInputAndKeyboard() {
        mBinding.editText.isFocusableInTouchMode = true
        mBinding.editText.requestFocus()
        // Prefill at most 14 characters of the sign
        sign?.run {
            // For example, a 20-character sign is cut to its first 14 characters with the cursor
            // at 14, while a 5-character sign is set whole with the cursor at 5.
            if (length <= 14) {
                mBinding.editText.setText(sign)
                mBinding.editText.setSelection(length)
            } else {
                mBinding.editText.setText(this.substring(0, 14))
                mBinding.editText.setSelection(14)
            }

        }
        InputMethodUtil.showKeyboard(mBinding.editText)
    }
}
