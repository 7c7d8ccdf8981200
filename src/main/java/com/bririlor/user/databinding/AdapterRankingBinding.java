/*
 * Binds a ranking list row rooted in a ConstraintLayout, giving adapter code typed access to
 * eleven required child views. inflate creates the row without letting the inflater attach it and
 * hands it to bind. bind resolves each child by id in the order the fields are declared, and
 * either constructs the binding or throws for the first absent id. The fields are final and set
 * once in the private constructor, so they keep pointing at the views found at bind time.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterRankingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout resolved by id lookup, unlike rootView, which is the inflated top
   * element itself.
   */
  @NonNull
  public final ConstraintLayout cltTop;

  @NonNull
  public final ImageView itemIvLevelIcon;

  @NonNull
  public final LinearLayout itemLlLevelLayout;

  @NonNull
  public final TextView itemTvLevel;

  /**
   * Typed as CircleImageView from the imported de.hdodenhof library. The lookup's generic result
   * is cast on assignment, so an element of another class under iv_cover throws ClassCastException
   * instead of being reported as missing.
   */
  @NonNull
  public final CircleImageView ivCover;

  @NonNull
  public final ImageView ivVipAvatarFrame;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  /**
   * Declared as a plain View, so any view class under view_line satisfies the lookup. Only absence
   * can make it fail.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewPlaceholder;

  private AdapterRankingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltTop, @NonNull ImageView itemIvLevelIcon,
      @NonNull LinearLayout itemLlLevelLayout, @NonNull TextView itemTvLevel,
      @NonNull CircleImageView ivCover, @NonNull ImageView ivVipAvatarFrame,
      @NonNull TextView tvId, @NonNull TextView tvName, @NonNull TextView tvNumber,
      @NonNull View viewLine, @NonNull View viewPlaceholder) {
    this.rootView = rootView;
    this.cltTop = cltTop;
    this.itemIvLevelIcon = itemIvLevelIcon;
    this.itemLlLevelLayout = itemLlLevelLayout;
    this.itemTvLevel = itemTvLevel;
    this.ivCover = ivCover;
    this.ivVipAvatarFrame = ivVipAvatarFrame;
    this.tvId = tvId;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.viewLine = viewLine;
    this.viewPlaceholder = viewPlaceholder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRankingBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. Callers that need the parent's layout params
    // must use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the row is added manually below. If attachToParent is true,
    // parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_ranking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRankingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.clt_top;
      ConstraintLayout cltTop = ViewBindings.findChildViewById(rootView, id);
      if (cltTop == null) {
        break missingId;
      }

      id = R.id.item_iv_level_icon;
      ImageView itemIvLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIvLevelIcon == null) {
        break missingId;
      }

      id = R.id.item_ll_level_layout;
      LinearLayout itemLlLevelLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLlLevelLayout == null) {
        break missingId;
      }

      id = R.id.item_tv_level;
      TextView itemTvLevel = ViewBindings.findChildViewById(rootView, id);
      if (itemTvLevel == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CircleImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_vip_avatar_frame;
      ImageView ivVipAvatarFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivVipAvatarFrame == null) {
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

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_placeholder;
      View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewPlaceholder == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null. The root cast still throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AdapterRankingBinding((ConstraintLayout) rootView, cltTop, itemIvLevelIcon,
          itemLlLevelLayout, itemTvLevel, ivCover, ivVipAvatarFrame, tvId, tvName, tvNumber,
          viewLine, viewPlaceholder);
    }
    // id holds the last lookup attempted before the break. For example, if tv_id is missing, the
    // six lookups before it succeed, tv_name and the later ids are never checked, and the
    // exception message names tv_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
