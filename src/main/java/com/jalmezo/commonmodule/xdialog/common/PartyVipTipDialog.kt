/*
 * Fills a VIP tip popup from the signed-in user's record in User.get().me. When
 * privatePartyRoomUsable is 1, it shows a "got it" button that only closes the popup and a VIP
 * badge picked by currentVipLevel. Otherwise it shows the level-1 badge and turns the button into
 * a link that opens the SVip page for the user's id. onCreate binds the layout first, so initView
 * runs with a binding.
 */
package com.jalmezo.commonmodule.xdialog.common

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.PartyVipTipDialogBinding
import com.jalmezo.commonmodule.entity.User
import drawable.BackgroundDrawableFactory
import url.WebNavigator
import ui.clickWithDebounce

class PartyVipTipDialog(context: Context) : CenterPopupView(context) {

    var binding: PartyVipTipDialogBinding? = null

    private fun initView() {
        binding?.let { bind ->
            bind.dot1.background = BackgroundDrawableFactory.getOneCirleBackground()
            bind.dot2.background = BackgroundDrawableFactory.getOneCirleBackground()
            // Only the exact value 1 counts as usable; any other value takes the "how to get VIP"
            // branch.
            if (User.get().me.privatePartyRoomUsable == 1) {
                bind.confirm.text = Utils.getApp().getString(R.string.label_got_it)
                if (User.get().me.currentVipLevel > 0) {
                    // Levels 1 to 3 have their own badge; any higher level falls back to the
                    // level-1 badge, as does level 0 or below.
                    when (User.get().me.currentVipLevel) {
                        1 -> bind.ivVipIcon.background =
                            Utils.getApp().resources.getDrawable(R.drawable.icon_svip_1)

                        2 -> bind.ivVipIcon.background =
                            Utils.getApp().resources.getDrawable(R.drawable.icon_svip_2)

                        3 -> bind.ivVipIcon.background =
                            Utils.getApp().resources.getDrawable(R.drawable.icon_svip_3)

                        else -> bind.ivVipIcon.background =
                            Utils.getApp().resources.getDrawable(R.drawable.icon_svip_1)
                    }
                } else {
                    bind.ivVipIcon.background =
                        Utils.getApp().resources.getDrawable(R.drawable.icon_svip_1)
                }
                bind.confirm.clickWithDebounce {
                    dismiss()
                }
            } else {
                bind.ivVipIcon.background =
                    Utils.getApp().resources.getDrawable(R.drawable.icon_svip_1)
                // In this branch tapping the badge also closes the popup.
                bind.ivVipIcon.clickWithDebounce {
                    dismiss()
                }
                bind.confirm.text =
                    Utils.getApp().getString(R.string.party_vip_private_how_to_get_vip)
                bind.confirm.clickWithDebounce {
                    // Opens the page with the view's context before dismissing.
                    WebNavigator.openSVipPage(context, User.get().userId)
                    dismiss()
                }
            }
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.party_vip_tip_dialog
    }

    override fun onCreate() {
        super.onCreate()
        binding = DataBindingUtil.bind(popupImplView)
        initView()
    }
}
