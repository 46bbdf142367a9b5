package com.jalmezo.chat.singleLive

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import callback.PkInviteCallback
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogLivePkInviteBinding
import com.jalmezo.chat.singleLive.vm.LivePkVM
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.dialog.base.fragment.DialogConfig
import com.jalmezo.commonmodule.widget.dialog.base.fragment.NewBaseBindingDialogFragment

/**
 * A host's invitation to a single PK: shows the inviter; accepting answers with the invitation's
 * pkId through the room page's LivePkVM.invitePk, refusing only closes the dialog.
 */
class LivePKInviteDialog : NewBaseBindingDialogFragment<DialogLivePkInviteBinding>() {

    override val dialogConfig: DialogConfig = DialogConfig.centerDialog().apply {
        canceledOnTouchOutside = false
        widthPercentage = 0.8f
    }

    private var callBack: PkInviteCallback? = null

    override fun getLayoutResId(): Int = R.layout.dialog_live_pk_invite

    fun setCallBack(callBack: PkInviteCallback?) {
        this.callBack = callBack
    }

    override fun initView() {
        val args = requireArguments()
        val root = dataBinding.root
        CMGlideUtils.loadImg(args.getString(KEY_PIC), root.findViewById<ImageView>(R.id.iv_pk_invite_pic))
        root.findViewById<TextView>(R.id.tv_pk_invite_title).text =
            getString(R.string.s_invites_you_to_pk, args.getString(KEY_NAME) ?: "")
        root.findViewById<TextView>(R.id.tv_pk_invite_refuse).setOnClickListener {
            callBack?.onOneMoreBtnEnable(true)
            dismiss()
        }
        root.findViewById<TextView>(R.id.tv_pk_invite_accept).setOnClickListener {
            // The room page's view model, so the answer outlives this dialog.
            ViewModelProvider(requireParentFragment()).get(LivePkVM::class.java)
                .invitePk(args.getString(KEY_BIZ_CODE), args.getLong(KEY_PK_ID), args.getLong(KEY_FROM))
            callBack?.onOneMoreBtnEnable(false)
            dismiss()
        }
    }

    override fun initData() {}

    companion object {
        private const val KEY_BIZ_CODE = "bizCode"
        private const val KEY_FROM = "from"
        private const val KEY_NAME = "fromUsername"
        private const val KEY_PIC = "fromUserPic"
        private const val KEY_PK_ID = "pkId"

        fun create(bizCode: String?, from: Long, fromUsername: String?, fromUserPic: String?, pkId: Long) =
            LivePKInviteDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_BIZ_CODE, bizCode)
                    putLong(KEY_FROM, from)
                    putString(KEY_NAME, fromUsername)
                    putString(KEY_PIC, fromUserPic)
                    putLong(KEY_PK_ID, pkId)
                }
            }
    }
}
