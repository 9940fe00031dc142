/*
 * Binds the web view screen layout to a typed object. inflate inflates the layout and calls bind.
 * bind checks for the container, image, divider and text views in that order and throws a
 * NullPointerException that names the first missing ID. Only the root LinearLayout is exposed as a
 * field.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibActivityWebviewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout webviewContainer, @NonNull ImageView imageView,
      @NonNull View webviewDivider, @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the view is added to it only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(LayoutIds.activityWebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibActivityWebviewBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id holding the missing view's ID. If the divider is absent,
    // for example, the exception names ViewIds.webviewDivider.
    missingId: {
      id = ViewIds.webviewContainer;
      FrameLayout webviewContainer = rootView.findViewById(id);
      if (webviewContainer == null) {
        break missingId;
      }

      id = ViewIds.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = ViewIds.webviewDivider;
      View webviewDivider = rootView.findViewById(id);
      if (webviewDivider == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BaseLibActivityWebviewBinding((LinearLayout) rootView, webviewContainer, imageView,
          webviewDivider, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
