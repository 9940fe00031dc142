/*
 * Wraps the loading layout, a LinearLayout that must contain a PathView with id pvProgress.
 * inflate builds the tree and hands it to bind, which either returns the binding or throws
 * NullPointerException naming pvProgress when that view is absent.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.eftimoff.androipathview.PathView;
import com.dorromex.watchman.R;

public final class ViewLayoutLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewLayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull PathView pvProgress) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout's own LinearLayout root instead of the parent, which the cast in
    // bind depends on; attaching is done only by addView.
    View root = inflater.inflate(R.layout.view_layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The single required child is the path view, so every failure of this binding reports
      // pvProgress.
      id = R.id.pvProgress;
      PathView pvProgress = rootView.findViewById(id);
      if (pvProgress == null) {
        break missingId;
      }

      // If the top-level element is not a LinearLayout this cast throws ClassCastException after
      // the progress view was found.
      return new ViewLayoutLoadingBinding((LinearLayout) rootView, pvProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
