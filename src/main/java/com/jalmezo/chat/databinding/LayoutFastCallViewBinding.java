/*
 * Abstract binding that holds seven final view references: two CircleImageViews, two TextViews, a
 * LinearLayout, a RelativeLayout and a DragLayout. Each is stored from the constructor argument of
 * the same name after ViewDataBinding receives the root and local field count. It declares no
 * bindable variables and no abstract setters, so an implementation only supplies these views.
 */
package com.jalmezo.chat.databinding;

import androidx.annotation.NonNull;

public abstract class LayoutFastCallViewBinding extends androidx.databinding.ViewDataBinding {

	public LayoutFastCallViewBinding(Object bindingComponent, android.view.View root, int localFieldCount
		, android.widget.TextView bottomText
		, android.widget.LinearLayout contentLayout
		, com.jalmezo.commonmodule.widget.DragLayout dragLayout
		, com.jalmezo.commonmodule.widget.roundview.CircleImageView leftAvatar
		, com.jalmezo.commonmodule.widget.roundview.CircleImageView rightAvatar
		, android.widget.RelativeLayout titleCountLayout
		, android.widget.TextView titleName
		) {
		// super must come first; each final field is then assigned once and can't change
		// afterwards.
		super(bindingComponent, root, localFieldCount);
		this.bottomText = bottomText;
		this.contentLayout = contentLayout;
		this.dragLayout = dragLayout;
		this.leftAvatar = leftAvatar;
		this.rightAvatar = rightAvatar;
		this.titleCountLayout = titleCountLayout;
		this.titleName = titleName;
	}
	@NonNull
	public final android.widget.TextView bottomText;
	@NonNull
	public final android.widget.LinearLayout contentLayout;
	@NonNull
	public final com.jalmezo.commonmodule.widget.DragLayout dragLayout;
	@NonNull
	public final com.jalmezo.commonmodule.widget.roundview.CircleImageView leftAvatar;
	@NonNull
	public final com.jalmezo.commonmodule.widget.roundview.CircleImageView rightAvatar;
	@NonNull
	public final android.widget.RelativeLayout titleCountLayout;
	@NonNull
	public final android.widget.TextView titleName;
}
