/*
 * Gives typed access to the user info screen: a toolbar binding, plus rows for head, name and
 * phone, each exposed as its LinearLayout container and its inner view, and one further text view.
 * inflate creates the layout and calls bind, which checks eight ids in order. It throws a
 * NullPointerException naming the first absent id, so callers never hold a partly bound screen.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView userInfoExitLogin;

  @NonNull
  public final ImageView userInfoHead;

  /**
   * The LinearLayout row that holds the head image, bound separately from the ImageView inside it.
   */
  @NonNull
  public final LinearLayout userInfoHeadLayout;

  @NonNull
  public final TextView userInfoName;

  @NonNull
  public final LinearLayout userInfoNameLayout;

  @NonNull
  public final TextView userInfoPhone;

  @NonNull
  public final LinearLayout userInfoPhoneLayout;

  /**
   * Assigns the views as given, with no checks; bind is the path that verifies each one is
   * present.
   */
  public ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarBinding appBar,
      @NonNull TextView userInfoExitLogin, @NonNull ImageView userInfoHead,
      @NonNull LinearLayout userInfoHeadLayout, @NonNull TextView userInfoName,
      @NonNull LinearLayout userInfoNameLayout, @NonNull TextView userInfoPhone,
      @NonNull LinearLayout userInfoPhoneLayout) {
    this.rootView = rootView;
    this.userInfoExitLogin = userInfoExitLogin;
    this.userInfoHead = userInfoHead;
    this.userInfoHeadLayout = userInfoHeadLayout;
    this.userInfoName = userInfoName;
    this.userInfoNameLayout = userInfoNameLayout;
    this.userInfoPhone = userInfoPhone;
    this.userInfoPhoneLayout = userInfoPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then adding the root explicitly makes bind receive the layout root even
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each findViewById means a break leaves id naming the missing view, which
    // the throw below reports.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      ViewToolbarBinding appBarBinding = ViewToolbarBinding.bind(appBar);

      id = R.id.user_info_exit_login;
      TextView userInfoExitLogin = rootView.findViewById(id);
      if (userInfoExitLogin == null) {
        break missingId;
      }

      id = R.id.user_info_head;
      ImageView userInfoHead = rootView.findViewById(id);
      if (userInfoHead == null) {
        break missingId;
      }

      id = R.id.user_info_head_layout;
      LinearLayout userInfoHeadLayout = rootView.findViewById(id);
      if (userInfoHeadLayout == null) {
        break missingId;
      }

      id = R.id.user_info_name;
      TextView userInfoName = rootView.findViewById(id);
      if (userInfoName == null) {
        break missingId;
      }

      id = R.id.user_info_name_layout;
      LinearLayout userInfoNameLayout = rootView.findViewById(id);
      if (userInfoNameLayout == null) {
        break missingId;
      }

      id = R.id.user_info_phone;
      TextView userInfoPhone = rootView.findViewById(id);
      if (userInfoPhone == null) {
        break missingId;
      }

      id = R.id.user_info_phone_layout;
      LinearLayout userInfoPhoneLayout = rootView.findViewById(id);
      if (userInfoPhoneLayout == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs a LinearLayout root or throws
      // ClassCastException.
      return new ActivityUserInfoBinding((LinearLayout) rootView, appBarBinding, userInfoExitLogin,
          userInfoHead, userInfoHeadLayout, userInfoName, userInfoNameLayout, userInfoPhone,
          userInfoPhoneLayout);
    }
    // For example, if user_info_phone_layout is absent, the first seven lookups pass, id still
    // holds R.id.user_info_phone_layout, and the message ends with id/user_info_phone_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
