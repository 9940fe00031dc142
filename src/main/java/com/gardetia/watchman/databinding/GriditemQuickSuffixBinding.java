/*
 * Binds a layout whose root element is itself the quick suffix TextView, so bind does no id lookup
 * and only casts the root. inflate builds the layout unattached, adds it to the parent on request,
 * and then calls bind, which rejects a null root with a NullPointerException.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class GriditemQuickSuffixBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public GriditemQuickSuffixBinding(@NonNull TextView rootView, @NonNull TextView tvQuickSuffix) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemQuickSuffixBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemQuickSuffixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.griditem_quick_suffix, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemQuickSuffixBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as the suffix view. A root that is not a TextView fails here with
    // ClassCastException.
    TextView tvQuickSuffix = (TextView) rootView;

    return new GriditemQuickSuffixBinding((TextView) rootView, tvQuickSuffix);
  }
}
