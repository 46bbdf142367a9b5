package router

import com.alibaba.android.arouter.launcher.ARouter
import com.jalmezo.commonmodule.entity.LabelListRoomInfoEntity
import navigation.UserProfileNavigator

/**
 * Label clicks on user cards (TagLabelLayout): a place or country label opens the room list of that label, for the
 * sex the card's label was made for (sexZero: its tagSex is 0). toUserId is the user whose card it is.
 * The rank entrance of the live and party tabs opens the rank lists; a gift of a user's gift list opens that gift's rank;
 * the gift ranks open from a profile.
 */
object GiftStatistics {

    fun onRankClick() {
        ARouter.getInstance().build("/oversea/ChametRankList").navigation()
    }

    fun onGiftClick(recUserId: Long, rankType: Int, giftId: Long, giftName: String, type: Int) {
        ARouter.getInstance().build("/oversea/receive_gift_single_rank")
            .withLong("recUserId", recUserId)
            .withInt("rankType", rankType)
            .withLong("giftId", giftId)
            .withString("giftName", giftName)
            .withInt("type", type)
            .navigation()
    }

    /** A gift of the send/receive gift rank opens that gift's own rank (type: sent or received). */
    fun onGiftClick(giftId: Long, type: Int, toUserId: Long) {
        ARouter.getInstance().build("/oversea/chamet_rank_gift_single")
            .withLong("giftId", giftId)
            .withInt("type", type)
            .withLong("toUserId", toUserId)
            .navigation()
    }

    /** The gift rank icon of a profile: the gift total rank (type 0 received, 1 sent). */
    fun openGiftRank(type: Int) {
        ARouter.getInstance().build("/oversea/chamet_rank_gift_total").withInt("type", type).navigation()
    }

    fun onPosLabelClick(countryNo: String, posName: String?, cityNo: String, sexZero: Boolean, toUserId: Long) {
        val label = LabelListRoomInfoEntity()
        label.posCountryNo = countryNo.toIntOrNull() ?: 0
        label.posName = posName
        label.posCityNo = cityNo
        label.tagSex = if (sexZero) 0 else 1
        UserProfileNavigator.openLabelRoomList(label)
    }

    fun onCountryLabelClick(countryNo: String, countryName: String?, countryFlagUrl: String, sexZero: Boolean, toUserId: Long) {
        val label = LabelListRoomInfoEntity()
        label.countryNo = countryNo.toIntOrNull() ?: 0
        label.countryName = countryName
        label.countryFlagUrl = countryFlagUrl
        label.tagSex = if (sexZero) 0 else 1
        UserProfileNavigator.openLabelRoomList(label)
    }
}
