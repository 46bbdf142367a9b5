/*
 * Lets the user build or edit an album that holds either a set of photos or a single video, then
 * uploads the media and posts the album. Photos live in mediaList, which ends with an entry of
 * resourceType 0 that acts as the add cell. The video lives in videoEntity, and a non-null
 * videoEntity marks the album as a video album. onCreate reads the launch extras, then
 * loadAlbumInfo fetches the server limits and any saved album before the photo grid is built. The
 * picker result, the delete and drag actions, and the post flow all modify these two holders and
 * then call refreshPostButton to restyle the post button.
 */
package com.jalmezo.chat.album

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityOptionsCompat
import androidx.core.widget.doAfterTextChanged
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.listener.OnItemDragListener
import com.jalmezo.chat.databinding.ActivitySendAlbumBinding
import com.jalmezo.commonmodule.album.AlbumEditDragAdapter
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.album.AlbumViewModel
import com.jalmezo.commonmodule.album.CustomDragAndSwipeCallBack
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.entity.AlbumInfo
import com.jalmezo.commonmodule.entity.AlbumResourceEntity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import cn.jzvd.Jzvd
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.FileExtraUtils
import com.jalmezo.commonmodule.util.OperationsUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.CMGlideUtils
import com.jalmezo.commonmodule.widget.recycleritemdecoration.CommonItemDecoration
import com.jalmezo.commonmodule.xdialog.CustomDialog
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import com.jalmezo.commonmodule.widget.gone
import ui.clickWithDebounce
import com.jalmezo.commonmodule.widget.visible
import io.reactivex.disposables.Disposable
@Route(path = "/oversea/albumSend")
class SendAlbumActivity : BaseAppActivity() {

    /**
     * Null until onCreate inflates the layout, so every view access goes through a safe call.
     */
    private var binding: ActivitySendAlbumBinding? = null
    var viewModel: AlbumViewModel? = null
    /**
     * Built once, in initAdapter, after the album info arrives; it stays null for a video album.
     */
    private var adapter: AlbumEditDragAdapter? = null
    /**
     * Disposed in onDestroy.
     */
    var disposable: Disposable? = null
    
    private var videoEntity: AlbumResourceEntity? = null
    /**
     * Replaced in onCreate by the launch extra; stays null when the page opens without photos, and
     * loadAlbumInfo uses that null to decide whether to load the saved album from the server.
     */
    private var initialPhotos: ArrayList<AlbumResourceEntity>? = arrayListOf()
    private var albumId: String? = ""
    private var canSwitchMode = true
    
    private val mediaList = mutableListOf<AlbumResourceEntity>()
    /**
     * 2 means private in setPrivateMode; any other value is shown as public.
     */
    private var privateType = 2

    /**
     * Defaults used until applyAlbumInfo overwrites both with the server's limits.
     */
    private var minPhotoNum = 5
    private var maxPhotoNum = 20

    /**
     * Handles only result code 104 from the picker; a video result replaces the current video,
     * while photos are appended to the grid.
     */
    val selectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 104) {
            val data: Intent? = result.data
            val bundle = data?.extras ?: return@registerForActivityResult
            
            val videoData = bundle.get("videoData") as? AlbumResourceEntity
            val photoData = bundle.get("picListData") as? MutableList<AlbumResourceEntity>
            LogUtils.d("SendAlbum"," picListResource size ${photoData?.size}")
            if (videoData != null) {
                videoEntity = videoData
                showVideo(videoData)
            } else {
                photoData?.let {
                    // Inserts before the last entry so the trailing add cell stays at the end,
                    // e.g. [p1, p2, add] has size 3, so new photos go in at index 2; on an empty
                    // list the index is coerced to 0.
                    mediaList.addAll(mediaList.size.minus(1).coerceAtLeast(0), it)
                }
                // The size here counts the add cell: with max 20, once photos plus the add cell
                // reach 20 entries, the add cell is removed so no further slot is offered.
                if (mediaList.size >= maxPhotoNum) {
                    if (mediaList.last().resourceType == 0){
                        mediaList.removeAt(mediaList.lastIndex)
                    }
                }
                adapter?.notifyDataSetChanged()
            }
        }
        // Runs for every result, including cancelled ones.
        refreshPostButton()
    }

    override fun isTouchHideKeyboardEnabled(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_album)
        viewModel = ViewModelProvider(this)[AlbumViewModel::class.java]
        // AlbumManager opens this page with these extras
        albumId = intent.getStringExtra("mAlbumId") ?: ""
        // When false, the mode row ignores taps.
        canSwitchMode = intent.getBooleanExtra("canChangeMode", true)
        initialPhotos = intent.getParcelableArrayListExtra("picListData")
        videoEntity = intent.getSerializableExtra("videoData") as? AlbumResourceEntity

        // Initialize with existing data if available
        if (videoEntity != null) {
            // A video extra takes precedence; any photo extra is then ignored.
            showVideo(videoEntity!!)
        } else if (initialPhotos != null) {
            mediaList.addAll(initialPhotos!!)
        }

        initTextWatchers()
        initListeners()
        
        // The grid itself is not built here; the loadAlbumInfo observer builds it once maxPhotoNum
        // is known.
        loadAlbumInfo()
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
        // Stops any video player started by showVideo so playback does not continue after the page
        // closes.
        Jzvd.releaseAllVideos()
    }

    private fun initTextWatchers() {
        binding?.apply {
            // Each counter shows the current character count, or 0 when the text is null.
            etAlbumTitle.doAfterTextChanged { tvTitleLength.text = (it?.length ?: 0).toString() }
            etAlbumDes.doAfterTextChanged { tvDesLength.text = (it?.length ?: 0).toString() }
        }
    }

    /**
     * Guarded by adapter == null, so repeated album-info emissions do not create a second adapter
     * or attach another touch helper and item decoration.
     */
    private fun initAdapter() {
        binding?.apply {
            if (adapter == null) {
                // Adds the add cell before the adapter is created so the grid starts with a slot
                // for adding photos.
                addPlaceholder()
                adapter = AlbumEditDragAdapter(mediaList)
                val mItemDragAndSwipeCallback = CustomDragAndSwipeCallBack(adapter!!)
                val itemTouchHelper = ItemTouchHelper(mItemDragAndSwipeCallback)
                itemTouchHelper.attachToRecyclerView(rvAlbum)
                // Drag starts from the photo image view.
                adapter?.enableDragItem(itemTouchHelper,R.id.ivAlbumPic,true)
                adapter?.setOnItemDragListener(object : OnItemDragListener{
                    override fun onItemDragStart(
                        p0: RecyclerView.ViewHolder?,
                        p1: Int
                    ) {
                    }

                    override fun onItemDragMoving(
                        p0: RecyclerView.ViewHolder?,
                        p1: Int,
                        p2: RecyclerView.ViewHolder?,
                        p3: Int
                    ) {
                    }

                    override fun onItemDragEnd(p0: RecyclerView.ViewHolder, p1: Int) {
                        // Rebinds every cell after a drop so each cell's bound position matches
                        // its new place in mediaList.
                        adapter?.notifyDataSetChanged()
                        LogUtils.v("CustomDrag","onItemDragEnd() called with: p0 = $p0, p1 = $p1")
                    }
                })
                adapter?.setOnItemChildClickListener { _, view, position ->
                    when (view.getId()) {
                        R.id.ivAlbumDelete -> {
                            mediaList.removeAt(position)
                            refreshPostButton()
                            // Re-adds the add cell if a full grid had dropped it; a grid that
                            // still ends with the add cell is left unchanged.
                            addPlaceholder()
                            adapter?.notifyDataSetChanged()
                        }
                        R.id.ivAlbumPic -> {
                            val pathList = mutableListOf<String>()
                            // The viewer path list skips the add cell and prefers the local path
                            // over the remote URL. Because the add cell is always last, a photo's
                            // grid position matches its index in pathList.
                            mediaList.filter { it.resourceType != 0 }
                                .forEach {
                                    pathList.add(
                                        if (TextUtils.isEmpty(it.resourceLocalPath))
                                            it.resourceUrl ?: ""
                                        else it.resourceLocalPath ?: ""
                                    )
                                }
                            AlbumManager.showImageViewer(
                                this@SendAlbumActivity,
                                R.id.ivAlbumPic,
                                position,
                                pathList,
                                view
                            )
                        }
                        R.id.vBgAdd -> {
                            openPhotoPicker(true)
                        }
                    }
                }
                rvAlbum.addItemDecoration(
                    CommonItemDecoration(ScreenUtils.dp2px(6f), ScreenUtils.dp2px(6f))
                )
                rvAlbum.setAdapter(adapter)
                rvAlbum.visible()
            }
        }
        refreshPostButton()
    }

    private fun initVideoListener() {
        binding?.llVideoContent?.apply {
            // Clears the video and shows the add controls again, so the user can pick another
            // video.
            ivDeleteVideo.clickWithDebounce {
                Jzvd.releaseAllVideos()
                videoEntity = null
                refreshPostButton()
                ivAdd.visible()
                vAddAlbum.visible()
            }
            vAddAlbum.clickWithDebounce {
                // false asks the picker for a video instead of photos.
                openPhotoPicker(false)
            }
        }
    }

    /**
     * Sizes the preview to a width of 200dp and a height/width ratio capped at 4/3, then limits
     * the height to 266dp. For example, a 1920x1080 landscape video gets a ratio of about 0.56, so
     * the preview is about 200 by 112dp. A 1080x1920 portrait video is capped at 1.333, which
     * gives about 266.7dp of height. That is over the limit, so the height becomes 266dp and the
     * width about 199.5dp.
     */
    fun showVideo(data: AlbumResourceEntity?) {
        val videoPath = if (!TextUtils.isEmpty(data?.resourceLocalPath)) data?.resourceLocalPath else {
            data?.resourceUrl
        }
        // A null entity falls back to 1 for width and height, which gives a square ratio.
        val width = data?.width ?: 1
        val height = data?.height ?: 1
        var showWidth = ScreenUtils.dp2px(200f)
        val dy = minOf(OperationsUtil.div(height.toDouble(),width.toDouble(),3), OperationsUtil.div(4.0,3.0,3))
        var showHeight = (showWidth*dy).toInt()
        val maxHeight = ScreenUtils.dp2px(266f)
        if (showHeight > maxHeight){
            showWidth = (maxHeight/dy).toInt()
            showHeight = maxHeight
        }
        binding?.llVideoContent?.apply {
            clVideoContent.visible()
            // A remote URL is loaded at the computed size; otherwise the local file is played with
            // its local cover.
            if (!TextUtils.isEmpty(data?.resourceUrl)){
                videoPreview.loadVideo(data?.resourceUrl,showWidth,showHeight)
            }else{
                videoPreview.loadLocalVideo(videoPath,data?.localCover)
            }
            val layoutParams = clVideoContent.layoutParams
            layoutParams.width = showWidth
            layoutParams.height = showHeight
            clVideoContent.layoutParams = layoutParams
            // auditStatus 1 hides the delete control, so that video cannot be removed here; status
            // 2 shows the cover status overlay.
            if (data?.auditStatus == 1){
                ivDeleteVideo.gone()
            }else{
                ivDeleteVideo.visible()
            }
            llStatus.llCoverStatus.visibility = if (data?.auditStatus == 2) View.VISIBLE else View.GONE
            ivAdd.gone()
            vAddAlbum.gone()
        }
        refreshPostButton()
    }

    // Appends the trailing "add" item while there is still room for more photos
    fun addPlaceholder(){
        // The lastOrNull check stops a second add cell being appended when one is already last.
        if (mediaList.size < maxPhotoNum && mediaList.lastOrNull()?.resourceType != 0){
            mediaList.add(AlbumResourceEntity())
        }
    }

    private fun initListeners() {
        binding?.apply {
            back.clickWithDebounce { onBackPressed() }
            clAlbumMode.clickWithDebounce {
                // Mode changes are blocked when the launch extra disabled them.
                if (!canSwitchMode)
                    return@clickWithDebounce
                AlbumManager.showSelectAlbumModeDialog(this@SendAlbumActivity) { setPrivateMode(it) }
            }
            tvPost.clickWithDebounce {
                // Blocks posting a photo album with fewer than minPhotoNum photos. The toast
                // depends on whether mediaList has any entry, add cell included: with min 5 and
                // three photos plus the add cell, the photo-count tip shows; with an empty list,
                // the video tip shows.
                if (videoEntity==null && getPhotoCount() < minPhotoNum){
                    if (mediaList.size > 0 && getPhotoCount() < minPhotoNum){
                        ToastUtils.showCenterTost(resources.getString(R.string.album_min_photo_tip,minPhotoNum.toString()))
                    }else{
                        ToastUtils.showCenterTost(resources.getString(R.string.album_min_video_tip))
                    }
                    return@clickWithDebounce
                }
                submitAlbum()
            }

            ivAlbumDelete.clickWithDebounce {
                // Asks for confirmation first. After the view model's callback, other screens are
                // told to refresh through ALBUM_REFRESH, and this page closes.
                AlbumManager.showAlbumDeleteDialog(this@SendAlbumActivity) {
                    viewModel?.deleteAlbum(albumId ?: "") {
                        EventBus.getDefault().post(EventCenter<String>(EventConstant.ALBUM_REFRESH))
                        finish()
                    }
                }
            }

            initVideoListener()
        }
    }

    /**
     * Excludes the add cell, so counts and uploads see only real media.
     */
    fun getPhotoResources(): List<AlbumResourceEntity> = mediaList.filter { it.resourceType != 0 }

    fun getPhotoCount(): Int = getPhotoResources().count()
    
    /**
     * Checks only mediaList; the video's audit status is checked separately where needed.
     */
    fun hasPendingAudit(): Boolean = mediaList.any { it.auditStatus == 2 || it.auditStatus == 1 }

    fun showPrivateRemind(privateContent: String?) {
        // With no server notice, the default reminder is shown with the lowercased "earn" label
        // highlighted in orange; otherwise the server text is rendered as HTML.
        if (TextUtils.isEmpty(privateContent)) {
            val tip = getString(R.string.album_private_remind)
            val keyWord = getString(R.string.label_earn).lowercase()
            val span = SpanStringUtils.getForegroundColorSpan(tip, keyWord, R.color.color_FF840B)
            binding?.tvAlbumPrivateRemind?.text = SpanStringUtils.makeBeanSp(span)
        } else {
            binding?.tvAlbumPrivateRemind?.text = binding?.tvAlbumPrivateRemind?.let { SpanStringUtils.fromHtml(privateContent, it) }
        }
    }

    override fun onBackPressed() {
        // Leaves directly only when nothing has been selected; otherwise an exit-confirmation
        // dialog must be accepted before the page finishes.
        if (videoEntity == null && getPhotoCount() <= 0) {
            super.onBackPressed()
        } else {
            MomentCustomDialogManage.showExitEditDialog(this) { finish() }
        }
    }
    
    /**
     * Runs the post checks, then uploads any local media and hands the results to postAlbum. The
     * loading dialog is shown only after every check passes, and onPostSuccess or onPostFailed
     * closes it.
     */
    private fun submitAlbum() {
        val videoData = videoEntity
        if (videoData != null){
            val startTime = System.currentTimeMillis()
            // The measured size is stored on the entity before any check can return, so it is set
            // even when posting is rejected.
            val sizeKb = FileExtraUtils.getFileOrFilesSize(videoData.resourceLocalPath, 2).toLong()
            videoData.fileSizeKb = sizeKb
            LogUtils.v("sendAlbum  fileSizeKb= $sizeKb  costTime= ${System.currentTimeMillis()-startTime}")
            // A video with auditStatus 2 must be replaced before posting.
            if (videoData.auditStatus == 2){
                //重新选择视频
                ToastUtils.showCenterTost(resources.getString(R.string.album_change_video))
                return
            }
            // 获取视频时长
            val duration = videoData.duration
            if (duration < 10){ // 视频不能小于10秒
                ToastUtils.showCenterTost(getString(R.string.album_min_video_duration, "10"))
                return
            }

            // A local file under 100 in the measured unit is rejected; a video with no local path
            // skips this check.
            if (!TextUtils.isEmpty(videoData.resourceLocalPath) && sizeKb < 100){
                //重新选择视频
                ToastUtils.showCenterTost(getString(R.string.album_change_video))
                return
            }
            CustomDialog.showLoading(this)
            // An unreviewed video with no local file is already remote, so it is posted as-is
            // without uploading.
            if (videoData.auditStatus == 0 && TextUtils.isEmpty(videoData.resourceLocalPath)){
                val dataList:MutableList<AlbumResourceEntity> = mutableListOf()
                dataList.add(videoData)
                postAlbum(dataList, videoData.compressSuc)
                return
            }
            viewModel?.uploadVideoFile(videoData,{ resourceList->
                postAlbum(resourceList, videoData.compressSuc)
            }){
                onPostFailed()
            }
        } else {
            // Any photo with auditStatus 1 or 2 blocks posting.
            if (hasPendingAudit()){
                ToastUtils.showCenterTost(resources.getString(R.string.album_change_video))
                return
            }
            CustomDialog.showLoading(this)
            val photoList = getPhotoResources()
            if (photoList.isNotEmpty()){
                viewModel?.uploadPicFiles(photoList,{ resourceList->
                    if (resourceList.isNotEmpty() && resourceList.size>maxPhotoNum){
                        ToastUtils.showCenterTost(resources.getString(R.string.error_msg_image_upload))
                        onPostFailed()
                        return@uploadPicFiles
                    }
                    // Duplicates are dropped by equals, then ordered by resourceIndex.
                    // Photo albums always pass compressStatus 0.
                    val filterList = resourceList.distinct().sortedBy { it.resourceIndex }
                    postAlbum(filterList, 0)
                }){
                    onPostFailed()
                }
            }
        }
    }

    /**
     * Sends the trimmed title and description, the current privateType and the uploaded resources.
     * An empty string replaces a null albumId.
     */
    fun postAlbum(resourceList:List<AlbumResourceEntity>, compressStatus: Int) {
        viewModel?.postAlbum(albumId?:"",binding?.etAlbumTitle?.text.toString().trim(),binding?.etAlbumDes?.text.toString().trim(),privateType,resourceList,compressStatus,{ id: String ->
            onPostSuccess(id)
        }){
            onPostFailed()
        }
    }

    fun onPostSuccess(id: String){
        CustomDialog.dismissLoading()
        // An empty id closes the loading dialog but keeps the page open, with no toast or refresh
        // event.
        if (!TextUtils.isEmpty(id)) {
            ToastUtils.showCenterTost(getString(R.string.album_posted_success))
            EventBus.getDefault().post(EventCenter<String>(EventConstant.ALBUM_REFRESH))
            finish()
        }
    }

    fun onPostFailed(){
        LogUtils.d(" SendAlbum--- sendMomentFailed")
        CustomDialog.dismissLoading()
    }

    fun refreshPostButton() {
        // Uses the active style only when there are enough photos or there is a video, no photo is
        // in audit status 1 or 2, and the video is not in status 2. This changes only the style;
        // the post handler and submitAlbum still run their own checks.
        if ((getPhotoCount() >= minPhotoNum || videoEntity != null) && !hasPendingAudit() && videoEntity?.auditStatus != 2) {
            binding?.tvPost?.setBackgroundResource(R.drawable.bg_9b44fd_cir24)
        } else {
            binding?.tvPost?.setBackgroundResource(R.drawable.bg_9b44fd_alph50_cir24)
        }
    }

    fun setPrivateMode(type: Int) {
        privateType = type
        // Only 2 shows the private icon, label and reminder; every other value, including the 0
        // fallback from loadAlbumInfo, shows as public.
        if (type == 2) {
            binding?.ivAlbumMode?.setImageResource(R.drawable.album_private)
            binding?.tvAlbumPrivateMode?.text = getString(R.string.album_set_as_private)
            binding?.clAlbumPrivateRemind?.visible()
        } else {
            binding?.clAlbumPrivateRemind?.gone()
            binding?.ivAlbumMode?.setImageResource(R.drawable.album_public)
            binding?.tvAlbumPrivateMode?.text = getString(R.string.album_set_as_public)
        }
    }

    private fun loadAlbumInfo() {
        // The observer is registered before loadAlbumInfo is requested, so the first result is
        // delivered here. Limits are applied before initAdapter runs, so the add cell respects the
        // server's maxPhotoNum.
        viewModel?.getAlbumInfoData()?.observe(this) { albumInfo ->
            showPrivateRemind(albumInfo.noticeContent)
            applyAlbumInfo(albumInfo)
            refreshPostButton()
            showSamplePhotos(albumInfo.samplePhotos)
            // Saved album data is used only when the page was opened without media extras.
            // albumType 1 loads the photos into the grid, and albumType 2 takes the first resource
            // as the video.
            if (videoEntity == null && initialPhotos == null) {
                binding?.etAlbumTitle?.setText(albumInfo.albumTitle)
                binding?.etAlbumDes?.setText(albumInfo.albumDesc)
                if (albumInfo.auditStatus == 2) {
                    binding?.ivAlbumDelete?.visible()
                }
                
                setPrivateMode(albumInfo.privateType ?: 0)
                
                if (albumInfo.albumType == 1) {
                    albumInfo.albumResourceList?.let { mediaList.addAll(it) }
                    initAdapter()
                } else if (albumInfo.albumType == 2) {
                    videoEntity = albumInfo.albumResourceList?.getOrNull(0)
                    showVideo(videoEntity)
                }
            } else if (initialPhotos != null) {
                initAdapter()
            }
        }
        viewModel?.loadAlbumInfo(albumId ?: "")
    }
    
    private fun openPhotoPicker(isPicModel: Boolean) {
        // The picker opens only after camera permission is granted.
        CMPermissionUtils.requestCameraPermissions(this, object : PermissionCallback {
            override fun onGranted() {
                val options = ActivityOptionsCompat.makeCustomAnimation(
                    this@SendAlbumActivity,
                    R.anim.dialog_in_300,
                    0
                )
                val intent = Intent(Utils.getApp(), SelectAlbumPhotoDialogActivity::class.java)
                if (isPicModel){
                    intent.putExtra("album_select_type", 1)
                    // Requests only the remaining slots, e.g. with max 20 and 7 photos the picker
                    // allows 13.
                    intent.putExtra("album_max_select_pic", maxPhotoNum - getPhotoCount())
                }else{
                    intent.putExtra("album_select_type", 2)
                }
                selectLauncher.launch(intent, options)
            }
        })
    }

    private fun applyAlbumInfo(albumInfo: AlbumInfo) {
        // Both limits come from the server and replace the defaults of 5 and 20.
        minPhotoNum = albumInfo.minPhotoNum
        maxPhotoNum = albumInfo.maxPhotoNum
    }

    private fun showSamplePhotos(samplePhotos: List<String?>?) {
        // With no sample photos, the whole reference section is hidden.
        if (samplePhotos.isNullOrEmpty()) {
            binding?.clReference?.gone()
            return
        }
        binding?.apply {
            // Shows up to three samples; a null or missing entry leaves that slot unloaded.
            samplePhotos.getOrNull(0)?.let {
                val imageUrl = StringUtils.getScaleImageUrl(it, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                CMGlideUtils.loadImg(imageUrl, ivReference1, R.drawable.placeholder)
                ivReferenceOk1.visible()
            }
            samplePhotos.getOrNull(1)?.let {
                val imageUrl = StringUtils.getScaleImageUrl(it, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                CMGlideUtils.loadImg(imageUrl, ivReference2, R.drawable.placeholder)
                ivReferenceOk2.visible()
            }
            samplePhotos.getOrNull(2)?.let {
                val imageUrl = StringUtils.getScaleImageUrl(it, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100")
                CMGlideUtils.loadImg(imageUrl, ivReference3, R.drawable.placeholder)
                ivReferenceOk3.visible()
            }
            val screenWidth = ScreenUtils.getScreenWidth(this@SendAlbumActivity)
            // Fits three images in the screen width minus 108dp, at a 106:80 height ratio. For a
            // 1080px screen at density 3, 108dp is 324px, so each width is 252px and each height
            // is 333px. Only the first image's layout params are set here.
            val imgWidth = (screenWidth - ScreenUtils.dp2px(108f)) / 3
            ivReference1.layoutParams.let {
                it.width = imgWidth
                it.height = imgWidth * 106 / 80
                ivReference1.layoutParams = it
            }
        }
    }

}
