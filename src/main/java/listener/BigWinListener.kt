package listener

import android.view.View
import com.jalmezo.commonmodule.bigwin.BigWinTypeEnum
import com.jalmezo.commonmodule.entity.LiveMsgEntity

/** The room's message list (LiveMsgAdapter and its spans) reports taps to the room page: a big-win label, a translate request, the monthly-rank link, the fans-rank icon, a user's name, a mass greeting's send button. */
interface BigWinListener {
    fun onBigWinTypeClick(view: View, bigWinType: BigWinTypeEnum)
    fun onTranslateRequest(position: Int, entity: LiveMsgEntity, showText: Boolean)
    fun onMonthlyRankLinkClick(view: View, countryMonthlyRankLink: String)
    fun onFansRankClick(view: View)
    fun onUserAvatarClick(view: View, userId: Long)
    fun onSendMassMsgClick(view: View, sendId: Long, tempNo: String, position: Int)
}
