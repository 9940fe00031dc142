/*
 * Binds the activity_image_pager layout, whose root is a CoordinatorLayout. bind requires both the
 * close button and the view pager to be present under the root, and throws an exception naming the
 * first missing ID. getRoot returns the CoordinatorLayout that the root was cast to.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.dorromex.watchman.R;

public final class ActivityImagePagerBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  public ActivityImagePagerBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton ibClose, @NonNull ViewPager pager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the layout params; the view is attached separately, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_image_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePagerBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // ib_close is checked before pager, so if both are absent the exception names ib_close.
      id = R.id.ib_close;
      ImageButton ibClose = rootView.findViewById(id);
      if (ibClose == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      // ClassCastException follows if the root passed in is not a CoordinatorLayout.
      return new ActivityImagePagerBinding((CoordinatorLayout) rootView, ibClose, pager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
