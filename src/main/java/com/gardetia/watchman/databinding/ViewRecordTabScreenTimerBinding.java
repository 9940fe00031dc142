/*
 * Wraps the view_record_tab_screen_timer layout: a ConstraintLayout with a title, a usage text and
 * a BarChart. The inflate overloads inflate the layout and pass its root to bind. bind finds the
 * three children in order and throws if any is absent. Every child it finds is kept in a public
 * field.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.dorromex.watchman.R;

public final class ViewRecordTabScreenTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeTitle;

  @NonNull
  public final TextView timeUse;

  @NonNull
  public final BarChart useBarChart;

  /**
   * Every argument is stored, so the constructor needs exactly the views bind found.
   */
  public ViewRecordTabScreenTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeTitle, @NonNull TextView timeUse, @NonNull BarChart useBarChart) {
    this.rootView = rootView;
    this.timeTitle = timeTitle;
    this.timeUse = timeUse;
    this.useBarChart = useBarChart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordTabScreenTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordTabScreenTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach set to false gives the root parent-aware layout params, and
    // the result is always the layout root; attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.view_record_tab_screen_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id, or ClassCastException if rootView is
   * not a ConstraintLayout.
   */
  @NonNull
  public static ViewRecordTabScreenTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id tracks the current lookup so the code after the block can report which one failed.
    missingId: {
      id = R.id.record_tab_time_title;
      TextView timeTitle = rootView.findViewById(id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.record_tab_time_use;
      TextView timeUse = rootView.findViewById(id);
      if (timeUse == null) {
        break missingId;
      }

      // The chart is found by id like the text views and must be a BarChart for the assignment to
      // succeed.
      id = R.id.record_tab_use_barchart;
      BarChart useBarChart = rootView.findViewById(id);
      if (useBarChart == null) {
        break missingId;
      }

      return new ViewRecordTabScreenTimerBinding((ConstraintLayout) rootView, timeTitle, timeUse,
          useBarChart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
