package blindbox

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.jalmezo.commonmodule.entity.GiftSendResult
import com.jalmezo.commonmodule.xdialog.blindboxgift.SendBlindBoxResultDialog
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView

/** Shows the result of a sent blind-box gift, one result popup at a time. */
object GiftCollectiveHelper {
    @JvmField
    var popupView: BasePopupView? = null

    @JvmStatic
    fun canShowDialog(): Boolean = popupView == null

    @JvmStatic
    fun showDialog(context: Context, lifecycleOwner: LifecycleOwner, info: GiftSendResult.GiftCollectiveInfoBean) {
        popupView = XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasShadowBg(false)
            .asCustom(SendBlindBoxResultDialog(context, lifecycleOwner, info))
            .show()
    }
}
