/*
 * Wraps the product grid item layout so callers get its root FrameLayout from one call. inflate
 * builds the layout without attaching it, adds the root to the given parent when asked, then hands
 * it to bind. bind looks up five views by id in a fixed order and builds the binding only when
 * every one is found. Otherwise it throws with the resource name of the first id that is absent.
 * The root is cast to FrameLayout, so the layout's top element must be one.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.DeleteTextView;
import com.dorromex.watchman.R;

public final class GriditemProductBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public GriditemProductBinding(@NonNull FrameLayout rootView, @NonNull TextView tvProductExtra,
      @NonNull DeleteTextView tvProductOrigin, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceUnit, @NonNull TextView tvProductTime) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GriditemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GriditemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent produce the root's layout params without
    // attaching it, so the attach step below never adds the view twice.
    View root = inflater.inflate(R.layout.griditem_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GriditemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order. If only tv_product_time is absent, the four lookups before
      // it pass and the exception names tv_product_time.
      id = R.id.tv_product_extra;
      TextView tvProductExtra = rootView.findViewById(id);
      if (tvProductExtra == null) {
        break missingId;
      }

      id = R.id.tv_product_origin;
      DeleteTextView tvProductOrigin = rootView.findViewById(id);
      if (tvProductOrigin == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = rootView.findViewById(id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_unit;
      TextView tvProductPriceUnit = rootView.findViewById(id);
      if (tvProductPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_product_time;
      TextView tvProductTime = rootView.findViewById(id);
      if (tvProductTime == null) {
        break missingId;
      }

      return new GriditemProductBinding((FrameLayout) rootView, tvProductExtra, tvProductOrigin,
          tvProductPrice, tvProductPriceUnit, tvProductTime);
    }
    // getResourceName returns the full package:type/entry name, so the message shows exactly which
    // id the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
