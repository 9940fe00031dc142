/*
 * Holds typed references to the children of the activity_home_blacklist layout, which inflate
 * creates from the resource and bind resolves by ID. bind checks nine IDs in turn (toolbar
 * include, add button, title icon, loading layout, recycler, refresh layout, switch and two title
 * texts) and throws on the first one not found, so a layout lacking any of them cannot produce a
 * binding. The toolbar include is wrapped by ViewToolbarBinding.bind, and the rest are found
 * directly as their widget types. The constructor then stores the references exposed as fields
 * together with the root LinearLayout.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.FlowerLoadingLayout;
import com.gardetia.watchman.widget.SwitchButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

public final class ActivityHomeBlacklistBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding appbar;

  @NonNull
  public final Button btnAddBlacklist;

  @NonNull
  public final FlowerLoadingLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerBlacklist;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SwitchButton swBlacklistSwitch;

  public ActivityHomeBlacklistBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appbar, @NonNull Button btnAddBlacklist,
      @NonNull ImageView ivBlacklistTitleIcon, @NonNull FlowerLoadingLayout loadingLayout,
      @NonNull RecyclerView recyclerBlacklist, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SwitchButton swBlacklistSwitch, @NonNull TextView tvBlacklistTitleDesc,
      @NonNull TextView tvBlacklistTitleName) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.btnAddBlacklist = btnAddBlacklist;
    this.loadingLayout = loadingLayout;
    this.recyclerBlacklist = recyclerBlacklist;
    this.refreshLayout = refreshLayout;
    this.swBlacklistSwitch = swBlacklistSwitch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBlacklistBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, so the root carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBlacklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own top view rather than the parent,
    // which is what bind needs to cast; addView then attaches it only on request.
    View root = inflater.inflate(R.layout.activity_home_blacklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBlacklistBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      id = R.id.appbar;
      // findViewById searches the root and its descendants, so a null here means the ID is not
      // anywhere in this inflated tree.
      View appbar = rootView.findViewById(id);
      if (appbar == null) {
        break missingId;
      }
      ViewToolbarBinding binding_appbar = ViewToolbarBinding.bind(appbar);

      id = R.id.btn_add_blacklist;
      Button btnAddBlacklist = rootView.findViewById(id);
      if (btnAddBlacklist == null) {
        break missingId;
      }

      id = R.id.iv_blacklist_title_icon;
      ImageView ivBlacklistTitleIcon = rootView.findViewById(id);
      if (ivBlacklistTitleIcon == null) {
        break missingId;
      }

      id = R.id.loadingLayout;
      // findViewById takes its target type from the variable, so a view of another class under
      // this ID fails with ClassCastException rather than returning null.
      FlowerLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_blacklist;
      RecyclerView recyclerBlacklist = rootView.findViewById(id);
      if (recyclerBlacklist == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.sw_blacklist_switch;
      SwitchButton swBlacklistSwitch = rootView.findViewById(id);
      if (swBlacklistSwitch == null) {
        break missingId;
      }

      id = R.id.tv_blacklist_title_desc;
      TextView tvBlacklistTitleDesc = rootView.findViewById(id);
      if (tvBlacklistTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_blacklist_title_name;
      TextView tvBlacklistTitleName = rootView.findViewById(id);
      if (tvBlacklistTitleName == null) {
        break missingId;
      }

      return new ActivityHomeBlacklistBinding((LinearLayout) rootView, binding_appbar, btnAddBlacklist,
          ivBlacklistTitleIcon, loadingLayout, recyclerBlacklist, refreshLayout, swBlacklistSwitch,
          tvBlacklistTitleDesc, tvBlacklistTitleName);
    }
    // Resolves the last assigned id to its resource name in package:type/entry form, so a missing
    // switch is reported as id/sw_blacklist_switch instead of as an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
