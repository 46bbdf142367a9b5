/*
 * Screen where the user views, adds and replaces a party poster image. onCreate binds the layout
 * and view model, then setupPage loads the current cover status. While that status is 1, a
 * one-second timer reloads it again and again until the status changes. Taps open a photo picker,
 * and its results come back through onActivityResult to the crop step. An EventBus
 * UPDATE_COVER_SUCCESS event carrying a picId makes the view model set the cover and then reloads
 * the status.
 */
package com.jalmezo.commonmodule.poster

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.R
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.ActivityUploadPosterBinding
import com.jalmezo.commonmodule.entity.CoverAuditStatus
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.commonmodule.xdialog.common.PhotoSelectUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 上传派对海报
 */
@Route(path = "/modulecommon/upload_party_poster_page")
class UploadPosterActivity : BaseAppActivity(), View.OnClickListener {


    // 根结构数据
    lateinit var binding: ActivityUploadPosterBinding
    private lateinit var uploadViewModel: UploadPosterViewModel

    /**
     * Read from the "picType" intent extra by the autowired injector and forwarded to each crop
     * request, together with rnPage.
     */
    @Autowired
    @JvmField
    var picType = 0
    /**
     * Last status loaded by getUserCover. While it is null, the add-poster and preview taps do
     * nothing.
     */
    private var coverAuditStatus: CoverAuditStatus? = null
    /**
     * The single pending reload timer, kept so that a new poll or onDestroy can cancel it.
     */
    private var refreshDisposable: Disposable? = null

    @Autowired
    @JvmField
    var rnPage: String = ""

    private fun setupPage() {
        binding.click = this
        refreshUserCover()
    }

    private fun refreshUserCover() {
        // A status of 1 schedules another load, so polling repeats every second while the server
        // keeps reporting 1. On failure the binding shows an empty CoverAuditStatus, but
        // coverAuditStatus keeps its previous value.
        uploadViewModel.getUserCover(isShowRoomAudit = true, { success ->
            if (success.status == 1) {
                startAutoRefreshCoverData()
            }
            updateCoverStatus(success)
        }, {
            // 接口失败状态
            binding.coverData = CoverAuditStatus()
        })
    }

    private fun updateCoverStatus(coverStatus: CoverAuditStatus) {
        binding.coverData = coverStatus
        coverAuditStatus = coverStatus
        // Status -1 hides the state row; this is also the only state in which the add-poster tap
        // opens the picker.
        binding.llUploadPosterState.visibility = if (coverStatus.status == -1) View.GONE else View.VISIBLE
        // 加载图片
        val imgaeUrl = StringUtils.getScaleImageUrl(
            coverStatus.coverUrl,
            "x-oss-process=image/resize,m_lfit,w_600,h_600/quality,q_100"
        )
        CMGlideUtils.loadImg(
            imgaeUrl,
            binding.ivPosterPic,
            R.drawable.bg_default_pic,
            roundedRadius = 1
        )
        when (coverStatus.status) {
            1 -> {
                // 审核中
            }
        }

    }

    private fun startAutoRefreshCoverData() {
        // Any earlier timer is disposed of first, so at most one reload is ever pending.
        refreshDisposable?.dispose()
        refreshDisposable = null
        // 开始轮询封面数据
        refreshDisposable = Flowable.timer(1, TimeUnit.SECONDS)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe {
                refreshUserCover()
            }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request 101 uses captureFile's path unless captureUri is set. In that case the path
            // is resolved from the URI, and the crop is skipped if the result is empty. The crop
            // then runs in mode 1.
            101 -> {
                if (resultCode == RESULT_OK) {
                    val captureFile = PhotoSelectUtil.captureFile
                    if (captureFile != null) {
                        var localImgPath = captureFile.absolutePath
                        val uri = PhotoSelectUtil.captureUri
                        if (uri != null) {
                            localImgPath = FileExtraUtils.getFilePathFromURI(this, uri)
                            if (TextUtils.isEmpty(localImgPath)) {
                                return
                            }
                        }
                        PhotoSelectUtil.openPhotoCrop(localImgPath, 1, picType = picType, rnPage = rnPage)
                    }
                }
            }
            // Request 274 crops only the first entry of "select_photo_list", in mode 2. A missing
            // intent or an empty list does nothing.
            274 -> {
                if (resultCode == RESULT_OK) {
                    val intent = data ?: return
                    val photoItemList = intent.getParcelableArrayListExtra<PhotoItem>("select_photo_list") ?: ArrayList()
                    if (photoItemList.size > 0) {
                        val path = photoItemList[0].path
                        PhotoSelectUtil.openPhotoCrop(path, 2, picType = picType, rnPage = rnPage)
                    }
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> {
                finish()
            }
            R.id.cv_add_poster -> {
                // Repeat taps within DoubleClickUtil.doubleClickTime are ignored.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                val coverAuditStatus = coverAuditStatus ?: return
                if (coverAuditStatus.status == -1) {
                    PhotoSelectUtil.showSelectPhotoDialog(this)
                }
            }
            R.id.iv_change_poster -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                val coverAuditStatus = coverAuditStatus
                // While the status is 1, a toast is shown instead of the picker. If no status has
                // loaded yet, the picker still opens.
                if (coverAuditStatus != null && coverAuditStatus.status == 1) {
                    ToastUtils.showCenterTost(getString(R.string.label_image_review))
                    return
                }
                PhotoSelectUtil.showSelectPhotoDialog(this)
            }
            R.id.iv_poster_pic -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) return
                val coverAuditStatus = coverAuditStatus ?: return
                // The full-size preview opens only when coverUrl is non-null.
                coverAuditStatus.coverUrl?.let {
                    CustomDialog.showProofImage(this, binding.ivPosterPic, it)
                }

            }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upload_poster) as ActivityUploadPosterBinding
        uploadViewModel = ViewModelProvider(this).get(UploadPosterViewModel::class.java)
        setupPage()
    }


    //接收到分发到事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(eventCenter: EventCenter<*>) {
        when (eventCenter.eventCode) {
            EventConstant.UPDATE_COVER_SUCCESS -> {
                // The cast assumes the event data is a Bundle. A missing picId is sent as an empty
                // string, and the reload afterwards may start polling again.
                val bundle = eventCenter.data as Bundle
                val picId = bundle.getString("picId")
                uploadViewModel.setUpCover(true, picId ?: "") {
                    refreshUserCover()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending reload so it cannot fire after the activity is destroyed.
        refreshDisposable?.dispose()
        refreshDisposable = null
    }
}
