/*
 * Binds adapter_invite_number: a circular avatar, two CustomMarqueTextView fields and one plain
 * TextView under a ConstraintLayout root. inflate creates the tree and passes it to bind. bind
 * checks the children in the order item_civ_avatar, tv_id, tv_sex, tv_time and then builds the
 * immutable holder.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterInviteNumberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final CustomMarqueTextView tvId;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final CustomMarqueTextView tvTime;

  /**
   * Private so instances come only from bind, after every child has been found.
   */
  private AdapterInviteNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView itemCivAvatar, @NonNull CustomMarqueTextView tvId,
      @NonNull TextView tvSex, @NonNull CustomMarqueTextView tvTime) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
    this.tvId = tvId;
    this.tvSex = tvSex;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterInviteNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterInviteNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params here, and attachment waits for the explicit
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_invite_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterInviteNumberBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_id;
      // The lookup result is cast to CustomMarqueTextView on assignment, so a tv_id of a different
      // view class throws ClassCastException rather than the missing-view error. The same holds
      // for tv_time.
      CustomMarqueTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_time;
      CustomMarqueTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The unchecked root cast runs last, so a root that is not a ConstraintLayout fails only
      // after all four children resolve.
      return new AdapterInviteNumberBinding((ConstraintLayout) rootView, itemCivAvatar, tvId, tvSex,
          tvTime);
    }
    // The message names the first id that failed in lookup order; with tv_id present but tv_sex
    // and tv_time absent, it names tv_sex.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
