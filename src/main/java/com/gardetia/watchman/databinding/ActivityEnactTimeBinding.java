/*
 * Wraps the views of the activity_enact_time layout in one typed holder. inflate builds the view
 * tree from the layout resource and hands its root to bind. bind looks up each required child by
 * ID in the order toolbar, recycler, time-selection include, submit text, and stops at the first
 * one that is absent. The toolbar and time-selection children are passed to their own binding
 * classes' bind methods before the constructor stores the references.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ActivityEnactTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView enactTimeRecycler;

  @NonNull
  public final ViewPreventIndulgeTimeBinding enactTimeSelectTimeLayout;

  @NonNull
  public final TextView enactTimeSubmit;

  public ActivityEnactTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appBar, @NonNull RecyclerView enactTimeRecycler,
      @NonNull ViewPreventIndulgeTimeBinding enactTimeSelectTimeLayout,
      @NonNull TextView enactTimeSubmit) {
    this.rootView = rootView;
    this.enactTimeRecycler = enactTimeRecycler;
    this.enactTimeSelectTimeLayout = enactTimeSelectTimeLayout;
    this.enactTimeSubmit = enactTimeSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEnactTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEnactTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can build matching layout params. With
    // attachToRoot false the view is added by hand afterwards, so bind receives the same root in
    // both cases.
    View root = inflater.inflate(R.layout.activity_enact_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEnactTimeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still names the view that
      // failed; e.g. with enact_time_recycler absent, id equals R.id.enact_time_recycler when the
      // message is built.
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_appBar = ViewToolbarBinding.bind(appBar);

      id = R.id.enact_time_recycler;
      RecyclerView enactTimeRecycler = rootView.findViewById(id);
      if (enactTimeRecycler == null) {
        break missingId;
      }

      id = R.id.enact_time_select_time_layout;
      View enactTimeSelectTimeLayout = rootView.findViewById(id);
      if (enactTimeSelectTimeLayout == null) {
        break missingId;
      }
      ViewPreventIndulgeTimeBinding binding_enactTimeSelectTimeLayout = ViewPreventIndulgeTimeBinding.bind(enactTimeSelectTimeLayout);

      id = R.id.enact_time_submit;
      TextView enactTimeSubmit = rootView.findViewById(id);
      if (enactTimeSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the supplied root is not a LinearLayout.
      return new ActivityEnactTimeBinding((LinearLayout) rootView, binding_appBar, enactTimeRecycler,
          binding_enactTimeSelectTimeLayout, enactTimeSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
