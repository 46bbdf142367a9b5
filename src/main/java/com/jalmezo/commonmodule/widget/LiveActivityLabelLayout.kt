package com.jalmezo.commonmodule.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.FrameLayout
import com.jalmezo.commonmodule.entity.EventUserHonorLabelEntity
import com.jalmezo.commonmodule.util.OnMultiClickListener
import url.WebNavigator

/**
 * One activity-honor label (an event rank such as "No.3 in Brazil"): the honor text, and when the
 * user is close to the next rank also the distance to it, the two taking turns in a
 * LabelCarouselLayout. A tap opens the label's activity page, in full (web type 0) or over the
 * current screen (any other web type).
 */
class LiveActivityLabelLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val carousel = LabelCarouselLayout(context)
    private var webType = 0
    private var link: String? = null
    private var deviation = 0

    init {
        addView(carousel, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        setOnClickListener(OnMultiClickListener {
            val url = link
            if (!TextUtils.isEmpty(url)) {
                if (webType == 0) WebNavigator.openUrl(context, url) else WebNavigator.openWebDialog(context, url)
            }
        })
    }

    /**
     * The source type (the page the label is on) only sizes the label, which its parent does.
     */
    fun setConfig(webType: Int, sourceType: Int) {
        this.webType = webType
    }

    /**
     * With isRank the country's monthly rank label and its link, otherwise the activity honor with
     * its link and distance to the next rank.
     */
    fun setRankNo(entity: EventUserHonorLabelEntity, isRank: Boolean) {
        if (isRank) {
            setRankNo(entity.countryMonthlyRankLabel, entity.countryMonthlyRankLink, entity.sex, entity.honorType, 0, null)
        } else {
            setRankNo(entity.activityHonorDesc, entity.activityLink, entity.sex, entity.honorType,
                entity.activityHonorDeviation, entity.honorDeviationDesc)
        }
    }

    /**
     * The label's colour follows the sex (0 female) and the honor type.
     */
    fun setRankNo(desc: String?, link: String?, sex: Int, honorType: Int, deviation: Int, deviationDesc: String?) {
        this.link = link
        this.deviation = deviation
        carousel.setRankNo(desc ?: "", deviation.toLong(), deviationDesc ?: "")
        val colors = when {
            honorType > 0 -> intArrayOf(Color.parseColor("#FFB31A"), Color.parseColor("#FF6A00"))
            sex == 0 -> intArrayOf(Color.parseColor("#FF5FA8"), Color.parseColor("#C63CFF"))
            else -> intArrayOf(Color.parseColor("#4FA3FF"), Color.parseColor("#6A4BFF"))
        }
        background = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors).apply {
            cornerRadius = 100f
        }
    }

    /**
     * Starts the turns of the honor text and the distance to the next rank, when there is one.
     */
    fun startRankTextAnimator() {
        if (deviation > 0) {
            startSwitchViewAnimator()
        }
    }

    fun startSwitchViewAnimator() {
        carousel.startSwitchViewAnimator()
    }

    fun stopSwitchViewAnimator() {
        carousel.stopSwitchViewAnimator()
    }
}
