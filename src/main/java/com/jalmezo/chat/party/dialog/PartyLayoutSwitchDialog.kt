/*
 * Bottom popup for switching between seat layout types 1 and 2. When there are more than 4
 * microphones it shows the 6-seat preview images, otherwise the 4-seat ones. onCreate binds the
 * view, seeds chooseType with the current layout, and then builds the listeners. Tapping an option
 * updates chooseType and its highlight. Confirm sends the new type to the server only when it
 * changed, and posts the switch event after the popup closes.
 */
package com.jalmezo.chat.party.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogPartySeatSwitchLayoutBinding
import com.jalmezo.commonmodule.eventbus.EventPartyRoomSwitchLayout
import com.jalmezo.commonmodule.util.HttpCommonRequest
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import org.greenrobot.eventbus.EventBus
class PartyLayoutSwitchDialog(context: Context,
                              var bizCode: String,
                              private val microPhoneCount: Int,
                              private val originalLayoutType: Int) : BottomPopupViewEdge(context) {

    /**
     * Defaults are an empty bizCode, 4 microphones and layout type 1.
     */
    constructor(context: Context) : this(context, "", 4, 1)

    var mBinding: DialogPartySeatSwitchLayoutBinding? = null

    private var chooseType : Int = 0

    private fun initView() {
        mBinding?.run {
            ivLayoutType1.setImageResource(if (microPhoneCount > 4) com.jalmezo.nim.R.drawable.party_room_layout_type_61 else com.jalmezo.nim.R.drawable.party_room_layout_type_41)
            ivLayoutType2.setImageResource(if (microPhoneCount > 4) com.jalmezo.nim.R.drawable.party_room_layout_type_62 else com.jalmezo.nim.R.drawable.party_room_layout_type_42)

            updateLayoutSelection(chooseType)

            ivLayoutType1.setOnClickListener {
                // Full opacity marks the option already selected, so tapping it again does
                // nothing.
                if(ivLayoutType1.alpha == 1f) return@setOnClickListener
                chooseType = 1
                updateLayoutSelection(1)
            }
            ivLayoutType2.setOnClickListener {
                if(ivLayoutType2.alpha == 1f) return@setOnClickListener
                chooseType = 2
                updateLayoutSelection(2)
            }
            tvConfirm.setOnClickListener(OnMultiClickListener(100L) {
                // The popup closes whether or not the request succeeds. The switch event is posted
                // only on success, after the dismissal finishes.
                if(chooseType != originalLayoutType){
                    HttpCommonRequest.setLayoutType(bizCode, chooseType) { isSuccess ->
                        dismissWith {
                            if (isSuccess) {
                                EventBus.getDefault().post(EventPartyRoomSwitchLayout(bizCode, chooseType))
                            }
                        }
                    }
                }else{
                    dismiss()
                }
            })
        }
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_party_seat_switch_layout

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // This must run before initView, so that the first updateLayoutSelection highlights the
        // current layout rather than type 0.
        chooseType = originalLayoutType
        initView()
        setBottomEdge(mBinding?.clRoot)
    }

    fun updateLayoutSelection(type: Int){
        mBinding?.run {
            // The selected option is shown at full opacity and the other at 0.5. Any type other
            // than 1 or 2, such as 0, dims both.
            ivLayoutType1.alpha = if (type == 1) 1f else 0.5f
            ivLayoutType2.alpha = if (type == 2) 1f else 0.5f
        }
    }
}
