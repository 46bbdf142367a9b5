/*
 * A bottom popup that lists the current user's albums, lets one be chosen, and returns it through
 * the callback. The view model is created and the first page is requested in onCreate. Every
 * result comes back through one observer. Page 1 sets up the grid, selects the first album and
 * switches between the list and the empty state. Later pages are added to the adapter's data. On
 * confirm, the popup closes first. It then either hands the selected album to the callback or,
 * when the empty view is showing, asks for camera permission and opens the album photo picker
 * route.
 */
package com.jalmezo.commonmodule.album.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.lxj.xpopup.core.BottomPopupView
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.album.AlbumViewModel
import com.jalmezo.commonmodule.album.adapter.UserDetailAlbumListAdapter
import com.jalmezo.commonmodule.base.BaseApplication
import com.jalmezo.commonmodule.databinding.DialogMyAlbumListBinding
import com.jalmezo.commonmodule.entity.AlbumHomeInfo
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DataUtil
import com.jalmezo.commonmodule.util.OnMultiClickListener
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration
import com.jalmezo.commonmodule.widget.recyclerview.CustomGridLayoutManager
import router.RouterHelper
import ui.hide
import ui.show

/**
 * The callback runs only after the dismiss animation, and only when an album is selected.
 */
class MyAlbumListDialog(context: Context, var callBack:(AlbumInfo)->Unit) : BottomPopupView(context) {
    private var viewModel: AlbumViewModel? = null
    var mBinding: DialogMyAlbumListBinding? = null

    private var adapter: UserDetailAlbumListAdapter? = null
    /**
     * This is kept from the first page so the picker can read the maximum photo count from it.
     */
    private var albumHomeInfo: AlbumHomeInfo? = null
    private var selectedAlbum:AlbumInfo?=null
    /**
     * The page number starts at 1 and goes up once per load-more request. The observer uses it to
     * tell the first page from later ones.
     */
    private var page = 1
    private val pageSize = 8
    private var hasMore = true

    override fun onCreate() {
        super.onCreate()
        mBinding = DataBindingUtil.bind<DialogMyAlbumListBinding>(popupImplView)
        viewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.getInstance())
            .create(AlbumViewModel::class.java)
        initAlbumList()
        // Both branches do their work inside dismissWith, so nothing happens until the popup has
        // closed.
        mBinding?.tvConfirm?.setOnClickListener(OnMultiClickListener {
            if (mBinding?.emptyIv!=null&&mBinding?.emptyIv!!.visibility==View.VISIBLE){  // 还没有相册
                dismissWith {
                    openAlbumPicker()
                }
            }else{
                dismissWith {
                    selectedAlbum?.let { album -> callBack.invoke(album) }
                }
            }
        })
    }

    private fun initAlbumList() {
        adapter = UserDetailAlbumListAdapter(User.get().userId, ArrayList(), true).apply {
            setOnItemClickListener { adapter, view, item, position ->
                selectAlbumItem(adapter, view, item as AlbumInfo, position)
            }
        }
        AnimatorUtil.closeRecycleDefaultAnimator(mBinding?.recyclerviewAlbum)
        mBinding?.recyclerviewAlbum?.setOnLoadMoreListener {
            loadMoreAlbums()
        }
        // The last argument of 1 is passed as it stands on both the first-page and load-more
        // requests.
        viewModel?.loadAlbumHome(User.get().userId, page, pageSize, 1)
        viewModel?.getAlbumHomeData()?.observe(this) { albumListInfo ->
            val albumList = albumListInfo.albumList ?: ArrayList()
            // A page counts as full when it holds at least pageSize items. For example, 8 items
            // leaves hasMore true, while 5 sets it false and stops further paging.
            hasMore = !albumList.isNullOrEmpty() && albumList.size >= pageSize
            if (page == 1) {
                albumHomeInfo = albumListInfo
                setupAlbumList(albumList.size)
                if (albumList.isNotEmpty()) {
                    // The first album is preselected so that confirming without a tap still
                    // delivers an album.
                    albumList[0].isSelect = true
                    selectedAlbum=albumList[0]
                    adapter?.replaceData(albumList)
                    mBinding?.emptyIv?.hide()
                    mBinding?.emptyContentTv?.hide()
                    mBinding?.tvConfirm?.alpha=1f
                    mBinding?.tvConfirm?.isEnabled=true
                }else{
                    mBinding?.emptyIv?.show()
                    mBinding?.emptyContentTv?.show()
                    mBinding?.tvConfirm?.text=context.resources.getString(R.string.cover_label_upload)
                    // With no albums, the button turns into the upload action. It is usable only
                    // when the response allows adding, and otherwise it is dimmed to half opacity.
                    if (albumListInfo.showAddBtn){
                        mBinding?.tvConfirm?.alpha=1f
                        mBinding?.tvConfirm?.isEnabled=true
                    }else{
                        mBinding?.tvConfirm?.alpha=0.5f
                        mBinding?.tvConfirm?.isEnabled=false
                    }
                }
            } else {
                // Insertions are measured by the size difference. For example, 8 items before and
                // 12 after notifies 4 items starting at position 8. If the list did not grow, no
                // notification is sent.
                val oldSize = adapter?.data?.size ?: 0
                DataUtil.removeDuplicate(adapter?.data, albumList)
                val newSize = adapter?.data?.size ?: 0
                if (newSize > oldSize) {
                    adapter?.notifyItemRangeInserted(oldSize, newSize - oldSize)
                }
            }
        }
    }

    private fun selectAlbumItem(parent: ViewGroup, view: View, album: AlbumInfo, position: Int) {
        // Tapping the album that is already selected does nothing.
        if (album.isSelect)return
        this.adapter?.data?.let { data ->
            data.forEach {
                it.isSelect = false
            }
            album.isSelect = true
        }
        selectedAlbum=album
        this.adapter?.notifyItemRangeChanged(0, this.adapter?.data?.size ?: 0)
    }

    private fun loadMoreAlbums(): Boolean {
        // The page is advanced only while the last response was full.
        if (!hasMore) return false
        page++
        viewModel?.loadAlbumHome(User.get().userId, page, pageSize, 1)
        return false
    }
    private fun setupAlbumList(pictureSize: Int) {
        mBinding?.recyclerviewAlbum?.isNestedScrollingEnabled = false
        val layoutManager: GridLayoutManager =
            CustomGridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)
        // The grid scrolls horizontally with one row. More than 4 albums, for example 5, switch it
        // to two rows.
        if (pictureSize > 4)
            layoutManager.spanCount = 2
        mBinding!!.recyclerviewAlbum.layoutManager = layoutManager
        // The decoration is added only when none exists, so spacing does not stack if this runs
        // again.
        if (mBinding!!.recyclerviewAlbum.itemDecorationCount <= 0) {
            mBinding!!.recyclerviewAlbum.addItemDecoration(
                CommonItemDecoration(
                    ScreenUtils.dp2px(16f),
                    ScreenUtils.dp2px(6f)
                )
            )
        }
        mBinding?.recyclerviewAlbum?.adapter = adapter
    }
    private fun openAlbumPicker() {
        // The method returns early when the popup's activity is gone or finishing. Otherwise the
        // top activity is used as the host for the permission request.
        if (activity == null || activity.isFinishing) return
        val activity = ActivityUtils.getTopActivity() as FragmentActivity
        CMPermissionUtils.requestCameraPermissions(activity, object : PermissionCallback {
            override fun onGranted() {
                RouterHelper.getInstance()
                    .build("/oversea/dialog_select_album_photo")
                    .withInt("album_select_type", 0)
                    .withInt("album_max_select_pic", albumHomeInfo!!.maxPhotoNum)
                    .navigation()
            }
        })
    }

    override fun getImplLayoutId(): Int = R.layout.dialog_my_album_list
}
