/*
 * Binds the activity_withdraw layout to thirty typed, final fields. inflate turns the layout
 * resource into a view tree, bind finds each required child by its resource ID in a fixed order,
 * and the private constructor stores them with the ConstraintLayout root. Callers reach the
 * EditTexts, the CheckBox, the ViewPager, the MagicIndicator and the many TextViews through these
 * fields instead of doing their own lookups. A tree missing any one of the IDs never yields a
 * binding, because bind throws and names the first missing ID.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bririlor.common.view.FitStatusBarView;
import com.bririlor.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout appTitleBarLayout;

  @NonNull
  public final CheckBox cb;

  @NonNull
  public final ConstraintLayout clMoneyLayout;

  @NonNull
  public final ConstraintLayout clTbLayout;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FitStatusBarView fitStatusBarView;

  @NonNull
  public final LinearLayout flRightLayout;

  @NonNull
  public final AppCompatImageView ivBackIcon;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvCardStr;

  @NonNull
  public final TextView tvExplainContent;

  @NonNull
  public final TextView tvExplainTitle;

  @NonNull
  public final TextView tvMoneyCount;

  @NonNull
  public final TextView tvMoneyRmb;

  @NonNull
  public final TextView tvMoneyStr;

  @NonNull
  public final TextView tvMoneyStrRmb;

  @NonNull
  public final TextView tvNameStr;

  @NonNull
  public final AppCompatTextView tvRightIncome;

  @NonNull
  public final AppCompatTextView tvRightTitle;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvWithdrawTitle;

  @NonNull
  public final TextView tvWithdrawTitleSub;

  @NonNull
  public final View v;

  @NonNull
  public final ViewPager vp;

  /**
   * Private, so instances come only from bind after all lookups succeed. The parameter order must
   * match the call in bind, and because many neighbouring parameters share the TextView type, a
   * swapped pair would still compile and bind the wrong views.
   */
  private ActivityWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appTitleBarLayout, @NonNull CheckBox cb,
      @NonNull ConstraintLayout clMoneyLayout, @NonNull ConstraintLayout clTbLayout,
      @NonNull EditText etAccountNumber, @NonNull EditText etMoney, @NonNull EditText etName,
      @NonNull FitStatusBarView fitStatusBarView, @NonNull LinearLayout flRightLayout,
      @NonNull AppCompatImageView ivBackIcon, @NonNull ImageView ivExchange,
      @NonNull LinearLayout llBottomLayout, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAgreement, @NonNull TextView tvCardStr,
      @NonNull TextView tvExplainContent, @NonNull TextView tvExplainTitle,
      @NonNull TextView tvMoneyCount, @NonNull TextView tvMoneyRmb, @NonNull TextView tvMoneyStr,
      @NonNull TextView tvMoneyStrRmb, @NonNull TextView tvNameStr,
      @NonNull AppCompatTextView tvRightIncome, @NonNull AppCompatTextView tvRightTitle,
      @NonNull TextView tvSubmit, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvWithdrawTitle, @NonNull TextView tvWithdrawTitleSub, @NonNull View v,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.appTitleBarLayout = appTitleBarLayout;
    this.cb = cb;
    this.clMoneyLayout = clMoneyLayout;
    this.clTbLayout = clTbLayout;
    this.etAccountNumber = etAccountNumber;
    this.etMoney = etMoney;
    this.etName = etName;
    this.fitStatusBarView = fitStatusBarView;
    this.flRightLayout = flRightLayout;
    this.ivBackIcon = ivBackIcon;
    this.ivExchange = ivExchange;
    this.llBottomLayout = llBottomLayout;
    this.magicIndicator = magicIndicator;
    this.tvAgreement = tvAgreement;
    this.tvCardStr = tvCardStr;
    this.tvExplainContent = tvExplainContent;
    this.tvExplainTitle = tvExplainTitle;
    this.tvMoneyCount = tvMoneyCount;
    this.tvMoneyRmb = tvMoneyRmb;
    this.tvMoneyStr = tvMoneyStr;
    this.tvMoneyStrRmb = tvMoneyStrRmb;
    this.tvNameStr = tvNameStr;
    this.tvRightIncome = tvRightIncome;
    this.tvRightTitle = tvRightTitle;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvWithdrawTitle = tvWithdrawTitle;
    this.tvWithdrawTitleSub = tvWithdrawTitleSub;
    this.v = v;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to inflate only to build the root's layout params, with false so the
    // inflater does not attach it. attachToParent then decides on addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawBinding bind(@NonNull View rootView) {
    // Any lookup that finds no view leaves the block with its ID still in "id".
    int id;
    missingId: {
      // Each assignment from the generic findChildViewById casts to the declared type. A view with
      // the right ID but the wrong type, such as a plain View under app_title_bar_layout,
      // therefore throws ClassCastException rather than the missing-view error below.
      id = R.id.app_title_bar_layout;
      LinearLayout appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appTitleBarLayout == null) {
        break missingId;
      }

      id = R.id.cb;
      CheckBox cb = ViewBindings.findChildViewById(rootView, id);
      if (cb == null) {
        break missingId;
      }

      id = R.id.cl_money_layout;
      ConstraintLayout clMoneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (clMoneyLayout == null) {
        break missingId;
      }

      // IDs mix snake_case and camelCase, as with clTbLayout here and fitStatusBarView below. Each
      // constant is used exactly as named in the layout, so renaming an ID there means changing
      // the constant here.
      id = R.id.clTbLayout;
      ConstraintLayout clTbLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTbLayout == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fitStatusBarView;
      FitStatusBarView fitStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (fitStatusBarView == null) {
        break missingId;
      }

      id = R.id.flRightLayout;
      LinearLayout flRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (flRightLayout == null) {
        break missingId;
      }

      id = R.id.ivBackIcon;
      AppCompatImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBackIcon == null) {
        break missingId;
      }

      id = R.id.iv_exchange;
      ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ll_bottom_layout;
      LinearLayout llBottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (llBottomLayout == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_card_str;
      TextView tvCardStr = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStr == null) {
        break missingId;
      }

      id = R.id.tv_explain_content;
      TextView tvExplainContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainContent == null) {
        break missingId;
      }

      id = R.id.tv_explain_title;
      TextView tvExplainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExplainTitle == null) {
        break missingId;
      }

      id = R.id.tv_money_count;
      TextView tvMoneyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCount == null) {
        break missingId;
      }

      id = R.id.tv_money_rmb;
      TextView tvMoneyRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyRmb == null) {
        break missingId;
      }

      id = R.id.tv_money_str;
      TextView tvMoneyStr = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStr == null) {
        break missingId;
      }

      id = R.id.tv_money_str_rmb;
      TextView tvMoneyStrRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyStrRmb == null) {
        break missingId;
      }

      id = R.id.tv_name_str;
      TextView tvNameStr = ViewBindings.findChildViewById(rootView, id);
      if (tvNameStr == null) {
        break missingId;
      }

      id = R.id.tvRightIncome;
      AppCompatTextView tvRightIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvRightIncome == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      AppCompatTextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // Only the first absent ID is reported. For example, if both tv_submit and vp are missing,
      // id still holds R.id.tv_submit when the block is left, so the message names tv_submit and
      // vp is never checked.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title;
      TextView tvWithdrawTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitle == null) {
        break missingId;
      }

      id = R.id.tv_withdraw_title_sub;
      TextView tvWithdrawTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawTitleSub == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all thirty views were found, so every argument is non-null, as the
      // @NonNull fields require.
      return new ActivityWithdrawBinding((ConstraintLayout) rootView, appTitleBarLayout, cb,
          clMoneyLayout, clTbLayout, etAccountNumber, etMoney, etName, fitStatusBarView,
          flRightLayout, ivBackIcon, ivExchange, llBottomLayout, magicIndicator, tvAgreement,
          tvCardStr, tvExplainContent, tvExplainTitle, tvMoneyCount, tvMoneyRmb, tvMoneyStr,
          tvMoneyStrRmb, tvNameStr, tvRightIncome, tvRightTitle, tvSubmit, tvTitle, tvWithdrawTitle,
          tvWithdrawTitleSub, v, vp);
    }
    // getResourceName maps the numeric ID back to a full resource name, such as one ending in
    // id/et_money, so the message is readable instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means any caller of bind or inflate fails at once when
    // the layout and this class disagree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
