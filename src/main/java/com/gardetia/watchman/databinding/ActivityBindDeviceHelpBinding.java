package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_bind_device_help.
 */
public final class ActivityBindDeviceHelpBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final FrameLayout frameWeb;

  @NonNull
  public final ViewToolbarBinding helpTitleLayout;

  public ActivityBindDeviceHelpBinding(@NonNull LinearLayout rootView, @NonNull Button btnScan,
      @NonNull FrameLayout frameWeb, @NonNull ViewToolbarBinding helpTitleLayout) {
    this.rootView = rootView;
    this.btnScan = btnScan;
    this.frameWeb = frameWeb;
    this.helpTitleLayout = helpTitleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindDeviceHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindDeviceHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_bind_device_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindDeviceHelpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_scan;
      Button btnScan = rootView.findViewById(id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.frame_web;
      FrameLayout frameWeb = rootView.findViewById(id);
      if (frameWeb == null) {
        break missingId;
      }

      id = R.id.help_title_layout;
      View helpTitleLayout = rootView.findViewById(id);
      if (helpTitleLayout == null) {
        break missingId;
      }
      // The included toolbar view is wrapped in its own binding as soon as it is found, before the
      // outer binding is built.
      ViewToolbarBinding binding_helpTitleLayout = ViewToolbarBinding.bind(helpTitleLayout);

      return new ActivityBindDeviceHelpBinding((LinearLayout) rootView, btnScan, frameWeb,
          binding_helpTitleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
