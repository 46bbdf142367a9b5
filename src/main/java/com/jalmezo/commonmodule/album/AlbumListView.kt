/*
 * A RelativeLayout that shows a short list of one user's albums and hides itself when that list is
 * empty. It inflates its layout and registers with EventBus on construction, and loadForUser must
 * then be called to set the user, build the adapter and fetch the first page. Refresh events
 * update the current user's profile first and only then reload the list. Clicking an item either
 * opens the gallery or shows a recharge dialog, depending on ownership, privacy type and
 * subscription.
 */
package com.jalmezo.commonmodule.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.adapter.CardSmallAlbumListAdapter
import com.jalmezo.commonmodule.databinding.LayoutAlbumListBinding
import com.jalmezo.commonmodule.entity.AlbumHomeInfo
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.recharge.dialog.RechargeDialogHelper
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.RxHttp
import com.jalmezo.commonmodule.widget.gone
import com.jalmezo.commonmodule.widget.visible
class AlbumListView: RelativeLayout {

    /**
     * Stays null until the first loadForUser, so a list loaded before that only toggles visibility
     * and fills nothing.
     */
    private var adapter: CardSmallAlbumListAdapter? = null
    /**
     * Holds only the profile fetch started by a refresh event, so it can be cancelled when a newer
     * event arrives.
     */
    private var disposable: Disposable? = null
    var userId: Long = 0
    var sourceTag: String? = ""
    lateinit var mViewBinding: LayoutAlbumListBinding

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initBinding()
    }

    private fun initBinding() {
        mViewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_album_list, this, true
        )
        // Guarded because onAttachedToWindow also registers, and EventBus throws if the same
        // subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mViewBinding.rvAlbum.addItemDecoration(CommonItemDecoration(ScreenUtils.dp2px(6.0f), 0))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Re-registration on a later attach is handled by onAttachedToWindow.
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        // 刷新我的信息后重新加载相册
        if (event.eventCode == EventConstant.ALBUM_REFRESH || event.eventCode == EventConstant.RECHARGE_ALBUM_PLUS_SUCCESS) {
            // Cancels a pending fetch so that a burst of refresh events triggers one reload
            // instead of several.
            disposable?.dispose()
            // The profile is stored before getAlbumData runs, so the subscription check in
            // onAlbumItemClick sees fresh data.
            disposable = AlbumManager.fetchMeInfo { getAlbumData() }
        }
    }

    private fun getAlbumData() {
        // Asks for page 1 with a page size of 3. Errors are ignored, leaving the current list and
        // visibility unchanged.
        RxHttp.postEncryptJson("/album/home/list")
            .add("toUserId", userId)
            .add("pageNo", 1)
            .add("pageSize", 3)
            .add("sourceType", 2)
            .toObservableResponse(AlbumHomeInfo::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ albumHomeInfo ->
                if (!albumHomeInfo.albumList.isNullOrEmpty()) {
                    adapter?.replaceData(albumHomeInfo.albumList!!)
                    this.visible()
                } else {
                    this.gone()
                }

            }, { })
    }

    private fun initAdapter() {
        // The adapter keeps the userId it was built with, because it is created only once.
        adapter = CardSmallAlbumListAdapter(userId, arrayListOf())
        mViewBinding.rvAlbum.adapter = this.adapter
        this.adapter?.setOnItemClickListener { _, _, data, _ ->
            onAlbumItemClick(data as AlbumInfo)
        }
    }

    fun loadForUser(userId: Long, from: String?) {
        this.userId = userId
        this.sourceTag = from
        if (adapter == null) {
            initAdapter()
        }
        getAlbumData()
    }

    /**
     * 列表相册点击
     */
    private fun onAlbumItemClick(data: AlbumInfo) {
        // Owners can open their own albums only when auditStatus is 0, and otherwise nothing
        // happens. Other viewers can open privateType 1 freely, can open privateType 2 only with a
        // subscription, and get the recharge dialog in every remaining case; for example,
        // privateType 2 without a subscription shows the dialog.
        if (User.get().isCurrentUser(userId)) {
            if (data.auditStatus == 0) {
                openAlbumGallery(data.albumId)
            }
        } else if (data.privateType == 1) {
            openAlbumGallery(data.albumId)
        } else if (data.privateType == 2 && AlbumManager.hasAlbumSubscription()) {
            openAlbumGallery(data.albumId)
        } else {
            RechargeDialogHelper.showRechargeDialog(context, 701)
        }
    }

    /**
     * 打开相册画廊
     */
    fun openAlbumGallery(albumId: String?) {
        // Passes along the sourceTag stored by loadForUser.
        AlbumGalleryActivity.start(context, userId, albumId, sourceTag)

    }
}
