package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

/**
 * Holds typed references to the views of R.layout.activity_about. Once bind returns, every field
 * is non-null.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewToolbarBinding aboutTitleLayout;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final RelativeLayout relPrivacyAgreement;

  @NonNull
  public final RelativeLayout relUserAgreement;

  @NonNull
  public final RelativeLayout relUserFeedback;

  @NonNull
  public final RelativeLayout relVersion;

  @NonNull
  public final TextView tvVersionName;

  public ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull ViewToolbarBinding aboutTitleLayout,
      @NonNull ImageView imgLogo, @NonNull RelativeLayout relPrivacyAgreement,
      @NonNull RelativeLayout relUserAgreement, @NonNull RelativeLayout relUserFeedback,
      @NonNull RelativeLayout relVersion, @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.aboutTitleLayout = aboutTitleLayout;
    this.imgLogo = imgLogo;
    this.relPrivacyAgreement = relPrivacyAgreement;
    this.relUserAgreement = relUserAgreement;
    this.relUserFeedback = relUserFeedback;
    this.relVersion = relVersion;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent still supplies layout params, and inflate returns
    // the layout root itself rather than the parent. That root is what bind needs. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id still set to the view not found. Only
    // the first missing id, in this order, is reported.
    missingId: {
      id = R.id.about_title_layout;
      View aboutTitleLayout = rootView.findViewById(id);
      if (aboutTitleLayout == null) {
        break missingId;
      }
      ViewToolbarBinding binding_aboutTitleLayout = ViewToolbarBinding.bind(aboutTitleLayout);

      id = R.id.img_logo;
      ImageView imgLogo = rootView.findViewById(id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.rel_privacy_agreement;
      RelativeLayout relPrivacyAgreement = rootView.findViewById(id);
      if (relPrivacyAgreement == null) {
        break missingId;
      }

      id = R.id.rel_user_agreement;
      RelativeLayout relUserAgreement = rootView.findViewById(id);
      if (relUserAgreement == null) {
        break missingId;
      }

      id = R.id.rel_user_feedback;
      RelativeLayout relUserFeedback = rootView.findViewById(id);
      if (relUserFeedback == null) {
        break missingId;
      }

      id = R.id.rel_version;
      RelativeLayout relVersion = rootView.findViewById(id);
      if (relVersion == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = rootView.findViewById(id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityAboutBinding((LinearLayout) rootView, binding_aboutTitleLayout, imgLogo,
          relPrivacyAgreement, relUserAgreement, relUserFeedback, relVersion, tvVersionName);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
