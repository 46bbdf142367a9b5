/*
 * Shows a bottom popup listing languages fetched from a server endpoint. It is created on the
 * current top activity. When shown, onCreate binds the popup's inflated layout, gives the list a
 * vertical layout manager and starts the request. Results and errors go to separate consumers on
 * the UI thread, and the subscription is tied to the host's lifecycle.
 */
package com.jalmezo.videochat.dialog;

import com.jalmezo.videochat.R;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.jalmezo.commonmodule.manager.ResultConsumer;
import com.jalmezo.moment.ErrorConsumer;
import com.jalmezo.videochat.adapter.LanguageListAdapter;
import com.jalmezo.videochat.databinding.DialogLanguageBinding;
import com.jalmezo.videochat.entity.LanguageResultEntity;
import com.rxjava.rxlife.RxLife;

import io.reactivex.internal.functions.Functions;
import schedulers.SchedulerProvider;

import rxhttp.wrapper.param.RxHttp;

public class LanguageDialog extends BottomPopupView {
    public static final int DEFAULT_SID = 0;

    public DialogLanguageBinding binding;
    public LanguageListAdapter languageAdapter;

    protected LanguageDialog() {
        // getData later casts this context to LifecycleOwner, so the top activity at construction
        // must implement it, or the request throws ClassCastException.
        super(ActivityUtils.getTopActivity());
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_language;
    }

    @Override
    public int getMaxHeight() {
        // The cap is half the screen height plus 200 pixels; a 2400 px screen gives 1400.
        return ScreenUtils.getScreenHeight()/2+200;
    }

    @Override
    public final void onCreate() {
        binding = DataBindingUtil.bind(getPopupImplView());
        // Without a binding there is no list to fill, so the popup closes before any request is
        // made.
        if (binding == null) {
            dismiss();
            return;
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        getData();
    }

    private void getData() {
        // The request always sends sid 0, and results are delivered on the UI thread. RxLife
        // disposes the subscription with the context's lifecycle, so consumers do not run after
        // the host ends.
        RxHttp.postEncryptJson("/videoChatCom/realTranslate/getLanguages")
                .add("sid", 0L)
                .toObservableResponseList(LanguageResultEntity.class)
                .observeOn(SchedulerProvider.ui())
                .as(RxLife.c((LifecycleOwner) getContext()))
                .subscribe(new ResultConsumer(this, 17), new ErrorConsumer(10), Functions.EMPTY_ACTION);
    }


}
