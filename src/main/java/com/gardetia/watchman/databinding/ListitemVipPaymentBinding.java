/*
 * Binds a payment-method list row, a LinearLayout holding an icon and a CheckedTextView for the
 * method name. inflate builds the layout without attaching it, adds it to the parent on request,
 * and passes it to bind. bind requires the icon first and then the name, and returns a binding
 * that exposes the root. If either view is absent, it throws a NullPointerException naming the
 * first missing id.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ListitemVipPaymentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ListitemVipPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPaymentIcon, @NonNull CheckedTextView tvPaymentName) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemVipPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemVipPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_vip_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemVipPaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_payment_icon;
      ImageView ivPaymentIcon = rootView.findViewById(id);
      if (ivPaymentIcon == null) {
        break missingId;
      }

      id = R.id.tv_payment_name;
      // The name view must be a CheckedTextView, so the row can show a checked state. A plain
      // TextView under this id fails with ClassCastException here.
      CheckedTextView tvPaymentName = rootView.findViewById(id);
      if (tvPaymentName == null) {
        break missingId;
      }

      // Both lookups have passed. The cast requires the layout's top element to be a LinearLayout.
      return new ListitemVipPaymentBinding((LinearLayout) rootView, ivPaymentIcon, tvPaymentName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
