/*
 * A ConstraintLayout that hands the same window insets to every child. The insets are not consumed
 * by the first child that takes them, so each sibling can apply the full system-window offsets on
 * its own. A hierarchy listener asks for insets again whenever a child is added, so late-added
 * children also receive them.
 */
package com.jalmezo.commonmodule.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Description  把WindowInsets分发给每一个子View的ConstraintLayout
 */

public class WindowInsetsConstraintLayout extends ConstraintLayout {

    public WindowInsetsConstraintLayout(Context context) {
        this(context, null);
    }

    public WindowInsetsConstraintLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WindowInsetsConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        //这里为当前容器注册了一个子View刷新回调监听者，如果容器添加了子View
        //我们就需要重新对新添加的子View触发下是否分发WindowInsets
        setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {

                // Without this request, a child added after the last insets pass would get no
                // insets until something else triggered another pass.
                requestApplyInsets();
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {

            }
        });
    }

    /**
     * Dispatches the same unmodified insets object to every child in order, with no early stop.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {

        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {

            final View child = getChildAt(i);
            // Each child gets the insets this layout received, whatever an earlier child did with
            // them.
            child.dispatchApplyWindowInsets(insets);
        }
        // Returns the insets without consuming them, so the parent's dispatch continues past this
        // layout.
        return insets;
    }

}
