/*
 * Tracks whether a fragment is really on screen by combining its hidden flag, its user-visible
 * hint, resume and pause, and the visibility of a LazyLoadBaseFragment parent, and turns each
 * change into onFragmentFirstVisible, onFragmentResume or onFragmentPause. Every change of
 * visibility goes through updateVisibleState, which drops repeated states, will not turn visible
 * while such a parent is not shown, and passes each change on to visible child fragments. A
 * separate pair of flags, isVisibleToUser and isCallResume, gates tryLazyInit so that lazyInit
 * runs only after onResume has happened and the fragment counts as visible. onDestroyView clears
 * the flags so that a recreated view starts over.
 */
package com.jalmezo.commonmodule.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public abstract class LazyLoadBaseFragment extends Fragment {
    /**
     * Once true, tryLazyInit stops calling lazyInit; onDestroyView sets it back to false.
     */
    protected boolean isLoaded;
    /**
     * Visibility used only for lazy init: taken from setUserVisibleHint or onHiddenChanged, or
     * from !isHidden() in onResume when no hint has been delivered.
     */
    public boolean isVisibleToUser;

    private boolean isViewCreated;
    /**
     * Last state applied by updateVisibleState, compared there so the same state is never reported
     * twice in a row.
     */
    private boolean currentVisibleState;

    /**
     * Stays true until the first transition to visible, and is reset in onDestroyView so a new
     * view gets onFragmentFirstVisible again.
     */
    private boolean mIsFirstVisible = true;

    private boolean isCallResume = false;
    /**
     * Once set, onResume no longer overwrites isVisibleToUser with the hidden state.
     */
    private boolean isCallUserVisibleHint = false;

    public boolean getCurrentVisibleState() {
        return currentVisibleState;
    }

    public boolean isFragmentVisible(Fragment fragment) {
        if (fragment.isHidden() == false && fragment.getUserVisibleHint() == true) {
            return true;
        }
        return false;
    }

    /**
     * Initialize controls and load data when the Fragment is not preloaded and the page is visible
     */
    public void lazyInit() {
        LogUtils.v("LazyLoadBaseFragment", getClass().getSimpleName() + " lazyInit");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;

        // The view exists from here on, so this is the first point where an unhidden fragment with
        // a true hint is reported visible.
        if (!isHidden() && getUserVisibleHint()) {
            updateVisibleState(true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Until the fragment has been visible once, onResume does not show it; only later resumes,
        // for example after onPause hid it, bring it back here.
        if (!mIsFirstVisible) {
            if (!isHidden() && !currentVisibleState && getUserVisibleHint()) {
                updateVisibleState(true);
            }
        }

        //未调用过 setUserVisibleHint 时，以是否隐藏作为可见状态
        isCallResume = true;
        if (!isCallUserVisibleHint) {
            isVisibleToUser = !isHidden();
        }
        tryLazyInit();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        mIsFirstVisible = true;

        isLoaded = false;
        isVisibleToUser = false;
        isCallUserVisibleHint = false;
        isCallResume = false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            updateVisibleState(false);
        } else {
            updateVisibleState(true);
        }

        // The lazy-init flag follows the hidden state, so showing a hidden fragment can trigger
        // lazyInit.
        isVisibleToUser = !hidden;
        tryLazyInit();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a fragment that was reported visible is paused, which keeps onFragmentPause paired
        // with an earlier onFragmentResume.
        if (currentVisibleState && getUserVisibleHint()) {
            // if fragment visible when super.onPause() called
            updateVisibleState(false);
        }
    }

    /**
     * 该方法会在页面首次呈现给用户时调用。
     */
    public void onFragmentFirstVisible() {
    }

    /**
     * 该方法会在可见状态变为可见时调用。
     */
    public void onFragmentResume() {
    }

    /**
     * 该方法会在可见状态变为不可见时调用。
     */
    public void onFragmentPause() {
    }

    /**
     * 将可见状态通知给子Fragment。
     */
    public final void dispatchVisibilityToChildren(boolean visible) {
        if (!isAdded()) {
            return;
        }
        final List<Fragment> childFragments = getChildFragmentManager().getFragments();
        if (!childFragments.isEmpty()) {
            for (Fragment fragment : childFragments) {
                if (fragment instanceof LazyLoadBaseFragment) {
                    // Only LazyLoadBaseFragment children that are not hidden and have a true hint
                    // are updated; their own updateVisibleState still drops repeats.
                    if (!fragment.isHidden() && fragment.getUserVisibleHint()) {
                        ((LazyLoadBaseFragment) fragment).updateVisibleState(visible);
                    }
                }
            }
        }
    }

    /**
     * 更新可见状态，并回调 onFragmentResume / onFragmentPause
     */
    public final void updateVisibleState(boolean visible) {
        if (visible) {
            // Becoming visible is blocked while the parent is not shown, but becoming invisible is
            // never blocked.
            if (isParentInvisible()) {
                return;
            }
        }
        //状态一样，则不重复处理
        if (currentVisibleState == visible) {
            return;
        }
        currentVisibleState = visible;

        // On show, this fragment resumes before its children do; on hide, the children pause first
        // and this fragment pauses last.
        if (currentVisibleState) {
            if (mIsFirstVisible) {
                mIsFirstVisible = false;
                onFragmentFirstVisible();
            }
            onFragmentResume();
            dispatchVisibilityToChildren(true);
        } else {
            dispatchVisibilityToChildren(false);
            onFragmentPause();
        }
    }


    /**
     * 如果有父Fragment,且不可见，则为true
     */
    public final boolean isParentInvisible() {
        Fragment fragment = getParentFragment();
        // A parent of any other type, or no parent, counts as visible.
        if (fragment instanceof LazyLoadBaseFragment) {
            LazyLoadBaseFragment baseFragment = (LazyLoadBaseFragment) fragment;
            return !baseFragment.isShownToUser();
        }
        return false;
    }

    /** Whether the fragment's view has been created. */
    public final boolean isInitViewed() {
        return isViewCreated;
    }

    /**
     * 返回当前可见状态
     */
    public final boolean isShownToUser() {
        return currentVisibleState;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Before the view is created only the hint is stored; onActivityCreated applies it later.
        if (isViewCreated) {
            if (isVisibleToUser && !currentVisibleState) {
                updateVisibleState(true);
            } else if (!isVisibleToUser && currentVisibleState) {
                updateVisibleState(false);
            }
        }

        this.isVisibleToUser = isVisibleToUser;
        isCallUserVisibleHint = true;

        tryLazyInit();
    }

    /**
     * 未加载的时候调用才会加载,初始化页面
     */
    public final void tryLazyInit() {
        // Example: setUserVisibleHint(true) before onResume finds isCallResume false and does
        // nothing, then onResume calls this again and lazyInit runs.
        if (!isLoaded && isVisibleToUser && isCallResume) {
            lazyInit();
        }
    }
}
