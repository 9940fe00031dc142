/*
 * Binds the activity_more_record layout under a LinearLayout root. bind requires three children,
 * in order an included toolbar, an included record timer view and a SmartRefreshLayout, and stops
 * at the first missing one with a NullPointerException naming its ID. Both includes are found as
 * plain views and passed to their own binding classes' bind methods. The public field
 * moreRecordLifeTimer exposes the nested ViewRecordTabLifeTimerBinding rather than a raw view.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

public final class ActivityMoreRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewRecordTabLifeTimerBinding moreRecordLifeTimer;

  public ActivityMoreRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appBar,
      @NonNull ViewRecordTabLifeTimerBinding moreRecordLifeTimer,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.moreRecordLifeTimer = moreRecordLifeTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout root itself, which bind can cast;
    // attaching happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.activity_more_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreRecordBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_appBar = ViewToolbarBinding.bind(appBar);

      id = R.id.more_record_life_timer;
      // Looked up as a plain View; the nested binding's bind receives it next and resolves its
      // children.
      View moreRecordLifeTimer = rootView.findViewById(id);
      if (moreRecordLifeTimer == null) {
        break missingId;
      }
      ViewRecordTabLifeTimerBinding binding_moreRecordLifeTimer = ViewRecordTabLifeTimerBinding.bind(moreRecordLifeTimer);

      // Checked last, so its ID is reported only when both includes were found.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ActivityMoreRecordBinding((LinearLayout) rootView, binding_appBar,
          binding_moreRecordLifeTimer, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
