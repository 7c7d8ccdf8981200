/*
 * Binds the views of the activity_ranking layout to forty typed, non-null public fields plus a
 * ConstraintLayout root, so callers reach each view through a field instead of an id lookup. The
 * two inflate methods create the tree and pass it to bind, which finds every child by id in a
 * fixed order and returns a binding only when all of them exist. The first missing id stops the
 * search and is turned into a readable resource name in the thrown exception. Fields are final and
 * set once in the private constructor, so one binding always points into a single view tree.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TitleBar appTitleBarLayout;

  /**
   * clt1, clt2 and clt3 form a numbered series; the level icon, level layout and level text fields
   * and the ivRanking fields below also come in sets numbered 1 to 3, each set alongside an
   * unnumbered itemIvLevelIcon, itemLlLevelLayout and itemTvLevel, so a change to one member of a
   * series usually belongs in all of them.
   */
  @NonNull
  public final ConstraintLayout clt1;

  @NonNull
  public final ConstraintLayout clt2;

  @NonNull
  public final ConstraintLayout clt3;

  @NonNull
  public final ConstraintLayout cltSelfInfo;

  @NonNull
  public final ConstraintLayout cltTop;

  /**
   * Together with itemLlLevelLayout and itemTvLevel, the unnumbered level views sit beside the
   * numbered series and are looked up under their own ids, not shared with any numbered one.
   */
  @NonNull
  public final ImageView itemIvLevelIcon;

  @NonNull
  public final ImageView itemIvLevelIcon1;

  @NonNull
  public final ImageView itemIvLevelIcon2;

  @NonNull
  public final ImageView itemIvLevelIcon3;

  @NonNull
  public final LinearLayout itemLlLevelLayout;

  @NonNull
  public final LinearLayout itemLlLevelLayout1;

  @NonNull
  public final LinearLayout itemLlLevelLayout2;

  @NonNull
  public final LinearLayout itemLlLevelLayout3;

  @NonNull
  public final TextView itemTvLevel;

  @NonNull
  public final TextView itemTvLevel1;

  @NonNull
  public final TextView itemTvLevel2;

  @NonNull
  public final TextView itemTvLevel3;

  /**
   * Typed as CircleImageView rather than ImageView, as are the three ivRankingNCover fields, so
   * code using them can call that library's methods without a cast.
   */
  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivRanking1;

  @NonNull
  public final CircleImageView ivRanking1Cover;

  /**
   * Although its name starts like the image fields, this field and the other ivRankingNName fields
   * are TextViews, so text-setting calls are what apply to them.
   */
  @NonNull
  public final TextView ivRanking1Name;

  @NonNull
  public final ImageView ivRanking2;

  @NonNull
  public final CircleImageView ivRanking2Cover;

  @NonNull
  public final TextView ivRanking2Name;

  @NonNull
  public final ImageView ivRanking3;

  @NonNull
  public final CircleImageView ivRanking3Cover;

  @NonNull
  public final TextView ivRanking3Name;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  /**
   * lltFirstType and ltSecondType are both LinearLayouts bound under the ids llt_first_type and
   * lt_second_type; the differing prefixes are part of the ids, so renaming either field means
   * changing the layout id too.
   */
  @NonNull
  public final LinearLayout lltFirstType;

  @NonNull
  public final LinearLayout ltSecondType;

  /**
   * The only RecyclerView in this layout; its adapter and layout manager are not set here and must
   * be supplied by the caller after binding.
   */
  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvRegal;

  @NonNull
  public final TextView tvWeek;

  private ActivityRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout clt1,
      @NonNull ConstraintLayout clt2, @NonNull ConstraintLayout clt3,
      @NonNull ConstraintLayout cltSelfInfo, @NonNull ConstraintLayout cltTop,
      @NonNull ImageView itemIvLevelIcon, @NonNull ImageView itemIvLevelIcon1,
      @NonNull ImageView itemIvLevelIcon2, @NonNull ImageView itemIvLevelIcon3,
      @NonNull LinearLayout itemLlLevelLayout, @NonNull LinearLayout itemLlLevelLayout1,
      @NonNull LinearLayout itemLlLevelLayout2, @NonNull LinearLayout itemLlLevelLayout3,
      @NonNull TextView itemTvLevel, @NonNull TextView itemTvLevel1,
      @NonNull TextView itemTvLevel2, @NonNull TextView itemTvLevel3,
      @NonNull CircleImageView ivCover, @NonNull ImageView ivRanking1,
      @NonNull CircleImageView ivRanking1Cover, @NonNull TextView ivRanking1Name,
      @NonNull ImageView ivRanking2, @NonNull CircleImageView ivRanking2Cover,
      @NonNull TextView ivRanking2Name, @NonNull ImageView ivRanking3,
      @NonNull CircleImageView ivRanking3Cover, @NonNull TextView ivRanking3Name,
      @NonNull ImageView ivTopBg, @NonNull ImageView ivVipAvatarFrame,
      @NonNull LinearLayout lltFirstType, @NonNull LinearLayout ltSecondType,
      @NonNull RecyclerView rcv, @NonNull TextView tvDay, @NonNull TextView tvId,
      @NonNull TextView tvName, @NonNull TextView tvNumber, @NonNull TextView tvPopularity,
      @NonNull TextView tvRegal, @NonNull TextView tvWeek) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.clt1 = clt1;
    this.clt2 = clt2;
    this.clt3 = clt3;
    this.cltSelfInfo = cltSelfInfo;
    this.cltTop = cltTop;
    this.itemIvLevelIcon = itemIvLevelIcon;
    this.itemIvLevelIcon1 = itemIvLevelIcon1;
    this.itemIvLevelIcon2 = itemIvLevelIcon2;
    this.itemIvLevelIcon3 = itemIvLevelIcon3;
    this.itemLlLevelLayout = itemLlLevelLayout;
    this.itemLlLevelLayout1 = itemLlLevelLayout1;
    this.itemLlLevelLayout2 = itemLlLevelLayout2;
    this.itemLlLevelLayout3 = itemLlLevelLayout3;
    this.itemTvLevel = itemTvLevel;
    this.itemTvLevel1 = itemTvLevel1;
    this.itemTvLevel2 = itemTvLevel2;
    this.itemTvLevel3 = itemTvLevel3;
    this.ivCover = ivCover;
    this.ivRanking1 = ivRanking1;
    this.ivRanking1Cover = ivRanking1Cover;
    this.ivRanking1Name = ivRanking1Name;
    this.ivRanking2 = ivRanking2;
    this.ivRanking2Cover = ivRanking2Cover;
    this.ivRanking2Name = ivRanking2Name;
    this.ivRanking3 = ivRanking3;
    this.ivRanking3Cover = ivRanking3Cover;
    this.ivRanking3Name = ivRanking3Name;
    this.ivTopBg = ivTopBg;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.lltFirstType = lltFirstType;
    this.ltSecondType = ltSecondType;
    this.rcv = rcv;
    this.tvDay = tvDay;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPopularity = tvPopularity;
    this.tvRegal = tvRegal;
    this.tvWeek = tvWeek;
  }

  /**
   * Returns the same ConstraintLayout the other fields were found in; passing it to setContentView
   * or a parent is how the whole bound tree is shown.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so no parent layout params are applied to the root and nothing is
   * attached.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the parent must be non-null, since it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so the returned view is the layout's own root, which bind
    // needs; the parent, when given, only supplies layout params here.
    View root = inflater.inflate(R.layout.activity_ranking, parent, false);
    if (attachToParent) {
      // Attaching after inflation gives the same end result as letting the inflater attach, but
      // keeps root pointing at this layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in field order, and the first null leaves the block with id naming that
    // view; views after it are never searched, so only one missing id is reported per call even
    // when several are absent.
    missingId: {
      id = R.id.app_title_bar_layout;
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_1;
      ConstraintLayout clt1 = ViewBindings.findChildViewById(rootView, id);
      if (clt1 == null) {
        break missingId;
      }

      id = R.id.clt_2;
      ConstraintLayout clt2 = ViewBindings.findChildViewById(rootView, id);
      if (clt2 == null) {
        break missingId;
      }

      id = R.id.clt_3;
      ConstraintLayout clt3 = ViewBindings.findChildViewById(rootView, id);
      if (clt3 == null) {
        break missingId;
      }

      id = R.id.clt_self_info;
      ConstraintLayout cltSelfInfo = ViewBindings.findChildViewById(rootView, id);
      if (cltSelfInfo == null) {
        break missingId;
      }

      id = R.id.clt_top;
      ConstraintLayout cltTop = ViewBindings.findChildViewById(rootView, id);
      if (cltTop == null) {
        break missingId;
      }

      // Each lookup's result type comes from the variable it is assigned to; if the view under
      // this id is of another class, a ClassCastException is thrown here rather than a
      // missing-view error.
      id = R.id.item_iv_level_icon;
      ImageView itemIvLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelIcon == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon_1;
      ImageView itemIvLevelIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelIcon1 == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon_2;
      ImageView itemIvLevelIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelIcon2 == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon_3;
      ImageView itemIvLevelIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelIcon3 == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout;
      LinearLayout itemLlLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout_1;
      LinearLayout itemLlLevelLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout1 == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout_2;
      LinearLayout itemLlLevelLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout2 == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout_3;
      LinearLayout itemLlLevelLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout3 == null) {
        break missingId;
      }

      id = R.id.item_tv_level;
      TextView itemTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel == null) {
        break missingId;
      }

      id = R.id.item_tv_level_1;
      TextView itemTvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel1 == null) {
        break missingId;
      }

      id = R.id.item_tv_level_2;
      TextView itemTvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel2 == null) {
        break missingId;
      }

      id = R.id.item_tv_level_3;
      TextView itemTvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel3 == null) {
        break missingId;
      }

      // If the layout holds several views with one id, the lookup returns the one found first, and
      // only that one is bound.
      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_ranking1;
      ImageView ivRanking1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1 == null) {
        break missingId;
      }

      id = R.id.iv_ranking1_cover;
      CircleImageView ivRanking1Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1Cover == null) {
        break missingId;
      }

      // A view with this id that is not a TextView fails with ClassCastException at this
      // assignment, since the generic result is cast to TextView.
      id = R.id.iv_ranking1_name;
      TextView ivRanking1Name = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking1Name == null) {
        break missingId;
      }

      id = R.id.iv_ranking2;
      ImageView ivRanking2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2 == null) {
        break missingId;
      }

      id = R.id.iv_ranking2_cover;
      CircleImageView ivRanking2Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2Cover == null) {
        break missingId;
      }

      id = R.id.iv_ranking2_name;
      TextView ivRanking2Name = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking2Name == null) {
        break missingId;
      }

      id = R.id.iv_ranking3;
      ImageView ivRanking3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3 == null) {
        break missingId;
      }

      id = R.id.iv_ranking3_cover;
      CircleImageView ivRanking3Cover = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3Cover == null) {
        break missingId;
      }

      id = R.id.iv_ranking3_name;
      TextView ivRanking3Name = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking3Name == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = ViewBindings.findChildViewById(rootView, id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
        break missingId;
      }

      id = R.id.llt_first_type;
      LinearLayout lltFirstType = ViewBindings.findChildViewById(rootView, id);
      if (lltFirstType == null) {
        break missingId;
      }

      id = R.id.lt_second_type;
      LinearLayout ltSecondType = ViewBindings.findChildViewById(rootView, id);
      if (ltSecondType == null) {
        break missingId;
      }

      // rcv is searched under the plain id rcv; if several RecyclerViews exist in the tree, only
      // the one carrying this id is bound.
      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_popularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tv_regal;
      TextView tvRegal = ViewBindings.findChildViewById(rootView, id);
      if (tvRegal == null) {
        break missingId;
      }

      // Last check; reaching the line after it means all forty children were found.
      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup has succeeded, so a root that is not
      // a ConstraintLayout shows up as ClassCastException, never as a missing-view message.
      return new ActivityRankingBinding((ConstraintLayout) rootView, appTitleBarLayout, clt1, clt2,
          clt3, cltSelfInfo, cltTop, itemIvLevelIcon, itemIvLevelIcon1, itemIvLevelIcon2,
          itemIvLevelIcon3, itemLlLevelLayout, itemLlLevelLayout1, itemLlLevelLayout2,
          itemLlLevelLayout3, itemTvLevel, itemTvLevel1, itemTvLevel2, itemTvLevel3, ivCover,
          ivRanking1, ivRanking1Cover, ivRanking1Name, ivRanking2, ivRanking2Cover, ivRanking2Name,
          ivRanking3, ivRanking3Cover, ivRanking3Name, ivTopBg, ivVipAvatarFrame, lltFirstType,
          ltSecondType, rcv, tvDay, tvId, tvName, tvNumber, tvPopularity, tvRegal, tvWeek);
    }
    // id holds the failing lookup; for example, if every view before tv_week is found but tv_week
    // is absent, id equals R.id.tv_week and the message ends with its package-qualified name such
    // as "…:id/tv_week".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
