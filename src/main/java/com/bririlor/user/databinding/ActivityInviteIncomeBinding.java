/*
 * Wraps the activity_invite_income layout: a title bar, three constraint-layout sections, two
 * image views, a tip row, a RecyclerView and four text views. The inflate overloads create the
 * view tree and hand it to bind. bind resolves all twelve children by ID in declaration order; if
 * one is missing it stops there and throws a NullPointerException carrying that ID's resource
 * name. The returned object only holds references, so the screen code fills the list and texts and
 * sets listeners through the public fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

public final class ActivityInviteIncomeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final ConstraintLayout cltDetails;

    @NonNull
    public final ConstraintLayout cltTop;

    @NonNull
    public final ConstraintLayout cltType;

    @NonNull
    public final ImageView ivDay;

    @NonNull
    public final ImageView ivTotal;

    @NonNull
    public final LinearLayout lltTip;

    /**
     * Nothing in this class sets an adapter on the list; the caller has to supply one before any
     * rows appear.
     */
    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvIncomeSearch;

    @NonNull
    public final TextView tvTimeIncome;

    @NonNull
    public final TextView tvTypeTip;

    /**
     * Private, so instances come only from bind, after each argument has been found in the layout.
     */
    private ActivityInviteIncomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleBar appTitleBarLayout, @NonNull ConstraintLayout cltDetails,
            @NonNull ConstraintLayout cltTop, @NonNull ConstraintLayout cltType,
            @NonNull ImageView ivDay, @NonNull ImageView ivTotal, @NonNull LinearLayout lltTip,
            @NonNull RecyclerView rcv, @NonNull TextView tvCount,
            @NonNull TextView tvIncomeSearch, @NonNull TextView tvTimeIncome,
            @NonNull TextView tvTypeTip) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.cltDetails = cltDetails;
        this.cltTop = cltTop;
        this.cltType = cltType;
        this.ivDay = ivDay;
        this.ivTotal = ivTotal;
        this.lltTip = lltTip;
        this.rcv = rcv;
        this.tvCount = tvCount;
        this.tvIncomeSearch = tvIncomeSearch;
        this.tvTimeIncome = tvTimeIncome;
        this.tvTypeTip = tvTypeTip;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInviteIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the case with no container: the view is neither given parent layout params
        // nor attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteIncomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return the layout's root instead of the
        // parent. The parent, when given, still shapes the root's layout params.
        View root = inflater.inflate(R.layout.activity_invite_income, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, so a true attachToParent with a null
            // parent fails on this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteIncomeBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup so the code after this block always knows which ID
        // failed. For example, a layout without tv_count gets past the first seven lookups and
        // breaks with id set to R.id.tv_count.
        missingId: {
            id = R.id.app_title_bar_layout;
            // findChildViewById searches the views beneath rootView and casts to the type of the
            // variable, so an ID on a view of a different class throws ClassCastException instead
            // of breaking out.
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.clt_details;
            ConstraintLayout cltDetails = ViewBindings.findChildViewById(rootView, id);
            if (cltDetails == null) {
                break missingId;
            }

            id = R.id.clt_top;
            ConstraintLayout cltTop = ViewBindings.findChildViewById(rootView, id);
            if (cltTop == null) {
                break missingId;
            }

            id = R.id.clt_type;
            ConstraintLayout cltType = ViewBindings.findChildViewById(rootView, id);
            if (cltType == null) {
                break missingId;
            }

            id = R.id.iv_day;
            ImageView ivDay = ViewBindings.findChildViewById(rootView, id);
            if (ivDay == null) {
                break missingId;
            }

            id = R.id.iv_total;
            ImageView ivTotal = ViewBindings.findChildViewById(rootView, id);
            if (ivTotal == null) {
                break missingId;
            }

            id = R.id.llt_tip;
            LinearLayout lltTip = ViewBindings.findChildViewById(rootView, id);
            if (lltTip == null) {
                break missingId;
            }

            // The ID is named rcv, the same short name used by the field it fills.
            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_income_search;
            TextView tvIncomeSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvIncomeSearch == null) {
                break missingId;
            }

            id = R.id.tv_time_income;
            TextView tvTimeIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeIncome == null) {
                break missingId;
            }

            id = R.id.tv_type_tip;
            TextView tvTypeTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeTip == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeed. The cast requires the layout's root
            // element to be a ConstraintLayout.
            return new ActivityInviteIncomeBinding((ConstraintLayout) rootView, appTitleBarLayout,
                    cltDetails, cltTop, cltType, ivDay, ivTotal, lltTip, rcv, tvCount,
                    tvIncomeSearch, tvTimeIncome, tvTypeTip);
        }
        // Converts the failing numeric ID to its resource name, such as package:id/tv_count, for
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
