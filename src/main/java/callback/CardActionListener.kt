package callback

import com.jalmezo.chat.entity.LiveListEntity
import com.jalmezo.chat.recommend.view.CardVideoLayout

/** A tap on a discover card's live video (the card page joins that room). */
interface CardActionListener {
    fun onVideoClick(entity: LiveListEntity?, cardVideoLayout: CardVideoLayout?)
}
