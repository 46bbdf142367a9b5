/*
 * Shows a titled page whose content is a GroupSearchFragment added under the tag "search" into the
 * fragment container; the title's back button closes the page.
 */
package com.jalmezo.chat.module_chat_group.page;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.widget.CommonTitleView;

/**
 * 聊天群搜索
 */
@Route(path = "/chat_group/search_group")
public class GroupSearchActivity extends BaseAppActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_group);
        initView();
    }

    @Override
    public boolean isAdjustResizeEnabled() {
        return false;
    }

    /**
     * 初始化View
     */
    private void initView() {
        CommonTitleView ctvTitle = findViewById(R.id.title_view);
        ctvTitle.initTitleView(true, v -> {
            onBackClick(v);
        }, getResources().getString(R.string.label_create_group_search));
        // newInstance comes from the fragment's companion object; a fragment transaction commit is
        // applied asynchronously, after onCreate returns.
        GroupSearchFragment fragment = GroupSearchFragment.Companion.newInstance();
        getSupportFragmentManager().beginTransaction().add(R.id.fragment, fragment, "search").show(fragment).commit();
    }

    /**
     * 标题栏-返回
     */
    private void onBackClick(View v) {
        finish();
    }
}
