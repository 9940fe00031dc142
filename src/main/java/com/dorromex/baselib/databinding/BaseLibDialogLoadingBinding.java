/*
 * Binds the loading dialog layout to a typed object. inflate inflates the layout and calls bind.
 * bind needs a message TextView and a ProgressBar and throws a NullPointerException that names the
 * first ID it cannot find. Only the root LinearLayout is exposed as a field.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;

public final class BaseLibDialogLoadingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibDialogLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull TextView messageView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialogLoading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibDialogLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The message and progress views are looked up by the platform IDs android.R.id.message and
      // android.R.id.progress, so the layout must declare those IDs and not app-defined ones.
      id = android.R.id.message;
      TextView messageView = rootView.findViewById(id);
      if (messageView == null) {
        break missingId;
      }

      id = android.R.id.progress;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BaseLibDialogLoadingBinding((LinearLayout) rootView, messageView, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
