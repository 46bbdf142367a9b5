/*
 * Shows a bottom sheet for adding album media: record with the camera, pick photos, or pick one
 * video, then turns the result into AlbumResourceEntity values. initView reads the intent extras
 * for the photo limit and which rows to show. onClick checks permissions and starts a picker or
 * recorder with a request code. onActivityResult maps each request code back to entities and sends
 * them either to SendAlbumActivity as result code 104, when that activity is on the back stack, or
 * into AlbumManager.openAlbumSendWithMedia otherwise.
 */
package com.jalmezo.chat.album

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.jalmezo.commonmodule.album.AlbumManager
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.databinding.DialogSelectAlbumResourceBinding
import com.jalmezo.commonmodule.entity.AlbumResourceEntity
import com.example.album.entity.PhotoItem
import com.jalmezo.commonmodule.medium.entity.VideoItem
import com.jalmezo.commonmodule.medium.view.PhotoSelectActivity
import com.jalmezo.commonmodule.medium.view.VideoSelectActivity
import com.jalmezo.commonmodule.medium.view.VideoTrimmerActivity
import com.jalmezo.commonmodule.permission.CMPermissionUtils
import com.jalmezo.commonmodule.permission.PermissionCallback
import com.jalmezo.commonmodule.util.AnimatorUtil
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.LiveConfig
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.uploadfile.BitmapUtil
import com.jalmezo.nim.R
import com.jalmezo.videochat.RecordMediaActivity
import com.jalmezo.videochat.zegobase.ZegoEngine
import media.DisplayInfo
import ui.ViewUtils2
import java.io.Serializable

/**
 * 相册上传选择照片或者视频、拍摄视频的弹框页面
 */
@Route(path = "/oversea/dialog_select_album_photo")
class SelectAlbumPhotoDialogActivity : BaseAppActivity(),View.OnClickListener{
    /**
     * Assigned in onCreate before initView runs; any access before setContentView would throw
     * because the property is lateinit.
     */
    lateinit var mBinding:DialogSelectAlbumResourceBinding
    /**
     * Read from the album_select_type extra: 0 shows both album rows, 1 only photos, 2 only video.
     * onClick also maps it to the recorder's type argument.
     */
    var selectType = 0
    /**
     * Replaced in initView by the album_max_select_pic extra; 20 is kept only when that extra is
     * absent.
     */
    var maxSelectPic = 20    //相册可选最大照片数

    /**
     * Wired through the binding's click variable in onCreate, so every clickable row in the layout
     * lands here.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.ll_camera -> {
                // Camera capture is refused with a toast while the live or group flag is set, and
                // no permission is requested.
                if (LiveConfig.instance.isLiveing || LiveConfig.instance.isGrouping) {
                    ToastUtils.showCenterTost(getString(R.string.label_select_group_camera_tip))
                    return
                }
                // Each of these rows drops a tap that follows too soon after the previous one, so
                // one gesture cannot open two pickers.
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                CMPermissionUtils.requestLivePermissions(this, object :PermissionCallback {
                    override fun onGranted() {
                        // 将选择类型转换为录制页面的类型参数
                        val videoType = when(selectType){
                            0 -> -1
                            1 -> 0
                            else -> 1
                        }
                        // The result comes back under request code 101 and is handled in the 101
                        // branch of onActivityResult.
                        RecordMediaActivity.launchWithDurationRange(this@SelectAlbumPhotoDialogActivity, videoType, 60, 10, 101)
                        ZegoEngine.getInstance().stopPreview()
                        overridePendingTransition(android.R.anim.fade_in, 0)
                    }
                })
            }
            R.id.ll_album_photo -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                CMPermissionUtils.requestExternalPermissions(this, object :PermissionCallback {
                    override fun onGranted() {
                        // Request code 274 routes the chosen photos to returnPhotos. maxSelectPic
                        // caps how many can be chosen.
                        PhotoSelectActivity.start(this@SelectAlbumPhotoDialogActivity,maxSelectPic, 274)
                    }
                })
            }
            R.id.ll_album_video -> {
                if (DoubleClickUtil.isDoubleClick(DoubleClickUtil.doubleClickTime)) {
                    return
                }
                CMPermissionUtils.requestExternalPermissions(this, object :PermissionCallback {
                    override fun onGranted() {
                        // Request code 290 leads to the trimming step in onActivityResult.
                        VideoSelectActivity.launch(this@SelectAlbumPhotoDialogActivity, 290, 10)
                    }
                })
            }
            // Cancel closes the dialog without setting any result.
            R.id.tv_cancel -> finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, R.layout.dialog_select_album_resource)
        mBinding.click = this
        initView()
    }

    private fun initView(){
        // A tap on the dimmed area around the content closes the dialog.
        mBinding.rootView.setOnClickListener {
            finish()
        }
        val window = window
        val lp = window.attributes
        // Full screen width and match-parent height make the window cover the whole screen, so
        // rootView can catch outside taps.
        lp.width = ScreenUtils.getScreenWidth()
        lp.height = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = lp
        AnimatorUtil.showBottomInAnimator(mBinding.llContent, 300)
        maxSelectPic = intent.getIntExtra("album_max_select_pic", 20)
        selectType = intent.getIntExtra("album_select_type", 0)
        // A selectType outside 0 to 2 leaves both rows as the layout defines them.
        when(selectType){
            0 -> {
                ViewUtils2.show(mBinding.llAlbumPhoto)
                ViewUtils2.show(mBinding.llAlbumVideo)
            }
            1 -> {
                ViewUtils2.show(mBinding.llAlbumPhoto)
                ViewUtils2.hide(mBinding.llAlbumVideo)
            }
            2 -> {
                ViewUtils2.hide(mBinding.llAlbumPhoto)
                ViewUtils2.show(mBinding.llAlbumVideo)
            }
        }
    }

    /**
     * 返回图片列表
     */
    fun returnPhotos(list:ArrayList<PhotoItem>?){
        // Each photo becomes a type 1 entity with its width and height from getImageSize (index 0
        // width, index 1 height). A null list builds nothing, sets no result and opens nothing.
        val array = ArrayList<AlbumResourceEntity>()
        list?.let {
            for (item in list) {
                val imgSize = BitmapUtil.getImageSize(item.path)
                var entity = AlbumResourceEntity()
                entity.resourceType = 1
                entity.resourceLocalPath = item.path
                entity.width = imgSize[0]
                entity.height = imgSize[1]
                array.add(entity)
            }
            // An empty but non-null list still takes one of these two routes.
            if(ActivityUtils.isActivityExistsInStack(SendAlbumActivity::class.java)){      //在上传相册界面，直接返回选中的图片数据
                val data = Intent()
                data.putParcelableArrayListExtra("picListData",array)
                setResult(104, data)
            }else{      //不在上传页面，直接跳转上传页面
                AlbumManager.openAlbumSendWithMedia(array,null)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            // The dialog finishes whether the picker returned photos or was cancelled.
            274 -> {
                if (resultCode == RESULT_OK && data != null) {
                    val list = data?.getParcelableArrayListExtra<PhotoItem>("select_photo_list")
                    returnPhotos(list)
                }
                finish()
            }
            // Only the first chosen video is used. It is opened in the trimmer with a 10000 ms
            // maximum.
            290 -> {
                if (resultCode == RESULT_OK && data != null){
                    val videoList = data.getParcelableArrayListExtra<VideoItem>("select_video_list")
                    if (videoList != null && videoList.size > 0) {
                        val videoItem = videoList[0]
                        VideoTrimmerActivity.start(this, videoItem.path, maxDuration = 10000L)
                        // Returning here skips finish, so the dialog stays open while the trimmer
                        // runs. Cancelling the picker or getting an empty list falls through to
                        // finish.
                        return
                    }
                }
                finish()
            }
            291 -> {
                if (resultCode == RESULT_OK && data != null){
                    // timeLen defaults to 1000 and compressSuc to 0 when the extras are missing.
                    val cover = data.getStringExtra("cover")
                    val videoPath = data.getStringExtra("videoPath")
                    var timeLen = data.getLongExtra("timeLen", 1000)
                    val compressSuc = data.getIntExtra("compressSuc", 0)

                    var entity = AlbumResourceEntity()
                    // Width, height and cover are set only when a cover path exists; otherwise
                    // they keep the entity's defaults.
                    if(!TextUtils.isEmpty(cover)){
                        val imgSize = BitmapUtil.getImageSize(cover)
                        entity.width = imgSize[0]
                        entity.height = imgSize[1]
                        entity.localCover = cover
                    }
                    entity.resourceType = 2
                    if(!TextUtils.isEmpty(videoPath)){
                        entity.resourceLocalPath = videoPath.toString()
                    }
                    // Milliseconds to whole seconds by integer division: 15500 gives 15 and the
                    // 1000 default gives 1.
                    entity.duration = timeLen/1000
                    entity.compressSuc = compressSuc    //是否已压缩

                    if(ActivityUtils.isActivityExistsInStack(SendAlbumActivity::class.java)){      //在上传相册界面，直接返回选中的视频数据
                        val data = Intent()
                        // The video travels as a Serializable under videoData, while photos use
                        // the picListData parcelable list.
                        data.putExtra("videoData", entity as Serializable)
                        setResult(104, data)
                    }else{
                        //不在上传页面，直接跳转上传页面
                        AlbumManager.openAlbumSendWithMedia(ArrayList<AlbumResourceEntity>(),entity)
                    }
                }
                finish()
            }
            101 -> {
                // A missing path or record_type ends the dialog without a result. Since path
                // defaults to "" and the type to -1, a null data Intent takes that route too.
                if (resultCode == RESULT_OK) {
                    val path = data?.getStringExtra("record_path")?:""
                    val mediaType = data?.getIntExtra("record_type", -1)?:-1
                    val timeLen = data?.getLongExtra("timeLen",1000L)
                    if (mediaType == -1 || TextUtils.isEmpty(path)) {
                        finish()
                        return
                    }
                    val entity = AlbumResourceEntity()
                    // The recorder's type is stored directly as resourceType. 1 is handled as a
                    // photo and any other value as a video.
                    entity.resourceType = mediaType
                    entity.resourceLocalPath = path
                    if (mediaType == 1) {
                        val imgSize = BitmapUtil.getImageSize(path)
                        entity.width = imgSize[0]
                        entity.height = imgSize[1]

                        if (ActivityUtils.isActivityExistsInStack(SendAlbumActivity::class.java)) {
                            val data1 = Intent()
                            data1.putParcelableArrayListExtra("picListData", arrayListOf(entity))
                            setResult(104, data1)
                        } else {
                            //不在上传页面，直接跳转上传页面
                            AlbumManager.openAlbumSendWithMedia(arrayListOf(entity), null)
                        }
                    } else {
                        // Recorded video size comes from DisplayInfo rather than from the file. A
                        // null timeLen counts as 1000 ms, giving a duration of 1 second.
                        entity.width = DisplayInfo.getVideoWidth()
                        entity.height = DisplayInfo.getVideoHeight()
                        entity.duration = (timeLen ?: 1000) / 1000
                        // Recorded video is always flagged 1, while a picked video takes the
                        // trimmer's compressSuc value.
                        entity.compressSuc = 1
                        if (ActivityUtils.isActivityExistsInStack(SendAlbumActivity::class.java)) {      //在上传相册界面，直接返回选中的视频数据
                            val data1 = Intent()
                            data1.putExtra("videoData", entity as Serializable)
                            setResult(104, data1)
                        }else{
                            //不在上传页面，直接跳转上传页面
                            AlbumManager.openAlbumSendWithMedia(arrayListOf(), entity)
                        }
                    }
                }
                finish()
            }
            else -> finish()
        }
    }

    companion object
}
