/*
 * Shows two pill-shaped filters for a discover screen, one for language and one for country, and
 * reports the chosen pair through a callback. setup stores the host fragment, source and callback,
 * then either publishes empty filters (source 1 or 2) or loads the user's own language and asks
 * the server whether a registration country should be preselected. Tapping a pill opens
 * CountrySelectDialogFragment. Its choice comes back as an EventBus event tagged with requestCode,
 * which replaces one filter, clears the other, and then calls refreshAll and notifyResult. On
 * detach the view unregisters from EventBus, cancels its coroutine scope and dismisses a visible
 * dialog.
 */
package com.jalmezo.chat.recommend.view

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ViewDiscoverSelectLayoutBinding
import com.jalmezo.commonmodule.entity.CountryInfoEntity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.chat.recommend.vm.MergeData
import com.jalmezo.commonmodule.selector.CountrySelectDialogFragment
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.nim.R
import drawable.BackgroundDrawableFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rxhttp.toAwait
import rxhttp.wrapper.param.BaseRxHttp
import rxhttp.wrapper.param.RxHttp
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DiscoverSelectView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Set once during init; every later UI access goes through it null-safely.
     */
    private var binding: ViewDiscoverSelectLayoutBinding? = null
    /**
     * The current country filter; choosing a language clears its fields in place rather than
     * replacing it.
     */
    private var countryInfo: CountryInfoEntity? = null
    private var languageInfo: LanguageEntity? = null
    /**
     * Stored by setup; it decides whether defaults are loaded and which requestCode the dialog
     * gets.
     */
    private var sourceType: Int = 0
    /**
     * Stamped on each dialog and compared with an event's extInfo, so selection events carrying a
     * different code are ignored; it stays 0 until the first dialog opens.
     */
    private var requestCode: Int = 0
    private var selectCallback: ((MergeData<CountryInfoEntity?, LanguageEntity?>) -> Unit)? = null

    /**
     * A SupervisorJob keeps one failed request from cancelling others; the whole scope is
     * cancelled on detach.
     */
    private val coroutineScope by lazy { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
    private var countryDialog: CountrySelectDialogFragment? = null
    private var mergeData: MergeData<CountryInfoEntity?, LanguageEntity?> = MergeData(null, null)
    /**
     * Supplies the childFragmentManager that shows the dialog, so showSelectDialog does nothing
     * until setup has run.
     */
    private var parentFragment: Fragment? = null

    init {
        inflateLayout(context)
        setupListeners()
    }


    private fun inflateLayout(context: Context) {
        // Registered at construction and again on each later attach; unregistered on detach.
        EventBus.getDefault().register(this)
        // attachToRoot is true, so the layout's views become children of this ConstraintLayout.
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_discover_select_layout, this, true
        )
    }

    private fun setupListeners() {
        binding?.apply {
            languageLayout.setOnClickListener(this@DiscoverSelectView)
            countryLayout.setOnClickListener(this@DiscoverSelectView)
        }

    }

    /**
     * The tapped pill is highlighted before the dialog opens, and the dialog's dismiss listener
     * restores the normal styles; the language pill opens mode 1 and the country pill opens mode
     * 2.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.country_layout -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                setPressedState(false)
                showSelectDialog(2)
            }

            R.id.language_layout -> {
                if (DoubleClickUtil.isDoubleClick(500)) return
                setPressedState(true)
                showSelectDialog(1)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // init already registered this view, and EventBus throws if the same subscriber registers
        // twice, so registration happens only when it is missing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
        // Cancelling drops a pending checkCountrySelect, so its result is not applied to a
        // detached view.
        coroutineScope.cancel()
        try {
            if (countryDialog?.isVisible == true) {
                // The state-loss variant tolerates detach happening after the host has saved its
                // state.
                countryDialog?.dismissAllowingStateLoss()
                countryDialog = null
            }
        } catch (e: Exception) {
            println(e.message)
        }

    }

    /**
     * Delivered on the main thread, the same thread that applies checkCountrySelect results, so
     * fields and views are changed from one thread only.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        when (event.eventCode) {
            EventConstant.LIVE_DISCOVER_SELECTED_COUNTRY -> {
                // A mismatched code means the event belongs to a selector opened with a different
                // requestCode.
                if (event.extInfo as Int != requestCode) return
                val country = event.data as CountryInfoEntity? ?: return
                this.countryInfo = country
                // Language and country are exclusive: picking a country sets languageNo to empty,
                // so updateSelectedState unselects the language pill and its label shows "all".
                this.languageInfo?.apply {
                    this.languageNo = ""
                    this.languageName = Utils.getApp().getString(R.string.discover_language_all)
                }
                //更新页面
                refreshAll()
                notifyResult()
            }

            EventConstant.LIVE_DISCOVER_SELECTED_LANGUAGE -> {
                if (event.extInfo as Int != requestCode) return
                val language = event.data as LanguageEntity? ?: return
                this.languageInfo = language
                this.countryInfo?.apply {
                    // countryNo 0 fails the countryNo > 0 test, so the country pill turns
                    // unselected; the flag URL is blanked as well.
                    this.countryNo = 0
                    this.countryName = Utils.getApp().getString(R.string.discover_language_all)
                    this.countryFlagUrl = ""
                }
                //更新页面
                refreshAll()
                notifyResult()
            }
        }
    }

    //大背景的透明度
    fun setBgAlpha(alpha: Float) {
        binding?.bgSelect?.alpha = alpha
    }

    /**
     * Must run before the pills are tapped, because showSelectDialog returns early while
     * parentFragment is null.
     */
    fun setup(
        fragment: Fragment,
        source: Int,
        callback: ((MergeData<CountryInfoEntity?, LanguageEntity?>) -> Unit)?
    ) {
        parentFragment = fragment//当前的fragment
        selectCallback = callback
        sourceType = source
        // Sources 1 and 2 publish empty filters at once and never query the server.
        when (source) {
            1, 2 -> {
                // 没有筛选条件 直接显示空
                this.languageInfo = LanguageEntity.emptyInstance()
                this.countryInfo = CountryInfoEntity.emptyInstance()
                refreshAll()
                notifyResult()
                return
            }
        }
        // 设置默认值
        if (!TextUtils.isEmpty(User.get().getMe().userLanguageNo)) {
            loadUserLanguage()
            checkCountrySelect(source)
        } else {
            Handler(Looper.getMainLooper()).postDelayed({
                loadUserLanguage()
                checkCountrySelect(source)
            }, 500)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun checkCountrySelect(source: Int) {
        // Snapshot used as a staleness guard: if countryInfo is replaced while the request runs,
        // for example the user picks country A before the response arrives, the server result is
        // dropped.
        val initialCountry = countryInfo
        coroutineScope.launch {
            try {
                val response = RxHttp.postEncryptJson("/live/user/isRegCountrySelect")
                    .add("type", source)
                    .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
                    .await()
                // An empty response keeps the snapshot but still refreshes and notifies.
                var newCountry: CountryInfoEntity? = initialCountry
                if (!TextUtils.isEmpty(response)) {
                    val root = JSONObject(response)
                    val isRegCountrySelect = root.optInt("isRegCountrySelect")
                    // Only a value of 1 preselects the returned country; any other value,
                    // including a missing key that optInt reads as 0, gives an empty country.
                    if (isRegCountrySelect == 1) {
                        //用户注册单选
                        val countryInfo = CountryInfoEntity()
                        val countryNo = root.optInt("countryNo")
                        println("DiscoverTag init countryNo:$countryNo")
                        countryInfo.countryNo = countryNo
                        val countryName = root.optString("countryName")
                        println("DiscoverTag init countryName:$countryName")
                        countryInfo.countryName = countryName
                        newCountry = countryInfo
                    } else {
                        //给一个空的country
                        newCountry = CountryInfoEntity.emptyInstance()
                    }
                }
                withContext(Dispatchers.Main) {
                    // Identity comparison, so a different object with equal content still counts
                    // as a change and the result is discarded.
                    if (this@DiscoverSelectView.countryInfo !== initialCountry) return@withContext
                    this@DiscoverSelectView.countryInfo = newCountry
                    refreshAll()
                    notifyResult()
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    if (this@DiscoverSelectView.countryInfo !== initialCountry) return@withContext
                    this@DiscoverSelectView.countryInfo = CountryInfoEntity.emptyInstance()
                    refreshAll()
                    notifyResult()
                }
            }
        }
    }


    /**
     * Writes only the label and the field, without selected state or a callback; setup follows it
     * with checkCountrySelect, whose result path runs refreshAll and notifyResult.
     */
    fun loadUserLanguage() {
        val languageInfo = LanguageEntity()
        languageInfo.languageNo = User.get().getMe().userLanguageNo
        languageInfo.languageName = User.get().getMe().userLanguageName
        binding?.tvLanguage?.text = languageInfo.languageName
        this.languageInfo = languageInfo
    }

    //1语言 2国家
    fun showSelectDialog(type: Int) {
        val parentFragment = parentFragment ?: return
        // 如果对话框已经存在且可见，则关闭并返回
        val existingDialog = countryDialog
        // A second tap while the dialog is visible closes it instead of stacking another one.
        if (existingDialog != null && existingDialog.isVisible) {
            existingDialog.dismissAllowingStateLoss()
            return
        }
        mergeData = MergeData(countryInfo, languageInfo)
        // Source 1 gives code 2, source 3 gives 7, and any other source, for example 2 or 0, gives
        // 6.
        requestCode = if (sourceType == 1) 2 else 6
        if (sourceType == 3) {
            requestCode = 7
        }
        val dialog = CountrySelectDialogFragment.newInstance(
            requestCode,
            false,
            mergeData,
            false
        )
        dialog.setMode(type)
        // Restores the state-list styles, reapplies selection and clears the reference so the next
        // tap creates a fresh dialog.
        dialog.setDismissListener { applyStyles(); updateSelectedState(); countryDialog = null }
        dialog.show(parentFragment.childFragmentManager)
        countryDialog = dialog
    }

    /**
     * A filter counts as selected when languageNo is non-empty or countryNo is above 0; a null
     * entity leaves its pill's flag unchanged.
     */
    fun updateSelectedState() {
        val language = languageInfo
        if (language != null) {
            binding?.languageLayout?.isSelected =
                !TextUtils.isEmpty(languageInfo?.languageNo)
            binding?.tvLanguage?.isSelected = !TextUtils.isEmpty(languageInfo?.languageNo)
        }
        val country = countryInfo
        if (country != null) {
            binding?.countryLayout?.isSelected = country.countryNo > 0
            binding?.tvCountry?.isSelected = country.countryNo > 0
        }
    }

    /**
     * A null entity shows the shared "all" string for either pill.
     */
    fun updateTexts() {
        binding?.tvLanguage?.text =
            languageInfo?.languageName ?: Utils.getApp().getString(R.string.discover_language_all)
        binding?.tvCountry?.text =
            countryInfo?.countryName ?: Utils.getApp().getString(R.string.discover_language_all)
    }

    /**
     * State-list drawables pick the normal or selected variant from isSelected, so this must be
     * applied before updateSelectedState to take effect; it also replaces the highlight set by
     * setPressedState.
     */
    fun applyStyles() {
        binding?.apply {
            languageLayout.background =
                BackgroundDrawableFactory.createStateListBackground(R.color.color_EEEEEE, R.color.white, 99f)
            ivLanguage.background = BackgroundDrawableFactory.createStateListDrawable(
                R.drawable.discover_language_icon_normal,
                R.drawable.discover_language_icon_selected
            )
            arrowLanguage.background = BackgroundDrawableFactory.createStateListDrawable(
                R.drawable.discover_icon_arrow_black,
                R.drawable.discover_icon_arrow_purple
            )
            tvLanguage.setTextColor(
                Utils.getApp().getResources()
                    .getColorStateList(R.color.discover_select_tab_text_color)
            )
            countryLayout.background =
                BackgroundDrawableFactory.createStateListBackground(R.color.color_EEEEEE, R.color.white, 99f)
            ivCountry.background = BackgroundDrawableFactory.createStateListDrawable(
                R.drawable.discover_country_icon_normal,
                R.drawable.discover_country_icon_selected
            )
            arrowCountry.background = BackgroundDrawableFactory.createStateListDrawable(
                R.drawable.discover_icon_arrow_black,
                R.drawable.discover_icon_arrow_purple
            )
            tvCountry.setTextColor(
                Utils.getApp().getResources()
                    .getColorStateList(R.color.discover_select_tab_text_color)
            )
        }
    }

    // true 语言 false 国家
    private fun setPressedState(isLanguage: Boolean) {
        // Uses fixed drawables and colours with an upward arrow, not state lists, so the highlight
        // stays until applyStyles runs on dismiss.
        binding?.apply {
            val backgroundDrawable = BackgroundDrawableFactory.createGradientDrawable(
                R.color.white,
                R.color.white,
                GradientDrawable.Orientation.LEFT_RIGHT,
                0,
                99
            )
            if (isLanguage) {
                languageLayout.background = backgroundDrawable
                ivLanguage.background = Utils.getApp().getDrawable(R.drawable.discover_language_icon_selected)
                tvLanguage.setTextColor(Utils.getApp().getResources().getColor(R.color.color_9B44FD))
                arrowLanguage.background = Utils.getApp().getDrawable(R.drawable.discover_icon_arrow_pur_up)
            } else {
                countryLayout.background = backgroundDrawable
                ivCountry.background = Utils.getApp().getDrawable(R.drawable.discover_country_icon_selected)
                tvCountry.setTextColor(Utils.getApp().getResources().getColor(R.color.color_9B44FD))
                arrowCountry.background = Utils.getApp().getDrawable(R.drawable.discover_icon_arrow_pur_up)
            }
        }
    }

    /**
     * The order is styles, then texts, then selected flags, and the flags drive the state lists
     * installed first.
     */
    fun refreshAll() {
        applyStyles()
        updateTexts()
        updateSelectedState()
    }

    /**
     * A new MergeData is built on each call, so mergeData always matches what the callback last
     * received.
     */
    fun notifyResult() {
        val data = MergeData(countryInfo, languageInfo)
        mergeData = data

        selectCallback?.invoke(data)
    }

    companion object

}
