/*
 * Binds fragment_app_manager, whose root is a FlowerLoadingLayout that contains a RecyclerView and
 * a SmartRefreshLayout. inflate builds the tree detached, adds it to a parent if asked, and passes
 * it to bind. bind looks up both children by ID and stores them with the root in public fields.
 * flAppManagerLoading and rootView refer to the same object.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.FlowerLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

public final class FragmentAppManagerBinding implements ViewBinding {
  @NonNull
  public final FlowerLoadingLayout rootView;

  /**
   * The same reference as rootView, because the loading layout is the layout root.
   */
  @NonNull
  public final FlowerLoadingLayout flAppManagerLoading;

  @NonNull
  public final RecyclerView recyclerApp;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentAppManagerBinding(@NonNull FlowerLoadingLayout rootView,
      @NonNull FlowerLoadingLayout flAppManagerLoading, @NonNull RecyclerView recyclerApp,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.flAppManagerLoading = flAppManagerLoading;
    this.recyclerApp = recyclerApp;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public FlowerLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_app_manager, parent, false);
    // attachToParent true with a null parent throws NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root cast comes before any lookup, so a root of the wrong type throws
      // ClassCastException even when both IDs exist.
      FlowerLoadingLayout flAppManagerLoading = (FlowerLoadingLayout) rootView;

      // findViewById searches the subtree including the root. A missing recycler_app stops the
      // search before refresh_layout is checked, and the message names recycler_app.
      id = R.id.recycler_app;
      RecyclerView recyclerApp = rootView.findViewById(id);
      if (recyclerApp == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentAppManagerBinding((FlowerLoadingLayout) rootView, flAppManagerLoading,
          recyclerApp, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
