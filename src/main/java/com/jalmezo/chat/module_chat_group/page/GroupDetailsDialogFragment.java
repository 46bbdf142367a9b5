/*
 * Shows a centered, fixed-width dialog with a group's details looked up by room id, and lets the
 * user enter the group or apply to join it. newInstance puts the room id into the fragment
 * arguments, and onCreate copies it into roomId. initView requests the room detail, fills the
 * views on the main thread and keeps the result in groupDetail. onClick uses that stored result to
 * choose between opening the group chat, possibly after a confirmation popup, and posting a join
 * request whose failures go to handleError. Both requests are bound to this dialog's lifecycle
 * through RxLife.
 */
package com.jalmezo.chat.module_chat_group.page;

import android.app.Activity;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.ConfirmPopupView;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.DialogGroupDetailsBinding;
import com.jalmezo.chat.module_chat_group.http.entity.GroupRoomDetailEntity;
import com.jalmezo.commonmodule.util.SPUtils;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertActivity;
import com.jalmezo.commonmodule.entity.NimSysEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import me.jessyan.autosize.utils.AutoSizeUtils;

import api.GroupApi;

import navigation.UserProfileNavigator;

import com.rxjava.rxlife.RxLife;

import org.greenrobot.eventbus.EventBus;

import rxhttp.wrapper.param.RxHttp;

public class GroupDetailsDialogFragment extends BaseDataBindingDialog<DialogGroupDetailsBinding> implements View.OnClickListener {

    /**
     * Stays -1 when the fragment has no arguments, and that value is then used by both the detail
     * request and the join request.
     */
    public long roomId = -1;
    /**
     * Null until the detail request succeeds; onClick treats null like "not in group", so a tap
     * before loading finishes takes the join-request path.
     */
    public GroupRoomDetailEntity groupDetail;

    /**
     * Static so it can be passed as a method reference for the detail request's errors; it only
     * shows the error through ErrorInfo.
     */
    public static void showError(ErrorInfo info) throws Exception {
        info.show();
    }

    public static GroupDetailsDialogFragment newInstance(long roomId) {
        GroupDetailsDialogFragment fragment = new GroupDetailsDialogFragment();
        Bundle args = new Bundle();
        // The "roomId" key must match the one onCreate reads back.
        args.putLong("roomId", roomId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_group_details;
    }

    @Override
    public int getWidth() {
        // 321 dp converted to pixels through AutoSize using the application context.
        return AutoSizeUtils.dp2px(Utils.getApp(), 321);
    }

    @Override
    public void initView() {

        //进入群按钮的监听
        ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setOnClickListener(this);

        //群详情数据返回成功
        GroupApi.getRoomDetail(roomId).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(entity -> {
            // Saved so onClick can later check membership without another request.
            this.groupDetail = entity;

            //群头像
            Glide.with(((DialogGroupDetailsBinding)mBinding).imgGroupHeadPic).load(entity.getPoster()).placeholder(R.drawable.ic_placeholder_circle).into(((DialogGroupDetailsBinding)mBinding).imgGroupHeadPic);

            //群名称 + 数量
            SpannableString spannableString = new SpannableString(entity.getName() + "(" + entity.getUserCount() + ")");
            // The span begins at the name's length, so only the "(count)" suffix is grey; for
            // example, name "Fans" with 12 users gives "Fans(12)", and indices 4 to 8 ("(12)") are
            // coloured.
            spannableString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(com.jalmezo.base.R.color.color_95909D)), entity.getName().length(), spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ((DialogGroupDetailsBinding)mBinding).tvGroupName.setText(spannableString);

            //创建时间
            ((DialogGroupDetailsBinding)mBinding).tvGroupCreateTime.setText(entity.getGroupCreateTime());

            ((DialogGroupDetailsBinding)mBinding).llGroupIdentity.setVisibility(View.VISIBLE);
            // The identity row is first made visible and then hidden for roles 0 and 3. Roles 1
            // and 2 keep it visible and set both the label and the icon colour. Any other role
            // leaves the row visible with the layout's default text.
            if (entity.getRole() == 0) {
                ((DialogGroupDetailsBinding)mBinding).llGroupIdentity.setVisibility(View.GONE);
            } else if (entity.getRole() == 1) {
                //群主
                ((DialogGroupDetailsBinding)mBinding).tvGroupIdentity.setText(getResources().getString(R.string.label_group_leader));
                ((DialogGroupDetailsBinding)mBinding).fontIconLead.setTextColor(mContext.getResources().getColor(R.color.color_F4C11F));
            } else if (entity.getRole() == 2) {
                //管理员
                ((DialogGroupDetailsBinding)mBinding).tvGroupIdentity.setText(getResources().getString(R.string.label_group_admin));
                ((DialogGroupDetailsBinding)mBinding).fontIconLead.setTextColor(mContext.getResources().getColor(R.color.color_9B44FD));
            } else if (entity.getRole() == 3) {
                //普通成员
                ((DialogGroupDetailsBinding)mBinding).llGroupIdentity.setVisibility(View.GONE);
                ((DialogGroupDetailsBinding)mBinding).tvGroupIdentity.setText(getResources().getString(R.string.label_group_members));
            }

            ((DialogGroupDetailsBinding)mBinding).tvGroupFemaleNumber.setText(entity.getWomanCount() + "");
            ((DialogGroupDetailsBinding)mBinding).tvGroupMaleNumber.setText(entity.getManCount() + "");

            // Unlike the head picture, no placeholder is set here, so the view stays empty until
            // the flag image loads.
            Glide.with(((DialogGroupDetailsBinding)mBinding).imgGroupHostCountry).load(entity.getTheMostCountryFlagUrl()).into(((DialogGroupDetailsBinding)mBinding).imgGroupHostCountry);
            ((DialogGroupDetailsBinding)mBinding).tvGroupCountryNumber.setText(entity.getTheMostCount() + "");

            ((DialogGroupDetailsBinding)mBinding).tvGroupIntroduce.setText(entity.getDescription());

            //判断群类型 2：家族群
            if (entity.getType() == 2) {
                ((DialogGroupDetailsBinding)mBinding).fonticonFamily.setBackgroundResource(R.mipmap.all_icon_family);
            } else {
                ((DialogGroupDetailsBinding)mBinding).fonticonFamily.setVisibility(View.GONE);
            }

            //是否在群中 +是否加密群/私密群
            if (entity.isInGroup() == 1) {
                //已在群中
                ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setText(getResources().getString(R.string.label_group_enter));
            }

            // This runs after the "enter" label is set, so a private group always shows the
            // private label, even when the user is already a member.
            if (entity.isPrivate()) {
                ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setText(getResources().getString(R.string.label_group_details_private));
            }

            // Disabling the button stops it from reaching onClick. It stays enabled for members
            // unless the group is private or an application is already pending.
            if (entity.isApplied() == 1 || entity.isPrivate()) {
                ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setEnabled(false);
                ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setBackgroundResource(R.drawable.bg_group_apply_unenable);
            } else {
                ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setEnabled(true);
                ((DialogGroupDetailsBinding)mBinding).tvGroupJoin.setBackgroundResource(R.drawable.bg_group_join_btn);
            }

            //群简介为空的情况
            if (TextUtils.isEmpty(entity.getDescription())) {
                ((DialogGroupDetailsBinding)mBinding).llGroupIntroduce.setVisibility(View.GONE);
            } else {
                ((DialogGroupDetailsBinding)mBinding).llGroupIntroduce.setVisibility(View.VISIBLE);
            }


        }, (OnError) GroupDetailsDialogFragment::showError);
    }

    @Override
    public void onClick(View view) {
        // Only the join button is registered with this listener, but the id check keeps other
        // views out of this path.
        if (view.getId() == R.id.tv_group_join) {

            // Members enter the group; everyone else, including a tap before the details arrive,
            // goes to the join request.
            if (groupDetail != null && groupDetail.isInGroup() == 1) {
                //已在群中，进入群

                //已上麦时，先弹窗确认再进入群
                if ((Boolean) SPUtils.get(Utils.getApp(), "is_already_up_mic", false)) {
                    // The popup is attached to the top activity rather than to this dialog, so it
                    // can stay on screen after the dismiss call below.
                    Activity context = ActivityUtils.getTopActivity();
                    String left = getResources().getString(R.string.cancel);
                    String right = getResources().getString(R.string.confirm);
                    String title = "";
                    String content = getResources().getString(R.string.group_quit_group_chat);

                    // Posts the close-mic event before opening the chat, so listeners can take the
                    // user off the mic first.
                    Function0<Unit> onConfirmListener = () -> {
                        EventBus.getDefault().post(new EventCenter(EventConstant.GROUP_CLOSE_DOWN_MIC));

                        //进入群
                        UserProfileNavigator.openGroupChat(roomId);
                        return Unit.INSTANCE;
                    };
                    //双按钮确认弹窗
                    PopupInfo popupInfo = new PopupInfo();
                    popupInfo.isDestroyOnDismiss = false;
                    // The confirmation popup can also be closed by an outside touch or the back
                    // key, which leaves the user where they are.
                    popupInfo.isDismissOnTouchOutside = true;
                    popupInfo.isDismissOnBackPressed = true;
                    int layoutId = com.jalmezo.dialog.R.layout.dialog_custom_double;
                    PopupType popupType = PopupType.Center;
                    ConfirmPopupView pop = new ConfirmPopupView(context, layoutId);
                    pop.setTitleContent(title, content, null);
                    pop.setCancelText(left);
                    pop.setConfirmText(right);
                    // Cancel does nothing; only confirm leads to the group chat.
                    pop.setListener(() -> onConfirmListener.invoke(), () -> { });
                    pop.isHideCancel = false;
                    pop.popupInfo = popupInfo;
                    pop.show();
                } else {

                    //进入群
                    UserProfileNavigator.openGroupChat(roomId);
                }

                // Runs right after pop.show() or openGroupChat, so the dialog closes even while
                // the confirmation popup is still waiting for an answer.
                dismiss();
            } else {

                //申请加入群

                //用户申请进入群
                RxHttp.postEncryptJson("/groupchat/user/applyToJoinGroup")
                        .add("roomId", roomId)
                        .asClass(String.class)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe((Consumer<String>) s -> {
                            // On success the user sees a separate alert activity saying the
                            // application was sent, with the complaint option turned off (0).
                            NimSysEntity nimSysEntity = new NimSysEntity();
                            nimSysEntity.setMsg(getResources().getString(R.string.label_group_apply_for));
                            nimSysEntity.setTitleName(getResources().getString(R.string.label_group_apply_for_title));
                            nimSysEntity.setCanComplaint(0);
                            DialogAlertActivity.start(nimSysEntity);
                            dismiss();
                        }, (OnError) this::handleError);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = getArguments();
        // Without arguments, roomId keeps its default of -1.
        if (null != bundle) {
            roomId = bundle.getLong("roomId");
        }
    }

    /**
     * Handles failures of the join request only; detail-request failures go to showError.
     */
    public void handleError(ErrorInfo info) throws Exception {
        //这些错误码以单按钮弹窗提示，其余直接提示
        if (info.getErrorCode() == 2235 || info.getErrorCode() == 2236 || info.getErrorCode() == 2233 || info.getErrorCode() == 2237 || info.getErrorCode() == 2238) {
            // The five listed codes (2233 and 2235 to 2238) show the server's message in a
            // single-button popup; any other code is shown through ErrorInfo.show().
            FragmentActivity activity = getActivity();
            String content = info.getErrorMsg();
            Function0<Unit> onConfirmListener = () -> Unit.INSTANCE;
            PopupInfo popupInfo = new PopupInfo();
            popupInfo.isDestroyOnDismiss = false;
            popupInfo.isDismissOnTouchOutside = true;
            popupInfo.isDismissOnBackPressed = true;
            int layoutId = com.jalmezo.dialog.R.layout.dialog_custom_single;
            PopupType popupType = PopupType.Center;
            // Built on the fragment's current activity, so it can stay visible after this dialog
            // dismisses itself below.
            ConfirmPopupView pop = new ConfirmPopupView(activity, layoutId);
            pop.setTitleContent("", content, null);
            pop.setCancelText("");
            pop.setConfirmText("");
            pop.setListener(() -> onConfirmListener.invoke(), () -> { });
            pop.isHideCancel = false;
            pop.popupInfo = popupInfo;
            pop.show();
        } else {
            info.show();
        }

        // The dialog closes after every join error, whichever way the error was shown.
        dismiss();
    }

    /**
     * 17 is Gravity.CENTER, the value of CENTER_VERTICAL (16) combined with CENTER_HORIZONTAL (1).
     */
    @Override
    public int getGravity() {
        //居中显示
        return 17;
    }
}
