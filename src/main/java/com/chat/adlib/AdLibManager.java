/*
 * Holds one shared instance that stores the login model and the app key and token copied from it,
 * and opens AdListActivity for a result. Each jumpAdListPage overload stores the model, copies its
 * key and token into fields, then starts the activity with the caller's request code. Until one of
 * these runs, getAppKey and getAppToken return null. getAdLoginModel never returns null: it
 * creates and keeps an empty model when none was stored.
 */
package com.chat.adlib;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chat.adlib.model.AdLoginModel;
import com.chat.adlib.page.AdListActivity;

public class AdLibManager {
    public static final String TAG = "AdLibManager";
    public String appKey;
    public String appToken;
    public AdLoginModel adLoginModel;
    public boolean hasInit = false;

    /**
     * The static instance is created when this holder class is first touched, normally by the
     * first getInstance call. The constructor is public, so other instances can exist; they do not
     * share this one's fields.
     */
    public static class InstanceHolder {
        public static AdLibManager instance = new AdLibManager();
    }

    public AdLibManager() {
    }

    public static AdLibManager getInstance() {
        return InstanceHolder.instance;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppToken() {
        return appToken;
    }

    public void jumpAdListPage(Activity activity, AdLoginModel adLoginModel, int requestCode) {
        this.adLoginModel = adLoginModel;
        this.appKey = adLoginModel.getAppKey();
        this.appToken = adLoginModel.getAppToken();
        activity.startActivityForResult(new Intent(activity, AdListActivity.class), requestCode);
    }

    public void jumpAdListPage(Fragment fragment, AdLoginModel adLoginModel, int requestCode) {
        this.adLoginModel = adLoginModel;
        this.appKey = adLoginModel.getAppKey();
        this.appToken = adLoginModel.getAppToken();
        fragment.startActivityForResult(new Intent(fragment.getContext(), AdListActivity.class), requestCode);
    }

    public void jumpAdListPage(FragmentActivity activity, AdLoginModel adLoginModel, int requestCode) {
        this.adLoginModel = adLoginModel;
        this.appKey = adLoginModel.getAppKey();
        this.appToken = adLoginModel.getAppToken();
        activity.startActivityForResult(new Intent(activity, AdListActivity.class), requestCode);
    }

    public boolean isHasInit() {
        return hasInit;
    }

    public void setHasInit(boolean hasInit) {
        this.hasInit = hasInit;
    }

    public AdLoginModel getAdLoginModel() {
        if (adLoginModel==null){
            adLoginModel= new AdLoginModel();
        }
        return adLoginModel;
    }
}
