// Stand-in for the tab library com.zhengsr.tablib (not served by the registry): a tab's text view. The library
// colours the text by the scroll progress; this stand-in is a plain TextView.
package com.zhengsr.tablib.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class TabColorTextView extends TextView {
    public TabColorTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
