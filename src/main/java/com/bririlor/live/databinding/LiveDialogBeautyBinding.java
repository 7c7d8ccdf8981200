/*
 * Binds the live_dialog_beauty layout, whose LinearLayout root holds a MagicIndicator, the
 * TextView tvReset and the ViewPager vp. inflate creates the layout without attaching during
 * inflation and forwards the root to bind. bind looks the three children up in order and builds
 * the binding only if all exist; otherwise it throws naming the first missing id.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bririlor.live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LiveDialogBeautyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final ViewPager vp;

  private LiveDialogBeautyBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull TextView tvReset, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.tvReset = tvReset;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params during inflation; adding to it happens after, and
    // needs parent non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.live_dialog_beauty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogBeautyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.vp;
      // Last lookup: if only this one fails, id holds R.id.vp and the message names vp while
      // indicator and tvReset were already found.
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so this binding accepts only a layout whose root has
      // that type.
      return new LiveDialogBeautyBinding((LinearLayout) rootView, indicator, tvReset, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Builds the readable resource name of the failed id and throws, so no binding with a null
    // field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
