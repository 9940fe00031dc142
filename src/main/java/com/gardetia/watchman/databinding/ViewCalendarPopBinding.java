/*
 * Wraps the calendar popup layout: a ConstraintLayout holding a calendar, a title text with an
 * image on each side, and cancel and submit buttons, each exposed as a public final field. Callers
 * get an instance either from inflate, which builds the view tree and hands it to bind, or from
 * bind on a tree that is already inflated. bind looks up the six children in order and stops at
 * the first one that is absent, throwing with its resource name. A returned binding therefore has
 * every field set.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.haibin.calendarview.CalendarView;
import com.dorromex.watchman.R;

/**
 * Fields are assigned once in the constructor, so callers reach the popup's children directly
 * instead of calling findViewById again.
 */
public final class ViewCalendarPopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CalendarView calendar;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView titleLeftImage;

  @NonNull
  public final ImageView titleRightImage;

  public ViewCalendarPopBinding(@NonNull ConstraintLayout rootView, @NonNull CalendarView calendar,
      @NonNull Button cancelButton, @NonNull Button submitButton, @NonNull TextView titleText,
      @NonNull ImageView titleLeftImage, @NonNull ImageView titleRightImage) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.titleLeftImage = titleLeftImage;
    this.titleRightImage = titleRightImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCalendarPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCalendarPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated view itself rather than the parent,
    // which bind needs for its ConstraintLayout cast; attachment happens only through the explicit
    // addView.
    View root = inflater.inflate(R.layout.view_calendar_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCalendarPopBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      // Because the checks run in this order, if both the calendar and the submit button were
      // absent the error would name only calendar_pop_calendar.
      id = R.id.calendar_pop_calendar;
      CalendarView calendar = rootView.findViewById(id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.calendar_pop_calendar_cancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.calendar_pop_calendar_submit;
      Button submitButton = rootView.findViewById(id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.calendar_pop_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.calendar_pop_title_left;
      ImageView titleLeftImage = rootView.findViewById(id);
      if (titleLeftImage == null) {
        break missingId;
      }

      id = R.id.calendar_pop_title_right;
      ImageView titleRightImage = rootView.findViewById(id);
      if (titleRightImage == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, and it throws ClassCastException if
      // the top-level element is not a ConstraintLayout.
      return new ViewCalendarPopBinding((ConstraintLayout) rootView, calendar, cancelButton,
          submitButton, titleText, titleLeftImage, titleRightImage);
    }
    // id still holds the failed lookup, so getResourceName turns it into a readable
    // "package:id/name" string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
