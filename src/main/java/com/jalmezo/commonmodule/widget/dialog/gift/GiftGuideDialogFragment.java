/*
 * Shows a bottom dialog about one anchor, identified by the id passed to createInstance, with a
 * button to send that anchor a gift. onCreate reads the id back from the arguments, and bindView
 * uses it to request the anchor's home info with an encrypted JSON POST. The result is delivered
 * on the main thread and fills the avatar and the name. The send button does not send anything
 * itself: it posts an EventBus event carrying the anchor id and closes the dialog.
 */
package com.jalmezo.commonmodule.widget.dialog.gift;

import com.jalmezo.commonmodule.R;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.jalmezo.commonmodule.entity.LiveRoomPositionInfo;
import com.jalmezo.commonmodule.entity.UserHomePageEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.widget.CMProfilePhotoRelativeLayout;
import com.jalmezo.commonmodule.widget.dialog.BottomDialog;
import com.rxjava.rxlife.RxLife;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;



import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpPostEncryptJsonParam;

/**
 * 底部弹出底部弹窗拉起式
 *
 */

public class GiftGuideDialogFragment extends BottomDialog {

    public static final String TAG = "GiftGuideDialogFragment";
    /**
     * Arguments key under which createInstance stores the anchor id and onCreate reads it.
     */
    private static final String ANCHOR_INFO_ID = "userId";

    private CMProfilePhotoRelativeLayout mRlProfilePhotoView;
    private TextView mTvAnchorName;
    private TextView mTvAnchorIntroduce;
    private TextView mTvSendGiftBtn;

    /**
     * 0 when the fragment has no arguments, and the request and the event then carry 0.
     */
    private long anchorId;
    private Disposable disposable;

    public static GiftGuideDialogFragment createInstance(long anchorId) {
        GiftGuideDialogFragment dialog = new GiftGuideDialogFragment();
        // setCancelOutside is called on the new instance before the arguments are attached.
        dialog.setCancelOutside(true);
        Bundle bundle = new Bundle();
        bundle.putLong(ANCHOR_INFO_ID, anchorId);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Only LiveRoomPositionInfo's user id is set, so subscribers to MSG_LIVEPROFILE_CLICK_GIFT get
     * just the anchor id; the dialog dismisses right after posting.
     */
    private void sendGift(View view) {
        LiveRoomPositionInfo model = new LiveRoomPositionInfo();
        model.setUserId(anchorId);
        EventBus.getDefault().post(new EventCenter(EventConstant.MSG_LIVEPROFILE_CLICK_GIFT, model));
        dismiss();
    }

    @Override
    public float getDimAmount() {
        // Returns a dim amount of 0.0 for this dialog.
        return 0.0f;
    }


    @SuppressLint("CheckResult")
    @Override
    public void bindView(View view) {
        super.bindView(view);
        mRlProfilePhotoView = (CMProfilePhotoRelativeLayout) view.findViewById(R.id.rl_head);
        mTvAnchorName = (TextView) view.findViewById(R.id.tv_anchor_name);
        mTvAnchorIntroduce = (TextView) view.findViewById(R.id.tv_anchor_introduce);
        mTvSendGiftBtn = (TextView) view.findViewById(R.id.tv_send_gift_btn);
        mTvSendGiftBtn.setOnClickListener(this::sendGift);

        // The request uses anchorId from onCreate, so the arguments must be read before bindView
        // runs.
        RxHttpPostEncryptJsonParam param = RxHttp.postEncryptJson("/userHome/getViewHomeInfo");
        // The subscription is tied to this fragment's lifecycle through RxLife and is also kept in
        // disposable for onDestroy.
        disposable = param.add("touserid", anchorId)
                .toObservableResponse(UserHomePageEntity.class)
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(this::showAnchorInfo,
                        (OnError) GiftGuideDialogFragment::ignoreError);
    }

    @Override
    public String getFragmentTag() {
        return TAG;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_gift_guide_dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        anchorId = getArguments() != null ? getArguments().getLong(ANCHOR_INFO_ID) : 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the request if it is still held; nulling the field makes a second call do
        // nothing.
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    @SuppressLint("CheckResult")
    private void showAnchorInfo(UserHomePageEntity anchorInfo) {
        // A null response leaves the views untouched.
        if (null == anchorInfo) {
            return;
        }

        // The picture URL gets a resize-to-300x300, full-quality processing suffix, and the user
        // level is hidden on the profile view.
        mRlProfilePhotoView.setUserInfo(
                StringUtils.getScaleImageUrl(anchorInfo.getUserPic(),
                        "x-oss-process=image/resize,m_lfit,w_300,h_300/quality,q_100"), anchorInfo.getVlevel(), anchorInfo.getSex(), "")
                .hideUserLevelInfo()
                .widthScale(106)
                .show();

        mTvAnchorName.setText(anchorInfo.getName());
    }

    private static void ignoreError(ErrorInfo errorInfo) {
    }
}
