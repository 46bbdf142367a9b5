/*
 * Declares a language or region list row: a separator view, a name label and the root layout, all
 * final, plus a bindable LanguageEntity. The abstract setLanguage is how callers supply the
 * entity; subclasses implement it.
 */
package com.jalmezo.chat.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.jalmezo.chat.entity.LanguageEntity;

public abstract class ItemLanguageRegionBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvName;

  @Bindable
  public LanguageEntity mLanguage;

  @NonNull
  public final LinearLayout rootLayout;

  public ItemLanguageRegionBinding(Object bindingComponent, View root, int localFieldCount,
      View separatorView, TextView tvName, LinearLayout rootLayout) {
    super(bindingComponent, root, localFieldCount);
    this.separatorView = separatorView;
    this.tvName = tvName;
    this.rootLayout = rootLayout;
  }

  public abstract void setLanguage(@Nullable LanguageEntity language);

}
