/*
 * Shows a bottom sheet with the speed ranking for one road. The header comes from roadBean, and
 * the list is fetched on an IO coroutine. The result is handed to the main thread, which fills the
 * adapter or hides the list when it is empty. Failures are logged and shown as an error. onCreate
 * binds the view before loading data or adding listeners. onDismiss cancels the pending request
 * and stops the pagFlag animation.
 */
package com.caltaro.module_games.toprace.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.DialogRace3dSpeedRankBinding
import com.caltaro.module_games.toprace.adapter.SpeedRankAdapter
import com.caltaro.module_games.toprace.entity.Race3DRoadBean
import com.caltaro.module_games.toprace.entity.Race3DRoadCarSpeedBean
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.RaceRepository

class Race3DSpeedRankBottomDialog(
    context: Context,
    private val roadBean: Race3DRoadBean
): BottomPopupView(context) {

    private val mRepo by lazy {
        RaceRepository.getInstance()
    }
    private val mAdapter by lazy {
        SpeedRankAdapter(arrayListOf())
    }
    /**
     * Runs on IO, so every view update inside it must switch to Dispatchers.Main. SupervisorJob
     * keeps one failed child from cancelling the scope, and onDismiss cancels it.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * This is null until initView binds popupImplView. Every use goes through ?., so calls before
     * binding do nothing.
     */
    private var binding: DialogRace3dSpeedRankBinding? = null

    override fun getImplLayoutId() = R.layout.dialog_race_3d_speed_rank

    /**
     * Caps the sheet at 529 dp, converted to pixels with the application context.
     */
    override fun getMaxHeight() = ScreenUtils.dp2px(Utils.getApp(), 529F)

    override fun onCreate() {
        super.onCreate()
        // This must run first, because bindListener and updateRank read binding.
        initView()
        initRankData()
        bindListener()
    }

    private fun bindListener() {
        binding?.apply {
            ivBack.setOnClickListener { dismiss() }
        }
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.apply {
            tvRoad.text = roadBean.roadName
            CMGlideUtils.loadImg(roadBean.roadPicUrl, ivRoad)

            recyclerView.layoutManager = XLinearLayoutManager(context)
            recyclerView.adapter = mAdapter

            // Right-to-left layouts mirror the back arrow and both animations horizontally.
            if (LanguageUtil.isNeedRtl()) {
                ivBack.rotationY = 180.0f
                pagRoad.rotationY = 180.0f
                pagFlag.rotationY = 180.0f
            }

            pagFlag.setScaleMode(1)
            pagRoad.setScaleMode(1)
        }
    }

    private fun initRankData() {
        scope.launch {
            try {
                val list = mRepo.getSpeedRankList(roadBean.roadId)

                withContext(Dispatchers.Main){
                    updateRank(list)
                }
            }catch (e: CancellationException){
                throw e
            }catch (e: Exception){
                LogUtils.e(e)
                withContext(Dispatchers.Main){
                    ErrorInfo(e).show()
                }
            }
        }
    }

    private fun updateRank(datas: List<Race3DRoadCarSpeedBean>) {
        // An empty result hides the RecyclerView and leaves the adapter's initial empty list in
        // place.
        if (datas.isEmpty()) {
            binding?.recyclerView?.visibility = GONE
        } else {
            mAdapter.replaceData(datas)
        }
    }

    override fun onDismiss() {
        // Cancels first so a late response cannot update views of a dismissed popup.
        scope.cancel()
        binding?.pagFlag?.stop()
        super.onDismiss()
    }

}
