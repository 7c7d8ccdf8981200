/*
 * Binds dialog_gift_anim_layout, whose root is a RelativeLayout, to its three children. inflate
 * parses the layout and hands the root to bind. bind finds iv_anim, ll_anim and tv_anim_count in
 * that order. It either returns an instance holding all of them or throws a NullPointerException
 * naming the first missing id.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogGiftAnimLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  /**
   * Looked up by id and assigned as a LinearLayout, so a view of another class under ll_anim fails
   * the assignment with ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final LinearLayout llAnim;

  @NonNull
  public final TextView tvAnimCount;

  private DialogGiftAnimLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnim,
      @NonNull LinearLayout llAnim, @NonNull TextView tvAnimCount) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.llAnim = llAnim;
    this.tvAnimCount = tvAnimCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftAnimLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params during inflation. Attaching happens through addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_gift_anim_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftAnimLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_anim;
      ImageView ivAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ll_anim;
      LinearLayout llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.tv_anim_count;
      TextView tvAnimCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimCount == null) {
        break missingId;
      }

      return new DialogGiftAnimLayoutBinding((RelativeLayout) rootView, ivAnim, llAnim,
          tvAnimCount);
    }
    // Example: if only tv_anim_count is missing, the first two lookups succeed and the message
    // names tv_anim_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
