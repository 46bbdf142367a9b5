/*
 * Binds moment notifications into rows, choosing the layout from getCompilations(): values 1 and 2
 * give a grouped like entry, 4 a grouped gift entry, and any other value a single like or comment
 * from one user. After that branch, a shared tail sets the time and decides whether the right side
 * shows the moment image, its text or a deleted marker. Avatar taps go through EventBus or
 * UserProfileNavigator and moment taps open MomentNavigator's browser, all of them returning early
 * when readOnly is set. Rows are recycled, so each branch resets most of the listeners and
 * visibilities it does not use.
 */
package com.jalmezo.moment.page.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jalmezo.commonmodule.base.BaseApplication;
import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.commonmodule.db.entity.MomentNotifyMessageEntity;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.moment.R;
import com.jalmezo.moment.databinding.ItemMomentNotificationBinding;
import com.jalmezo.moment.entity.TikTokBrowserConfig;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import navigation.UserProfileNavigator;

import navigation.MomentNavigator;

public class MomentNotificationAdapter extends BaseAdapter<MomentNotifyMessageEntity, ItemMomentNotificationBinding> {

    /**
     * When true, every tap handler in this adapter returns before navigating, so rows display but
     * do nothing on tap.
     */
    public boolean readOnly;

    public MomentNotificationAdapter(boolean readOnly, List data, int layoutResId) {
        super(data, layoutResId);
        this.readOnly = readOnly;
    }

    /**
     * Posts an event instead of navigating, leaving the subscriber to open the user detail.
     */
    public final void onUserHeadClick(MomentNotifyMessageEntity item, View v) {
        if (readOnly) return;
        UserInfo userInfo = new UserInfo();
        userInfo.setUserId(item.getUserid());
        userInfo.setSex(item.getSex());
        EventBus.getDefault().post(new EventCenter(EventConstant.MOMENT_NOTIFICATION_HEAD_TO_USER_DETAIL, userInfo));
    }

    /**
     * Image, text and gift taps share this logic: an item without a moment id is ignored before
     * readOnly is checked, and every other item opens the browser at the same config built from
     * the moment id.
     */
    public final void onMomentImageClick(MomentNotifyMessageEntity item, View v) {
        if (TextUtils.isEmpty(item.getMomentId())) return;
        if (readOnly) return;
        TikTokBrowserConfig config = new TikTokBrowserConfig(item.getMomentId(), 0);
        MomentNavigator.INSTANCE.openBrowser(config);
    }

    public final void onMomentTextClick(MomentNotifyMessageEntity item, View v) {
        if (TextUtils.isEmpty(item.getMomentId())) return;
        if (readOnly) return;
        TikTokBrowserConfig config = new TikTokBrowserConfig(item.getMomentId(), 0);
        MomentNavigator.INSTANCE.openBrowser(config);
    }

    public final void onGiftClick(MomentNotifyMessageEntity item, View v) {
        if (TextUtils.isEmpty(item.getMomentId())) return;
        if (readOnly) return;
        TikTokBrowserConfig config = new TikTokBrowserConfig(item.getMomentId(), 0);
        MomentNavigator.INSTANCE.openBrowser(config);
    }

    @Override
    public void onBindViewHolder(ItemMomentNotificationBinding binding, final MomentNotifyMessageEntity item, int position) {
        // Grouped like entry: both the moment image and its text open the moment, and the count
        // block is shown.
        if (item.getCompilations() == 1 || item.getCompilations() == 2) {
            binding.imgGiftPic.setVisibility(View.GONE);
            binding.imgLabel.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.moment_give_a_like_label));
            binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_like_common));
            // A non-empty comment id selects the like-comment label in place of the generic like
            // label.
            if (TextUtils.isEmpty(item.getCommentId())) {
                binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_like_common));
            } else {
                binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_like_comment));
            }
            binding.imageMoment.setOnClickListener(v->{
                onMomentImageClick(item,v);
            });
            binding.tvMomentContent.setOnClickListener(v->{
                onMomentTextClick(item,v);
            });
            // The name gets "..." appended, so "Name" shows as "Name...".
            binding.tvTitle.setText(item.getName() + "...");
            binding.tvUnit.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_users_common));
            binding.rlCompilationsNum.setVisibility(View.VISIBLE);
            // More than one user: the avatar becomes the group logo, its tap is removed and the
            // count and unit appear, e.g. a count of 5 is passed through
            // StringUtils.formatDotString. A count of 1 or less shows that user's avatar, level
            // badge and a profile link instead.
            if (item.getCompilationsNum() > 1) {
                binding.civUserHead.setImageResource(R.drawable.moment_compilations_head_logo);
                // Clearing both listener and clickable matters because the recycled row may still
                // carry the profile listener from a single-user bind.
                binding.civUserHead.setOnClickListener(null);
                binding.civUserHead.setClickable(false);
                binding.tvCompilationsNum.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
                binding.vipdrawable.setVisibility(View.GONE);
                binding.tvCompilationsNum.setText(StringUtils.formatDotString(item.getCompilationsNum()) + "");
            } else {
                // The group logo doubles as placeholder, so the avatar area is never empty while
                // loading.
                ImageUtil.getInstance().loadImage(binding.civUserHead.getContext(),
                        item.getUserpic(),
                        binding.civUserHead,
                        R.drawable.moment_compilations_head_logo);
                binding.tvCompilationsNum.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);
                binding.vipdrawable.setVisibility(View.VISIBLE);
                binding.vipdrawable.setLevel(item.getSex(), item.getVLevel());
                // Opens the profile directly instead of posting the EventBus event used by
                // onUserHeadClick.
                binding.civUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (readOnly) return;
                        UserProfileNavigator.openUserProfile(item.getUserid(),item.getSex());
                    }
                });
            }
        } else if (item.getCompilations() == 4) {
            // Grouped gift entry: only the image opens the moment, the text tap is disabled, and
            // the unit reads as times instead of users.
            binding.imgGiftPic.setVisibility(View.GONE);
            binding.imgLabel.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.moment_gift_label));
            binding.tvContent.setText(Utils.getApp().getResources().getString(R.string.label_moment_gift_common));
            binding.imageMoment.setOnClickListener(v->{
                onGiftClick(item,v);
            });
            binding.tvMomentContent.setOnClickListener(null);
            binding.tvMomentContent.setClickable(false);
            binding.tvUnit.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_times));
            binding.tvTitle.setText(item.getName() + "...");
            binding.rlCompilationsNum.setVisibility(View.VISIBLE);
            if (item.getCompilationsNum() > 1) {
                binding.civUserHead.setImageResource(R.drawable.moment_compilations_head_gift_logo);
                binding.civUserHead.setOnClickListener(null);
                binding.civUserHead.setClickable(false);
                binding.tvCompilationsNum.setVisibility(View.VISIBLE);
                binding.tvUnit.setVisibility(View.VISIBLE);
                binding.vipdrawable.setVisibility(View.GONE);
                // Unlike the like branch, the gift count is shown as the raw number without
                // formatDotString.
                binding.tvCompilationsNum.setText(item.getCompilationsNum() + "");
            } else {
                ImageUtil.getInstance().loadImage(binding.civUserHead.getContext(),
                        item.getUserpic(),
                        binding.civUserHead,
                        R.drawable.moment_compilations_head_gift_logo);
                binding.tvCompilationsNum.setVisibility(View.GONE);
                binding.tvUnit.setVisibility(View.GONE);
                binding.vipdrawable.setVisibility(View.VISIBLE);
                binding.vipdrawable.setLevel(item.getSex(), item.getVLevel());
                binding.civUserHead.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (readOnly) return;
                        UserProfileNavigator.openUserProfile(item.getUserid(),item.getSex());
                    }
                });
            }
        } else {
            // Single-event entry: image and text taps are disabled, the avatar loads at the
            // 300-bounded size, and its tap posts the user-detail event through onUserHeadClick.
            binding.imgGiftPic.setVisibility(View.GONE);
            binding.imageMoment.setOnClickListener(null);
            binding.imageMoment.setClickable(false);
            binding.tvMomentContent.setOnClickListener(null);
            binding.tvMomentContent.setClickable(false);
            ImageUtil.getInstance().loadImage(binding.civUserHead.getContext(),
                    StringUtils.getScaleImageUrl(item.getUserpic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"),
                    binding.civUserHead,
                    R.drawable.ic_placeholder_circle);
            binding.civUserHead.setOnClickListener(v->{
                onUserHeadClick(item,v);
            });
            // Any type other than 1 is rendered as a comment.
            if (item.getMomentType() == 1) {//点赞
                binding.imgLabel.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.moment_give_a_like_label));
                if (TextUtils.isEmpty(item.getCommentId())) {
                    binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_like_common));
                } else {
                    binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_like_comment));
                }
            } else { //评论
                binding.imgLabel.setBackground(ContextCompat.getDrawable(Utils.getApp(), R.drawable.moment_comment_label));
                if (TextUtils.isEmpty(item.getCommentId())) {
                    // With no comment id, a picture reply (resource type 1) with empty text shows
                    // the reply label followed by the picture label in brackets; otherwise the
                    // reply text is appended directly, while the comment-id case inserts a space
                    // first.
                    if (item.getReplyResourceType() == 1 && TextUtils.isEmpty(item.getReplyContent())){
                        binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_replies_comment) +
                                "[" + BaseApplication.getInstance().getResources().getString(R.string.label_pic) + "]");
                    }else{
                        binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_replies_comment) + item.getReplyContent());
                    }
                } else {
                    binding.tvContent.setText(BaseApplication.getInstance().getResources().getString(R.string.label_moment_replies_comment) + " " + item.getReplyContent());
                }
            }
            binding.tvUnit.setText(BaseApplication.getInstance().getResources().getString(R.string.label_users));
            binding.tvTitle.setText(item.getName());
            // The count block is hidden here, so the single entry shows name and badge only.
            binding.rlCompilationsNum.setVisibility(View.GONE);
            binding.vipdrawable.setVisibility(View.VISIBLE);
            binding.vipdrawable.setLevel(item.getSex(), item.getVLevel());
        }
        //显示时间
        binding.tvTime.setText(TimeHelper.getTimeString(item.getTimestamp(), true));
        //判断是否删除,显示点赞图片或评论文字
        if (item.isDeleteState() == 1) {
            // State 1 replaces the right side with the deleted label in brackets over the delete
            // background; any other state hides that background.
            binding.imageMoment.setVisibility(View.GONE);
            binding.tvMomentContent.setVisibility(View.VISIBLE);
            binding.tvMomentContent.setText("[" + BaseApplication.getInstance().getResources().getString(R.string.label_deleted) + "]");
            binding.imgDeleteBg.setVisibility(View.VISIBLE);
        } else {
            binding.imgDeleteBg.setVisibility(View.GONE);
            // Not deleted: with a comment id, resource type 1 shows the picture from
            // getResourceUrl and other types show getContent text; without a comment id the
            // picture is always shown.
            if (!TextUtils.isEmpty(item.getCommentId())) {
                if (item.getReplyResourceType() == 1) {
                    binding.imageMoment.setVisibility(View.VISIBLE);
                    // Glide.with(view) ties the request to the view's lifecycle, so a recycled
                    // row's load is replaced by the new one.
                    Glide.with(binding.imageMoment).load(item.getResourceUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.imageMoment);
                    binding.tvMomentContent.setVisibility(View.GONE);
                } else {
                    binding.imageMoment.setVisibility(View.GONE);
                    binding.tvMomentContent.setVisibility(View.VISIBLE);
                    binding.tvMomentContent.setText(item.getContent());
                }
            } else {
                binding.imageMoment.setVisibility(View.VISIBLE);
                Glide.with(binding.imageMoment).load(item.getResourceUrl()).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(binding.imageMoment);
                binding.tvMomentContent.setVisibility(View.GONE);
            }
        }
    }

}
