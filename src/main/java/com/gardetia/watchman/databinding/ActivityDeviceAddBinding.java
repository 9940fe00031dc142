package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_device_add.
 */
public final class ActivityDeviceAddBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding addDeviceTitleLayout;

  @NonNull
  public final ImageView ivDeviceComputerAdd;

  @NonNull
  public final RecyclerView recyclerDeviceComputer;

  @NonNull
  public final TextView tvDeviceComputerHelp;

  @NonNull
  public final View vDeviceComputerLine;

  /**
   * ivDeviceComputerIcon and tvDeviceComputerName are required arguments but are not stored, so
   * callers cannot reach them through this binding.
   */
  public ActivityDeviceAddBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding addDeviceTitleLayout, @NonNull ImageView ivDeviceComputerAdd,
      @NonNull ImageView ivDeviceComputerIcon, @NonNull RecyclerView recyclerDeviceComputer,
      @NonNull TextView tvDeviceComputerHelp, @NonNull TextView tvDeviceComputerName,
      @NonNull View vDeviceComputerLine) {
    this.rootView = rootView;
    this.addDeviceTitleLayout = addDeviceTitleLayout;
    this.ivDeviceComputerAdd = ivDeviceComputerAdd;
    this.recyclerDeviceComputer = recyclerDeviceComputer;
    this.tvDeviceComputerHelp = tvDeviceComputerHelp;
    this.vDeviceComputerLine = vDeviceComputerLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_device_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceAddBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup leaves id on the missing view and jumps to the throw. Only the first gap,
    // in this order, is reported.
    missingId: {
      id = R.id.add_device_title_layout;
      View addDeviceTitleLayout = rootView.findViewById(id);
      if (addDeviceTitleLayout == null) {
        break missingId;
      }
      // The included toolbar is wrapped in its own binding as soon as it is found, before the
      // later lookups.
      ViewToolbarBinding binding_addDeviceTitleLayout = ViewToolbarBinding.bind(addDeviceTitleLayout);

      id = R.id.iv_device_computer_add;
      ImageView ivDeviceComputerAdd = rootView.findViewById(id);
      if (ivDeviceComputerAdd == null) {
        break missingId;
      }

      id = R.id.iv_device_computer_icon;
      ImageView ivDeviceComputerIcon = rootView.findViewById(id);
      if (ivDeviceComputerIcon == null) {
        break missingId;
      }

      id = R.id.recycler_device_computer;
      RecyclerView recyclerDeviceComputer = rootView.findViewById(id);
      if (recyclerDeviceComputer == null) {
        break missingId;
      }

      id = R.id.tv_device_computer_help;
      TextView tvDeviceComputerHelp = rootView.findViewById(id);
      if (tvDeviceComputerHelp == null) {
        break missingId;
      }

      id = R.id.tv_device_computer_name;
      TextView tvDeviceComputerName = rootView.findViewById(id);
      if (tvDeviceComputerName == null) {
        break missingId;
      }

      id = R.id.v_device_computer_line;
      // Typed as a plain View, so any view class at this id passes the lookup.
      View vDeviceComputerLine = rootView.findViewById(id);
      if (vDeviceComputerLine == null) {
        break missingId;
      }

      return new ActivityDeviceAddBinding((LinearLayout) rootView, binding_addDeviceTitleLayout,
          ivDeviceComputerAdd, ivDeviceComputerIcon, recyclerDeviceComputer, tvDeviceComputerHelp,
          tvDeviceComputerName, vDeviceComputerLine);
    }
    // getResourceName gives the package:type/name form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
