/*
 * Uploads a local image to OSS storage under the "userAuth" module, then submits the returned URL
 * for real-person authentication through RealPersonAuthRepo. uploadImg runs the upload on
 * Dispatchers.IO inside viewModelScope. The upload listener posts the URL into liveDataAuthImg,
 * which is then read to call the repo. The repo's result arrives in liveDataRealResult. Exceptions
 * caught by runCatching go to errorLiveData as an ApiException with code -1.
 */
package com.bririlor.user.ui.real

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserRealPersonAuthResultBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RealPersonAuthVM : BaseViewModel() {


    /**
     * Lazy, so the repository is built on first use with this view model's scope and its shared
     * error channel.
     */
    private val repo: RealPersonAuthRepo by lazy { RealPersonAuthRepo(viewModelScope, errorLiveData) }

    private val liveDataAuthImg = MutableLiveData<String>()
    val liveDataRealResult = MutableLiveData<UserRealPersonAuthResultBean>()


    private fun authRealPerson(headImg: String) {
        repo.authRealPerson(headImg, liveDataRealResult)
    }

    fun uploadImg(imgPath: String) {
        viewModelScope.launch {
            val result = runCatching {
                uploadImgToOss(imgPath)
            }

            result.exceptionOrNull()?.let {
                // A null exception message is reported as an empty string.
                errorLiveData.postValue(ApiException(it.message ?: "", -1))
            }

            if (result.isSuccess) {
                authRealPerson(liveDataAuthImg.value!!)
            }
        }
    }

    private suspend fun uploadImgToOss(headImg: String) =
        withContext(Dispatchers.IO) {
            // The file extension is taken from the local path, and the module name groups the
            // upload on the storage side.
            val ossModel = OssUploadModel(
                headImg,
                FileUtils.getFileExtension(headImg),
                "userAuth",
                true
            )
            OssCore.get().upload(ossModel, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    if (TextUtils.isEmpty(url)) {
                        throw ApiException("上传错误", -1)
                    } else {
                        liveDataAuthImg.postValue(url!!)
                    }
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    throw ApiException("上传错误", -1)
                }
            })
        }
}
