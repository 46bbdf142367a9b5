/*
 * Fills a row of user profile chips (sex and age, rank, VIP level, official mark, badge, family
 * group, country, two languages and area) from a UserHomePageEntity, inside a layout this view
 * inflates for itself. setUserInfo is the main entry point: each section is shown or hidden by
 * checking its source field, and the country, language and area chips get click handlers that open
 * a label room list. isBlackTheme and hideLevelView only restyle or hide views that are already
 * bound. setUserInfo hides the line and PK tags, so showLineFlag or showPkLabel must be called
 * after it for a tag to stay visible. The only state kept between calls is the family-name layout
 * listener, which each setUserInfo call replaces.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemUserLabelLayoutBinding
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.commonmodule.xdialog.CustomDialog
import navigation.UserProfileNavigator

/**
 * 显示: 年龄、性别、等级、地区、语言
 */
class CMUserLabelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Every member reads the binding through safe calls, so if it is null each update does nothing
     * instead of throwing.
     */
    var mBinding: ItemUserLabelLayoutBinding?=null
    /**
     * Keeps the listener from the previous setUserInfo call so it can be removed before a new one
     * is added; without this, listeners for earlier users would pile up on the same observer.
     */
    private var groupNameLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    init {
        // Inflated with attachToRoot false, then bound and added by hand, so the binding root
        // becomes this view's only child.
        val view = LayoutInflater.from(context).inflate(R.layout.item_user_label_layout, this, false)
        mBinding= DataBindingUtil.bind(view)
        addView(mBinding?.root)
    }

    fun hideLevelView(){
        mBinding?.vipDrawable?.visibility=View.GONE
    }

    /**
     * Only the area, language, second-language and country chips get the dark background and white
     * text, and both language icons switch to the flag icon. setUserInfo never resets this
     * styling, so it can be applied before or after binding data.
     */
    fun isBlackTheme(){
        mBinding?.llAreaContent?.setBackgroundResource(R.drawable.bg_user_detail_label_black)
        mBinding?.tvArea?.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))

        mBinding?.llLanguageContent?.setBackgroundResource(R.drawable.bg_user_detail_label_black)
        mBinding?.tvLanguage?.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))

        mBinding?.llSLanguageContent?.setBackgroundResource(R.drawable.bg_user_detail_label_black)
        mBinding?.tvSLanguage?.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))

        mBinding?.llCountryContent?.setBackgroundResource(R.drawable.bg_user_detail_label_black)
        mBinding?.tvCountryName?.setTextColor(ContextCompat.getColor(Utils.getApp(),R.color.white))

        mBinding?.ivLanguage?.setImageResource(R.drawable.country_video_tab_flag_icon)
        mBinding?.ivSLanguage?.setImageResource(R.drawable.country_video_tab_flag_icon)
    }

    /**
     * Sections are handled independently and each one sets its own visibility, so calling this
     * again with another user overwrites the previous state. isLiveEndPage leaves chips visible
     * but makes their clicks do nothing.
     */
    fun setUserInfo(userInfo: UserHomePageEntity,isLiveEndPage:Boolean=false){
        //性别处理
        if (userInfo.sex == 0) {//性别女
            mBinding?.llSex?.setBackgroundResource(R.drawable.shape_user_detail_sex_female_bg)
            mBinding?.tvAge?.text = userInfo.year.toString()
            mBinding?.tvSexIcon?.text = resources.getString(R.string.personal_icon_female)
        }else{
            mBinding?.llSex?.setBackgroundResource(R.drawable.shape_user_detail_purple_bg)
            mBinding?.tvAge?.text = userInfo.year.toString()
            mBinding?.tvSexIcon?.text = resources.getString(R.string.personal_icon_male)
        }
        //榜单数据
        if (TextUtils.isEmpty(userInfo.activityHonorDesc) && TextUtils.isEmpty(userInfo.countryMonthlyRankLabel)){
            mBinding?.llRankView?.visibility = View.GONE
        }else {
            mBinding?.llRankView?.visibility = View.VISIBLE
            val honorLabelEntity = EventUserHonorLabelEntity()
            honorLabelEntity.activityHonorDesc = userInfo.activityHonorDesc
            honorLabelEntity.activityLink = userInfo.activityLink
            honorLabelEntity.sex = userInfo.getSex()
            honorLabelEntity.honorType = userInfo.getHonorType()
            honorLabelEntity.activityHonorDeviation = userInfo.getActivityHonorDeviation()
            honorLabelEntity.honorDeviationDesc = userInfo.getHonorDeviationDesc()
            honorLabelEntity.countryMonthlyRankLabel = userInfo.getCountryMonthlyRankLabel()
            honorLabelEntity.countryMonthlyRankLink = userInfo.getCountryMonthlyRankLink()
            mBinding?.llRankView?.setRankNo(honorLabelEntity)
        }

        // Both tags are reset to hidden on every bind; showLineFlag or showPkLabel turn one back
        // on.
        mBinding?.svgaLineTag?.visibility = View.GONE
        mBinding?.svgaPkTag?.visibility = View.GONE
        // Only isOfficial equal to 1 shows the mark.
        mBinding?.ivOfficial?.visibility = if (userInfo.isOfficial==1) View.VISIBLE else View.GONE
        mBinding?.vipDrawable?.setLevel(userInfo.sex,userInfo.vlevel)

        if (!TextUtils.isEmpty(userInfo.badgePicUrl)) {
            mBinding?.ivBadge?.visibility = View.VISIBLE
            mBinding?.let {
                Glide
                        .with(Utils.getApp())
                        .load(userInfo.badgePicUrl)
                        .into(it.ivBadge)
            }
        } else {
            mBinding?.ivBadge?.visibility = View.GONE
        }
        //家族
        groupNameLayoutListener?.let { mBinding?.tvGroupName?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        groupNameLayoutListener = null
        if (userInfo.familyGroupRoomInfo != null
                && !TextUtils.isEmpty(userInfo.familyGroupRoomInfo.name)) {
            mBinding?.llFamilyGroup?.visibility = View.VISIBLE
            // 家族名显示不全时，点击弹窗显示完整名称
            var isNeedShowDialog = false
            // Sets the paint to the TextView's current size, measures the full name, then compares
            // it with the view's laid-out width. For example, a name measuring 180px in a
            // 150px-wide view sets the flag to true. The text itself is only assigned here, once a
            // layout pass happens.
            val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val textPaint = mBinding?.tvGroupName?.paint
                mBinding?.tvGroupName?.textSize?.let { textPaint?.setTextSize(it) }
                val groupNameWidth = textPaint?.measureText(userInfo.familyGroupRoomInfo.name) ?: 0f
                mBinding?.tvGroupName?.text = userInfo.familyGroupRoomInfo.name
                val tvWidth = mBinding?.tvGroupName?.width ?: 0
                isNeedShowDialog = groupNameWidth > tvWidth
            }
            groupNameLayoutListener = layoutListener
            mBinding?.tvGroupName?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
            mBinding?.llFamilyGroup?.setOnClickListener {
                // The dialog opens only when the tap is not a rapid repeat and the name does not
                // fit. It is shown on the current top activity.
                if (!DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime) && isNeedShowDialog) {
                    CustomDialog.showNoButtonDialog(ActivityUtils.getTopActivity(), userInfo.familyGroupRoomInfo.name)
                }
            }
        } else {
            mBinding?.llFamilyGroup?.visibility = View.GONE
        }

        //国家/地区
        if (!TextUtils.isEmpty(userInfo.countryFlagUrl)
                && !TextUtils.isEmpty((userInfo.countryName))) {
            mBinding?.llCountryContent?.visibility = View.VISIBLE
            mBinding?.tvCountryName?.text = userInfo.countryName
            ImageUtil.getInstance().loadImage(
                    Utils.getApp()
                    , StringUtils.getScaleImageUrl(userInfo.countryFlagUrl
                    , "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                    ,mBinding?.nationalFlagIv
                    ,R.drawable.live_nav_icon_unknow)
            // Passes the country number, name and flag URL, so the room list can be filtered by
            // country.
            mBinding?.llCountryContent?.setOnClickListener(OnMultiClickListener {
                if (!isLiveEndPage){
                    val info = LabelListRoomInfoEntity()
                    info.countryNo = userInfo.countryNo
                    info.countryName = userInfo.countryName
                    info.countryFlagUrl = userInfo.countryFlagUrl
                    UserProfileNavigator.openLabelRoomList(info)
                }
            })

        } else {
            mBinding?.llCountryContent?.visibility = View.GONE
        }
        //语言
        if (!TextUtils.isEmpty(userInfo.userLanguageName)) {
            mBinding?.llLanguageContent?.visibility = View.VISIBLE
            mBinding?.tvLanguage?.text = userInfo.userLanguageName
            mBinding?.llLanguageContent?.setOnClickListener(OnMultiClickListener {
                if (!isLiveEndPage){
                    val info = LabelListRoomInfoEntity()
                    info.languageName = userInfo.userLanguageName
                    info.languageNo = userInfo.userLanguageNo
                    UserProfileNavigator.openLabelRoomList(info)
                }
            })
        } else {
            mBinding?.llLanguageContent?.visibility = View.GONE
        }

        // Same pattern as the first language, using the second-language fields.
        if (!TextUtils.isEmpty(userInfo.userSecondLanguageName)) {
            mBinding?.llSLanguageContent?.visibility = View.VISIBLE
            mBinding?.tvSLanguage?.text = userInfo.userSecondLanguageName
            mBinding?.llSLanguageContent?.setOnClickListener(OnMultiClickListener {
                if (!isLiveEndPage){
                    val info = LabelListRoomInfoEntity()
                    info.languageName = userInfo.userSecondLanguageName
                    info.languageNo = userInfo.userSecondLanguageNo
                    UserProfileNavigator.openLabelRoomList(info)
                }
            })
        } else {
            mBinding?.llSLanguageContent?.visibility = View.GONE
        }
        //地址
        if (!TextUtils.isEmpty(userInfo.posAddr)) {
            mBinding?.llAreaContent?.visibility = View.VISIBLE
            mBinding?.tvArea?.text = userInfo.posAddr
            mBinding?.llAreaContent?.setOnClickListener(OnMultiClickListener {
                if (!isLiveEndPage){
                    val info = LabelListRoomInfoEntity()
                    info.posName = userInfo.posAddr
                    info.posCityNo = userInfo.posCityNo
                    info.posCountryNo = userInfo.posCountryNo
                    UserProfileNavigator.openLabelRoomList(info)
                }
            })
        } else {
            mBinding?.llAreaContent?.visibility = View.GONE
        }

    }

    /**
     * The line tag and the PK tag exclude each other: showing one hides the other. Both are undone
     * by a later setUserInfo call.
     */
    fun showLineFlag(onClickListener: () -> Unit){
        mBinding?.svgaLineTag?.visibility = View.VISIBLE
        mBinding?.svgaPkTag?.visibility = View.GONE
        mBinding?.svgaLineTag?.setOnClickListener { onClickListener() }
    }

    /**
     * Mirror of showLineFlag for the PK tag. The callback replaces any click handler set on the
     * tag before.
     */
    fun showPkLabel(onClickListener: () -> Unit){
        mBinding?.svgaPkTag?.visibility = View.VISIBLE
        mBinding?.svgaLineTag?.visibility = View.GONE
        mBinding?.svgaPkTag?.setOnClickListener { onClickListener() }
    }
}
