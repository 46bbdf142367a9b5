/*
 * Holds the two views of a layout with a RecyclerView and a separate plain view.
 * DialogFastGuideFollowBindingImpl fills them from the view ids recyclerView and follows; the
 * binding has no variables.
 */
package com.jalmezo.chat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFastGuideFollowBinding extends ViewDataBinding {

    @NonNull
    public final View followsView;

    @NonNull
    public final RecyclerView recyclerView;

    public DialogFastGuideFollowBinding(Object _bindingComponent, View _root, int _localFieldCount, View followsView, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followsView = followsView;
        this.recyclerView = recyclerView;
    }

}
