/*
 * A centered popup that leads into female fast match. It shows a carousel of 20 avatar drawables
 * that scrolls on a timer and ignores touches. Its button asks for live permissions on the top
 * activity. Once they are granted, it runs the quick-pair check: a ban posts EventFastMatchBanned,
 * and a warning or a clear result opens FemaleFastMatchActivity. The binding is only created in
 * onCreate from popupImplView, so every member reads it through null-checked calls.
 */
package com.jalmezo.chat.hometab.dialog

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView


import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.core.CenterPopupView
import com.rxjava.rxlife.RxLife
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.DialogFemaleFastMatchBinding
import com.jalmezo.chat.recommend.view.CoverFlowLayoutManger
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity
import com.jalmezo.commonmodule.eventbus.EventFastMatchBanned
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.videochat.FemaleFastMatchActivity
import com.jalmezo.videochat.control.FastMatchController

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
class FemaleFastMatchGuideDialog(context: Context) : CenterPopupView(context) {


    /**
     * Stays null until onCreate binds popupImplView.
     */
    var mBinding: DialogFemaleFastMatchBinding? = null
    override fun getImplLayoutId(): Int = R.layout.dialog_female_fast_match

    /**
     * Lets the popup grow to the full screen width rather than the library's default maximum.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        initView()

    }

    private fun initView(){
        mBinding?.btnLetGo?.setOnClickListener(OnMultiClickListener {
            // Permissions and navigation use the top activity, not this view's context. If that
            // activity is not a FragmentActivity, the click does nothing.
            val topActivity = ActivityUtils.getTopActivity()
            if(topActivity is FragmentActivity){
                CMPermissionUtils.requestLivePermissions(topActivity, object : PermissionCallback {
                    override fun onGranted() {
                        // Runs only from onGranted; if permission is refused, this popup takes no
                        // action.
                        FastMatchController.getInstance().checkQuickPair({ data ->

                            if (data.isBaned) {
                                EventBus.getDefault().post(EventFastMatchBanned(data.text ?: "", data.button ?: ""))
                            } else if (data.isWarn) {
                                FemaleFastMatchActivity.start(topActivity, null, 0L, data.text, data.button)
                            } else {
                                FemaleFastMatchActivity.start(topActivity)
                            }
                            // Dismisses after any success branch, including the banned case.
                            dismiss()
                        }, { e ->
                            // 2223: no face detected, show the face tip dialog
                            if (e.errorCode == 2223) {
                                val bundle = Bundle()
                                bundle.putString("key_msg",
                                    resources.getString(R.string.dialog_no_face_tip_msg))
                                DialogAlertCommActivity.start(7, bundle)
                                // In the no-face case the popup closes after opening the tip. For
                                // other errors it stays open.
                                dismiss()
                            } else {
                                e.show()
                            }
                        })

                    }
                })

            }



        })
        mBinding?.recyclerView?.layoutManager = CoverFlowLayoutManger(false, false, true, 0.3f)
        mBinding?.recyclerView?.adapter = CarouselAdapter()
        // Starts a few items in, so cards already sit on the left of the centre; position 3 maps
        // to index 3, fast_male_head_4.
        mBinding?.recyclerView?.scrollToPosition(3)
        // Returning true consumes every touch, so only the timer below moves the list.
        mBinding?.recyclerView?.setOnTouchListener { _, _ -> true } // 禁止手动滑动

        // The first tick comes after 800 ms, then one every 4 ms, each moving 1 px: about 250 px
        // per second. observeOn main is needed because scrollBy touches views. RxLife disposes the
        // stream when this popup reaches ON_PAUSE.
        Flowable.interval(800, 4, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`<Long>(this, Lifecycle.Event.ON_PAUSE))
            .subscribe {
                // 模拟自动滚动
               mBinding?.recyclerView?.scrollBy(1, 0) // 每次滚动1像素
            }
    }

    /**
     * Reports Int.MAX_VALUE items and maps each position onto the 20 drawables by modulo, so the
     * strip never runs out. For example, position 23 gives index 3.
     */
    class CarouselAdapter : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {

        private val imageIds = intArrayOf(
            R.drawable.fast_male_head_1, R.drawable.fast_male_head_2, R.drawable.fast_male_head_3,
            R.drawable.fast_male_head_4, R.drawable.fast_male_head_5, R.drawable.fast_male_head_6,
            R.drawable.fast_male_head_7, R.drawable.fast_male_head_8, R.drawable.fast_male_head_9,
            R.drawable.fast_male_head_10, R.drawable.fast_male_head_11, R.drawable.fast_male_head_12,
            R.drawable.fast_male_head_13, R.drawable.fast_male_head_14, R.drawable.fast_male_head_15,
            R.drawable.fast_male_head_16, R.drawable.fast_male_head_17, R.drawable.fast_male_head_18,
            R.drawable.fast_male_head_19, R.drawable.fast_male_head_20
        )

        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            // The !! throws at holder creation if item_carousel has no view with id image.
            val image: ImageView = itemView.findViewById<ImageView>(R.id.image)!!
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_carousel, parent, false)
            return ViewHolder(view)
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            holder.image.setImageResource(imageIds[position % imageIds.size]) // 循环显示
        }

        override fun getItemCount(): Int {
            return Int.MAX_VALUE // 实现无限滚动效果
        }
    }
}
