/*
 * Acts as a callback that, when the room's pkId is positive, shows the in-progress PK view with
 * both sides' names and pictures and hides the ready view. Otherwise it hides the PK view.
 */
package com.jalmezo.chat.singleLive

import android.view.View
import com.jalmezo.chat.databinding.LayoutViewstubLivepkingviewBinding
import com.jalmezo.commonmodule.entity.LivePkInfoEntity
import kotlin.jvm.functions.Function0

private class PkViewVisibilityAction(
    private val fragment: LiveInfoFragment,
    private val viewBinding: LayoutViewstubLivepkingviewBinding,
    private val entity: LivePkInfoEntity
) : Function0<Unit> {

    override fun invoke() {
        //pk进行时加入房间
        if ((fragment.roomBasicInfo?.pkId ?: 0L) > 0L) {
            fragment.getPkStubBinding()?.livePkingView?.visibility = View.VISIBLE
            viewBinding.livePkingView.bindPkInfo(
                    entity.callName,
                    entity.callPic,
                    entity.receiveName,
                    entity.receivePic
            )
            fragment.fragmentBinding?.pkReadyView?.hide()
        } else {
            fragment.getPkStubBinding()?.livePkingView?.visibility = View.GONE
        }
    }
}
