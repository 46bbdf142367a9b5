/*
 * Shows a top-anchored dialog that lets the user pick a country, a language or the "all" option
 * for a given selection type, and grows and shrinks its main panel with height animations.
 * onCreate reads the arguments written by newInstance and attaches to a CountrySelectVM shared
 * with the host, which then requests data. onViewCreated works out the panel height from the mode,
 * a remote config value and the "all" option. bindListener wires clicks and the LiveData observer
 * that fills two flexbox lists, then starts the show animation. A pick is handed to
 * CountrySelectionHelper and logged, then the hide animation dismisses the dialog once the panel
 * is nearly collapsed.
 */
package com.jalmezo.commonmodule.selector;

import com.alibaba.android.arouter.launcher.ARouter;
import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.jalmezo.commonmodule.R;
import com.jalmezo.commonmodule.base.adapter.SimpleAdapter;
import com.jalmezo.commonmodule.databinding.FragmentCountrySelectBinding;
import com.jalmezo.commonmodule.databinding.ItemLanguageRegionBinding;
import com.jalmezo.commonmodule.databinding.ItemRegionBinding;
import com.jalmezo.commonmodule.entity.CountryInfoEntity;
import org.greenrobot.eventbus.EventBus;
import com.jalmezo.chat.entity.LanguageEntity;
import com.jalmezo.commonmodule.eventbus.EventCountryDialogDismiss;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.jalmezo.commonmodule.manager.vm.CountrySelectVM;
import com.jalmezo.chat.recommend.vm.MergeData;
import com.torvenix.common.utils.CMApplication;
import com.jalmezo.commonmodule.util.LanguageUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.StringUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import navigation.UserProfileNavigator;

import selection.CountrySelectionHelper;

public class CountrySelectDialogFragment extends BaseDataBindingDialog<FragmentCountrySelectBinding> {
    /**
     * Notified once, on the first frame of the show animation, then cleared so it cannot fire
     * again; onDismiss also clears it.
     */
    public CountrySelectDialogFragment.Callback callback;

    public CountrySelectVM viewModel;
    public Handler handler;

    /**
     * Read in onViewCreated and bindListener, so setMode must be called before the view is created
     * for the height and list layout to follow it.
     */
    public int mode;//0:国家和语言都有 1;只有语言 2；只有国家
    public int type;
    /**
     * A region item with this country number is drawn without a flag image in CountryHolder.bind.
     */
    public final int emptyCountryNo = -10000;
    public final String moreTag = "more";

    public ValueAnimator showAnimator;
    public ValueAnimator hideAnimator;

    /**
     * Holds the current pick: data1 is a CountryInfoEntity and data2 is a LanguageEntity; either
     * may be null. The list items compare against it to show the highlighted style.
     */
    public MergeData selectedData = new MergeData(null, null);//选择数据
    public boolean selectedAll = false;

    /**
     * Panel height in dp, not pixels; onViewCreated and bindListener adjust it, and both
     * animations convert it with dp2px.
     */
    public int height = 511;
    public boolean fullScreen = false;

    /**
     * Packs the arguments into a Bundle so onCreate can restore them; selectedData must be
     * Serializable to survive the bundle.
     */
    public static CountrySelectDialogFragment newInstance(int type, boolean selectedAll, MergeData selectedData, boolean fullScreen) {
        CountrySelectDialogFragment dialog = new CountrySelectDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("isFullScreen", fullScreen);
        bundle.putBoolean("discoverySelectedAll", selectedAll);
        bundle.putInt("type", type);
        bundle.putSerializable("obj", selectedData);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int setTheme() {
        return R.style.countrySelectDialog;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_country_select;
    }

    @Override
    public int getGravity() {
        return Gravity.TOP;
    }

    @Override
    public void initView() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Arguments are read before super.onCreate so fullScreen, type and selectedData are set
        // before the base dialog does its own setup; without arguments the field defaults stay in
        // place.
        Bundle bundle = getArguments();
        handler = new Handler(Looper.myLooper());
        if (bundle != null) {
            fullScreen = bundle.getBoolean("isFullScreen");
            type = bundle.getInt("type");
            selectedAll = bundle.getBoolean("discoverySelectedAll");

            Serializable selected = bundle.getSerializable("obj");
            if (null != selected) {
                selectedData = (MergeData) selected;
            }
        }
        super.onCreate(savedInstanceState);
        // The ViewModel is scoped to the parent fragment when there is one, otherwise to the
        // activity, so the dialog shares the host's CountrySelectVM instead of owning a new one.
        // requestCountryData runs on each creation and its result arrives through the LiveData
        // observed in bindListener.
        if (getParentFragment() != null){
            viewModel = new ViewModelProvider(getParentFragment()).get(CountrySelectVM.class);
            viewModel.requestCountryData();
        }else {
            viewModel = new ViewModelProvider(getActivity()).get(CountrySelectVM.class);
            viewModel.requestCountryData();
        }
    }


    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (showAnimator != null) {
            showAnimator.cancel();
        }

        if (hideAnimator != null) {
            hideAnimator.cancel();
        }
        callback = null;
        EventBus.getDefault().post(new EventCountryDialogDismiss());
    }

    @Override
    public void onStart() {
        super.onStart();

        // The window fills the screen, and its own window animation is turned off, because the
        // visible motion comes from animating llytMain's height instead.
        Window window = getDialog().getWindow();
        if (null != window) {
            window.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = getDimAmount();

            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = getGravity();
            window.setAttributes(lp);
            window.setWindowAnimations(0);

            //判断当前是否是全面屏
            if (!fullScreen) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.setStatusBarColor(Color.WHITE);
            }
        }
        // The top bar is 88dp tall for types 6, 2 and 7 and 60dp for every other type; the same
        // three types also get an empty entry at the head of each list in onCountryDataChanged.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBinding.ivBar.getLayoutParams();
        if(type == 6 || type == 2 || type == 7){
            layoutParams.height = ScreenUtils.dp2px(Utils.getApp(), 88);
        }else{
            layoutParams.height = ScreenUtils.dp2px(Utils.getApp(), 60);
        }
        mBinding.ivBar.setLayoutParams(layoutParams);
    }

    /**
     * Lets the host learn when the panel first starts to appear.
     */
    public interface Callback {
        void onFirstUpdate();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // In right-to-left layouts the two "more" arrows are mirrored so they point in the reading
        // direction.
        if(LanguageUtil.isNeedRtl()){
            mBinding.tvLanguageMoreNext.setRotationY(180);
            mBinding.tvRegionMoreNext.setRotationY(180);
        }
        // The config value is JSON with "language" and "country" heights in dp, and the default
        // here is used when the key is missing. Each value is doubled only because bindListener
        // halves the height again for modes 1 and 2; mode 0 keeps the default 511.
        String config = ConfigManager.getInstance().getString("m2376", "{\"language\":230" +
                ",\"country\":380}");
        if (!TextUtils.isEmpty(config)){
            int languageValue = JsonUtils.getInt(config,"language");
            int countryValue = JsonUtils.getInt(config,"country");
            if (mode == 1){
                //说明只有语言
                height = languageValue*2;
            } else if (mode == 2){
                //说明只有国家
                height = countryValue*2;
            }
        }
        // The "all" button adds 54dp. Worked example with the default config: mode 1 gives 230*2 =
        // 460, plus 54 = 514, halved in bindListener to 257dp. Mode 0 gives 511 + 54 = 565dp and
        // is not halved.
        if (CountrySelectionHelper.isShowAll(type)){
            mBinding.tvAll.setVisibility(View.VISIBLE);
            height +=54;
        }else {
            mBinding.tvAll.setVisibility(View.GONE);
        }

        // The "all" button uses the same selected or unselected colours and backgrounds as the
        // list items.
        if (selectedAll){
            mBinding.tvAll.setTextColor(Color.parseColor("#9B44FD"));
            mBinding.tvAll.setBackgroundResource(R.drawable.bg_country_all_selected);
        }else {
            mBinding.tvAll.setTextColor(Color.parseColor("#696178"));
            mBinding.tvAll.setBackgroundResource(R.drawable.bg_country_all_unselected);
        }
        // Called last because it reads the final height and starts the show animation.
        bindListener();
    }

    private void bindListener() {
        mBinding.ivBar.setOnClickListener(this::onBarClick);
        mBinding.clytRoot.setOnClickListener(this::onRootClick);
        mBinding.tvAll.setOnClickListener(this::onAllClick);
        mBinding.tvRegionMore.setOnClickListener(this::onRegionMoreClick);
        mBinding.tvLanguageMore.setOnClickListener(this::onLanguageMoreClick);

        // Observing with the view lifecycle owner stops updates once the view is destroyed, while
        // the ViewModel itself outlives this dialog.
        viewModel.getMCountryLiveData().observe(getViewLifecycleOwner(), this::onCountryDataChanged);

        //配置flex布局
        FlexboxLayoutManager regionLayoutManager = (FlexboxLayoutManager) mBinding.recycleRegion.
                getLayoutManager();
        // Both lists wrap their tags into rows. The adapters are set only when the layout already
        // has a FlexboxLayoutManager, so a layout without one shows no items.
        if (regionLayoutManager != null) {
            regionLayoutManager.setFlexWrap(FlexWrap.WRAP);
            //左对齐
            regionLayoutManager.setFlexDirection(FlexDirection.ROW);
            mBinding.recycleRegion.setAdapter(regionAdapter);
        }

        FlexboxLayoutManager languageLayoutManager = (FlexboxLayoutManager) mBinding.recycleLanguage.
                getLayoutManager();
        if (languageLayoutManager != null) {
            languageLayoutManager.setFlexWrap(FlexWrap.WRAP);
            languageLayoutManager.setFlexDirection(FlexDirection.ROW);
            mBinding.recycleLanguage.setAdapter(languageAdapter);
        }

        //国家点击
        regionAdapter.setOnItemClickListener((view, item, position) -> onCountryTagClick(view,(CountryInfoEntity) item,position));

        languageAdapter.setOnItemClickListener((view, item, position) -> onLanguageTagClick(view,(LanguageEntity) item,position));

        // Modes 1 and 2 halve the height built in onViewCreated. Mode 0 instead fixes both lists
        // at 180dp so the two sections fit the panel together.
        if(mode == 1 || mode == 2){
            height = height/2;
        }else{
            mBinding.recycleRegion.getLayoutParams().height = ScreenUtils.dp2px(Utils.getApp(), 180);
            mBinding.recycleLanguage.getLayoutParams().height = ScreenUtils.dp2px(Utils.getApp(), 180);
        }
        // The animation grows the panel from 1px to the computed height.
        startShowAnimation();
    }

    public final void onBarClick(View view) {
        startHideAnimation();
    }

    /**
     * 布局整体点击事件
     */
    public final void onRootClick(View view) {
        //关闭对话框
        startHideAnimation();
    }

    /**
     * 全部
     */
    public final void onAllClick(View view) {
        // The "all" choice is recorded through CountrySelectionHelper for the current type, logged
        // with type "0", and the panel then closes with the hide animation.
        CountrySelectionHelper.selectAll(type);
        Map<String, String> params = new HashMap<>();
        params.put("type", "0");
        AnalyticsLog.INSTANCE.countryClick(params);
        startHideAnimation();
    }

    /**
     * 地域more
     */
    public final void onRegionMoreClick(View view) {
        // Opens the full country list with the selected country number when it is positive,
        // otherwise with -1. The dialog is dismissed at once, with no hide animation.
        if (selectedData.getData1() != null && ((CountryInfoEntity)selectedData.getData1()).getCountryNo() > 0){
            UserProfileNavigator.openCountryList(((CountryInfoEntity)selectedData.getData1()).getCountryNo(), type);
        }else {
            UserProfileNavigator.openCountryList(-1, type);
        }
        dismiss();
    }

    /**
     * 语言more
     */
    public final void onLanguageMoreClick(View view) {
        // Passes the current language number to the language page only when one is selected and
        // non-empty; otherwise only the type is sent.
        if (selectedData.getData2() != null && !TextUtils.isEmpty(((LanguageEntity)selectedData.getData2()).getLanguageNo())){
            ARouter.getInstance().build("/oversea/language")
                    .withInt("mType", type)
                    .withString("mCurrentLanguageNo", ((LanguageEntity)selectedData.getData2()).getLanguageNo()).navigation();
        }else {
            ARouter.getInstance().build("/oversea/language")
                    .withInt("mType", type)
                    .navigation();
        }
        dismiss();
    }

    public final void onCountryDataChanged(MergeData mergeData) {

        // The region section is filled only for a non-empty country list and when the mode is not
        // language-only; otherwise the section keeps its current items and visibility. The list is
        // copied before being added, and the adapter's items are cleared first so repeated
        // emissions replace the items instead of appending.
        if (mergeData.getData1() != null && !((List) mergeData.getData1()).isEmpty()
                && mode != 1) {
            ArrayList<CountryInfoEntity> strings = new ArrayList<>((List<CountryInfoEntity>) mergeData.getData1());
            regionAdapter.getInfos().clear();
            //特定类型才显示Empty
            if (type == 6 || type == 2 || type == 7){
                regionAdapter.getInfos().add(CountryInfoEntity.emptyInstance());
            }
            regionAdapter.getInfos().addAll(strings);
            regionAdapter.notifyDataSetChanged();
            mBinding.layoutRegion.setVisibility(View.VISIBLE);
        }

        // The language section follows the same rules, skipped for mode 2 (country-only).
        if (mergeData.getData2() != null && !((List) mergeData.getData2()).isEmpty()
                && mode != 2) {
            ArrayList<LanguageEntity> strings = new ArrayList<>((List<LanguageEntity>) mergeData.getData2());
            languageAdapter.getInfos().clear();
            if (type == 6 || type == 2 || type == 7){
                languageAdapter.getInfos().add(LanguageEntity.emptyInstance());
            }
            languageAdapter.getInfos().addAll(strings);
            languageAdapter.notifyDataSetChanged();
            mBinding.layoutLanguage.setVisibility(View.VISIBLE);
        }

        // Every received country number goes into the show event, even in language-only mode, as a
        // comma list with a trailing comma: countries 1 and 86 give "1,86,".
        StringBuilder stringBuilder = new StringBuilder();
        if (mergeData.getData1() != null) {
            for (CountryInfoEntity countryBean:((List<CountryInfoEntity>) mergeData.getData1())){
                stringBuilder.append(countryBean.getCountryNo()+",");
            }
        }
        Map<String, String> params = new HashMap<>();
        params.put("countryList", stringBuilder.toString());
        AnalyticsLog.INSTANCE.countryShow(params);
    }

    /**
     * country tag点击事件
     */
    public final void onCountryTagClick(View View,CountryInfoEntity bean, int position) {
        // Null items are ignored. Otherwise the pick is stored through CountrySelectionHelper,
        // logged with type "1" and the country number and name, and the panel closes.
        if (bean != null) {
            LogUtils.d("onTagClick" + bean.toString());
            CountrySelectionHelper.selectCountry(type, bean);
            Map<String, String> params = new HashMap<>();
            params.put("type", "1");
            params.put("countryNo", bean.getCountryNo()+"");
            params.put("countryName", bean.getCountryName());
            AnalyticsLog.INSTANCE.countryClick(params);

            startHideAnimation();
        }
    }

    /**
     * Same flow as a country tag, logged with type "2" and the language number and name.
     */
    public final void onLanguageTagClick(View View,LanguageEntity bean, int position) {
        if (bean != null) {
            LogUtils.d("onTagClick" + bean);
            CountrySelectionHelper.selectLanguage(type, bean);
            Map<String, String> params = new HashMap<>();
            params.put("type", "2");
            params.put("languageNo", bean.getLanguageNo()+"");
            params.put("languageName", bean.getLanguageName());
            AnalyticsLog.INSTANCE.countryClick(params);

            startHideAnimation();
        }
    }

    /**
     * 开始显示动画
     */
    public final void startShowAnimation() {
        // The animation runs from 1px up to the height converted from dp, over 300 ms with
        // deceleration; each frame is applied in onShowAnimationUpdate.
        int[] range = new int[2];
        range[0] = 1;
        range[1] = ScreenUtils.dp2px(CMApplication.getApplication(), height);
        showAnimator = new ValueAnimator();
        showAnimator = ValueAnimator.ofInt(range);
        showAnimator.setDuration(300);
        showAnimator.setInterpolator(new DecelerateInterpolator());
        showAnimator.addUpdateListener(this::onShowAnimationUpdate);
        showAnimator.start();
    }

    /**
     * 显示动画更新时回调
     */
    public final void onShowAnimationUpdate(ValueAnimator animation) {
        // The callback fires once, on the first frame, and is then cleared so later frames skip
        // it.
        if (callback != null) {
            callback.onFirstUpdate();
            callback = null;
        }

        int height = (int) animation.getAnimatedValue();

        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.llytMain.getLayoutParams();
        params.height = height;
        mBinding.llytMain.setLayoutParams(params);
    }

    /**
     * 开始隐藏动画
     */
    public final void startHideAnimation() {
        // Stopping the show animation first prevents both animators from writing llytMain's height
        // together; this requires startShowAnimation to have already run, as bindListener ensures.
        showAnimator.cancel();

        // The hide animation always starts from the full computed height, even if the show
        // animation was stopped partway, and runs to 1px over 200 ms with acceleration.
        int[] range = new int[2];
        range[0] = ScreenUtils.dp2px(CMApplication.getApplication(), height);
        range[1] = 1;
        hideAnimator = new ValueAnimator();
        hideAnimator = ValueAnimator.ofInt(range);
        hideAnimator.setDuration(200);
        hideAnimator.setInterpolator(new AccelerateInterpolator());
        hideAnimator.addUpdateListener(this::onHideAnimationUpdate);
        hideAnimator.start();
    }

    public void setCallback(CountrySelectDialogFragment.Callback callback) {
        this.callback = callback;
    }

    public final void onHideAnimationUpdate(ValueAnimator animation) {
        int height = (int) animation.getAnimatedValue();
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mBinding.llytMain.getLayoutParams();
        params.height = height;
        mBinding.llytMain.setLayoutParams(params);

        // Dismisses once the panel is 10px or less, so the dialog closes just before the animation
        // reaches 1px instead of waiting for it to end.
        if (height <= 10) {
            dismiss();
        }
    }


    /**
     * 0:国家和语言都有 1;只有语言 2；只有国家
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Region items are CountryInfoEntity objects rendered with item_region; the item list is
     * filled and refreshed by onCountryDataChanged.
     */
    public SimpleAdapter regionAdapter=new SimpleAdapter(new ArrayList()){
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_region;
        }

        @Override
        public SimpleHolder getViewHolder(View view, int viewType) {
            return new CountryHolder(view);
        }


        public class CountryHolder extends SimpleHolder{

            public CountryHolder(View itemView) {
                super(itemView);
            }

            public void bind(CountryInfoEntity data, int position) {
                // The view is bound through data binding on each bind, and the style is chosen by
                // comparing country numbers with selectedData.data1.
                ItemRegionBinding itemBinding = DataBindingUtil.bind(itemView);
                if (selectedData.getData1() != null && ((CountryInfoEntity)selectedData.getData1()).getCountryNo() == data.getCountryNo()){
                    itemBinding.llCountryBg.setBackgroundResource(R.drawable.bg_country_all_selected);
                    itemBinding.itemNationTv.setTextColor(Color.parseColor("#9B44FD"));
                }else {
                    itemBinding.llCountryBg.setBackgroundResource(R.drawable.bg_country_all_unselected);
                    itemBinding.itemNationTv.setTextColor(Color.parseColor("#696178"));
                }
                ViewGroup.LayoutParams marginBinding = itemBinding.getRoot().getLayoutParams();

                itemBinding.setData(data);
                itemBinding.itemNationTv.setVisibility(View.VISIBLE);
                marginBinding.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                // The empty entry shows only its text; every other country loads its flag scaled
                // to 100x100, with a default flag image as placeholder.
                if (data.getCountryNo() == emptyCountryNo){
                    itemBinding.itemNationPic.setVisibility(View.GONE);
                }else {
                    itemBinding.itemNationPic.setVisibility(View.VISIBLE);
                    ImageUtil.getInstance().loadImage(mActivity,
                            StringUtils.getScaleImageUrl(data.getCountryFlagUrl(), "x-oss-process=image/resize,m_lfit,w_100,h_100/quality,q_100")
                            , itemBinding.itemNationPic,R.drawable.live_list_country_flag_default);
                }
                // Bindings are applied at once so the item shows the new data right away when it
                // is recycled.
                itemBinding.executePendingBindings();
            }

            @Override
            public void setData(Object data, int position) {
                bind((CountryInfoEntity)data, position);
            }
        }
    };
    /**
     * Language items are LanguageEntity objects rendered with item_language_region, filled by
     * onCountryDataChanged like the region list.
     */
    public SimpleAdapter languageAdapter=new SimpleAdapter(new ArrayList()){
        @Override
        public int getLayoutId(int viewType) {
            return R.layout.item_language_region;
        }

        @Override
        public SimpleHolder getViewHolder(View view, int viewType) {
            return new LanguageHolder(view);
        }


        public class LanguageHolder extends SimpleHolder{

            public LanguageHolder(View itemView) {
                super(itemView);
            }

            public void bind(LanguageEntity data, int position) {
                // A null item leaves the recycled view as it was.
                if (data == null){
                    return;
                }

                ItemLanguageRegionBinding itemBinding = DataBindingUtil.bind(itemView);
                // The item is highlighted when its language number equals the selected language's
                // number; this assumes the selected language number is not null.
                if (selectedData.getData2() != null && ((LanguageEntity)selectedData.getData2()).
                        getLanguageNo().equals(data.getLanguageNo())){
                    itemBinding.llLanguageBg.setBackgroundResource(R.drawable.bg_country_all_selected);
                    itemBinding.itemNationTv.setTextColor(Color.parseColor("#9B44FD"));
                }else {
                    itemBinding.llLanguageBg.setBackgroundResource(R.drawable.bg_country_all_unselected);
                    itemBinding.itemNationTv.setTextColor(Color.parseColor("#696178"));
                }
                itemBinding.setData(data);
                itemBinding.executePendingBindings();
            }

            @Override
            public void setData(Object data, int position) {
                bind((LanguageEntity)data, position);
            }
        }
    };

}
