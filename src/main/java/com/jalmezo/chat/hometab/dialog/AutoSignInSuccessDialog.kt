/*
 * Shows a full-screen popup listing the rewards of an automatic sign-in, one row for each positive
 * amount of cards, diamonds or beans. onCreate binds the layout and initView fills it in. A tap
 * outside the inner panel or on the submit button dismisses it.
 */
package com.jalmezo.chat.hometab.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.databinding.DialogAutoSignInSuccessBinding
import com.jalmezo.commonmodule.entity.AutoSignInDialogEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R

/**
 *  自动签到成功信息弹窗
 */
class AutoSignInSuccessDialog(context: Context, var signInfo: AutoSignInDialogEntity) :
    FullScreenPopupView(context) {

    lateinit var mBinding: DialogAutoSignInSuccessBinding

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_auto_sign_in_success
    }

    /**
     * Lets the popup span the full screen width.
     */
    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth(Utils.getApp())

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)!!
        initView()
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        try {
            mBinding.flPopup.setOnClickListener {}
            mBinding.flRoot.setOnClickListener { dismiss() }
            mBinding.taskName.text = context.getString(R.string.all_icon_select) + " " + signInfo.taskName
            // Tracks the last row made visible, checked in card, diamond, bean order. At most that
            // one row is switched to horizontal.
            var lastLL: LinearLayout? = null

            if (signInfo.cardCount > 0) {
                mBinding.llCard.visibility = View.VISIBLE
                mBinding.tvCardNum.text = "+" + signInfo.cardCount
                lastLL = mBinding.llCard
            }
            if (signInfo.diamonds > 0) {
                mBinding.llDiamond.visibility = View.VISIBLE
                mBinding.tvDiamondNum.text = "+" + StringUtils.formatString(signInfo.diamonds)
                lastLL = mBinding.llDiamond
            }
            if (signInfo.beansCount > 0) {
                mBinding.llBean.visibility = View.VISIBLE
                mBinding.tvBeanNum.text = "+" + StringUtils.formatString(signInfo.beansCount)
                lastLL = mBinding.llBean
            }
            // When both cards and diamonds are shown, no row goes horizontal, even if beans are
            // shown too. Cards plus beans alone still make the bean row horizontal.
            if (signInfo.cardCount > 0 && signInfo.diamonds > 0) {
                lastLL = null
            }
            // The video card label appears only when the card row is the only row shown, e.g.
            // cardCount 2 with no diamonds or beans.
            if (lastLL == mBinding.llCard) {
                mBinding.tvVideoCard.visibility = View.VISIBLE
            }
            lastLL?.orientation = LinearLayout.HORIZONTAL

            mBinding.tvSubmit.setOnClickListener {
                dismiss()
            }
        } catch (e: Exception) {
        }
    }
}
