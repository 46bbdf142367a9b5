package com.ixrirex.racegame.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrirex.racegame.R;

/**
 * The Binding class for the <code>racegame_loading</code> layout file.
 */
abstract public class RacegameLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ImageView butRefresh;
    @NonNull
    public final CardView cardView2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView textView;

    /**
     * The view parameters are positional. A subclass passes its bindings slots in this exact
     * order, so reordering them here breaks every caller.
     */
    public RacegameLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView butRefresh,
            CardView cardView2, ImageView imageView, ImageView imageView2, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.butRefresh = butRefresh;
        this.cardView2 = cardView2;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.textView = textView;
    }

    /**
     * Binds the layout racegame_loading from the specified root with the default binding component.
     */
    public static RacegameLoadingBinding bind(@NonNull View view) {
        // Uses the default component from DataBindingUtil, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout racegame_loading with the default binding component.
     *
     * @return The new ViewDataBinding.
     */
    @NonNull
    public static RacegameLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates and binds the layout racegame_loading for the specified bindingComponent.
     *
     * @return The new ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static RacegameLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Null parent and false: no parent layout params are applied, and the view is not
        // attached.
        return (RacegameLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.racegame_loading, null,
                false, bindingComponent);
    }
    /**
     * Inflates and binds the layout racegame_loading with the default binding component.
     *
     * @return The new ViewDataBinding.
     */
    @NonNull
    public static RacegameLoadingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root, when given, supplies the layout params; attachToRoot true also adds the view to
        // it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout racegame_loading for the specified bindingComponent.
     *
     * @return The new ViewDataBinding.
     */
    @Deprecated
    @NonNull
    public static RacegameLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent)  {
      // The cast relies on inflateInternal returning the binding class registered for
      // racegame_loading.
      return (RacegameLoadingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.racegame_loading, root,
              attachToRoot, bindingComponent);
    }
    /**
     * Binds the layout racegame_loading from the specified root for the specified bindingComponent.
     *
     * @return a bound instance from the specified View.
     */
    @Deprecated
    public static RacegameLoadingBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
      // root must come from racegame_loading, or the returned binding is not of this type.
      return (RacegameLoadingBinding) ViewDataBinding.bind(bindingComponent, root, R.layout.racegame_loading);
    }
}
