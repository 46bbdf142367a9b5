package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.SpannableString
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogVideoCallSureBinding
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils

/**
 * Confirm popup for calling toUserInfo at their chat price. onResult runs only after confirming,
 * once dismiss completes.
 */
class VideoChatCallSureDialog(context: Context, val toUserInfo: UserInfo, val onResult: () -> Unit) : CenterPopupView(context) {

    var mBinding: DialogVideoCallSureBinding? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_video_call_sure
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        mBinding?.civUserPic?.setUserInfo(toUserInfo.userPic, toUserInfo.vlevel, toUserInfo.sex, toUserInfo.userPicFrameUrl)?.widthScale(90)?.show()
        // Sex 1 selects the male wording. Every other value uses the female wording. The formatted
        // price is wrapped in the diamond span.
        mBinding?.tvSureContent?.text = SpanStringUtils.makeDiamondsSp(
            SpannableString(resources.getString(if (toUserInfo.sex == 1) R.string.label_chat_price_sure_male else R.string.label_chat_price_sure_female, StringUtils.formatString(toUserInfo.chatPrice.toLong()))))
        // Cancel closes without calling onResult.
        mBinding?.cancel?.setOnClickListener {
            dismiss()
        }
        mBinding?.llVideoCallContent?.setOnClickListener(OnMultiClickListener {
            dismissWith {
                onResult()
            }
        })
    }

}
