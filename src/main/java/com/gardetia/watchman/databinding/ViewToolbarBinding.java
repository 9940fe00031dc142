/*
 * Wraps the view_toolbar layout, whose root is itself an AppBarLayout holding a container view, a
 * MaterialToolbar and a menu label. The inflate overloads feed the inflated root to bind. bind
 * casts the root first, then looks up three children in order and fails on the first missing one.
 * The menu label is checked but not stored.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.dorromex.watchman.R;

public final class ViewToolbarBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final View appBarLinear;

  @NonNull
  public final MaterialToolbar toolBar;

  /**
   * rootView and appBarLayout are the same object, because bind passes the cast root for both.
   */
  public ViewToolbarBinding(@NonNull AppBarLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull View appBarLinear, @NonNull MaterialToolbar toolBar, @NonNull TextView tvMenu) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.appBarLinear = appBarLinear;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without attaching, so the root gets layout params, and
    // it is added only when asked; parent must then be non-null.
    View root = inflater.inflate(R.layout.view_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewToolbarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not an AppBarLayout throws
      // ClassCastException even when every child exists.
      AppBarLayout appBarLayout = (AppBarLayout) rootView;

      // appBarLinear is found as a plain View, so any widget type with this id is accepted.
      id = R.id.appBarLinear;
      View appBarLinear = rootView.findViewById(id);
      if (appBarLinear == null) {
        break missingId;
      }

      id = R.id.toolBar;
      MaterialToolbar toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }

      id = R.id.tvMenu;
      TextView tvMenu = rootView.findViewById(id);
      if (tvMenu == null) {
        break missingId;
      }

      // tvMenu must exist for bind to succeed, even though the constructor does not keep it.
      return new ViewToolbarBinding((AppBarLayout) rootView, appBarLayout, appBarLinear, toolBar,
          tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
