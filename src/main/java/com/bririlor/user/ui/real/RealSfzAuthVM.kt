/*
 * Uploads identity-document photos and submits them for verification. uploadImg uploads one image
 * on the IO dispatcher and posts its URL, tagged with the caller's type, to liveDataAuthImg.
 * authSfzPerson passes the three resulting URLs to the repository, which posts the result to
 * liveDataRealResult. Failures go to errorLiveData.
 */
package com.bririlor.user.ui.real

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.SfzBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealSfzAuthVM : BaseViewModel() {
    /**
     * The repository gets this ViewModel's scope and error LiveData, so its requests stop when the
     * ViewModel is cleared and its errors reach the same observers.
     */
    private val repo by lazy { RealSfzAuthRepo(viewModelScope, errorLiveData) }

    // Uploaded image as (type, url)
    val liveDataAuthImg = MutableLiveData<Pair<String, String>>()
    val liveDataRealResult = MutableLiveData<SfzBean>()

    fun authSfzPerson(front_url: String, back_url: String, user_url: String) {
        repo.authSfzPerson(front_url, back_url, user_url, liveDataRealResult)
    }

    fun uploadImg(imgPath: String, type: Int) {
        viewModelScope.launch {
            kotlin.runCatching {
                uploadImgToOss(imgPath, type)
            }.onFailure {
                // Any exception thrown during the upload call becomes an ApiException with code
                // -1. A null message becomes an empty one.
                errorLiveData.postValue(ApiException(it.message ?: "", -1))
            }
        }
    }

    private suspend fun uploadImgToOss(
        headImg: String,
        type: Int
    ) {
        withContext(Dispatchers.IO) {
            val uploadBean =
                OssUploadModel(headImg, FileUtils.getFileExtension(headImg), "userAuth", true)
            OssCore.get().upload(uploadBean, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    if (TextUtils.isEmpty(url)) {
                        throw ApiException("上传错误", -1)
                    }
                    // The integer type is turned into a string key, so type 2 posts ("2", url).
                    // postValue can be called from any thread.
                    liveDataAuthImg.postValue(Pair(type.toString(), url!!))
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    throw ApiException("上传错误", -1)
                }
            })
        }
    }

}
