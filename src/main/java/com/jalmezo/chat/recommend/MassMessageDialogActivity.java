/*
 * Shows a centered, screen-wide dialog that previews a mass message before it is sent: up to three
 * text lines from the "content" extra and an optional cover picture from the "picEntity" extra.
 * The negative button opens the "greetingWords" page for re-editing and closes the dialog. The
 * positive button posts to a single-recipient endpoint when the "key_userid" extra is positive,
 * otherwise to the broadcast endpoint. Both requests report success to the view model, whose
 * finishEvent closes the activity when it emits true.
 */
package com.jalmezo.chat.recommend;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.jalmezo.chat.databinding.ActivityDialogMassmessageBinding;
import com.jalmezo.chat.entity.MassMsgTemplateEntity;
import com.jalmezo.chat.recommend.vm.MassMessageVM;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.nim.R;
import com.rxjava.rxlife.ObservableLife;
import com.rxjava.rxlife.RxLife;

import java.util.ArrayList;

import rxhttp.wrapper.param.RxHttp;

import router.RouterHelper;

import com.jalmezo.commonmodule.manager.ConfigManager;
import window.WindowAttributesHelper;

import io.reactivex.internal.functions.Functions;

@Route(path = "/oversea/massMessage")
public class MassMessageDialogActivity extends BaseAppActivity implements View.OnClickListener{
    public ActivityDialogMassmessageBinding binding;
    public MassMessageVM viewModel;
    /**
     * Read from the "key_userid" extra with default 0; any positive value switches both the title
     * text and the send endpoint to the single-recipient variants.
     */
    public long userId;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.caltaro.chamet.R.layout.activity_dialog_massmessage);
        binding.setClickListener(this);
        // The window takes the full screen width with zero padding and wraps its height, so the
        // dialog spans the screen and sits vertically centered.
        int width = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        binding.negativeBtn.setText(R.string.label_reedit);
        binding.positiveBtn.setText(R.string.confirm);

        viewModel = ViewModelProviders.of(this).get(MassMessageVM.class);
        // The raw Observer receives an Object that is cast to Boolean; true closes the activity,
        // and false leaves it open.
        viewModel.finishEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                if ((Boolean) o) {
                    finish();
                }
            }
        });

        userId = getIntent().getLongExtra("key_userid", 0);

        // size() is called on this list without a check, so callers must always supply the
        // "content" extra.
        ArrayList<String> content = getIntent().getStringArrayListExtra("content");
        if (userId > 0) {
            binding.dialogMsg.setText(R.string.label_mass_message_title_single);
        }
        // Indexes 0 to 2 fill three fixed slots and later entries have no slot, so a list of five
        // shows only its first three lines; slots for absent entries keep the visibility set in
        // the layout.
        for (int i = 0; i < content.size(); i++) {
            if (i == 0) {
                binding.layout1.setVisibility(View.VISIBLE);
                binding.tv1.setText(content.get(i));
            } else if (i == 1) {
                binding.layout2.setVisibility(View.VISIBLE);
                binding.tv2.setText(content.get(i));
            } else if (i == 2) {
                binding.layout3.setVisibility(View.VISIBLE);
                binding.tv3.setText(content.get(i));
            }
        }
        MassMsgTemplateEntity picEntity = getIntent().getParcelableExtra("picEntity");
        if (picEntity != null) {
            // Read from config key "m2018" and appended as a query fragment, so with a value p,
            // "img.jpg" becomes "img.jpg?p" and "img.jpg?w=1" becomes "img.jpg?w=1&p".
            String pictureCDNStr = ConfigManager.getInstance().getString("m2018","");
            String coverUrl = picEntity.getText();
            LogUtils.d("old coverUrl = " + coverUrl);
            // Append the picture CDN parameters to the cover URL's query string
            if (!TextUtils.isEmpty(coverUrl)){
                if (coverUrl.contains("?")) {
                    coverUrl += "&" + pictureCDNStr;
                }else {
                    coverUrl += "?" + pictureCDNStr;
                }
            }
            LogUtils.d("new coverUrl = " + coverUrl);
            ImageUtil.getInstance().loadImage(this, coverUrl, binding.ivPhoto, com.caltaro.chamet.R.mipmap.mass_message_upload_pic);
            binding.ivPhoto.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onClick(View v) {
        // Navigation happens before finish() so the editing page replaces this dialog.
        if (v.getId() == R.id.negative_btn) {
            RouterHelper.getInstance().build("/oversea/rnGeneralPage")
                    .withString("pageName", "greetingWords")
                    .navigation();
            finish();
        } else if (v.getId() == R.id.positive_btn) {
            // Sends the recipient as "touserid"; the subscription is bound to the view model's
            // scope through RxLife, and errors are cast to OnError and shown through its show().
            if (userId > 0) {
                ((ObservableLife<String>) RxHttp.postEncryptJson("/mass/singleMassAction").add("touserid", userId).toObservableResponse(String.class)
                        .as(RxLife.as(viewModel))).subscribe(result -> viewModel.onMassSent(), (OnError) error -> error.show(), Functions.EMPTY_ACTION);
            }else {
                // The broadcast request carries no parameters and uses the same success and error
                // handling as the single send.
                RxHttp.postEncryptJson("/mass/massAction").asResponse(String.class).as(RxLife.<String>as(viewModel))
                        .subscribe(result -> viewModel.onMassSent(), (OnError) error -> error.show(), Functions.EMPTY_ACTION);
            }
        }
    }
}
