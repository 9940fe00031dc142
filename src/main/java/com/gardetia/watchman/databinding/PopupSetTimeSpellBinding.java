/*
 * Binds a popup for setting a time span: a LinearLayout root holding start and end hour and minute
 * TinyNumberPicker views, cancel and confirm texts, a delete icon and a title. inflate creates the
 * tree from the layout resource and passes it to bind, which resolves all eight children by id in
 * a fixed order. bind returns a binding only when every child is found; otherwise it throws an
 * exception naming the first missing id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.ui.main.home.view.TinyNumberPicker;
import com.dorromex.watchman.R;

public final class PopupSetTimeSpellBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TinyNumberPicker endHourPicker;

  @NonNull
  public final TinyNumberPicker endMinutePicker;

  @NonNull
  public final TinyNumberPicker startHourPicker;

  @NonNull
  public final TinyNumberPicker startMinutePicker;

  @NonNull
  public final TextView titleText;

  /**
   * Parameter order is the end pickers, then the start pickers, then cancel, confirm, delete and
   * title. All four pickers share the TinyNumberPicker type, so swapping end and start still
   * compiles but binds the wrong views.
   */
  public PopupSetTimeSpellBinding(@NonNull LinearLayout rootView,
      @NonNull TinyNumberPicker endHourPicker, @NonNull TinyNumberPicker endMinutePicker,
      @NonNull TinyNumberPicker startHourPicker, @NonNull TinyNumberPicker startMinutePicker,
      @NonNull TextView cancelText, @NonNull TextView confirmText, @NonNull ImageView deleteIcon,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.endHourPicker = endHourPicker;
    this.endMinutePicker = endMinutePicker;
    this.startHourPicker = startHourPicker;
    this.startMinutePicker = startMinutePicker;
    this.cancelText = cancelText;
    this.confirmText = confirmText;
    this.deleteIcon = deleteIcon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupSetTimeSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupSetTimeSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching is done by addView below so
    // that bind always gets the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.popup_set_time_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupSetTimeSpellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      // The pickers are checked end before start, so with every picker absent the message names
      // picker_end_hour.
      id = R.id.picker_end_hour;
      TinyNumberPicker endHourPicker = (TinyNumberPicker) rootView.findViewById(id);
      if (endHourPicker == null) {
        break missingId;
      }

      id = R.id.picker_end_minute;
      TinyNumberPicker endMinutePicker = (TinyNumberPicker) rootView.findViewById(id);
      if (endMinutePicker == null) {
        break missingId;
      }

      id = R.id.picker_start_hour;
      TinyNumberPicker startHourPicker = (TinyNumberPicker) rootView.findViewById(id);
      if (startHourPicker == null) {
        break missingId;
      }

      id = R.id.picker_start_minute;
      TinyNumberPicker startMinutePicker = (TinyNumberPicker) rootView.findViewById(id);
      if (startMinutePicker == null) {
        break missingId;
      }

      id = R.id.pop_set_time_spell_cannel;
      TextView cancelText = (TextView) rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.pop_set_time_spell_confirm;
      TextView confirmText = (TextView) rootView.findViewById(id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.set_time_spell_delete;
      ImageView deleteIcon = (ImageView) rootView.findViewById(id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.set_time_spell_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      // All eight lookups have succeeded when control gets here, so each @NonNull field gets a
      // real view.
      return new PopupSetTimeSpellBinding((LinearLayout) rootView, endHourPicker, endMinutePicker,
          startHourPicker, startMinutePicker, cancelText, confirmText, deleteIcon, titleText);
    }
    // The id is the one assigned just before the failed check. For example, a layout with no
    // delete icon passes the six earlier checks and reports set_time_spell_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
