/*
 * Binds one cell of the griditem_home_function layout, a LinearLayout root holding an icon
 * ImageView and a name TextView. bind resolves the two ids in order and throws, naming the first
 * one that is missing. Each inflate call produces a new view tree and a new binding object.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class GriditemHomeFunctionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView homeFunctionIcon;

  @NonNull
  public final TextView homeFunctionName;

  public GriditemHomeFunctionBinding(@NonNull LinearLayout rootView, @NonNull ImageView homeFunctionIcon,
      @NonNull TextView homeFunctionName) {
    this.rootView = rootView;
    this.homeFunctionIcon = homeFunctionIcon;
    this.homeFunctionName = homeFunctionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent and false, the cell gets layout params derived from the parent but is not added
   * to it. With true, it is added through addView, which requires a non-null parent.
   */
  @NonNull
  public static GriditemHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.griditem_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemHomeFunctionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.home_function_icon;
      ImageView homeFunctionIcon = rootView.findViewById(id);
      if (homeFunctionIcon == null) {
        break missingId;
      }

      id = R.id.home_function_name;
      TextView homeFunctionName = rootView.findViewById(id);
      if (homeFunctionName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; otherwise ClassCastException
      // follows the successful lookups.
      return new GriditemHomeFunctionBinding((LinearLayout) rootView, homeFunctionIcon,
          homeFunctionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
