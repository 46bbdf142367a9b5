// Stand-in for the tab library com.zhengsr.tablib (not served by the registry): how a tab strip follows its
// pager: the pager (ViewPager2 or ViewPager), the id of each item's text view, whether the selected text is
// marked, whether a tab tap turns the page smoothly.
package com.zhengsr.tablib.bean;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

public class TabConfig {
    public final ViewPager2 viewPager2;
    public final ViewPager viewPager;
    public final int textId;
    public final boolean textMode;
    public final boolean smoothScroll;

    private TabConfig(Builder builder) {
        viewPager2 = builder.viewPager2;
        viewPager = builder.viewPager;
        textId = builder.textId;
        textMode = builder.textMode;
        smoothScroll = builder.smoothScroll;
    }

    public static class Builder {
        private ViewPager2 viewPager2;
        private ViewPager viewPager;
        private int textId = -1;
        private boolean textMode;
        private boolean smoothScroll;

        public Builder setViewPager(ViewPager2 viewPager) {
            this.viewPager2 = viewPager;
            return this;
        }

        public Builder setViewPager(ViewPager viewPager) {
            this.viewPager = viewPager;
            return this;
        }

        public Builder setTextId(int textId) {
            this.textId = textId;
            return this;
        }

        public Builder setTextMode(boolean textMode) {
            this.textMode = textMode;
            return this;
        }

        public boolean isSmoothScroll() {
            return smoothScroll;
        }

        public Builder setSmoothScroll(boolean smoothScroll) {
            this.smoothScroll = smoothScroll;
            return this;
        }

        public TabConfig build() {
            return new TabConfig(this);
        }
    }
}
