/*
 * Builds a full-screen popup that lists the rewards in a TaskRewardEntity as a row of tiles, one
 * tile per non-empty reward field. onCreate binds the layout and calls initView, which wires the
 * dismiss taps and inflates each tile in a fixed order: card, energy, beans, packet gift, backpack
 * item, coupon, then the recharge note. When a card reward goes to a male user, a match button
 * replaces the plain confirm button. Its tap chains checkMaleFastMatch, then acceptResult or
 * handleCheckError, and may end in a permission request and FastMatchManager.startMatch. The one
 * Disposable field holds that request so onDestroy can cancel it.
 */
package com.jalmezo.chat.task.dialog

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

import org.greenrobot.eventbus.EventBus

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.databinding.DialogReceiveTaskRewardSuccessBinding
import com.jalmezo.chat.databinding.ItemTaskRewardTypeBinding
import com.jalmezo.chat.fastmatch.DialogAlertRandomMatchActivity
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.commonmodule.entity.TaskRewardEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventFastMatchBanned
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import com.jalmezo.videochat.entity.MatchStartCheckEntity
import com.jalmezo.videochat.utils.FastMatchManager
import rxhttp.wrapper.param.RxHttp
import androidx.fragment.app.FragmentActivity

class TaskRewardReceiveSuccessDialog(context: Context,
                                     var taskRewardEntity:
                                     TaskRewardEntity) : FullScreenPopupView(context) {
    /**
     * Assigned in onCreate; any use before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding : DialogReceiveTaskRewardSuccessBinding
    /**
     * Holds the latest fast-match check subscription; each new check overwrites it.
     */
    private var disposable: Disposable? = null

    override fun getMaxWidth(): Int {
        // Lets the popup use the full screen width instead of a narrower maximum.
        return ScreenUtils.getScreenWidth(context)
    }

    override fun getImplLayoutId(): Int{
        return R.layout.dialog_receive_task_reward_success;
    }

    override fun onCreate() {
        super.onCreate()
        // The non-null assertion throws if the popup layout is not a data binding layout, so the
        // layout and binding class must stay in step.
        mBinding = DataBindingUtil.bind(popupImplView)!!
        initView()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancels any pending fast-match check so its callbacks don't run after the popup is
        // destroyed.
        disposable?.dispose()
    }

    private fun onPopupClick(view: View) {
    }

    private fun initView() {

        // Giving flPopup its own listener makes it clickable, so a tap on it is handled there and
        // does nothing, while a tap on flRoot dismisses the popup.
        mBinding.flPopup.setOnClickListener{ onPopupClick(it)}
        mBinding.flRoot.setOnClickListener{
            dismiss()
        }
        mBinding.tvAwesome.setOnClickListener{
            dismiss()
        }

        // Clears the reward row before tiles are added so its contents come only from this entity.
        mBinding.llRewardContent.removeAllViews()
        if(taskRewardEntity.cardNum != 0){
            // Only male users get the match button, and only when the reward includes cards; it
            // takes the place of tvAwesome.
            if(User.get().isMale){
                mBinding.llRandomMatchBtn.apply {
                    clMatch.visibility = View.VISIBLE
                    mBinding.tvAwesome.visibility = View.GONE
                }
                // The click starts the server check and dismisses the popup at once; the result is
                // handled in acceptResult or handleCheckError.
                mBinding.llRandomMatchBtn.clMatch.setOnClickListener(OnMultiClickListener{
                    onMaleFastMatchClick()
                    dismiss()
                })
            }

            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null)
            val bindCard = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            // Width 0 with weight 1, repeated for every tile, splits llRewardContent's width
            // equally among the tiles when the row is horizontal.
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F;
            currentIdentityView.layoutParams = params;
            bindCard.ivRewardPic.setImageResource(R.drawable.ic_sign_card)
            // INVISIBLE keeps the tag's space, so this tile keeps the same height as tiles that
            // show a tag.
            bindCard.llRewardTag.visibility = View.INVISIBLE
            bindCard.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            bindCard.tvRewardNum.text = "x" + taskRewardEntity.cardNum
            mBinding.llRewardContent.addView(currentIdentityView)
        }

        if(taskRewardEntity.energy != 0L){
            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null)
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F;
            currentIdentityView.layoutParams = params;
            val bindMsg = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            bindMsg.llRewardTag.visibility = View.INVISIBLE
            bindMsg.ivRewardPic.setImageResource(R.drawable.all_icon_general_diamond)
            bindMsg.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            // Energy and beans get a "+" prefix and pass through StringUtils.formatString, while
            // cards use an unformatted "x" count.
            bindMsg.tvRewardNum.text = "+" + StringUtils.formatString(taskRewardEntity.energy)

            mBinding.llRewardContent.addView(currentIdentityView)
        }

        if(taskRewardEntity.beanNum != 0L){
            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null )
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F
            currentIdentityView.layoutParams = params
            val itemRewardTypeBinding = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            itemRewardTypeBinding.llRewardTag.visibility = View.INVISIBLE
            itemRewardTypeBinding.ivRewardPic.setImageResource(R.drawable.all_icon_general_bean)
            itemRewardTypeBinding.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            itemRewardTypeBinding.tvRewardNum.text = "+" + StringUtils.formatString(taskRewardEntity.beanNum)

            mBinding.llRewardContent.addView(currentIdentityView)
        }

        if(taskRewardEntity.packetGiftId != 0L){
            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null)
            val bindPkg = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F
            currentIdentityView.layoutParams = params
            // Loads the gift picture from giftUrl through getScaleImageUrl, showing
            // gift_pic_default as the placeholder.
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                    StringUtils.getScaleImageUrl(taskRewardEntity.giftUrl, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    bindPkg.ivRewardPic, R.drawable.gift_pic_default)
            bindPkg.llRewardTag.visibility = View.VISIBLE
            // Moves the tag 50dp sideways, and uses -50dp under right-to-left layouts so it sits
            // on the mirrored side.
            bindPkg.llRewardTag.translationX = ScreenUtils.dp2px(Utils.getApp(), if (LanguageUtil.isNeedRtl()) -50f else 50f).toFloat()
            bindPkg.tvGiftTag.text = Utils.getApp().resources.getString(R.string.label_free_gift)
            bindPkg.ivRewardTag.setImageResource(R.drawable.task_reward_ic_gift_tag)
            bindPkg.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            // A count of zero or less leaves the number blank instead of showing "x0".
            bindPkg.tvRewardNum.text = if(taskRewardEntity.packetGiftCount > 0) "x" + taskRewardEntity.packetGiftCount else ""
            mBinding.llRewardContent.addView(currentIdentityView)
        }

        if(taskRewardEntity.backpackReward != null){
            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null)
            val bindPkg = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F
            currentIdentityView.layoutParams = params
            bindPkg.llRewardTag.visibility = View.VISIBLE
            bindPkg.llRewardTag.translationX = ScreenUtils.dp2px(Utils.getApp(), if (LanguageUtil.isNeedRtl()) -50F else 50F).toFloat()
            // The tag text comes from the server's toolTypeName rather than a fixed string
            // resource.
            bindPkg.tvGiftTag.text = taskRewardEntity.backpackReward?.toolTypeName
            bindPkg.ivRewardTag.setImageResource(R.drawable.task_reward_ic_backpack_tag)
            // Tool type 1 is drawn through headFrameReward around the user's own picture; every
            // other type shows the tool picture in ivRewardPic.
            if(taskRewardEntity.backpackReward != null && taskRewardEntity.backpackReward?.toolType == 1){
                bindPkg.headFrameReward.visibility = View.VISIBLE
                bindPkg.ivRewardPic.visibility = View.GONE
                // The head frame is only shown when a picture or an svg is available
                if(!TextUtils.isEmpty(taskRewardEntity.backpackReward?.toolPic) || !TextUtils.isEmpty(taskRewardEntity.backpackReward?.toolSvg)){
                    // Prefers toolPic, scaled through getScaleImageUrl, and falls back to toolSvg
                    // only when toolPic is empty.
                    val headFrame = if(!TextUtils.isEmpty(taskRewardEntity.backpackReward?.toolPic)){
                        StringUtils.getScaleImageUrl(taskRewardEntity.backpackReward?.toolPic, "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100")
                    }else{
                        taskRewardEntity.backpackReward?.toolSvg
                    }

                    // Draws the frame around the current user's picture, with the level hidden,
                    // and scales the width by 76.
                    bindPkg.headFrameReward.setUserInfo(User.get().me.userPic, User.get().me.vlevel, User.get().me.getSex(), headFrame).hideUserLevelInfo().widthScale(76).show()
                }
            }else{
                bindPkg.headFrameReward.visibility = View.GONE
                bindPkg.ivRewardPic.visibility = View.VISIBLE
                // Non-frame items load toolPic with gift_pic_default as the placeholder.
                ImageUtil.getInstance().loadImage(Utils.getApp(),
                        StringUtils.getScaleImageUrl(taskRewardEntity.backpackReward?.toolPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                        bindPkg.ivRewardPic, R.drawable.gift_pic_default)
            }

            bindPkg.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
            // Timed items, with validHours above 0, get color_B5AEC0; count-based items get
            // color_9B44FD.
            bindPkg.tvRewardNum.setTextColor(ContextCompat.getColor(Utils.getApp(),
                    if( (taskRewardEntity.backpackReward?.validHours ?: 0) > 0) R.color.color_B5AEC0
                    else R.color.color_9B44FD))
            // Hours turn into whole days by integer division: 72 gives "3" plus the days label, 30
            // gives "1", and 12 gives "0". With no hours, a positive count shows as "x5"; if both
            // are zero or missing, the text is blank.
            bindPkg.tvRewardNum.text = if((taskRewardEntity.backpackReward?.validHours ?: 0) > 0) ((taskRewardEntity.backpackReward?.validHours ?: 0) / 24).toString() + " "+ Utils.getApp().resources.getString(R.string.label_days) else if((taskRewardEntity.backpackReward?.count ?: 0) > 0) "x" + (taskRewardEntity.backpackReward?.count ?: 0) else ""
            mBinding.llRewardContent.addView(currentIdentityView)
        }

        if(taskRewardEntity.couponNum != 0){
            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null )
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F;
            currentIdentityView.layoutParams = params;
            val bindCoupon = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            // GONE, unlike the INVISIBLE used elsewhere, removes the tag's space from this tile
            // altogether.
            bindCoupon.llRewardTag.visibility = View.GONE
            bindCoupon.ivRewardPic.setImageResource(R.drawable.task_reward_coupons_bg)
            bindCoupon.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 30f)
            bindCoupon.tvRewardNum.text = "+" + taskRewardEntity.couponNum
            bindCoupon.tvCouponsProportion.visibility = View.VISIBLE
            // The rebate is moved two decimal places and truncated: 0.15 gives "+15%", and 0.125
            // gives "+12%".
            bindCoupon.tvCouponsProportion.text = "+" + taskRewardEntity.rebate.toBigDecimal().movePointRight(2).toInt() + "%"
            mBinding.llRewardContent.addView(currentIdentityView)
        }

        // The recharge note is a text-only tile; it also hides tvYouGot, since this tile is not a
        // reward amount.
        if(taskRewardEntity.rechargeSuccess == 1){
            mBinding.tvYouGot.visibility = View.GONE
            val currentIdentityView =
                    LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_task_reward_type, null )
            val bindRecharge = ItemTaskRewardTypeBinding.bind(currentIdentityView)
            val params =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT)
            params.weight =
                    1.0F
            currentIdentityView.layoutParams = params
            bindRecharge.ivRewardPic.visibility = View.GONE
            bindRecharge.tvRewardNum.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            bindRecharge.tvRewardNum.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_443956))
            bindRecharge.tvRewardNum.text = Utils.getApp().getString(R.string.label_recharge_monthly_success_tip)
            mBinding.llRewardContent.addView(currentIdentityView)
        }

    }


    private fun onMaleFastMatchClick(){
        checkMaleFastMatch()
    }

    private fun checkMaleFastMatch() {
        // Posts an encrypted JSON request to the quick-pair check endpoint and delivers the result
        // or error on the main thread, where the dialogs and activities are launched.
        disposable = RxHttp.postEncryptJson("/quickPair/checkQuickPair")
                .toObservableResponse(MatchStartCheckEntity::class.java)
                .observeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    acceptResult(it)
                }, OnError { errorInfo: ErrorInfo ->
                    handleCheckError(errorInfo)
                })
    }

    private fun acceptResult(it: MatchStartCheckEntity) {
        // A banned user gets no match. The server's text and button label, with null turned into
        // an empty string, are posted on the EventBus for a subscriber to show.
        if (it.isBaned) {
            val msg = it.text ?: ""
            val button = it.button ?: ""
            EventBus.getDefault().post(EventFastMatchBanned(msg, button))
        } else {
            // A warning shows its dialog but does not stop the match from going ahead below.
            if (it.isWarn) {
                val text = it.text ?: ""
                AppDialogManage.showFemaleFastMatchForbiddenDialog(text)
            }

            // The permission request needs a FragmentActivity; if the top activity is missing or
            // of another type, the match is dropped without notice.
            val activity = ActivityUtils.getTopActivity() as? FragmentActivity
                    ?: return

            // Only onGranted is overridden, so matching starts only when the video-chat
            // permissions are granted.
            CMPermissionUtils.requestVideoChatPermissionsWithReport(activity,
                    1, object : PermissionCallback {
                override fun onGranted() {
                    FastMatchManager.getInstance().startMatch()
                }
            })
        }


    }


    private fun handleCheckError(errorInfo: ErrorInfo?) {
        // A null errorInfo falls through to else, where the safe call does nothing.
        when (errorInfo?.errorCode) {
            // This error code opens DialogAlertRandomMatchActivity instead of showing the error.
            2219 -> {
                DialogAlertRandomMatchActivity.launch()
            }

            2223 -> {
                // This error code opens the shared alert activity in mode 7, with the no-face
                // message under "key_msg".
                val bundle = Bundle()
                bundle.putString("key_msg",
                        resources.getString(R.string.dialog_no_face_tip_msg))
                DialogAlertCommActivity.start(7, bundle)
            }

            else -> {
                // Every other error uses ErrorInfo's own show.
                errorInfo?.show()
            }
        }
    }


}
