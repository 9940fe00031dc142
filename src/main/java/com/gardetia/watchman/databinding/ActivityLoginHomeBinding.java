/*
 * Gives typed access to the logo image and two text views of the activity_login_home layout.
 * inflate creates the tree and delegates to bind, which looks up login_home_logo, login_home_sms
 * and login_home_tourist in that order. The first absent ID aborts with a NullPointerException
 * naming it. Otherwise all three views land in the public fields alongside the ConstraintLayout
 * root.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ActivityLoginHomeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView smsLogin;

  @NonNull
  public final TextView touristLogin;

  public ActivityLoginHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView logo, @NonNull TextView smsLogin, @NonNull TextView touristLogin) {
    this.rootView = rootView;
    this.logo = logo;
    this.smsLogin = smsLogin;
    this.touristLogin = touristLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginHomeBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      id = R.id.login_home_logo;
      // Field names are shorter than the IDs: logo, smsLogin and touristLogin hold the views found
      // under login_home_logo, login_home_sms and login_home_tourist.
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.login_home_sms;
      TextView smsLogin = rootView.findViewById(id);
      if (smsLogin == null) {
        break missingId;
      }

      id = R.id.login_home_tourist;
      TextView touristLogin = rootView.findViewById(id);
      if (touristLogin == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityLoginHomeBinding((ConstraintLayout) rootView, logo, smsLogin, touristLogin);
    }
    // With login_home_sms missing, for instance, id still holds R.id.login_home_sms, and that name
    // ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
