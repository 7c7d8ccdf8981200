/*
 * Gives each subclass one MutableLiveData of ApiException, the type BaseRepository reports
 * failures into.
 */
package com.bririlor.service.base

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bririlor.service.http.ApiException

@SuppressLint("StaticFieldLeak")
open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<ApiException>()
}
