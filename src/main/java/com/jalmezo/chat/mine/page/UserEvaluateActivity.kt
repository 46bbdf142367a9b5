/*
 * Shows the screen that follows a call: the other user's avatar, flag and name, follow and message
 * buttons, and rows for call duration and earnings. The layout is bound in onCreate and then
 * filled by initView from the fields read from intent extras. loadData then fetches the other
 * user's profile, and bindListener wires the back and submit buttons. The backLiveType value picks
 * the title, the submit label, and which EventBus event, if any, is posted before the screen
 * finishes. It decides this the same way for the system back key and the on-screen back button.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityUserVideoEvaluateBinding
import com.jalmezo.chat.databinding.ItemUserEvaluateEarnBinding
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.entity.UserInfo
import com.jalmezo.commonmodule.eventbus.EventAutoStartBrodcas
import com.jalmezo.commonmodule.eventbus.EventAutoStartFastMatch
import com.jalmezo.commonmodule.eventbus.EventAvEarnExtendInfo
import com.jalmezo.commonmodule.eventbus.EventAvPayExtendInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ResourceUtils
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import com.jalmezo.videochat.control.FastMatchController
import router.RouterHelper
import org.greenrobot.eventbus.EventBus
import rxhttp.wrapper.param.RxHttp

/**

 * 描    述:用户评价

 */
@Route(path = "/oversea/user_evaluate_page")
class UserEvaluateActivity : BaseAppActivity() {

    /**
     * Sent as the touserid parameter of the profile request.
     */
    @Autowired(name = "toUserId")
    @JvmField
    var toUserId: Long? = 0

    @Autowired(name = "opid")
    @JvmField
    var opId: Long? = 0

    /**
     * When set, initView shows a single call-duration row. An earnInfo with an extend replaces
     * that row.
     */
    @Autowired(name = "eventPayEntity")
    @JvmField
    var payInfo: EventAvPayExtendInfo? = null

    /**
     * Its extend supplies the earnings rows, the submit label for types 0 and 2, and the
     * fast-match event data. Its sid is passed when following.
     */
    @Autowired(name = "eventEarnEntity")
    @JvmField
    var earnInfo: EventAvEarnExtendInfo? = null

    /**
     * Values 5 and 11 always share behaviour, and 12 has its own branch. Values 0 and 2 are
     * special only in initView and handleSubmit. Null and any other value fall to the else
     * branches.
     */
    @Autowired(name = "isBackLive")
    @JvmField
    var backLiveType: Int?=0

    var binding: ActivityUserVideoEvaluateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate, so it is already false while the base class's onCreate
        // runs.
        immersiveStatusBar = false
        super.onCreate(savedInstanceState)
        // The binding must exist before initView and the listeners run. Every view access goes
        // through binding?., so a null binding turns them into no-ops.
        binding = DataBindingUtil.setContentView<ActivityUserVideoEvaluateBinding>(this, R.layout.activity_user_video_evaluate)
        initView()
        loadData()
        bindListener()
    }

    private fun initView() {
        // The view auto-sizes its text using only these three sizes in dip, taking the largest
        // that fits.
        binding?.tvMessage?.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(10, 12, 14),
                TypedValue.COMPLEX_UNIT_DIP)
        binding?.tvFellow?.setAutoSizeTextTypeUniformWithPresetSizes(
                intArrayOf(10, 12, 14),
                TypedValue.COMPLEX_UNIT_DIP)


        // Example: 12 shows the title line with the match texts. Types 0 and 2 hide the title and
        // pick the submit label from earnInfo.
        when (backLiveType) {
            5, 11 -> {
                binding?.tvBackToLive?.visibility = View.VISIBLE
                binding?.tvBackToLive?.setText(R.string.label_random_match_user_evaluate_go_live_title)
                binding?.btnSubmit?.text = resources.getString(R.string.label_random_match_user_evaluate_go_live)
            }
            12 -> {
                binding?.tvBackToLive?.visibility = View.VISIBLE
                binding?.tvBackToLive?.setText(R.string.label_random_match_user_evaluate_go_match_title)
                binding?.btnSubmit?.text = resources.getString(R.string.label_random_match_user_evaluate_go_match)
            }
            0, 2 -> {
                // This is true only when earnInfo, its extend and initType == 1 are all present. A
                // null earnInfo gives the plain evaluate label.
                var initType = (earnInfo?.extend?.initType == 1)
                if (initType) {
                    binding?.tvBackToLive?.visibility = View.GONE
                    binding?.btnSubmit?.text = resources.getString(R.string.label_random_match_user_evaluate_go_live_earn_more)
                } else {
                    binding?.tvBackToLive?.visibility = View.GONE
                    binding?.btnSubmit?.text = resources.getString(R.string.label_random_match_user_evaluate)
                }
            }

            else -> {
                binding?.tvBackToLive?.visibility = View.GONE
                binding?.btnSubmit?.text = resources.getString(R.string.label_random_match_user_evaluate)
            }
        }

        //通话时长
        val callDuration = Utils.getApp().resources.getString(R.string.label_random_match_call_duration)


        payInfo?.let {
            // Clearing first leaves exactly one duration row from payInfo.
            binding?.llEarnContent?.removeAllViews()

            //通话时长
            val duration = TimeUtil.formatSeconds1(it.validTime) + if (it.overlayTime > 0) Utils.getApp().resources.getString(R.string.label_valid_duration) else ""
            val spDuration = SpannableString(duration)

            binding?.llEarnContent?.addView(createEarnView(callDuration, spDuration))

        }

        earnInfo?.let {
            // If earnInfo exists but its extend is null, nothing is added and any payInfo row
            // stays.
            earnInfo?.extend?.let {
                binding?.llEarnContent?.removeAllViews()

                //通话时长
                val duration = TimeUtil.formatSeconds1(it.validTime) + if (it.overlayTime > 0) Utils.getApp().resources.getString(R.string.label_valid_duration) else ""
                binding?.llEarnContent?.addView(createEarnView(callDuration, SpannableString(duration), large = true))

                //获得收益
                val totalEarn = it.give_integer + it.recharge_integer + it.gift_recharge_integer + it.gift_give_integer
                if (totalEarn > 0) {
                    val text = Utils.getApp().resources.getString(R.string.label_total_earnings)
                    // Every amount row prefixes the formatted number with the "[bean]" marker and
                    // passes it through makeBeanSpToSize at size 14f.
                    val desc = SpannableString("[bean]" + StringUtils.formatString(totalEarn))
                    // The total row stays bold and colours only the amount. The rows below it are
                    // non-bold, with title and amount both grey.
                    binding?.llEarnContent?.addView(createEarnView(text, SpanStringUtils.makeBeanSpToSize(desc, 14f), earnColor = ContextCompat.getColor(Utils.getApp(), R.color.color_FF840B)))
                }

                //通话收益
                if (it.give_integer > 0) {
                    val text = Utils.getApp().resources.getString(R.string.label_random_match_earn_call)
                    val desc = SpannableString("[bean]" + StringUtils.formatString(it.give_integer))
                    binding?.llEarnContent?.addView(createEarnView(text, SpanStringUtils.makeBeanSpToSize(desc, 14f), titleColor = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA), bold = false))
                }

                //通话分成
                if (it.recharge_integer > 0) {
                    val text = Utils.getApp().resources.getString(R.string.label_normal_match_earn_call)
                    val desc = SpannableString("[bean]" + StringUtils.formatString(it.recharge_integer))
                    binding?.llEarnContent?.addView(createEarnView(text, SpanStringUtils.makeBeanSpToSize(desc, 14f), titleColor = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA), bold = false))
                }

                //礼物收益
                val totalGift = it.gift_recharge_integer + it.gift_give_integer
                if (totalGift > 0) {
                    val text = Utils.getApp().resources.getString(R.string.label_random_match_earn_gift)
                    val desc = SpannableString("[bean]" + StringUtils.formatString(totalGift))
                    binding?.llEarnContent?.addView(createEarnView(text, SpanStringUtils.makeBeanSpToSize(desc, 14f), titleColor = ContextCompat.getColor(Utils.getApp(), R.color.color_A19CAA), bold = false))
                }
            }
        }

    }

    /**
     * Builds one label/value row for llEarnContent. It inflates with no parent, so width
     * match_parent and height wrap_content are set explicitly. The divider line is 20dp tall when
     * large and 12dp otherwise. bold sets the typeface of both texts.
     */
    fun createEarnView(title: String, earn: SpannableString, titleColor: Int? = null, large: Boolean = false, earnColor: Int? = null, bold: Boolean = true): View {
        val view = LayoutInflater.from(Utils.getApp()).inflate(R.layout.item_user_evaluate_earn, null, false)
        val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        view.layoutParams = layoutParams
        with(ItemUserEvaluateEarnBinding.bind(view)) {
            tvTitle.text = title
            tvTitle.paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            tvEarn.paint.typeface = if (bold) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            line.layoutParams.height = ScreenUtils.dp2px(if (large) 20f else 12f)
            // titleColor colours both texts. The earnColor block runs afterwards, so it overrides
            // only the amount. Keep this order.
            titleColor?.let {
                tvTitle.setTextColor(it)
                tvEarn.setTextColor(it)
            }
            earnColor?.let {
                tvEarn.setTextColor(it)
            }
            tvEarn.text = earn
        }
        return view
    }

    /**
     * super is not called, so the activity closes only through the finish calls in handleBack.
     */
    override fun onBackPressed() {
        handleBack()
    }

    private fun loadData() {
        getToUserInfo()
    }

    private fun getToUserInfo() {
        // Runs the request on the io scheduler and delivers the result on the main thread. A
        // failure is only printed, so the header stays at its layout defaults and the follow and
        // message buttons get no listener.
        RxHttp.postEncryptJson("/userHome/getViewHomeInfo")
                .add("touserid", toUserId)
                .toObservableResponse(UserHomePageEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ userHomePageEntity: UserHomePageEntity ->
                    binding?.civUserHead?.run {
                        // The URL gets a resize to fit 300×300, with the sex-based default head as
                        // placeholder. The flag below fits 100×100.
                        val scaleUrl = StringUtils.getScaleImageUrl(userHomePageEntity.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                        CMGlideUtils.loadImg(scaleUrl, this, ResourceUtils.getDefaultHead(userHomePageEntity.sex), 0, null, 1)
                    }
                    ImageUtil.getInstance().loadImage(Utils.getApp(), StringUtils.getScaleImageUrl(userHomePageEntity.countryFlagUrl, "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"), binding?.ivCountryFlag, R.drawable.live_nav_icon_unknow)

                    binding?.tvUserName?.text = userHomePageEntity.name
                    //关注
                    binding?.tvFellow?.isEnabled = userHomePageEntity.isfocus == 0
                    binding?.ivFellow?.isEnabled = userHomePageEntity.isfocus == 0
                    binding?.ivFollowBg?.isEnabled = userHomePageEntity.isfocus == 0
                    binding?.tvFellow?.text = getString(if (userHomePageEntity.isfocus == 0) R.string.label_follow else R.string.label_focus_success)
                    binding?.ivFollowBg?.setOnClickListener(OnMultiClickListener { _ ->
                        FastMatchController.getInstance().addFollow(userHomePageEntity.userid, 5, earnInfo?.sid ?: 0) {
                            EventBus.getDefault().post(EventCenter(EventConstant.REFRESH_MOMENT_FOLLOW_STATUS, userHomePageEntity.userid))
                            binding?.ivFollowBg?.isEnabled = false
                            binding?.tvFellow?.isEnabled = false
                            binding?.ivFellow?.isEnabled = false
                            binding?.tvFellow?.text = getString(R.string.label_focus_success)
                            ToastUtils.showShort(R.string.label_focus_success)
                        }

                    })

                    //私信
                    binding?.ivMessageBg?.setOnClickListener(OnMultiClickListener { _ ->
                        FastMatchController.getInstance().checkSendMessage(userHomePageEntity.userid, success = {
                            val userViewInfo = UserInfo()
                            userViewInfo.userId = userHomePageEntity.userid
                            userViewInfo.sex = userHomePageEntity.sex
                            userViewInfo.name = userHomePageEntity.name
                            userViewInfo.setIsFollow(userHomePageEntity.isfocus)
                            userViewInfo.userPic = userHomePageEntity.userPic
                            userViewInfo.dynamicResource = userHomePageEntity.dynamicResource
                            RouterHelper.getInstance().build("/oversea/chat")
                            .withParcelable("otherUserInfo", userViewInfo)
                            .withParcelable("contactPersonInfoBean", null)
                            .navigation()
                        }, onError = {
                            if (it.errorCode == 2187) {
                                // Error code 2187 posts this event with the user id instead of
                                // showing the error. Other errors call show().
                                EventBus.getDefault().post(EventCenter(EventConstant.SEND_MY_GREETING_WORDS_MESSAGE_TO_SINGLE, userHomePageEntity.userid))
                            } else {
                                it.show()
                            }
                        })
                    })

                }, { throwable: Throwable ->
                    throwable.printStackTrace()
                })
    }

    private fun bindListener() {
        binding?.let {
            // Both buttons use OnMultiClickListener, the same wrapper as the follow and message
            // buttons.
            it.back.setOnClickListener(OnMultiClickListener { handleBack() })
            it.btnSubmit.setOnClickListener(OnMultiClickListener { handleSubmit() })
        }
    }

    /**
     * Example: type 12 with a null earnInfo gives a null showBackLivePopup, which is not 0, so the
     * fast-match event is still posted with sid 0 and endCode 0.
     */
    private fun handleBack() {
        when (backLiveType) {
            5, 11 -> {
                // Types 5 and 11 post EventAutoStartBrodcas(0) before finishing.
                EventBus.getDefault().post(EventAutoStartBrodcas(0))
                finish()
            }

            12 -> {
                if (earnInfo?.extend?.showBackLivePopup == 0) {
                    finish()
                } else {
                    // The arguments are waitBizCode (possibly null), the sid or 0, false, the
                    // endCode or 0, and 12.
                    EventBus.getDefault().post(EventAutoStartFastMatch(
                            earnInfo?.extend?.waitBizCode,
                            earnInfo?.sid ?: 0,
                            false,
                            earnInfo?.extend?.endCode ?: 0, 12))
                    finish()
                }
            }

            else -> {
                // This includes types 0 and 2, which have no special back handling.
                finish()
            }
        }
    }

    /**
     * Mirrors handleBack for types 5, 11 and 12. The difference is that every branch that finishes
     * without posting an event first calls checkShowLiveGuide when the current user is not male.
     */
    private fun handleSubmit() {
        when (backLiveType) {
            5, 11 -> {
                EventBus.getDefault().post(EventAutoStartBrodcas(0))
                finish()
            }

            0, 2 -> {
                if (earnInfo?.extend?.initType == 1) {
                    // initType 1 posts EventAutoStartBrodcas(2) and skips the live-guide check.
                    EventBus.getDefault().post(EventAutoStartBrodcas(2))
                    finish()
                } else {
                    if (!User.get().isMale) {
                        HttpCommonWrapper.checkShowLiveGuide()
                    }
                    finish()
                }
            }

            12 -> {
                // A popup flag of exactly 0 skips the event. A null flag takes the else branch and
                // posts it.
                if (earnInfo?.extend?.showBackLivePopup == 0) {
                    if (!User.get().isMale) {
                        HttpCommonWrapper.checkShowLiveGuide()
                    }
                    finish()
                } else {
                    EventBus.getDefault().post(EventAutoStartFastMatch(
                            earnInfo?.extend?.waitBizCode,
                            earnInfo?.sid ?: 0,
                            false,
                            earnInfo?.extend?.endCode ?: 0, 12))
                    finish()
                }
            }

            else -> {
                // Null or unlisted types end here: the live-guide check runs for users who are not
                // male, then the screen finishes.
                if (!User.get().isMale) {
                    HttpCommonWrapper.checkShowLiveGuide()
                }
                finish()
            }
        }
    }
}
