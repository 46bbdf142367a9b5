/*
 * Shows a list of regions grouped into lettered sections and lets the user pick one. onCreate
 * binds the layout, gets the LoginViewModel, wires the views and only then asks for the list.
 * showCountryList flattens the groups into one adapter list and fills indexMap with the flat
 * position where each section starts. The same map is read by the floating header decoration, by
 * the scroll listener that highlights the index bar letter of the topmost section, and by the
 * index bar touch handler that jumps to a section. Tapping a region posts it over EventBus and
 * closes the screen.
 */
package com.jalmezo.chat.login

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityLoginCountryListBinding
import com.jalmezo.chat.login.adapter.LoginCountryListItemAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.CountryListEntity
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.FloatingBarItemDecoration
import com.jalmezo.commonmodule.widget.IndexBar
import com.jalmezo.commonmodule.widget.recyclerview.XLinearLayoutManager
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
@Route(path = "/oversea/login_country_list")
class LoginCountryListActivity : BaseAppActivity() {

    private var _binding: ActivityLoginCountryListBinding? = null
    /**
     * Non-null view of the binding; it throws if read before onCreate sets it.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: LoginViewModel
    private var layoutManager: XLinearLayoutManager? = null

    private lateinit var adapter: LoginCountryListItemAdapter

    /**
     * Maps a section's first flat adapter position to its title, in list order; the loops below
     * rely on that order. The decoration keeps this same instance, so later updates in
     * showCountryList reach it.
     */
    private val indexMap = LinkedHashMap<Int, String>()
    private var countryList: MutableList<CountryListEntity.CountryListBean> = mutableListOf()
    /**
     * Letter currently highlighted on the index bar, kept so a scroll redraws the bar only when
     * the section changes.
     */
    private var focusLetter = ""



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_login_country_list)
        viewModel = ViewModelProvider(this).get(LoginViewModel::class.java)
        initView()
        loadCountryList()
    }

    private fun loadCountryList() {
        CustomDialog.instance.showLoading(this)
        // The callback runs showCountryList with the grouped list.
        viewModel.getLoginCountryList { showCountryList(it) }
    }

    private fun initView() {
        binding.titleView?.initTitleView(
            true,
            { onBackClicked(it) },
            Utils.getApp().resources.getString(R.string.label_select_region)
        )
        binding.recycleCountryList?.let {
            layoutManager = XLinearLayoutManager(this)
            it.layoutManager = layoutManager
        }

        val floatingBarItemDecoration = FloatingBarItemDecoration(this, indexMap)
        if (LanguageUtil.isRtl()) {
            floatingBarItemDecoration.setRtlStartMargin(ScreenUtils.dp2px(16f))
        }
        binding.recycleCountryList.addItemDecoration(floatingBarItemDecoration)
        // The adapter starts empty and is filled by showCountryList.
        adapter = LoginCountryListItemAdapter(mutableListOf())
        binding.recycleCountryList.adapter = this.adapter
        adapter.setOnItemClickListener { viewGroup, view, item, position ->
            onCountryItemClicked(viewGroup, view, item as CountryListEntity.CountryListBean?, position)
        }

        // start index of the current section, kept across scroll events
        var fromIndex = 0
        binding.recycleCountryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // findFirstVisibleItemPosition gives -1 when nothing is visible, and then nothing
                // is done.
                val firstItemIndex = layoutManager!!.findFirstVisibleItemPosition()
                    .takeIf { it >= 0 } ?: return
                // The Int.MAX_VALUE sentinel closes the last section. With keys 0 "A" and 5 "B"
                // and item 7 at the top, the pairs 0..0 and 0..5 fail and 5..MAX matches, so "B"
                // is highlighted. The first key is always 0, so a fromIndex left over from an
                // earlier event fails the first check and is reset.
                for (toIndex in indexMap.keys + Int.MAX_VALUE) {

                    if (fromIndex <= firstItemIndex && firstItemIndex < toIndex) {
                        if (!TextUtils.equals(focusLetter, indexMap[fromIndex])) {
                            focusLetter = indexMap[fromIndex] ?: ""
                            binding.indexBar.setmFocusIndex(focusLetter)

                            runOnUiThread {
                                binding.indexBar.requestLayout()
                                binding.indexBar.invalidate()
                            }
                        }
                        break
                    }
                    fromIndex = toIndex
                }
            }
        })
        binding.indexBar.setOnTouchingLetterChangedListener(object : IndexBar.OnTouchingLetterChangeListener {
            override fun onTouchingLetterChanged(key: String) {
                // Scans the sections in order for the touched letter and puts the first match at
                // the top; a letter with no section does nothing.
                for (index in indexMap.keys) {
                    if (indexMap[index] != key) {
                        continue
                    }
                    layoutManager?.scrollToPositionWithOffset(index, 0)
                    break
                }
            }

            override fun onTouchingEnd(key: String) {}
            override fun onTouchingStart(key: String) {}
        })

    }

    private fun onBackClicked(view: View) {
        finish()
    }

    fun showCountryList(countryList: List<CountryListEntity>?) {
        // A null or empty result leaves the list that is already shown.
        if (countryList.isNullOrEmpty()) return
        indexMap.clear()
        this.countryList.clear()
        countryList.forEachIndexed { index, item ->
            if (index == 0) indexMap.set(index, item.countryType) else indexMap.set(this.countryList.size, item.countryType)
            this.countryList.addAll(item.list)
        }

        binding.indexBar.setNavigators(ArrayList(indexMap.values))
        // The highlight starts on the first section's letter.
        binding.indexBar.setmFocusIndex(indexMap.get(0) ?: "")
        binding.indexBar.requestLayout()
        binding.indexBar.invalidate()
        // The items are set after indexMap is rebuilt, so the headers drawn on the new rows match
        // their sections.
        adapter.setList(this.countryList)


    }

    private fun onCountryItemClicked(viewGroup: ViewGroup, view: View, item: CountryListEntity.CountryListBean?, position: Int) {
        // The chosen bean itself is posted as the event, then the screen closes.
        EventBus.getDefault().post(item as CountryListEntity.CountryListBean)
        finish()
    }


}
