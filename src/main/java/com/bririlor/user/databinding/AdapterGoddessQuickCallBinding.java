/*
 * Wraps the adapter_goddess_quick_call layout, whose ConstraintLayout root is exposed both through
 * getRoot and as cltRoot, along with an avatar, a check icon and two text views. The inflate
 * overloads create the view tree and hand it to bind. bind resolves the four children in a fixed
 * order and constructs the holder only when every one exists.
 */
package com.bririlor.user.databinding;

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

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AdapterGoddessQuickCallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cltRoot;

  @NonNull
  public final CircleImageView itemCivAvatar;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, so every field is non-null once an instance exists.
   */
  private AdapterGoddessQuickCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cltRoot, @NonNull CircleImageView itemCivAvatar,
      @NonNull ImageView ivCheck, @NonNull TextView tvLocation, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cltRoot = cltRoot;
    this.itemCivAvatar = itemCivAvatar;
    this.ivCheck = ivCheck;
    this.tvLocation = tvLocation;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoddessQuickCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoddessQuickCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and false defers attachment to the manual
    // addView, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.adapter_goddess_quick_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoddessQuickCallBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // The root itself serves as cltRoot, so cltRoot and getRoot() return the same object. This
      // cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any missing-id check.
      ConstraintLayout cltRoot = (ConstraintLayout) rootView;

      id = R.id.item_civ_avatar;
      // The generic result is cast to CircleImageView on assignment, so a view with this id of
      // another class throws ClassCastException rather than the missing-view error.
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterGoddessQuickCallBinding((ConstraintLayout) rootView, cltRoot, itemCivAvatar,
          ivCheck, tvLocation, tvName);
    }
    // id is reassigned before each lookup, so it names the first absent view in order. With the
    // avatar and check present but tv_location absent, the message reports tv_location even if
    // tv_name is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
