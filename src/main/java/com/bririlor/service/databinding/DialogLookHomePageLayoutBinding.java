/*
 * Gives typed access to the dialog_look_home_page_layout tree: a CircleImageView, an inner
 * ConstraintLayout and three TextViews under a ConstraintLayout root. inflate builds the tree and
 * passes it to bind. bind looks up civ_avatar, cl_app_msg_layout, tv_give_ta_video, tv_name and
 * tv_type_hint in that order, and constructs the object only if all five are found; otherwise it
 * throws with the first missing name.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class DialogLookHomePageLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed CircleImageView; a view of another type under civ_avatar makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final CircleImageView civAvatar;

  /**
   * Searched for beneath the root, so it is a ConstraintLayout distinct from rootView even though
   * both have the same type.
   */
  @NonNull
  public final ConstraintLayout clAppMsgLayout;

  @NonNull
  public final TextView tvGiveTaVideo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTypeHint;

  /**
   * Private, so the only way to get an instance is through bind, once all five views exist.
   */
  private DialogLookHomePageLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civAvatar, @NonNull ConstraintLayout clAppMsgLayout,
      @NonNull TextView tvGiveTaVideo, @NonNull TextView tvName, @NonNull TextView tvTypeHint) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.clAppMsgLayout = clAppMsgLayout;
    this.tvGiveTaVideo = tvGiveTaVideo;
    this.tvName = tvName;
    this.tvTypeHint = tvTypeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLookHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLookHomePageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; addView below attaches, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_look_home_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLookHomePageLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // If civ_avatar and cl_app_msg_layout are found but tv_give_ta_video is not, the block exits
    // with that id, and tv_name and tv_type_hint are never searched.
    missingId: {
      id = R.id.civ_avatar;
      CircleImageView civAvatar = ViewBindings.findChildViewById(rootView, id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.cl_app_msg_layout;
      ConstraintLayout clAppMsgLayout = ViewBindings.findChildViewById(rootView, id);
      if (clAppMsgLayout == null) {
        break missingId;
      }

      id = R.id.tv_give_ta_video;
      TextView tvGiveTaVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvGiveTaVideo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type_hint;
      TextView tvTypeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeHint == null) {
        break missingId;
      }

      // Casting the root needs it to be a ConstraintLayout; this runs only after every lookup
      // succeeded.
      return new DialogLookHomePageLayoutBinding((ConstraintLayout) rootView, civAvatar,
          clAppMsgLayout, tvGiveTaVideo, tvName, tvTypeHint);
    }
    // In the example above the resource name ends in id/tv_give_ta_video, which the exception
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
