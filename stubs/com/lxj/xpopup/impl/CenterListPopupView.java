// Stand-in for XPopup (not served by the registry): a center popup with a list of texts to choose from.
package com.lxj.xpopup.impl;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class CenterListPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private final int bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public CenterListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ListBinder.bind(this, title, data, iconIds, checkedPosition, bindItemLayoutId, selectListener);
    }

    public CenterListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public CenterListPopupView setCheckedPosition(int position) {
        checkedPosition = position;
        return this;
    }

    public CenterListPopupView setOnSelectListener(OnSelectListener listener) {
        selectListener = listener;
        return this;
    }
}
