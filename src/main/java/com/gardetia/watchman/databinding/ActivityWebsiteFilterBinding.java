/*
 * Binds the activity_website_filter layout, whose root is a LinearLayout, and exposes six of its
 * children as public final fields with shorter names. inflate creates the view tree detached, adds
 * it to a parent if asked, then calls bind. bind finds sixteen views by ID in a fixed order and
 * throws on the first one that is absent. The constructor takes all sixteen but keeps only the add
 * layout, the switch, the toolbar, the filter-state text and the two intercept value texts.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gardetia.watchman.widget.SwitchButton;
import com.dorromex.watchman.R;

public final class ActivityWebsiteFilterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The RelativeLayout found under ID rl_website_add_layout.
   */
  @NonNull
  public final RelativeLayout addLayout;

  /**
   * The SwitchButton found under ID sv_website_switch.
   */
  @NonNull
  public final SwitchButton switchButton;

  /**
   * The MaterialToolbar found under ID toolBar.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * The TextView found under ID tv_website_filter_state.
   */
  @NonNull
  public final TextView filterStateText;

  /**
   * The TextView with ID tv_website_intercept_count_value; the tv_website_intercept_count view
   * next to it is checked in bind but not stored.
   */
  @NonNull
  public final TextView interceptCountValue;

  /**
   * The TextView with ID tv_website_intercept_week_value; the tv_website_intercept_week view is
   * checked in bind but not stored.
   */
  @NonNull
  public final TextView interceptWeekValue;

  public ActivityWebsiteFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivWebsiteAddIcon, @NonNull ImageView ivWebsiteDynamicIcon,
      @NonNull ImageView ivWebsiteImage, @NonNull RelativeLayout rlWebsiteAddLayout,
      @NonNull RelativeLayout rlWebsiteDynamicLayout, @NonNull SwitchButton svWebsiteSwitch,
      @NonNull MaterialToolbar toolBar, @NonNull TextView tvWebsiteAddName,
      @NonNull TextView tvWebsiteAddText, @NonNull TextView tvWebsiteDynamicName,
      @NonNull TextView tvWebsiteDynamicText, @NonNull TextView tvWebsiteFilterState,
      @NonNull TextView tvWebsiteInterceptCount, @NonNull TextView tvWebsiteInterceptCountValue,
      @NonNull TextView tvWebsiteInterceptWeek, @NonNull TextView tvWebsiteInterceptWeekValue) {
    // Maps the long parameter names onto the short field names. The icon, image, dynamic-layout,
    // name, text and intercept label views are verified by bind but not kept here.
    this.rootView = rootView;
    this.addLayout = rlWebsiteAddLayout;
    this.switchButton = svWebsiteSwitch;
    this.toolbar = toolBar;
    this.filterStateText = tvWebsiteFilterState;
    this.interceptCountValue = tvWebsiteInterceptCountValue;
    this.interceptWeekValue = tvWebsiteInterceptWeekValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebsiteFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebsiteFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the return value is the inflated root itself, while a non-null
    // parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_website_filter, parent, false);
    // A true flag with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebsiteFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the ID currently being looked up, and each null result breaks out with id still
    // set. The exception therefore names only the first missing view: a missing toolBar is
    // reported even if tv_website_filter_state is also absent, because that later lookup never
    // runs.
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

      // At this point all sixteen children are non-null. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-ID exception.
      return new ActivityWebsiteFilterBinding((LinearLayout) rootView, ivWebsiteAddIcon,
          ivWebsiteDynamicIcon, ivWebsiteImage, rlWebsiteAddLayout, rlWebsiteDynamicLayout,
          svWebsiteSwitch, toolBar, tvWebsiteAddName, tvWebsiteAddText, tvWebsiteDynamicName,
          tvWebsiteDynamicText, tvWebsiteFilterState, tvWebsiteInterceptCount,
          tvWebsiteInterceptCountValue, tvWebsiteInterceptWeek, tvWebsiteInterceptWeekValue);
    }
    // The resource name turns the numeric ID into a readable package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
