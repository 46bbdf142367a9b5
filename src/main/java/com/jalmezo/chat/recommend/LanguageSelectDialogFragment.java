/*
 * A dialog anchored to the top of the screen that lists languages in wrapping rows and hands the
 * chosen one to a LanguageSelectVM owned by the parent fragment. onCreate reads the request type
 * and the current selection from the arguments and gets the shared view model. onViewCreated
 * observes the view model's language list, sets up the Flexbox recycler and asks the view model to
 * load languages for that type. A click passes the item to selectLanguage and dismisses the
 * dialog, and every dismissal posts LANGUAGE_SELECT_DIMISS on the default EventBus.
 */
package com.jalmezo.chat.recommend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalmezo.chat.databinding.FragmentLanguageSelectBinding;
import com.jalmezo.chat.databinding.ItemLanguageBinding;
import com.jalmezo.chat.recommend.vm.LanguageSelectVM;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;
import com.jalmezo.nim.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LanguageSelectDialogFragment extends BaseDataBindingDialog<FragmentLanguageSelectBinding> {
    /**
     * Adapter whose backing list showLanguages replaces wholesale; each row is bound through
     * ItemLanguageBinding.
     */
    public SimpleAdapter languageAdapter = new SimpleAdapter(new ArrayList()) {

        public class LanguageHolder extends SimpleAdapter.SimpleHolder<LanguageEntity> {
            public LanguageHolder(View view) {
                super(view);
            }

            public void bindItem(LanguageEntity item, int position) {
                ItemLanguageBinding binding = (ItemLanguageBinding) DataBindingUtil.bind(this.itemView);
                // Holders are recycled, so the normal background is set first and only the
                // selected row is switched to the highlight.
                this.itemView.setBackgroundResource(R.drawable.bg_item_region_normal);
                // With no preset selection, the first row is highlighted. Otherwise, any row whose
                // languageNo equals the selected language's is highlighted.
                if ((LanguageSelectDialogFragment.this.selectedLanguage == null && position == 0) || (LanguageSelectDialogFragment.this.selectedLanguage != null && TextUtils.equals(LanguageSelectDialogFragment.this.selectedLanguage.getLanguageNo(), item.getLanguageNo()))) {
                    this.itemView.setBackgroundResource(R.drawable.bg_item_region_select);
                }
                binding.getRoot().getLayoutParams();
                binding.setData(item);
                binding.executePendingBindings();
            }

            @Override
            public void setData(LanguageEntity languageEntity, int i) {
                bindItem(languageEntity, i);
            }
        }

        @Override
        public SimpleAdapter.SimpleHolder getViewHolder(View view, int viewType) {
            return new LanguageHolder(view);
        }

        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_language;
        }
    };
    public LanguageSelectVM languageVm;
    /**
     * Selection from the "obj" argument, which may be null; clicks do not update it because a
     * click dismisses the dialog.
     */
    public LanguageEntity selectedLanguage;
    public int type;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.type = arguments.getInt("type");
            this.selectedLanguage = (LanguageEntity) arguments.getSerializable("obj");
        }
        if (getParentFragment() != null) {
            // The view model is scoped to the parent fragment so the selection reaches it there.
            // Without a parent fragment languageVm stays null, and onViewCreated requires it, so
            // the dialog must be shown as a child fragment.
            this.languageVm = (LanguageSelectVM) new ViewModelProvider(getParentFragment()).get(LanguageSelectVM.class);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Posted on every dismissal, whether or not a language was picked.
        EventBus.getDefault().post(new EventCenter(EventConstant.LANGUAGE_SELECT_DIMISS));
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp2 = window.getAttributes();
            lp2.dimAmount = getDimAmount();
            // getWidth returns -1 here, so the chain ends in the last branch. -1 is MATCH_PARENT,
            // -2 is WRAP_CONTENT, and positive values are pixel widths.
            if (getWidth() > 0) {
                lp2.width = getWidth();
            } else if (getWidth() == -2) {
                lp2.width = -2;
            } else {
                lp2.width = -1;
            }
            lp2.height = -2;
            lp2.gravity = getGravity();
            // Gravity 48 is Gravity.TOP, so y shifts the dialog 55 dp down from the top edge.
            lp2.y = ScreenUtils.dp2px(Utils.getApp(), 55.0f);
            window.setAttributes(lp2);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.languageVm.getLanguageList().observe(getViewLifecycleOwner(), list -> showLanguages((List) list));
        FlexboxLayoutManager mLinearLayoutManager = (FlexboxLayoutManager) ((FragmentLanguageSelectBinding) this.mBinding).recyclerView.getLayoutManager();
        // 1 is FlexWrap.WRAP and 0 is FlexDirection.ROW, so items run left to right and wrap onto
        // new lines.
        mLinearLayoutManager.setFlexWrap(1);
        mLinearLayoutManager.setFlexDirection(0);
        ((FragmentLanguageSelectBinding) this.mBinding).recyclerView.setAdapter(this.languageAdapter);
        this.languageAdapter.setOnItemClickListener((clickedView, item, position) -> onLanguageClick(clickedView, (LanguageEntity) item, position));
        // Loading is requested after the observer is attached; results come back through
        // showLanguages.
        this.languageVm.requestLanguages(this.type);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_language_select;
    }

    @Override
    public int getWidth() {
        return -1;
    }

    @Override
    public int getHeight() {
        return -2;
    }

    @Override
    public int getGravity() {
        return 48;
    }

    @Override
    public int setTheme() {
        return R.style.languageSelectDialog;
    }

    @Override
    public void initView() {
    }

    public final void showLanguages(List<LanguageEntity> languages) {
        // Clears and refills the adapter's own list in place, then redraws every row.
        this.languageAdapter.getInfos().clear();
        this.languageAdapter.getInfos().addAll(languages);
        this.languageAdapter.notifyDataSetChanged();
    }

    public final void onLanguageClick(View view, LanguageEntity data, int position) {
        // Null items are ignored, and the dialog stays open.
        if (data == null) {
            return;
        }
        LogUtils.d("onTagClick" + data.toString());
        this.languageVm.selectLanguage(data);
        dismiss();
    }
}
