/*
 * Shows a dialog anchored near the top of the screen in which the user picks a country and a
 * language from two wrapping chip lists. onCreate reads the current choice and the two request
 * types from its arguments, then requests the country and language lists together and hands the
 * combined result to a view model scoped to the parent fragment. onViewCreated observes that view
 * model's countryLanguageData and wires both adapters, whose holders highlight the item matching
 * selectedData. Clicks go to RegionClickListener and RegionItemClickListener objects that hold
 * this fragment. Dismissing hides the keyboard and posts a dismiss event on EventBus.
 */
package com.jalmezo.chat.recommend;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import b4.CallReceiveErrorHandler;

import com.blankj.utilcode.util.Utils;
import com.google.android.exoplayer2.k_2;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.caltaro.chamet.R;
import com.jalmezo.chat.databinding.FragmentCountrySelectBinding;
import com.jalmezo.chat.databinding.ItemLanguageRegionBinding;
import com.jalmezo.chat.databinding.ItemRegionBinding;
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.chat.recommend.vm.CountrySelectVM;
import com.jalmezo.chat.recommend.vm.MergeData;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import com.jalmezo.commonmodule.eventbus.EventCountryDialogDismiss;
import com.jalmezo.commonmodule.util.ImageUtil;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;

import db.Observable2;

import e2.CountryObserver;

import window.WindowAttributesHelper;

import jb.Actions;

import org.greenrobot.eventbus.EventBus;

import java.io.Serializable;
import java.util.ArrayList;

import k4.RxRequestHelper;

import me.jessyan.autosize.utils.AutoSizeUtils;

import r5.RegionClickListener;
import r5.RegionItemClickListener;

import rxhttp.wrapper.param.RxHttp;

import v4.ViewModelSuccessConsumer;

import requests.LifecycleBinder;

/**
 * 国家选择弹框
 */
public class CountrySelectDialogFragment extends BaseDataBindingDialog<ViewDataBinding> {
    public static final int DEFAULT_VALUE = 0;
    public CountrySelectVM viewModel;
    /**
     * type and languageType are read from the arguments in onCreate and sent under the "type" key
     * of the country and language requests. Both stay 0 when the argument is absent, because
     * Bundle.getInt defaults to 0.
     */
    public int type;
    public int languageType;
    /**
     * Holds the current choice, with the country in data1 and the language in data2. When both are
     * null, nothing is chosen and the title view is highlighted instead of a list item. It is
     * replaced from the "obj" argument when one is given, and both adapters read it on every bind.
     */
    public MergeData<CountryInfoEntity, LanguageEntity> selectedData = new MergeData<>(null, null);

    /**
     * These views are taken from the data binding in onViewCreated and stay null until then.
     */
    public View countryPanel;
    public View languagePanel;
    public TextView titleView;
    public RecyclerView countryList;
    public RecyclerView languageList;
    public EditText searchEditText;
    public ImageView searchIcon;

    public int animTime;

    @Override
    public void initView() {

    }

    @Override
    public int setTheme() {
        return com.jalmezo.nim.R.style.countrySelectDialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_country_select;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getGravity() {
        // Anchors the dialog to the top edge; onStart then moves it 55dp down through params.y.
        return Gravity.TOP;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The arguments are read before super.onCreate, so these fields already hold their values
        // while the base class runs its own onCreate.
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            languageType = bundle.getInt("languageType");
            Serializable object = bundle.getSerializable("obj");
            if (object != null) {
                // Only the raw MergeData type is checked at runtime. Any other Serializable fails
                // here with a ClassCastException, and the generic parts are not checked.
                selectedData = (MergeData<CountryInfoEntity, LanguageEntity>) object;
            }
        }
        super.onCreate(savedInstanceState);
        // The view model comes from the parent fragment's store, so the parent and this dialog
        // share one CountrySelectVM instance. Without a parent fragment, no request is made and
        // viewModel stays null.
        if (getParentFragment() != null) {
            viewModel = new ViewModelProvider(getParentFragment()).get(CountrySelectVM.class);
            //同时请求国家和语言数据
            Observable2 observable = Observable2.zip(
                    RxRequestHelper.requestList(type, RxHttp.postEncryptJson("/discover/getCountryInfos"), "type",
                            CountryInfoEntity.class),
                    RxRequestHelper.requestList(languageType, RxHttp.postEncryptJson("/discover/getLanguageInfos"),
                            "type", LanguageEntity.class),
                    k_2.p);
            // The combined stream is bound through LifecycleBinder to viewModel. Its values then
            // go to ViewModelSuccessConsumer and its errors to CallReceiveErrorHandler, both built
            // around viewModel, and completion and subscription use the empty actions.
            LifecycleBinder.bind(observable, viewModel).subscribe(new ViewModelSuccessConsumer(viewModel),
                    new CallReceiveErrorHandler(viewModel), Actions.EMPTY_ACTION, Actions.EMPTY_CONSUMER);
        }
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Hides the keyboard the search box may have opened, then posts EventCountryDialogDismiss
        // so EventBus subscribers learn the dialog has closed.
        InputMethodUtil.INSTANCE.hideKeyboard(searchEditText);
        EventBus.getDefault().post(new EventCountryDialogDismiss());
    }

    @Override
    public void onPause() {
        super.onPause();
        // searchEditText is assigned only when the binding is a FragmentCountrySelectBinding, so
        // it can still be null here.
        if (searchEditText != null) {
            InputMethodUtil.INSTANCE.hideKeyboard(searchEditText);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0, 0, 0);
            params.dimAmount = getDimAmount();
            // getWidth returns MATCH_PARENT (-1), which is neither positive nor WRAP_CONTENT (-2),
            // so the else branch runs and sets MATCH_PARENT. A positive pixel width from an
            // override would be used as it is.
            if (getWidth() > 0) {
                params.width = getWidth();
            } else if (getWidth() == ViewGroup.LayoutParams.WRAP_CONTENT) {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            } else {
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }

            // The height is always WRAP_CONTENT here, whatever getHeight returns.
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.gravity = getGravity();
            // With TOP gravity, y is an offset down from the top edge. Here it is 55dp converted
            // to pixels, e.g. 165px when the display density is 3.
            params.y = AutoSizeUtils.dp2px(Utils.getApp(), 55);
            window.setAttributes(params);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取默认动画时间
        animTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // The views are bound only if the binding has this type; every call after this block uses
        // them.
        if (mBinding instanceof FragmentCountrySelectBinding) {
            FragmentCountrySelectBinding binding = (FragmentCountrySelectBinding) mBinding;
            countryList = binding.recyclerView;
            languageList = binding.languageListView;
            titleView = binding.allTextView;
            countryPanel = binding.topDivider;
            languagePanel = binding.bottomDivider;
            searchEditText = binding.searchEditText;
            searchIcon = binding.searchIcon;
        }
        // With no country and no language chosen, the title view gets the selected background.
        // Otherwise the adapters highlight the chosen item.
        if (selectedData.getData2() == null && selectedData.getData1() == null) {
            titleView.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_item_region_select);
        }
        // Both views use RegionClickListener and are told apart by the index: 0 for the title and
        // 1 for the search icon.
        titleView.setOnClickListener(new RegionClickListener(this, 0));
        searchIcon.setOnClickListener(new RegionClickListener(this, 1));
        //搜索框
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reacts only while the search box is visible. For example, 7 characters enable
                // the icon and show the active image, while 6 or fewer disable it and show the
                // grey one.
                if (searchEditText.getVisibility() == View.VISIBLE) {
                    //当长度大于6的时候就可以搜索
                    searchIcon.setEnabled(s.length() > 6);
                    searchIcon.setImageResource(s.length() > 6 ? com.jalmezo.nim.R.drawable.ic_search_windows : com.jalmezo.nim.R.drawable.ic_search_windows_grey);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //数据处理
        viewModel.countryLanguageData.observe(getViewLifecycleOwner(), new CountryObserver(this));
        // The cast requires both lists to be laid out with a FlexboxLayoutManager. Row wrapping
        // lets items of different widths flow onto new lines.
        FlexboxLayoutManager countryLayoutManager = (FlexboxLayoutManager) countryList.getLayoutManager();
        countryLayoutManager.setFlexWrap(FlexWrap.WRAP);
        countryLayoutManager.setFlexDirection(FlexDirection.ROW);
        countryList.setAdapter(countryAdapter);
        FlexboxLayoutManager languageLayoutManager = (FlexboxLayoutManager) languageList.getLayoutManager();
        languageLayoutManager.setFlexWrap(FlexWrap.WRAP);
        languageLayoutManager.setFlexDirection(FlexDirection.ROW);
        languageList.setAdapter(languageAdapter);
        // Item clicks go to RegionItemClickListener, with 0 for the country list and 1 for the
        // language list.
        countryAdapter.setOnItemClickListener(new RegionItemClickListener(this, 0));
        languageAdapter.setOnItemClickListener(new RegionItemClickListener(this, 1));
    }

    //国家数据适配器
    public SimpleAdapter<CountryInfoEntity> countryAdapter = new SimpleAdapter<CountryInfoEntity>(new ArrayList<>()) {
        @Override
        public SimpleHolder getViewHolder(View view, int type) {
            return new RegionHolder(view);
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_region;
        }

        public class RegionHolder extends SimpleHolder {

            public RegionHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Object mData, int position) {
                CountryInfoEntity info = (CountryInfoEntity) mData;
                ItemRegionBinding binding = DataBindingUtil.bind(itemView);
                // The normal background is set first because holders are recycled. Without this
                // reset, a reused view would keep the selected background of an earlier item.
                binding.rootLayout.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_item_region_normal);
                //选中
                if (selectedData.getData1() != null && selectedData.getData1().getCountryNo() == info.getCountryNo()) {
                    binding.rootLayout.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_item_region_select);
                }
                ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
                binding.setCountryInfoEntity(info);
                binding.flagImage.setVisibility(View.VISIBLE);
                binding.countryNameText.setVisibility(View.VISIBLE);
                // Forcing WRAP_CONTENT makes each chip as wide as its content, so one flexbox row
                // can hold several chips.
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                //加载国旗
                ImageUtil.getInstance().loadImage(mActivity, info.getCountryFlagUrl(), binding.flagImage, com.jalmezo.nim.R.drawable.placeholder);
                // Only the last item shows its divider; with 5 countries, only position 4 does.
                // The else branch hides the divider again on recycled holders.
                if (position == countryAdapter.getData().size() - 1) {
                    binding.divider.setVisibility(View.VISIBLE);
                } else {
                    binding.divider.setVisibility(View.GONE);
                }
                // Applies the new binding values at once instead of on the next frame, so a
                // recycled view is laid out with the current item.
                binding.executePendingBindings();
            }
        }
    };
    //语言数据适配器
    public SimpleAdapter<LanguageEntity> languageAdapter = new SimpleAdapter<LanguageEntity>(new ArrayList<>()) {
        @Override
        public SimpleHolder getViewHolder(View view, int type) {
            return new LanguageHolder(view);
        }

        @Override
        public int getLayoutId(int type) {
            return R.layout.item_language_region;
        }

        public class LanguageHolder extends SimpleHolder {

            public LanguageHolder(@NonNull View itemView) {
                super(itemView);
            }

            @Override
            public void setData(Object mData, int position) {
                LanguageEntity info = (LanguageEntity) mData;
                ItemLanguageRegionBinding binding = DataBindingUtil.bind(itemView);
                // Uses the same background reset as the country holder. Languages are matched with
                // equals on the language number, while countries are compared with ==.
                binding.rootLayout.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_item_region_normal);
                //选中
                if (selectedData.getData2() != null && selectedData.getData2().getLanguageNo().equals(info.getLanguageNo())) {
                    binding.rootLayout.setBackgroundResource(com.jalmezo.nim.R.drawable.bg_item_region_select);
                }
                binding.setLanguage(info);
                // As in the country list, only the final position shows its separator.
                if (position == languageAdapter.getData().size() - 1) {
                    binding.separatorView.setVisibility(View.VISIBLE);
                } else {
                    binding.separatorView.setVisibility(View.GONE);
                }
                binding.executePendingBindings();
            }
        }
    };


}
