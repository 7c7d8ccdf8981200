package com.bririlor.service.model.vo

class CountDownBean(var isCountDownItem: Boolean, var countDownEndTime: Long) {
    companion object {
        // A negative end time marks an item without a countdown.
        fun createRandomData(endTime: Long): CountDownBean {
            // Zero is not negative, so an end time of 0 still makes a countdown item.
            return if (endTime < 0) {
                CountDownBean(false, endTime)
            } else {
                CountDownBean(true, endTime)
            }
        }
    }
}
