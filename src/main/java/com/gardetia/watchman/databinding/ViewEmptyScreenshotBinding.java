/*
 * Wraps the empty-screenshot layout, a FrameLayout that must contain a TextView carrying the
 * framework id android.R.id.empty. inflate builds the tree and delegates to bind, which either
 * returns the binding or throws NullPointerException when that text view is absent.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ViewEmptyScreenshotBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewEmptyScreenshotBinding(@NonNull FrameLayout rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the FrameLayout root that bind casts, while attachment is
    // left to the explicit addView.
    View root = inflater.inflate(R.layout.view_empty_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyScreenshotBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the missing view.
    int id;
    missingId: {
      // The id comes from the platform's android.R rather than the app's R, so the layout must
      // declare it as @android:id/empty.
      id = android.R.id.empty;
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      return new ViewEmptyScreenshotBinding((FrameLayout) rootView, emptyText);
    }
    // For this framework id getResourceName returns "android:id/empty", which becomes the tail of
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
