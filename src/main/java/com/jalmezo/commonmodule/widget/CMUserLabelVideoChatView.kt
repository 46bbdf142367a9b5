/*
 * Fills a row of profile tags from a UserHomePageEntity. The constructors inflate the data-bound
 * layout and attach it to this frame, and setUserInfo then sets each tag. Every call sets the
 * visibility of every tag, so the same view can be bound again for another user. The family,
 * country, language and area texts are not set directly. Each one is set by an
 * OnGlobalLayoutListener kept in a field. Each call removes the previous listener before adding a
 * new one, and each listener reapplies its text on every layout pass until then.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Paint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.ItemUserVideoChatLabelLayoutBinding
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.entity.UserHomePageEntity
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil

class CMUserLabelVideoChatView: FrameLayout {
    constructor(context: Context?): this(context, null)
    constructor(context: Context?, set: AttributeSet?): this(context, set, 0)
    /**
     * Every constructor ends here, and context is force-unwrapped, so a null context throws. The
     * layout is inflated with attachToRoot false and then added explicitly, which makes the
     * binding root this frame's child.
     */
    constructor(context: Context?, set: AttributeSet?, i: Int): super(context!!,set,i) {
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.bind(inflater.inflate(R.layout.item_user_video_chat_label_layout,this,false))
        addView(mBinding?.root)
    }
    /**
     * Every use in setUserInfo goes through ?., so if the binding is null all updates are silently
     * skipped.
     */
    var mBinding:ItemUserVideoChatLabelLayoutBinding?=null
    /**
     * Each field holds the listener currently registered on one row's text view, so the next
     * setUserInfo call can remove that exact instance.
     */
    private var groupNameListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var countryNameListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var languageListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var areaListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Does nothing when listener is null, as on the first bind or when the row was hidden on the
     * previous bind.
     */
    private fun clearLayoutListener(view: View?, listener: ViewTreeObserver.OnGlobalLayoutListener?) {
        if (listener != null) view?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
    }
    fun setUserInfo(userInfo: UserHomePageEntity){
        // Only sex 0 selects the female background and icon; any other value takes the male
        // branch. The age text is year as given, so 25 shows "25".
        if (userInfo.sex==0){

            mBinding?.llSex?.setBackgroundResource(R.drawable.shape_user_detail_sex_female_bg)
            mBinding?.tvAge?.text =userInfo.year.toString()
            mBinding?.tvSexIcon?.text = resources.getString(R.string.personal_icon_female)
        }else{

            mBinding?.llSex?.setBackgroundResource(R.drawable.shape_user_detail_purple_bg)
            mBinding?.tvAge?.text = userInfo.year.toString()
            mBinding?.tvSexIcon?.text = resources.getString(R.string.personal_icon_male)
        }
        // The rank row stays visible when either the activity honor or the country monthly rank
        // text is non-empty; it is hidden only when both are empty.
        if (TextUtils.isEmpty(userInfo.activityHonorDesc)&&TextUtils.isEmpty(userInfo.countryMonthlyRankLabel)){

            mBinding?.llRankView?.visibility= View.GONE
        }else{

            mBinding?.llRankView?.visibility= View.VISIBLE
            // Activity honor and country rank fields are copied into a fresh entity that setRankNo
            // renders.
            val eventRankEntity =EventUserHonorLabelEntity().apply {
                //活动榜单
                activityHonorDesc=userInfo.activityHonorDesc
                activityLink=userInfo.activityLink
                sex=userInfo.sex
                honorType=userInfo.honorType
                activityHonorDeviation=userInfo.activityHonorDeviation
                honorDeviationDesc=userInfo.honorDeviationDesc
                //国家月榜单
                countryMonthlyRankLabel=userInfo.countryMonthlyRankLabel
                countryMonthlyRankLink=userInfo.countryMonthlyRankLink
            }
            mBinding?.llRankView?.setRankNo(eventRankEntity)
        }
        // Both SVGA tags are hidden on every bind, whatever the user data.
        mBinding?.svgaLineTag?.visibility = View.GONE
        mBinding?.svgaPkTag?.visibility = View.GONE
        // Only isOfficial equal to 1 shows the official icon.
        if (userInfo.isOfficial == 1) {
            mBinding?.ivOfficial?.visibility = View.VISIBLE
        } else {
            mBinding?.ivOfficial?.visibility = View.GONE
        }
        //等级
        mBinding?.vipDrawable?.setLevel(userInfo.sex,userInfo.vlevel)
        if (!TextUtils.isEmpty(userInfo.badgePicUrl)){
            mBinding?.ivBadge?.visibility = View.VISIBLE
            // Loading with the application context ties the Glide request to the app's lifecycle,
            // not to this view's.
            mBinding?.let { Glide.with(Utils.getApp()).load(userInfo.badgePicUrl).into(it.ivBadge) }
        }else{
            mBinding?.ivBadge?.visibility = View.GONE
        }
        // This row and the country, language and area rows are shown when their values are
        // present and hidden otherwise.
        clearLayoutListener(mBinding?.tvGroupName, groupNameListener)
        // The field is reset before the check, so a hidden row keeps no reference to an old
        // listener.
        groupNameListener = null
        // Needs both a non-null family info and a non-empty name.
        if(userInfo.familyGroupRoomInfo!=null
            && !TextUtils.isEmpty(userInfo.familyGroupRoomInfo?.name)){
            mBinding?.llFamilyGroup?.visibility = View.VISIBLE
            // 家族
            groupNameListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The view's current text size is copied into its paint before measuring. The
                // measured width is not used, and the text is then set.
                val textPaint: Paint? = mBinding?.tvGroupName?.paint
                mBinding?.tvGroupName?.textSize?.let {
                    textPaint?.textSize = it
                }
                textPaint?.measureText(userInfo.familyGroupRoomInfo.name)
                mBinding?.tvGroupName?.text = userInfo.familyGroupRoomInfo.name
            }
            mBinding?.tvGroupName?.viewTreeObserver?.addOnGlobalLayoutListener(groupNameListener)
        }else{
            mBinding?.llFamilyGroup?.visibility = View.GONE
        }
        clearLayoutListener(mBinding?.tvCountryName, countryNameListener)
        countryNameListener = null
        // Needs both the flag URL and the country name; if either is empty, the whole country row
        // is hidden.
        if (!TextUtils.isEmpty(userInfo.countryFlagUrl) && !TextUtils.isEmpty(userInfo.countryName)){
            mBinding?.llCountryContent?.visibility = View.VISIBLE
            // The flag URL gets a resize query for 100x100 through getScaleImageUrl, and
            // live_nav_icon_unknow is passed as the default drawable.
            ImageUtil.getInstance().loadImage(Utils.getApp(),
                StringUtils.getScaleImageUrl(userInfo.countryFlagUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),mBinding?.nationalFlagIv,
                R.drawable.live_nav_icon_unknow)
            // 国家
            countryNameListener = ViewTreeObserver.OnGlobalLayoutListener {
                val textPaint: Paint? = mBinding?.tvCountryName?.paint
                mBinding?.tvCountryName?.textSize?.let {
                    textPaint?.textSize = it
                }
                textPaint?.measureText(userInfo.countryName)
                mBinding?.tvCountryName?.text = userInfo.countryName
            }
            mBinding?.tvCountryName?.viewTreeObserver?.addOnGlobalLayoutListener(countryNameListener)
        }else{
            mBinding?.llCountryContent?.visibility = View.GONE
        }
        clearLayoutListener(mBinding?.tvLanguage, languageListener)
        languageListener = null
        if (!TextUtils.isEmpty(userInfo.userLanguageName)){
            mBinding?.llLanguageContent?.visibility = View.VISIBLE
            val sb = StringBuilder()
            // The second language is appended only when it is present. For example, "English" plus
            // "Arabic" gives "English · Arabic", and with no second language the text is just
            // "English". A second language without a first is never shown, because the row is
            // hidden.
            if (!TextUtils.isEmpty(userInfo.userSecondLanguageName)){
                sb.append(" · ")
                    .append(userInfo.userSecondLanguageName)
            }
            val strLanguage = userInfo.userLanguageName + sb.toString()
            // 语言
            languageListener = ViewTreeObserver.OnGlobalLayoutListener {
                val textPaint: Paint? = mBinding?.tvLanguage?.paint
                mBinding?.tvLanguage?.textSize?.let {
                    textPaint?.textSize = it
                }
                textPaint?.measureText(strLanguage)
                mBinding?.tvLanguage?.text = strLanguage
            }
            mBinding?.tvLanguage?.viewTreeObserver?.addOnGlobalLayoutListener(languageListener)
        }else{
            mBinding?.llLanguageContent?.visibility = View.GONE
        }
        clearLayoutListener(mBinding?.tvArea, areaListener)
        areaListener = null
        // Only a non-empty posAddr shows the area row; its listener follows the same
        // remove-then-add pattern as the other rows.
        if (!TextUtils.isEmpty(userInfo.posAddr)){
            mBinding?.llAreaContent?.visibility = View.VISIBLE
            // 地区
            areaListener = ViewTreeObserver.OnGlobalLayoutListener {
                val textPaint: Paint? = mBinding?.tvArea?.paint
                mBinding?.tvArea?.textSize?.let {
                    textPaint?.textSize = it
                }
                textPaint?.measureText(userInfo.posAddr)
                mBinding?.tvArea?.text = userInfo.posAddr
            }
            mBinding?.tvArea?.viewTreeObserver?.addOnGlobalLayoutListener(areaListener)
        }else{
            mBinding?.llAreaContent?.visibility = View.GONE
        }
    }
}
