/*
 * Binds the VIP center layout: a toolbar binding, two RecyclerViews, price and agreement text
 * views including a DeleteTextView, and two ViewStubs whose content is inflated only on demand.
 * inflate builds the tree and passes its root to bind. bind looks up eleven ids in order and
 * throws a NullPointerException naming the first absent one.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.DeleteTextView;
import com.dorromex.watchman.R;

public final class ActivityVipCenterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DeleteTextView vipCenterOpenPayMoney;

  @NonNull
  public final TextView vipCenterOpenPayMoneyButton;

  @NonNull
  public final TextView vipCenterOpenPaySaveMoney;

  @NonNull
  public final TextView vipCenterPayAgreement;

  @NonNull
  public final RecyclerView vipCenterPaymentRecycler;

  @NonNull
  public final RecyclerView vipCenterRecycler;

  @NonNull
  public final ViewToolbarBinding vipCenterTitle;

  /**
   * A ViewStub removes itself from the hierarchy when inflated, so afterwards this field still
   * points at the detached stub rather than the inflated content; keep the view that inflate()
   * returns.
   */
  @NonNull
  public final ViewStub vsVipUserNot;

  /**
   * As with vsVipUserNot, a second inflate() on this stub throws IllegalStateException because the
   * stub no longer has a parent.
   */
  @NonNull
  public final ViewStub vsVipUserVip;

  /**
   * Stores the views without checking them; bind is where each one's presence is verified.
   */
  public ActivityVipCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View vipCenterOpenPayBg, @NonNull DeleteTextView vipCenterOpenPayMoney,
      @NonNull TextView vipCenterOpenPayMoneyButton, @NonNull TextView vipCenterOpenPaySaveMoney,
      @NonNull TextView vipCenterPayAgreement, @NonNull TextView vipCenterPayWay,
      @NonNull RecyclerView vipCenterPaymentRecycler, @NonNull RecyclerView vipCenterRecycler,
      @NonNull ViewToolbarBinding vipCenterTitle, @NonNull ViewStub vsVipUserNot,
      @NonNull ViewStub vsVipUserVip) {
    this.rootView = rootView;
    this.vipCenterOpenPayMoney = vipCenterOpenPayMoney;
    this.vipCenterOpenPayMoneyButton = vipCenterOpenPayMoneyButton;
    this.vipCenterOpenPaySaveMoney = vipCenterOpenPaySaveMoney;
    this.vipCenterPayAgreement = vipCenterPayAgreement;
    this.vipCenterPaymentRecycler = vipCenterPaymentRecycler;
    this.vipCenterRecycler = vipCenterRecycler;
    this.vipCenterTitle = vipCenterTitle;
    this.vsVipUserNot = vsVipUserNot;
    this.vsVipUserVip = vsVipUserVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, which bind needs for its cast; a parent
    // given here only supplies layout params.
    View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipCenterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each lookup id is set to the id sought, so a break carries the failing id to the
    // throw after the block.
    missingId: {
      id = R.id.vip_center_open_pay_bg;
      View vipCenterOpenPayBg = rootView.findViewById(id);
      if (vipCenterOpenPayBg == null) {
        break missingId;
      }

      id = R.id.vip_center_open_pay_money;
      DeleteTextView vipCenterOpenPayMoney = rootView.findViewById(id);
      if (vipCenterOpenPayMoney == null) {
        break missingId;
      }

      id = R.id.vip_center_open_pay_money_button;
      TextView vipCenterOpenPayMoneyButton = rootView.findViewById(id);
      if (vipCenterOpenPayMoneyButton == null) {
        break missingId;
      }

      id = R.id.vip_center_open_pay_save_money;
      TextView vipCenterOpenPaySaveMoney = rootView.findViewById(id);
      if (vipCenterOpenPaySaveMoney == null) {
        break missingId;
      }

      id = R.id.vip_center_pay_agreement;
      TextView vipCenterPayAgreement = rootView.findViewById(id);
      if (vipCenterPayAgreement == null) {
        break missingId;
      }

      id = R.id.vip_center_pay_way;
      TextView vipCenterPayWay = rootView.findViewById(id);
      if (vipCenterPayWay == null) {
        break missingId;
      }

      id = R.id.vip_center_payment_recycler;
      RecyclerView vipCenterPaymentRecycler = rootView.findViewById(id);
      if (vipCenterPaymentRecycler == null) {
        break missingId;
      }

      id = R.id.vip_center_recycler;
      RecyclerView vipCenterRecycler = rootView.findViewById(id);
      if (vipCenterRecycler == null) {
        break missingId;
      }

      id = R.id.vip_center_title;
      View vipCenterTitle = rootView.findViewById(id);
      if (vipCenterTitle == null) {
        break missingId;
      }
      ViewToolbarBinding binding_vipCenterTitle = ViewToolbarBinding.bind(vipCenterTitle);

      // At bind time the stubs are still in the tree as placeholders, so findViewById finds them
      // by their own ids.
      id = R.id.vs_vip_user_not;
      ViewStub vsVipUserNot = rootView.findViewById(id);
      if (vsVipUserNot == null) {
        break missingId;
      }

      id = R.id.vs_vip_user_vip;
      ViewStub vsVipUserVip = rootView.findViewById(id);
      if (vsVipUserVip == null) {
        break missingId;
      }

      // Reached only with all eleven views found; the root must be a ConstraintLayout for the cast
      // to succeed.
      return new ActivityVipCenterBinding((ConstraintLayout) rootView, vipCenterOpenPayBg,
          vipCenterOpenPayMoney, vipCenterOpenPayMoneyButton, vipCenterOpenPaySaveMoney,
          vipCenterPayAgreement, vipCenterPayWay, vipCenterPaymentRecycler, vipCenterRecycler,
          binding_vipCenterTitle, vsVipUserNot, vsVipUserVip);
    }
    // For example, a missing vs_vip_user_vip, the last lookup, still produces a message ending in
    // id/vs_vip_user_vip after the other ten lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
