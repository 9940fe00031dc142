/*
 * Turns the activity_website_filter_bak layout into a binding object that keeps only a reference
 * to the root ConstraintLayout. Both inflate overloads lead into bind. bind looks up seventeen
 * child views by ID in a fixed order and fails on the first one absent from the tree. The
 * constructor receives every child bind found but assigns only rootView, so callers reach the
 * children through getRoot() and their own lookups. No field changes after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gardetia.watchman.widget.SwitchButton;
import com.dorromex.watchman.R;

public final class ActivityWebsiteFilterBakBinding implements ViewBinding {
  /**
   * The same View object that was passed to bind, cast to ConstraintLayout; getRoot returns it
   * unchanged.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Seventeen child arguments are accepted so that bind can pass every view it verified, but none
   * of them is kept; only rootView is assigned.
   */
  public ActivityWebsiteFilterBakBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivWebsiteAddIcon, @NonNull ImageView ivWebsiteDynamicIcon,
      @NonNull ImageView ivWebsiteImage, @NonNull RelativeLayout rlWebsiteAddLayout,
      @NonNull RelativeLayout rlWebsiteDynamicLayout, @NonNull SwitchButton svWebsiteSwitch,
      @NonNull MaterialToolbar toolBar, @NonNull TextView tvWebsiteAddName,
      @NonNull TextView tvWebsiteAddText, @NonNull TextView tvWebsiteDynamicName,
      @NonNull TextView tvWebsiteDynamicText, @NonNull TextView tvWebsiteFilterEmpty,
      @NonNull TextView tvWebsiteFilterState, @NonNull TextView tvWebsiteInterceptCount,
      @NonNull TextView tvWebsiteInterceptCountValue, @NonNull TextView tvWebsiteInterceptWeek,
      @NonNull TextView tvWebsiteInterceptWeekValue) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteFilterBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root gets no layout params from a parent
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteFilterBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the inflated root rather than the parent. A
    // non-null parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_website_filter_bak, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteFilterBakBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last ID tried, and a break skips the return with id still set. Only the
    // first missing view is reported: if iv_website_add_icon and iv_website_dynamic_icon are found
    // but iv_website_image is not, the message names iv_website_image and the later IDs are never
    // checked.
    missingId: {
      id = R.id.iv_website_add_icon;
      ImageView ivWebsiteAddIcon = rootView.findViewById(id);
      if (ivWebsiteAddIcon == null) {
        break missingId;
      }

      id = R.id.iv_website_dynamic_icon;
      ImageView ivWebsiteDynamicIcon = rootView.findViewById(id);
      if (ivWebsiteDynamicIcon == null) {
        break missingId;
      }

      id = R.id.iv_website_image;
      ImageView ivWebsiteImage = rootView.findViewById(id);
      if (ivWebsiteImage == null) {
        break missingId;
      }

      id = R.id.rl_website_add_layout;
      RelativeLayout rlWebsiteAddLayout = rootView.findViewById(id);
      if (rlWebsiteAddLayout == null) {
        break missingId;
      }

      id = R.id.rl_website_dynamic_layout;
      RelativeLayout rlWebsiteDynamicLayout = rootView.findViewById(id);
      if (rlWebsiteDynamicLayout == null) {
        break missingId;
      }

      id = R.id.sv_website_switch;
      SwitchButton svWebsiteSwitch = rootView.findViewById(id);
      if (svWebsiteSwitch == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tv_website_add_name;
      TextView tvWebsiteAddName = rootView.findViewById(id);
      if (tvWebsiteAddName == null) {
        break missingId;
      }

      id = R.id.tv_website_add_text;
      TextView tvWebsiteAddText = rootView.findViewById(id);
      if (tvWebsiteAddText == null) {
        break missingId;
      }

      id = R.id.tv_website_dynamic_name;
      TextView tvWebsiteDynamicName = rootView.findViewById(id);
      if (tvWebsiteDynamicName == null) {
        break missingId;
      }

      id = R.id.tv_website_dynamic_text;
      TextView tvWebsiteDynamicText = rootView.findViewById(id);
      if (tvWebsiteDynamicText == null) {
        break missingId;
      }

      id = R.id.tv_website_filter_empty;
      TextView tvWebsiteFilterEmpty = rootView.findViewById(id);
      if (tvWebsiteFilterEmpty == null) {
        break missingId;
      }

      id = R.id.tv_website_filter_state;
      TextView tvWebsiteFilterState = rootView.findViewById(id);
      if (tvWebsiteFilterState == null) {
        break missingId;
      }

      id = R.id.tv_website_intercept_count;
      TextView tvWebsiteInterceptCount = rootView.findViewById(id);
      if (tvWebsiteInterceptCount == null) {
        break missingId;
      }

      id = R.id.tv_website_intercept_count_value;
      TextView tvWebsiteInterceptCountValue = rootView.findViewById(id);
      if (tvWebsiteInterceptCountValue == null) {
        break missingId;
      }

      id = R.id.tv_website_intercept_week;
      TextView tvWebsiteInterceptWeek = rootView.findViewById(id);
      if (tvWebsiteInterceptWeek == null) {
        break missingId;
      }

      id = R.id.tv_website_intercept_week_value;
      TextView tvWebsiteInterceptWeekValue = rootView.findViewById(id);
      if (tvWebsiteInterceptWeekValue == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout, which is
      // a different failure from the missing-ID path.
      return new ActivityWebsiteFilterBakBinding((ConstraintLayout) rootView, ivWebsiteAddIcon,
          ivWebsiteDynamicIcon, ivWebsiteImage, rlWebsiteAddLayout, rlWebsiteDynamicLayout,
          svWebsiteSwitch, toolBar, tvWebsiteAddName, tvWebsiteAddText, tvWebsiteDynamicName,
          tvWebsiteDynamicText, tvWebsiteFilterEmpty, tvWebsiteFilterState, tvWebsiteInterceptCount,
          tvWebsiteInterceptCountValue, tvWebsiteInterceptWeek, tvWebsiteInterceptWeekValue);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
