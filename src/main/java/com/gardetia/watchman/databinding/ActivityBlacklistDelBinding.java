package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_blacklist_del.
 */
public final class ActivityBlacklistDelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding appbar;

  @NonNull
  public final Button btnBlacklistCancel;

  @NonNull
  public final Button btnBlacklistDelete;

  @NonNull
  public final RecyclerView recyclerBlacklist;

  /**
   * llBlacklistDelete is a required argument but is not stored, so callers cannot reach it through
   * this binding.
   */
  public ActivityBlacklistDelBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appbar, @NonNull Button btnBlacklistCancel,
      @NonNull Button btnBlacklistDelete, @NonNull LinearLayout llBlacklistDelete,
      @NonNull RecyclerView recyclerBlacklist) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnBlacklistCancel = btnBlacklistCancel;
    this.btnBlacklistDelete = btnBlacklistDelete;
    this.recyclerBlacklist = recyclerBlacklist;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlacklistDelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlacklistDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true, the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_blacklist_del, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlacklistDelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order sets which id the exception names when more than one is missing.
      id = R.id.appbar;
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_appbar = ViewToolbarBinding.bind(appbar);

      id = R.id.btn_blacklist_cancel;
      Button btnBlacklistCancel = rootView.findViewById(id);
      if (btnBlacklistCancel == null) {
        break missingId;
      }

      id = R.id.btn_blacklist_delete;
      Button btnBlacklistDelete = rootView.findViewById(id);
      if (btnBlacklistDelete == null) {
        break missingId;
      }

      id = R.id.ll_blacklist_delete;
      LinearLayout llBlacklistDelete = rootView.findViewById(id);
      if (llBlacklistDelete == null) {
        break missingId;
      }

      id = R.id.recycler_blacklist;
      RecyclerView recyclerBlacklist = rootView.findViewById(id);
      if (recyclerBlacklist == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ActivityBlacklistDelBinding((LinearLayout) rootView, binding_appbar,
          btnBlacklistCancel, btnBlacklistDelete, llBlacklistDelete, recyclerBlacklist);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
