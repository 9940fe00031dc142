/*
 * Exposes the views of the remote screenshot layout as typed fields: a capture button, a Lottie
 * animation view, a SmartRefreshLayout with a photo RecyclerView, a toolbar binding and a date
 * label. The inflate overloads build the layout and then call bind. bind requires each of eight
 * ids in turn and throws a NullPointerException naming the first absent one.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.gardetia.watchman.widget.FlowerLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

public final class ActivityRemoteScreenshotBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnScreenshot;

  @NonNull
  public final FrameLayout flScreenshot;

  @NonNull
  public final LottieAnimationView lavScreenshot;

  @NonNull
  public final RecyclerView recyclerPhotos;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Wraps the view found under screenshot_title_layout in its own binding, so the toolbar's
   * children are reached through this object.
   */
  @NonNull
  public final ViewToolbarBinding screenshotTitleLayout;

  @NonNull
  public final TextView tvScreenshotDate;

  /**
   * Stores the views without checking them; bind does the checking, so it is the call to use
   * rather than this constructor directly.
   */
  public ActivityRemoteScreenshotBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnScreenshot, @NonNull FrameLayout flScreenshot,
      @NonNull LottieAnimationView lavScreenshot, @NonNull FlowerLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerPhotos, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ViewToolbarBinding screenshotTitleLayout, @NonNull TextView tvScreenshotDate) {
    this.rootView = rootView;
    this.btnScreenshot = btnScreenshot;
    this.flScreenshot = flScreenshot;
    this.lavScreenshot = lavScreenshot;
    this.recyclerPhotos = recyclerPhotos;
    this.refreshLayout = refreshLayout;
    this.screenshotTitleLayout = screenshotTitleLayout;
    this.tvScreenshotDate = tvScreenshotDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoteScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoteScreenshotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view and returning the parent; a given parent
    // only supplies layout params, and attachToParent adds the root afterwards.
    View root = inflater.inflate(R.layout.activity_remote_screenshot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoteScreenshotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so on break it holds the id that findViewById did not find
    // while searching rootView and all of its descendants.
    missingId: {
      id = R.id.btn_screenshot;
      Button btnScreenshot = rootView.findViewById(id);
      if (btnScreenshot == null) {
        break missingId;
      }

      id = R.id.fl_screenshot;
      FrameLayout flScreenshot = rootView.findViewById(id);
      if (flScreenshot == null) {
        break missingId;
      }

      id = R.id.lav_screenshot;
      LottieAnimationView lavScreenshot = rootView.findViewById(id);
      if (lavScreenshot == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      FlowerLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_photos;
      RecyclerView recyclerPhotos = rootView.findViewById(id);
      if (recyclerPhotos == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.screenshot_title_layout;
      View screenshotTitleLayout = rootView.findViewById(id);
      if (screenshotTitleLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding_screenshotTitleLayout = ViewToolbarBinding.bind(screenshotTitleLayout);

      id = R.id.tv_screenshot_date;
      TextView tvScreenshotDate = rootView.findViewById(id);
      if (tvScreenshotDate == null) {
        break missingId;
      }

      // Reached only when all eight views were found; the cast throws ClassCastException if the
      // layout root is not a LinearLayout.
      return new ActivityRemoteScreenshotBinding((LinearLayout) rootView, btnScreenshot, flScreenshot,
          lavScreenshot, loadingLayout, recyclerPhotos, refreshLayout, binding_screenshotTitleLayout,
          tvScreenshotDate);
    }
    // Turns the numeric id into its package:id/entry name; for example, a missing refresh_layout
    // gives a message ending in id/refresh_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
