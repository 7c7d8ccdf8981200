/*
 * Holds the LiveData outputs for a chat conversation screen: image uploads run here, while the QA
 * list, sending and polling for new messages go to a lazily built CustomRepo that is handed
 * viewModelScope and errorLiveData. Uploads run one after another, and each is suspended until the
 * OSS callback resumes it. Empty URLs are dropped. If no URL is left or the loop throws,
 * errorLiveData gets an ApiException with code -11 instead of posting URLs.
 */
package com.bririlor.user.im.conversation

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.utils.LogServer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomVM : BaseViewModel() {

    /**
     * Built on first use, so the repo and its shared error channel exist only once a request
     * method is called.
     */
    private val repo : CustomRepo by lazy {
        CustomRepo(viewModelScope,errorLiveData)
    }
    val liveDataUploadImg : MutableLiveData<List<String>> = MutableLiveData()
    val liveDataQaList = MutableLiveData<List<QABean>>()
    val liveDataSendMessage = MutableLiveData<MsgBean>()
    val liveDataListNewMessage = MutableLiveData<List<MsgBean>>()

    fun uploadImg(paths:List<String>) {
        viewModelScope.launch {
            val urls = arrayListOf<String>()
            val result = runCatching {
                // Paths upload in order, so urls keep the order of the successful uploads; three
                // paths whose second fails yield two URLs.
                for (path in paths) {
                    LogServer.e("上传图片  path $path")
                    val url = withContext(Dispatchers.Default) {
                        uploadToOss(path)
                    }
                    if (!TextUtils.isEmpty(url)){
                        urls.add(url)
                    }
                }
            }
            if (result.isSuccess){
                // An empty paths list also reaches here and is reported as a failure.
                if (urls.size == 0){
                    errorLiveData.value = ApiException("图片上传失败",-11)
                }else{
                    liveDataUploadImg.postValue(urls)
                }
            } else {
                errorLiveData.value = ApiException("图片上传失败",-11)
            }
        }
    }

    // Uploads the file to OSS and resumes with its URL, or an empty string on failure.
    private suspend fun uploadToOss(path: String): String {
        // Each listener callback must resume only once, since a second resume throws
        // IllegalStateException.
        return suspendCoroutine {
            val model =
                    OssUploadModel(path, FileUtils.getFileExtension(path), "userAlbum", true);
            OssCore.get().upload(model, object : UploadFileProgressListener() {
                override fun complete(url: String?) {
                    super.complete(url)
                    LogServer.e("上传图片  path $path     url $url")
                    // A null URL becomes "" so that uploadImg's isEmpty check drops it.
                    it.resume(url ?: "")
                }

                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    it.resume("")
                }
            })
        }
    }


    fun qaList(){
        // Results arrive through the LiveData passed in, not as a return value.
        repo.qaList(liveDataQaList)
    }

    /**
     * The defaults let a text message omit resource_url and a resource message omit its text.
     */
    fun sendMessage(message_type: String, message: String = "", resource_url: String = ""
        ) {
        repo.sendMessage(message_type, message, resource_url, liveDataSendMessage)
    }

    fun listNewMessage(last_timestamp: String) {
        repo.listNewMessage(last_timestamp,liveDataListNewMessage)
    }
}
