/*
 * Binds the live gift dialog layout, rooted in a LinearLayout, to eleven typed children: a
 * MagicIndicator, a ViewPager2, a ConstraintLayout, and several ImageViews, TextViews and one
 * plain View. inflate builds the tree from the layout resource and calls bind. bind looks up the
 * eleven ids in a fixed sequence inside a labeled block and calls the private constructor once all
 * are present. The first null lookup exits the block and is reported by resource name in a
 * NullPointerException.
 */
package com.bririlor.mchat.databinding;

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
import androidx.viewpager2.widget.ViewPager2;

import com.bririlor.mchat.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LiveDialogGift1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clBottomLayout;

  @NonNull
  public final ImageView ivDiamond;

  @NonNull
  public final ImageView ivGiftExperienceArrows;

  @NonNull
  public final ImageView ivGiftIcon;

  /**
   * bind accepts this only if the view under magic_indicator is a MagicIndicator or a subclass of
   * it; any other class throws ClassCastException at its assignment.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvDiamondCount;

  @NonNull
  public final TextView tvGiftDes;

  @NonNull
  public final TextView tvGiftTitle;

  @NonNull
  public final TextView tvSend;

  /**
   * Held as a plain View, so the layout may give v_line any view class; its assignment can't throw
   * ClassCastException.
   */
  @NonNull
  public final View vLine;

  /**
   * The binding holds only the reference and sets nothing on it, so any adapter for this pager
   * must be attached by the caller.
   */
  @NonNull
  public final ViewPager2 vp2;

  private LiveDialogGift1Binding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBottomLayout, @NonNull ImageView ivDiamond,
      @NonNull ImageView ivGiftExperienceArrows, @NonNull ImageView ivGiftIcon,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvDiamondCount,
      @NonNull TextView tvGiftDes, @NonNull TextView tvGiftTitle, @NonNull TextView tvSend,
      @NonNull View vLine, @NonNull ViewPager2 vp2) {
    this.rootView = rootView;
    this.clBottomLayout = clBottomLayout;
    this.ivDiamond = ivDiamond;
    this.ivGiftExperienceArrows = ivGiftExperienceArrows;
    this.ivGiftIcon = ivGiftIcon;
    this.magicIndicator = magicIndicator;
    this.tvDiamondCount = tvDiamondCount;
    this.tvGiftDes = tvGiftDes;
    this.tvGiftTitle = tvGiftTitle;
    this.tvSend = tvSend;
    this.vLine = vLine;
    this.vp2 = vp2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogGift1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogGift1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent and false lets parent supply layout params for the LinearLayout root
    // without attaching it; addView does any attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.live_dialog_gift_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogGift1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run from cl_bottom_layout to vp2, so this order decides which id the error names
    // when more than one view is absent.
    missingId: {
      id = R.id.cl_bottom_layout;
      ConstraintLayout clBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (clBottomLayout == null) {
        break missingId;
      }

      id = R.id.iv_diamond;
      ImageView ivDiamond = ViewBindings.findChildViewById(rootView, id);
      if (ivDiamond == null) {
        break missingId;
      }

      id = R.id.iv_gift_experience_arrows;
      ImageView ivGiftExperienceArrows = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftExperienceArrows == null) {
        break missingId;
      }

      id = R.id.iv_gift_icon;
      ImageView ivGiftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftIcon == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_diamond_count;
      TextView tvDiamondCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondCount == null) {
        break missingId;
      }

      id = R.id.tv_gift_des;
      TextView tvGiftDes = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDes == null) {
        break missingId;
      }

      id = R.id.tv_gift_title;
      TextView tvGiftTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTitle == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.vp2;
      ViewPager2 vp2 = ViewBindings.findChildViewById(rootView, id);
      if (vp2 == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // tvGiftDes and tvGiftTitle, would still compile but bind those fields to the wrong views.
      return new LiveDialogGift1Binding((LinearLayout) rootView, clBottomLayout, ivDiamond,
          ivGiftExperienceArrows, ivGiftIcon, magicIndicator, tvDiamondCount, tvGiftDes,
          tvGiftTitle, tvSend, vLine, vp2);
    }
    // getResourceName turns the integer id into its full resource name, so the message shows which
    // of the eleven lookups failed rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
