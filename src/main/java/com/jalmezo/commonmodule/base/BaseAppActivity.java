/*
 * Base activity for the module: it wraps the context with MultiLanguage, then in onCreate enables
 * edge-to-edge and applies status bar insets according to the public flags, optionally registers
 * with EventBus, and injects router arguments. Subclasses switch behaviour by overriding the hook
 * methods for EventBus, keyboard hiding on touch and adjustResize. The fragment helpers tag each
 * fragment with its simple class name, and findFragmentByClass looks fragments up by that tag.
 * onDestroy undoes the EventBus registration and dismisses the dialog manager's call popup when
 * this activity owns it.
 */
package com.jalmezo.commonmodule.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.activity.EdgeToEdge;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.exception.InitException;
import com.blankj.utilcode.util.KeyboardUtils;
import com.jalmezo.commonmodule.R;
import com.torvenix.common.utils.CMApplication;
import com.jalmezo.commonmodule.util.InputMethodUtil;
import com.jalmezo.commonmodule.util.MultiLanguage;
import com.jalmezo.commonmodule.util.WindowUtil;
import com.jalmezo.commonmodule.xdialog.common.CommonDialogManage;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import com.alibaba.android.arouter.launcher.ARouter;

import org.greenrobot.eventbus.EventBus;

import statusbar.StatusBarHelper;

public abstract class BaseAppActivity extends FragmentActivity {
    /**
     * Refers to this activity from onCreate until onDestroy and is null outside that span;
     * BaseMvpActivity returns it as its context.
     */
    public Context currentActivity;
    /**
     * These flags are read only in onCreate, so a subclass must set them before super.onCreate
     * runs; changes made later have no effect.
     */
    public Boolean fullScreenWindow = false;
    public Boolean immersiveStatusBar = true;
    public Boolean lightStatusBar = true;

    public BaseAppActivity() {
    }

    public void attachBaseContext(Context newBase) {
        // Wrapping here, before any resources load, makes the activity resolve strings and
        // configuration in the locale MultiLanguage chooses.
        super.attachBaseContext(MultiLanguage.setLocal(newBase));
    }

    /**
     * Hook: returning true makes onCreate register this activity with EventBus and onDestroy
     * unregister it, so EventBus then needs at least one subscriber method on the subclass.
     */
    public boolean isEventBusEnabled() {
        return false;
    }

    public void addFragment(@IdRes int container, Fragment fragment) {
        // The simple class name is the tag, so two fragments of one class share a tag and
        // findFragmentByClass cannot tell them apart; commitAllowingStateLoss lets this run after
        // state is saved, at the risk of losing the change on restore.
        this.getSupportFragmentManager().beginTransaction().add(container, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (!this.isTouchHideKeyboardEnabled()) {
            return super.dispatchTouchEvent(ev);
        } else {
            // The check runs once per gesture, not on every move.
            if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                View v = this.getCurrentFocus();
                // InputMethodUtil decides from the focused view and the touch whether the keyboard
                // should close; with no focused view nothing is hidden.
                if (v != null && InputMethodUtil.INSTANCE.isShouldHideKeyBord(v, ev)) {
                    KeyboardUtils.hideSoftInput(v);
                }
            }

            return super.dispatchTouchEvent(ev);
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragmentByClass(Class<T> clazz) {
        // Returns null when no fragment carries this tag; a fragment of another class with the
        // same simple name would fail the cast where the result is used.
        return (T) this.getSupportFragmentManager().findFragmentByTag(clazz.getSimpleName());
    }

    public boolean unlockScreenOrientation() {
        try {
            Class<Activity> superClass = Activity.class;
            // Reads Activity's private mActivityInfo by reflection and sets its orientation to -1,
            // ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED; returns false if the field is missing,
            // null or inaccessible.
            Field s = superClass.getDeclaredField("mActivityInfo");
            s.setAccessible(true);
            ActivityInfo mActivityInfo = (ActivityInfo)s.get(this);
            if (mActivityInfo != null) {
                mActivityInfo.screenOrientation = -1;
                s.setAccessible(false);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean isTranslucentOrFloating() {
        boolean isTranslucentOrFloating = false;

        try {
            // Looks up the internal Window styleable and the hidden
            // ActivityInfo.isTranslucentOrFloating method by reflection; any failure is logged and
            // leaves the result false.
            Class<?> styleableRes = Class.forName("com.android.internal.R$styleable");
            Field windowField = styleableRes.getField("Window");
            int[] styleable = (int[]) windowField.get(null);
            if (styleable != null) {
                TypedArray ta = this.obtainStyledAttributes(styleable);
                try {
                    Method method = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                    method.setAccessible(true);
                    isTranslucentOrFloating = (Boolean)method.invoke(null, ta);
                    method.setAccessible(false);
                } finally {
                    // Recycling in finally returns the TypedArray even when the reflective call
                    // throws.
                    ta.recycle();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return isTranslucentOrFloating;
    }

    public boolean moveTaskToBack(boolean nonRoot) {
        // The argument is ignored and true is always passed, so the task moves back even when this
        // activity is not its root.
        return super.moveTaskToBack(true);
    }

    public void removeFragment(Fragment fragment) {
        this.getSupportFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
    }

    public void replaceFragment(@IdRes int container, Fragment fragment) {
        this.getSupportFragmentManager().beginTransaction().replace(container, fragment, fragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    public void replaceFragmentWithAnim(@IdRes int mainContent, Fragment targetFragment) {
        this.getSupportFragmentManager().beginTransaction().setCustomAnimations(R.anim.anim_alpha_in, R.anim.anim_alpha_out, R.anim.anim_alpha_in, R.anim.anim_alpha_out).replace(mainContent, targetFragment, targetFragment.getClass().getSimpleName()).commitAllowingStateLoss();
    }

    /**
     * Hook: true, the default, makes onCreate set SOFT_INPUT_ADJUST_RESIZE so the window resizes
     * around the keyboard.
     */
    public boolean isAdjustResizeEnabled() {
        return true;
    }

    /**
     * Hook: off by default; returning true turns on the keyboard check in dispatchTouchEvent.
     */
    public Boolean isTouchHideKeyboardEnabled() {
        return false;
    }

    public void setStatusBarTranslucent() {
        WindowUtil.setTranslucentStatusBar(this.getWindow());
    }

    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.currentActivity = this;
        final View contentView = this.findViewById(android.R.id.content);
        // Edge-to-edge must be on before the insets below are applied, since those handle the area
        // behind the system bars.
        EdgeToEdge.enable(this);


        // immersiveStatusBar takes precedence: status bar insets are applied only when it is false
        // and lightStatusBar is true.
        if (this.immersiveStatusBar) {
            StatusBarHelper.INSTANCE.applyImmersiveInsets(contentView);
        } else if (lightStatusBar) {
            StatusBarHelper.INSTANCE.applyStatusBarInsets(contentView);
        }

        if (this.fullScreenWindow) {
            StatusBarHelper.INSTANCE.setFullScreen(this.getWindow());
        }

        if (this.isAdjustResizeEnabled()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }



        if (this.isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }

        // Inject route arguments; initialize the router first if it has not been set up yet
        try {
            // If the router has not been initialised, inject throws InitException; the catch
            // initialises it with the application and injects again.
            ARouter.getInstance().inject(this);
        } catch (InitException e) {
            ARouter.init(CMApplication.getApplication());
            ARouter.getInstance().inject(this);
        }
        System.out.println("ShowActivity:"+this.getClass().getSimpleName());
    }

    public void onResume() {
        super.onResume();
    }

    public void onPause() {
        super.onPause();
    }

    public void onStop() {
        super.onStop();
    }

    public void onDestroy() {
        super.onDestroy();
        if (this.isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Cleared after super.onDestroy, so getContext in BaseMvpActivity returns null from here
        // on.
        this.currentActivity = null;

        CommonDialogManage instance = CommonDialogManage.instance;
        // The call popup is dismissed only when the dialog manager recorded this activity's local
        // class name, so popups owned by other activities stay open.
        if(!TextUtils.isEmpty(instance.getActivityName())&&TextUtils.equals(instance.getActivityName(),getLocalClassName())){
            Log.d("@@@MSP", "onDestroy: "+getLocalClassName());
            instance.dismissCallPopup();
        }

    }




}
