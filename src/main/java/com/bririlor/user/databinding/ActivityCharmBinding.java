/*
 * Binds the views of the activity_charm layout to typed fields so callers reach each widget
 * without their own id lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind looks up 26 descendants by id in a fixed order and only then calls the private
 * constructor, so every instance holds all of them. The search stops at the first absent id, and
 * the name of that id is thrown in a NullPointerException. The fields are final and set once, so a
 * binding stays tied to the one tree it was built from.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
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

public final class ActivityCharmBinding implements ViewBinding {
  /**
   * Top of the inflated tree, cast from the view given to bind; reached from outside only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is a descendant of rootView found by bind; none can be null because
   * bind throws before construction if any lookup fails.
   */
  @NonNull
  public final TitleBar appTitleBarLayout;

  @NonNull
  public final ConstraintLayout cltUpdateInfo;

  @NonNull
  public final FrameLayout fltAddHi;

  @NonNull
  public final FrameLayout fltUpdateCharm;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView ivLevelAvatar;

  @NonNull
  public final ImageView ivLevelType;

  @NonNull
  public final LinearLayout lltLevelType;

  @NonNull
  public final LinearLayout lltSearch;

  @NonNull
  public final RecyclerView rcvHi;

  @NonNull
  public final RecyclerView rcvUpdate;

  @NonNull
  public final RelativeLayout rltAddHi;

  @NonNull
  public final RelativeLayout rltLevel;

  @NonNull
  public final ScrollView scr;

  @NonNull
  public final TextView tvAddHi;

  @NonNull
  public final TextView tvCharmHi;

  @NonNull
  public final TextView tvCharmLevelTip;

  @NonNull
  public final TextView tvCharmToday;

  @NonNull
  public final TextView tvCharmValue;

  @NonNull
  public final TextView tvJr;

  @NonNull
  public final TextView tvLevelIntroduce;

  @NonNull
  public final TextView tvNs;

  @NonNull
  public final TextView tvTh;

  @NonNull
  public final TextView tvUpdateCharm;

  @NonNull
  public final TextView tvXb;

  @NonNull
  public final TextView tvXx;

  /**
   * Private so that bind is the only caller, which means every argument has already been found and
   * checked for null; the parameters follow the same order as the lookups in bind.
   */
  private ActivityCharmBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltUpdateInfo,
      @NonNull FrameLayout fltAddHi, @NonNull FrameLayout fltUpdateCharm,
      @NonNull CircleImageView itemCivAvatar, @NonNull ImageView ivLevelAvatar,
      @NonNull ImageView ivLevelType, @NonNull LinearLayout lltLevelType,
      @NonNull LinearLayout lltSearch, @NonNull RecyclerView rcvHi, @NonNull RecyclerView rcvUpdate,
      @NonNull RelativeLayout rltAddHi, @NonNull RelativeLayout rltLevel, @NonNull ScrollView scr,
      @NonNull TextView tvAddHi, @NonNull TextView tvCharmHi, @NonNull TextView tvCharmLevelTip,
      @NonNull TextView tvCharmToday, @NonNull TextView tvCharmValue, @NonNull TextView tvJr,
      @NonNull TextView tvLevelIntroduce, @NonNull TextView tvNs, @NonNull TextView tvTh,
      @NonNull TextView tvUpdateCharm, @NonNull TextView tvXb, @NonNull TextView tvXx) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cltUpdateInfo = cltUpdateInfo;
    this.fltAddHi = fltAddHi;
    this.fltUpdateCharm = fltUpdateCharm;
    this.itemCivAvatar = itemCivAvatar;
    this.ivLevelAvatar = ivLevelAvatar;
    this.ivLevelType = ivLevelType;
    this.lltLevelType = lltLevelType;
    this.lltSearch = lltSearch;
    this.rcvHi = rcvHi;
    this.rcvUpdate = rcvUpdate;
    this.rltAddHi = rltAddHi;
    this.rltLevel = rltLevel;
    this.scr = scr;
    this.tvAddHi = tvAddHi;
    this.tvCharmHi = tvCharmHi;
    this.tvCharmLevelTip = tvCharmLevelTip;
    this.tvCharmToday = tvCharmToday;
    this.tvCharmValue = tvCharmValue;
    this.tvJr = tvJr;
    this.tvLevelIntroduce = tvLevelIntroduce;
    this.tvNs = tvNs;
    this.tvTh = tvTh;
    this.tvUpdateCharm = tvUpdateCharm;
    this.tvXb = tvXb;
    this.tvXx = tvXx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root gets no layout parameters from a container and
   * the tree stays detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCharmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Used when the tree belongs inside an existing container; attachToParent true adds it right
   * away, false leaves the adding to the caller.
   */
  @NonNull
  public static ActivityCharmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's layout
    // parameters from the parent's type while keeping the add step under this method's control.
    View root = inflater.inflate(R.layout.activity_charm, parent, false);
    if (attachToParent) {
      // Attaches after inflation, which appends the root as the last child of parent.
      parent.addView(root);
    }
    // Runs the same lookups a caller-supplied view would get, so inflated and existing trees are
    // checked alike.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these ids, not only one made by inflate here; the
   * view itself must be a ConstraintLayout or the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityCharmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id naming exactly the
    // view that was absent. Example: if rcv_hi is missing, the first nine lookups succeed, id is
    // set to R.id.rcv_hi, the search returns null, and the break skips the sixteen later lookups.
    missingId: {
      id = R.id.app_title_bar_layout;
      // Searches the descendants of rootView for this id and returns null when none matches, which
      // the check below turns into a break.
      TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.clt_update_info;
      ConstraintLayout cltUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (cltUpdateInfo == null) {
        break missingId;
      }

      id = R.id.flt_add_hi;
      FrameLayout fltAddHi = ViewBindings.findChildViewById(rootView, id);
      if (fltAddHi == null) {
        break missingId;
      }

      id = R.id.flt_update_charm;
      FrameLayout fltUpdateCharm = ViewBindings.findChildViewById(rootView, id);
      if (fltUpdateCharm == null) {
        break missingId;
      }

      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_avatar;
      ImageView ivLevelAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelAvatar == null) {
        break missingId;
      }

      id = R.id.iv_level_type;
      ImageView ivLevelType = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelType == null) {
        break missingId;
      }

      id = R.id.llt_level_type;
      LinearLayout lltLevelType = ViewBindings.findChildViewById(rootView, id);
      if (lltLevelType == null) {
        break missingId;
      }

      id = R.id.llt_search;
      LinearLayout lltSearch = ViewBindings.findChildViewById(rootView, id);
      if (lltSearch == null) {
        break missingId;
      }

      id = R.id.rcv_hi;
      RecyclerView rcvHi = ViewBindings.findChildViewById(rootView, id);
      if (rcvHi == null) {
        break missingId;
      }

      id = R.id.rcv_update;
      RecyclerView rcvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (rcvUpdate == null) {
        break missingId;
      }

      id = R.id.rlt_add_hi;
      RelativeLayout rltAddHi = ViewBindings.findChildViewById(rootView, id);
      if (rltAddHi == null) {
        break missingId;
      }

      id = R.id.rlt_level;
      RelativeLayout rltLevel = ViewBindings.findChildViewById(rootView, id);
      if (rltLevel == null) {
        break missingId;
      }

      id = R.id.scr;
      ScrollView scr = ViewBindings.findChildViewById(rootView, id);
      if (scr == null) {
        break missingId;
      }

      id = R.id.tv_add_hi;
      TextView tvAddHi = ViewBindings.findChildViewById(rootView, id);
      if (tvAddHi == null) {
        break missingId;
      }

      id = R.id.tv_charm_hi;
      TextView tvCharmHi = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmHi == null) {
        break missingId;
      }

      id = R.id.tv_charm_level_tip;
      TextView tvCharmLevelTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmLevelTip == null) {
        break missingId;
      }

      id = R.id.tv_charm_today;
      TextView tvCharmToday = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmToday == null) {
        break missingId;
      }

      id = R.id.tv_charm_value;
      TextView tvCharmValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCharmValue == null) {
        break missingId;
      }

      id = R.id.tv_jr;
      TextView tvJr = ViewBindings.findChildViewById(rootView, id);
      if (tvJr == null) {
        break missingId;
      }

      id = R.id.tv_level_introduce;
      TextView tvLevelIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_ns;
      TextView tvNs = ViewBindings.findChildViewById(rootView, id);
      if (tvNs == null) {
        break missingId;
      }

      id = R.id.tv_th;
      TextView tvTh = ViewBindings.findChildViewById(rootView, id);
      if (tvTh == null) {
        break missingId;
      }

      id = R.id.tv_update_charm;
      TextView tvUpdateCharm = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateCharm == null) {
        break missingId;
      }

      id = R.id.tv_xb;
      TextView tvXb = ViewBindings.findChildViewById(rootView, id);
      if (tvXb == null) {
        break missingId;
      }

      id = R.id.tv_xx;
      TextView tvXx = ViewBindings.findChildViewById(rootView, id);
      if (tvXx == null) {
        break missingId;
      }

      // Reached only after all 26 lookups succeeded, so the constructor never sees a null. The
      // arguments must match the constructor's parameter order: many neighbours share a type, so a
      // swap would still compile but bind the wrong view.
      return new ActivityCharmBinding((ConstraintLayout) rootView, appTitleBarLayout,
          cltUpdateInfo, fltAddHi, fltUpdateCharm, itemCivAvatar, ivLevelAvatar, ivLevelType,
          lltLevelType, lltSearch, rcvHi, rcvUpdate, rltAddHi, rltLevel, scr, tvAddHi, tvCharmHi,
          tvCharmLevelTip, tvCharmToday, tvCharmValue, tvJr, tvLevelIntroduce, tvNs, tvTh,
          tvUpdateCharm, tvXb, tvXx);
    }
    // Turns the numeric id left by the break into its resource name, one ending in id/rcv_hi for
    // the example above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here surfaces a missing view at bind time rather than later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
