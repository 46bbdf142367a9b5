/*
 * Bottom popup that loads a grouped language list from "/discover/getLanguageList" and shows it in
 * a RecyclerView with a side index bar. onCreate fetches the data and builds the view. The
 * response arrives on the main thread, is appended to contactList and pushed to the adapter, and
 * then languageIndexMap is rebuilt. That map runs from list position to languageType and supplies
 * both the bar's letters and its jump targets. Scrolling moves the bar's focused letter, touching
 * the bar scrolls the list, and picking a language hands it to the callback and closes the dialog.
 */
package com.jalmezo.commonmodule.xdialog.login

import android.content.Context

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.databinding.DialogRegisterLanguageBinding
import com.jalmezo.chat.entity.LanguageEntity
import com.jalmezo.commonmodule.entity.LanguageListEntity
import com.jalmezo.commonmodule.rxhttp.OnError
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.FloatingBarItemDecoration
import com.jalmezo.commonmodule.widget.IndexBar
import com.jalmezo.commonmodule.xdialog.BottomPopupViewEdge

import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class RegisterLanguageDialog(
    val mContext: Context,
    private var currentLanguageNo: String?,
    private var callback: LanguageCallBack
) :
    BottomPopupViewEdge(mContext) {

    var mBinding: DialogRegisterLanguageBinding? = null
    private var adapter: RegisterLanguageMoreAdapter? = null
    private var contactList : ArrayList<LanguageListEntity>? = ArrayList()
    /**
     * Keyed by adapter position in insertion order, so iteration visits positions in ascending
     * order; it is cleared and refilled in place rather than replaced.
     */
    private var languageIndexMap: LinkedHashMap<Int, String>? = null
    private var focusLanguageType = ""
    private var layoutManager: LinearLayoutManager? = null
    /**
     * Held so dismiss can cancel a request still in flight; onShow treats null as no request held.
     */
    var dis: Disposable? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_register_language
    }

    override fun getMaxHeight(): Int {
        // 86% of the screen height, e.g. 1720px on a 2000px-tall screen.
        return ScreenUtils.getScreenHeight(mContext) * 43 / 50
    }

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind(popupImplView)
        // fetchData has to run first because it creates languageIndexMap, which initView passes to
        // the item decoration.
        fetchData()
        initView()
    }

    private fun initView() {
        mBinding?.rvLanguage?.layoutManager = LinearLayoutManager(mContext).also { layoutManager = it }
        val decoration = FloatingBarItemDecoration(mContext, languageIndexMap)
        decoration.setRtlStartMargin(0)
        mBinding?.rvLanguage?.addItemDecoration(decoration)

        setupAdapter()
        mBinding?.rvLanguage?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val firstCompletelyVisibleItemPosition =
                    layoutManager?.findFirstVisibleItemPosition() ?: 0
                if (firstCompletelyVisibleItemPosition < 0) return
                // The bar is updated only when the first visible row's languageType differs from
                // the last one seen, so scrolling within one group leaves it untouched.
                if (focusLanguageType != contactList?.get(firstCompletelyVisibleItemPosition)?.languageType) {
                    focusLanguageType =
                        contactList?.get(firstCompletelyVisibleItemPosition)?.languageType ?: ""
                    mBinding?.contactSidebar?.setmFocusIndex(focusLanguageType)
                    ThreadUtils.runOnUiThread {
                        mBinding?.contactSidebar?.requestLayout()
                        mBinding?.contactSidebar?.invalidate()
                    }
                }
            }
        })
        mBinding?.contactSidebar?.setOnTouchingLetterChangedListener(object :
            IndexBar.OnTouchingLetterChangeListener {
            override fun onTouchingStart(letter: String) {

            }

            override fun onTouchingEnd(letter: String) {

            }

            override fun onTouchingLetterChanged(letter: String) {
                // The first key whose value matches is the lowest position of that group, so the
                // list lands with the group's first row at the top.
                for (position in languageIndexMap!!.keys) {
                    if (languageIndexMap?.get(position) == letter) {
                        layoutManager?.scrollToPositionWithOffset(position, 0)
                        break
                    }
                }
            }
        })
    }

    private fun setupAdapter() {
        adapter = contactList?.let {
            RegisterLanguageMoreAdapter(
                it, currentLanguageNo ?: ""
            )
        }
        adapter?.setListener(object : RegisterLanguageMoreAdapter.OnLanguageSelectListener {
            override fun onSelected(language: LanguageEntity?) {
                // Every selection marks the entity before handing it out and then closes the
                // dialog.
                language?.needUpdateData = true
                language?.let { callback.onSelected(it) }
                dismiss()
            }
        })
        mBinding?.rvLanguage?.apply {
            AnimatorUtil.closeRecycleDefaultAnimator(this)
            adapter = this@RegisterLanguageDialog.adapter
        }
    }

    private fun fetchData() {
        if (languageIndexMap == null) {
            languageIndexMap = LinkedHashMap()
        }
        dis = RxHttp.postEncryptJson("/discover/getLanguageList")
            .toObservableResponseList(LanguageListEntity::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                contactList?.addAll(data)
                contactList?.let {
                    adapter?.replaceData(it)
                }
                // Runs after replaceData so the bar's letters match the rows now shown.
                refreshIndex()
            }, OnError { })
    }

    fun refreshIndex() {
        // Navigators are reset to an empty list before the early return, so an empty contactList
        // leaves the bar with no letters.
        languageIndexMap!!.clear()
        mBinding?.contactSidebar?.setNavigators(ArrayList(languageIndexMap!!.values))
        if (CollectionUtils.isEmpty(contactList)) return
        // Together with the loop this records every position, e.g. types A, A, B give {0=A, 1=A,
        // 2=B} and navigators [A, A, B].
        putIndex(0, contactList!![0].languageType)
        for (i in 1 until contactList!!.size) {
            putIndex(i, contactList!![i].languageType)
        }
        mBinding?.contactSidebar?.setNavigators(ArrayList(languageIndexMap!!.values))
        mBinding?.contactSidebar?.requestLayout()
        mBinding?.contactSidebar?.invalidate()
    }

    fun putIndex(position: Int, letter: String) {
        languageIndexMap?.put(position, letter)
    }

    override fun onShow() {
        super.onShow()
        // Refetches only when no request is held and nothing was loaded; dismiss clears dis, so
        // reopening after an empty load fetches again.
        if (dis == null && contactList.isNullOrEmpty()) fetchData()
    }

    override fun dismiss() {
        super.dismiss()
        dis?.dispose()
        dis = null
    }
}
