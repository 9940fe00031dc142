/*
 * Binds a layout that is inflated straight into a parent supplied by the caller, so the parent
 * itself becomes the binding's root. bind only checks that a TextView with ID
 * tiny_number_picker_input exists under that root; the constructor does not keep it.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class CalendarViewTinyNumberPickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public CalendarViewTinyNumberPickerBinding(@NonNull View rootView,
      @NonNull TextView tinyNumberPickerInput) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarViewTinyNumberPickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the two-argument inflate attaches into it and bind then
    // searches it; there is no detached form of this binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.calendar_view_tiny_number_picker, parent);
    // Binding the parent rather than the inflate result matches what inflate returns when it
    // attaches to a non-null root.
    return bind(parent);
  }

  @NonNull
  public static CalendarViewTinyNumberPickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tiny_number_picker_input;
      TextView tinyNumberPickerInput = rootView.findViewById(id);
      if (tinyNumberPickerInput == null) {
        break missingId;
      }

      return new CalendarViewTinyNumberPickerBinding(rootView, tinyNumberPickerInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
