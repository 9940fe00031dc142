/*
 * Binds the fragment_record layout, whose root is a ConstraintLayout, along the inflate-then-bind
 * path. bind looks up six children in order and wraps the included screen-timer view in
 * ViewRecordTabScreenTimerBinding. It builds the binding only after all six are found; otherwise
 * it throws, naming the first missing id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class FragmentRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so whatever class the layout uses for this id is accepted without a
   * cast.
   */
  @NonNull
  public final View recordTabDeviceClickView;

  @NonNull
  public final TextView recordTabDeviceTag;

  /**
   * Holds a nested binding built from the included layout's root view, not the view itself. Its
   * getRoot reaches that view.
   */
  @NonNull
  public final ViewRecordTabScreenTimerBinding recordTabScreenTimerLayout;

  @NonNull
  public final TextView recordTabTimeTag;

  @NonNull
  public final View recordTabTitmeClickView;

  @NonNull
  public final Space recordTabTopView;

  public FragmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View recordTabDeviceClickView,
      @NonNull TextView recordTabDeviceTag, @NonNull ViewRecordTabScreenTimerBinding recordTabScreenTimerLayout,
      @NonNull TextView recordTabTimeTag,
      @NonNull View recordTabTitmeClickView, @NonNull Space recordTabTopView) {
    this.rootView = rootView;
    this.recordTabDeviceClickView = recordTabDeviceClickView;
    this.recordTabDeviceTag = recordTabDeviceTag;
    this.recordTabScreenTimerLayout = recordTabScreenTimerLayout;
    this.recordTabTimeTag = recordTabTimeTag;
    this.recordTabTitmeClickView = recordTabTitmeClickView;
    this.recordTabTopView = recordTabTopView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.record_tab_device_click_view;
      View recordTabDeviceClickView = rootView.findViewById(id);
      if (recordTabDeviceClickView == null) {
        break missingId;
      }

      id = R.id.record_tab_device_tag;
      TextView recordTabDeviceTag = rootView.findViewById(id);
      if (recordTabDeviceTag == null) {
        break missingId;
      }

      // Looked up as a View and null-checked first, so a missing include is reported under
      // record_tab_screen_timer_layout before any nested binding is attempted.
      id = R.id.record_tab_screen_timer_layout;
      View recordTabScreenTimerLayout = rootView.findViewById(id);
      if (recordTabScreenTimerLayout == null) {
        break missingId;
      }
      ViewRecordTabScreenTimerBinding screenTimerBinding = ViewRecordTabScreenTimerBinding.bind(recordTabScreenTimerLayout);

      id = R.id.record_tab_time_tag;
      TextView recordTabTimeTag = rootView.findViewById(id);
      if (recordTabTimeTag == null) {
        break missingId;
      }

      // The id must match the layout exactly. Renaming it in the XML alone would make this lookup
      // return null and bind throw.
      id = R.id.record_tab_titme_click_view;
      View recordTabTitmeClickView = rootView.findViewById(id);
      if (recordTabTitmeClickView == null) {
        break missingId;
      }

      id = R.id.record_tab_top_view;
      Space recordTabTopView = rootView.findViewById(id);
      if (recordTabTopView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException if the layout root is another
      // type. screenTimerBinding fills the recordTabScreenTimerLayout field.
      return new FragmentRecordBinding((ConstraintLayout) rootView, recordTabDeviceClickView,
          recordTabDeviceTag, screenTimerBinding, recordTabTimeTag, recordTabTitmeClickView, recordTabTopView);
    }
    // Shared failure path: id still holds the value of the lookup that broke out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
