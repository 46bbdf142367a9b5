/*
 * Abstract binding for a row that shows one CountryInfoEntity. It stores four view references and
 * declares the @Bindable mCountryInfoEntity field, which ItemRegionBindingImpl fills through
 * setCountryInfoEntity. The constructor sets up ViewDataBinding with the root and field count
 * before assigning the views.
 */
package com.jalmezo.chat.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.jalmezo.commonmodule.entity.CountryInfoEntity;

public abstract class ItemRegionBinding extends androidx.databinding.ViewDataBinding {

	public ItemRegionBinding(Object bindingComponent, android.view.View root, int localFieldCount
		, android.view.View bottomLine
		, com.jalmezo.commonmodule.widget.roundview.CircleImageView ivCountryBg
		, android.widget.TextView tvCountryName
		, android.widget.LinearLayout llCountryBg
		) {
		super(bindingComponent, root, localFieldCount);
		this.bottomLine = bottomLine;
		this.ivCountryBg = ivCountryBg;
		this.tvCountryName = tvCountryName;
		this.llCountryBg = llCountryBg;
	}

	/**
	 * Written by setCountryInfoEntity and read once at the start of each executeBindings; it may
	 * be null.
	 */
	@Bindable
	public CountryInfoEntity mCountryInfoEntity;

	@NonNull
	public final android.view.View bottomLine;
	@NonNull
	public final com.jalmezo.commonmodule.widget.roundview.CircleImageView ivCountryBg;
	@NonNull
	public final android.widget.TextView tvCountryName;
	@NonNull
	public final android.widget.LinearLayout llCountryBg;

	/**
	 * ItemRegionBindingImpl stores the value, sets dirty bit 0x1, notifies BR.countryInfoEntity
	 * and requests a rebind.
	 */
	public abstract void setCountryInfoEntity(@Nullable CountryInfoEntity countryInfoEntity);
}
