/*
 * Shows a horizontal strip of party room types with a sliding selection indicator. bindData
 * requests the type list and hides the view when fewer than two types come back. Otherwise it
 * sizes the indicator and builds the adapter and layout manager. A click then updates the
 * adapter's selection, invokes the callback and slides the indicator to the tapped item. The
 * request's disposable lives in compositeDisposable, which is disposed when the view leaves the
 * window.
 */
package com.jalmezo.chat.party.view

import android.content.Context
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.R
import com.jalmezo.chat.databinding.ViewPartyTypeSelectLayoutBinding
import com.jalmezo.chat.party.adapter.PartyTypeSelectAdapter
import com.jalmezo.chat.party.vm.PartyDataUtils
import com.jalmezo.commonmodule.base.adapter.OnItemChildClickListener
import com.jalmezo.commonmodule.entity.PartyListType
import com.jalmezo.commonmodule.entity.PartyListTypeData
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import io.reactivex.disposables.CompositeDisposable
/**
 * 房间类型选择View
 */
class PartyTypeSelectView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private var fragment: Fragment? = null
    private var binding: ViewPartyTypeSelectLayoutBinding? = null
    private var adapter: PartyTypeSelectAdapter? = null

    private var partyListData: PartyListTypeData? = null

    // 回调接口
    var typeSelectCallback: ((Int) -> Unit)? = null

    // 当前选中项
    var selectedType = -1


    /**
     * These are defaults only; updateIndicatorSize recomputes both from the number of types.
     */
    var indicatorWidth = ScreenUtils.dp2px(112f)  // 指示器宽度
    var indicatorHeight = ScreenUtils.dp2px(40f)  // 指示器高度

    private var typeClickListener : OnItemChildClickListener<PartyListType>? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_party_type_select_layout, this, true)
        // The listener is built once here and attached to each adapter that setupRecyclerView
        // creates.
        typeClickListener = OnItemChildClickListener<PartyListType> { view, position, item ->
            onTypeClick(view, position, item as PartyListType)
        }
    }

    private fun setupRecyclerView(recyclerView: RecyclerView) {
        partyListData?.let {
            // An empty list builds nothing; bindData already hides the view in that case.
            if (CollectionUtils.isNotEmpty(it.roomBannerList)){

                updateIndicatorSize(it.roomBannerList.size)
                adapter = PartyTypeSelectAdapter(it.roomBannerList.toMutableList())
                val layoutManager = XLinearLayoutManager(context)
                layoutManager?.orientation = LinearLayoutManager.HORIZONTAL
                // The manager is kept in a field because moveIndicator looks up item views through
                // it. The field stays null until this runs, and moveIndicator returns early while
                // it is null.
                this.layoutManager = layoutManager
                recyclerView.layoutManager = layoutManager
                recyclerView.adapter = adapter
                adapter?.setOnItemChildClick(typeClickListener)

                // 设置性能优化
                recyclerView.setHasFixedSize(true)
                AnimatorUtil.closeRecycleDefaultAnimator(recyclerView)
            }
        }


    }

    private fun bindView() {
        binding?.let {
            setBackgroundColor(Color.parseColor("#f6f6f6"))
            val recyclerView = it.recyclerView
            setupRecyclerView(recyclerView)
        }
    }

    private fun onTypeClick(view: View?, position: Int, type: PartyListType){
        // Only taps on an item's rootView change the selection, and a tap on the type already
        // selected is ignored. selectedType starts at -1, so the first tap on any other type goes
        // through.
        if(view?.id == com.jalmezo.nim.R.id.rootView){
            if (selectedType == type.type) return
            selectedType = type.type
            adapter?.setSelectedType(selectedType)
            // 通知回调
            typeSelectCallback?.invoke(selectedType)
            // 移动指示器 - 根据选中索引精确移动
            moveIndicator(position)
        }
    }


    fun bindData(fragment: Fragment?, callback: ((Int) -> Unit)?) {
        this.fragment = fragment
        typeSelectCallback = callback
        // fragment.let runs even when fragment is null. In that case the isAdded check below fails
        // and the result is dropped, as it also is if the fragment was detached before the data
        // arrived.
        fragment.let {
            compositeDisposable.add(PartyDataUtils.getPartyListTypeData { data ->
                if(this.fragment?.isAdded == true){
                    if(CollectionUtils.isNotEmpty(data.roomBannerList)){
                        // A single type offers no choice, so the strip is hidden just as it is for
                        // an empty list.
                        if (data.roomBannerList.size <= 1){
                            visibility = View.GONE
                        }else{
                            partyListData = data
                            bindView()
                        }
                    }else{
                        visibility = View.GONE
                    }
                }
            })
        }
    }

    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After dispose, CompositeDisposable disposes anything added later at once, so calling
        // bindData on this instance after detaching delivers nothing.
        compositeDisposable.dispose()
    }


    // 指示器位置相关属性
    private var selectedPosition = 0

    private var layoutManager: XLinearLayoutManager? = null
    /**
     * 指示器移动方法
     */
    private fun moveIndicator(position: Int) {
        // selectedPosition starts at 0, so the shared indicator is assumed to sit on the first
        // item until the first move.
        if (selectedPosition == position) return

        val manager = layoutManager ?: return

        // 获取旧选中项和新选中项的View
        val oldView = manager.findViewByPosition(selectedPosition)
        // newView's window x becomes the indicator's target x. animate().x works in parent
        // coordinates, so the two agree only while this view's left edge sits at window x 0.
        val newView = manager.findViewByPosition(position)

        // 对应项不在屏幕中时只更新选中位置，不移动指示器
        if (oldView == null || newView == null) {
            selectedPosition = position
            return
        }

        //获取旧view位置
        val location = IntArray(2)
        oldView.getLocationInWindow(location)

        // 获取选中项位置 [x,y]
        val indicatorLocation = IntArray(2)
        // The old item's own indicator is hidden before the shared indicator slides away.
        oldView.findViewById<View>(R.id.ivIndicator)?.let {
            it.visibility = View.GONE
        }
        //获取新view位置
        newView.getLocationInWindow(indicatorLocation)

        // 将指示器移动到新选中项位置
        binding?.ivIndicator?.let { indicator ->
            indicator.animate().x(indicatorLocation[0].toFloat())
                .setDuration(200)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .setListener(object : AnimatorListenerAdapter() {
                    // After the 200 ms slide, the new item's own indicator is hidden too, leaving
                    // only the shared indicator visible.
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)

                        newView.findViewById<View>(R.id.ivIndicator)?.let {
                            it.visibility = View.GONE
                        }
                    }
                })
                .start()
        }

        // 更新当前选中位置
        selectedPosition = position
    }


    /**
     * 更新指示器尺寸以适应项宽度
     */
    fun updateIndicatorSize(typeSize:Int) {
        binding?.ivIndicator?.let { indicator ->
            indicator.visibility = View.VISIBLE
            // Fewer than four types get a fixed 112 dp; otherwise the screen width is split
            // evenly. Example: five types on a 1080 px wide screen give 216 px each.
            val width = if(typeSize < 4) ScreenUtils.dp2px(112f) else  ScreenUtils.getScreenWidth(Utils.getApp())/typeSize
            indicatorWidth = width

            indicatorHeight = ScreenUtils.dp2px(40f)
            // 重新设置布局参数
            val indicatorLp = indicator.layoutParams
            // The existing params object is changed in place without being reassigned to the
            // indicator.
            indicatorLp?.width = indicatorWidth
            indicatorLp?.height = indicatorHeight
        }
    }


}
