/*
 * Shows a full-screen sign-in reward popup from up to two RewardInfo entries: the first fills
 * today's card and diamond rows, and the second fills a tomorrow preview when newRegin is 0.
 * newRegin also chooses the button. With 1 it shows OK wired to AudioClickListener with the
 * activity-scoped SignInViewModel, and with any other value a button that dismisses. All setup
 * runs in one try block, and views come from a per-instance id cache.
 */
package com.jalmezo.chat.hometab.dialog

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import com.caltaro.chamet.R as AppR
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.hometab.viewmodel.SignInViewModel
import com.jalmezo.commonmodule.entity.RewardInfo
import com.jalmezo.commonmodule.entity.SignInfoEntity
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.nim.R

import kotlin.jvm.internal.Ref

import listeners.AudioClickListener

class SignInSuccessDialog(context: Context?, var newRegin: Int, var rewardInfos: List<RewardInfo>, var signInfo: SignInfoEntity?) : FullScreenPopupView(context) {

    override fun getMaxWidth() = ScreenUtils.getScreenWidth(context)

    override fun getImplLayoutId() = AppR.layout.dialog_sign_in_success

    override fun onCreate() {
        // Any exception, such as a failed activity cast or a missing view reaching !!, is
        // swallowed, leaving whatever views were set up so far as they are.
        try {
            val model = Ref.ObjectRef<SignInViewModel>()
            // The context must be a ComponentActivity; the view model is scoped to that activity,
            // so this is the same instance other users of SignInViewModel in it get.
            model.element = ViewModelProvider(context as ComponentActivity).get(SignInViewModel::class.java)
            findCachedView(AppR.id.flPopup)!!.let {
                // The empty listener keeps taps on the popup body from reaching flRoot, whose
                // click dismisses.
                it.setOnClickListener { }
            }
            findCachedView(AppR.id.flRoot)!!.let { fl ->
                fl.setOnClickListener {
                    dismiss()
                }

                // viewTo holds the only visible today-row: cardCount 2 with diamondsCount 0 gives
                // llCard, both positive gives null, and an empty reward list also leaves null.
                var viewTo: LinearLayout? = null
                if (rewardInfos.isNotEmpty()) {
                    val info = rewardInfos[0]
                    if (info.cardCount > 0) {
                        findCachedView(AppR.id.llCard).let {
                            viewTo = it as LinearLayout
                            it.visibility = View.VISIBLE
                            findCachedView(AppR.id.tvCardNum).let { tv ->
                                tv as TextView
                                tv.text = "+${info.cardCount}"
                            }
                        }
                    }
                    if (info.diamondsCount > 0) {
                        findCachedView(AppR.id.llDiamond).let {
                            viewTo = it as LinearLayout
                            it.visibility = View.VISIBLE
                            findCachedView(AppR.id.tvDiamondNum).let { tv ->
                                tv as TextView
                                tv.text = "+${info.diamondsCount}"
                            }
                        }
                    }

                    if (info.cardCount > 0 && info.diamondsCount > 0) {
                        viewTo = null
                    }
                }

                // The preview needs a second entry and newRegin 0; every other case, newRegin 1
                // included, hides it and shows tvVideoCard only when the card row alone is
                // visible.
                if (rewardInfos.size > 1 && newRegin == 0) {
                    findCachedView(AppR.id.llTomorrowGift).let {
                        it as LinearLayout
                        it.visibility = View.VISIBLE
                        val info = rewardInfos[1]
                        if (info.cardCount > 0) {
                            findCachedView(AppR.id.llToCard).let {
                                it as LinearLayout
                                it.visibility = View.VISIBLE
                                findCachedView(AppR.id.tvToCardNum).let { tv ->
                                    tv as TextView
                                    tv.text = "+${info.cardCount}"
                                }
                            }
                        }
                        if (info.diamondsCount > 0) {
                            findCachedView(AppR.id.llToDiamond).let {
                                it as LinearLayout
                                it.visibility = View.VISIBLE
                                findCachedView(AppR.id.tvToDiamondNum).let { tv ->
                                    tv as TextView
                                    tv.text = "+${info.diamondsCount}"
                                }
                            }
                        }
                    }
                } else {
                    findCachedView(AppR.id.llTomorrowGift).let {
                        it as LinearLayout
                        it.visibility = View.GONE
                        findCachedView(AppR.id.llCard).let { vCard ->
                            if (viewTo == vCard) {
                                findCachedView(AppR.id.tvVideoCard).let { tv ->
                                    tv as TextView
                                    tv.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

                if (newRegin == 1) {
                    // Only a single visible today-row is turned horizontal; with both rows or
                    // none, viewTo is null and nothing changes.
                    viewTo?.orientation = LinearLayout.HORIZONTAL
                    findCachedView(AppR.id.tvSubmit).let {
                        it as TextView
                        it.text = context.getString(R.string.OK)
                    }
                    findCachedView(AppR.id.tvTitle).let {
                        it as TextView
                        it.text = context.getString(R.string.label_sign_in_successfully)
                    }
                    findCachedView(AppR.id.tvSubmit).let { tv ->
                        tv as TextView
                        // The view model holder filled above is handed to the listener together
                        // with the dialog.
                        tv.setOnClickListener(AudioClickListener(this, model))
                    }
                } else {
                    findCachedView(AppR.id.tvTitle).let {
                        it as TextView
                        it.text = context.getString(R.string.label_sign_in_successfully)
                    }
                    findCachedView(AppR.id.tvSubmit).let {
                        it as TextView
                        it.text = context.getString(R.string.lucky_win_btn_tx)
                    }
                    findCachedView(AppR.id.tvSubmit).let { tv ->
                        tv as TextView
                        tv.setOnClickListener {
                            dismiss()
                        }
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    private val mCachedView: MutableMap<Int, View> = mutableMapOf()

    /**
     * Misses fall back to findViewById and only found views are cached; a null result makes the
     * callers' casts throw, which the try block in onCreate swallows.
     */
    fun findCachedView(id: Int): View? {
        var view = mCachedView[id]
        if (view == null) {
            view = findViewById(id)
            if (view != null) {
                mCachedView[id] = view
            }
        }
        return view
    }
}
