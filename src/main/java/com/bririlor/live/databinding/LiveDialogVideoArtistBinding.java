/*
 * Binds the live_dialog_video_artist layout, a LinearLayout root whose six required children are
 * an ImageView, the LinearLayout llBottomLayout and four TextViews. Either inflate overload
 * inflates the layout with attach turned off, adds the root to the parent by hand if requested,
 * and hands it to bind. bind resolves the six views one by one in a fixed order; a missing one
 * breaks out of the labeled block and throws a NullPointerException naming its id. The private
 * constructor only stores the views bind found.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.live.R;

public final class LiveDialogVideoArtistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClickNoRemind;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private LiveDialogVideoArtistBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClickNoRemind, @NonNull LinearLayout llBottomLayout,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClickNoRemind = ivClickNoRemind;
    this.llBottomLayout = llBottomLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogVideoArtistBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is created unattached and without container layout params; the
    // caller adds it to a window or view afterwards.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogVideoArtistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned view as the layout root; attachment is done below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_video_artist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogVideoArtistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The first lookup; if iv_click_no_remind is missing, none of the other five views are
      // searched and the error names it.
      id = R.id.iv_click_no_remind;
      ImageView ivClickNoRemind = ViewBindings.findChildViewById(rootView, id);
      if (ivClickNoRemind == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If every earlier view exists but tv_title does not, id is R.id.tv_title at the break and
      // the exception message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Constructed only after all six lookups succeed; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new LiveDialogVideoArtistBinding((LinearLayout) rootView, ivClickNoRemind,
          llBottomLayout, tvCancel, tvConfirm, tvPrice, tvTitle);
    }
    // Converts the id of the failed lookup into its resource name, so the error names the required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
