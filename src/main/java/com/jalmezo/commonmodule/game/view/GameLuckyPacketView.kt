/*
 * Shows a lucky packet entry whose label is the formatted packetEnergy. Binding null hides the
 * view. A tap posts the bound info on the default EventBus and plays a short bounce on the view.
 */
package com.jalmezo.commonmodule.game.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.LayoutGameLuckyPacketBinding
import com.jalmezo.commonmodule.entity.ShareLuckyInfo
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.animator.AnimatorWrapper
import com.jalmezo.commonmodule.util.animator.BounceAnimator
import org.greenrobot.eventbus.EventBus
class GameLuckyPacketView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attr, defStyleAttr), View.OnClickListener {

    /**
     * Inflated with the view as parent and attached, so the layout's views become children of this
     * ConstraintLayout.
     */
    var dataBinding: LayoutGameLuckyPacketBinding?
    private var shareLuckyInfo: ShareLuckyInfo? = null

    init {
        dataBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.layout_game_lucky_packet,
                this,
                true)
        setOnClickListener(this)
    }

    /**
     * A null argument only hides the view and keeps any info bound earlier.
     */
    fun bindLuckyInfo(shareLuckyInfo: ShareLuckyInfo?) {
        if (shareLuckyInfo != null) {
            this.shareLuckyInfo = shareLuckyInfo
            dataBinding?.consume?.text = StringUtils.formatString(shareLuckyInfo.packetEnergy)
            visibility = View.VISIBLE
        } else {
            visibility = View.GONE
        }

    }

    override fun onClick(v: View) {
        // Until info has been bound once, a tap does nothing: it posts no event and plays no
        // animation.
        shareLuckyInfo?.let {
            EventBus.getDefault()
                .post(EventCenter(EventConstant.SEND_GROUP_LUCKY_PACKET, it))
            // The bounce runs for 200 ms, after the event has been posted.
            AnimatorWrapper(BounceAnimator()).duration(200).playOn(this)
        }

    }
}
