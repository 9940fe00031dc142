/*
 * Binds the VIP record list screen: a toolbar binding, a FlowerLoadingLayout, and a RecyclerView
 * with a SmartRefreshLayout. inflate creates the tree and calls bind. bind looks up four ids in
 * order and throws a NullPointerException naming the first missing one.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.FlowerLoadingLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

public final class ActivityVipRecordBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowerLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Keeps the views as given; no checks happen here, only in bind.
   */
  public ActivityVipRecordBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appBar, @NonNull FlowerLoadingLayout loadingLayout,
      @NonNull RecyclerView recycler, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, so bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned ahead of each lookup so the throw below reports exactly the view that was
    // absent.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ViewToolbarBinding appBarBinding = ViewToolbarBinding.bind(appBar);

      id = R.id.loadingLayout;
      FlowerLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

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

      // Reached only when all four views exist; the cast requires a LinearLayout root or throws
      // ClassCastException.
      return new ActivityVipRecordBinding((LinearLayout) rootView, appBarBinding, loadingLayout,
          recycler, refreshLayout);
    }
    // For example, with no refreshLayout in the layout, the first three lookups pass and the
    // message ends in id/refreshLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
