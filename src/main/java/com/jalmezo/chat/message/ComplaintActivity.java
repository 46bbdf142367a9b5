package com.jalmezo.chat.message;

import android.os.Bundle;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.jalmezo.chat.databinding.ActivityComplaintBinding;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.nim.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import rxhttp.wrapper.param.RxHttp;

/**
 * Complaint against a punishment notice, opened from DialogAlertActivity with the notice's msgId:
 * the user writes why and the complaint is posted with the msgId.
 */
@Route(path = "/oversea/complaint_page")
public class ComplaintActivity extends BaseAppActivity {

    public ActivityComplaintBinding binding;
    public String msgId;
    private Disposable submitDisposable;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_complaint);
        msgId = getIntent().getStringExtra("msgId");
        binding.titleView.initTitleView(true, v -> finish(), getString(R.string.label_complain));
        binding.btnComplain.setOnClickListener(v -> submitComplaint());
    }

    public void submitComplaint() {
        EditText content = findViewById(R.id.et_complaint_content);
        binding.btnComplain.setEnabled(false);
        // The path is a guess: no file of the app names the complaint request.
        submitDisposable = RxHttp.postEncryptJson("/systemMsg/complaint")
                .add("msgId", msgId)
                .add("content", content.getText().toString().trim())
                .toObservableResponse(String.class)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> {
                    ToastUtils.showShort(R.string.label_complaint_submitted);
                    finish();
                }, e -> {
                    binding.btnComplain.setEnabled(true);
                    new ErrorInfo(e).show();
                });
    }

    @Override
    public void onDestroy() {
        if (submitDisposable != null) {
            submitDisposable.dispose();
        }
        super.onDestroy();
    }
}
