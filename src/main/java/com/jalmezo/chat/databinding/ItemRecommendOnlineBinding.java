/*
 * Holds eight final view references for one item layout. The constructor hands bindingComponent,
 * root and the field count to ViewDataBinding, then stores each argument in the field of the same
 * name. No bindable variable or abstract setter is declared, so a subclass only supplies the
 * views.
 */
package com.jalmezo.chat.databinding;

import androidx.annotation.NonNull;

import com.jalmezo.commonmodule.widget.VipDrawableMine;

public abstract class ItemRecommendOnlineBinding extends androidx.databinding.ViewDataBinding {

	public ItemRecommendOnlineBinding(Object bindingComponent, android.view.View root, int localFieldCount
		, android.widget.LinearLayout bottomLayout
		, android.widget.FrameLayout flChat
		, com.jalmezo.commonmodule.widget.roundview.CircleImageView headIv
		, android.widget.ImageView nationalFlagIv
		, android.widget.FrameLayout rootLayout
		, android.widget.TextView tvCountryname
		, android.widget.TextView userNameTv
		, VipDrawableMine vipDrawable
		) {
		// super must run first. Each final field is then assigned exactly once here and can't be
		// reassigned later.
		super(bindingComponent, root, localFieldCount);
		this.bottomLayout = bottomLayout;
		this.flChat = flChat;
		this.headIv = headIv;
		this.nationalFlagIv = nationalFlagIv;
		this.rootLayout = rootLayout;
		this.tvCountryname = tvCountryname;
		this.userNameTv = userNameTv;
		this.vipDrawable = vipDrawable;
	}
	@NonNull
	public final android.widget.LinearLayout bottomLayout;
	@NonNull
	public final android.widget.FrameLayout flChat;
	@NonNull
	public final com.jalmezo.commonmodule.widget.roundview.CircleImageView headIv;
	@NonNull
	public final android.widget.ImageView nationalFlagIv;
	/**
	 * ItemRecommendOnlineBindingImpl passes slot 0, the layout root, as this field.
	 */
	@NonNull
	public final android.widget.FrameLayout rootLayout;
	@NonNull
	public final android.widget.TextView tvCountryname;
	@NonNull
	public final android.widget.TextView userNameTv;
	@NonNull
	public final VipDrawableMine vipDrawable;
}
