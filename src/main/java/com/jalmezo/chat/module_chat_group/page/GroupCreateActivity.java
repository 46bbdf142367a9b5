/*
 * Collects a group name, a cover picture and a group type, then submits them to create a group.
 * The create button stays disabled until updateCreateButton sees a non-empty cover URL, a
 * non-blank name and a chosen type. That check reruns on each text change, type tap and cover
 * event. Choosing the family type first needs a successful server check, and after that
 * familyGroupAvailable lets later taps skip it. The cover only arrives through onUserEvent, which
 * sets picUrl. On success the activity opens the new group's chat, posts CREATE_GROUP_SUCCESS and
 * closes.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.ActivityGroupCreateBinding;
import com.jalmezo.chat.module_chat_group.page.entity.CreateGroupEntity;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.dialogActivity.DialogAlertCommActivity;
import com.jalmezo.commonmodule.entity.PageStayTimeEntity;
import com.jalmezo.commonmodule.eventbus.EventCenter;
import com.jalmezo.commonmodule.eventbus.EventConstant;
import com.jalmezo.commonmodule.manager.ConfigManager;
import com.example.album.entity.PhotoItem;
import com.jalmezo.commonmodule.permission.CMPermissionUtils;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.util.DoubleClickUtil;
import com.jalmezo.commonmodule.util.FileExtraUtils;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.ScreenUtils;
import com.jalmezo.commonmodule.util.ToastUtils;
import com.jalmezo.commonmodule.util.glide.ImageUtil;
import com.jalmezo.commonmodule.util.log.PageIds;
import com.jalmezo.commonmodule.widget.CommonTitleView;
import com.jalmezo.commonmodule.xdialog.CustomDialog;
import com.jalmezo.commonmodule.xdialog.common.PhotoSelectUtil;

import java.util.ArrayList;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import navigation.UserProfileNavigator;
import api.GroupApi;

@Route(path = "/chat_group/search_create")
public class GroupCreateActivity extends BaseAppActivity {

    public ActivityGroupCreateBinding binding;
    /**
     * Passed to openPhotoCrop as this page's identifier; the stay-time report below uses a PageIds
     * value instead.
     */
    public final String pageId = "createGroupPage";
    /**
     * Stays empty until an UPDATE_COVER_SUCCESS event supplies a URL, and while it is empty the
     * create button is disabled.
     */
    public String picUrl = "";
    /**
     * Set only after checkCreateGroup(2) succeeds and cleared on its error; while false, each
     * family tap goes back to the server.
     */
    public boolean familyGroupAvailable = false;
    /**
     * 0 means no type chosen yet and keeps the create button disabled. A basic tap sets 1 and
     * family selection sets 2, and the value is sent unchanged to createGroup.
     */
    public int groupType = 0;
    /**
     * Start time in milliseconds. A value of 0 means there is nothing to report, so reportPageStay
     * posts at most once for each value set in onCreate.
     */
    public Long enterTime = 0L;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This branch reads the file held by PhotoSelectUtil rather than the Intent. If a capture
        // URI exists, the path resolved from it replaces the file's absolute path, and a null
        // result skips cropping.
        if (requestCode == 101) {
            if (resultCode == RESULT_OK) {
                PhotoSelectUtil photoSelectUtil = PhotoSelectUtil.INSTANCE;
                if (photoSelectUtil.getCaptureFile() != null) {
                    String captureFilePath = photoSelectUtil.getCaptureFile().getAbsolutePath();
                    if (photoSelectUtil.getCaptureUri() != null) {
                        captureFilePath = FileExtraUtils.getFilePathFromURI(this, photoSelectUtil.getCaptureUri());
                    }
                    if (captureFilePath != null) {
                        photoSelectUtil.openPhotoCrop(captureFilePath, 0, 1, 0, pageId, 1, 1);
                    }
                }
            }
        } else if (requestCode == 0x112) {
            if (resultCode == RESULT_OK) {
                if (data == null) {
                    return;
                }
                ArrayList<PhotoItem> photoItemList = data.getParcelableArrayListExtra("select_photo_list");
                if (photoItemList != null && photoItemList.size() > 0) {
                    PhotoSelectUtil photoSelectUtil = PhotoSelectUtil.INSTANCE;
                    photoSelectUtil.openPhotoCrop(photoItemList.get(0).getPath(), 1, 1, 0, pageId, 1, 1);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_group_create);
        initView();
        // Recorded after the layout is built; onDestroy turns it into a stay duration.
        enterTime = System.currentTimeMillis();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        reportPageStay();
    }

    private void reportPageStay() {
        // Example: entered at 10000 ms and destroyed at 13500 ms gives a 3500 ms stay. Resetting
        // enterTime to 0 makes any second call a no-op.
        if (enterTime > 0) {
            long stay = System.currentTimeMillis() - enterTime;
            enterTime = 0L;
            PageStayTimeEntity entity = new PageStayTimeEntity();
            entity.setDuration(stay);
            entity.setPageId(PageIds.GROUP_CHAT.getPageId());
            EventBus.getDefault().post(new EventCenter<>(EventConstant.HOME_DISPOSE_PAGE_STAY_DURATION, entity));
        }
    }

    private void initView() {
        CommonTitleView titleView = findViewById(R.id.title_view);
        titleView.initTitleView(true, view -> onBackClick(view), getResources().getString(R.string.label_create_group));

        // Runs once before any input, so the button starts disabled at 0.5 alpha.
        updateCreateButton();
        // Pushes groupType into the layout binding. Each later change repeats this so that the
        // selection shown matches the field.
        binding.setCurrentGroupType(groupType);
        binding.rlBasicGroup.setOnClickListener(this::onBasicGroupClick);
        binding.rlFamilyGroup.setOnClickListener(this::onFamilyGroupClick);
        binding.tvCreateGroup.setOnClickListener(this::onCreateClick);
        binding.etCreateGroupName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateCreateButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // setFilters replaces any filters already on the field, so this 30-character cap is the
        // only one and longer pastes are cut.
        binding.etCreateGroupName.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
        binding.llAddGroupHeadPic.setOnClickListener(this::onHeadPicClick);

        // Tapping empty space moves focus to the root and hides the keyboard. Returning false
        // leaves the touch unconsumed.
        binding.rootLayout.setOnTouchListener((v, event) -> {
            binding.rootLayout.setFocusable(true);
            binding.rootLayout.setFocusableInTouchMode(true);
            binding.rootLayout.requestFocus();
            InputMethodUtil.INSTANCE.hideKeyboard(binding.rootLayout);
            return false;
        });
    }

    private void onHeadPicClick(View v) {
        // The callback opens the picker only on a grant and shows the no-permission alert on
        // denial.
        CMPermissionUtils.requestCameraPermissions(this, new PhotoPermissionCallback(this));
    }

    public void openPhotoPicker() {
        // Hides the keyboard before the selection dialog appears.
        InputMethodUtil.INSTANCE.hideKeyboard(binding.etCreateGroupName);
        PhotoSelectUtil.INSTANCE.showSelectPhotoDialog(this);
    }

    public void showPermissionDeniedDialog() {
        Bundle bundle = new Bundle();
        bundle.putString("key_msg", getResources().getString(R.string.label_no_permission));
        // Passes the message under key_msg; the 5 is forwarded to DialogAlertCommActivity as
        // given.
        DialogAlertCommActivity.start(5, bundle);
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onBasicGroupClick(View v) {
        // Basic needs no server check, so the type switches at once.
        groupType = 1;
        binding.setCurrentGroupType(groupType);
        updateCreateButton();
    }

    private void onFamilyGroupClick(View v) {
        // The first tap only starts the check, and onFamilyGroupLoaded selects the type if it
        // succeeds. Taps after a success select directly.
        if (!familyGroupAvailable) {
            checkFamilyGroup();
        } else {
            groupType = 2;
            binding.setCurrentGroupType(groupType);
            updateCreateButton();
        }
    }

    private void checkFamilyGroup() {
        // Results are observed on the main thread because both handlers change views and fields.
        GroupApi.checkCreateGroup(2)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onFamilyGroupLoaded, (OnError) this::onFamilyGroupError);
    }

    public final void onFamilyGroupLoaded(String ignored) {
        familyGroupAvailable = true;
        // Falls back to "1" when the config has no value; a non-empty value is formatted into the
        // toast.
        String level = ConfigManager.getInstance().getString("m2155", "1");
        if (!TextUtils.isEmpty(level)) {
            ToastUtils.showCenterTost(getResources().getString(R.string.label_group_select_family, level));
        }
        groupType = 2;
        binding.setCurrentGroupType(groupType);
        updateCreateButton();
    }

    public final void onFamilyGroupError(ErrorInfo error) {
        // Clears the flag so the next family tap retries the check; groupType keeps its previous
        // value.
        familyGroupAvailable = false;
        // Code 2242 opens the level dialog with the server's message, 2238 shows a plain tip
        // dialog, and any other code uses the default error display.
        if (error.getErrorCode() == 2242) {
            GroupCreateLevelDeficiencyFragment.newInstance(error.getErrorMsg()).show(getSupportFragmentManager());
        } else if (error.getErrorCode() == 2238) {
            CustomDialog.Companion.showTipDialog(currentActivity, "", error.getErrorMsg(), () -> Unit.INSTANCE);
        } else {
            error.show();
        }
    }

    public final void onCreateClick(View v) {
        // Ignores a tap that DoubleClickUtil reports as a repeat within 500 ms, so quick repeat
        // taps do not send extra create requests.
        if (DoubleClickUtil.isDoubleClick(500L)) {
            return;
        }
        // Sends the name as typed, without trimming, although the button check trims it; the last
        // argument is passed as 0.
        GroupApi.createGroup(binding.etCreateGroupName.getText().toString(), picUrl, groupType, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onGroupCreated, (OnError) ErrorInfo::show);
    }

    public final void onGroupCreated(CreateGroupEntity createGroupEntity) {
        // Opens the chat of the returned room, then broadcasts CREATE_GROUP_SUCCESS on the default
        // EventBus before finishing.
        UserProfileNavigator.openGroupChat(createGroupEntity.getRoomId());
        EventBus.getDefault().post(new EventCenter<>(EventConstant.CREATE_GROUP_SUCCESS));
        finish();
    }

    /**
     * Sticky, so a cover event posted before this activity registered is still delivered. Only
     * UPDATE_COVER_SUCCESS is handled: it stores picUrl, shows the image at 200 dp square and
     * rechecks the button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUserEvent(EventCenter<Bundle> event) {
        if (EventConstant.UPDATE_COVER_SUCCESS == event.getEventCode()) {
            Bundle bundle = event.getData();
            picUrl = bundle.getString("picUrl");
            int width = bundle.getInt("width");
            int height = bundle.getInt("height");
            ImageUtil.getInstance().loadImage(this, picUrl, binding.ivGroupPoster, ScreenUtils.dp2px(200.0F), ScreenUtils.dp2px(200.0F));
            String groupName = binding.etCreateGroupName.getText().toString().trim();
            updateCreateButton();
        }
    }

    public void updateCreateButton() {
        // Example: picUrl set, name "  ab " and groupType 1 gives true and full alpha. The same
        // inputs with groupType 0, or with a name of only spaces, give false and 0.5 alpha.
        boolean enabled = !TextUtils.isEmpty(picUrl) && binding.etCreateGroupName.getText().toString().trim().length() > 0
                && groupType > 0;

        binding.tvCreateGroup.setEnabled(enabled);
        binding.tvCreateGroup.setAlpha(enabled ? 1.0f : 0.5f);
    }
}
