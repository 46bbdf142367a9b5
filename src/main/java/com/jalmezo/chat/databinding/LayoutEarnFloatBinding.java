/*
 * Abstract binding that exposes a LinearLayout, a DragLayout, a ProgressBar and a TextView as
 * final fields. They are assigned in the constructor once ViewDataBinding has received the root
 * and field count.
 */
package com.jalmezo.chat.databinding;

import androidx.annotation.NonNull;

public abstract class LayoutEarnFloatBinding extends androidx.databinding.ViewDataBinding {

	public LayoutEarnFloatBinding(Object bindingComponent, android.view.View root, int localFieldCount
		, android.widget.ImageView bean
		, android.widget.LinearLayout cardView
		, com.jalmezo.commonmodule.widget.DragLayout dragLayout
		, android.widget.ProgressBar progressBar
		, android.widget.TextView tvMaxEarnMoney
		) {
		super(bindingComponent, root, localFieldCount);
		this.cardView = cardView;
		this.dragLayout = dragLayout;
		this.progressBar = progressBar;
		this.tvMaxEarnMoney = tvMaxEarnMoney;
	}
	@NonNull
	public final android.widget.LinearLayout cardView;
	/**
	 * LayoutEarnFloatBindingImpl passes slot 0, the layout root, here.
	 */
	@NonNull
	public final com.jalmezo.commonmodule.widget.DragLayout dragLayout;
	@NonNull
	public final android.widget.ProgressBar progressBar;
	@NonNull
	public final android.widget.TextView tvMaxEarnMoney;
}
