/*
 * Wraps a view tree inflated from the view_prevent_indulge_time layout and holds typed references
 * to its children, so callers need not look them up by id. Both inflate overloads end in bind, and
 * bind can also take a root that was inflated elsewhere. bind looks up twelve child ids in a fixed
 * order and builds the object only once every one resolves; the first missing id aborts with an
 * exception naming it. Only the root and seven of the children are kept in public fields.
 */
package com.gardetia.watchman.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.gardetia.watchman.widget.LockRecyclerView;
import com.dorromex.watchman.R;

public final class ViewPreventIndulgeTimeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addTimeLayout;

  @NonNull
  public final ImageView selectTimeDelete;

  @NonNull
  public final LockRecyclerView preventIndulgeRecycler;

  @NonNull
  public final RecyclerView preventIndulgeSpellRecycler;

  @NonNull
  public final TextView preventIndulgeTimeScreenUse;

  @NonNull
  public final LinearLayout preventIndulgeWeekLayout;

  @NonNull
  public final TextView preventIndulgeWeekNumber;

  /**
   * Arguments are taken as non-null because bind passes only views it has already found. The
   * title, card, line and two setting text views are required by bind but are not stored.
   */
  public ViewPreventIndulgeTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addTimeLayout, @NonNull ImageView selectTimeDelete,
      @NonNull TextView selectTimeTitle, @NonNull CardView preventIndulgeCardView,
      @NonNull View preventIndulgeLines, @NonNull LockRecyclerView preventIndulgeRecycler,
      @NonNull RecyclerView preventIndulgeSpellRecycler,
      @NonNull TextView preventIndulgeTimeScreenUse, @NonNull LinearLayout preventIndulgeWeekLayout,
      @NonNull TextView preventIndulgeWeekNumber, @NonNull TextView settingTimeAdjustStopText,
      @NonNull TextView settingTimeAdjustUsableText) {
    this.rootView = rootView;
    this.addTimeLayout = addTimeLayout;
    this.selectTimeDelete = selectTimeDelete;
    this.preventIndulgeRecycler = preventIndulgeRecycler;
    this.preventIndulgeSpellRecycler = preventIndulgeSpellRecycler;
    this.preventIndulgeTimeScreenUse = preventIndulgeTimeScreenUse;
    this.preventIndulgeWeekLayout = preventIndulgeWeekLayout;
    this.preventIndulgeWeekNumber = preventIndulgeWeekNumber;
  }

  /**
   * Returns the same ConstraintLayout that bind received, which is the view to place in a window
   * or container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must attach it.
   */
  @NonNull
  public static ViewPreventIndulgeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ViewPreventIndulgeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for parent
    // without adding the view. It also makes the call return the inflated root rather than parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.view_prevent_indulge_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException if any required child is absent, and ClassCastException if
   * rootView is not a ConstraintLayout. Each lookup searches the whole subtree under rootView.
   */
  @NonNull
  public static ViewPreventIndulgeTimeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    // id always holds the last id tried, so after a break it is the missing one. For example, if
    // enact_time_select_time_delete is absent, the block exits after the second lookup and the
    // message names that id.
    missingId: {
      id = R.id.enact_time_add_time_layout;
      LinearLayout addTimeLayout = rootView.findViewById(id);
      if (addTimeLayout == null) {
        break missingId;
      }

      id = R.id.enact_time_select_time_delete;
      ImageView selectTimeDelete = rootView.findViewById(id);
      if (selectTimeDelete == null) {
        break missingId;
      }

      id = R.id.enact_time_select_time_title;
      TextView selectTimeTitle = rootView.findViewById(id);
      if (selectTimeTitle == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_cardView;
      CardView preventIndulgeCardView = rootView.findViewById(id);
      if (preventIndulgeCardView == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_lines;
      View preventIndulgeLines = rootView.findViewById(id);
      if (preventIndulgeLines == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_recycler;
      LockRecyclerView preventIndulgeRecycler = rootView.findViewById(id);
      if (preventIndulgeRecycler == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_spell_recycler;
      RecyclerView preventIndulgeSpellRecycler = rootView.findViewById(id);
      if (preventIndulgeSpellRecycler == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_time_screen_use;
      TextView preventIndulgeTimeScreenUse = rootView.findViewById(id);
      if (preventIndulgeTimeScreenUse == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_week_layout;
      LinearLayout preventIndulgeWeekLayout = rootView.findViewById(id);
      if (preventIndulgeWeekLayout == null) {
        break missingId;
      }

      id = R.id.prevent_indulge_week_number;
      TextView preventIndulgeWeekNumber = rootView.findViewById(id);
      if (preventIndulgeWeekNumber == null) {
        break missingId;
      }

      id = R.id.setting_time_adjust_stop_text;
      TextView settingTimeAdjustStopText = rootView.findViewById(id);
      if (settingTimeAdjustStopText == null) {
        break missingId;
      }

      id = R.id.setting_time_adjust_usable_text;
      TextView settingTimeAdjustUsableText = rootView.findViewById(id);
      if (settingTimeAdjustUsableText == null) {
        break missingId;
      }

      // The cast runs only after all twelve lookups succeed, so a wrongly typed root that has
      // every id fails here.
      return new ViewPreventIndulgeTimeBinding((ConstraintLayout) rootView, addTimeLayout,
          selectTimeDelete, selectTimeTitle, preventIndulgeCardView, preventIndulgeLines,
          preventIndulgeRecycler, preventIndulgeSpellRecycler, preventIndulgeTimeScreenUse,
          preventIndulgeWeekLayout, preventIndulgeWeekNumber, settingTimeAdjustStopText,
          settingTimeAdjustUsableText);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
