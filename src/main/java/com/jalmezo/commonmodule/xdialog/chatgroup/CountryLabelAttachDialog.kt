/*
 * Shows a screen-wide positioned popup that lists a country's cities as labels in a wrapping
 * Flexbox row, with an arrow placed at arrowMargin. Picking a city tags the entity, posts it as a
 * HOT_MAIN_REFRESH_CITY event on EventBus and dismisses. itemClicked links the click and dismiss
 * paths: it is set before dismiss, and onDismiss rotates the anchor's third child to -90 degrees
 * only when it is still false.
 */
package com.jalmezo.commonmodule.xdialog.chatgroup

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.lxj.xpopup.core.PositionPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.xdialog.chatgroup.adapter.CityListLabelAdapter
import com.jalmezo.commonmodule.xdialog.entity.HotAreaListByCountryEntity
import com.jalmezo.commonmodule.xdialog.entity.ListCityEntity
import org.greenrobot.eventbus.EventBus

internal class CountryLabelAttachDialog(
    context: Context,
    private val countryName: String,
    private val pageTag: String,
    private val countryCityList: HotAreaListByCountryEntity,
    private val arrowMargin: Int,
    private val view: View
) :
    PositionPopupView(context) {
    private var recyclerView: RecyclerView? = null
    private var arrowImage: ImageView? = null
    private var arrowLayout: LinearLayout? = null
    private var adapter: CityListLabelAdapter?=null
    /**
     * Set before dismiss in onCityClicked so onDismiss can tell a pick from a plain close.
     */
    private var itemClicked: Boolean = false

    override fun getImplLayoutId(): Int {
        return R.layout.dilaog_city_label_text_attach
    }

    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    override fun onCreate() {
        super.onCreate()

        arrowImage = findViewById(R.id.img_arrow)
        arrowLayout = findViewById(R.id.ll_arrow)
        recyclerView = findViewById(R.id.countryListView)

        adapter = CityListLabelAdapter(countryCityList.cityList)
        adapter?.setOnItemClickListener { view, item, position ->
            onCityClicked(view, item as ListCityEntity, position)
        }

        // The layout manager comes from the layout XML; the adapter is attached only when it is
        // present, otherwise the list stays empty.
        val layoutManager: FlexboxLayoutManager? = recyclerView?.getLayoutManager() as FlexboxLayoutManager?
        if (layoutManager != null) {
            // WRAP with ROW flows the labels left to right and starts a new line when one is full.
            layoutManager.setFlexWrap(FlexWrap.WRAP)
            layoutManager.setFlexDirection(FlexDirection.ROW)
            recyclerView?.adapter = adapter
        }
    }

    private fun onCityClicked(view: View, data: ListCityEntity, position: Int){
        itemClicked = true
        //热门城市用国家名称标记
        if (data.areaNo == 0 || data.areaNo == -1) {
            data.countryName = countryName
        }
        data.pageTag = pageTag
        EventBus.getDefault().post(EventCenter(EventConstant.HOT_MAIN_REFRESH_CITY, data))
        dismiss()
    }

    override fun onDismiss() {
        super.onDismiss()
        // getChildAt returns null when the anchor has fewer than three children, and the safe
        // calls then skip the animation.
        if (!itemClicked){
            (view as LinearLayout).getChildAt(2)?.animate()?.rotation(-90f)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val layoutParams = arrowImage?.layoutParams as LinearLayout.LayoutParams
        // An arrowMargin of 120 gives a marginStart of 116.
        layoutParams.marginStart = arrowMargin -4
        arrowImage?.layoutParams = layoutParams
    }
}
