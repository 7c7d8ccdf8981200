/*
 * Binds one income-detail row: inflate builds the row from its layout, and bind fetches four text
 * views and one plain view by id from under a ConstraintLayout root. Both inflate overloads go
 * through bind, so a missing id surfaces as an exception naming it as soon as a row is made. The
 * fields are final and are set once, by the private constructor.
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

import com.bririlor.user.R;

public final class ItemMyIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvIncomeAmount;

  @NonNull
  public final TextView tvIncomeSource;

  @NonNull
  public final TextView tvIncomeTime;

  @NonNull
  public final TextView tvIncomeType;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, and only after all five lookups have returned a view.
   */
  private ItemMyIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvIncomeAmount, @NonNull TextView tvIncomeSource,
      @NonNull TextView tvIncomeTime, @NonNull TextView tvIncomeType, @NonNull View vLine) {
    this.rootView = rootView;
    this.tvIncomeAmount = tvIncomeAmount;
    this.tvIncomeSource = tvIncomeSource;
    this.tvIncomeTime = tvIncomeTime;
    this.tvIncomeType = tvIncomeType;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching, when asked, is done by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyIncomeDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception below.
    int id;
    // Checks run in the order amount, source, time, type, then v_line, and the first null ends the
    // block, so if both tv_income_time and v_line were missing, the message would name
    // tv_income_time.
    missingId: {
      id = R.id.tv_income_amount;
      TextView tvIncomeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_source;
      TextView tvIncomeSource = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeSource == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      TextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_income_type;
      TextView tvIncomeType = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeType == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so a view of any class that has this id passes the lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // all five children were found.
      return new ItemMyIncomeDetailBinding((ConstraintLayout) rootView, tvIncomeAmount,
          tvIncomeSource, tvIncomeTime, tvIncomeType, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
