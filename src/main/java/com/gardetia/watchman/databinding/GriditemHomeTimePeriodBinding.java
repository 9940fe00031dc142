/*
 * Binds griditem_home_time_period, a layout whose root is a single TextView with no children to
 * look up. bind checks the root for null, casts it, and returns a binding whose getRoot is that
 * TextView.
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

public final class GriditemHomeTimePeriodBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public GriditemHomeTimePeriodBinding(@NonNull TextView rootView, @NonNull TextView itemView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemHomeTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemHomeTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.griditem_home_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemHomeTimePeriodBinding bind(@NonNull View rootView) {
    // Explicit null check, since no findViewById call here would otherwise fail on a null root.
    // The message names the parameter instead of a resource id.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout root is not a TextView.
    TextView itemView = (TextView) rootView;

    return new GriditemHomeTimePeriodBinding((TextView) rootView, itemView);
  }
}
