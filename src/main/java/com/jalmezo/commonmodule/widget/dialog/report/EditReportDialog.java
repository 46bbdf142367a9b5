/*
 * Lets the user type a report about another user and submits it, along with the fields already in
 * the report entity, as an encrypted JSON post. After a successful report, or a server error with
 * code 2288, it blacklists the reported user and then shows a result label. The entity is posted
 * on the EventBus either at once or from the tip dialog's callback, depending on its needScreen
 * flag. Any other request error just closes the dialog and shows the error.
 */
package com.jalmezo.commonmodule.widget.dialog.report;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.rxjava.rxlife.RxLife;

import com.torvenix.common.utils.CMLogger;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.R;
import org.greenrobot.eventbus.EventBus;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.CMVerifyUtils;
import com.jalmezo.commonmodule.util.HttpCommonWrapper;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDialog;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.entity.report.AlbumReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.BaseReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.GroupReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.MomentReportEntity;
import com.jalmezo.commonmodule.xdialog.entity.report.ReportCallbackEntity;

import kotlin.Unit;

import rxhttp.wrapper.param.RxHttp;
import rxhttp.wrapper.param.RxHttpJsonParam;

public class EditReportDialog extends BaseDialog {

    /**
     * Supplied by the caller; the submit handler writes the content, the server callback and the
     * needScreen flag into it before it is posted.
     */
    private final BaseReportEntity mReportEntity;

    public EditReportDialog(BaseReportEntity entity) {
        this.mReportEntity = entity;
    }

    private EditText mEditReportContent;
    private TextView mNegativeBtn;
    private TextView mPositiveBtn;

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() == null || getDialog().getWindow() == null) {
            return;
        }
        // The dialog can then be closed only through its own buttons, not by the back key or a
        // touch outside it.
        getDialog().setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_edit_report_msg;
    }

    @Override
    public void bindView(View v) {
        CMLogger.debug("EditReportDialog", "bindView");
        mEditReportContent = v.findViewById(R.id.edit_report_content);
        mNegativeBtn = v.findViewById(R.id.negative_btn);
        mPositiveBtn = v.findViewById(R.id.positive_btn);
        mNegativeBtn.setOnClickListener(view -> {
            EditReportDialog.this.dismiss();
        });

        mEditReportContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled, with the active background, only while the trimmed text is
                // non-empty, so whitespace alone cannot be sent.
                mPositiveBtn.setEnabled(mEditReportContent.getText().toString().trim().length() > 0);
                mPositiveBtn.setBackgroundResource(mEditReportContent.getText().toString().trim().length() > 0 ? R.drawable.shape_positive_btn_cir21 : R.drawable.shape_positive_btn_unenable_cir21);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        mPositiveBtn.setOnClickListener(view -> {
            String content = mEditReportContent.getText().toString().trim();
            mReportEntity.setContent(content);
            CMLogger.debug("EditReportDialog", "to report mReportEntity:" + mReportEntity);
            RxHttpJsonParam param = RxHttp.postEncryptJson("/userReport/subInfo")
                    .add("toUserid", mReportEntity.getToUserId())
                    .add("typeIds", mReportEntity.getTypeIds())
                    .add("content", content)
                    .add("type", mReportEntity.getTypeId())
                    .add("scene", mReportEntity.getScene())
                    .add("evidence",mReportEntity.getEvidence())
                    .add("request_id",mReportEntity.getRequestId());
            if (mReportEntity instanceof MomentReportEntity) {
                // A non-blank second-level comment id takes precedence over the top-level comment
                // id.
                String commentId = CMVerifyUtils.isNotBlank(((MomentReportEntity) mReportEntity).getSecondCommentId()) ? ((MomentReportEntity) mReportEntity).getSecondCommentId() : ((MomentReportEntity) mReportEntity).getCommentId();
                param.add("momentId", ((MomentReportEntity) mReportEntity).getMomentId())
                        .add("commentId", commentId);
            }
            // Group and album ids are exclusive through else-if, while the moment fields above are
            // added independently of them.
            if (mReportEntity instanceof GroupReportEntity) {
                param.add("roomId", ((GroupReportEntity) mReportEntity).getGroupId());
            } else if (mReportEntity instanceof AlbumReportEntity) {
                param.add("albumId",((AlbumReportEntity) mReportEntity).getAlbumId());
            }
            param.toObservableResponse(ReportCallbackEntity.class)
                    .as(RxLife.as(this))
                    .subscribe(reportCallbackEntity -> {
                                CMLogger.debug("EditReportDialog", "reportUser success" + reportCallbackEntity.getReportRecordId() + "  " + reportCallbackEntity.getReportFeedBackMsg());
                                mReportEntity.setCallback(reportCallbackEntity);//回调的信息全部在赋值在这边
                                // needScreen becomes true only when the server flag equals 1;
                                // showSuccessDialog later uses it to choose how the entity is
                                // delivered.
                                mReportEntity.setNeedScreen(reportCallbackEntity.getNeedScreenFlag() == 1);
                                pullBlackMenu(true, reportCallbackEntity.getReportFeedBackMsg());
                            },
                            (OnError) error -> {
                                CMLogger.debug("EditReportDialog", "reportUser error" + error.getErrorCode() + "  " + error.getErrorMsg());
                                // Code 2288 still leads to blacklisting and a result dialog, but
                                // through the false path, which picks the repeated-report label.
                                if (error.getErrorCode() == 2288) {
                                    pullBlackMenu(false, error.getErrorMsg());
                                } else {
                                    // Every other error closes the dialog before the error is
                                    // shown.
                                    dismiss();
                                    error.show();
                                }
                            });
        });

    }

    /**
     * context is the message text for the result dialog, not an Android Context. Either outcome of
     * the blacklist request shows the result and dismisses, and a failure also shows its error.
     */
    private void pullBlackMenu(Boolean isReportSuccess, String context) {
        CMLogger.debug("EditReportDialog", "pullBlackMenu isReportSuccess:" + isReportSuccess + "  context:" + context);
        HttpCommonWrapper.pullBlackMenu(mReportEntity.getToUserId(), 1)
                .subscribe(result -> {
                            CMLogger.debug("EditReportDialog", "pullBlackMenu success");
                            showSuccessDialog(isReportSuccess, context);
                            this.dismiss();
                        },
                        (OnError) error -> {
                            CMLogger.debug("EditReportDialog", "pullBlackMenu error " + error.getErrorCode() + "  " + error.getErrorMsg());
                            showSuccessDialog(isReportSuccess, context);
                            this.dismiss();
                            error.show();
                        });
    }

    /**
     * With needScreen set, the entity carries the label and text and is posted on the EventBus at once.
     * Otherwise that call waits until the tip dialog's callback runs.
     */
    private void showSuccessDialog(Boolean isReportSuccess, String context) {
        // true selects the success label, false the repeated-report label.
        String label = Utils.getApp().getString(isReportSuccess ? R.string.label_reported_success : R.string.label_report_repeated);
        if (mReportEntity.getNeedScreen()) {
            mReportEntity.setDialogTitle(label);
            mReportEntity.setDialogContext(context);
            EventBus.getDefault().post(mReportEntity);
        } else {
            CustomDialog.instance.showTipDialog(ActivityUtils.getTopActivity(), label, context, () -> {
                CMLogger.debug("EditReportDialog", "EventBus Post :" + mReportEntity.getClass().getSimpleName());
                EventBus.getDefault().post(mReportEntity);
                // The callback is a Kotlin function type, so the Java lambda must return
                // Unit.INSTANCE.
                return Unit.INSTANCE;
            });

        }

    }
}
