/*
 * Shows a user's picture blurred, with its image alpha set to 240 of 255. Both setters append a
 * suffix to the URL as a query, load it blurred into ivView and set the alpha. setUserPic reads
 * the suffix from ConfigManager, while setUserPicForHost uses a fixed one.
 */
package com.jalmezo.commonmodule.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutLiveNoFaceDectBinding
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.glide.ImageUtil

class LiveRoomNoFaceDectView : FrameLayout {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    lateinit var mBinding: LayoutLiveNoFaceDectBinding

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        mBinding = DataBindingUtil.bind(
            LayoutInflater.from(context).inflate(R.layout.layout_live_no_face_dect, this, false)
        )!!
        addView(mBinding.root)
    }

    fun setUserPic(ownerPic: String) {
        val coverSuffix = ConfigManager.getInstance().getString("m2007", "")
        LogUtils.d("coverSuffix = $coverSuffix")
        var coverUrl: String = ownerPic
        // An empty URL gets no suffix and is still loaded; otherwise "a.jpg" becomes "a.jpg?" plus
        // the suffix and "a.jpg?w=1" becomes "a.jpg?w=1&" plus it.
        if (!TextUtils.isEmpty(coverUrl)) {
            coverUrl += if (coverUrl.contains("?")) {
                "&" + coverSuffix
            } else {
                "?" + coverSuffix
            }
        }
        LogUtils.d("coverUrl = $coverUrl")
        ImageUtil.getInstance().loadImageBlur(
            context,
            mBinding.ivView,
            coverUrl
        )
        // Set after the load call, the alpha applies to whatever drawable ivView shows.
        mBinding.ivView.setImageAlpha(240)
    }

    fun setUserPicForHost(ownerPic: String) {
        val coverSuffix = "x-oss-process=image/resize,m_lfit,w_150,h_300/quality,q_60"
        LogUtils.d("coverSuffix = $coverSuffix")
        var coverUrl: String = ownerPic
        if (!TextUtils.isEmpty(coverUrl)) {
            // Same joining as setUserPic, with the fixed suffix in place of the configured one.
            coverUrl += if (coverUrl.contains("?")) {
                "&" + coverSuffix
            } else {
                "?" + coverSuffix
            }
        }
        LogUtils.d("coverUrl = $coverUrl")
        ImageUtil.getInstance().loadImageBlur(
            context,
            mBinding.ivView,
            coverUrl
        )
        mBinding.ivView.setImageAlpha(240)
    }
}
