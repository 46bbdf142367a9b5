/*
 * Shows an app-update prompt built from the UpdateVersionEntity in the "data" extra and sends the
 * user to this app's Play Store listing. If update_mode is 1, the update is forced. In that case
 * only the single button is shown, touches outside and the back key do not dismiss, and the
 * activity stays open after the store opens. Otherwise the positive button opens the store and
 * closes the dialog. The negative button saves the offered version under KEY_NEWVERSION_LATER and
 * closes.
 */
package com.jalmezo.commonmodule.dialogActivity;

import com.jalmezo.commonmodule.R;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.Utils;
import com.jalmezo.commonmodule.base.BaseAppActivity;
import com.jalmezo.commonmodule.entity.UpdateVersionEntity;


import window.WindowAttributesHelper;

import prefs.PreferenceUtil;

public class DialogUpdateActivity extends BaseAppActivity implements
        View.OnClickListener{

    public TextView titleView;
    public TextView messageView;
    public TextView negativeButton;
    public TextView positiveButton;
    public TextView singleButton;
    /**
     * Stays null when the extra is missing; the title and message are then left as the layout sets
     * them, and forced mode is never entered.
     */
    public UpdateVersionEntity updateVersion;

    public static void launch(UpdateVersionEntity updateVersion) {
        Intent intent = new Intent(Utils.getApp(), DialogUpdateActivity.class);
        intent.putExtra("data", updateVersion);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Utils.getApp().startActivity(intent);
    }

    /**
     * Tries a market URI limited to the Play Store package first; if no activity resolves it, it
     * falls back to the https listing, and if neither resolves nothing is started. The context is
     * cast to Activity, so callers must pass an Activity, as both onClick paths do with this.
     */
    public void openMarket(Context context) {
        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=" + AppUtils.getAppPackageName()));
            marketIntent.setPackage("com.android.vending");
            if (marketIntent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(marketIntent);
            } else {
                Intent webIntent = new Intent(Intent.ACTION_VIEW);
                webIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + AppUtils.getAppPackageName()));
                if (webIntent.resolveActivity(context.getPackageManager()) != null) {
                    context.startActivity(webIntent);
                }
            }
            // In forced mode the dialog is kept open, so returning from the store without updating
            // shows it again.
            if (updateVersion == null || updateVersion.getUpdate_mode() != 1) {
                ((Activity) context).finish();
            }
        } catch (ActivityNotFoundException anfe) {
            LogUtils.e("DialogUpdateActivity", "GoogleMarket Intent not found");
        }
    }

    @Override
    public void onBackPressed() {
        // Swallowing the back key is what keeps a forced update from being dismissed; with no
        // entity, back behaves normally.
        if (updateVersion != null && updateVersion.getUpdate_mode() == 1) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.positive_btn) {
            openMarket(this);
        } else if (v.getId() == R.id.negative_btn) {
            // Stores the offered version string so it can be compared later; this path reads
            // updateVersion without a null check.
            PreferenceUtil.put("KEY_NEWVERSION_LATER", updateVersion.getVersion());
            finish();
        } else if (v.getId() == R.id.single_btn) {
            openMarket(this);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_dialog_update);

        // The window is centered and given full screen width with wrapped height, the same setup
        // used by the other dialog activity.
        int w_screen = ScreenUtils.getScreenWidth();
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams attr = WindowAttributesHelper.setPaddingAndGetAttributes(window, 0, 0,
                0, 0);
        attr.width = w_screen;
        attr.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attr);

        titleView = findViewById(R.id.tv_title);
        messageView = findViewById(R.id.dialog_msg);
        negativeButton = findViewById(R.id.negative_btn);
        positiveButton = findViewById(R.id.positive_btn);
        singleButton = findViewById(R.id.single_btn);

        updateVersion = (UpdateVersionEntity) getIntent().getSerializableExtra("data");
        if (updateVersion != null) {
            // The title is the localized label followed by a space and the version, for example
            // "<label> 2.1".
            titleView.setText(getResources().getString(R.string.label_new_version) + " " + updateVersion.getVersion());
            messageView.setText(updateVersion.getRemark());
            if (updateVersion.getUpdate_mode() == 1) {
                singleButton.setVisibility(View.VISIBLE);
                negativeButton.setVisibility(View.GONE);
                positiveButton.setVisibility(View.GONE);
                // Stops touches outside the window from finishing a forced-update dialog.
                setFinishOnTouchOutside(false);
            }
        }

        // Listeners are attached to all three buttons whatever their visibility; hidden buttons
        // simply receive no clicks.
        positiveButton.setOnClickListener(this);
        negativeButton.setOnClickListener(this);
        singleButton.setOnClickListener(this);

    }
}
