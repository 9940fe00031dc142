package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_app_manager.
 */
public final class ActivityAppManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnAppBatch;

  @NonNull
  public final ViewPager pagerAppManager;

  @NonNull
  public final TabLayout tabAppManager;

  /**
   * appBarLinear and toolBar are required arguments but are not kept as fields.
   */
  public ActivityAppManagerBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull View appBarLinear, @NonNull Button btnAppBatch, @NonNull ViewPager pagerAppManager,
      @NonNull TabLayout tabAppManager, @NonNull MaterialToolbar toolBar) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAppBatch = btnAppBatch;
    this.pagerAppManager = pagerAppManager;
    this.tabAppManager = tabAppManager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_app_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.appBarLinear;
      View appBarLinear = rootView.findViewById(id);
      if (appBarLinear == null) {
        break missingId;
      }

      id = R.id.btn_app_batch;
      Button btnAppBatch = rootView.findViewById(id);
      if (btnAppBatch == null) {
        break missingId;
      }

      id = R.id.pager_app_manager;
      ViewPager pagerAppManager = rootView.findViewById(id);
      if (pagerAppManager == null) {
        break missingId;
      }

      id = R.id.tab_app_manager;
      TabLayout tabAppManager = rootView.findViewById(id);
      if (tabAppManager == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The assignment casts to MaterialToolbar, so a view of another class at this id throws
      // ClassCastException.
      MaterialToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      return new ActivityAppManagerBinding((LinearLayout) rootView, appBar, appBarLinear, btnAppBatch,
          pagerAppManager, tabAppManager, toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
