/*
 * Inflates or wraps the activity_income layout and exposes its views as typed, final fields.
 * Either inflate overload creates the view tree and hands its root to bind. bind looks up each
 * required id beneath that root in a fixed order, and it calls the private constructor only when
 * every lookup succeeds, so an instance never holds a null view. The first failed lookup stops the
 * whole binding with an exception that names the missing id. An instance holds nothing but these
 * view references, which are fixed once it is constructed.
 */
package com.bririlor.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.bririlor.service.view.TitleBar;
import com.bririlor.user.R;

/**
 * Callers get an instance only through inflate or bind, because the constructor is private. Every
 * public field is therefore a view that was present in the layout when bind ran.
 */
public final class ActivityIncomeBinding implements ViewBinding {
    /**
     * Kept private and handed out through getRoot. Its type is ConstraintLayout because bind casts
     * the root view to that class, so a layout with any other top element fails with
     * ClassCastException at that cast.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TitleBar appTitleBarLayout;

    @NonNull
    public final ConstraintLayout clTotalIncomeLayout;

    @NonNull
    public final ConstraintLayout clTypeIncomeLayout;

    /**
     * The four guideline fields are looked up and checked like every other view, so removing any
     * of them from the layout makes bind throw even if nothing reads the field.
     */
    @NonNull
    public final Guideline gl1;

    @NonNull
    public final Guideline gl2;

    @NonNull
    public final Guideline gl3;

    @NonNull
    public final Guideline gl4;

    @NonNull
    public final LinearLayout llTabLayout;

    @NonNull
    public final RecyclerView rcv;

    @NonNull
    public final SmartRefreshLayout srl;

    @NonNull
    public final TextView tvActualIncome;

    @NonNull
    public final TextView tvActualIncomeUserCount;

    @NonNull
    public final TextView tvMonthIncome;

    @NonNull
    public final TextView tvMonthIncomeAward;

    @NonNull
    public final TextView tvMonthIncomeAwardCount;

    @NonNull
    public final TextView tvMonthIncomeCount;

    @NonNull
    public final TextView tvOnlineDuration;

    @NonNull
    public final TextView tvOnlineDurationCount;

    @NonNull
    public final TextView tvTabIncomeAmout;

    @NonNull
    public final TextView tvTabIncomeSource;

    @NonNull
    public final TextView tvTabIncomeTime;

    @NonNull
    public final TextView tvTabIncomeType;

    @NonNull
    public final TextView tvTodayChatIncome;

    @NonNull
    public final TextView tvTodayChatIncomeCount;

    @NonNull
    public final TextView tvTodayIncome;

    @NonNull
    public final TextView tvTodayIncomeAward;

    @NonNull
    public final TextView tvTodayIncomeAwardCount;

    @NonNull
    public final TextView tvTodayIncomeCount;

    @NonNull
    public final TextView tvTodayVideoVoiceIncome;

    @NonNull
    public final TextView tvTodayVideoVoiceIncomeCount;

    /**
     * Declared as plain View, so the element with id v_line may be of any view class without the
     * cast in bind failing.
     */
    @NonNull
    public final View vLine;

    /**
     * Stores every reference as given, without checking. The non-null guarantee comes from bind,
     * which calls this only after each lookup has returned a view.
     */
    private ActivityIncomeBinding(@NonNull ConstraintLayout rootView, @NonNull TitleBar appTitleBarLayout,
            @NonNull ConstraintLayout clTotalIncomeLayout, @NonNull ConstraintLayout clTypeIncomeLayout,
            @NonNull Guideline gl1, @NonNull Guideline gl2, @NonNull Guideline gl3, @NonNull Guideline gl4,
            @NonNull LinearLayout llTabLayout, @NonNull RecyclerView rcv, @NonNull SmartRefreshLayout srl,
            @NonNull TextView tvActualIncome, @NonNull TextView tvActualIncomeUserCount,
            @NonNull TextView tvMonthIncome, @NonNull TextView tvMonthIncomeAward,
            @NonNull TextView tvMonthIncomeAwardCount, @NonNull TextView tvMonthIncomeCount,
            @NonNull TextView tvOnlineDuration, @NonNull TextView tvOnlineDurationCount,
            @NonNull TextView tvTabIncomeAmout, @NonNull TextView tvTabIncomeSource,
            @NonNull TextView tvTabIncomeTime, @NonNull TextView tvTabIncomeType,
            @NonNull TextView tvTodayChatIncome, @NonNull TextView tvTodayChatIncomeCount,
            @NonNull TextView tvTodayIncome, @NonNull TextView tvTodayIncomeAward,
            @NonNull TextView tvTodayIncomeAwardCount, @NonNull TextView tvTodayIncomeCount,
            @NonNull TextView tvTodayVideoVoiceIncome, @NonNull TextView tvTodayVideoVoiceIncomeCount,
            @NonNull View vLine) {
        this.rootView = rootView;
        this.appTitleBarLayout = appTitleBarLayout;
        this.clTotalIncomeLayout = clTotalIncomeLayout;
        this.clTypeIncomeLayout = clTypeIncomeLayout;
        this.gl1 = gl1;
        this.gl2 = gl2;
        this.gl3 = gl3;
        this.gl4 = gl4;
        this.llTabLayout = llTabLayout;
        this.rcv = rcv;
        this.srl = srl;
        this.tvActualIncome = tvActualIncome;
        this.tvActualIncomeUserCount = tvActualIncomeUserCount;
        this.tvMonthIncome = tvMonthIncome;
        this.tvMonthIncomeAward = tvMonthIncomeAward;
        this.tvMonthIncomeAwardCount = tvMonthIncomeAwardCount;
        this.tvMonthIncomeCount = tvMonthIncomeCount;
        this.tvOnlineDuration = tvOnlineDuration;
        this.tvOnlineDurationCount = tvOnlineDurationCount;
        this.tvTabIncomeAmout = tvTabIncomeAmout;
        this.tvTabIncomeSource = tvTabIncomeSource;
        this.tvTabIncomeTime = tvTabIncomeTime;
        this.tvTabIncomeType = tvTabIncomeType;
        this.tvTodayChatIncome = tvTodayChatIncome;
        this.tvTodayChatIncomeCount = tvTodayChatIncomeCount;
        this.tvTodayIncome = tvTodayIncome;
        this.tvTodayIncomeAward = tvTodayIncomeAward;
        this.tvTodayIncomeAwardCount = tvTodayIncomeAwardCount;
        this.tvTodayIncomeCount = tvTodayIncomeCount;
        this.tvTodayVideoVoiceIncome = tvTodayVideoVoiceIncome;
        this.tvTodayVideoVoiceIncomeCount = tvTodayVideoVoiceIncomeCount;
        this.vLine = vLine;
    }

    /**
     * Returns the same view object that was passed to bind, so repeated calls never inflate again.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attachment, so the returned root is detached. Layout parameters
     * declared on the root in XML are not applied until it is added to a container.
     */
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed to LayoutInflater only so the root receives layout parameters built for
     * that parent; attaching is always done separately with addView. Precondition: parent must be
     * non-null when attachToParent is true, otherwise parent.addView throws NullPointerException.
     */
    @NonNull
    public static ActivityIncomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent. bind needs
        // that root both to search beneath and to cast.
        View root = inflater.inflate(R.layout.activity_income, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a view tree that already exists and checks that every required id is present before
     * anything is stored.
     */
    @NonNull
    public static ActivityIncomeBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // The labeled block lets each failed check skip the remaining lookups and the constructor
        // call with a single break. The block ends in a return, so reaching the code after it
        // always means a view was missing.
        missingId: {
            // Each id is stored in the shared variable before its lookup, so after a break the
            // variable names the view that failed, not the last one found. For example, if the
            // first eleven lookups succeed and tv_actual_income_user_count is absent, id still
            // holds R.id.tv_actual_income_user_count when control leaves the block.
            id = R.id.app_title_bar_layout;
            // ViewBindings.findChildViewById searches beneath rootView and returns null when
            // nothing matches. Its result is cast to the declared type, so a view of an
            // incompatible class under this id fails with ClassCastException rather than taking
            // the missing-id path.
            TitleBar appTitleBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appTitleBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_total_income_layout;
            ConstraintLayout clTotalIncomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTotalIncomeLayout == null) {
                break missingId;
            }

            id = R.id.cl_type_income_layout;
            ConstraintLayout clTypeIncomeLayout = ViewBindings.findChildViewById(rootView, id);
            if (clTypeIncomeLayout == null) {
                break missingId;
            }

            id = R.id.gl_1;
            Guideline gl1 = ViewBindings.findChildViewById(rootView, id);
            if (gl1 == null) {
                break missingId;
            }

            id = R.id.gl_2;
            Guideline gl2 = ViewBindings.findChildViewById(rootView, id);
            if (gl2 == null) {
                break missingId;
            }

            id = R.id.gl_3;
            Guideline gl3 = ViewBindings.findChildViewById(rootView, id);
            if (gl3 == null) {
                break missingId;
            }

            id = R.id.gl_4;
            Guideline gl4 = ViewBindings.findChildViewById(rootView, id);
            if (gl4 == null) {
                break missingId;
            }

            id = R.id.ll_tab_layout;
            LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (llTabLayout == null) {
                break missingId;
            }

            id = R.id.rcv;
            RecyclerView rcv = ViewBindings.findChildViewById(rootView, id);
            if (rcv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_actual_income;
            TextView tvActualIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvActualIncome == null) {
                break missingId;
            }

            id = R.id.tv_actual_income_user_count;
            TextView tvActualIncomeUserCount = ViewBindings.findChildViewById(rootView, id);
            if (tvActualIncomeUserCount == null) {
                break missingId;
            }

            id = R.id.tv_month_income;
            TextView tvMonthIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthIncome == null) {
                break missingId;
            }

            id = R.id.tv_month_income_award;
            TextView tvMonthIncomeAward = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthIncomeAward == null) {
                break missingId;
            }

            id = R.id.tv_month_income_award_count;
            TextView tvMonthIncomeAwardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthIncomeAwardCount == null) {
                break missingId;
            }

            id = R.id.tv_month_income_count;
            TextView tvMonthIncomeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMonthIncomeCount == null) {
                break missingId;
            }

            id = R.id.tv_online_duration;
            TextView tvOnlineDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineDuration == null) {
                break missingId;
            }

            id = R.id.tv_online_duration_count;
            TextView tvOnlineDurationCount = ViewBindings.findChildViewById(rootView, id);
            if (tvOnlineDurationCount == null) {
                break missingId;
            }

            id = R.id.tv_tab_income_amout;
            TextView tvTabIncomeAmout = ViewBindings.findChildViewById(rootView, id);
            if (tvTabIncomeAmout == null) {
                break missingId;
            }

            id = R.id.tv_tab_income_source;
            TextView tvTabIncomeSource = ViewBindings.findChildViewById(rootView, id);
            if (tvTabIncomeSource == null) {
                break missingId;
            }

            id = R.id.tv_tab_income_time;
            TextView tvTabIncomeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTabIncomeTime == null) {
                break missingId;
            }

            id = R.id.tv_tab_income_type;
            TextView tvTabIncomeType = ViewBindings.findChildViewById(rootView, id);
            if (tvTabIncomeType == null) {
                break missingId;
            }

            id = R.id.tv_today_chat_income;
            TextView tvTodayChatIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayChatIncome == null) {
                break missingId;
            }

            id = R.id.tv_today_chat_income_count;
            TextView tvTodayChatIncomeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayChatIncomeCount == null) {
                break missingId;
            }

            id = R.id.tv_today_income;
            TextView tvTodayIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncome == null) {
                break missingId;
            }

            id = R.id.tv_today_income_award;
            TextView tvTodayIncomeAward = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncomeAward == null) {
                break missingId;
            }

            id = R.id.tv_today_income_award_count;
            TextView tvTodayIncomeAwardCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncomeAwardCount == null) {
                break missingId;
            }

            id = R.id.tv_today_income_count;
            TextView tvTodayIncomeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayIncomeCount == null) {
                break missingId;
            }

            id = R.id.tv_today_video_voice_income;
            TextView tvTodayVideoVoiceIncome = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayVideoVoiceIncome == null) {
                break missingId;
            }

            id = R.id.tv_today_video_voice_income_count;
            TextView tvTodayVideoVoiceIncomeCount = ViewBindings.findChildViewById(rootView, id);
            if (tvTodayVideoVoiceIncomeCount == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The ConstraintLayout cast runs only after all lookups have succeeded, so a layout
            // with a different root class passes every check and then fails here. Arguments must
            // follow the constructor's order. Many of them share the TextView type, so swapping
            // two would still compile but bind the wrong views.
            return new ActivityIncomeBinding((ConstraintLayout) rootView, appTitleBarLayout, clTotalIncomeLayout,
                    clTypeIncomeLayout, gl1, gl2, gl3, gl4, llTabLayout, rcv, srl, tvActualIncome,
                    tvActualIncomeUserCount, tvMonthIncome, tvMonthIncomeAward, tvMonthIncomeAwardCount,
                    tvMonthIncomeCount, tvOnlineDuration, tvOnlineDurationCount, tvTabIncomeAmout, tvTabIncomeSource,
                    tvTabIncomeTime, tvTabIncomeType, tvTodayChatIncome, tvTodayChatIncomeCount, tvTodayIncome,
                    tvTodayIncomeAward, tvTodayIncomeAwardCount, tvTodayIncomeCount, tvTodayVideoVoiceIncome,
                    tvTodayVideoVoiceIncomeCount, vLine);
        }
        // getResourceName returns the full package:type/name form, so in the earlier example the
        // message ends in id/tv_actual_income_user_count.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view therefore fails at binding time with its name in the message, rather than
        // later when a field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
