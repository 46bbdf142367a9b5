/*
 * Shows a bottom dialog where the user customizes a gift's avatar image, signature and optional
 * skin before sending it. onCreate reads a SendCustomGiftParam from the arguments and derives the
 * receiver, count and diamond total. initView binds the PAG preview, creates the fragments, and
 * then loads tab data for the first receiver and gift. When that data arrives, the dialog builds
 * the tabs, adapter and pages. Selections from every page come back through one shared callback.
 * That callback records the chosen TabItemInfo and pushes image or text replacements into the
 * PAGCustomManager singleton. Tapping the bottom container packs those choices into sendParam,
 * posts a SEND_CUSTOM_GIFT event and closes the dialog.
 */
package com.jalmezo.commonmodule.custom

import android.graphics.Typeface
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.google.android.material.tabs.TabLayout
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.custom.model.CustomGiftExInfo
import com.jalmezo.commonmodule.custom.model.CustomTabInfo
import com.jalmezo.commonmodule.custom.model.SendCustomGiftParam
import com.jalmezo.commonmodule.custom.model.TabInfo
import com.jalmezo.commonmodule.custom.model.TabItemInfo
import com.jalmezo.commonmodule.databinding.DialogCustomGiftLayoutBinding
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.welrevan.easyads.utils.safeToLong
import com.jalmezo.commonmodule.util.extention.addFontChangeListener
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog
import com.jalmezo.commonmodule.widget.viewpager.TabFragmentPagerAdapter
import com.jalmezo.commonmodule.xdialog.fragment.CustomGiftImageFragment
import com.jalmezo.commonmodule.xdialog.fragment.CustomGiftSignFragment
import com.jalmezo.commonmodule.xdialog.fragment.CustomSkinFragment
import drawable.BackgroundDrawableFactory
import listener.CustomGiftSelectListener
import org.greenrobot.eventbus.EventBus
import callback.DiamondPacketReporter
import io.reactivex.disposables.Disposable

class CustomGiftDialog : BaseDataBindingDialog<DialogCustomGiftLayoutBinding>(), View.OnClickListener
{
	private var pagerAdapter : TabFragmentPagerAdapter? = null

	// Filled in onCreate from the arguments; if it is null there, the dialog dismisses itself.
	// onClick later writes giftExInfoList and exInfo into this same object before posting it.
	private var sendParam   : SendCustomGiftParam? = null

	// Holds only the first id from the comma-separated getterIds, and it is the id sent with the
	// data request.
	private var receiverId = 0L

	private var giftId = 0L

	private var energyConsume = 0L

	// Computed as energyConsume * giftCount * receiverCount, e.g. 10 * 2 * 3 = 60.
	private var totalDiamonds = 0L

	private var tabInfo : CustomTabInfo? = null

	private var imageFragment : CustomGiftImageFragment? = null

	private var signFragment : CustomGiftSignFragment? = null

	private var skinFragment : CustomSkinFragment? = null

	// The current selections. onClick refuses to send while the image or sign item is null, but
	// the skin item may stay null.
	private var imageTabItem : TabItemInfo? = null

	private var signTabItem : TabItemInfo? = null

	private var skinTabItem : TabItemInfo? = null

	private var loadDisposable : Disposable? = null

	// Both ratios scale the screen width. At a width of 1080 px, the dialog height is (1080 *
	// 1.3813334).toInt() = 1491 and the preview height is (1080 * 0.8106667).toInt() = 875.
	private var heightRatio = 1.3813334f
	private var pagHeightRatio = 0.8106667f

	// List order is the ViewPager position order, so it must match the order of the tabs added in
	// initTabLayoutAndViewPager.
	private val fragmentList : Lazy<MutableList<Fragment>> = lazy { ArrayList<Fragment>() }

	private var receiverCount = 1

	private var giftCount = 1

	// Shared by all three fragments; tabPos is the index into tabInfo.showInfo, and the item is
	// ignored if that index is missing.
	private val fragmentCallback = object : CustomGiftSelectListener
	{
		override fun onCustomSignClick(content : String)
		{
			showSignInput(content)
		}

		override fun onTabItemSelected(
			tabPos : Int,
			itemPos : Int,
			customValue : String) {//赋值
			var tabItemInfo : TabInfo? = tabInfo?.showInfo?.getOrNull(tabPos)
			tabItemInfo?.let { item ->
				when (tabPos) {
					0 -> {//头像
						imageTabItem = item.tabList?.getOrNull(itemPos)
						imageTabItem?.tagId = item.tagId
						// Items 0 and 1 both use the first head URL for image1, with itemPos == 0
						// passed as the flag.
						when (itemPos) {
							0, 1 -> {
								val url = imageTabItem?.headList?.getOrNull(0) ?: ""
								val imageInfo = CustomGiftExInfo.createImageInfo(itemPos == 0, "image1", url)
								PAGCustomManager.getInstance().replaceImage(imageInfo)
							}
							2 -> {
								val headList = imageTabItem?.headList
								// Needs exactly two heads; any other count leaves the preview
								// unchanged.
								if ( !headList.isNullOrEmpty() && headList.size == 2 ) {
									val imageList = arrayListOf<CustomGiftExInfo>()
									headList.forEachIndexed { index, s ->
										when (index) {
											0 -> {
												imageList.add(
												CustomGiftExInfo.createImageInfo(
													true, "image1", s))
											}
											1 -> {
												imageList.add(
												CustomGiftExInfo.createImageInfo(
													false, "image2", s))
											}
										}
									}
									PAGCustomManager.getInstance().replaceHeadImageList(imageList)
								}
							}
						}
					}
					1 -> {
						signTabItem = item.tabList?.getOrNull(itemPos)
						signTabItem?.tagId = item.tagId
						// Only item 2 keeps the typed value. The other items clear it, so onClick
						// passes an empty custom value to buildGiftExInfoList.
						if ( itemPos == 2 ) {
							signTabItem?.customValue = customValue
						}
						else {
							signTabItem?.customValue = ""
						}
						//局部签名修改
						val sign = signTabItem?.signValue ?: ""
						// An empty signValue leaves the preview text as it was.
						if ( !TextUtils.isEmpty(sign) ) {
							val textInfo = CustomGiftExInfo.createTextInfo(itemPos == 0, 0, sign)
							PAGCustomManager.getInstance().addExInfo(textInfo)
						}
					}
					2 -> {
						skinTabItem = item.tabList?.getOrNull(itemPos)
						skinTabItem?.tagId = item.tagId
						// Either URL may be missing; an empty list is still passed to
						// replaceSkinImageList.
						val list = arrayListOf<CustomGiftExInfo>()
						if ( !TextUtils.isEmpty(skinTabItem?.skinValue) ) {
							list.add(
							CustomGiftExInfo.createImageInfo(
								false, "image3",  skinTabItem?.skinValue))
						}
						if ( !TextUtils.isEmpty(skinTabItem?.baseSkinValue) ) {
							list.add(
							CustomGiftExInfo.createImageInfo(
								false, "image4", skinTabItem?.baseSkinValue))
						}
						PAGCustomManager.getInstance().replaceSkinImageList(list)
					}
				}
			}
		}
	}

	companion object
	{
		@JvmStatic
		fun createInstance(sendCustomGiftParam : SendCustomGiftParam) : CustomGiftDialog
		{
			return CustomGiftDialog().also {
				// The key must match the one read in onCreate.
				it.arguments = Bundle().apply { putSerializable("key_send_custom_gift_param", sendCustomGiftParam) }
			}
		}
	}

	private fun loadData()
	{
		// The result replaces tabInfo. With fewer than two tabs, no tabs, adapter or tab items are
		// set up, so onClick can never send.
		loadDisposable = CustomGiftModel.getCustomGiftInfo(receiverId, giftId) {
			tabInfo = it
			if ( tabInfo!!.showInfo.size < 2 ) {
				return@getCustomGiftInfo
			}
			// the skin tab is only shown when the server returns a third tab
			if ( tabInfo!!.showInfo.size == 3 ) {
				// The skin page is appended at position 2, which only works because initFragments
				// already created skinFragment.
				fragmentList.value.add(skinFragment!!)
			}
			updateTabItems()
			initTabLayoutAndViewPager()
			updateGiftViews()
		}
	}

	fun getFragmentList() : MutableList<Fragment> = fragmentList.value

	// Runs in initView before loadData. It creates all three pages but adds only image and sign,
	// leaving skin to loadData.
	private fun initFragments()
	{
		imageFragment = CustomGiftImageFragment.newInstance(0).apply {
			setListener(fragmentCallback)
		}//showInfo[0]
		signFragment = CustomGiftSignFragment.newInstance(1).apply {
			setListener(fragmentCallback)
		}//showInfo[1]
		skinFragment = CustomSkinFragment.create(2).apply {
			setListener(fragmentCallback)
		}
		getFragmentList().add(imageFragment!!)
		getFragmentList().add(signFragment!!)
	}

	fun createTabView(tabPos : Int, tabName : String) : TabLayout.Tab
	{
		val inflater = LayoutInflater.from(context)
		val tab = mBinding?.tabLayout?.newTab()
		// tab!! throws if the binding is null, since newTab() then yields null.
		val tabView = inflater.inflate(R.layout.item_view_custom_gift_tab_layout, null)
		tab?.customView = tabView
		val tabTextView : TextView? = tabView?.findViewById(R.id.tabTextView)
		tabTextView?.text = tabName
		// The first tab starts selected with the larger bold style, using the same 16/20 sizes
		// passed to addFontChangeListener.
		if ( tabPos == 0 ) {
			tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
			tabTextView?.paint?.typeface = Typeface.DEFAULT_BOLD
		}
		else {
			tabTextView?.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
			tabTextView?.paint?.typeface = Typeface.DEFAULT
		}
		return tab!!
	}

	private fun updateTabItems()
	{
		if ( tabInfo != null ) {
			// Defaults to the first item of each tab, copying the tab's tagId, or 0 when that tab
			// is missing.
			imageTabItem = tabInfo!!.showInfo.getOrNull(0)?.tabList?.getOrNull(0)
			imageTabItem?.tagId = tabInfo!!.showInfo.getOrNull(0)?.tagId ?: 0
			signTabItem = tabInfo!!.showInfo.getOrNull(1)?.tabList?.getOrNull(0)
			signTabItem?.tagId = tabInfo!!.showInfo.getOrNull(1)?.tagId ?: 0
			val imageUrl = imageTabItem?.headList?.getOrNull(0)
			val sign = signTabItem?.signValue
			// The preview is seeded only when both a head URL and a signature exist.
			if ( !TextUtils.isEmpty(imageUrl) && !TextUtils.isEmpty(sign) ) {
				PAGCustomManager.getInstance()
					.replaceMultiList(
					CustomGiftExInfo.createTextInfo(true, 0, sign!!),
					CustomGiftExInfo.createImageInfo(true, "image1", imageUrl!!)
					)
			}
		}
	}

	fun initTabLayoutAndViewPager()
	{
		if ( tabInfo != null ) {
			//tab
			val imageTab = tabInfo!!.showInfo.getOrNull(0)
			if ( imageTab != null ) {
				mBinding?.tabLayout?.addTab(createTabView(0, imageTab.tagName))
			}
			val signTab = tabInfo!!.showInfo.getOrNull(1)
			if ( signTab != null ) {
				mBinding?.tabLayout?.addTab(createTabView(1, signTab.tagName))
			}

			val skinTab = tabInfo!!.showInfo.getOrNull(2)
			if ( skinTab != null ) {
				mBinding?.tabLayout?.addTab(createTabView(2, skinTab.tagName))
			}
		}
		//Fragment
		mBinding.apply {//ViewPager
			// A limit of 2 keeps all three pages alive while swiping.
			tabViewPager.offscreenPageLimit = 2
			//tabText
			tabLayout.addFontChangeListener(tabViewPager, 16f, 20f)
			val selectTabItem = tabLayout.getTabAt(0)//tab
			selectTabItem?.select()
			//Adapter
			pagerAdapter = TabFragmentPagerAdapter(childFragmentManager, getFragmentList())
			tabViewPager.adapter = pagerAdapter
			//pageChangeListener
			tabViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener
			{
				override fun onPageScrolled(position : Int, positionOffset : Float, positionOffsetPixels : Int)
				{
				}

				override fun onPageSelected(position : Int)
				{
					// Keeps the tab selection and each tab's customView selected state in step
					// with the shown page.
					if ( position == 0 ) {
						tabLayout.getTabAt(0)?.select()
					}
					else if ( position == 1 ) {
						tabLayout.getTabAt(1)?.select()
					}
					else if ( position == 2 ) {
						tabLayout.getTabAt(2)?.select()
					}
					//tab
					tabLayout.getTabAt(0)?.customView?.isSelected = position == 0
					tabLayout.getTabAt(1)?.customView?.isSelected = position == 1
					tabLayout.getTabAt(2)?.customView?.isSelected = position == 2
				}

				override fun onPageScrollStateChanged(state : Int)
				{
				}
			})
		}
	}

	private fun parseSendParam()
	{
		sendParam?.let {
			if ( !TextUtils.isEmpty(it.getterIds) ) {
				// For example, "12,34,56" gives receiverCount 3 and receiverId 12. An empty
				// getterIds keeps the defaults of 1 and 0.
				val array = it.getterIds.split(",")
				receiverCount = array.size
				receiverId = array[0].safeToLong()
			}
			giftId = it.giftid
			energyConsume = it.energyConsume
			giftCount = it.count
			totalDiamonds = energyConsume * giftCount * receiverCount
		}
	}

	private fun updateGiftViews()
	{
		if ( tabInfo != null && !tabInfo!!.showInfo.isNullOrEmpty() ) {
			tabInfo!!.showInfo.forEach {
				// Pages are fed by tagId (1 image, 2 sign, 3 skin), not by list position.
				when (it.tagId) {
					1 -> imageFragment?.updateHeadList(it)
					2 -> signFragment?.updateSignList(it)
					3 -> skinFragment?.setTabInfo(it)
				}
			}
		}
		mBinding.diamondText.text = StringUtils.formatString(totalDiamonds)
	}

	private fun showSignInput(sign : String)
	{
		// A typed result overwrites both customValue and signValue, so later sends use it, and it
		// is added as text with a false flag.
		SimpleInputFragment.newInstance(sign).also {
			it.setListener(object : DiamondPacketReporter
			{
				override fun onInputResult(s : String) {
					signTabItem?.customValue = s
					signTabItem?.signValue = s
					signFragment?.updateCustomSign(s)
					val textInfo = CustomGiftExInfo.createTextInfo(false, 0, s)
					PAGCustomManager.getInstance().addExInfo(textInfo)
				}
			})
		}.show(childFragmentManager, "SimpleInputFragment")
	}

	override fun initView()
	{
		mBinding?.run {
			bottomContainer.background = BackgroundDrawableFactory.createBottomBackground()
			bottomContainer.setOnClickListener(this@CustomGiftDialog)

			// The preview spans the full width, with its height taken from pagHeightRatio.
			pagImageView.layoutParams?.let {
				it.width = ViewGroup.LayoutParams.MATCH_PARENT
				it.height = (ScreenUtils.getScreenWidth(context) * pagHeightRatio).toInt()
			}

			pagImageView.setScaleMode(3)
			PAGCustomManager.getInstance().bindView(pagImageView, sendParam?.giftPagUrl ?: "")
		}
		initFragments()
		loadData()
	}

	override fun onCreate(savedInstanceState : Bundle?)
	{
		super.onCreate(savedInstanceState)
		arguments?.let {
			sendParam = (it.getSerializable("key_send_custom_gift_param") as? SendCustomGiftParam)
		}
		// Returning here skips parseSendParam, so the counts stay at their defaults.
		sendParam ?: run {
			this.dismiss()
			return
		}
		parseSendParam()
	}

	override fun getLayoutRes() : Int = R.layout.dialog_custom_gift_layout

	override fun setTheme() : Int = R.style.BottomDialog

	override fun getGravity() : Int = Gravity.BOTTOM

	override fun getHeight() : Int = (ScreenUtils.getScreenWidth(Utils.getApp()) * heightRatio).toInt()

	override fun onClick(v : View)
	{
		when (v.id) {
			R.id.bottomContainer -> {
				if ( imageTabItem == null || signTabItem == null ) {
					return
				}
				// The custom value comes from the sign item, so it is empty unless sign item 2 is
				// selected.
				sendParam?.giftExInfoList = CustomGiftExInfoProvider
					.buildGiftExInfoList(PAGCustomManager.getInstance().getExInfoList(), signTabItem?.customValue ?: "")
				sendParam?.exInfo = CustomGiftExInfoProvider
					.buildExInfo(imageTabItem!!, signTabItem!!, skinTabItem)
				//EventBus
				EventBus.getDefault().post(EventCenter(EventConstant.SEND_CUSTOM_GIFT, sendParam));
				// The state-loss variant lets the dialog close even after the host has saved its
				// state.
				dismissAllowingStateLoss()
			}
		}
	}

	override fun onDestroyView()
	{
		super.onDestroyView()
		// Disposing stops a pending load from touching views that are gone, and release() frees
		// the shared preview for the next dialog.
		loadDisposable?.dispose()
		PAGCustomManager.getInstance().release()
	}
}
