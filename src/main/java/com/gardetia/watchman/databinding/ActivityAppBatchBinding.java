package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.FlowerLoadingLayout;
import com.gardetia.watchman.widget.IndexFastScrollRecyclerView;
import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_app_batch.
 */
public final class ActivityAppBatchBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding batchTitleLayout;

  @NonNull
  public final Button btnAppBatchDisable;

  @NonNull
  public final Button btnAppBatchUsable;

  @NonNull
  public final CheckedTextView cbAppBatchAll;

  @NonNull
  public final IndexFastScrollRecyclerView recyclerAppBatch;

  /**
   * loadingLayout is taken as an argument but not stored, so this binding gives no access to it.
   */
  public ActivityAppBatchBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding batchTitleLayout, @NonNull Button btnAppBatchDisable,
      @NonNull Button btnAppBatchUsable, @NonNull CheckedTextView cbAppBatchAll,
      @NonNull FlowerLoadingLayout loadingLayout,
      @NonNull IndexFastScrollRecyclerView recyclerAppBatch) {
    this.rootView = rootView;
    this.batchTitleLayout = batchTitleLayout;
    this.btnAppBatchDisable = btnAppBatchDisable;
    this.btnAppBatchUsable = btnAppBatchUsable;
    this.cbAppBatchAll = cbAppBatchAll;
    this.recyclerAppBatch = recyclerAppBatch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppBatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppBatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, and with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_app_batch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppBatchBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order decides which id is named when several are missing.
    missingId: {
      id = R.id.batch_title_layout;
      View batchTitleLayout = rootView.findViewById(id);
      if (batchTitleLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding_batchTitleLayout = ViewToolbarBinding.bind(batchTitleLayout);

      id = R.id.btn_app_batch_disable;
      Button btnAppBatchDisable = rootView.findViewById(id);
      if (btnAppBatchDisable == null) {
        break missingId;
      }

      id = R.id.btn_app_batch_usable;
      Button btnAppBatchUsable = rootView.findViewById(id);
      if (btnAppBatchUsable == null) {
        break missingId;
      }

      id = R.id.cb_app_batch_all;
      CheckedTextView cbAppBatchAll = rootView.findViewById(id);
      if (cbAppBatchAll == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // The assignment casts to FlowerLoadingLayout, so a view of another class at this id throws
      // ClassCastException.
      FlowerLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_app_batch;
      IndexFastScrollRecyclerView recyclerAppBatch = rootView.findViewById(id);
      if (recyclerAppBatch == null) {
        break missingId;
      }

      return new ActivityAppBatchBinding((LinearLayout) rootView, binding_batchTitleLayout,
          btnAppBatchDisable, btnAppBatchUsable, cbAppBatchAll, loadingLayout, recyclerAppBatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
