/*
 * Binds a time-period popup: a RelativeLayout root, a close icon and a RecyclerView of periods.
 * inflate builds the tree from the layout resource. bind checks three child ids in turn and
 * returns a binding, or throws with the resource name of the first missing id. Callers reach the
 * close icon and the list through the fields and the root through getRoot.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class PopupHomeTimePeriodBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RecyclerView timePeriodRecycler;

  public PopupHomeTimePeriodBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RecyclerView timePeriodRecycler,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.timePeriodRecycler = timePeriodRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupHomeTimePeriodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupHomeTimePeriodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. addView adds the view when attachToParent is
    // true, and that case then needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_home_time_period, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupHomeTimePeriodBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.recycler_time_period;
      RecyclerView timePeriodRecycler = (RecyclerView) rootView.findViewById(id);
      if (timePeriodRecycler == null) {
        break missingId;
      }

      // The title text is required like the others: if it is absent, bind throws.
      id = R.id.tv_time_period_title;
      TextView titleText = (TextView) rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      return new PopupHomeTimePeriodBinding((RelativeLayout) rootView, closeIcon, timePeriodRecycler,
          titleText);
    }
    // Only the break paths reach here, so id is the first of iv_close, recycler_time_period and
    // tv_time_period_title that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
