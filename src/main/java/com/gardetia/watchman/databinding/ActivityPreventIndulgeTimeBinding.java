/*
 * Wraps the inflated prevent-indulge-time screen layout and exposes its views as typed final
 * fields, so callers use them without repeated lookups. Either inflate overload builds the view
 * tree and then hands its root to bind. bind looks up every required id in a fixed order and
 * builds the binding only when all of them are present. A missing id aborts with a
 * NullPointerException naming it, so a layout edit that drops or renames a view fails at binding
 * time rather than on first use.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.FlowerLoadingLayout;
import com.dorromex.watchman.R;

public final class ActivityPreventIndulgeTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlowerLoadingLayout loadingLayout;

  @NonNull
  public final TextView preventIndulgeSubmit;

  /**
   * Holds the binding built from the view found under prevent_indulge_time_view, so that view's
   * own children are reached through this object rather than through rootView.
   */
  @NonNull
  public final ViewPreventIndulgeTimeBinding preventIndulgeTimeView;

  @NonNull
  public final TextView settingTimeBatchDelete;

  @NonNull
  public final TextView settingTimeDateDay;

  @NonNull
  public final TextView settingTimeDateFive;

  @NonNull
  public final TextView settingTimeDateFour;

  @NonNull
  public final TextView settingTimeDateOne;

  @NonNull
  public final TextView settingTimeDateSix;

  @NonNull
  public final TextView settingTimeDateThree;

  @NonNull
  public final TextView settingTimeDateTwo;

  @NonNull
  public final TextView settingTimeUsableTime;

  public ActivityPreventIndulgeTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ViewToolbarBinding appBar, @NonNull FlowerLoadingLayout loadingLayout,
      @NonNull TextView preventIndulgeSubmit,
      @NonNull ViewPreventIndulgeTimeBinding preventIndulgeTimeView,
      @NonNull TextView settingTimeBatchDelete, @NonNull TextView settingTimeDateDay,
      @NonNull TextView settingTimeDateFive, @NonNull TextView settingTimeDateFour,
      @NonNull TextView settingTimeDateOne, @NonNull TextView settingTimeDateSix,
      @NonNull TextView settingTimeDateThree, @NonNull TextView settingTimeDateTwo,
      @NonNull TextView settingTimeUsableHint, @NonNull TextView settingTimeUsableTime) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.preventIndulgeSubmit = preventIndulgeSubmit;
    this.preventIndulgeTimeView = preventIndulgeTimeView;
    this.settingTimeBatchDelete = settingTimeBatchDelete;
    this.settingTimeDateDay = settingTimeDateDay;
    this.settingTimeDateFive = settingTimeDateFive;
    this.settingTimeDateFour = settingTimeDateFour;
    this.settingTimeDateOne = settingTimeDateOne;
    this.settingTimeDateSix = settingTimeDateSix;
    this.settingTimeDateThree = settingTimeDateThree;
    this.settingTimeDateTwo = settingTimeDateTwo;
    this.settingTimeUsableTime = settingTimeUsableTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the view callers set as content
    // or add to a container.
    return rootView;
  }

  @NonNull
  public static ActivityPreventIndulgeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to generate layout params from, so layout_*
    // attributes on the XML root are not applied; use the three-argument form when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreventIndulgeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view itself, which would make it return
    // the parent, while a non-null parent still supplies layout params; attachment is done
    // explicitly below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_prevent_indulge_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreventIndulgeTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup first stores its id in id, so a break leaves id naming the view that was not
    // found, and reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.appBar;
      View appBar = rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }
      // The found view is handed to ViewToolbarBinding.bind, which wraps it as its own binding
      // object for the constructor.
      ViewToolbarBinding appBarBinding = ViewToolbarBinding.bind(appBar);

      id = R.id.loadingLayout;
      FlowerLoadingLayout loadingLayout = rootView.findViewById(id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_submit;
      TextView preventIndulgeSubmit = rootView.findViewById(id);
      if (preventIndulgeSubmit == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_time_view;
      View preventIndulgeTimeView = rootView.findViewById(id);
      if (preventIndulgeTimeView == null) {
        break missingId;
      }
      ViewPreventIndulgeTimeBinding binding_preventIndulgeTimeView = ViewPreventIndulgeTimeBinding.bind(preventIndulgeTimeView);

      id = R.id.setting_time_batch_delete;
      TextView settingTimeBatchDelete = rootView.findViewById(id);
      if (settingTimeBatchDelete == null) {
        break missingId;
      }

      id = R.id.setting_time_date_day;
      TextView settingTimeDateDay = rootView.findViewById(id);
      if (settingTimeDateDay == null) {
        break missingId;
      }

      id = R.id.setting_time_date_five;
      TextView settingTimeDateFive = rootView.findViewById(id);
      if (settingTimeDateFive == null) {
        break missingId;
      }

      id = R.id.setting_time_date_four;
      TextView settingTimeDateFour = rootView.findViewById(id);
      if (settingTimeDateFour == null) {
        break missingId;
      }

      id = R.id.setting_time_date_one;
      TextView settingTimeDateOne = rootView.findViewById(id);
      if (settingTimeDateOne == null) {
        break missingId;
      }

      id = R.id.setting_time_date_six;
      TextView settingTimeDateSix = rootView.findViewById(id);
      if (settingTimeDateSix == null) {
        break missingId;
      }

      id = R.id.setting_time_date_three;
      TextView settingTimeDateThree = rootView.findViewById(id);
      if (settingTimeDateThree == null) {
        break missingId;
      }

      id = R.id.setting_time_date_two;
      TextView settingTimeDateTwo = rootView.findViewById(id);
      if (settingTimeDateTwo == null) {
        break missingId;
      }

      id = R.id.setting_time_usable_hint;
      TextView settingTimeUsableHint = rootView.findViewById(id);
      if (settingTimeUsableHint == null) {
        break missingId;
      }

      id = R.id.setting_time_usable_time;
      TextView settingTimeUsableTime = rootView.findViewById(id);
      if (settingTimeUsableTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityPreventIndulgeTimeBinding((LinearLayout) rootView, appBarBinding,
          loadingLayout, preventIndulgeSubmit, binding_preventIndulgeTimeView,
          settingTimeBatchDelete, settingTimeDateDay, settingTimeDateFive, settingTimeDateFour,
          settingTimeDateOne, settingTimeDateSix, settingTimeDateThree, settingTimeDateTwo,
          settingTimeUsableHint, settingTimeUsableTime);
    }
    // getResourceName turns the numeric id into its full package:id/entry name; for example, an
    // absent setting_time_usable_time gives a message ending in id/setting_time_usable_time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
