/*
 * Wraps the adaper_item_vip_price layout, whose root is a ConstraintLayout with six text views for
 * a plan's name, flag, per-day price, discount, original price and saving. inflate creates the
 * tree and hands it to bind. bind first casts the root, then finds each text view in a fixed
 * order, returning a holder only when all are present. A missing view ends binding with an
 * exception naming its id. rootView and cltRoot refer to the same object.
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

/**
 * CLASSNAME: AdaperItemVipPriceBinding
 * USAGE: 价格信息
 */
public final class AdaperItemVipPriceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * This is the root view itself, not a child: bind assigns the cast root here, so it is
     * identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout cltRoot;

    @NonNull
    public final TextView tvDayPrice;

    @NonNull
    public final TextView tvDiscount;

    @NonNull
    public final TextView tvFlag;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvOriginal;

    @NonNull
    public final TextView tvSaving;

    private AdaperItemVipPriceBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout cltRoot, @NonNull TextView tvDayPrice,
            @NonNull TextView tvDiscount, @NonNull TextView tvFlag, @NonNull TextView tvName,
            @NonNull TextView tvOriginal, @NonNull TextView tvSaving) {
        this.rootView = rootView;
        this.cltRoot = cltRoot;
        this.tvDayPrice = tvDayPrice;
        this.tvDiscount = tvDiscount;
        this.tvFlag = tvFlag;
        this.tvName = tvName;
        this.tvOriginal = tvOriginal;
        this.tvSaving = tvSaving;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdaperItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdaperItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that the returned view is the item root rather than
        // the parent, while a non-null parent still provides layout parameters.
        View root = inflater.inflate(R.layout.adaper_item_vip_price, parent, false);
        // Setting attachToParent to true with a null parent fails here, since addView is called on
        // parent directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdaperItemVipPriceBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view's id, so a break leaves id pointing at the
        // first absent view. For example, if tv_original is missing, the message names tv_original
        // after the four earlier lookups have succeeded.
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout throws
            // ClassCastException before any child is checked.
            ConstraintLayout cltRoot = (ConstraintLayout) rootView;

            id = R.id.tv_day_price;
            TextView tvDayPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvDayPrice == null) {
                break missingId;
            }

            id = R.id.tv_discount;
            TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tv_flag;
            TextView tvFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvFlag == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_original;
            TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
            if (tvOriginal == null) {
                break missingId;
            }

            id = R.id.tv_saving;
            TextView tvSaving = ViewBindings.findChildViewById(rootView, id);
            if (tvSaving == null) {
                break missingId;
            }

            return new AdaperItemVipPriceBinding((ConstraintLayout) rootView, cltRoot, tvDayPrice,
                    tvDiscount, tvFlag, tvName, tvOriginal, tvSaving);
        }
        // This is reached only through a break. The resource name, not the raw number, goes into
        // the message, and no holder with null fields is ever returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
