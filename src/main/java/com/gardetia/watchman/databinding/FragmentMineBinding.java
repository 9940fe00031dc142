/*
 * Binds the fragment_mine layout, whose root is a SmartRefreshLayout, to typed fields. inflate
 * turns the layout into views and hands the root to bind. bind resolves each child id in order,
 * wraps the included mine_tab_bottom_layout view in a ViewMineTabBottomBinding, and passes all
 * results to the constructor. The first id not found stops binding with an exception that names
 * it. The root is exposed twice, as rootView and as refreshLayout, and both hold the same object.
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
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dorromex.watchman.R;

/**
 * 个人
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  public final SmartRefreshLayout rootView;

  @NonNull
  public final Space mineHeadTopView;

  @NonNull
  public final ImageView mineHeadUser;

  @NonNull
  public final ImageView mineHeadUserBg;

  @NonNull
  public final TextView mineNotSubtitle;

  /**
   * Holds a nested binding rather than a raw View. bind creates it from the view found under
   * mine_tab_bottom_layout.
   */
  @NonNull
  public final ViewMineTabBottomBinding mineTabBottomLayout;

  @NonNull
  public final TextView mineTabUserTitle;

  @NonNull
  public final ImageView mineTabUserVipBg;

  @NonNull
  public final TextView mineTabUserVipButton;

  @NonNull
  public final TextView mineTabUserVipSubtitle;

  @NonNull
  public final TextView mineTabUserVipTitle;

  @NonNull
  public final TextView mineUserName;

  /**
   * Same object as rootView, because bind casts the root itself into this slot. Refresh calls made
   * through either reference act on one layout.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  public FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull Space mineHeadTopView,
      @NonNull ImageView mineHeadUser, @NonNull ImageView mineHeadUserArrow, @NonNull ImageView mineHeadUserBg,
      @NonNull TextView mineNotSubtitle,
      @NonNull ViewMineTabBottomBinding mineTabBottomLayout, @NonNull TextView mineTabUserTitle, @NonNull ImageView mineTabUserVipBg,
      @NonNull TextView mineTabUserVipButton, @NonNull TextView mineTabUserVipSubtitle, @NonNull TextView mineTabUserVipTitle,
      @NonNull TextView mineUserName,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.mineHeadTopView = mineHeadTopView;
    this.mineHeadUser = mineHeadUser;
    this.mineHeadUserBg = mineHeadUserBg;
    this.mineNotSubtitle = mineNotSubtitle;
    this.mineTabBottomLayout = mineTabBottomLayout;
    this.mineTabUserTitle = mineTabUserTitle;
    this.mineTabUserVipBg = mineTabUserVipBg;
    this.mineTabUserVipButton = mineTabUserVipButton;
    this.mineTabUserVipSubtitle = mineTabUserVipSubtitle;
    this.mineTabUserVipTitle = mineTabUserVipTitle;
    this.mineUserName = mineUserName;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand if asked, so the returned root is the
   * layout's own SmartRefreshLayout. Passing attachToParent as true requires a non-null parent.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mine_head_top_view;
      Space mineHeadTopView = rootView.findViewById(id);
      if (mineHeadTopView == null) {
        break missingId;
      }

      id = R.id.mine_head_user;
      ImageView mineHeadUser = rootView.findViewById(id);
      if (mineHeadUser == null) {
        break missingId;
      }

      // mine_head_user_arrow is required: bind fails here if the layout lacks it, and otherwise
      // the view is passed to the constructor.
      id = R.id.mine_head_user_arrow;
      ImageView mineHeadUserArrow = rootView.findViewById(id);
      if (mineHeadUserArrow == null) {
        break missingId;
      }

      id = R.id.mine_head_user_bg;
      ImageView mineHeadUserBg = rootView.findViewById(id);
      if (mineHeadUserBg == null) {
        break missingId;
      }

      id = R.id.mine_not_subtitle;
      TextView mineNotSubtitle = rootView.findViewById(id);
      if (mineNotSubtitle == null) {
        break missingId;
      }

      // Found as a plain View because the id marks an included layout's root. The null check comes
      // before wrapping, so a missing include is reported under this id.
      id = R.id.mine_tab_bottom_layout;
      View mineTabBottomLayout = rootView.findViewById(id);
      if (mineTabBottomLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as its root is found, before the lookups that
      // follow.
      ViewMineTabBottomBinding mineTabBottomBinding = ViewMineTabBottomBinding.bind(mineTabBottomLayout);

      id = R.id.mine_tab_user_title;
      TextView mineTabUserTitle = rootView.findViewById(id);
      if (mineTabUserTitle == null) {
        break missingId;
      }

      id = R.id.mine_tab_user_vip_bg;
      ImageView mineTabUserVipBg = rootView.findViewById(id);
      if (mineTabUserVipBg == null) {
        break missingId;
      }

      id = R.id.mine_tab_user_vip_button;
      TextView mineTabUserVipButton = rootView.findViewById(id);
      if (mineTabUserVipButton == null) {
        break missingId;
      }

      id = R.id.mine_tab_user_vip_subtitle;
      TextView mineTabUserVipSubtitle = rootView.findViewById(id);
      if (mineTabUserVipSubtitle == null) {
        break missingId;
      }

      id = R.id.mine_tab_user_vip_title;
      TextView mineTabUserVipTitle = rootView.findViewById(id);
      if (mineTabUserVipTitle == null) {
        break missingId;
      }

      id = R.id.mine_user_name;
      TextView mineUserName = rootView.findViewById(id);
      if (mineUserName == null) {
        break missingId;
      }

      // No lookup is made here: the root itself serves as the refresh layout. This cast throws
      // ClassCastException if the layout root is any other type, and the constructor's first
      // argument repeats the same cast.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentMineBinding((SmartRefreshLayout) rootView, mineHeadTopView, mineHeadUser,
          mineHeadUserArrow, mineHeadUserBg, mineNotSubtitle, mineTabBottomBinding, mineTabUserTitle, mineTabUserVipBg,
          mineTabUserVipButton, mineTabUserVipSubtitle, mineTabUserVipTitle, mineUserName,
          refreshLayout);
    }
    // Every break above lands here with id set to the failed lookup. For example, a layout without
    // mine_user_name yields a message ending in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
