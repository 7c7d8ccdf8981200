/*
 * Binds the live_adapter_gift_send_item layout, a ConstraintLayout root holding ivCover, tvInfo
 * and tvRecipient. The inflate overloads inflate the layout, optionally add it to a parent, and
 * pass the root to bind. bind resolves the three children in declaration order, and a missing one
 * ends it with a NullPointerException naming that view's id.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.live.R;

public final class LiveAdapterGiftSendItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRecipient;

  private LiveAdapterGiftSendItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull TextView tvInfo, @NonNull TextView tvRecipient) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvInfo = tvInfo;
    this.tvRecipient = tvRecipient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAdapterGiftSendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAdapterGiftSendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is always the layout root; the parent only
    // supplies layout params, and attaching later needs a non-null parent.
    View root = inflater.inflate(R.layout.live_adapter_gift_send_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAdapterGiftSendItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      // With iv_cover found but tv_info missing, the break leaves R.id.tv_info in id, so the error
      // names tv_info and tv_recipient is never searched.
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_recipient;
      TextView tvRecipient = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipient == null) {
        break missingId;
      }

      // Every field is non-null at this point; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      return new LiveAdapterGiftSendItemBinding((ConstraintLayout) rootView, ivCover, tvInfo,
          tvRecipient);
    }
    // Resolves the numeric id to its resource name, so the failure message shows which required
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
