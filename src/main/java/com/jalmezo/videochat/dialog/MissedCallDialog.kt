/*
 * A dialog about a missed call that shows the caller's name, the start time and a circular avatar,
 * taken from an EventMissedCall passed in the fragment arguments. Tapping the avatar opens the
 * caller's profile, and cancel only dismisses. Confirm dismisses and opens a chat with a UserInfo
 * built from the event. Whenever the view is destroyed, the dialog posts a confirmation of the
 * missed call to the server and ignores the result.
 */
package com.jalmezo.videochat.dialog

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventMissedCall
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog
import com.jalmezo.videochat.R

import com.bumptech.glide.request.RequestOptions

import rxhttp.wrapper.param.RxHttp

import com.alibaba.android.arouter.launcher.ARouter

class MissedCallDialog : BaseDialog() {

    companion object {
        @JvmStatic
        fun newInstance(missedCall: EventMissedCall): MissedCallDialog {
            val args = Bundle()
            args.putSerializable("data", missedCall)
            val dialog = MissedCallDialog()
            dialog.arguments = args
            return dialog
        }

        /**
         * Puts the caller's id under "key_userid" in a bundle passed as "KEY_BUNDLE", and the
         * dialog stays open.
         */
        private fun openUserProfile(data: EventMissedCall, view: View) {
            val bundle = Bundle()
            bundle.putLong("key_userid", data.from)
            ARouter.getInstance().build("/oversea/userinfo").withBundle("KEY_BUNDLE", bundle).navigation()
        }

        private fun onCancelClicked(dialog: MissedCallDialog, view: View) {
            dialog.dismiss()

        }

        private fun onConfirmClicked(dialog: MissedCallDialog, data: EventMissedCall, view: View) {
            dialog.dismiss()
            // 开启聊天
            val userInfo = UserInfo().apply {
                userId = data.from
                name = data.name
                userPic = data.userpic
                dynamicResource = data.dynamicResource
            }
            ARouter.getInstance().build("/oversea/chat").withParcelable("otherUserInfo", userInfo).navigation()
        }
    }

    override fun getDimAmount(): Float {
        return 0.5f
    }

    override fun getLayoutRes(): Int {
        return R.layout.video_chat_missed_call
    }

    override fun bindView(v: View) {
        // The cast assumes newInstance built the arguments; if "data" is missing, the cast throws.
        val data = arguments?.getSerializable("data") as EventMissedCall
        v.findViewById<TextView>(R.id.time).text = data.startTime
        v.findViewById<TextView>(R.id.name).text = data.name
        // thumbnail(0.1f) shows a copy at a tenth of the size while the full image loads.
        Glide.with(this)
            .asBitmap()
            .load(data.userpic)
            .apply(RequestOptions.circleCropTransform())
            .thumbnail(0.1f)
            .into(v.findViewById<ImageView>(R.id.image))
        v.findViewById<View>(R.id.image).setOnClickListener { openUserProfile(data, it) }
        v.findViewById<TextView>(R.id.cancel).setOnClickListener { onCancelClicked(this, it) }
        // A sex value of 1 picks the "him" label, and any other value picks "her".
        v.findViewById<TextView>(R.id.confirm).text = if (data.sex == 1) getString(R.string.contact_him) else getString(R.string.contact_her)
        v.findViewById<TextView>(R.id.confirm).setOnClickListener { onConfirmClicked(this, data, it) }
    }

    /**
     * Runs on every teardown, so closing by cancel, confirm or any other way still sends the
     * confirmation. Both subscribe callbacks are empty, so the response and any error are dropped.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        RxHttp.postEncryptJson("/videoChat/confirmMissedCall")
            .toObservableResponse(String::class.java)
            .subscribe({ }, { })
    }
}
