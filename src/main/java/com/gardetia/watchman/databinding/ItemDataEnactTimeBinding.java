/*
 * Binds the enact-time item layout, which holds an everyday label, a watchday label with a delete
 * icon, a RecyclerView for spells, hint labels, a spacer and a top background. inflate creates the
 * layout without attaching it, adds it to the parent on request, and passes it to bind. bind
 * checks eight ids in order and builds the binding only if all of them are found. The first
 * missing id ends the search, and its resource name goes into a NullPointerException. The root and
 * four of the views are exposed as public final fields for callers to fill in and wire up.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorromex.watchman.R;

public final class ItemDataEnactTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView enactTimeEveryday;

  /**
   * The spell list. Nothing here sets an adapter or layout manager, and a RecyclerView without a
   * layout manager shows no items, so the caller must set both.
   */
  @NonNull
  public final RecyclerView enactTimeSpellRecycler;

  @NonNull
  public final TextView enactTimeWatchday;

  @NonNull
  public final ImageView enactTimeWatchdayDelete;

  public ItemDataEnactTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView enactTimeEveryday, @NonNull TextView enactTimeEverydayHint,
      @NonNull Space enactTimeSpace1, @NonNull RecyclerView enactTimeSpellRecycler,
      @NonNull View enactTimeTopBg, @NonNull TextView enactTimeWatchday,
      @NonNull ImageView enactTimeWatchdayDelete, @NonNull TextView enactTimeWatchdayHint) {
    this.rootView = rootView;
    this.enactTimeEveryday = enactTimeEveryday;
    this.enactTimeSpellRecycler = enactTimeSpellRecycler;
    this.enactTimeWatchday = enactTimeWatchday;
    this.enactTimeWatchdayDelete = enactTimeWatchdayDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDataEnactTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDataEnactTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens by hand below, so the root is
    // added to the parent at most once.
    View root = inflater.inflate(R.layout.item_data_enact_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDataEnactTimeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.enact_time_everyday;
      TextView enactTimeEveryday = rootView.findViewById(id);
      if (enactTimeEveryday == null) {
        break missingId;
      }

      id = R.id.enact_time_everyday_hint;
      TextView enactTimeEverydayHint = rootView.findViewById(id);
      if (enactTimeEverydayHint == null) {
        break missingId;
      }

      // Even the plain Space must be present, because each id in the layout is checked the same
      // way and any gap aborts the binding.
      id = R.id.enact_time_space1;
      Space enactTimeSpace1 = rootView.findViewById(id);
      if (enactTimeSpace1 == null) {
        break missingId;
      }

      id = R.id.enact_time_spell_recycler;
      RecyclerView enactTimeSpellRecycler = rootView.findViewById(id);
      if (enactTimeSpellRecycler == null) {
        break missingId;
      }

      id = R.id.enact_time_top_bg;
      View enactTimeTopBg = rootView.findViewById(id);
      if (enactTimeTopBg == null) {
        break missingId;
      }

      id = R.id.enact_time_watchday;
      TextView enactTimeWatchday = rootView.findViewById(id);
      if (enactTimeWatchday == null) {
        break missingId;
      }

      id = R.id.enact_time_watchday_delete;
      ImageView enactTimeWatchdayDelete = rootView.findViewById(id);
      if (enactTimeWatchdayDelete == null) {
        break missingId;
      }

      id = R.id.enact_time_watchday_hint;
      TextView enactTimeWatchdayHint = rootView.findViewById(id);
      if (enactTimeWatchdayHint == null) {
        break missingId;
      }

      // All eight lookups have passed by this point. A root that is not a ConstraintLayout still
      // fails here with ClassCastException.
      return new ItemDataEnactTimeBinding((ConstraintLayout) rootView, enactTimeEveryday,
          enactTimeEverydayHint, enactTimeSpace1, enactTimeSpellRecycler, enactTimeTopBg,
          enactTimeWatchday, enactTimeWatchdayDelete, enactTimeWatchdayHint);
    }
    // Because id was last set to the failing lookup, the message names that view. For example, a
    // missing enact_time_watchday_hint produces its full resource name after all seven earlier ids
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
