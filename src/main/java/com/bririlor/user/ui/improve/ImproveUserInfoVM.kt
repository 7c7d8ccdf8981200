/*
 * Backs the profile-completion screen by exposing LiveData for the random nickname and the saved
 * profile, and by handing requests to a lazily built ImproveUserInfoRepo that shares
 * viewModelScope and errorLiveData. It also decides how the avatar reaches the server. A local
 * avatar path is first uploaded to OSS on the IO dispatcher, and the URL posted to
 * liveDataHeaderImg is then read and sent with the other fields. URLs and empty strings are sent
 * as they are.
 */
package com.bririlor.user.ui.improve

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.RandomNameBean
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 *   desc   : 完善个人信息界面
 */
class ImproveUserInfoVM : BaseViewModel() {

    /**
     * Built on first use so it binds to this ViewModel's viewModelScope and errorLiveData.
     */
    private val repo: ImproveUserInfoRepo by lazy {
        ImproveUserInfoRepo(
                viewModelScope,
                errorLiveData
        )
    }

    internal val liveDataHeaderImg = MutableLiveData<String>()
    val liveDataUserInfo = MutableLiveData<UserBasicInfoBean>()
    val liveDataRandomNikeName = MutableLiveData<RandomNameBean>()


    fun randomNikeName() {
        repo.randomNikeName(liveDataRandomNikeName)
    }

    fun updateInfo(headImg: String, nickName: String, birthday: String,unionId:String?) {
        uploadHeaderImg(headImg, nickName, birthday,unionId)
    }


    /**
     * 上传头像
     */
    private fun uploadHeaderImg(headImg: String, nickName: String?, birthday: String?,unionId:String?) {
        // There are three cases: an empty string is passed straight through, a value starting with
        // "http" is treated as already hosted, and anything else is treated as a local file to
        // upload first.
        if (headImg.isNotEmpty()) {
            // 此处判断是否为url，如果是，则直接提交
            if (headImg.startsWith("http")) {
                repo.updateInfo(headImg, nickName, birthday, liveDataUserInfo,unionId)
            } else {
                viewModelScope.launch {
                    // Upload failures go to errorLiveData with code -1, and with an empty message
                    // when the exception has none; updateInfo is then not called.
                    kotlin.runCatching {
                        uploadHeaderToOss(headImg)
                    }.onFailure { e ->
                        errorLiveData.postValue(ApiException(e.message
                                ?: "", -1))
                    }.onSuccess {
                        val headImgUrl = liveDataHeaderImg.value
                        repo.updateInfo(headImgUrl, nickName, birthday, liveDataUserInfo,unionId)
                    }
                }
            }
        } else {
            repo.updateInfo(headImg, nickName, birthday, liveDataUserInfo,unionId)
        }
    }


    /**
     * 上传头像到oss
     */
    @Throws
    private suspend fun uploadHeaderToOss(headImg: String) = withContext(Dispatchers.IO) {
        // The extension comes from the path, e.g. "/x/a.jpg" gives "jpg".
        val rootModel = OssUploadModel(
                headImg,
                FileUtils.getFileExtension(headImg),
                "avatar",
                true)
        OssCore.get().upload(rootModel, object : UploadFileProgressListener() {
            override fun complete(url: String?) {
                super.complete(url)
                if (TextUtils.isEmpty(url)) {
                    throw ApiException("上传错误", -1)
                } else {
                    liveDataHeaderImg.postValue(url)
                }
            }

            override fun failure(error: String?, moduleName: String?) {
                super.failure(error, moduleName)
                throw ApiException("上传错误", -1)
            }
        })
    }

}
