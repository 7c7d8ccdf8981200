/*
 * Binds the dialog_intimacy resource to typed fields. inflate builds the tree and passes its
 * ConstraintLayout root to bind, which looks up eleven required children by id: two
 * CircleImageView fields, an ImageView, a RelativeLayout, a ScrollView, five text views and one
 * plain View. Binding succeeds only if every lookup finds a view; the first one missing ends it
 * with a NullPointerException naming that id. Callers reach the root through getRoot and the
 * children through the public final fields.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogIntimacyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView civAvatarOther;

  @NonNull
  public final CircleImageView civAvatarSelf;

  @NonNull
  public final ImageView ivClose;

  /**
   * The view with id rlt_avatar must be a RelativeLayout for the typed assignment in bind to
   * succeed.
   */
  @NonNull
  public final RelativeLayout rltAvatar;

  /**
   * The view with id sc_tip1 must be a ScrollView, since bind assigns the lookup result to this
   * type.
   */
  @NonNull
  public final ScrollView scTip1;

  @NonNull
  public final TextView tvMyLv;

  @NonNull
  public final TextView tvTip1;

  @NonNull
  public final TextView tvTip2;

  @NonNull
  public final TextView tvUpgradeTip;

  @NonNull
  public final TextView tvVideo;

  /**
   * Its id is R.id.view and it is typed only as View, so any class of view with that id satisfies
   * bind.
   */
  @NonNull
  public final View view;

  private DialogIntimacyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatarOther, @NonNull CircleImageView civAvatarSelf,
      @NonNull ImageView ivClose, @NonNull RelativeLayout rltAvatar, @NonNull ScrollView scTip1,
      @NonNull TextView tvMyLv, @NonNull TextView tvTip1, @NonNull TextView tvTip2,
      @NonNull TextView tvUpgradeTip, @NonNull TextView tvVideo, @NonNull View view) {
    this.rootView = rootView;
    this.civAvatarOther = civAvatarOther;
    this.civAvatarSelf = civAvatarSelf;
    this.ivClose = ivClose;
    this.rltAvatar = rltAvatar;
    this.scTip1 = scTip1;
    this.tvMyLv = tvMyLv;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvUpgradeTip = tvUpgradeTip;
    this.tvVideo = tvVideo;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntimacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; attaching happens below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_intimacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntimacyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order civ_avatar_other, civ_avatar_self, iv_close, rlt_avatar, sc_tip1,
    // tv_my_lv, tv_tip1, tv_tip2, tv_upgrade_tip, tv_video, view, and the first miss breaks out.
    // Example: if sc_tip1 and tv_video are both absent, the first four are found, id is
    // R.id.sc_tip1 at the break, and the message names sc_tip1 while tv_video is never checked.
    missingId: {
      id = R.id.civ_avatar_other;
      CircleImageView civAvatarOther = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarOther == null) {
        break missingId;
      }

      id = R.id.civ_avatar_self;
      CircleImageView civAvatarSelf = ViewBindings.findChildViewById(rootView, id);
      if (civAvatarSelf == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rlt_avatar;
      RelativeLayout rltAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rltAvatar == null) {
        break missingId;
      }

      id = R.id.sc_tip1;
      ScrollView scTip1 = ViewBindings.findChildViewById(rootView, id);
      if (scTip1 == null) {
        break missingId;
      }

      id = R.id.tv_my_lv;
      TextView tvMyLv = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLv == null) {
        break missingId;
      }

      id = R.id.tv_tip1;
      TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip1 == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_tip;
      TextView tvUpgradeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeTip == null) {
        break missingId;
      }

      id = R.id.tv_video;
      TextView tvVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvVideo == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned non-null, so no field of the binding is
      // null.
      return new DialogIntimacyBinding((ConstraintLayout) rootView, civAvatarOther, civAvatarSelf,
          ivClose, rltAvatar, scTip1, tvMyLv, tvTip1, tvTip2, tvUpgradeTip, tvVideo, view);
    }
    // id still holds the failing id, and getResourceName gives its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
