/*
 * Wraps the view_user_vip layout, a RelativeLayout holding an avatar, a name, a VIP time text, a
 * button and a title. The inflate overloads inflate the layout and hand the root to bind. bind
 * looks up five children in order and fails on the first one missing. The name, time and button
 * are kept in fields, while the avatar and title are only checked.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ViewUserVipBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userVipTime;

  @NonNull
  public final TextView vipButton;

  /**
   * The avatar and title are checked by bind and passed in, but they are not stored.
   */
  public ViewUserVipBinding(@NonNull RelativeLayout rootView, @NonNull ImageView userAvatar,
      @NonNull TextView userName, @NonNull TextView userVipTime, @NonNull TextView vipButton,
      @NonNull TextView vipTitle) {
    this.rootView = rootView;
    this.userName = userName;
    this.userVipTime = userVipTime;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params, and the result is
    // always the layout root; parent must be non-null when attaching.
    View root = inflater.inflate(R.layout.view_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // The avatar is checked first, so a layout missing both the avatar and the name reports only
    // the avatar's id.
    missingId: {
      id = R.id.vip_center_user_avatar;
      ImageView userAvatar = rootView.findViewById(id);
      if (userAvatar == null) {
        break missingId;
      }

      id = R.id.vip_center_user_name;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vip_center_user_vip_time;
      TextView userVipTime = rootView.findViewById(id);
      if (userVipTime == null) {
        break missingId;
      }

      id = R.id.vip_center_vip_button;
      TextView vipButton = rootView.findViewById(id);
      if (vipButton == null) {
        break missingId;
      }

      id = R.id.vip_center_vip_title;
      TextView vipTitle = rootView.findViewById(id);
      if (vipTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here.
      return new ViewUserVipBinding((RelativeLayout) rootView, userAvatar, userName, userVipTime,
          vipButton, vipTitle);
    }
    // getResourceName gives the readable name of the missing id, which is put into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
