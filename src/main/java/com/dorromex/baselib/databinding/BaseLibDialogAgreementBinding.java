/*
 * Binds the agreement dialog layout to a typed object. inflate inflates the layout and passes it
 * to bind. bind checks for the button, the inner layout, both agreement texts and the title text
 * in that order, and throws a NullPointerException that names the first missing ID. Only the root
 * RelativeLayout is exposed as a field.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibDialogAgreementBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  public BaseLibDialogAgreementBinding(@NonNull RelativeLayout rootView,
      @NonNull Button agreementButton, @NonNull LinearLayout agreementLayout,
      @NonNull TextView agreementText1, @NonNull TextView agreementText2,
      @NonNull TextView textView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibDialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibDialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params unless attachToParent is true; in that case the
    // parent must be non-null so the view can be added.
    View root = inflater.inflate(LayoutIds.dialogAgreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibDialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // Each check that fails breaks out with id set to that view's ID, so the error names the exact
    // view. For example, a missing agreementText2 reports ViewIds.agreementText2.
    missingId: {
      id = ViewIds.agreementButton;
      Button agreementButton = rootView.findViewById(id);
      if (agreementButton == null) {
        break missingId;
      }

      id = ViewIds.agreementLayout;
      LinearLayout agreementLayout = rootView.findViewById(id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = ViewIds.agreementText1;
      TextView agreementText1 = rootView.findViewById(id);
      if (agreementText1 == null) {
        break missingId;
      }

      id = ViewIds.agreementText2;
      TextView agreementText2 = rootView.findViewById(id);
      if (agreementText2 == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The dialog root must be a RelativeLayout, or the cast throws ClassCastException.
      return new BaseLibDialogAgreementBinding((RelativeLayout) rootView, agreementButton,
          agreementLayout, agreementText1, agreementText2, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
