/*
 * Lets the user pick the app language from a list cached in preferences, with an automatic entry
 * added at the top. loadLanguageList builds the list, and setupAdapter marks the current choice
 * and records it in selectedPosition and selectedLanguageNo. Item clicks then move that selection.
 * The alpha of the right title button doubles as a changed flag: it is 0.5 while the selection
 * matches the saved language and 1.0 otherwise. Only a tap at full alpha runs
 * saveLanguageSelection, which stores the language, refreshes the config and reports the language
 * through HttpCommonWrapper.
 */
package com.jalmezo.chat.mine.page

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityTitleRecycleLayoutBinding
import com.jalmezo.chat.mine.adapter.AppLanguageListAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.manager.ConfigManager
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.JsonUtil
import com.jalmezo.commonmodule.util.LanguageUtil
import com.jalmezo.nim.R
import prefs.PreferenceUtil

@Route(path = "/oversea/app_language_setting_page")
class AppLanguageSettingActivity : BaseAppActivity() {

    private var pendingBinding: ActivityTitleRecycleLayoutBinding? = null
    /**
     * Index of the checked row, or -1 while no row is checked.
     */
    var selectedPosition: Int = -1
    /**
     * Starts as the saved language code and is replaced by the code of whichever row is tapped.
     */
    var selectedLanguageNo: String = LanguageUtil.getLanguage()
    private var languageAdapter: AppLanguageListAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pendingBinding = DataBindingUtil.setContentView(
            this, R.layout.activity_title_recycle_layout
        )
        initView()
    }

    private fun initView() {
        val local_title = StringBuilder()
        local_title.append(
            Utils.getApp().resources.getString(R.string.label_setting_app_language))

        pendingBinding?.back?.setOnClickListener(View.OnClickListener {
                finish()
            })

        pendingBinding?.title?.setText(local_title.toString())
        // Starts dimmed because the selection has not changed yet.
        pendingBinding?.right?.alpha = 0.5f
        pendingBinding?.right?.setOnClickListener(View.OnClickListener {
                // A half-transparent button means the selection is unchanged
                val alphaNum = pendingBinding?.right?.alpha
                // An exact float comparison holds here because this screen only ever assigns the
                // literals 0.5f and 1.0f.
                if (alphaNum == 0.5f) return@OnClickListener
                saveLanguageSelection()
            })
        loadLanguageList()
    }

    private fun loadLanguageList() {
        // An empty cache, or a parse that yields no entries, leaves the screen without an adapter,
        // so the list stays blank.
        val cachedJson = PreferenceUtil.getString("key_local_language_list", "")
        if (!TextUtils.isEmpty(cachedJson)) {
            val list = JsonUtil.parseList(cachedJson, LanguageEntity::class.java)
            if (!list.isNullOrEmpty() && list.isNotEmpty()) {
                val currentLanguage = LanguageEntity()
                val isAuto = LanguageUtil.isSystemLanguage()
                // The automatic row is checked only when the system language is in use, and it is
                // inserted at index 0.
                currentLanguage.isSelect = isAuto
                currentLanguage.languageNo = "auto"
                currentLanguage.languageName = Utils.getApp().resources.getString(
                    R.string.label_setting_automatic)
                list.add(0, currentLanguage)
                setupAdapter(list)
            }
        }
    }

    private fun setupAdapter(list: MutableList<LanguageEntity>) {
        if (list.isNotEmpty()) {
            // For an explicit language, the first row whose code equals selectedLanguageNo is
            // checked. If no row matches, selectedPosition stays -1. In system mode, index 0 is
            // taken, which is the automatic row that loadLanguageList already flagged.
            if (!LanguageUtil.isSystemLanguage()) {
                for (i in list.indices) {
                    val entity = list[i]
                    if (TextUtils.equals(entity.languageNo, selectedLanguageNo)) {
                        entity.isSelect = true
                        this.selectedPosition = i
                        break
                    }
                }
            } else {
                this.selectedPosition = 0
            }
        }
        languageAdapter = AppLanguageListAdapter(list)
        pendingBinding?.recyclerView?.adapter = languageAdapter
        languageAdapter?.setOnItemClickListener { group, view, data, index ->
            if (index == selectedPosition) return@setOnItemClickListener
            data as LanguageEntity
            // The previous row is unchecked and redrawn before the new one is checked, so at most
            // one row shows as selected.
            if (selectedPosition != -1) {
                (languageAdapter?.data?.get(selectedPosition) as? LanguageEntity)?.isSelect =
                    false
                languageAdapter?.notifyItemChanged(selectedPosition)
            }
            data.isSelect = true
            selectedPosition = index
            selectedLanguageNo = data.languageNo
            languageAdapter?.notifyItemChanged(selectedPosition)

            // For example, picking another language brightens the button to 1.0, and going back to
            // the saved language dims it to 0.5 again.
            val alpha =
                if (TextUtils.equals(selectedLanguageNo,
                        LanguageUtil.getLanguage())) {
                    0.5f
                } else {
                    1.0f
                }
            pendingBinding?.right?.alpha = alpha
        }
    }

    private fun saveLanguageSelection() {
        LanguageUtil.setLanguage(selectedLanguageNo)
        ConfigManager.getInstance().refreshLanguage()
        // This is checked after setLanguage. When it reports system mode, the device's local
        // language is sent instead of selectedLanguageNo.
        if (LanguageUtil.isSystemLanguage()) {
            HttpCommonWrapper.setUserLanguage(LanguageUtil.getSystemLocalLanguage(), 3)
        } else {
            HttpCommonWrapper.setUserLanguage(selectedLanguageNo, 3)
        }
    }
}
