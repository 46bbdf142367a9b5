/*
 * A settings row: a ConstraintLayout that inflates a data-bound layout and exposes setters for its
 * label, value text, avatar, flag, cosmetic frame and car images, arrow, divider lines, copy
 * button and click handling. Most setters return the view itself so calls can be chained. Each
 * setter changes only the child views it names, usually making them visible, and leaves the others
 * as the layout declares them. Every setter goes through the nullable binding with safe calls, so
 * none of them does anything unless inflation in init has set the binding.
 */
package com.jalmezo.chat.mine

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ItemSettingLayoutBinding
import com.jalmezo.commonmodule.entity.InterestTag
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.CMVerifyUtils
import com.jalmezo.commonmodule.util.CommonTools
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R

/**
 * Settings row view with chainable setters.
 */
class ItemSettingLayout @JvmOverloads constructor(
    context: Context,
    //attr attrs：在xml布局使用
    attrs: AttributeSet? = null,
    // 默认的style
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Set once in init. Because every setter uses safe calls on this binding, a null binding turns
     * every setter into a no-op rather than a crash.
     */
    var mBinding: ItemSettingLayoutBinding?=null

    init {
        // Inflates the row with this view as parent and attaches it, so the bound children are
        // displayed inside this layout.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_setting_layout, this, true)
    }

    /**
     * The color parameter is a color resource id, not a color int; it is resolved through the
     * application context.
     */
    fun setLeftText(leftStr: String,color: Int=R.color.color_443956): ItemSettingLayout {
        mBinding?.tvSettingName?.text = leftStr
        mBinding?.tvSettingName?.setTextColor(ContextCompat.getColor(Utils.getApp(), color))
        mBinding?.tvSettingName?.visibility = View.VISIBLE
        return this
    }

    fun setSettingTextRes(res: Int, color: Int=R.color.color_443956): ItemSettingLayout {
        mBinding?.tvSettingName?.setText(res)
        mBinding?.tvSettingName?.setTextColor(ContextCompat.getColor(Utils.getApp(), color))
        mBinding?.tvSettingName?.visibility = View.VISIBLE
        return this
    }

    /**
     * Joins tag names with ", " and skips the separator after the last index, so tags "Music" and
     * "Travel" become "Music, Travel". A null or empty list clears and hides the value text.
     * Unlike most setters it returns nothing, so it cannot be chained.
     */
    fun setText(list: List<InterestTag>?){
        if (CMVerifyUtils.isNotEmpty(list)) {
            // Limits the value text to one line of at most 10 ems and cuts it at the end, so a
            // long tag list does not push the other views aside.
            mBinding?.tvDefaultName?.isSingleLine = true //设置单行显示
            mBinding?.tvDefaultName?.setMaxEms(10) //设置最大可容纳的字数
            mBinding?.tvDefaultName?.ellipsize = TextUtils.TruncateAt.END//设置缩略模式
            var tagStr = StringBuilder()
            list?.forEachIndexed { index, tag ->
                tagStr.append(tag.tagName)
                if (index!=list.size-1) {
                    tagStr.append(", ")
                }
            }
            setDefaultText(tagStr.toString())
        } else {
            mBinding?.tvDefaultName?.text = ""
            mBinding?.tvDefaultName?.visibility = View.GONE
        }

    }
    fun setDefaultTextRes(res: Int, color: Int=R.color.color_443956_50): ItemSettingLayout {
        mBinding?.tvDefaultName?.setText(res)
        mBinding?.tvDefaultName?.setTextColor(ContextCompat.getColor(Utils.getApp(), color))
        mBinding?.tvDefaultName?.visibility = View.VISIBLE
        return this
    }
    /**
     * A null string returns before any change, so the previous text and visibility stay. An empty
     * string is applied and the view is still made visible.
     */
    fun setDefaultText(leftStr: String?, color: Int=R.color.color_443956_50): ItemSettingLayout {
        if (leftStr==null) {
            return this
        }
        mBinding?.tvDefaultName?.text = leftStr
        mBinding?.tvDefaultName?.setTextColor(ContextCompat.getColor(Utils.getApp(), color))
        mBinding?.tvDefaultName?.visibility = View.VISIBLE
        return this
    }
    fun setDefaultTextWithMaxWidth(leftStr: String?,
                                   color: Int=R.color.color_443956_50,
                                   maxWidth: Float): ItemSettingLayout {
        if (leftStr==null) {
            return this
        }
        mBinding?.tvDefaultName?.text = leftStr
        mBinding?.tvDefaultName?.setTextColor(ContextCompat.getColor(Utils.getApp(), color))
        mBinding?.tvDefaultName?.visibility = View.VISIBLE
        // maxWidth is given in dp and converted to pixels; for example, 120f limits the text to
        // the pixel width of 120 dp on this screen.
        mBinding?.tvDefaultName?.maxWidth = ScreenUtils.dp2px(maxWidth)
        mBinding?.tvDefaultName?.isSelected=true
        return this
    }

    /**
     * Appends an image-processing query that asks for a fit within 100x100 at full quality, and
     * shows a circular placeholder until the image loads.
     */
    fun setDefaultAvatar(defaultPicUrl: String): ItemSettingLayout {
        mBinding?.civDefaultImage?.let {
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(defaultPicUrl,"x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100"),it,R.drawable.ic_placeholder_circle,type = 1)
        }
        mBinding?.civDefaultImage?.visibility = View.VISIBLE

        return this
    }

    /**
     * The country image view is passed even if the binding is null; the loader decides what
     * happens in that case.
     */
    fun setCountryFlag(countryFlagUrl: String): ItemSettingLayout {
        ImageUtil.getInstance().loadImage(Utils.getApp(), countryFlagUrl,
            mBinding?.civCountryImage, R.drawable.live_nav_icon_unknow);
        mBinding?.civCountryImage?.visibility = View.VISIBLE
        return this
    }

    /**
     * Reads the current user's cosmetics. If dynamicResource is null, it returns before either the
     * frame or the car is touched. An empty frame or car URL hides nothing, so anything shown
     * earlier stays.
     */
    fun refreshCosmetics(): ItemSettingLayout {
        if (User.get().me.dynamicResource==null){
            return this
        }

            val headFrameResource = User.get().me.userPicFrameUrl
            if (!TextUtils.isEmpty(headFrameResource)) {
                // URLs containing ".pag" go to the PAG view and hide the static frame. Any other
                // URL is loaded as a static image scaled to fit 300x300.
                if(headFrameResource.contains(".pag")){
                    mBinding?.civCosmeticsFrame?.visibility = View.GONE
                    mBinding?.civCosmeticsFramePag?.visibility = View.VISIBLE
                    mBinding?.civCosmeticsFramePag?.setSource(headFrameResource,false)
                }else{
                    mBinding?.civCosmeticsFrame?.let {
                        CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(headFrameResource,"x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),it)
                    }
                    mBinding?.civCosmeticsFrame?.visibility = View.VISIBLE
                }

            }
        if (!TextUtils.isEmpty(User.get().me.dynamicResource.carPicUrlNew)) {
            mBinding?.civCarPic?.let {
                CMGlideUtils.loadImg(
                    StringUtils.getScaleImageUrl(
                        User.get().me.dynamicResource.carPicUrlNew,
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                    ), it
                )
            }
            mBinding?.civCarPic?.visibility = View.VISIBLE
        }
        return this
    }

    fun setGoogleBindTipVisible(visible:Boolean) {
        mBinding?.googleBindTipLayout?.visibility = if(visible) View.VISIBLE else View.GONE
    }

    fun setBindTipText(content:String){
        mBinding?.tvThirdBindTip?.text = content
    }

    fun showArrow(): ItemSettingLayout {
        mBinding?.ivArrow?.visibility = View.VISIBLE
        return this
    }

    /**
     * The string to copy is captured when this method is called, not when the button is clicked.
     * Calling this method again replaces the listener.
     */
    fun showCopyButton(copyContent: String): ItemSettingLayout {
        mBinding?.tvCopyBtn?.visibility = View.VISIBLE
        mBinding?.tvCopyBtn?.setOnClickListener { view ->
            CommonTools.copyStr(copyContent);
            ToastUtils.showShort(Utils.getApp().getString(R.string.label_copied));
        }
        return this
    }

    /**
     * Takes a View visibility constant such as View.VISIBLE or View.GONE directly.
     */
    fun setRedDotVisibility(visibleStatus: Int): ItemSettingLayout {
        mBinding?.ivRedDot?.visibility = visibleStatus
        return this
    }

    fun setDefaultNameBold(): ItemSettingLayout {
        mBinding?.tvDefaultName?.setTypeface(Typeface.DEFAULT_BOLD)
        return this
    }

    fun hideArrow(): ItemSettingLayout {
        mBinding?.ivArrow?.visibility = View.GONE
        return this
    }

    fun hideLine1(): ItemSettingLayout {
        mBinding?.line1?.visibility = View.GONE
        return this
    }

    fun showLine10Only(): ItemSettingLayout {
        mBinding?.line1?.visibility = View.GONE
        mBinding?.line10?.visibility = View.VISIBLE
        return this
    }

    /**
     * Hides line1 and shows line10 in the same way as showLine10Only, then colors line10. The
     * colorRes parameter must be a color resource id.
     */
    fun setLine10Color(colorRes: Int): ItemSettingLayout {
        mBinding?.let {
            it.line1.visibility = View.GONE
            it.line10.visibility = View.VISIBLE
            it.line10.setBackgroundColor(Utils.getApp().resources.getColor(colorRes))
        }
        return this
    }

    /**
     * The index is stored as the root's tag, so a single listener shared by several rows can tell
     * them apart through view.tag in onClickItem. A null listener still installs a click handler,
     * which then does nothing.
     */
    fun setClickListener(listener: ItemClickListener? ,index: Int): ItemSettingLayout {
        mBinding?.root?.setOnClickListener {
            listener?.onClickItem(it)
        }
        mBinding?.root?.tag = index
        return this
    }

    fun setCenterText(centerStr: String,color: Int=R.color.color_443956): ItemSettingLayout {
        mBinding?.tvCenterName?.text = centerStr
        mBinding?.tvCenterName?.setTextColor(ContextCompat.getColor(Utils.getApp(), color))
        mBinding?.tvCenterName?.visibility = View.VISIBLE
        return this
    }
}
