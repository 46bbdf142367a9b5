/*
 * Declares the base binding for the country select fragment layout and keeps seven of its nine
 * mapped views as public fields; the implementation passes them in by position from its bindings
 * array.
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

public abstract class FragmentCountrySelectBinding extends ViewDataBinding {
    @NonNull
    public final TextView allTextView;
    @NonNull
    public final EditText searchEditText;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final MaxHeightRecyclerView languageListView;
    @NonNull
    public final MaxHeightRecyclerView recyclerView;
    /**
     * Filled from the view whose id is view1; bottomDivider comes from view2.
     */
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    /**
     * The arrow image and the select-content row are accepted but not stored, so callers cannot
     * reach them through this binding.
     */
    public FragmentCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView allTextView, ImageView arrowIv, EditText searchEditText
        , ImageView searchIcon, MaxHeightRecyclerView languageListView, LinearLayout llSelectContent
        , MaxHeightRecyclerView recyclerView, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allTextView = allTextView;
        this.searchEditText = searchEditText;
        this.searchIcon = searchIcon;
        this.languageListView = languageListView;
        this.recyclerView = recyclerView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }
}
