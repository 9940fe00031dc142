/*
 * Wraps the view_record_device_popup_bottom layout, a LinearLayout holding a vertical list, a
 * cancel label and a divider. The inflate overloads inflate the layout and hand the root to bind.
 * bind checks for three children in order and fails on the first one missing. The list and cancel
 * label are exposed as fields next to the root.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.VerticalRecyclerView;
import com.dorromex.watchman.R;

public final class ViewRecordDevicePopupBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final VerticalRecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The divider is required by bind but is not kept in a field.
   */
  public ViewRecordDevicePopupBottomBinding(@NonNull LinearLayout rootView,
      @NonNull VerticalRecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull View vvDivider) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordDevicePopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordDevicePopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so that bind receives the inflated LinearLayout rather than the
    // parent; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_record_device_popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordDevicePopupBottomBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The lookups run in the order recyclerView, tv_cancel, vv_divider. If both of the last two
    // are missing, only tv_cancel is reported.
    missingId: {
      id = R.id.recyclerView;
      VerticalRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.vv_divider;
      View vvDivider = rootView.findViewById(id);
      if (vvDivider == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all lookups succeed and throws ClassCastException
      // for any other root type.
      return new ViewRecordDevicePopupBottomBinding((LinearLayout) rootView, recyclerView, tvCancel,
          vvDivider);
    }
    // The numeric id is turned into its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
