/*
 * Shows a two-button dialog. The negative button asks the server whether a type-1 group may be
 * created and, on success, navigates to the create route. The positive button opens location or
 * app settings and closes the dialog. Only one check runs at a time, held in mCheckDisposable and
 * disposed when the view is destroyed.
 */
package com.jalmezo.chat.module_chat_group.page;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import androidx.core.location.LocationManagerCompat;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalmezo.chat.module_chat_group.R;
import com.jalmezo.chat.module_chat_group.databinding.DialogGroupCreateHintBinding;
import com.jalmezo.commonmodule.permission.PermissionSettingsHelper;
import com.jalmezo.commonmodule.rxhttp.ErrorInfo;
import com.jalmezo.commonmodule.rxhttp.OnError;
import com.jalmezo.commonmodule.widget.dialog.base.BaseDataBindingDialog;

import api.GroupApi;

public class GroupCreateHintFragment extends BaseDataBindingDialog<DialogGroupCreateHintBinding>
        implements View.OnClickListener {
    /**
     * Holds the pending check so that a repeat tap or view teardown can cancel it.
     */
    private Disposable mCheckDisposable;

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_group_create_hint;
    }

    @Override
    public void initView() {
        mBinding.negativeBtn.setOnClickListener(this);
        mBinding.positiveBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.negative_btn) {
            checkAndCreate();
        } else if (v.getId() == R.id.positive_btn) {
            openLocationSettings();
            dismiss();
        }
    }

    private void checkAndCreate() {
        // Cancels a check that is still running, so a second tap does not deliver two results.
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
        }
        mCheckDisposable = GroupApi.checkCreateGroup(1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onCreateHintResult, (OnError) this::onCreateHintError);
    }

    @Override
    public void onDestroyView() {
        // Disposing here stops a late result from navigating or calling dismiss after the view is
        // gone.
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
            mCheckDisposable = null;
        }
        super.onDestroyView();
    }

    public final void onCreateHintResult(String ignored) {
        // This path matches the route declared on GroupCreateActivity.
        ARouter.getInstance().build("/chat_group/search_create").navigation();
        dismiss();
    }

    public final void onCreateHintError(ErrorInfo error) {
        // The dialog closes after either result.
        error.show();
        dismiss();
    }

    private void openLocationSettings() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // With location off, the system location settings open with request code 11. Otherwise the
        // app's own settings page opens, through PermissionSettingsHelper when the manufacturer
        // string matches.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 11);
        } else {
            if ("Xiaomi".equalsIgnoreCase(Build.MANUFACTURER)) {
                PermissionSettingsHelper.openSettings(mActivity);
            } else {
                Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + mActivity.getPackageName()));
                mActivity.startActivity(intent);
            }
        }
    }
}
