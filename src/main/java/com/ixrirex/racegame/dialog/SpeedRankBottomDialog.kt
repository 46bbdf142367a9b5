/*
 * Shows a bottom popup that ranks race cars by speed on one track. onCreate binds the layout,
 * fills the header from roadInfo and starts an encrypted POST for the ranking. The response comes
 * back on the main thread and goes to setRecycleView, which builds a SpeedRankAdapter. A failed
 * request runs an empty handler, so the list stays as it was. onDismiss disposes the pending
 * request.
 */
package com.ixrirex.racegame.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge
import com.ixrirex.racegame.R
import com.ixrirex.racegame.databinding.DialogSpeedRankBinding
import com.ixrirex.racegame.dialog.adapter.SpeedRankAdapter
import com.ixrirex.racegame.entity.RaceCarInfoEntity
import com.ixrirex.racegame.entity.RoadInfo
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

/**
 * @Description: 速度榜
 */
class SpeedRankBottomDialog(context: Context,val roadInfo: RoadInfo) : BottomPopupViewEdge(context) {
    var mBindingView: DialogSpeedRankBinding? = null
    var mAdapter: SpeedRankAdapter? = null
    var getSpeedRankDisposable: Disposable? = null

    private fun initRankData(){
        // Disposes any earlier request first, so only one subscription is live and an older
        // response cannot replace a newer list.
        getSpeedRankDisposable?.dispose()
        getSpeedRankDisposable=RxHttp.postEncryptJson("/race/getRaceCarSpeedRankByTrack")
                .add("trackId",roadInfo.roadId)
                .toObservableResponseList(RaceCarInfoEntity::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Runs on the main thread because of observeOn, so it may touch views
                    // directly.
                    setRecycleView(it)
                }, {})
    }

    private fun setRecycleView(list:List<RaceCarInfoEntity>){
        // An empty ranking hides the list instead of binding an empty adapter. A later non-empty
        // result makes it visible again.
        if(list.isEmpty()){
            mBindingView?.speedRankRecycle?.visibility = View.GONE
            return
        }
        mBindingView?.speedRankRecycle?.visibility = View.VISIBLE
        // Each result gets a new adapter, which replaces the previous one.
        mAdapter=SpeedRankAdapter(list)
        mBindingView?.speedRankRecycle?.adapter=mAdapter
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_speed_rank
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the view inflated from getImplLayoutId. Every later view access goes through this
        // binding and is skipped while it is null.
        mBindingView = DataBindingUtil.bind(popupImplView)
        mBindingView?.ivBack?.setOnClickListener { dismiss() }
        mBindingView?.ivRoadPic?.let { CMGlideUtils.loadImg(roadInfo.roadThumbnailPath, it) }
        mBindingView?.tvTrackName?.text=roadInfo.roadName
        initRankData()

        // In RTL, view4 and view5 are mirrored with rotationY. Their 2dp horizontal offsets also
        // take the opposite signs from the LTR branch, for example view4 moves +2dp in RTL and
        // -2dp in LTR.
        if (LanguageUtil.isNeedRtl()) {
            mBindingView?.view4?.rotationY = 180f
            mBindingView?.view4?.translationX = ScreenUtils.dp2px(Utils.getApp(), 2f).toFloat()
            mBindingView?.view5?.translationX = ScreenUtils.dp2px(Utils.getApp(), -2f).toFloat()
            mBindingView?.view5?.rotationY = 180f
        } else {
            mBindingView?.view4?.translationX = ScreenUtils.dp2px(Utils.getApp(), -2f).toFloat()
            mBindingView?.view5?.translationX = ScreenUtils.dp2px(Utils.getApp(), 2f).toFloat()
        }
    }


    override fun onDismiss() {
        super.onDismiss()
        // Stops a response that arrives after dismissal from reaching the views.
        getSpeedRankDisposable?.dispose()
    }
}
