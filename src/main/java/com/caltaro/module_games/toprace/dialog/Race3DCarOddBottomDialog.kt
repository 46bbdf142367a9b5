/*
 * Shows a bottom popup listing race cars in a three-column grid, filled from a rank list fetched
 * when the popup is created. onCreate binds the view, starts the fetch on an IO coroutine scope,
 * then wires the click handlers. The fetched list is stored in rankList and passed to the adapter
 * on the main thread. Tapping an item hands that car's id and the whole stored list to the game
 * controller. Dismissing cancels the scope, which drops a pending fetch, and stops the flag
 * animation.
 */
package com.caltaro.module_games.toprace.dialog

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.caltaro.games.R
import com.caltaro.games.databinding.DialogRace3dCarOddBinding
import com.caltaro.module_games.toprace.adapter.CarOddAdapter
import com.caltaro.module_games.toprace.entity.Race3DCarBean
import com.caltaro.module_games.toprace.vm.Race3DGameController
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.rxhttp.ErrorInfo
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.RaceRepository
import statusbar.StatusBarHelper

/**
 * 赔率展示
 */

class Race3DCarOddBottomDialog(context: Context) :BottomPopupView(context){

    private val mRepo by lazy {
        RaceRepository.getInstance()
    }


    /**
     * Null until initView binds popupImplView, so every use goes through a safe call.
     */
    private var binding:DialogRace3dCarOddBinding? = null
    private val mAdapter by lazy { CarOddAdapter(arrayListOf()) }
    /**
     * SupervisorJob keeps one failed child from cancelling the scope. onDismiss cancels it, and a
     * cancelled scope starts no new coroutines.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_race_3d_car_odd
    }

    override fun getMaxHeight() = ScreenUtils.dp2px(Utils.getApp(),529f)

    /**
     * The click lambda reads rankList when the tap happens, so it passes whatever the fetch has
     * stored by then.
     */
    private fun bindListener() {
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        //列表Item点击监听
        mAdapter.setOnItemClickListener{adapter, view, data, position ->
            Race3DGameController.getInstance().showCarListDialog(data.carId,rankList)
        }
    }

    private fun initView() {
        binding = DataBindingUtil.bind(popupImplView)
        binding?.let {mBinding->
            mBinding.recyclerView.layoutManager = CustomGridLayoutManager(context, 3)
            mBinding.recyclerView.adapter = mAdapter
            mBinding.recyclerView.addItemDecoration(GridSpacingItemDecoration2())

            if (LanguageUtil.isNeedRtl()) {
                mBinding.ivBack.rotationY = 180f
                mBinding.pagFlag.rotationY = 180f
            }
            mBinding.pagFlag.setScaleMode(1)
            val layoutParams = mBinding.clContent.layoutParams
            // Height is 400dp plus the status bar, for example 800px at density 2 plus a 48px bar,
            // giving 848px.
            layoutParams.height = ScreenUtils.dp2px(400f) + StatusBarHelper.getStatusBarHeight()
            mBinding.clContent.layoutParams = layoutParams
        }
    }

    override fun onCreate() {
        super.onCreate()
        initView()
        initRankData()
        bindListener()
    }

    override fun onDismiss() {
        scope.cancel()
        binding?.pagFlag?.stop()
        super.onDismiss()
    }

    private var rankList :List<Race3DCarBean> = arrayListOf()
    private fun initRankData() {
        scope.launch {
            try {
                rankList = mRepo.getRankList()
                withContext(Dispatchers.Main) {
                    updateRankList(rankList)
                }
            } catch (e: Exception) {
                // Rethrowing lets the cancellation from onDismiss end the coroutine quietly
                // instead of showing an error.
                if (e is CancellationException) throw e
                LogUtils.e(e)
                ErrorInfo(e).show()
            }
        }
    }

    private fun updateRankList(listData: List<Race3DCarBean>) {
        // An empty result hides the grid and leaves the adapter's data unchanged.
        if (listData.isEmpty()) {
            binding?.recyclerView?.visibility = View.GONE
            return
        }
        mAdapter.replaceData(listData)
    }

    


    
    /**
     * Gives every cell the same spacing, but removes it on the outer edges of the grid.
     */
    class GridSpacingItemDecoration2() : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val pos = parent.getChildAdapterPosition(view)
            // Throws if the layout manager is null or not a GridLayoutManager.
            val spanCount = (parent.layoutManager as GridLayoutManager?)!!.spanCount
            val column = pos % spanCount //第几列
            val dp6 = Utils.getApp().resources.getDimensionPixelOffset(R.dimen.dp_3)
            outRect.left = dp6
            outRect.right = dp6
            outRect.top = dp6
            outRect.bottom = dp6
            // With spanCount 3, position 4 is in column 1 and keeps all four gaps. Position 0 is
            // in column 0 and in the first row, so its left and top gaps are zero.
            if (column == 0) {
                outRect.left = 0
            }
            if (column == spanCount - 1) {
                outRect.right = 0
            }
            if (pos < spanCount) {
                outRect.top = 0
            }
        }
    }

}
