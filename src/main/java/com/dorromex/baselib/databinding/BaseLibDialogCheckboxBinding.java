/*
 * Binds the checkbox dialog layout to a typed object. inflate inflates the layout and calls bind.
 * bind needs one RecyclerView for the list and throws a NullPointerException that names its ID if
 * that view is absent. Only the root LinearLayout is exposed as a field.
 */
package com.dorromex.baselib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.base.LayoutIds;
import app.base.ViewIds;

public final class BaseLibDialogCheckboxBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public BaseLibDialogCheckboxBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView checkboxList) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseLibDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseLibDialogCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutIds.dialogCheckbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseLibDialogCheckboxBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The list is the only required child; a null lookup leaves id set to ViewIds.checkboxList
      // for the error message.
      id = ViewIds.checkboxList;
      RecyclerView checkboxList = rootView.findViewById(id);
      if (checkboxList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new BaseLibDialogCheckboxBinding((LinearLayout) rootView, checkboxList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
