/*
 * Wraps the view_record_tab_life_timer layout, whose ConstraintLayout root holds a "more" label, a
 * list, a title and a usage text. Both inflate overloads end in bind, which requires all four
 * children before it builds the object. Only the root and the "more" label are kept in fields, so
 * the other three are reached through getRoot.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ViewRecordTabLifeTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView timeMore;

  /**
   * The list, title and usage views are required and passed in, but none of them is stored.
   */
  public ViewRecordTabLifeTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView timeMore, @NonNull RecyclerView recordTabTimeRecycler,
      @NonNull TextView recordTabTimeTitle, @NonNull TextView recordTabTimeUse) {
    this.rootView = rootView;
    this.timeMore = timeMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordTabLifeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordTabLifeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so it gets suitable layout params,
    // and it is added only if requested; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_record_tab_life_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordTabLifeTimerBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The timeMore field comes from the record_tab_time_more id. Lookups search only below
    // rootView, so ids that also appear in other layouts do not clash here.
    missingId: {
      id = R.id.record_tab_time_more;
      TextView timeMore = rootView.findViewById(id);
      if (timeMore == null) {
        break missingId;
      }

      id = R.id.record_tab_time_recycler;
      RecyclerView recordTabTimeRecycler = rootView.findViewById(id);
      if (recordTabTimeRecycler == null) {
        break missingId;
      }

      id = R.id.record_tab_time_title;
      TextView recordTabTimeTitle = rootView.findViewById(id);
      if (recordTabTimeTitle == null) {
        break missingId;
      }

      id = R.id.record_tab_time_use;
      TextView recordTabTimeUse = rootView.findViewById(id);
      if (recordTabTimeUse == null) {
        break missingId;
      }

      // Reached only when all four lookups return non-null. A root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewRecordTabLifeTimerBinding((ConstraintLayout) rootView, timeMore,
          recordTabTimeRecycler, recordTabTimeTitle, recordTabTimeUse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
