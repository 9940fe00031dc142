/*
 * Binds the hour cell of the prevent-indulge time picker, a FrameLayout root holding one
 * MulticolorTextView for the hour number. inflate builds the layout unattached, adds it to the
 * parent on request, and passes it to bind. bind looks up the hour view by id and returns a
 * binding exposing the root and that view. If the view is absent, it throws a NullPointerException
 * naming the id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.MulticolorTextView;
import com.dorromex.watchman.R;

public final class ItemPreventIndulgeSelectTimeBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final MulticolorTextView hourNum;

  public ItemPreventIndulgeSelectTimeBinding(@NonNull FrameLayout rootView,
      @NonNull MulticolorTextView hourNum) {
    this.rootView = rootView;
    this.hourNum = hourNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventIndulgeSelectTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventIndulgeSelectTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prevent_indulge_select_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventIndulgeSelectTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // ItemPreventIndulgeSpellBinding uses this same id for a plain TextView. Here the view must
      // be a MulticolorTextView, or the assignment from the generic findViewById throws
      // ClassCastException.
      id = R.id.prevent_indulge_time_hour_num;
      MulticolorTextView hourNum = rootView.findViewById(id);
      if (hourNum == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after the lookup succeeds, so the layout's top
      // element has to be one.
      return new ItemPreventIndulgeSelectTimeBinding((FrameLayout) rootView, hourNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
