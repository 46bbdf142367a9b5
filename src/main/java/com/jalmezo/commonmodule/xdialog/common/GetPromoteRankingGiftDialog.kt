/*
 * Shows a centered popup telling the user that another user helped lift them to a new rank in an
 * activity, built from one PromoteRankingGiftEntity. onCreate binds the inflated layout and then
 * calls initView. initView switches the layout into its "got gift" state and fills in the avatar,
 * a clickable message naming the helper, the earned amount, the rank title and the gift tag image.
 * Tapping the helper's avatar or name posts the same MSG_SHOW_USER_HEAD event carrying the
 * helper's id, while the awesome button only closes the popup.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRushListGiftBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventLiveRoomEnter
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.xdialog.common.entity.PromoteRankingGiftEntity
import device.DeviceUtils2
import org.greenrobot.eventbus.EventBus

/**
 * description ：礼物
 */
class GetPromoteRankingGiftDialog(context: Context, giftEntity: PromoteRankingGiftEntity) : CenterPopupView(context) {

    /**
     * Null until onCreate binds popupImplView, so every access goes through safe calls.
     */
    var mBinding: DialogRushListGiftBinding? = null
    private lateinit var giftEntity: PromoteRankingGiftEntity

    init {
        this.giftEntity = giftEntity
    }
    /**
     * Both lists are indexed by activityType minus one and must stay the same length, because the
     * lookup below checks only typeBgResource's size before reading both.
     */
    val typeBgResource: ArrayList<Int> = ArrayList()
    val activityNameResource: ArrayList<Int> = ArrayList()

    private fun initView() {
        mBinding?.tvAwesome?.setOnClickListener { view -> onAwesomeClick(view) }
        mBinding?.let {
            it.tvOk.visibility = View.GONE
            it.tvNotNow.visibility = View.GONE
            it.clGiftInfo.visibility = View.GONE
            it.tvAwesome.visibility = View.VISIBLE
            it.clGetGift.visibility = View.VISIBLE
        }
        // Stays empty when there is no dynamicResource or neither frame URL is set; the animated
        // PAG frame wins over the static image only when the device reports PAG support.
        var avatarWrapUrl = ""
        val dynamicResource = giftEntity.dynamicResource
        if (dynamicResource != null) {
            if (!TextUtils.isEmpty(dynamicResource.userPicFramePagUrl) && DeviceUtils2.isPagSupported()) {
                //加载pag图
                avatarWrapUrl = dynamicResource.userPicFramePagUrl ?: ""
            } else if (!TextUtils.isEmpty(dynamicResource.userPicFrameUrl)) {
                avatarWrapUrl = StringUtils.getScaleImageUrl(
                    dynamicResource.userPicFrameUrl,
                    "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                )
            }
        }
        mBinding?.rlUserHead?.setUserInfo(
            giftEntity.fromUserPic,
            giftEntity.fromLev,
            giftEntity.fromSex,
            avatarWrapUrl
        )?.widthScale(48)?.show()
        mBinding?.rlUserHead?.setOnClickListener { view -> onHeadClick(view) }
        // The helper's name is shortened by substringUserName with a limit of 18 and formatted
        // together with the target rank and the activity name.
        val builder = SpannableString(
            Utils.getApp().resources.getString(
                R.string.label_promote_ranking_be_help_you,
                StringUtils.substringUserName(giftEntity.fromNickName, 18),
                giftEntity.toRankNo.toString(),
                giftEntity.activityName
            )
        )
        if (StringUtils.substringUserName(giftEntity.fromNickName, 18).isNotEmpty()) {
            // The click span covers characters 0 up to the shortened name's length, so it lines up
            // with the name only while the string resource puts the name first; it is skipped when
            // the shortened name is empty.
            builder.setSpan(
                SpanStringUtils.CustomClickSpan({
                    val eventLiveRoomEnter = EventLiveRoomEnter()
                    eventLiveRoomEnter.userid = giftEntity.from
                    EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, eventLiveRoomEnter))
                }),
                0,
                StringUtils.substringUserName(giftEntity.fromNickName, 18).length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        SpanStringUtils.replaceNickName(
            builder,
            StringUtils.substringUserName(giftEntity.fromNickName, 18),
            builder.toString(),
            R.color.color_9B44FD
        )
        // LinkMovementMethod lets the click span receive taps, and the transparent highlight color
        // keeps the tapped range from being tinted.
        mBinding?.tvGetGiftInfo?.movementMethod = LinkMovementMethod.getInstance()
        mBinding?.tvGetGiftInfo?.text = builder
        mBinding?.tvGetGiftInfo?.highlightColor =
            ContextCompat.getColor(Utils.getApp(), R.color.transparent)
        val string = Utils.getApp().resources.getString(
            R.string.label_promote_ranking_earn_bean,
            "[bean] " + StringUtils.formatString(giftEntity.earnIntegralTotal)
        )
        mBinding?.tvGetGiftEarned?.text =
            SpanStringUtils.makeBeanSpToSize(SpannableString(string), 16f)
        mBinding?.tvRushListTitle?.text = Utils.getApp().resources.getString(
            R.string.label_you_are_now,
            giftEntity.toRankNo
        )
        // activityType is 1-based: a value of 0 or below, or one larger than typeBgResource.size,
        // leaves the activity name view as laid out; for example, type 2 reads index 1 of both
        // lists.
        if (giftEntity.activityType > 0) {
            if (giftEntity.activityType <= typeBgResource.size) {
                mBinding?.tvActivityName?.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    typeBgResource[giftEntity.activityType - 1]
                )
                mBinding?.tvActivityName?.text = Utils.getApp().resources.getString(
                    activityNameResource[giftEntity.activityType - 1]
                )
            }
        }
        // Only impactRankType 1 picks the no_1 image; every other value, including 0, falls back
        // to the to_1 image.
        mBinding?.ivGiftTagPic?.setImageResource(
            if (giftEntity.impactRankType == 1) R.drawable.windows_rush_list_gift_pic_no_1
            else R.drawable.windows_rush_list_gift_pic_to_1
        )
    }

    private fun onAwesomeClick(view: View) {
        dismiss()
    }

    private fun onHeadClick(view: View) {
        val eventLiveRoomEnter = EventLiveRoomEnter()
        eventLiveRoomEnter.userid = giftEntity.from
        EventBus.getDefault().post(EventCenter(EventConstant.MSG_SHOW_USER_HEAD, eventLiveRoomEnter))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_rush_list_gift
    }

    /**
     * Leaves 48dp of total margin, so on a 1080px-wide screen at density 3 the popup is at most
     * 1080 - 144 = 936px wide.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(Utils.getApp(), 48f)
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()
    }
}
