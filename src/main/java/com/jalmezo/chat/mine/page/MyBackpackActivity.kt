/*
 * Shows the user's backpack screen: a three-column grid of items currently in use, above tabbed
 * pages of owned effects with one page per effect type. onCreate inflates the layout, sets up the
 * title bar and grid, attaches LiveData observers and only then asks the view model to load both
 * lists. The in-use list fills the grid adapter. The type list builds a fragment pager adapter and
 * a TabLayoutMediator whose custom tab views show each type's description and total. When an event
 * bus notice that a backpack item was chosen arrives, the in-use list is reloaded and the matching
 * type's page is told to mark that effect.
 */
package com.jalmezo.chat.mine.page

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jalmezo.chat.databinding.ActivityMyBackpackBinding
import com.jalmezo.chat.entity.BackPackEffectDetail
import com.jalmezo.chat.entity.BackPackEffectType
import com.jalmezo.chat.hometab.dialog.AppDialogManage
import com.jalmezo.chat.mine.adapter.MyBackpackEffectFragmentAdapter
import com.jalmezo.chat.mine.adapter.MyBackpackInUserAdapter
import com.jalmezo.chat.mine.vm.MyBackpackViewModel
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.nim.R
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.RouterHelper
import android.text.TextUtils

@Route(path = "/oversea/my_backpack")
class MyBackpackActivity : BaseAppActivity() {
    private lateinit var binding: ActivityMyBackpackBinding
    /**
     * Starts empty; rows come only from replaceData in the in-use observer.
     */
    val inUserAdapter by lazy {
        MyBackpackInUserAdapter(this, ArrayList())
    }
    private val viewModel by lazy {
        ViewModelProvider(this)[MyBackpackViewModel::class.java]
    }
    /**
     * Stays null until the first non-empty type list arrives, so onEffectChangeEvent skips page
     * updates before that through its safe calls.
     */
    private var effectAdapter: MyBackpackEffectFragmentAdapter? = null
    /**
     * Written by onTabSelected with the selected tab's id.
     */
    private var selectedTypeId = 0

    private fun bindData() {

        // An empty list hides the whole in-use group and leaves the adapter's earlier rows as they
        // were; a non-empty list replaces them.
        viewModel.getListLiveData().observe(this) {
            binding.groupInUser.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            if (it.isEmpty()) {
                return@observe
            }
            inUserAdapter.replaceData(it)
        }

        // An empty type list hides the tabs and shows the empty placeholder. Each non-empty
        // emission builds a fresh pager adapter and tab set through setupTabs.
        viewModel.getDetailLiveData().observe(this) {
            binding.groupAllTools.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            binding.groupEmpty.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
            if (it.isEmpty()) {
                return@observe
            }
            setupTabs(it)
        }
    }

    private fun addTabListener() {
        // The listener sits on the TabLayout itself, so it also covers tabs the mediator creates
        // later. Tabs without a custom view are skipped, which is why bindTabView always sets one.
        binding.tabTypes.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView ?: return
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                selectedTypeId = (tab.id)
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView ?: return
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                val view = tab.customView ?: return
                val tvTitle = view.findViewById<TextView>(R.id.tv_title)
                tvTitle.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            }
        })
    }

    fun setupTabs(types: List<BackPackEffectType>) {

        // Each call replaces the previous adapter. The mediator then calls bindTabView once per
        // page position.
        effectAdapter = MyBackpackEffectFragmentAdapter(this, types.toMutableList())
        binding.viewpager.adapter = effectAdapter

        TabLayoutMediator(binding.tabTypes, binding.viewpager) { tab, position ->
            bindTabView(types, tab, position)
        }.attach()
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The local binding shadows the field until it is copied into it on the next line.
        val binding: ActivityMyBackpackBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_backpack)
        this.binding = binding!!
        initView()
        bindData()
        loadData()
        addTabListener()
    }

    private fun loadData() {
        viewModel.observeList(this)
        // Requests the effect type list for the signed-in user; results come back through
        // getDetailLiveData.
        viewModel.loadEffectDetail(User.get().userId,this)
    }

    private fun initView() {
        val titleView = binding.titleView
        // Back finishes the activity. The right-hand text is styled at 16sp with the app color and
        // opens the expired-backpack route.
        titleView.initTitleView(true, { onBackClick(it) }, R.string.label_cosmetics)
        titleView.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f)
        titleView.tvRight.setTextColor(ContextCompat.getColor(Utils.getApp(), R.color.color_443956_50))
        titleView.initRightView({ onExpiredClick(it) }, Utils.getApp().getResources().getString(R.string.label_expired_backpack))
        binding.recycleViewInUser.layoutManager = CustomGridLayoutManager(this, 3)
        binding.recycleViewInUser.adapter = inUserAdapter
        inUserAdapter.setOnItemClickListener { group, view, item, position -> onToolItemClick(group, view, item, position) }

    }

    fun onBackClick(view:View) {
        finish()
    }

    fun onExpiredClick(view:View) {
        RouterHelper.getInstance().build("/oversea/my_expired_backpack").navigation()
    }


    /**
     * The double-click key "bindToolsListItem" is shared with
     * MyBackpackEffectFragment.onToolClick, so a tap in either place within the interval
     * suppresses a tap in the other.
     */
    fun onToolItemClick(group: ViewGroup?, view: View?, detail: BackPackEffectDetail, position: Int) {
        if (DoubleClickUtil.isDoubleClick("bindToolsListItem", DoubleClickUtil.doubleClickTime)) {
            return
        }
        // nothing to show when the item has neither a picture nor a pag file
        if (TextUtils.isEmpty(detail.toolPic) && TextUtils.isEmpty(detail.toolPag)) {
            return
        }

        // The dialog is attached to whatever activity is on top, passing the user id, the item id
        // and the constant 1.
        val topActivity = ActivityUtils.getTopActivity()
        AppDialogManage.showUserBackpackDetailDialog(
            topActivity,
            User.get().userId,
            detail.id,
            1
        )
    }

    /**
     * Relies on position indexing the same list that was handed to the pager adapter. For example,
     * a type with galleryDesc "Frames" and total 3 gets the title "Frames(3)".
     */
    fun bindTabView(types: List<BackPackEffectType>, tab: TabLayout.Tab, position: Int) {
        val view = LayoutInflater.from(this).inflate(R.layout.item_backpack_effect_tab_view, null, false)
        val tvTitle = view.findViewById<TextView>(R.id.tv_title)
        val type = types[position]
        tvTitle.text = "${type.galleryDesc}(${type.total})"
        tab.customView = view

    }

    /**
     * Runs on the main thread. Other event codes are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEffectChangeEvent(eventCenter:EventCenter<*>) {
        // event carrying the id of a changed effect
        if (eventCenter.eventCode== EventConstant.USER_CHOOSE_BACKPACK_SUCCESS) {
            viewModel.observeList(this)
            // The event data must be a Long; any other type makes this cast throw.
            val id = eventCenter.data as Long
            // If the view model does not know the id, the in-use reload above still happens but no
            // page is updated.
            val effect = viewModel.findEffect(id)?:return
            // Pages are looked up by the effect's galleryType.
            val fragment=effectAdapter?.getFragment(effect.galleryType)
            fragment?.refreshEffect(effect)
        }
    }
}
