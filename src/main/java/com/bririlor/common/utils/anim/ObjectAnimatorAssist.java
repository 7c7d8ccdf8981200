package com.bririlor.common.utils.anim;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;

/**
 * Builds a float ObjectAnimator of one property (setAnimatorType, e.g. "alpha"). With no target
 * it runs as a timed animation whose listener gets start and end.
 */
public class ObjectAnimatorAssist {

    private final Builder builder;

    private ObjectAnimatorAssist(Builder builder) {
        this.builder = builder;
    }

    public ObjectAnimator startAnimator() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(null, builder.animatorType, builder.startValue, builder.endValue);
        animator.setDuration(builder.duration);
        if (builder.listener != null) animator.addListener(builder.listener);
        animator.start();
        return animator;
    }

    public static class Builder {
        private float startValue = 0f;
        private float endValue = 1f;
        private long duration = 300L;
        private String animatorType = "alpha";
        private Animator.AnimatorListener listener;

        public Builder setStartValue(float value) {
            startValue = value;
            return this;
        }

        public Builder setEndValue(float value) {
            endValue = value;
            return this;
        }

        public Builder setDuration(long value) {
            duration = value;
            return this;
        }

        public Builder setAnimatorType(String type) {
            animatorType = type;
            return this;
        }

        public Builder setAnimatorListener(Animator.AnimatorListener listener) {
            this.listener = listener;
            return this;
        }

        public ObjectAnimatorAssist build() {
            return new ObjectAnimatorAssist(this);
        }
    }

    /**
     * Listener with empty callbacks. In Java with unannotated parameters, so Kotlin overrides may
     * declare the Animator nullable or not.
     */
    public static class SimpleAnimatorListener extends AnimatorListenerAdapter {
        @Override
        public void onAnimationStart(Animator animation) {
        }

        @Override
        public void onAnimationEnd(Animator animation) {
        }

        @Override
        public void onAnimationCancel(Animator animation) {
        }

        @Override
        public void onAnimationRepeat(Animator animation) {
        }
    }
}
