/*
 * Binds the live_dialog_recharge_layout layout, a LinearLayout root with two LinearLayout children
 * llPayAli and llPayWx, the RecyclerView rcv and the TextView tvMyBalance. The inflate overloads
 * inflate the layout, optionally attach it, and delegate to bind. bind finds the four children in
 * a fixed order and throws on the first one that is absent, so a returned binding always has every
 * field set.
 */
package com.bririlor.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.live.R;

public final class LiveDialogRechargeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPayAli;

  @NonNull
  public final LinearLayout llPayWx;

  @NonNull
  public final RecyclerView rcv;

  @NonNull
  public final TextView tvMyBalance;

  private LiveDialogRechargeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPayAli, @NonNull LinearLayout llPayWx, @NonNull RecyclerView rcv,
      @NonNull TextView tvMyBalance) {
    this.rootView = rootView;
    this.llPayAli = llPayAli;
    this.llPayWx = llPayWx;
    this.rcv = rcv;
    this.tvMyBalance = tvMyBalance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveDialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveDialogRechargeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches, keeping the returned view as the layout root while parent
    // still provides layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.live_dialog_recharge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveDialogRechargeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id first, so the exception path below can report exactly which view was
      // not found.
      id = R.id.ll_pay_ali;
      LinearLayout llPayAli = ViewBindings.findChildViewById(rootView, id);
      if (llPayAli == null) {
        break missingId;
      }

      id = R.id.ll_pay_wx;
      LinearLayout llPayWx = ViewBindings.findChildViewById(rootView, id);
      if (llPayWx == null) {
        break missingId;
      }

      id = R.id.rcv;
      RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
      if (rcv == null) {
        break missingId;
      }

      // If the two pay layouts and rcv exist but tv_my_balance does not, id holds
      // R.id.tv_my_balance at the break and the error names it.
      id = R.id.tv_my_balance;
      TextView tvMyBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvMyBalance == null) {
        break missingId;
      }

      // Reached only when all four views are present; the cast requires the root to be a
      // LinearLayout.
      return new LiveDialogRechargeLayoutBinding((LinearLayout) rootView, llPayAli, llPayWx, rcv,
          tvMyBalance);
    }
    // getResourceName turns the leftover id into its resource name, making the thrown message
    // point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
