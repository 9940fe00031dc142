/*
 * Wraps the bottom section of the mine tab, a LinearLayout holding an about text view and a
 * device-manager text view. inflate creates the tree and passes it to bind, which looks up the
 * about text first, then the device-manager text. bind throws NullPointerException naming
 * whichever is absent first, so a returned binding holds both views.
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

import com.dorromex.watchman.R;

public final class ViewMineTabBottomBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView aboutText;

  @NonNull
  public final TextView deviceManagerText;

  public ViewMineTabBottomBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutText,
      @NonNull TextView deviceManagerText) {
    // Assigned once here; bind passes only views it has already found, so neither field is null.
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.deviceManagerText = deviceManagerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMineTabBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMineTabBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call yields the LinearLayout root of this layout rather than the parent, and
    // addView attaches it only on request.
    View root = inflater.inflate(R.layout.view_mine_tab_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMineTabBottomBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // The about text is checked first, so a layout lacking both ids reports
      // mine_bottom_about_txt.
      id = R.id.mine_bottom_about_txt;
      TextView aboutText = rootView.findViewById(id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.mine_bottom_device_manager_txt;
      TextView deviceManagerText = rootView.findViewById(id);
      if (deviceManagerText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top-level element is not a
      // LinearLayout.
      return new ViewMineTabBottomBinding((LinearLayout) rootView, aboutText, deviceManagerText);
    }
    // The message ends with the resource name of the missing view, for example one ending in
    // "id/mine_bottom_device_manager_txt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
