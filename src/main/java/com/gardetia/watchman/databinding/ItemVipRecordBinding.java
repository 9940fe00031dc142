/*
 * Binds the VIP purchase-record item, a ConstraintLayout with nine TextViews: a title, plus pay
 * time, pay way, money and number values with their hint labels. inflate creates the layout
 * unattached, adds it to the parent on request, and hands it to bind. bind checks the nine ids one
 * after another and stops at the first one that is absent. It then throws a NullPointerException
 * naming that id, so no binding is returned for an incomplete layout. Only the root is exposed,
 * through the field and getRoot.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ItemVipRecordBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ItemVipRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemVipRecordMoneyWay, @NonNull TextView itemVipRecordNumberWay,
      @NonNull TextView itemVipRecordPayMoneyHint, @NonNull TextView itemVipRecordPayNumberHint,
      @NonNull TextView itemVipRecordPayTime, @NonNull TextView itemVipRecordPayTimeHint,
      @NonNull TextView itemVipRecordPayWay, @NonNull TextView itemVipRecordPayWayHint,
      @NonNull TextView itemVipRecordTitle) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching while still using the parent for layout params.
    // Attaching is then done explicitly when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order. If both pay_time and title are missing, the search stops
      // at pay_time, the fifth check, and only pay_time is reported.
      id = R.id.item_vip_record_money_way;
      TextView itemVipRecordMoneyWay = rootView.findViewById(id);
      if (itemVipRecordMoneyWay == null) {
        break missingId;
      }

      id = R.id.item_vip_record_number_way;
      TextView itemVipRecordNumberWay = rootView.findViewById(id);
      if (itemVipRecordNumberWay == null) {
        break missingId;
      }

      id = R.id.item_vip_record_pay_money_hint;
      TextView itemVipRecordPayMoneyHint = rootView.findViewById(id);
      if (itemVipRecordPayMoneyHint == null) {
        break missingId;
      }

      id = R.id.item_vip_record_pay_number_hint;
      TextView itemVipRecordPayNumberHint = rootView.findViewById(id);
      if (itemVipRecordPayNumberHint == null) {
        break missingId;
      }

      id = R.id.item_vip_record_pay_time;
      TextView itemVipRecordPayTime = rootView.findViewById(id);
      if (itemVipRecordPayTime == null) {
        break missingId;
      }

      id = R.id.item_vip_record_pay_time_hint;
      TextView itemVipRecordPayTimeHint = rootView.findViewById(id);
      if (itemVipRecordPayTimeHint == null) {
        break missingId;
      }

      id = R.id.item_vip_record_pay_way;
      TextView itemVipRecordPayWay = rootView.findViewById(id);
      if (itemVipRecordPayWay == null) {
        break missingId;
      }

      id = R.id.item_vip_record_pay_way_hint;
      TextView itemVipRecordPayWayHint = rootView.findViewById(id);
      if (itemVipRecordPayWayHint == null) {
        break missingId;
      }

      id = R.id.item_vip_record_title;
      TextView itemVipRecordTitle = rootView.findViewById(id);
      if (itemVipRecordTitle == null) {
        break missingId;
      }

      // Every one of the nine lookups has succeeded here. The root must be a ConstraintLayout, or
      // this cast throws ClassCastException.
      return new ItemVipRecordBinding((ConstraintLayout) rootView, itemVipRecordMoneyWay,
          itemVipRecordNumberWay, itemVipRecordPayMoneyHint, itemVipRecordPayNumberHint,
          itemVipRecordPayTime, itemVipRecordPayTimeHint, itemVipRecordPayWay,
          itemVipRecordPayWayHint, itemVipRecordTitle);
    }
    // The reported name comes from the id set just before the failed lookup, never from a later
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
