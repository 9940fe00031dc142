/*
 * Binds the prevent-indulge spell cell, a FrameLayout root holding an add icon and an hour-number
 * label. inflate builds the layout unattached, adds it to the parent on request, and passes it to
 * bind. bind finds the icon and then the label by id and exposes both through public fields. If
 * either is missing, it throws a NullPointerException naming the first absent id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ItemPreventIndulgeSpellBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView hourAdd;

  @NonNull
  public final TextView hourNum;

  public ItemPreventIndulgeSpellBinding(@NonNull FrameLayout rootView, @NonNull ImageView hourAdd,
      @NonNull TextView hourNum) {
    this.rootView = rootView;
    this.hourAdd = hourAdd;
    this.hourNum = hourNum;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreventIndulgeSpellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreventIndulgeSpellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_prevent_indulge_spell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreventIndulgeSpellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The add icon is looked up first. If both views are missing, the error names this id, not
      // the hour number.
      id = R.id.prevent_indulge_time_hour_add;
      ImageView hourAdd = rootView.findViewById(id);
      if (hourAdd == null) {
        break missingId;
      }

      // This id is shared with the select-time cell's layout. Here it only has to resolve to some
      // TextView.
      id = R.id.prevent_indulge_time_hour_num;
      TextView hourNum = rootView.findViewById(id);
      if (hourNum == null) {
        break missingId;
      }

      // Both lookups succeeded. The root must be a FrameLayout, or this cast throws
      // ClassCastException.
      return new ItemPreventIndulgeSpellBinding((FrameLayout) rootView, hourAdd, hourNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
