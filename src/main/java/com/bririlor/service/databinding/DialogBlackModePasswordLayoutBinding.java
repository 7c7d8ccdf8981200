/*
 * Binds dialog_black_mode_password_layout, whose root is a LinearLayout holding an EditText, a
 * bottom LinearLayout, five TextViews and a line View. inflate creates the layout, optionally
 * attaches it by hand, then hands the root to bind. bind finds the eight children by id in a fixed
 * order and builds the binding only if all exist. Otherwise it throws a NullPointerException
 * naming the first id missing. Each field is final and set once in the private constructor, so
 * callers obtain instances only through inflate or bind.
 */
package com.bririlor.service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.R;

public final class DialogBlackModePasswordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInputNumber;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvSingleBtn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vNumberLine;

  private DialogBlackModePasswordLayoutBinding(@NonNull final LinearLayout rootView,
      @NonNull final EditText etInputNumber, @NonNull final LinearLayout llBottomLayout,
      @NonNull final TextView tvCancel, @NonNull final TextView tvConfirm,
      @NonNull final TextView tvContent, @NonNull final TextView tvSingleBtn,
      @NonNull final TextView tvTitle, @NonNull final View vNumberLine) {
    this.rootView = rootView;
    this.etInputNumber = etInputNumber;
    this.llBottomLayout = llBottomLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvSingleBtn = tvSingleBtn;
    this.tvTitle = tvTitle;
    this.vNumberLine = vNumberLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlackModePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlackModePasswordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the inflated root rather than parent, which bind
    // expects.
    View root = inflater.inflate(R.layout.dialog_black_mode_password_layout, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent; the one-argument inflate passes null with false, so
      // it never reaches here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlackModePasswordLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is stored before every lookup, so after a break it still identifies the failing view.
      // For example, if et_input_number through tv_content are found but tv_single_btn is not, the
      // message names tv_single_btn.
      id = R.id.et_input_number;
      EditText etInputNumber = ViewBindings.findChildViewById(rootView, id);
      if (etInputNumber == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_single_btn;
      TextView tvSingleBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last of the eight lookups; a missing v_number_line is reported only when all seven earlier
      // views were found.
      id = R.id.v_number_line;
      View vNumberLine = ViewBindings.findChildViewById(rootView, id);
      if (vNumberLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views; casting the root to LinearLayout
      // throws ClassCastException for any other root type.
      return new DialogBlackModePasswordLayoutBinding((LinearLayout) rootView, etInputNumber,
          llBottomLayout, tvCancel, tvConfirm, tvContent, tvSingleBtn, tvTitle, vNumberLine);
    }
    // Runs only after a break, turning the failing numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
