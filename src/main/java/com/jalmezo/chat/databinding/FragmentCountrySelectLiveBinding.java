/*
 * Declares the base binding for the live variant of the country select layout. Its constructor
 * takes the same nine views as the non-live binding but keeps only the two divider views as
 * fields.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.commonmodule.widget.MaxHeightRecyclerView;

public abstract class FragmentCountrySelectLiveBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * Every argument except the two dividers goes only to this call and is not stored, so this
     * binding exposes no list or search field.
     */
    public FragmentCountrySelectLiveBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allTextView, ImageView arrowIv, EditText searchEditText
        , ImageView searchIcon, MaxHeightRecyclerView languageListView, LinearLayout llSelectContent
        , MaxHeightRecyclerView recyclerView, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
