/*
 * Abstract binding for the create-group pop-up. Its constructor takes two LinearLayouts and passes
 * only the component, the root and the field count to ViewDataBinding.
 */
package com.jalmezo.chat.module_chat_group.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentCreateGroupPopBinding extends ViewDataBinding {

    public FragmentCreateGroupPopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linQ
        , LinearLayout linW
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
