package blindbox

import android.content.Context
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity
import com.jalmezo.commonmodule.entity.NimSysEntity
import com.jalmezo.commonmodule.eventbus.EventBlindBoxCollectionComplete

/**
 * Tells the user during a call that a blind-box gift series is complete, with its reward, in the
 * app's alert page.
 */
object BlindBoxHelper {

    fun showComplete(context: Context, complete: EventBlindBoxCollectionComplete) {
        val entity = NimSysEntity()
        entity.setMsg(context.getString(com.jalmezo.nim.R.string.blind_box_collection_complete,
            complete.giftName, complete.rewardEnergy))
        entity.setSingleBtnName(context.getString(com.jalmezo.nim.R.string.label_got_it))
        DialogAlertActivity.start(entity)
    }

    /** Nothing is held between calls. */
    fun release() {
    }
}
