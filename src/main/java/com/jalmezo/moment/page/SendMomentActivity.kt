package com.jalmezo.moment.page

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.jalmezo.commonmodule.base.BaseAppActivity
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.xdialog.entity.MomentResourceEntity
import com.jalmezo.moment.MomentViewModel
import com.jalmezo.moment.R
import com.jalmezo.moment.databinding.ActivitySendMomentBinding
import com.jalmezo.moment.dialog.ShareGroupSelectDialog
import com.jalmezo.moment.dialog.manage.MomentCustomDialogManage
import com.jalmezo.moment.entity.MyGroupListEntity
import com.lxj.xpopup.XPopup
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Posts a moment: a text with up to nine pictures (picListData) or one video (videoData), and
 * optionally the group it is shared to. More media come back from the moment picker (result 104).
 */
@Route(path = "/moment_group/send_moment")
class SendMomentActivity : BaseAppActivity(), View.OnClickListener {

    private var binding: ActivitySendMomentBinding? = null
    var viewModel: MomentViewModel? = null

    private val picList = ArrayList<MomentResourceEntity>()
    private var videoData: MomentResourceEntity? = null
    private var relatedGroupId = 0L
    private val groupList = mutableListOf<MyGroupListEntity>()

    private val selectLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 104) {
            val data = result.data ?: return@registerForActivityResult
            val video = data.getParcelableExtra<MomentResourceEntity>("videoData")
            val pics = data.getParcelableArrayListExtra<MomentResourceEntity>("picListData")
            // A video replaces the pictures, and pictures replace a video.
            if (video != null) {
                picList.clear()
                showVideo(video)
            } else if (!pics.isNullOrEmpty()) {
                showVideo(null)
                picList.addAll(pics)
            }
            showPictures()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_send_moment)
        viewModel = ViewModelProvider(this)[MomentViewModel::class.java]
        EventBus.getDefault().register(this)

        intent.getParcelableArrayListExtra<MomentResourceEntity>("picListData")?.let { picList.addAll(it) }
        binding?.apply {
            click = this@SendMomentActivity
            llShareGroupContent.setOnClickListener(this@SendMomentActivity)
            nplPicContent.setOnItemChildClick { view, position, _ ->
                if (view.id == R.id.iv_delete_pic && position < picList.size) {
                    picList.removeAt(position)
                    showPictures()
                }
            }
            etMomentContent.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    tvContentNumber.text = (s?.length ?: 0).toString()
                }
            })
        }
        showVideo(intent.getParcelableExtra("videoData"))
        showPictures()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun showVideo(video: MomentResourceEntity?) {
        videoData = video
        binding?.videoData = video
    }

    private fun showPictures() {
        binding?.nplPicContent?.layoutPics(picList, true)
    }

    fun getContent(): String = binding?.etMomentContent?.text?.toString()?.trim() ?: ""

    override fun onClick(v: View) {
        when (v.id) {
            R.id.back -> onBackPressed()
            R.id.iv_send_moment -> sendMoment()
            R.id.iv_send_album_photo -> openPicker(1)
            R.id.iv_send_camera, R.id.iv_send_album_video -> openPicker(0)
            R.id.iv_delete_video -> showVideo(null)
            R.id.iv_play_video -> videoData?.resourceLocalPath?.let {
                binding?.llVideoContent?.videoPreview?.apply {
                    setVideoPath(it)
                    start()
                }
            }
            R.id.ll_share_group_content -> selectGroup()
        }
    }

    /** The picker for selectType (1 pictures only, 0 pictures or a video), for the pictures still allowed. */
    private fun openPicker(selectType: Int) {
        val intent = Intent().setClassName(this, "com.jalmezo.moment.dialog.SelectPhotoDialogActivity")
        intent.putExtra("moment_select_type", selectType)
        intent.putExtra("moment_max_select_pic", 9 - picList.size)
        selectLauncher.launch(intent)
    }

    private fun selectGroup() {
        viewModel?.getMyGroupList { groups ->
            groupList.clear()
            groupList.addAll(groups)
            groupList.forEach { it.isSelect = it.roomId == relatedGroupId }
            XPopup.Builder(this)
                .asCustom(ShareGroupSelectDialog(0, groupList, viewModel, this))
                .show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserEvent(event: EventCenter<*>) {
        if (event.eventCode == EventConstant.SEND_MOMENT_CHANGE_SHARE_GROUP) {
            val group = event.data as MyGroupListEntity
            relatedGroupId = group.roomId
            binding?.groupInfo = group
        }
    }

    private fun sendMoment() {
        val content = getContent()
        val video = videoData
        if (TextUtils.isEmpty(content) && picList.isEmpty() && video == null) {
            return
        }
        binding?.loadingView?.root?.visibility = View.VISIBLE
        when {
            video != null -> viewModel?.uploadVideoFile(video, { publish(content, it, video.compressSuc) }) { onPostFailed() }
            picList.isNotEmpty() -> viewModel?.uploadPicFile(picList, { publish(content, it, 0) }) { onPostFailed() }
            else -> publish(content, emptyList(), 0)
        }
    }

    private fun publish(content: String, resources: List<MomentResourceEntity>, compressSuc: Int) {
        viewModel?.publishMoment(content, resources.toMutableList(), relatedGroupId, {
            binding?.loadingView?.root?.visibility = View.GONE
            finish()
        }, { onPostFailed() }, compressSuc)
    }

    private fun onPostFailed() {
        binding?.loadingView?.root?.visibility = View.GONE
        ToastUtils.showCenterTost(getString(R.string.label_failed_to_post))
    }

    override fun onBackPressed() {
        // Leaves at once when nothing has been written or picked; otherwise asks first.
        if (TextUtils.isEmpty(getContent()) && picList.isEmpty() && videoData == null) {
            super.onBackPressed()
        } else {
            MomentCustomDialogManage.showExitEditDialog(this) { finish() }
        }
    }
}
