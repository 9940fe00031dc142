/*
 * Wraps the empty-state layout, a LinearLayout holding an image, a retry text view and a message
 * text view. inflate creates the tree and hands it to bind. bind checks empty_image,
 * empty_retry_button and empty_text in that order and throws NullPointerException for the first
 * that is absent. Only when all three are present does it build the binding with the root cast to
 * LinearLayout.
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

public final class ViewLayoutEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewLayoutEmptyBinding(@NonNull LinearLayout rootView, @NonNull ImageView emptyImage,
      @NonNull TextView emptyRetryButton, @NonNull TextView emptyText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns this layout's LinearLayout root instead of the parent; addView
    // attaches it only when attachToParent is true.
    View root = inflater.inflate(R.layout.view_layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The image is checked first, so a layout missing every child reports empty_image.
      id = R.id.empty_image;
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_retry_button;
      TextView emptyRetryButton = rootView.findViewById(id);
      if (emptyRetryButton == null) {
        break missingId;
      }

      id = R.id.empty_text;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the top-level element is not a LinearLayout, even
      // though all children were found.
      return new ViewLayoutEmptyBinding((LinearLayout) rootView, emptyImage, emptyRetryButton,
          emptyText);
    }
    // getResourceName turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
