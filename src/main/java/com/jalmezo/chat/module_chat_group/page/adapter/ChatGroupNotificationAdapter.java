/*
 * Binds group invitation and join-application notices into list rows: title, message text, the
 * other user's avatar, and agree and ignore buttons styled by the notice status. Type 1 is an
 * invitation built from the inviter fields, and type 2 is an application built from the applicant
 * fields. When a notice has no stored picture, loadUserInfo fetches the profile. bindUserHead then
 * draws it, copies it into the entity and saves it through the NotifyRepository, so later binds
 * can skip the fetch. Agree and ignore taps go to the base adapter's child-click callback; avatar
 * taps open the user profile, applicant avatars only while clickLocked is false.
 */
package com.jalmezo.chat.module_chat_group.page.adapter;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.database.entity.GroupNotifyMessageEntity;
import com.jalmezo.chat.module_chat_group.databinding.ItemChatGroupInvitationBinding;
import com.jalmezo.commonmodule.base.adapter.BaseAdapter;
import com.jalmezo.commonmodule.entity.UserInfo;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.TimeHelper;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;

import java.util.List;

import service.ServiceLocator;

import repository.NotifyRepository;

import navigation.UserProfileNavigator;

public class ChatGroupNotificationAdapter extends
        BaseAdapter<GroupNotifyMessageEntity, ItemChatGroupInvitationBinding> {

    /**
     * Used only as view tags: the agree button carries 1 and the ignore button 2, so the
     * child-click handler can tell the two buttons apart.
     */
    public final int viewTypeInvitation = 1, viewTypeApply = 2;
    public final int statusPending = 1;
    public final int statusDone = 2;
    /**
     * Set through setClickLocked; it blocks opening the applicant's profile from the avatar, while
     * inviter avatars stay clickable.
     */
    public boolean clickLocked = false;
    public NotifyRepository notifyRepository;

    public ChatGroupNotificationAdapter(List<GroupNotifyMessageEntity> data, int layoutResId) {
        super(data, layoutResId);
        // Repository looked up by service key; bindUserHead uses it to save fetched avatar data.
        notifyRepository = (NotifyRepository) ServiceLocator.getService("chat_group_notify_message");
    }

    @Override
    public void onBindViewHolder(ItemChatGroupInvitationBinding baseViewHolder,
            GroupNotifyMessageEntity notifyMessageEntity,
            int i) {
        baseViewHolder.tvTime.setText(TimeHelper.getTimeString(notifyMessageEntity.getNotifyMessageTime(), true));
        // The tag holds the entity this view was last bound to; loadUserInfo compares against it
        // so a late response doesn't draw over a recycled row.
        baseViewHolder.rlUserHead.setTag(notifyMessageEntity);
        baseViewHolder.tvTitle.setText(Utils.getApp().getResources()
                .getString(notifyMessageEntity.getNotifyType() == 1 ? R.string.label_group_invitation : R.string.label_group_application));
        // Stays empty when the type is neither 1 nor 2 or when either name is empty; for example,
        // an invitation with a blank group name shows no text.
        String content = "";
        if (notifyMessageEntity.getNotifyType() == 1) {
            if (!TextUtils.isEmpty(notifyMessageEntity.getInviterName()) && !TextUtils.isEmpty(notifyMessageEntity.getGroupName())) {
                content = Utils.getApp().getResources().getString(R.string.group_notify_invite,
                        truncateName(notifyMessageEntity.getInviterName()), notifyMessageEntity.getGroupName());
            }

            if (TextUtils.isEmpty(notifyMessageEntity.getInviterPic())) {
                // The listener is cleared first so a recycled view doesn't keep the previous row's
                // avatar click; bindUserHead attaches a new one once the profile arrives.
                baseViewHolder.rlUserHead.setOnClickListener(null);
                loadUserInfo(baseViewHolder.rlUserHead, notifyMessageEntity.getInviterId(), notifyMessageEntity);
            } else {
                // Built from the stored inviter fields with a resized picture URL, so no network
                // call is made when the picture is already known.
                baseViewHolder.rlUserHead.setUserInfo(StringUtils.getScaleImageUrl(notifyMessageEntity.getInviterPic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), notifyMessageEntity.getInviterVLevel(), notifyMessageEntity.getInviterSex(), notifyMessageEntity.getUserPicFrameUrl())
                        .widthScale(50)
                        .show();
                baseViewHolder.rlUserHead.setOnClickListener(v -> onInviterClicked(notifyMessageEntity, v));
            }

            // Tapping anywhere on the row opens the info page for the notice's room.
            baseViewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    UserProfileNavigator.openGroupInfo(notifyMessageEntity.getRoomId());
                }

            });
        } else if (notifyMessageEntity.getNotifyType() == 2) {
            if (!TextUtils.isEmpty(notifyMessageEntity.getApplyName()) && !TextUtils.isEmpty(notifyMessageEntity.getGroupName())) {
                content = Utils.getApp().getResources().getString(R.string.group_notify_apply, truncateName(notifyMessageEntity.getApplyName()), notifyMessageEntity.getGroupName());
            }

            if (TextUtils.isEmpty(notifyMessageEntity.getApplyPic())) {
                // Same recovery as in the invitation branch, but keyed by the applicant id.
                baseViewHolder.rlUserHead.setOnClickListener(null);
                loadUserInfo(baseViewHolder.rlUserHead, notifyMessageEntity.getApplyId(), notifyMessageEntity);
            } else {
                baseViewHolder.rlUserHead.setUserInfo(StringUtils.getScaleImageUrl(notifyMessageEntity.getApplyPic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), notifyMessageEntity.getApplyVLevel(), notifyMessageEntity.getApplySex(), notifyMessageEntity.getUserPicFrameUrl())
                        .widthScale(50)
                        .show();
                baseViewHolder.rlUserHead.setOnClickListener(v -> onApplicantClicked(notifyMessageEntity, v));
            }

            baseViewHolder.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    UserProfileNavigator.openGroupInfo(notifyMessageEntity.getRoomId());
                }

            });
        }
        baseViewHolder.tvContent.setText(content);
        baseViewHolder.tvAgree.setTag(viewTypeInvitation);
        baseViewHolder.tvIgnore.setTag(viewTypeApply);
        // Status 0 (pending) shows both buttons enabled, labelled agree and ignore. Status 1 shows
        // only agree, labelled agreed. Statuses 2 and 3 show only ignore, labelled ignored or
        // expired.
        baseViewHolder.tvAgree.setVisibility(
                notifyMessageEntity.getNotifyStatus() == 2 || notifyMessageEntity.getNotifyStatus() == 3 ? View.GONE :
                        View.VISIBLE);
        baseViewHolder.tvIgnore.setVisibility(
                notifyMessageEntity.getNotifyStatus() == 1 ? View.GONE : View.VISIBLE);
        // Both buttons are enabled only at status 0, and the backgrounds and ignore text colour
        // below use the same test, so a settled notice looks greyed out.
        baseViewHolder.tvIgnore.setEnabled(notifyMessageEntity.getNotifyStatus() == 0);
        baseViewHolder.tvAgree.setEnabled(notifyMessageEntity.getNotifyStatus() == 0);
        baseViewHolder.tvAgree.setBackground(
                ContextCompat.getDrawable(Utils.getApp(), notifyMessageEntity.getNotifyStatus() == 0 ?
                        com.jalmezo.chat.module_chat_group.R.drawable.shape_positive_btn_cir21
                        : com.jalmezo.chat.module_chat_group.R.drawable.shape_positive_btn_unenable_cir21));
        baseViewHolder.tvIgnore.setBackground(
                ContextCompat.getDrawable(Utils.getApp(), notifyMessageEntity.getNotifyStatus() == 0 ?
                        com.jalmezo.chat.module_chat_group.R.drawable.bg_translate
                        : com.jalmezo.chat.module_chat_group.R.drawable.bg_edit_report_circle_18));
        baseViewHolder.tvIgnore.setTextColor(Utils.getApp().getResources().getColor(notifyMessageEntity.getNotifyStatus() == 0 ?
                com.jalmezo.chat.module_chat_group.R.color.color_9B44FD :
                com.jalmezo.chat.module_chat_group.R.color.color_B5AEC0));
        if (notifyMessageEntity.getNotifyStatus() == 1) {
            baseViewHolder.tvAgree.setText(Utils.getApp().getResources().getString(R.string.label_agreed));
        } else if (notifyMessageEntity.getNotifyStatus() == 2) {
            baseViewHolder.tvIgnore.setText(Utils.getApp().getResources().getString(R.string.label_Ignored));
        } else if (notifyMessageEntity.getNotifyStatus() == 3) {
            baseViewHolder.tvIgnore.setText(Utils.getApp().getResources().getString(R.string.label_expired));
        } else {
            baseViewHolder.tvAgree.setText(Utils.getApp().getResources().getString(R.string.agree));
            baseViewHolder.tvIgnore.setText(Utils.getApp().getResources().getString(R.string.label_ignore_action));
        }
        // Position i is captured at bind time and passed, with the entity, to the child-click
        // callback.
        baseViewHolder.tvAgree.setOnClickListener(v -> onAgreeClicked(i, notifyMessageEntity, v));
        baseViewHolder.tvIgnore.setOnClickListener(v -> onIgnoreClicked(i, notifyMessageEntity, v));
    }

    public final void bindUserHead(CMProfilePhotoRelativeLayout rlUserHead, GroupNotifyMessageEntity notifyMessageEntity,
            UserInfo userInfo) {
        // Draws the avatar from the fetched profile with the same resize parameters as the
        // stored-picture branch.
        rlUserHead.setUserInfo(StringUtils.getScaleImageUrl(userInfo.getUserPic(), "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), userInfo.getVlevel(), userInfo.getSex(), userInfo.getUserPicFrameUrl())
                .widthScale(50)
                .show();
        // Copies picture, level and sex into the fields that match the notice type, so the next
        // bind of this entity takes the stored-picture branch.
        if (notifyMessageEntity.getNotifyType() == 1) {
            notifyMessageEntity.setInviterPic(userInfo.getUserPic());
            notifyMessageEntity.setInviterVLevel(userInfo.getVlevel());
            notifyMessageEntity.setInviterSex(userInfo.getSex());
        } else if (notifyMessageEntity.getNotifyType() == 2) {
            notifyMessageEntity.setApplyPic(userInfo.getUserPic());
            notifyMessageEntity.setApplyVLevel(userInfo.getVlevel());
            notifyMessageEntity.setApplySex(userInfo.getSex());
        }
        // The avatar click is attached here because the no-picture path in onBindViewHolder only
        // clears the click listener.
        rlUserHead.setOnClickListener(v -> onUserHeadClicked(notifyMessageEntity, v));
        // The save runs on an io thread without blocking the bind.
        notifyRepository.update(notifyMessageEntity)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe();
    }

    public final void loadUserInfo(CMProfilePhotoRelativeLayout rlUserHead, long applyId,
            GroupNotifyMessageEntity notifyMessageEntity) {
        // subscribeOn puts the request on an io thread even though it is written after observeOn;
        // the result is delivered on the main thread.
        HttpCommonWrapper.getUserInfo(applyId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(s -> {
                    // Reference comparison: if the view was rebound to another notice in the
                    // meantime, the response is dropped. A failed request is ignored, leaving the
                    // avatar empty and without a click listener.
                    if (rlUserHead.getTag() == notifyMessageEntity) {
                        bindUserHead(rlUserHead, notifyMessageEntity, (UserInfo) s);
                    }
                }, throwable -> {
                });
    }

    public void setClickLocked(boolean locked) {
        this.clickLocked = locked;
    }

    public final void onUserHeadClicked(GroupNotifyMessageEntity notifyMessageEntity, View v) {
        // Invitation avatars open the inviter's profile whatever clickLocked is; the lock applies
        // only to application avatars.
        if (notifyMessageEntity.getNotifyType() == 1) {
            UserProfileNavigator.openUserProfile(notifyMessageEntity.getInviterId(), notifyMessageEntity.getInviterSex());
        } else if (notifyMessageEntity.getNotifyType() == 2) {
            if (clickLocked) return;
            UserProfileNavigator.openUserProfile(notifyMessageEntity.getApplyId(), notifyMessageEntity.getApplySex());
        }
    }

    public final void onIgnoreClicked(int position, GroupNotifyMessageEntity notifyMessageEntity, View v) {
        // Agree and ignore share this callback, and the view's tag (1 or 2) tells them apart;
        // nothing happens if no child-click listener is set.
        if (mOnChildClick != null) mOnChildClick.onItemChildClick(v, position, notifyMessageEntity);
    }

    public final void onAgreeClicked(int position, GroupNotifyMessageEntity notifyMessageEntity, View v) {
        if (mOnChildClick != null) mOnChildClick.onItemChildClick(v, position, notifyMessageEntity);
    }

    public final void onApplicantClicked(GroupNotifyMessageEntity notifyMessageEntity, View v) {
        if (clickLocked) return;
        UserProfileNavigator.openUserProfile(notifyMessageEntity.getApplyId(), notifyMessageEntity.getApplySex());
    }

    /**
     * Ignores clickLocked, unlike onApplicantClicked.
     */
    public static void onInviterClicked(GroupNotifyMessageEntity notifyMessageEntity, View v) {
        UserProfileNavigator.openUserProfile(notifyMessageEntity.getInviterId(), notifyMessageEntity.getInviterSex());
    }

    public String truncateName(String name) {
        // Names over 16 characters are cut to the first 16 plus "...", so a 20-character name
        // becomes 19 characters; onBindViewHolder checks for empty names before calling, so it
        // never passes null here.
        return name.length() > 16 ? name.substring(0, 16)+ "..." : name;
    }
}
