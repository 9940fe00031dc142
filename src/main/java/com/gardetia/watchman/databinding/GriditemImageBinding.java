/*
 * Binds griditem_image, a layout made of a single SquareImageView root. inflate creates the view,
 * and bind null-checks and casts it. The returned binding exposes the view only through rootView
 * and getRoot.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.SquareImageView;
import com.dorromex.watchman.R;

public final class GriditemImageBinding implements ViewBinding {
  @NonNull
  public final SquareImageView rootView;

  public GriditemImageBinding(@NonNull SquareImageView rootView, @NonNull SquareImageView itemView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SquareImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.griditem_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemImageBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null root, and it reports the failure by
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The stored root and this itemView come from casts of the same object; a root of another
    // class throws ClassCastException.
    SquareImageView itemView = (SquareImageView) rootView;

    return new GriditemImageBinding((SquareImageView) rootView, itemView);
  }
}
