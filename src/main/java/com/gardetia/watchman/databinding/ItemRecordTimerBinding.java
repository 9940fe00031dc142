/*
 * Binds the record-timer item layout, a ConstraintLayout holding a head image, a time hint, a
 * progress bar and a title. inflate builds the layout without attaching it, adds it to the parent
 * on request, and passes it to bind. bind requires four ids, checked in order, and returns a
 * binding around the root only when all are present. When one is missing, it reads that id's
 * resource name and throws a NullPointerException, so a layout edit that drops or renames a view
 * fails at bind time, not later.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ItemRecordTimerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemRecordTimerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recordTimerItemHead, @NonNull TextView recordTimerItemTimeHint,
      @NonNull ProgressBar recordTimerItemTimeProgress, @NonNull TextView recordTimerItemTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecordTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecordTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout params only. The explicit addView below does the
    // attaching, which avoids a second add.
    View root = inflater.inflate(R.layout.item_record_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecordTimerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.record_timer_item_head;
      ImageView recordTimerItemHead = rootView.findViewById(id);
      if (recordTimerItemHead == null) {
        break missingId;
      }

      id = R.id.record_timer_item_time_hint;
      TextView recordTimerItemTimeHint = rootView.findViewById(id);
      if (recordTimerItemTimeHint == null) {
        break missingId;
      }

      id = R.id.record_timer_item_time_progress;
      // A view under this id that is not a ProgressBar fails with ClassCastException here, before
      // any later id is checked.
      ProgressBar recordTimerItemTimeProgress = rootView.findViewById(id);
      if (recordTimerItemTimeProgress == null) {
        break missingId;
      }

      id = R.id.record_timer_item_title;
      TextView recordTimerItemTitle = rootView.findViewById(id);
      if (recordTimerItemTitle == null) {
        break missingId;
      }

      // All four views were found. A root that is not a ConstraintLayout still fails at this cast.
      return new ItemRecordTimerBinding((ConstraintLayout) rootView, recordTimerItemHead,
          recordTimerItemTimeHint, recordTimerItemTimeProgress, recordTimerItemTitle);
    }
    // For example, a missing record_timer_item_title passes the three earlier lookups and then
    // produces a message with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
