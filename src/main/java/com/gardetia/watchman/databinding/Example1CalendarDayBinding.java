/*
 * Binds example_1_calendar_day, a layout whose root is itself a TextView, so no child lookup takes
 * place.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class Example1CalendarDayBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public Example1CalendarDayBinding(@NonNull TextView rootView, @NonNull TextView exOneDayText) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static Example1CalendarDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Example1CalendarDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.example_1_calendar_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Example1CalendarDayBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass both casts, because casting null succeeds, and
    // would reach the constructor; it is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The day text is the root view, so the second constructor argument is the same object as
    // rootView. A root that is not a TextView throws ClassCastException here.
    TextView exOneDayText = (TextView) rootView;

    return new Example1CalendarDayBinding((TextView) rootView, exOneDayText);
  }
}
