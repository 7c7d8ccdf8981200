/*
 * One page of results plus page counters; data starts empty.
 */
package com.bririlor.service.model

class BasePagingBean<T> {
    var current_page: Int = 0
    var last_page: Int = 0
    var per_page: Int = 0
    var data: List<T> = arrayListOf()
}
