package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_child_manager.
 */
public final class ActivityChildManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout computerLayout;

  @NonNull
  public final RecyclerView recyclerDeviceComputer;

  /**
   * appBar, layout and vDeviceComputerLine are required arguments, but only computerLayout and
   * recyclerDeviceComputer are kept.
   */
  public ActivityChildManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appBar, @NonNull LinearLayout computerLayout,
      @NonNull LinearLayout layout, @NonNull RecyclerView recyclerDeviceComputer,
      @NonNull View vDeviceComputerLine) {
    this.rootView = rootView;
    this.computerLayout = computerLayout;
    this.recyclerDeviceComputer = recyclerDeviceComputer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChildManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChildManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_child_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChildManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_appBar = ViewToolbarBinding.bind(appBar);

      // The id child_manager_computer_layout maps to the field computerLayout.
      id = R.id.child_manager_computer_layout;
      LinearLayout computerLayout = rootView.findViewById(id);
      if (computerLayout == null) {
        break missingId;
      }

      id = R.id.child_manager_layout;
      LinearLayout layout = rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.recycler_device_computer;
      RecyclerView recyclerDeviceComputer = rootView.findViewById(id);
      if (recyclerDeviceComputer == null) {
        break missingId;
      }

      id = R.id.v_device_computer_line;
      // Typed as a plain View, so any view class at this id passes the lookup.
      View vDeviceComputerLine = rootView.findViewById(id);
      if (vDeviceComputerLine == null) {
        break missingId;
      }

      return new ActivityChildManagerBinding((LinearLayout) rootView, binding_appBar,
          computerLayout, layout, recyclerDeviceComputer, vDeviceComputerLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
