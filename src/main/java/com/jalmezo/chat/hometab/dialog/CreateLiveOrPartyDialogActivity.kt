/*
 * Shows a full-width, bottom-animated chooser with live, party and, for non-male users, fast match
 * entries. Live and party post a room-type event on the EventBus and close at once. Fast match
 * first asks FastMatchController for a quick-pair check, and the callback decides between posting
 * a banned event and opening the match screen. onCreate must set mBinding before initView and
 * bindClickListeners run, because both read it.
 */
package com.jalmezo.chat.hometab.dialog

import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.ScreenUtils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogHomeSelectActionBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFastMatchBanned
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.videochat.FemaleFastMatchActivity
import com.jalmezo.videochat.control.FastMatchController

import org.greenrobot.eventbus.EventBus
class CreateLiveOrPartyDialogActivity : BaseAppActivity() {

    /**
     * Assigned only in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: DialogHomeSelectActionBinding

    private fun initView() {
        // The root spans the whole window, so a tap outside llContent closes the chooser.
        mBinding.rootView.setOnClickListener { finish() }
        val window = window
        val params = window.attributes
        // The edited attributes only take effect once they are assigned back to window.attributes
        // below.
        params.width = ScreenUtils.getScreenWidth()
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // Slides the content panel up from the bottom over 300 ms.
        AnimatorUtil.showBottomInAnimator(mBinding.llContent, 300)
        mBinding.llFastMatch.visibility = if (User.get().isMale) View.GONE else View.VISIBLE
    }

    private fun bindClickListeners() {
        // Event 2335 carries the chosen room type: 2 for live, 1 for party
        mBinding.llLive.setOnClickListener(OnMultiClickListener {
            EventBus.getDefault().post(EventCenter<Int>(EventConstant.CHECK_CREATE_LIVE_AND_ROOM, 2))
            finish()
        })
        mBinding.llParty.setOnClickListener(OnMultiClickListener {
            EventBus.getDefault().post(EventCenter<Int>(EventConstant.CHECK_CREATE_LIVE_AND_ROOM, 1))
            finish()
        })
        // This click does not call finish; the chooser closes only from the success callback, so
        // it stays open on error.
        mBinding.llFastMatch.setOnClickListener(OnMultiClickListener {
            checkFastMatch()
        })
    }

    private fun checkFastMatch() {
        FastMatchController.getInstance().checkQuickPair({ data ->
            if (data.isBaned) {
                // When banned, no match screen opens; null text or button are sent as empty
                // strings.
                EventBus.getDefault().post(EventFastMatchBanned(data.text ?: "", data.button ?: ""))

            } else if (data.isWarn) {
                // A warning opens the match screen with the server text and button, so it can show
                // them.
                FemaleFastMatchActivity.start(currentActivity, null, 0L, data.text, data.button)
            } else {
                FemaleFastMatchActivity.start(currentActivity)
            }
            // Runs after every success branch, whichever screen or event was chosen.
            finish()
        }, { e ->
            // 2223: no face detected, show the face tip dialog
            if (e.errorCode == 2223) {
                val bundle = Bundle()
                bundle.putString("key_msg", resources.getString(R.string.dialog_no_face_tip_msg))
                DialogAlertCommActivity.start(7, bundle)
            } else {
                // Any other error is shown, and the chooser stays open so the user can retry.
                e.show()
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_home_select_action)
        initView()
        bindClickListeners()
    }
}
