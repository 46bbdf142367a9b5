/*
 * Wires click handling for eighteen views inside a fragment's layout and later removes that
 * wiring. The constructor finds each view by resource id, keeps a reference to it, and attaches a
 * listener object built from this binding and the fragment. unbind undoes every step. The fragment
 * and all views are state shared by these two calls, so construction comes first and unbind can
 * succeed only once per instance.
 */
package com.jalmezo.chat.mine;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.caltaro.chamet.R;

import app.core.chat.mine.BalanceClickListener;
import app.core.chat.mine.BargainClickListener;
import app.core.chat.mine.CustomerServiceClickListener;
import app.core.chat.mine.EarningClickListener;
import app.core.chat.mine.EditClickListener;
import app.core.chat.mine.EnergyCountsClickListener;
import app.core.chat.mine.FollowersClickListener;
import app.core.chat.mine.FollowingClickListener;
import app.core.chat.mine.FriendsClickListener;
import app.core.chat.mine.InvitationClickListener;
import app.core.chat.mine.LevelClickListener;
import app.core.chat.mine.MassMessageClickListener;
import app.core.chat.mine.MyPosterClickListener;
import app.core.chat.mine.NationClickListener;
import app.core.chat.mine.SettingClickListener;
import app.core.chat.mine.UserInfoClickListener;
import app.core.chat.mine.UserNameClickListener;
import app.core.chat.mine.VipDrawableClickListener;

/**
 * Implements the ButterKnife Unbinder contract, so the owner can release every binding through one
 * unbind call.
 */
public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Also serves as the bound flag: it is non-null from construction until unbind, which checks
     * it before doing anything.
     */
    public MineFragment target;
    /**
     * Each view field below keeps the exact view a listener was attached to, so unbind can detach
     * that same listener and then drop the reference.
     */
    public View friendsView;
    public View followingView;
    public View followersView;
    public View editView;
    public View userInfoView;
    public View earningView;
    public View balanceView;
    public View myPosterView;
    public View bargainView;
    public View customerServiceView;
    public View settingView;
    public View vipDrawableView;
    public View massMessageView;
    public View levelView;
    public View energyCountsView;
    public View nationView;
    public View userNameView;
    public View invitationView;

    /**
     * The fragment is handed to every listener, and the root view is searched for each id. Every
     * lookup uses findRequiredView, so if any one id is missing from the layout, the constructor
     * throws at that point and the views after it are never bound.
     */
    public MineFragment_ViewBinding(MineFragment mineFragment, View view) {
        this.target = mineFragment;
        // The string names the bound method and is used only to build the error message when the
        // id cannot be found under the root view.
        View friends = Utils.findRequiredView(view, R.id.friendsLl, "method 'onViewClicked'");
        this.friendsView = friends;
        // Each listener receives both this binding and the fragment. The same three steps repeat
        // for every view below, with one listener class per view.
        friends.setOnClickListener(new FriendsClickListener(this, mineFragment));
        View following = Utils.findRequiredView(view, R.id.followingLl, "method 'onViewClicked'");
        this.followingView = following;
        following.setOnClickListener(new FollowingClickListener(this, mineFragment));
        View followers = Utils.findRequiredView(view, R.id.followersLl, "method 'onViewClicked'");
        this.followersView = followers;
        followers.setOnClickListener(new FollowersClickListener(this, mineFragment));
        View edit = Utils.findRequiredView(view, R.id.editFl, "method 'onViewClicked'");
        this.editView = edit;
        edit.setOnClickListener(new EditClickListener(this, mineFragment));
        View userInfo = Utils.findRequiredView(view, R.id.userInfoLl, "method 'onViewClicked'");
        this.userInfoView = userInfo;
        userInfo.setOnClickListener(new UserInfoClickListener(this, mineFragment));
        View earning = Utils.findRequiredView(view, R.id.earningRl, "method 'onViewClicked'");
        this.earningView = earning;
        earning.setOnClickListener(new EarningClickListener(this, mineFragment));
        View balance = Utils.findRequiredView(view, R.id.balanceRl, "method 'onViewClicked'");
        this.balanceView = balance;
        balance.setOnClickListener(new BalanceClickListener(this, mineFragment));
        View myPoster = Utils.findRequiredView(view, R.id.myPosterRl, "method 'onViewClicked'");
        this.myPosterView = myPoster;
        myPoster.setOnClickListener(new MyPosterClickListener(this, mineFragment));
        View bargain = Utils.findRequiredView(view, R.id.bargainRl, "method 'onViewClicked'");
        this.bargainView = bargain;
        bargain.setOnClickListener(new BargainClickListener(this, mineFragment));
        View customerService = Utils.findRequiredView(view, R.id.customerServiceRl, "method 'onViewClicked'");
        this.customerServiceView = customerService;
        customerService.setOnClickListener(new CustomerServiceClickListener(this, mineFragment));
        View setting = Utils.findRequiredView(view, R.id.settingRl, "method 'onViewClicked'");
        this.settingView = setting;
        setting.setOnClickListener(new SettingClickListener(this, mineFragment));
        View vipDrawable = Utils.findRequiredView(view, R.id.vipdrawable, "method 'onViewClicked'");
        this.vipDrawableView = vipDrawable;
        vipDrawable.setOnClickListener(new VipDrawableClickListener(this, mineFragment));
        View massMessage = Utils.findRequiredView(view, R.id.massMessageRl, "method 'onViewClicked'");
        this.massMessageView = massMessage;
        massMessage.setOnClickListener(new MassMessageClickListener(this, mineFragment));
        // Resource ids are case sensitive, so this capitalised id must match the layout exactly or
        // findRequiredView throws.
        View level = Utils.findRequiredView(view, R.id.LevelRl, "method 'onViewClicked'");
        this.levelView = level;
        level.setOnClickListener(new LevelClickListener(this, mineFragment));
        View energyCounts = Utils.findRequiredView(view, R.id.energycountsRl, "method 'onViewClicked'");
        this.energyCountsView = energyCounts;
        energyCounts.setOnClickListener(new EnergyCountsClickListener(this, mineFragment));
        View nation = Utils.findRequiredView(view, R.id.layout_nation, "method 'onViewClicked'");
        this.nationView = nation;
        nation.setOnClickListener(new NationClickListener(this, mineFragment));
        View userName = Utils.findRequiredView(view, R.id.userNameTv, "method 'onViewClicked'");
        this.userNameView = userName;
        userName.setOnClickListener(new UserNameClickListener(this, mineFragment));
        View invitation = Utils.findRequiredView(view, R.id.invitation, "method 'onViewClicked'");
        this.invitationView = invitation;
        invitation.setOnClickListener(new InvitationClickListener(this, mineFragment));
    }

    /**
     * Removes all eighteen click listeners and drops the fragment and view references, so clicks
     * after unbinding no longer reach the fragment.
     */
    @Override // butterknife.Unbinder
    public void unbind() {
        // On the first call target is non-null and is cleared straight away, so any later call
        // falls through to the exception below.
        if (this.target != null) {
            this.target = null;
            // The listener is cleared before the field is nulled because the field is this
            // binding's only handle on the view.
            this.friendsView.setOnClickListener(null);
            this.friendsView = null;
            this.followingView.setOnClickListener(null);
            this.followingView = null;
            this.followersView.setOnClickListener(null);
            this.followersView = null;
            this.editView.setOnClickListener(null);
            this.editView = null;
            this.userInfoView.setOnClickListener(null);
            this.userInfoView = null;
            this.earningView.setOnClickListener(null);
            this.earningView = null;
            this.balanceView.setOnClickListener(null);
            this.balanceView = null;
            this.myPosterView.setOnClickListener(null);
            this.myPosterView = null;
            this.bargainView.setOnClickListener(null);
            this.bargainView = null;
            this.customerServiceView.setOnClickListener(null);
            this.customerServiceView = null;
            this.settingView.setOnClickListener(null);
            this.settingView = null;
            this.vipDrawableView.setOnClickListener(null);
            this.vipDrawableView = null;
            this.massMessageView.setOnClickListener(null);
            this.massMessageView = null;
            this.levelView.setOnClickListener(null);
            this.levelView = null;
            this.energyCountsView.setOnClickListener(null);
            this.energyCountsView = null;
            this.nationView.setOnClickListener(null);
            this.nationView = null;
            this.userNameView.setOnClickListener(null);
            this.userNameView = null;
            this.invitationView.setOnClickListener(null);
            this.invitationView = null;
            return;
        }
        // Reached only when unbind runs again on the same instance; a second unbind is reported as
        // an error instead of being ignored.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
