/*
 * Binds the home screen layout to typed view fields so fragment code can reach its views without
 * repeated lookups. Either inflate overload inflates R.layout.fragment_home and passes the root to
 * bind. bind looks up each required child by id in a fixed order and hands the results to the
 * constructor, and getRoot then returns the top ConstraintLayout. Lookups stop at the first id
 * that resolves to null, and bind throws with that id's resource name, so a returned binding never
 * holds a null field. Every field is final and set once, in the constructor.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.gardetia.watchman.widget.WaveView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

/**
 * 首页
 */
public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The top-level view of the inflated layout. It is the same object passed to bind, cast to
   * ConstraintLayout, and getRoot returns it for the fragment to hand back as its view.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeDeviceList;

  @NonNull
  public final FrameLayout flVipRemind;

  @NonNull
  public final TextView flVipRemindText;

  /**
   * 首页二维码
   */
  @NonNull
  public final ImageView homeHeadQrCode;

  @NonNull
  public final ImageView ivHomeReward;

  @NonNull
  public final LinearLayoutCompat llHomeLocktime;

  @NonNull
  public final LinearLayoutCompat llHomeWallow;

  /**
   * 功能
   */
  @NonNull
  public final RecyclerView recyclerFunction;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvHomeAddDevice;

  @NonNull
  public final TextView tvHomeDeviceName;

  @NonNull
  public final TextView tvHomeLockBig;

  @NonNull
  public final TextView tvHomeLockSmall;

  @NonNull
  public final TextView tvHomeTimePeriod;

  @NonNull
  public final TextView tvHomeWallowBig;

  @NonNull
  public final TextView tvHomeWallowSmall;

  @NonNull
  public final WaveView wave;

  /**
   * Takes views already resolved by bind. The argument order must match the call in bind, because
   * several arguments share the TextView type and a swap would still compile but wire the wrong
   * view to a field.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clHomeDeviceList,
      @NonNull FrameLayout flVipRemind, @NonNull TextView flVipRemindText, @NonNull ImageView homeHeadQrCode,
      @NonNull ImageView ivHomeAddDevice,
      @NonNull ImageView ivHomeReward, @NonNull LinearLayoutCompat llHomeLocktime, @NonNull LinearLayoutCompat llHomeWallow,
      @NonNull RecyclerView recyclerFunction, @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvHomeAddDevice, @NonNull TextView tvHomeDeviceName, @NonNull TextView tvHomeLockBig,
      @NonNull TextView tvHomeLockSmall, @NonNull TextView tvHomeTimePeriod, @NonNull TextView tvHomeWallowBig, @NonNull TextView tvHomeWallowSmall,
      @NonNull WaveView wave) {
    this.rootView = rootView;
    this.clHomeDeviceList = clHomeDeviceList;
    this.flVipRemind = flVipRemind;
    this.flVipRemindText = flVipRemindText;
    this.homeHeadQrCode = homeHeadQrCode;
    this.ivHomeReward = ivHomeReward;
    this.llHomeLocktime = llHomeLocktime;
    this.llHomeWallow = llHomeWallow;
    this.recyclerFunction = recyclerFunction;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvHomeAddDevice = tvHomeAddDevice;
    this.tvHomeDeviceName = tvHomeDeviceName;
    this.tvHomeLockBig = tvHomeLockBig;
    this.tvHomeLockSmall = tvHomeLockSmall;
    this.tvHomeTimePeriod = tvHomeTimePeriod;
    this.tvHomeWallowBig = tvHomeWallowBig;
    this.tvHomeWallowSmall = tvHomeWallowSmall;
    this.wave = wave;
  }

  /**
   * Meets the ViewBinding contract with the narrower ConstraintLayout return type, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root is neither attached to a container nor given
   * layout params derived from one.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false and then adds the root by hand. This makes
   * inflate return the layout's own root rather than the parent, and that root is what bind
   * receives. A given parent still lets the inflater build layout params for the root. If
   * attachToParent is true the parent must be non-null, or addView throws a NullPointerException.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. Because it is set before each findViewById, after a
    // break it names exactly the view that was missing.
    int id;
    // Labeled block: any break jumps past the return to the error path below, so the constructor
    // is reached only when every lookup has succeeded. Lookup order decides which id is reported
    // when several are absent. For example, if both fl_vip_remind and wave are missing, only
    // fl_vip_remind is named.
    missingId: {
      id = R.id.cl_home_device_list;
      ConstraintLayout clHomeDeviceList = rootView.findViewById(id);
      if (clHomeDeviceList == null) {
        break missingId;
      }

      id = R.id.fl_vip_remind;
      FrameLayout flVipRemind = rootView.findViewById(id);
      if (flVipRemind == null) {
        break missingId;
      }

      id = R.id.fl_vip_remind_text;
      TextView flVipRemindText = rootView.findViewById(id);
      if (flVipRemindText == null) {
        break missingId;
      }

      id = R.id.home_head_qr_code;
      ImageView homeHeadQrCode = rootView.findViewById(id);
      if (homeHeadQrCode == null) {
        break missingId;
      }

      // This view is passed to the constructor as ivHomeAddDevice, and its absence fails binding
      // like any other lookup.
      id = R.id.iv_home_add_device;
      ImageView ivHomeAddDevice = rootView.findViewById(id);
      if (ivHomeAddDevice == null) {
        break missingId;
      }

      id = R.id.iv_home_reward;
      ImageView ivHomeReward = rootView.findViewById(id);
      if (ivHomeReward == null) {
        break missingId;
      }

      id = R.id.ll_home_locktime;
      LinearLayoutCompat llHomeLocktime = rootView.findViewById(id);
      if (llHomeLocktime == null) {
        break missingId;
      }

      id = R.id.ll_home_wallow;
      LinearLayoutCompat llHomeWallow = rootView.findViewById(id);
      if (llHomeWallow == null) {
        break missingId;
      }

      id = R.id.recycler_function;
      RecyclerView recyclerFunction = rootView.findViewById(id);
      if (recyclerFunction == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.king.zxing.R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_home_add_device;
      TextView tvHomeAddDevice = rootView.findViewById(id);
      if (tvHomeAddDevice == null) {
        break missingId;
      }

      id = R.id.tv_home_device_name;
      TextView tvHomeDeviceName = rootView.findViewById(id);
      if (tvHomeDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_home_lock_big;
      TextView tvHomeLockBig = rootView.findViewById(id);
      if (tvHomeLockBig == null) {
        break missingId;
      }

      id = R.id.tv_home_lock_small;
      TextView tvHomeLockSmall = rootView.findViewById(id);
      if (tvHomeLockSmall == null) {
        break missingId;
      }

      id = R.id.tv_home_time_period;
      TextView tvHomeTimePeriod = rootView.findViewById(id);
      if (tvHomeTimePeriod == null) {
        break missingId;
      }

      id = R.id.tv_home_wallow_big;
      TextView tvHomeWallowBig = rootView.findViewById(id);
      if (tvHomeWallowBig == null) {
        break missingId;
      }

      id = R.id.tv_home_wallow_small;
      TextView tvHomeWallowSmall = rootView.findViewById(id);
      if (tvHomeWallowSmall == null) {
        break missingId;
      }

      id = R.id.wave;
      WaveView wave = rootView.findViewById(id);
      if (wave == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout. A layout whose root has another type fails here with
      // ClassCastException, after all lookups have passed.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clHomeDeviceList, flVipRemind,
          flVipRemindText, homeHeadQrCode, ivHomeAddDevice, ivHomeReward, llHomeLocktime,
          llHomeWallow, recyclerFunction, refreshLayout, scrollView, toolbar, tvHomeAddDevice,
          tvHomeDeviceName, tvHomeLockBig, tvHomeLockSmall, tvHomeTimePeriod, tvHomeWallowBig,
          tvHomeWallowSmall, wave);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resolved name appended. Callers that catch by
    // exception type must expect this type, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
