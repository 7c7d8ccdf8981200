/*
 * Binds the activity_invite layout to typed fields in the same way. inflate creates the tree, bind
 * finds each required id under the root in a fixed order, and the private constructor runs only
 * after every lookup has succeeded. A missing id stops binding with an exception naming that id,
 * and the root must be a LinearLayout.
 */
package com.bririlor.user.databinding;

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

import com.bririlor.service.view.CustomMarqueTextView;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * Instances come only from inflate or bind, because the constructor is private, so each public
 * field refers to a view found in the layout when bind ran.
 */
public final class ActivityInviteBinding implements ViewBinding {
    /**
     * Typed LinearLayout to match the cast in bind. A layout with another root class fails there
     * with ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final ConstraintLayout cltIncome;

    @NonNull
    public final ConstraintLayout cltUserAnchor;

    @NonNull
    public final ImageView ivDetails;

    @NonNull
    public final ImageView ivExchange;

    @NonNull
    public final ImageView ivIncome;

    @NonNull
    public final ImageView ivIntroduceAnchor;

    @NonNull
    public final ImageView ivInvite;

    @NonNull
    public final ImageView ivMaster;

    /**
     * Declared as TextView despite its prefix, so the element with id iv_rule must be a TextView
     * or a subclass of it. An ImageView there makes bind throw ClassCastException.
     */
    @NonNull
    public final TextView ivRule;

    @NonNull
    public final ImageView ivWithdraw;

    /**
     * The element with id tv_ad must be a CustomMarqueTextView or a subclass of it. A plain
     * TextView there fails the cast in bind.
     */
    @NonNull
    public final CustomMarqueTextView tvAd;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIncomePercent;

    @NonNull
    public final TextView tvIntroduceCodeAnchor;

    @NonNull
    public final TextView tvOtherInvite;

    @NonNull
    public final TextView tvRechargePercent;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTypeTip;

    @NonNull
    public final TextView tvVipPercent;

    /**
     * Like ivRule, this field and vInviteAnchor are TextViews, so their layout elements must be
     * TextView or a subclass of it.
     */
    @NonNull
    public final TextView vCopyAnchor;

    @NonNull
    public final TextView vInviteAnchor;

    /**
     * Assigns each reference unchecked. Non-null holds only because bind calls this after every
     * lookup has found a view.
     */
    private ActivityInviteBinding(@NonNull LinearLayout rootView, @NonNull TitleBar appTitleBarLayout,
            @NonNull ConstraintLayout cltIncome, @NonNull ConstraintLayout cltUserAnchor,
            @NonNull ImageView ivDetails, @NonNull ImageView ivExchange, @NonNull ImageView ivIncome,
            @NonNull ImageView ivIntroduceAnchor, @NonNull ImageView ivInvite, @NonNull ImageView ivMaster,
            @NonNull TextView ivRule, @NonNull ImageView ivWithdraw, @NonNull CustomMarqueTextView tvAd,
            @NonNull TextView tvCount, @NonNull TextView tvIncomePercent, @NonNull TextView tvIntroduceCodeAnchor,
            @NonNull TextView tvOtherInvite, @NonNull TextView tvRechargePercent, @NonNull TextView tvTip,
            @NonNull TextView tvTypeTip, @NonNull TextView tvVipPercent, @NonNull TextView vCopyAnchor,
            @NonNull TextView vInviteAnchor) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.cltIncome = cltIncome;
        this.cltUserAnchor = cltUserAnchor;
        this.ivDetails = ivDetails;
        this.ivExchange = ivExchange;
        this.ivIncome = ivIncome;
        this.ivIntroduceAnchor = ivIntroduceAnchor;
        this.ivInvite = ivInvite;
        this.ivMaster = ivMaster;
        this.ivRule = ivRule;
        this.ivWithdraw = ivWithdraw;
        this.tvAd = tvAd;
        this.tvCount = tvCount;
        this.tvIncomePercent = tvIncomePercent;
        this.tvIntroduceCodeAnchor = tvIntroduceCodeAnchor;
        this.tvOtherInvite = tvOtherInvite;
        this.tvRechargePercent = tvRechargePercent;
        this.tvTip = tvTip;
        this.tvTypeTip = tvTypeTip;
        this.tvVipPercent = tvVipPercent;
        this.vCopyAnchor = vCopyAnchor;
        this.vInviteAnchor = vInviteAnchor;
    }

    /**
     * Returns the root given to bind, with no new inflation.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root is detached and its XML layout
     * parameters are not applied until it is added to a container.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null or parent.addView throws
     * NullPointerException. With a non-null parent and false, the root only receives that parent's
     * layout parameters and is not added.
     */
    @NonNull
    public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout root instead of parent, which bind needs
        // both to search beneath and to cast.
        View root = inflater.inflate(R.layout.activity_invite, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each failed check breaks out of the labeled block with id still set to the view just
        // looked up. The block ends in a return, so the code after it runs only for a missing
        // view.
        missingId: {
            id = R.id.app_title_bar_layout;
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.clt_income;
            ConstraintLayout cltIncome = ViewBindings.findChildViewById(rootView, id);
            if (cltIncome == null) {
                break missingId;
            }

            id = R.id.clt_user_anchor;
            ConstraintLayout cltUserAnchor = ViewBindings.findChildViewById(rootView, id);
            if (cltUserAnchor == null) {
                break missingId;
            }

            id = R.id.iv_details;
            ImageView ivDetails = ViewBindings.findChildViewById(rootView, id);
            if (ivDetails == null) {
                break missingId;
            }

            id = R.id.iv_exchange;
            ImageView ivExchange = ViewBindings.findChildViewById(rootView, id);
            if (ivExchange == null) {
                break missingId;
            }

            id = R.id.iv_income;
            ImageView ivIncome = ViewBindings.findChildViewById(rootView, id);
            if (ivIncome == null) {
                break missingId;
            }

            id = R.id.iv_introduce_anchor;
            ImageView ivIntroduceAnchor = ViewBindings.findChildViewById(rootView, id);
            if (ivIntroduceAnchor == null) {
                break missingId;
            }

            id = R.id.iv_invite;
            ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);
            if (ivInvite == null) {
                break missingId;
            }

            id = R.id.iv_master;
            ImageView ivMaster = ViewBindings.findChildViewById(rootView, id);
            if (ivMaster == null) {
                break missingId;
            }

            id = R.id.iv_rule;
            TextView ivRule = ViewBindings.findChildViewById(rootView, id);
            if (ivRule == null) {
                break missingId;
            }

            id = R.id.iv_withdraw;
            ImageView ivWithdraw = ViewBindings.findChildViewById(rootView, id);
            if (ivWithdraw == null) {
                break missingId;
            }

            id = R.id.tv_ad;
            CustomMarqueTextView tvAd = ViewBindings.findChildViewById(rootView, id);
            if (tvAd == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            // The lookup uses the id exactly as it appears in R, mixed case included. Renaming it
            // in the layout leaves R.id.tv_incomePercent undefined, and this line stops compiling.
            id = R.id.tv_incomePercent;
            TextView tvIncomePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomePercent == null) {
                break missingId;
            }

            id = R.id.tv_introduce_code_anchor;
            TextView tvIntroduceCodeAnchor = ViewBindings.findChildViewById(rootView, id);
            if (tvIntroduceCodeAnchor == null) {
                break missingId;
            }

            id = R.id.tv_other_invite;
            TextView tvOtherInvite = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherInvite == null) {
                break missingId;
            }

            id = R.id.tv_rechargePercent;
            TextView tvRechargePercent = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargePercent == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_type_tip;
            TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTip == null) {
                break missingId;
            }

            id = R.id.tv_vipPercent;
            TextView tvVipPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvVipPercent == null) {
                break missingId;
            }

            id = R.id.v_copy_anchor;
            TextView vCopyAnchor = ViewBindings.findChildViewById(rootView, id);
            if (vCopyAnchor == null) {
                break missingId;
            }

            id = R.id.v_invite_anchor;
            TextView vInviteAnchor = ViewBindings.findChildViewById(rootView, id);
            if (vInviteAnchor == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all 22 lookups pass. Arguments follow the
            // constructor's order. Most of them share the TextView or ImageView type, so a swap
            // would compile but bind the wrong views.
            return new ActivityInviteBinding((LinearLayout) rootView, appTitleBarLayout, cltIncome, cltUserAnchor,
                    ivDetails, ivExchange, ivIncome, ivIntroduceAnchor, ivInvite, ivMaster, ivRule, ivWithdraw, tvAd,
                    tvCount, tvIncomePercent, tvIntroduceCodeAnchor, tvOtherInvite, tvRechargePercent, tvTip,
                    tvTypeTip, tvVipPercent, vCopyAnchor, vInviteAnchor);
        }
        // For example, if v_copy_anchor is absent while every earlier view exists, id holds
        // R.id.v_copy_anchor. The message then ends in id/v_copy_anchor, the package:type/name
        // form that getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
