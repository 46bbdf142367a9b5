/*
 * Exposes a view's layout-param width and height as plain getter and setter pairs, so other code
 * can read and resize the view through this object.
 */
package com.jalmezo.commonmodule.widget;

import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper {

    private View rView ;

    public ViewWrapper(View view) {

        this.rView = view ;
        
    }

    /**
     * Returns the layout-param value, which may be MATCH_PARENT (-1) or WRAP_CONTENT (-2) rather
     * than a measured pixel size.
     */
    public int getHeight() {
        return rView.getLayoutParams().height ;
    }

    public int getWidth() {
        return rView.getLayoutParams().width ;
    }

    /**
     * 修改View的高度的方法
     * @param height
     */
    public void setHeight(int height) {
        ViewGroup.LayoutParams params = rView.getLayoutParams() ;
        params.height = height ;
        // Setting the params again makes the view request a new layout, which applies the changed
        // size.
        rView.setLayoutParams(params);
    }

    /**
     * 修改view的宽度的方法
     * @param width
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams params = rView.getLayoutParams() ;
        params.width = width ;
        rView.setLayoutParams(params);
    }

}
