/*
 * Wraps a popup layout whose LinearLayout root holds a RecyclerView of devices and a cancel text.
 * inflate builds the tree from the layout resource and hands it to bind. bind resolves both
 * children by id and returns the binding, or throws with the name of the id it could not find.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class PopupHomeBottomDeviceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final RecyclerView recyclerDevice;

  /**
   * Takes the RecyclerView before the cancel text, the opposite of the field order, so callers
   * must follow this parameter order.
   */
  public PopupHomeBottomDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerDevice, @NonNull TextView cancelText) {
    this.rootView = rootView;
    this.recyclerDevice = recyclerDevice;
    this.cancelText = cancelText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeBottomDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeBottomDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // adding the view; addView below does the adding when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_bottom_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeBottomDeviceBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.recycler_device;
      RecyclerView recyclerDevice = (RecyclerView) rootView.findViewById(id);
      if (recyclerDevice == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      return new PopupHomeBottomDeviceBinding((LinearLayout) rootView, recyclerDevice, cancelText);
    }
    // Only a break reaches here, so id holds recycler_device if the list is absent and tv_cancel
    // otherwise.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
