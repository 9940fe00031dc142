/*
 * Binds the activity_login_sms layout under a ConstraintLayout root: an included toolbar, the
 * mobile and SMS-code edit fields, the btn_get_verify_code and mobile_login_btn text views, and an
 * agreement text. bind resolves eight IDs in a fixed order and throws on the first missing one.
 * The toolbar include goes through ViewToolbarBinding.bind so that its own children are resolved
 * there. inflate ends in the same bind call, so both entry points run identical checks.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ActivityLoginSmsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ViewToolbarBinding appBar;

  @NonNull
  public final AppCompatTextView btnGetVerifyCode;

  @NonNull
  public final AppCompatEditText editMobile;

  @NonNull
  public final AppCompatEditText editSmsCode;

  @NonNull
  public final TextView mobileLoginAgreementBtn;

  @NonNull
  public final AppCompatTextView mobileLoginBtn;

  public ActivityLoginSmsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewToolbarBinding appBar, @NonNull AppCompatTextView btnGetVerifyCode,
      @NonNull TextView codeLoginSubtitle, @NonNull AppCompatEditText editMobile,
      @NonNull TextView editMobileHint, @NonNull AppCompatEditText editSmsCode,
      @NonNull TextView mobileLoginAgreementBtn, @NonNull AppCompatTextView mobileLoginBtn) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.editMobile = editMobile;
    this.editSmsCode = editSmsCode;
    this.mobileLoginAgreementBtn = mobileLoginAgreementBtn;
    this.mobileLoginBtn = mobileLoginBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the call returns the inflated root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_login_sms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSmsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the ID of the missing view.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, and that value is what the code after the block
      // reports when a break occurs.
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to ViewToolbarBinding.bind rather than
      // stored directly.
      ViewToolbarBinding binding_appBar = ViewToolbarBinding.bind(appBar);

      id = R.id.btn_get_verify_code;
      // The inferred AppCompatTextView type is cast implicitly, so a view of an unrelated class
      // under this ID raises ClassCastException instead of returning null.
      AppCompatTextView btnGetVerifyCode = rootView.findViewById(id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.code_login_subtitle;
      TextView codeLoginSubtitle = rootView.findViewById(id);
      if (codeLoginSubtitle == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      AppCompatEditText editMobile = rootView.findViewById(id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_mobile_hint;
      TextView editMobileHint = rootView.findViewById(id);
      if (editMobileHint == null) {
        break missingId;
      }

      id = R.id.edit_sms_code;
      AppCompatEditText editSmsCode = rootView.findViewById(id);
      if (editSmsCode == null) {
        break missingId;
      }

      id = R.id.mobile_login_agreement_btn;
      TextView mobileLoginAgreementBtn = rootView.findViewById(id);
      if (mobileLoginAgreementBtn == null) {
        break missingId;
      }

      id = R.id.mobile_login_btn;
      AppCompatTextView mobileLoginBtn = rootView.findViewById(id);
      if (mobileLoginBtn == null) {
        break missingId;
      }

      // Arguments follow the lookup order. The root cast throws ClassCastException for anything
      // but a ConstraintLayout.
      return new ActivityLoginSmsBinding((ConstraintLayout) rootView, binding_appBar, btnGetVerifyCode,
          codeLoginSubtitle, editMobile, editMobileHint, editSmsCode, mobileLoginAgreementBtn,
          mobileLoginBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
