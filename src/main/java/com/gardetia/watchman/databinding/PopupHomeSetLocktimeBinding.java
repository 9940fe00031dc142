/*
 * Binds a lock-time popup: a LinearLayout root with hour and minute TinyNumberPicker views and
 * cancel and set texts. inflate creates the view from its layout resource. bind looks up the four
 * children by id, then returns a binding with all of them or throws with the resource name of the
 * first one not found.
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

import com.gardetia.watchman.ui.main.home.view.TinyNumberPicker;
import com.dorromex.watchman.R;

public final class PopupHomeSetLocktimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TinyNumberPicker hourPicker;

  @NonNull
  public final TextView lockSetText;

  @NonNull
  public final TinyNumberPicker minutePicker;

  /**
   * The pickers come first, hour then minute, then the cancel and set texts; bind passes them in
   * this order, which differs from the field declaration order.
   */
  public PopupHomeSetLocktimeBinding(@NonNull LinearLayout rootView,
      @NonNull TinyNumberPicker hourPicker, @NonNull TinyNumberPicker minutePicker,
      @NonNull TextView cancelText, @NonNull TextView lockSetText) {
    this.rootView = rootView;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.cancelText = cancelText;
    this.lockSetText = lockSetText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeSetLocktimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeSetLocktimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false in the inflater call and done with addView, so bind gets the inflated
    // root whether or not it is attached; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_set_locktime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeSetLocktimeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.picker_hour;
      // The cast to TinyNumberPicker assumes the layout declares that class for this id; a view of
      // another type fails with ClassCastException, not with the missing-view exception.
      TinyNumberPicker hourPicker = (TinyNumberPicker) rootView.findViewById(id);
      if (hourPicker == null) {
        break missingId;
      }

      id = R.id.picker_minute;
      TinyNumberPicker minutePicker = (TinyNumberPicker) rootView.findViewById(id);
      if (minutePicker == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.tv_lock_set;
      TextView lockSetText = (TextView) rootView.findViewById(id);
      if (lockSetText == null) {
        break missingId;
      }

      return new PopupHomeSetLocktimeBinding((LinearLayout) rootView, hourPicker, minutePicker,
          cancelText, lockSetText);
    }
    // Example: if picker_minute is absent, id was last set at that step, so the message names
    // picker_minute even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
