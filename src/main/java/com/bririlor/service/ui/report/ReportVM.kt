/*
 * Backs a report screen: it loads report reasons and online customer service info, uploads the
 * chosen images, then submits the report. Results are published on three LiveData fields, and
 * failures go to errorLiveData, which it shares with ReportRepo. Image upload bridges the OSS
 * callback API into a coroutine and waits for each file in turn. The report is only submitted
 * after the uploads finish and at least one URL came back.
 */
package com.bririlor.service.ui.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.AppReportReasons
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.utils.LogServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class ReportVM : BaseViewModel() {


    /**
     * The repo receives viewModelScope and errorLiveData, so its requests end with this ViewModel
     * and report errors into the same stream.
     */
    private val repo by lazy { ReportRepo(viewModelScope,errorLiveData) }
    val liveDataReasons = MutableLiveData<List<AppReportReasons>?>()
    val liveDataReportResult = MutableLiveData<String?>()
    val liveDataOnlineService = MutableLiveData<AppOnlineCustomerServiceBean?>()

    fun getReasons(){
        repo.getReasons(liveDataReasons)
    }

    fun onlineService(){
        repo.onlineService(liveDataOnlineService)
    }

    fun addReport(image:String,reason:String,reportId:String,uid:String){
        repo.addReport(image,reason,reportId,uid,liveDataReportResult)
    }

    fun uploadImg(paths:MutableList<String>,reason:String,reportId:String,uid:String){
        viewModelScope.launch {
            val urlList = mutableListOf<String>()
            runCatching {
                // Each upload suspends until its callback fires, so the files go up one after
                // another.
                for (path in paths) {
                    LogServer.e("上传图片  path $path")
                    val url = withContext(Dispatchers.Default) {
                        uploadToOss(path)
                    }
                    // Failed or null uploads come back empty and are dropped. For example, with 3
                    // paths and 1 failure, the report is sent with 2 URLs.
                    if(!url.isEmpty()){
                        urlList.add(url)
                    }
                }
            }.onSuccess {
                // The report is not sent if every upload returned empty.
                if(urlList.size == 0){
                    errorLiveData.value = ApiException("图片上传失败",-11)
                }else{
                    // If serialization throws, the report is still submitted, with an empty image
                    // string.
                    val json = try {
                        GsonUtils.toJson(urlList)
                    }catch (e:Exception){
                        ""
                    }
                    addReport(json,reason,reportId,uid)
                }
            }.onFailure {
                // Any exception raised in the loop discards the URLs collected so far and reports
                // the same error code.
                errorLiveData.value = ApiException("图片上传失败",-11)
            }
        }

    }

    private suspend fun uploadToOss(path: String): String {
        return suspendCoroutine { continuation ->
            val model = OssUploadModel(path, FileUtils.getFileExtension(path), "report", true)
            OssCore.get().upload(model,object : UploadFileProgressListener(){
                override fun complete(url: String?) {
                    super.complete(url)
                    LogServer.e("上传图片  path $path     url $url")
                    // A null URL resumes as an empty string, so the loop skips it.
                    continuation.resume(url?:"")
                }

                // A failed upload resumes with an empty url so the image is skipped
                override fun failure(error: String?, moduleName: String?) {
                    super.failure(error, moduleName)
                    continuation.resume("")
                }

            })
        }
    }
}
