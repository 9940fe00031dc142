/*
 * Inflates or wraps the app-list layout and checks that its recycler and refresh layout exist
 * before returning a binding whose root is the layout's own top-level loading container. Both
 * inflate overloads end in bind, which looks the children up in a fixed order and either returns
 * the binding or throws naming the first absent id.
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

public final class ViewAppListBinding implements ViewBinding {
  @NonNull
  public final FlowerLoadingLayout rootView;

  /**
   * The root arrives twice, as root and as loading layout, because bind casts the top-level view
   * itself to FlowerLoadingLayout rather than finding a child.
   */
  public ViewAppListBinding(@NonNull FlowerLoadingLayout rootView,
      @NonNull FlowerLoadingLayout loadingLayout, @NonNull RecyclerView recycler,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FlowerLoadingLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent supply layout params without adding the view, and the returned
    // root is the inflated view rather than the parent; addView below attaches only when asked, so
    // inflate(inflater) acts as inflate(inflater, null, false).
    View root = inflater.inflate(R.layout.view_app_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAppListBinding bind(@NonNull View rootView) {
    // The cast throws ClassCastException before any lookup if the layout's top-level element is
    // not a FlowerLoadingLayout.
    FlowerLoadingLayout loadingLayout = (FlowerLoadingLayout) rootView;
    // Leaves the block with id set to the first missing view.
    int id;
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new ViewAppListBinding(loadingLayout, loadingLayout, recycler, refreshLayout);
    }
    // getResourceName gives the full "package:id/name" form, so a missing refresh layout ends the
    // message with "id/refreshLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
