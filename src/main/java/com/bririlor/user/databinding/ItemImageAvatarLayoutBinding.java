/*
 * Binds item_image_avatar_layout, a LinearLayout root whose only required child is a
 * CircleImageView under item_civ_avatar. Each inflate overload passes the fresh root to bind. bind
 * either returns a binding holding that avatar view or throws with its resource name.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemImageAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CircleImageView, so the view under item_civ_avatar must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView itemCivAvatar;

  private ItemImageAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView itemCivAvatar) {
    this.rootView = rootView;
    this.itemCivAvatar = itemCivAvatar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root's layout params for the caller to set when it is
    // added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_avatar_layout, parent, false);
    // This calls addView on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageAvatarLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.item_civ_avatar;
      CircleImageView itemCivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (itemCivAvatar == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ItemImageAvatarLayoutBinding((LinearLayout) rootView, itemCivAvatar);
    }
    // id can only be R.id.item_civ_avatar at this point, reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
