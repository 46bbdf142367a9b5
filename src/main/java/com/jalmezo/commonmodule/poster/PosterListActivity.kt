/*
 * Shows the user's past covers in a three-column grid and lets one be chosen and saved. onCreate
 * fetches the history, marks the cover matching the current one, and fills coverList, which the
 * adapter shares. A tap goes through selectCover, which moves the selection and sets canSave only
 * when the picked URL differs from currentCover. Save posts that URL, and only on success
 * broadcasts an EventBus event and closes.
 */
package com.jalmezo.commonmodule.poster

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityPosterHistoryBinding
import com.jalmezo.commonmodule.entity.Cover
import com.jalmezo.commonmodule.entity.UserHistoryCoverEntity
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager

import org.greenrobot.eventbus.EventBus

import rxhttp.wrapper.param.RxHttp

import com.gyf.immersionbar.ImmersionBar
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.rxhttp.OnError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PosterListActivity : BaseAppActivity(),View.OnClickListener {
    lateinit var binding: ActivityPosterHistoryBinding
    /**
     * URL of the cover now in use, taken from the server and set to "" when it returns null.
     */
    var currentCover = ""
    /**
     * URL of the tapped cover, sent on save.
     */
    var coverUrl = ""
    var coverList = arrayListOf<Cover>()
    /**
     * Starts at NONE (0), which is also the index of the first cover.
     */
    var selectedIndex = NONE
    /**
     * Stays false until a cover other than the current one is tapped, so an early save tap does
     * nothing.
     */
    var canSave = false
    lateinit var uploadViewModel: UploadPosterViewModel
    var adapter: PosterHistoryAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).statusBarColor(R.color.white).navigationBarColor(R.color.white).navigationBarDarkIcon(true,0.2f).init()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_poster_history)
        binding.back.setOnClickListener(this)
        findViewById<View>(R.id.tv_save_poster).setOnClickListener(this)
        uploadViewModel = ViewModelProvider(this).get(UploadPosterViewModel::class.java)
        // The adapter is built on this same coverList instance, so changes to its items show after
        // a notify.
        adapter = PosterHistoryAdapter(this, coverList)
        val manager = CustomGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false)
        binding.recyclerPoster.layoutManager = manager
        binding.recyclerPoster.adapter = adapter
        // With no animator, selection changes redraw without change animations.
        binding.recyclerPoster.itemAnimator = null
        adapter?.setOnItemClickListener { _, _, _, position -> selectCover(position) }

        // The request runs on the IO scheduler and its result is handled on the main thread.
        RxHttp.postEncryptJson("/userSetUp/getUserHistoryCover")
            .asResponse(UserHistoryCoverEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                currentCover = it.currentCover ?: ""
                // An empty history adds nothing, so the grid stays empty. If several covers match
                // currentCover, each is flagged and selectedIndex keeps the last match.
                if (!it.coverList.isEmpty()) {
                    var index = 0
                    it.coverList.forEach { cover ->
                        if (TextUtils.equals(cover.coverUrl, currentCover)) {
                            selectedIndex = index
                            cover.isSelect = true
                        } else {
                            cover.isSelect = false
                        }
                        index++
                    }
                    // Items are appended rather than replacing the list, and setList gets the same
                    // shared list back.
                    coverList.addAll(it.coverList)
                    adapter?.setList(coverList)
                }
            }, OnError { it.show() })
    }


    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back -> {
                finish()
            }
            R.id.tv_save_poster -> {
                if (canSave) {
                    RxHttp.postEncryptJson("/userSetUp/useHistoryUserCover")
                        .add("coverUrl", coverUrl)
                        .asResponse(String::class.java)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                            // The event and finish() happen only on success. On failure
                            // the error is shown and the screen stays open.
                            EventBus.getDefault().post(EventCenter<Any>(2176))
                            finish()
                        }, OnError { it.show() })
                }
            }
        }
    }

    /** The tapped cover becomes the only selected one; it can be saved when it is not the one in use. */
    private fun selectCover(position: Int) {
        // With currentCover "a" and covers [a, b], tapping 1 sets coverUrl to b and canSave to
        // true; tapping 0 then sets canSave back to false.
        coverList.forEachIndexed { index, cover -> cover.isSelect = index == position }
        selectedIndex = position
        coverUrl = coverList[position].coverUrl
        canSave = coverUrl != currentCover
        adapter?.notifyDataSetChanged()
    }

    companion object {
        /**
         * Initial value for selectedIndex.
         */
        const val NONE = 0
    }
}
