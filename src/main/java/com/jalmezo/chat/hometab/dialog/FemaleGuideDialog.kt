/*
 * Shows a centered popup that steers a female user toward starting a live broadcast, with content
 * chosen by a status integer and her earnings. onCreate reads the status from shared preferences,
 * binds the layout and then calls initView, so the status is set before any view is filled.
 * initView picks the image and text, starts a repeating pulse on the go-live button and wires its
 * click. The click requests live permissions from the top activity. On grant the popup closes and
 * then opens either face verification or the live flow. The animator is kept in a field so
 * onDestroy can cancel it.
 */
package com.jalmezo.chat.hometab.dialog

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.chat.databinding.DialogFemaleUserGuideBinding
import com.jalmezo.commonmodule.dialogActivity.FaceVerificationGuideDialog
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import navigation.UserProfileNavigator

class FemaleGuideDialog(context: Context) : CenterPopupView(context){

    /**
     * Null until onCreate binds the popup view, so every view access goes through a safe call.
     */
    var mBinding: DialogFemaleUserGuideBinding? = null
    /**
     * The value 2 selects the face-verification branch both when the views are built and when
     * permission is granted; any other value, including the -2 default, takes the earnings or
     * hidden-text path.
     */
    var womanPopUpWindowStatus = 0
    /**
     * Kept so onDestroy can stop the animation, since each scale animator repeats 9999 times and
     * would otherwise keep running after the popup closes.
     */
    private var pulseAnimator: AnimatorSet? = null

    override fun getImplLayoutId(): Int {
        return com.jalmezo.chat.R.layout.dialog_female_user_guide
    }

    override fun onCreate() {
        super.onCreate()

        // When the key is absent the result is -2, which never matches the face-verification
        // branch.
        womanPopUpWindowStatus = SPUtils.getInstance()
            .getInt("LiveOrFastDialogStatus", -2)
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        pulseAnimator?.cancel()
        pulseAnimator = null
        mBinding?.btnGoLive?.clearAnimation()
    }

    override fun getMaxWidth(): Int {
        // Lets the centered popup grow to the full screen width.
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        mBinding?.apply {
            ivImageTip.setImageResource(
                if (womanPopUpWindowStatus == 2)
                    R.drawable.windows_female_guide_face_pic
                else
                    R.drawable.windows_female_guide_top_pic
            )
            startPulseAnimation(btnGoLive)
            // The branches are checked in order, so status 2 wins even when the user has earnings;
            // the earnings text appears only otherwise.
            when{
                womanPopUpWindowStatus == 2 ->{
                    tvUserStatus.visibility = View.VISIBLE
                    tvTitle.text = Utils.getApp().getString(R.string.label_female_guide_face_title)
                    val originGuildPresent: String = Utils.getApp().getResources().getString(R.string.label_female_guide_face_tip)
                    val spannableStringBuilder = SpannableString(originGuildPresent)
                    tvUserStatus.text = SpanStringUtils.makeVerifiedSp(spannableStringBuilder)
                }
                // Zero or negative earnings fall through to the branch that hides the status line.
                User.get().me.integralEarn>0->{
                    tvUserStatus.visibility = View.VISIBLE
                    val beans= StringUtils.formatString(User.get().me.integralEarn)
                    val originGuildPresent = Utils.getApp().getString(R.string.label_female_earn_beans_now,beans)
                    val spannableStringBuilder = SpannableString(originGuildPresent)
                    val spannableStringBuilderTemp = SpanStringUtils.makeBeanSpToSize(spannableStringBuilder, 16.0f)
                    // The amount is searched for in the text returned by makeBeanSpToSize, so the
                    // span offsets refer to that result; for example, if beans were "1200" and
                    // found at offset 5, the colour covers offsets 5 to 9.
                    val indexStart: Int = spannableStringBuilderTemp.indexOf(beans)
                    val indexEnd: Int = indexStart+beans.length
                    // If the amount is not found, indexOf gives -1 and no colour span is added,
                    // which avoids an out-of-range span.
                    if (indexStart >= 0) {
                        val color = ContextCompat.getColor(Utils.getApp(), R.color.color_FF840B)
                        // With INCLUSIVE_EXCLUSIVE, text later inserted at the start of the range
                        // takes the colour and text inserted at its end does not.
                        spannableStringBuilderTemp.setSpan(ForegroundColorSpan(color),indexStart,indexEnd,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                    }
                    tvUserStatus.text = spannableStringBuilderTemp
                }else->{
                    tvUserStatus.visibility = View.GONE
                }
            }

           btnGoLive.setOnClickListener(OnMultiClickListener {
               requestPermissionAndGoLive()
           })

        }
    }



    /**
     * 请求开播权限
     */
    fun requestPermissionAndGoLive() {
        // If the top activity is missing or is not a FragmentActivity, nothing is requested and
        // the popup stays open.
        val activity = ActivityUtils.getTopActivity() as? FragmentActivity
        activity?.let {
            CMPermissionUtils.requestLivePermissions(it, object : PermissionCallback {
                override fun onGranted() {
                    //获取权限成功 后续操作

                    if(womanPopUpWindowStatus == 2){
                        // dismissWith runs the block once the popup has finished dismissing, so
                        // the next screen opens after this popup is gone.
                        dismissWith {
                            openLiveRoomVerification()
                        }

                    } else {
                        dismissWith {
                            openPopularPage()
                        }

                    }

                }

                // On denial the popup just closes and no navigation happens.
                override fun onDenied(permissions: List<String>) {
                    dismiss()
                }

                override fun onNeverAskAgain(permissions: List<String>): Boolean {
                    //权限失败
                    dismiss()
                    return false
                }

                private fun openPopularPage() {
                    // Both grant paths post the same deep-link event before their own next step.
                    EventBus.getDefault().post(EventFcm(FcmMessageEntity("chamet://popularListPage")))
                    UserProfileNavigator.startLive(2)
                }

                private fun openLiveRoomVerification() {
                    EventBus.getDefault().post(EventFcm(FcmMessageEntity("chamet://popularListPage")))
                    // The verification dialog is shown on whichever activity is on top at this
                    // moment, tagged with "liveRoom".
                    FaceVerificationGuideDialog.showDialog(ActivityUtils.getTopActivity(), "liveRoom")
                }
            })
        }
    }

    /**
     * 脉冲动画
     */
    fun startPulseAnimation(view: View) {
        // Each cycle scales the button from 1.0 up to 1.2 and back to 1.0 on both axes.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 1.0f, 1.2f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 1.0f, 1.2f, 1.0f)
        scaleX.setRepeatCount(9999)
        scaleY.setRepeatCount(9999)
        val scaleDown = AnimatorSet()
        scaleDown.play(scaleX).with(scaleY)
        // The set's duration applies to both child animators, so each 1.0 to 1.2 to 1.0 cycle
        // takes 1000 ms.
        scaleDown.duration = 1000
        scaleDown.interpolator = LinearInterpolator()
        scaleDown.start()
        pulseAnimator = scaleDown
    }

}
