/*
 * Binds the bottom popup row for recorded devices, a FrameLayout holding a CheckView from the
 * popup library, an image and a text label. inflate creates the layout unattached, adds it to the
 * parent on request, and calls bind. bind requires all three ids in a fixed order and wraps the
 * root once each is found. A missing view raises a NullPointerException carrying the resource name
 * of the first absent id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.widget.CheckView;
import com.dorromex.watchman.R;

public final class ItemRecordDevicePopupBottomBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ItemRecordDevicePopupBottomBinding(@NonNull FrameLayout rootView,
      @NonNull CheckView checkView, @NonNull ImageView ivImage, @NonNull TextView tvText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordDevicePopupBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordDevicePopupBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_record_device_popup_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordDevicePopupBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.check_view;
      // The check mark must be the popup library's CheckView class. A view of another type under
      // this id fails with ClassCastException at this assignment.
      CheckView checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // If only tv_text is missing, the two earlier lookups pass and the message ends with the
      // resource name for tv_text.
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemRecordDevicePopupBottomBinding((FrameLayout) rootView, checkView, ivImage,
          tvText);
    }
    // id still holds the failing lookup, so getResourceName identifies the exact view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
