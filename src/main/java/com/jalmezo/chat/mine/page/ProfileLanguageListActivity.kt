/*
 * Shows a list of languages fetched from the server and lets the user set either the primary
 * language (type 1) or a second language (any other type). onCreate binds the layout, then
 * initViews reads the type from the launch Intent, sets the title, wires the adapter and triggers
 * loadData. loadData flattens the server's grouped response into header rows and language rows.
 * Tapping a row opens a confirmation dialog, and confirming calls setLanguage, which posts the
 * choice and then reloads the list. Both requests keep their Disposable so onDestroy can cancel
 * them.
 */
package com.jalmezo.chat.mine.page

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.jalmezo.chat.databinding.ActivityProfileLanguageLayoutBinding
import com.jalmezo.chat.mine.adapter.ProfileLanguageAdapter
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.LanguageData
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.util.HttpCommonWrapper
import com.jalmezo.commonmodule.util.RxUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import rxhttp.wrapper.param.RxHttp
import io.reactivex.disposables.Disposable
@Route(path = "/oversea/profile_language_page")
class ProfileLanguageListActivity : BaseAppActivity() {
    /*1：语言，其他值：第二语言*/
    private var languageType: Int = 1
    private var binding: ActivityProfileLanguageLayoutBinding? = null
    private var adapter: ProfileLanguageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, com.jalmezo.chat.R.layout.activity_profile_language_layout)
        initViews()
    }

    private fun initViews() {
        intent?.let {
            // If the extra is missing, the default of 1 makes the screen edit the primary
            // language, matching the field's initial value.
            languageType = it.getIntExtra("key_type", 1)
        }
        val titleResId =
            if (languageType == 1) com.jalmezo.nim.R.string.label_language else com.jalmezo.nim.R.string.label_profile_second_language
        binding?.titleView?.initTitleView(true, { onBackClicked() }, titleResId)
        adapter = ProfileLanguageAdapter(ArrayList())
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding?.recyclerview?.layoutManager = layoutManager
        binding?.recyclerview?.adapter = adapter
        // Every row, header or language, is a LanguageEntity, so the cast holds; a null item ends
        // in showConfirmDialog's early return.
        adapter?.setOnItemClickListener { parent, view, data, i ->
            showConfirmDialog(parent, view, data as LanguageEntity?, i)
        }
        loadData()
    }

    private fun showConfirmDialog(parent: ViewGroup?, view: View?, entity: LanguageEntity?, position: Int) {
        entity ?: return
        val string = Utils.getApp().getString(com.jalmezo.nim.R.string.profile_language_desc)
        // The format string receives the English name first and the local name second, and the
        // result is used twice: inside the confirmation text and as the part passed for coloring.
        val name = String.format(string, entity.languageName, entity.languageNameLocal)
        val confirmText =
            Utils.getApp().getString(com.jalmezo.nim.R.string.profile_language_confirm, name)
        val message = SpanStringUtils.getForegroundColorSpan(
            confirmText,
            name, com.jalmezo.nim.R.color.color_9A4AEA
        )
        CustomDialog.instance.showConfirmDialog(
            this,
            resources.getString(com.jalmezo.nim.R.string.cancel),
            resources.getString(com.jalmezo.nim.R.string.confirm),
            "",
            message, {
            }, {
                // Only the confirm button posts the change; the cancel callback does nothing, so
                // dismissing leaves the setting untouched.
                setLanguage(entity, position)
            })

    }

    private var loadDisposable: Disposable? = null
    private fun loadData() {
        // Disposing any earlier request first means a reload started after setLanguage cannot be
        // overwritten by an older response arriving late.
        loadDisposable?.dispose()
        loadDisposable = RxHttp.postEncryptJson("/translate/getLanguages")
            .add("type", languageType.toString())
            .toObservableResponseList<LanguageData>(LanguageData::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ list ->
                if (list.isNullOrEmpty()) {
                    // A null or empty response returns without touching the adapter, so the rows
                    // already shown stay visible.
                    return@subscribe
                }
                // Each group becomes one header row followed by its languages; for example, groups
                // of 2 and 3 languages produce 7 rows: header, 2 languages, header, 3 languages.
                val realList = arrayListOf<LanguageEntity>()
                for (languageData in list) {
                    val titleEntity = LanguageEntity()
                    // Header rows carry only itemType 1 and the group's dataType, with no language
                    // fields set.
                    titleEntity.itemType = 1
                    titleEntity.dataType = languageData.dataType
                    realList.add(titleEntity)
                    languageData.data.forEach {
                        it.itemType = 2
                        it.dataType = languageData.dataType
                        realList.add(it)
                    }
                }
                // The whole list is replaced rather than merged, so a reload reflects exactly the
                // server's current grouping.
                adapter?.replaceData(realList)
            }, {})
    }

    override fun onDestroy() {
        super.onDestroy()
        loadDisposable?.dispose()
        setLanguageDisposable?.dispose()
    }

    private var setLanguageDisposable: Disposable? = null
    private fun setLanguage(entity: LanguageEntity?, position: Int) {
        entity ?: return
        setLanguageDisposable = HttpCommonWrapper.setLanguage(entity.languageNo, languageType)
            .compose(RxUtils.applyIoMainSchedulers())
            .subscribe({
                // The cached primary language is updated only after the server accepts the change,
                // and the list is then reloaded from the server.
                if (languageType == 1) {
                    User.get().me.userLanguageName = entity.languageName
                    User.get().me.userLanguageNo = entity.languageNo
                    User.get().me.userLanguageNameLocal = entity.languageNameLocal
                }
                println("ProfileLanguageListActivity setLanguage result:$it")
                loadData()
            }, {
                // On failure only a log line is written, so the cached user fields and the shown
                // list stay as they were.
                println("ProfileLanguageListActivity set language error:${it.message}")
            })
    }

    private fun onBackClicked() {
        finish()
    }

    companion object Launcher {
        fun start(context: Context, languageType: Int) {
            val starter = Intent(context, ProfileLanguageListActivity::class.java)
            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context
            // that is not an Activity, such as the application context.
            if (context !is Activity) {
                starter.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
            // The extra key must match the one read in initViews, or the screen falls back to type
            // 1.
            starter.putExtra("key_type", languageType)
            context.startActivity(starter)
        }
    }
}
