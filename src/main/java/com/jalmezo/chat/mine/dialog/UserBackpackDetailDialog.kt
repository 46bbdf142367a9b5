/*
 * Shows a full-screen popup describing one backpack tool. On creation it binds the layout and
 * fetches the tool detail from the server. On the main thread it then fills the preview, tags,
 * source text and bottom buttons from that response. sourceType picks one of two display modes, 0
 * or 1, which decide which tags and source time appear and whether wearing is offered. The bottom
 * buttons either send a wear request, post the source link as an event after dismissal, or open
 * the preview screen. Only the detail request is kept in dis, which is disposed in onDismiss so a
 * late response is not delivered.
 */
package com.jalmezo.chat.mine.dialog

import io.reactivex.schedulers.Schedulers

import android.content.Context
import android.text.SpannableString
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.jalmezo.chat.databinding.DialogBackpackDetailLayoutBinding
import com.jalmezo.commonmodule.entity.FcmMessageEntity
import com.jalmezo.commonmodule.entity.GalleryViewDetailEntity
import com.jalmezo.commonmodule.entity.User
import com.jalmezo.commonmodule.eventbus.EventCenter
import com.jalmezo.commonmodule.eventbus.EventConstant
import com.jalmezo.commonmodule.eventbus.EventFcm
import com.jalmezo.commonmodule.util.DoubleClickUtil
import com.jalmezo.commonmodule.util.ScreenUtils
import com.jalmezo.commonmodule.util.SpanStringUtils
import com.jalmezo.commonmodule.util.StringUtils
import com.jalmezo.commonmodule.util.TimeUtil
import com.jalmezo.commonmodule.util.ToastUtils
import com.jalmezo.commonmodule.util.glide.ImageUtil
import com.jalmezo.nim.R
import org.greenrobot.eventbus.EventBus
import navigation.UserProfileNavigator
import rxhttp.wrapper.param.RxHttp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
/**
 * toUserId is the tool's owner; wearing is offered only when it matches the signed-in user. toolId
 * and toUserId are the only inputs to the detail request.
 */
class UserBackpackDetailDialog(
    context: Context,
    val toUserId: Long,
    private val toolId: Long,
    val sourceType: Int
) : FullScreenPopupView(context) {
    /**
     * Stays null until onCreate binds it, and every access uses safe calls, so a call made before
     * binding changes nothing.
     */
    private var binding: DialogBackpackDetailLayoutBinding? = null

    override fun getImplLayoutId(): Int {
        return com.jalmezo.chat.R.layout.dialog_backpack_detail_layout
    }

    /**
     * Lets the popup use the full screen width instead of a narrower default cap.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth(Utils.getApp())
    }

    override fun onCreate() {
        super.onCreate()
        // Binds the already-inflated popupImplView; a tap on the root view closes the popup.
        binding = DataBindingUtil.bind(popupImplView)
        binding?.root?.setOnClickListener {
            dismiss()
        }
        // Runs after binding so the asynchronous response finds views to write into.
        initData()
    }


    private fun initData() {
        // The network work runs on the io scheduler, and the result is observed on the main thread
        // because setGalleryDetailInfoView touches views.
        dis = RxHttp.postEncryptJson("/tool/getGalleryToolDetail")
            .add("toUserId", toUserId)
            .add("toolId", toolId)
            .toObservableResponse(GalleryViewDetailEntity::class.java)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                setGalleryDetailInfoView(it)
            }
    }

    /**
     * Any sourceType other than 0 or 1 makes both checks false, so neither mode-specific branch
     * runs.
     */
    fun isSourceTypeZero(): Boolean {
        return sourceType == 0
    }

    fun isSourceTypeOne(): Boolean {
        return sourceType == 1
    }

    /**
     * 设置详情页面内容数值
     */
    private fun setGalleryDetailInfoView(entity: GalleryViewDetailEntity?) {
        // The tag text shrinks through the preset sizes 9 to 12 dip to fit its bounds.
        binding?.tvOverdueTag?.setAutoSizeTextTypeUniformWithPresetSizes(
            intArrayOf(9, 10, 11, 12),
            TypedValue.COMPLEX_UNIT_DIP
        )
        // A null entity or null flags count as 0, so the tag stays hidden unless mode 0 has an
        // expired or offline tool.
        binding?.tvOverdueTag?.visibility = if (isSourceTypeZero() && ((entity?.isExpired ?: 0) == 1
                    || (entity?.isOffline ?: 0) == 1)
        ) View.VISIBLE else View.GONE
        // Offline wins over expired: a tool with both flags set to 1 shows the offline label.
        binding?.tvOverdueTag?.text =
            if ((entity?.isOffline ?: 0) == 1) Utils.getApp()
                .getString(R.string.label_backpack_offline) else Utils.getApp()
                .getString(R.string.label_backpack_overdue)
        // The in-use tag appears only in mode 1.
        binding?.tvInUserTag?.visibility =
            if (isSourceTypeOne() && (entity?.isInUse ?: 0) == 1) View.VISIBLE else View.GONE
        // Both tags are shifted 60dp down for toolType 2 and 10dp down for every other type.
        binding?.tvOverdueTag?.translationY = ScreenUtils.dp2px(
            Utils.getApp(),
            if (entity?.toolType == 2) 60f else 10f
        ).toFloat()
        binding?.tvInUserTag?.translationY = ScreenUtils.dp2px(
            Utils.getApp(),
            if (entity?.toolType == 2) 60f else 10f
        ).toFloat()
        // For toolType 2 the container and preview become squares of the screen width, so a
        // 1080px-wide screen gives 1080x1080. Otherwise the container is 240dp tall and the
        // preview is 160x160dp.
        binding?.flResourceContent?.layoutParams?.height =
            if (entity?.toolType == 2) ScreenUtils.getScreenWidth(Utils.getApp()) else ScreenUtils.dp2px(
                Utils.getApp(),
                240f
            )
        (binding?.svgaPreview?.layoutParams)?.height =
            if (entity?.toolType == 2) ScreenUtils.getScreenWidth(Utils.getApp()) else ScreenUtils.dp2px(
                Utils.getApp(),
                160f
            )
        (binding?.svgaPreview?.layoutParams)?.width =
            if (entity?.toolType == 2) ScreenUtils.getScreenWidth(Utils.getApp()) else ScreenUtils.dp2px(
                Utils.getApp(),
                160f
            )

        // The frame preview uses the signed-in user's picture, level and sex, even when toUserId
        // belongs to someone else. Only the tool's pag or pic comes from the entity.
        if (entity?.toolType == 1 && isSourceTypeOne()) {
            // 头像框

            binding?.run {
                cmPreviewUserHead.visibility = View.VISIBLE
                ivPreviewPic.visibility = View.GONE
                svgaPreview.visibility = View.GONE
                // 优先读取pag图
                cmPreviewUserHead.setUserInfo(
                    User.get().me.userPic,
                    User.get().vlevel,
                    User.get().sex,
                    if (!TextUtils.isEmpty(entity?.toolPag)) entity?.toolPag else entity?.toolPic
                )
                    ?.widthScale(160)
                    ?.hideUserLevelInfo()
                    ?.show()
            }
        } else {
            // When both toolPag and toolPic are empty, neither preview view's visibility is
            // touched, so the layout defaults remain.
            binding?.run {
                cmPreviewUserHead.visibility = View.GONE
                // 优先读取pag图
                if (!TextUtils.isEmpty(entity?.toolPag)) {
                    svgaPreview.visibility = View.VISIBLE

                    ivPreviewPic.visibility = View.GONE
                    entity?.toolPag?.let {
                        svgaPreview.setSource(it)
                    }
                } else if (!TextUtils.isEmpty(entity?.toolPic)) {
                    svgaPreview.visibility = View.GONE
                    ivPreviewPic.visibility = View.VISIBLE


                    // The picture URL gets a fixed resize and quality parameter string through
                    // StringUtils.getScaleImageUrl before loading.
                    ImageUtil.getInstance().loadImage(
                        Utils.getApp(),
                        StringUtils.getScaleImageUrl(
                            entity?.toolPic, "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"
                        ),
                        ivPreviewPic
                    )
                }
            }

        }
        // 设置来源连接说明
        val sourceLinkDesc: String =
            Utils.getApp().getString(R.string.label_backpack_source_link, entity?.sourceDesc)
        // The text stays plain in mode 0 for expired or offline tools, or whenever hasGained is
        // not 0. A null entity also gets plain text because null != 0 is true. For example, mode 1
        // with hasGained 0 gets the "[lock] " prefix, which makeLockSpToSize renders at 12f.
        if (isSourceTypeZero() && ((entity?.isExpired ?: 0) == 1 || (entity?.isOffline
                ?: 0) == 1) || entity?.hasGained != 0
        ) {
            binding?.tvSourceLink?.text = sourceLinkDesc
        } else {
            binding?.tvSourceLink?.text = SpanStringUtils.makeLockSpToSize(
                SpannableString("[lock] $sourceLinkDesc"),
                12f
            )
        }
        // The date is formatted from firstGetTime; with a null entity, null is passed as the
        // format argument.
        binding?.tvSourceTime?.visibility =
            if (isSourceTypeOne()) View.GONE else View.VISIBLE
        binding?.tvSourceTime?.text = Utils.getApp().getString(
            R.string.label_backpack_source_time,
            if (entity != null) TimeUtil.getDailyDate(entity.firstGetTime) else null
        )
        // 设置按钮样式
        setBottomBtnView(entity)
    }

    /**
     * 根据来源，是否过期，设置底部按钮样式显示状态
     */
    private fun setBottomBtnView(entity: GalleryViewDetailEntity?) {
        // Wearing needs all of these: mode 1, gained, the owner is the signed-in user, and not
        // expired. Offline status is left to the next check.
        val canUse: Boolean =
            isSourceTypeOne() && entity != null && entity.hasGained == 1 && User.get()
                .isCurrentUser(toUserId) && entity.isExpired != 1
        // An offline tool that cannot be worn keeps only the preview button, and only in mode 0
        // for toolType 2. Otherwise both button areas are hidden.
        if (entity != null && entity.isOffline == 1 && !canUse) {
            // 已下架且不可佩戴
            if (isSourceTypeZero() && entity.toolType == 2) {
                setSignPreviewBtn(entity)
            } else {
                binding?.btnSingle?.visibility = View.GONE
                binding?.clBtnDoubleContent?.visibility = View.GONE
            }
        } else if (entity != null && entity.toolType == 2) {
            // 不可使用并没有来源链接，或者当前查看自己已经处于使用中的状态，仅展示预览按钮
            if (!canUse && TextUtils.isEmpty(entity.sourceLink) || (User.get()
                    .isCurrentUser(toUserId) && entity.isInUse == 1)
            ) {
                setSignPreviewBtn(entity)
            } else {
                // Only the double-button area is made visible here; btnSingle keeps whatever
                // visibility it had.
                binding?.clBtnDoubleContent?.visibility = View.VISIBLE
                // For another user's tool, the first button always leads to the source link, with
                // wear passed as false.
                if (!User.get().isCurrentUser(toUserId)) {
                    binding?.btnGo?.text = Utils.getApp().getString(R.string.label_backpack_detail_go)
                    binding?.btnGo?.background =
                        ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_9b44fd_cir99)
                    binding?.btnGo?.setOnClickListener {
                        clickBtnGo(
                            false,
                            entity.sourceLink,
                            entity.id
                        )
                    }
                    binding?.btnPreview?.setOnClickListener {
                        clickBtnPreview(entity)
                    }
                } else {
                    // The label follows canUse, but the background follows hasGained. A gained but
                    // expired tool therefore shows the go label on the bg_ee2ce8_ff9363_cir24
                    // background.
                    binding?.btnGo?.text =
                        Utils.getApp().getString(if (!canUse) R.string.label_backpack_detail_go else R.string.label_backpack_detail_wear)
                    binding?.btnGo?.background = ContextCompat.getDrawable(
                        Utils.getApp(),
                        if (entity.hasGained == 0) R.drawable.bg_9b44fd_cir99 else R.drawable.bg_ee2ce8_ff9363_cir24
                    )
                    binding?.btnGo?.setOnClickListener {
                        clickBtnGo(canUse, entity.sourceLink, entity.id)
                    }
                    binding?.btnPreview?.setOnClickListener {
                        clickBtnPreview(entity)
                    }
                }
            }

        } else {

            // This branch also covers a null entity. Then canUse is false and sourceLink is empty,
            // so the button is hidden.
            if (!canUse && TextUtils.isEmpty(entity?.sourceLink) || (User.get()
                    .isCurrentUser(toUserId) && entity?.isInUse == 1)
            ) {
                binding?.btnSingle?.visibility = View.GONE
            } else {
                binding?.btnSingle?.visibility = View.VISIBLE
                binding?.btnSingle?.text =
                    Utils.getApp().getString(if (!canUse) R.string.label_backpack_detail_go else R.string.label_backpack_detail_wear)
                binding?.btnSingle?.background = ContextCompat.getDrawable(
                    Utils.getApp(),
                    if (!canUse) R.drawable.bg_9b44fd_cir99 else R.drawable.bg_ee2ce8_ff9363_cir24
                )
                // Tapping does nothing when sourceLink is null.
                binding?.btnSingle?.setOnClickListener {
                    entity?.sourceLink?.let { it1 ->
                        clickBtnGo(canUse, it1, entity.id)
                    }
                }
            }
        }
    }


    /**
     * Holds only the detail request; the wear request in clickBtnGo is not stored.
     */
    var dis: Disposable? = null

    /**
     * Disposing stops a pending detail response from updating views after the popup closes.
     */
    override fun onDismiss() {
        super.onDismiss()
        dis?.dispose()
        dis = null
    }

    /**
     * 点击按钮事件，佩戴道具或跳转来源链接
     */
    fun clickBtnGo(wear: Boolean, sourceLink: String, toolId: Long) {
        // A repeated tap within doubleClickTime returns early.
        if (DoubleClickUtil.isDoubleClick("clickBtnPreview", DoubleClickUtil.doubleClickTime)) {
            return
        }
        if (wear) {
            // Sends the signed-in user's id with toolId as toolIdList. On success it posts
            // USER_CHOOSE_BACKPACK_SUCCESS with toolId, then shows the toast once dismissal
            // finishes. On failure it only dismisses.
            RxHttp.postEncryptJson("/user/ChooseBackpack")
                .add("userId", User.get().me.userId)
                .add("toolIdList", toolId)
                .toObservableResponse(String::class.java)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 发送佩戴事件
                    EventBus.getDefault().post(EventCenter(EventConstant.USER_CHOOSE_BACKPACK_SUCCESS, toolId))
                    // The toast runs in the dismissWith callback, so it appears after the popup is
                    // gone.
                    dismissWith {
                        ToastUtils.showCenterTost(
                            Utils.getApp().getResources()
                                .getString(R.string.label_wear_it_successfully)
                        )
                    }
                }, {
                    dismiss()
                })
        } else {
            // 去获得
            dismissWith {
                // 发送来源链接的FCM消息
                EventBus.getDefault().post(EventFcm(FcmMessageEntity(sourceLink)))
            }
        }
    }

    /**
     * 预览视频、图片
     */
    fun clickBtnPreview(entity: GalleryViewDetailEntity) {
        // A repeated tap within doubleClickTime returns early.
        if (DoubleClickUtil.isDoubleClick("clickBtnPreview", DoubleClickUtil.doubleClickTime)) {
            return
        }
        // 跳转预览界面
        UserProfileNavigator.startToolPreview(
            entity.toolPag,
            entity.toolPic,
            entity.entryStripPicUrl,
            entity.entryStripPagUrl,
        )
    }

    /**
     * Turns btnSingle into a preview-only button that opens the preview screen for this entity.
     */
    private fun setSignPreviewBtn(entity: GalleryViewDetailEntity) {
        binding?.btnSingle?.visibility = View.VISIBLE
        binding?.btnSingle?.text =
            Utils.getApp().getString(R.string.label_backpack_detail_preview)
        binding?.btnSingle?.background =
            ContextCompat.getDrawable(Utils.getApp(), R.drawable.bg_alpha10_white_cir24)
        binding?.btnSingle?.setOnClickListener {
            clickBtnPreview(entity)
        }
    }
}
