/*
 * Wraps the view_user_not_vip layout, a RelativeLayout holding a button label, a subtitle and a
 * title. The inflate overloads inflate the layout and pass the root to bind, which needs all three
 * children present. Only the button is kept in a field besides the root.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ViewUserNotVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView vipButton;

  /**
   * The subtitle and title are required and passed in but are not stored.
   */
  public ViewUserNotVipBinding(@NonNull RelativeLayout rootView, @NonNull TextView vipButton,
      @NonNull TextView vipSubtitle, @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserNotVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserNotVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflating so bind receives the layout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_user_not_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserNotVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // Lookups go button, subtitle, title, and the first id that returns null is the one reported.
    missingId: {
      // This vip_center_vip_button id is also looked up by the user VIP binding. Each search
      // covers only its own root, so the two layouts do not interfere.
      id = R.id.vip_center_vip_button;
      TextView vipButton = rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vip_center_vip_subtitle;
      TextView vipSubtitle = rootView.findViewById(id);
      if (vipSubtitle == null) {
        break missingId;
      }

      id = R.id.vip_center_vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every lookup succeeds.
      return new ViewUserNotVipBinding((RelativeLayout) rootView, vipButton, vipSubtitle, vipTitle);
    }
    // The numeric id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
