// Stand-in for XPopup (not served by the registry): a centred popup showing that something loads, with an
// optional title (view id tv_title) in the caller's layout.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    public enum Style {Spinner, ProgressBar}

    private final int bindLayoutId;
    private CharSequence title;
    protected Style loadingStyle = Style.Spinner;

    public LoadingPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        setTitle(title);
    }

    public LoadingPopupView setStyle(Style style) {
        loadingStyle = style;
        return this;
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        TextView view = id == 0 ? null : findViewById(id);
        if (view != null) {
            view.setText(title);
            view.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        }
        return this;
    }
}
