/*
 * A grid of recently used expressions, filled from the server, that forwards taps to a listener.
 * loadRecentExpressions asks for the first page with as many items as there are columns, so at
 * most one row arrives. It replaces the list only on a non-empty result and ignores errors,
 * keeping whatever was shown. The request is disposed when the view leaves the window. Changing
 * spanCount changes both the grid's columns and the page size of the next request.
 */
package com.jalmezo.commonmodule.xdialog.expression.widget

import android.content.Context
import android.util.AttributeSet

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import callback.ExpressionClickListener

import com.jalmezo.commonmodule.entity.ExpressionEntity
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import com.jalmezo.commonmodule.xdialog.expression.adapter.RecentExpressionItemAdapter

import rxhttp.wrapper.param.RxHttp

import io.reactivex.android.schedulers.AndroidSchedulers

import io.reactivex.disposables.Disposable

class RecentExpressionView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defAttrStyle: Int = 0
) : RecyclerView(context, attrs, defAttrStyle) {

    private val mAdapter by lazy { RecentExpressionItemAdapter() }
    /** The grid's column count, also the page size asked of /expression. */
    var spanCount = 7
        set(value) {
            // Also updates the layout manager, if it is a GridLayoutManager, so columns and page
            // size stay equal; the initial 7 is set before setupRecycler reads it.
            field = value
            (layoutManager as? GridLayoutManager)?.spanCount = value
        }

    init {
        setupRecycler()
    }

    /**
     * Holds the latest load request so onDetachedFromWindow can dispose it.
     */
    private var subscription: Disposable? = null

    fun loadRecentExpressions(scene: Int) {
        subscription = RxHttp.postEncryptJson("/expression/getRecentExpressionList")
            .add("scene", scene)
            .add("pageNo", 1)
            .add("pageSize", spanCount)
            .toObservableResponseList(ExpressionEntity::class.java)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                if(!data.isNullOrEmpty()) {
                    // A null or empty result keeps the current list instead of clearing it.
                    this.mAdapter.replaceData(data)
                }
            }, { })
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing drops any pending response so the adapter is not updated after detach.
        this.subscription?.dispose()
    }

    private var listener: ExpressionClickListener? = null

    fun setCustomExpressionListener(listener: ExpressionClickListener) {
        this.listener = listener
    }

    //remove Item动画
    private fun setupRecycler() {
        adapter = this.mAdapter
        (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        layoutManager = CustomGridLayoutManager(context, spanCount, GridLayoutManager.VERTICAL, false)
        setHasFixedSize(true)

        // The listener field is read at click time, so a listener set after setup still gets
        // clicks; with none set, clicks are ignored.
        mAdapter.setOnItemClickListener { adapter, view, item, position ->
            listener?.onItemClick(item as ExpressionEntity)
        }
    }
}
