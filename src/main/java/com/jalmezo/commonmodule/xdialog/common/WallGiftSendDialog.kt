/*
 * Shows a centered popup for sending a gift on a wall, in one of two modes chosen by whether
 * namingUserInfo has a nonzero userid. With no naming user, it shows a layout built from the
 * current user's own data. Otherwise it shows the naming user (masked when the gift is anonymous),
 * the gift count, and a title that may include how many gifts to send. Both modes load the gift
 * image and energy and fetch the receiver's profile in the background. The send button either just
 * closes the popup or passes a SendGiftParam to onResult.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogWallGiftNamingLayoutBinding
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.entity.honorwall.NamingUserInfo
import com.jalmezo.commonmodule.entity.honorwall.SendGiftParam
import com.jalmezo.commonmodule.entity.honorwall.WallGiftInfo
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import device.DeviceUtils2
import drawable.BackgroundDrawableFactory
import com.alibaba.android.arouter.launcher.ARouter
import navigation.UserProfileNavigator
import io.reactivex.disposables.Disposable

class WallGiftSendDialog(context: Context, val rankType:Int, val toUserId:Long, private val wallGiftInfo: WallGiftInfo, private val namingUserInfo: NamingUserInfo?, val onResult:((param: SendGiftParam) -> Unit)) : CenterPopupView(context),
    View.OnClickListener {

    private var binding: DialogWallGiftNamingLayoutBinding? = null
    /**
     * Stays 1 unless there is a naming user other than the current user, in which case onCreate
     * recomputes it before any send.
     */
    private var sendCount = 1
    /**
     * Never changed in this class; it is passed unchanged as the last SendGiftParam argument.
     */
    private var sourceType = 13
    /**
     * Kept so that the user-info request can be disposed in onDetachedFromWindow.
     */
    private  var userInfoSubscription: Disposable? = null
    private var userName:String? = null

    override fun getImplLayoutId(): Int {
       return R.layout.dialog_wall_gift_naming_layout
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        binding?.giftCount?.background = BackgroundDrawableFactory.panelBackground()
        binding?.bottomLayout?.background = BackgroundDrawableFactory.panelBackground()
        // The request starts before the views are filled; its result reaches the screen only in
        // the no-naming-user mode (see bindUserName).
        getUserInfo()
        // A null namingUserInfo, a null userid and a zero userid all count as having no naming
        // user.
        if ((namingUserInfo?.userid?:0L) == 0L) {
            binding?.let {
                it.giftCount.visibility = View.GONE
                it.namingInfoLayout.visibility = View.GONE
                it.toNamingLayout.visibility = View.VISIBLE
                it.toNamingLayout.background = BackgroundDrawableFactory.namingLayoutBackground()
                bindSenderView()
                it.dialogTitle.text = context.getString(if (User.get().isCurrentUser(toUserId)) R.string.label_ask_friend_to_help_light_up else R.string.label_lit_up_one_click)
            }
        } else {
            // A giftCount of zero or less leaves the count label at its layout default.
            if (wallGiftInfo.giftCount > 0){
                binding?.giftCount?.visibility = View.VISIBLE
                binding?.giftCount?.text = "\u00d7${wallGiftInfo.giftCount}"
            }
            namingUserInfo?.let {
                if (it.userid == User.get().me.userId){
                    binding?.dialogTitle?.text = context.getString(R.string.label_send_to_defend)
                }else {
                    // The naming user's giftCount plus one minus selfGiftCount; for example,
                    // giftCount 5 and selfGiftCount 2 give 4, which also fills the title's format
                    // argument.
                    sendCount = (it.giftCount + 1 - it.selfGiftCount)
                    binding?.dialogTitle?.text = if (User.get().isCurrentUser(toUserId)) context.resources.getString(R.string.label_ask_friends_to_name_the_gift) else context.resources.getString(R.string.label_send_to_name, sendCount)
                }

                // Only an isAnonymous value of exactly 1 hides the naming user's picture and name.
                if (wallGiftInfo.isAnonymous==1){
                    binding?.namingUserHead?.setUserInfo(R.drawable.ic_head_anonymous, 0, it.sex, "")
                        ?.widthScale(106)?.show()
                    binding?.namingUserName?.text = "****"
                }else{
                    // The animated frame URL is used only when it is non-empty and the device
                    // supports it; otherwise the static frame URL is used.
                    val frameUrl = if(!TextUtils.isEmpty(it.userPicFramePagUrl) && DeviceUtils2.isPagSupported()) it.userPicFramePagUrl else it.userPicFrameUrl
                    binding?.namingUserHead?.setUserInfo(it.userpic, it.userLev, it.sex, frameUrl)
                        ?.widthScale(106)?.show()
                    binding?.namingUserName?.text = it.name
                }
            }
            // These listeners are set only in this branch, so the profile and rank taps in onClick
            // can only happen when a naming user is present.
            binding?.namingUserHead?.setOnClickListener(this)
            binding?.namingUserName?.setOnClickListener(this)
            binding?.giftImage?.setOnClickListener(this)
            binding?.giftInfoLayout?.setOnClickListener(this)
        }
        ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(wallGiftInfo.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding?.giftImage,R.drawable.gift_empty_pic)
        binding?.giftEnergy?.text = StringUtils.formatString(wallGiftInfo.giftEnergy)

        if (User.get().isCurrentUser(toUserId)) {
            binding?.sendGift?.background = BackgroundDrawableFactory.sendButtonBackground()
            binding?.sendGift?.text = context.resources.getString(R.string.label_naming_gift_got_it)
        } else {
            binding?.sendGift?.background = BackgroundDrawableFactory.sendButtonBackground()
            binding?.sendGift?.text = context.resources.getString(R.string.label_naming_gift_send)
        }
        val me = User.get().me
        binding?.myHeadView?.setUserInfo(me.userPic, me.vlevel, me.sex, me.userPicFrameUrl)
            ?.widthScale(40)?.show()
        binding?.sendGift?.setOnClickListener(this)

    }

    fun bindSenderView(){
        val me = User.get().me
        binding?.lightSendUserName?.text = me.name
        binding?.lightHeadView?.setUserInfo(me.userPic, me.vlevel, me.sex, me.userPicFrameUrl)
            ?.widthScale(44)?.show()
        ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(wallGiftInfo.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), binding?.lightGiftImage,R.drawable.gift_empty_pic)
        ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(me.userPic, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding?.lightUserHeadCircle,-1)
    }

    private fun getUserInfo(){
        userInfoSubscription = HttpCommonWrapper.getUserInfo(toUserId).compose(RxUtils.applyIoMainSchedulers())
            .subscribe({ bindUserName(it) }, { _ -> })
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.sendGift -> {
                // A true result from isDoubleClick(500) drops this tap.
                if (DoubleClickUtil.isDoubleClick(500)) return
                // When the receiver is the current user, the button only closes the dialog and
                // onResult is never called.
                if (User.get().isCurrentUser(toUserId)) {
                    dismiss()
                    return
                }
                // onResult runs before dismiss, so the caller gets the parameters while the dialog
                // is still showing.
                val param = SendGiftParam(wallGiftInfo,toUserId, sendCount,wallGiftInfo.giftEnergy,sourceType)
                onResult.invoke(param)
                dismiss()
            }
            R.id.namingUserName,R.id.namingUserHead -> {
                if (wallGiftInfo.isAnonymous==1)return
                // The !! holds because these views get listeners only when namingUserInfo has a
                // nonzero userid.
                UserProfileNavigator.openUserProfile(namingUserInfo?.userid!!, namingUserInfo.sex)
            }
            R.id.giftImage,R.id.giftInfoLayout -> {
                // Maps rankType to the rank screen's type: 1 gives 2, 2 gives 3, and any other
                // value, for example 0 or 5, gives 4.
                val type = when(rankType){
                    1 -> 2
                    2 -> 3
                    else -> 4
                }
                ARouter.getInstance().build("/oversea/receive_gift_single_rank")
                    .withLong("recUserId", toUserId)
                    .withInt("rankType", type)
                    .withLong("giftId",wallGiftInfo.giftId)
                    .withString("giftName",wallGiftInfo.giftName)
                    .withInt("type",0)
                    .navigation()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing the pending request keeps bindUserName from running after the popup is gone.
        userInfoSubscription?.dispose()
    }

    private fun bindUserName(userInfo: UserInfo){
        userName = userInfo.name
        // In the naming-user mode, the fetched name is stored but not displayed.
        if ((namingUserInfo?.userid?:0L)==0L)binding?.lightToUserName?.text = userName
    }
}
