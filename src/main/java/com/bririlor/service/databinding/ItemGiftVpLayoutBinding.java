/*
 * Inflates and binds the gift pager layout. inflate builds R.layout.item_gift_vp_layout, and bind
 * collects an empty-state ConstraintLayout, a MagicIndicator and a ViewPager from under the
 * FrameLayout root. flRootLayout is not looked up by id; it is the root itself, so it and getRoot
 * return the same object. Lookups run in field order, and the first missing id raises a
 * NullPointerException that names it.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bririlor.service.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ItemGiftVpLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clEmptyLayout;

  @NonNull
  public final FrameLayout flRootLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager vp;

  private ItemGiftVpLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clEmptyLayout, @NonNull FrameLayout flRootLayout,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clEmptyLayout = clEmptyLayout;
    this.flRootLayout = flRootLayout;
    this.magicIndicator = magicIndicator;
    this.vp = vp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftVpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftVpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves layout params; attachment is manual. A true flag with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.item_gift_vp_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftVpLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.cl_empty_layout;
      ConstraintLayout clEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clEmptyLayout == null) {
        break missingId;
      }

      // The root is cast rather than searched for because findChildViewById only looks below
      // rootView, so a view that is the root itself would never be found that way. The cast throws
      // ClassCastException if the root is not a FrameLayout.
      FrameLayout flRootLayout = (FrameLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new ItemGiftVpLayoutBinding((FrameLayout) rootView, clEmptyLayout, flRootLayout,
          magicIndicator, vp);
    }
    // id here is whichever of cl_empty_layout, magic_indicator or vp was assigned last before the
    // failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
