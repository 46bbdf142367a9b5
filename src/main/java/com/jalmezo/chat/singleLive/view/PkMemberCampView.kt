/*
 * Shows the two PK camps, blue and orange, as two-column grids of member avatars, plus a
 * two-person host/opponent header. The grids and their adapters are created in onFinishInflate, so
 * every data setter is a silent no-op until the view has been inflated. Empty or missing camp data
 * is replaced with one blank entry, so each grid always keeps a single slot. setBlueCampEnable
 * dims one camp against the other, and set2PersonData loads the two avatars and then animates them
 * in.
 */
package com.jalmezo.chat.singleLive.view

import com.jalmezo.commonmodule.widget.visible
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.jalmezo.chat.databinding.LayoutPkMemberBinding
import com.jalmezo.chat.singleLive.pk.PkMemberAdapter
import com.jalmezo.commonmodule.entity.IMLivePKLineInvite
import com.jalmezo.commonmodule.entity.LivePKCampUserEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.RippleScaleAlphaAnimator
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.CenterGridLayoutManager
import com.jalmezo.nim.R
import liveline.LiveLineDefaults

class PkMemberCampView : RelativeLayout {

    /**
     * Nullable only so that every access can be guarded with ?.; it is assigned in the
     * constructor.
     */
    private var binding: LayoutPkMemberBinding? = null

    /**
     * Takes no single-argument constructor, so the view is built from layout XML rather than in
     * code.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = LayoutPkMemberBinding.inflate(LayoutInflater.from(context), this, true)
    }



    /**
     * Both adapters stay null until initRecyclerViews runs, so callers must tolerate null.
     */
    var mAdapterBlue: PkMemberAdapter? = null
    var mAdapterOrange: PkMemberAdapter? = null
    val leftRootView: View? get() = binding?.VLeft
    val rightRootView: View? get() = binding?.VRight

    /**
     * Each camp gets its own adapter, tagged with its camp constant, and a centered two-column
     * grid.
     */
    fun initRecyclerViews() {
        binding?.rvBlue?.let {
            val layoutManager = CenterGridLayoutManager(it.context, 2, it)
            it.layoutManager = layoutManager
            mAdapterBlue = PkMemberAdapter(LiveLineDefaults.CAMP_BLUE)
            it.adapter = mAdapterBlue
        }
        binding?.rvOrange?.let {
            val layoutManager = CenterGridLayoutManager(it.context, 2, it)
            it.layoutManager = layoutManager
            mAdapterOrange = PkMemberAdapter(LiveLineDefaults.CAMP_ORANGE)
            it.adapter = mAdapterOrange
        }
    }

    /**
     * Replaces the whole blue list with this single user.
     */
    fun setBlueUser(userId: Long, avatar: String?) {
        val data: MutableList<LivePKCampUserEntity> = ArrayList()
        data.add(LivePKCampUserEntity(userId, avatar))
        mAdapterBlue?.replaceData(data)
    }

    /**
     * Fills the grid with one default entity rather than an empty list, so a placeholder slot
     * stays visible.
     */
    fun clearBlueData() {
        val data: MutableList<LivePKCampUserEntity> = ArrayList()
        data.add(LivePKCampUserEntity())
        mAdapterBlue?.replaceData(data)
    }

    fun clearOrangeData() {
        val data: MutableList<LivePKCampUserEntity> = ArrayList()
        data.add(LivePKCampUserEntity())
        mAdapterOrange?.replaceData(data)
    }

    /**
     * Runs after XML inflation, so the adapters exist before any external setter is called.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        initRecyclerViews()
    }

    fun set2PersonData(invite: IMLivePKLineInvite?) {
        binding?.run {
            iv2PersonHost.visible()
            // The host avatar comes from the invite; a null invite passes a null picture URL.
            CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(invite?.userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    iv2PersonHost, R.drawable.ic_placeholder_circle)

            iv2PersonOther.visible()
            // When the invite's user is the current user, the other slot gets no border and keeps
            // whatever image it already holds; otherwise it loads the current user's picture with
            // a 4dp border.
            if (invite?.userid == User.get().userId) {
                iv2PersonOther.setBorderWidth(0)
            } else {
                CMGlideUtils.loadImg(StringUtils.getScaleImageUrl(User.get().getMe().userPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                        iv2PersonOther, R.drawable.ic_placeholder_circle)
                iv2PersonOther.setBorderWidth(ScreenUtils.dp2px(4f))
            }
            // After 200 ms, both avatars grow and fade in from half to full scale and alpha over
            // 240 ms.
            postDelayed({
                AnimatorWrapper(RippleScaleAlphaAnimator(0.5f, 1f)).duration(240).playOn(iv2PersonHost)
                AnimatorWrapper(RippleScaleAlphaAnimator(0.5f, 1f)).duration(240).playOn(iv2PersonOther)
            }, 200)
        }
    }

    /**
     * Each camp is the inverse of the other: true gives blue full opacity and orange half, false
     * does the reverse.
     */
    fun setBlueCampEnable(isEnable: Boolean) {
        binding?.run {
            ivBgBlue.alpha = if (isEnable) 1f else 0.5f
            rvBlue.alpha = if (isEnable) 1f else 0.5f
            ivBgOrange.alpha = if (!isEnable) 1f else 0.5f
            rvOrange.alpha = if (!isEnable) 1f else 0.5f
        }

    }

    /**
     * A null or empty list falls back to the single placeholder entry instead of clearing the
     * grid.
     */
    fun setBlueDate(blueData: MutableList<LivePKCampUserEntity>?) {
        if (blueData.isNullOrEmpty()) {
            clearBlueData()
        } else {
            mAdapterBlue?.replaceData(blueData)
        }
    }

    /**
     * Same fallback as the blue side, but for the orange grid.
     */
    fun setOrangeDate(orangeData: MutableList<LivePKCampUserEntity>?) {
        if (orangeData.isNullOrEmpty()) {
            clearOrangeData()
        } else {
            mAdapterOrange?.replaceData(orangeData)
        }
    }
}
