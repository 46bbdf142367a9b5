/*
 * Registration step where the user picks a sex, then the flow is routed on with that sex's reward.
 * onCreate binds the layout, creates both view models, wires the clicks, observes confirm-enable
 * and reward LiveData, and logs the first visit. Tapping a tile sets sexType to 0 or 1. Confirm
 * shows a loading dialog and requests the reward, first fetching an anti-fraud device id if none
 * is cached. When the reward entity arrives, handleRewardEntity picks the man or woman reward and
 * passes it to LoginManage.routeFlow. A same-device event instead calls
 * LoginManage.checkAndRegister with the current sexType.
 */
package com.jalmezo.chat.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.ishumei.smantifraud.SmAntiFraud;
import com.jalmezo.chat.databinding.ActivityReigsterSexBinding;
import com.jalmezo.chat.login.bean.RegisterFlowEntity;
import com.jalmezo.chat.login.bean.RegisterReward;
import com.jalmezo.chat.login.bean.RegisterRewardEntity;
import com.jalmezo.chat.login.bean.RegisterVo;
import com.jalmezo.chat.login.vm.RegisterViewModel;
import com.jalmezo.chat.login.vm.ReigsterSexViewModel;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ShuMeiUtils;
import com.jalmezo.commonmodule.util.log.AnalyticsLog;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.nim.R;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import prefs.PreferenceUtil;

import statusbar.StatusBarHelper;

@Route(path = "/oversea/registerSex")
public class RegisterSexActivity extends BaseAppActivity implements View.OnClickListener{
    //控制性别选择 -1为未选择，0是女，1是男
    public int sexType = -1;

    public ReigsterSexViewModel sexViewModel;

    public RegisterViewModel registerViewModel;


    /**
     * registerVo and registerFlow come from the Intent extras of the same names. They are
     * forwarded unchanged to LoginManage.
     */
    public RegisterVo registerVo;  // 注册类
    public RegisterFlowEntity registerFlow;   // 注册流程

    public ActivityReigsterSexBinding binding;

    //性别对应的注册奖励
    public RegisterReward registerReward;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        lightStatusBar = immersiveStatusBar = Boolean.FALSE;
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reigster_sex);
        // Scoped to this activity, so both view models survive configuration changes and their
        // LiveData replays to the new observers.
        sexViewModel = new ViewModelProvider(this).get(ReigsterSexViewModel.class);
        registerViewModel = new ViewModelProvider(this).get(RegisterViewModel.class);
        StatusBarHelper.setStatusBar(this.getWindow(), binding.getRoot(), false, R.color.transparent, R.color.transparent);
        initView();
        observeViewModel();
        recordFirstEnterRegister();
    }

    private void observeViewModel() {
        // Confirm enablement can come from two sources: this LiveData and the direct calls in
        // onClick. Whichever writes last wins.
        sexViewModel.getConfirmEnable().observe(this, confirmEnable -> binding.setConfirmEnable(confirmEnable));
        // Any repeat delivery of the reward entity calls routeFlow again.
        sexViewModel.getRewardEntity().observe(this, it->handleRewardEntity(it));
    }


    private void onBackClicked(View view) {
        finish();
    }

   private void recordFirstEnterRegister(){
        String pages = PreferenceUtil.getString("first_enter_register_page", "");
        // The pref holds a comma-joined list of page class names, so the first-entry report is
        // sent once per install for this page. Starting from empty it stores
        // ",com.jalmezo.chat.login.RegisterSexActivity".
        if(TextUtils.isEmpty(pages) || !pages.contains(RegisterSexActivity.class.getName())){
            AnalyticsLog.reportRegisterInfo(-1,2);
            PreferenceUtil.putString("first_enter_register_page",pages+","+RegisterSexActivity.class.getName());
        }
   }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Closes the loading dialog opened by confirm, so it does not outlive the screen.
        CustomDialog.instance.dismissLoading();
    }

    private void initView() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
        // The transparent status bar set earlier lets content draw under it. This spacer is set to
        // the real status bar height to keep views below it.
        binding.statusBar.getLayoutParams().height = ScreenUtils.getStatusBarHeight(Utils.getApp());
        binding.tvConfirm.setOnClickListener(this);
        binding.flFemaleSelect.setOnClickListener(this);
        binding.flMaleSelect.setOnClickListener(this);

        // Starts with no tile highlighted, matching the initial sexType of -1.
        binding.setSexType(-1);
    }

    /**
     * Example: if sexType is 1 and getManReward() is non-null, routeFlow receives its birthday,
     * nickname, poster and sex rewards. If no reward is chosen, the shorter routeFlow overload
     * runs. A null entity does nothing, so the loading dialog stays open.
     */
    public final void handleRewardEntity(RegisterRewardEntity rewardEntity) {
        if(rewardEntity != null){
            if (sexType == 1) {//性别为男
                registerReward = rewardEntity.getManReward();
            } else if (sexType == 0) {//性别为女
                registerReward = rewardEntity.getWomanReward();
            }

            if(registerReward != null){
                LoginManage.routeFlow(registerViewModel, registerFlow,registerVo,sexType, registerReward.getBirthdayReward(),registerReward.getNickNameReward(),registerReward.getPosterReward(),registerReward.getSexReward());

            }else{
                LoginManage.routeFlow(registerViewModel, registerFlow, registerVo, sexType);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fl_female_select:
                sexType = 0;
                binding.setSexType(0);
                binding.setConfirmEnable(true);
                break;
            case R.id.fl_male_select:
                sexType = 1;
                binding.setSexType(1);
                binding.setConfirmEnable(true);
                break;
            case R.id.tv_confirm:
                CustomDialog.instance.showLoading(this);
                String smDeviceStr = ShuMeiUtils.INSTANCE.getSmDeviceId();
                // A cached device id means the reward loads at once. Otherwise the load waits for
                // the SDK callback.
                if(!TextUtils.isEmpty(smDeviceStr)){
                    sexViewModel.loadRegisterReward();
                }else{
                    //设备id
                    SmAntiFraud.getDeviceId((s) -> this.onDeviceIdReceived(s));
                }
                break;
        }
    }

   /**
    * The received id is not read here. Its arrival only triggers the reward load.
    */
   public final void onDeviceIdReceived(String s) {
        sexViewModel.loadRegisterReward();

   }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUserEvent(EventCenter eventCenter) {
        switch (eventCenter.getEventCode()) {
            case EventConstant.SAME_DEVICE_REGISTER_IGNORE:
                // Only the screen currently on top responds, so other live subscribers ignore the
                // event.
                if (ActivityUtils.getTopActivity() == this) {
                    if (null!=registerViewModel) {
                        LoginManage.checkAndRegister(registerVo, 0, registerViewModel, sexType);
                    }
                }
                break;
        }
    }

}
