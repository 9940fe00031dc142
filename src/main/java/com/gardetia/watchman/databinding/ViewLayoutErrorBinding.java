/*
 * Wraps the error-state layout, a LinearLayout with an error image, an error message and a retry
 * text view. inflate produces the tree and defers to bind. bind requires error_image, error_text
 * and retry_button in that order, throwing NullPointerException that names the first absent one,
 * and otherwise returns a binding rooted at the cast LinearLayout.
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

public final class ViewLayoutErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewLayoutErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errorImage,
      @NonNull TextView errorText, @NonNull TextView retryButton) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLayoutErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLayoutErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the LinearLayout root that bind casts; the parent, if any,
    // only shapes layout params until addView runs.
    View root = inflater.inflate(R.layout.view_layout_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLayoutErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Because the order is fixed, a layout missing both the text and the retry view reports only
      // error_text.
      id = R.id.error_image;
      ImageView errorImage = rootView.findViewById(id);
      if (errorImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.retry_button;
      TextView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast runs after all lookups succeed and throws ClassCastException if the root is not a
      // LinearLayout.
      return new ViewLayoutErrorBinding((LinearLayout) rootView, errorImage, errorText,
          retryButton);
    }
    // The message carries the full resource name of the failing id, such as one ending in
    // "id/retry_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
