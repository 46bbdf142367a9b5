/*
 * Custom track segment that inflates its binding and rounds one side of the track image according
 * to the direction attribute. It also mirrors the image in right-to-left languages. After
 * construction, showRoadInfo fills in a known road's name and thumbnail and makes the segment open
 * a details dialog on tap. showUnknownTrack shows the grey placeholder and the unknown sign again.
 */
package com.ixrirex.racegame.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.UriUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.LayoutTrackBinding
import com.ixrirex.racegame.dialog.RoadInfoDialog
import com.ixrirex.racegame.entity.RoadInfo
import java.io.File

class TrackView : ConstraintLayout {
    val cornerRadius = ScreenUtils.dp2px(Utils.getApp(), 6f).toFloat()
    lateinit var binding: LayoutTrackBinding
    /**
     * These match the direction attribute values: 0 rounds the starting edge and 1 the ending
     * edge. The default -1, or any other value, leaves every corner square.
     */
    var directionStart = 0
    val directionEnd = 1

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val array =
            context.obtainStyledAttributes(attrs, R.styleable.TrackView, defStyleAttr, 0)
        val direction = array.getInt(R.styleable.TrackView_direction, -1)
        array.recycle()
        // The inflation must happen before binding.ivTrack is used below. Passing true attaches
        // the layout as this view's child.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_track,
            this,
            true
        )
        if (direction == directionStart) {
            // In right-to-left layouts the two corner patterns swap, so the start segment gets the
            // pattern the end segment uses in left-to-right.
            if (LanguageUtil.isNeedRtl()) {
                binding.ivTrack.setCornerRadius(0f, cornerRadius, 0f, cornerRadius)
            } else {
                binding.ivTrack.setCornerRadius(cornerRadius, 0f, cornerRadius, 0f)
            }
        } else if (direction == directionEnd) {
            if (LanguageUtil.isNeedRtl()) {
                binding.ivTrack.setCornerRadius(cornerRadius, 0f, cornerRadius, 0f)
            } else {
                binding.ivTrack.setCornerRadius(0f, cornerRadius, 0f, cornerRadius)
            }
        }
        binding.ivTrack.setImageResource(R.drawable.race_road_grey_pic)
        if (LanguageUtil.isNeedRtl()) {
            // Flips the track image around its vertical axis so it runs the other way in
            // right-to-left layouts.
            binding.ivTrack.rotationY = 180f
        }
    }

    fun showRoadInfo(info: RoadInfo?) {
        // A null info leaves the view unchanged, including any click listener set earlier.
        if (info == null) return
        binding.tvTrackSign.text = info.roadName
        binding.llTrackSign.visibility = View.VISIBLE
        binding.ivTrack.setImageURI(UriUtils.file2Uri(info.roadThumbnailPath?.let { File(it) }))
        binding.ivTrackSignUnknown.visibility = View.INVISIBLE
        binding.clTrackContent.setOnClickListener {
            // Taps inside the double-click interval are ignored, so a quick second tap does not
            // open the dialog again.
            if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                return@setOnClickListener
            }
            // The listener stays attached after showUnknownTrack, so this check keeps the dialog
            // closed once the sign has been hidden.
            if (binding.llTrackSign.visibility != View.VISIBLE) return@setOnClickListener
            RoadInfoDialog.show(ActivityUtils.getTopActivity(), info)
        }
    }

    fun showUnknownTrack() {
        binding.llTrackSign.visibility = View.INVISIBLE
        binding.ivTrackSignUnknown.visibility = View.VISIBLE
        // Only the image and the sign visibility are reset. The click listener and the road name
        // text stay from any earlier showRoadInfo.
        binding.ivTrack.setImageResource(R.drawable.race_road_grey_pic)
    }
}
