/*
 * Fragment base that manages child fragments and forwards visibility changes down the child tree.
 * Children added through addFragment are tagged with their simple class name, which
 * findFragmentByClass uses to find them again. When this fragment's hidden state or user-visible
 * hint changes, the dispatch methods walk its child BaseMvvmFragments recursively. They deliver
 * the change to those children that have no children of their own.
 */
package com.jalmezo.commonmodule.base.mvvm;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.jalmezo.commonmodule.base.BaseAppFragment;

import router.RouterHelper;

public class BaseMvvmFragment extends BaseAppFragment {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView(View view) {
        // Runs router injection when the view is set up; subclasses that override initView must
        // call super to keep it.
        RouterHelper.getInstance().inject(this);
    }


    public void addFragment(int containerId, Fragment fragment) {
        // A fragment that is already added, or a tag that is already taken, means nothing new is
        // added.
        if (fragment.isAdded()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(fragment.getClass().getSimpleName()) == null) {
            // commitAllowingStateLoss lets the transaction run even after state was saved, though
            // the change may be lost when state is restored.
            getChildFragmentManager().beginTransaction()
                    .add(containerId, fragment, fragment.getClass().getSimpleName())
                    .commitAllowingStateLoss();
        }

    }

    public void addFragmentWithTag(int containerId, Fragment fragment, String tag) {
        if (fragment.isAdded()) {
            return;
        }
        if (getChildFragmentManager().findFragmentByTag(tag) == null) {
            getChildFragmentManager().beginTransaction()
                    .add(containerId, fragment, tag)
                    .commitAllowingStateLoss();
        }
    }

    public void hideFragment(Fragment fragment) {
        getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        // Failures from the show transaction are only logged, unlike in hideFragment.
        try {
            getChildFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
        } catch (Exception e) {
            LogUtils.d(e.toString());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        dispatchHiddenChanged(hidden);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        dispatchUserVisibleHint(isVisibleToUser);
    }


    public final void dispatchHiddenChanged(boolean hidden) {
        // Stops when the fragment is not attached, since the child fragment manager is unavailable
        // then.
        if (getActivity() == null) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseMvvmFragment) {
                // Leaf children receive the event directly if they allow it. A child that has
                // children is not notified itself; the event goes on to its descendants instead.
                // Children that are not BaseMvvmFragment are skipped.
                if (fragment.getChildFragmentManager().getFragments().size() <= 0) {
                    if (((BaseMvvmFragment) fragment).isVisibilityDispatchEnabled()) {
                        fragment.onHiddenChanged(hidden);
                    }
                } else {
                    ((BaseMvvmFragment) fragment).dispatchHiddenChanged(hidden);
                }
            }
        }
    }

    /**
     * 是否需要分发显隐事件
     */
    public boolean isVisibilityDispatchEnabled() {
        // Subclasses return false to stop receiving hidden changes from their parent; only
        // dispatchHiddenChanged checks this, not dispatchUserVisibleHint.
        return true;
    }

    public final void dispatchUserVisibleHint(boolean isVisibleToUser) {
        if (getActivity() == null) {
            return;
        }
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (fragment instanceof BaseMvvmFragment) {
                if (fragment.getChildFragmentManager().getFragments().size() <= 0) {
                    // On a leaf BaseMvvmFragment this runs its own dispatch, which finds no
                    // children and stops.
                    fragment.setUserVisibleHint(isVisibleToUser);
                } else {
                    ((BaseMvvmFragment) fragment).dispatchUserVisibleHint(isVisibleToUser);
                }
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends Fragment> T findFragmentByClass(Class<T> clazz) {
        // Finds only fragments added under their simple class name, as addFragment does; the cast
        // is unchecked.
        return (T) getChildFragmentManager().findFragmentByTag(clazz.getSimpleName());
    }

    public Fragment findFragmentByTag2(String tag) {
        return getChildFragmentManager().findFragmentByTag(tag);
    }
}
