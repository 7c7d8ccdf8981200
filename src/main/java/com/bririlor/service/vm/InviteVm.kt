/*
 * Exposes the invite and wallet screens' data as LiveData and turns each UI action into a
 * repository call that is handed the LiveData meant for its result. Repository failures go through
 * errorLiveData, which comes from BaseViewModel. Image selection follows its own path. uploadImg
 * sends each local file to object storage one after another through uploadToOss, which wraps the
 * callback-based uploader as a suspend call. It then publishes the resulting URLs or an error.
 */
package com.bririlor.service.vm

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.GsonUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.Album
import com.bririlor.service.model.InviteBean
import com.bririlor.service.model.InviteExchangeBean
import com.bririlor.service.model.InviteIncomeBean
import com.bririlor.service.model.InviteList
import com.bririlor.service.model.InviteRule
import com.bririlor.service.model.UserQueryRealStatusBean
import com.bririlor.service.model.UserWalletBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.repo.InviteRepo
import com.bririlor.service.utils.LogServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class InviteVm : BaseViewModel() {
    /**
     * Built on first use, so the repository receives this ViewModel's coroutine scope and error
     * LiveData only once a request is made.
     */
    private val repo: InviteRepo by lazy {
        InviteRepo(viewModelScope, errorLiveData)
    }

    val liveDataInviteIndex = MutableLiveData<InviteBean>()
    val liveDataInviteRule = MutableLiveData<InviteRule>()
    val liveDataSaveInviteImage = MutableLiveData<Any>()
    val liveDataListInviteImage = MutableLiveData<List<InviteList>>()
    val liveDataInviteBalance = MutableLiveData<InviteExchangeBean>()
    val liveDataInviteChangeBean = MutableLiveData<String>()
    val liveDataInviteeQueryDay = MutableLiveData<InviteIncomeBean>()
    val liveDataInviteeQueryMonth = MutableLiveData<InviteIncomeBean>()
    val liveDataInviteeQueryUser = MutableLiveData<InviteIncomeBean>()
    val liveDataShare = MutableLiveData<String>()
    val liveDataUserWalletBean = MutableLiveData<UserWalletBean>()
    val liveDataRealStatusBean = MutableLiveData<UserQueryRealStatusBean>()
    /**
     * Filled by uploadImg, and it holds only the URLs of files that uploaded successfully.
     */
    val liveDataImgChoose = MutableLiveData<List<String>>()


    fun uploadImg(paths: List<String>) {
        // Uploads run one at a time, and each waits for its callback before the next path starts.
        // A failed file yields an empty string and is skipped. With three paths where the second
        // fails, two URLs are posted.
        viewModelScope.launch {
            val urls = arrayListOf<String>()
            runCatching {
                for (path in paths) {
                    LogServer.e("上传图片  path $path")
                    val url = withContext(Dispatchers.Default) {
                        uploadToOss(path)
                    }
                    if (!TextUtils.isEmpty(url)) {
                        urls.add(url)
                    }
                }
            }.onSuccess {
                // Reached when the loop finished but every upload returned empty, which includes
                // an empty paths list. Code -11 is the same one used when the loop throws.
                if (urls.size == 0) {
                    errorLiveData.value = ApiException("图片上传失败", -11)
                } else {
                    liveDataImgChoose.postValue(urls)
                }
            }.onFailure {
                // Any exception from the loop discards the URLs already collected and reports the
                // same error as an all-failed upload.
                errorLiveData.value = ApiException("图片上传失败", -11)
            }
        }
    }

    /**
     * Wraps each URL as an Album and only logs the resulting JSON. Nothing is sent or stored.
     */
    private fun submitImage(urls: List<String>) {
        val albums = urls.map {
            Album(2, it, "")
        }.toMutableList()
        val s = GsonUtils.toJson(albums)
        LogServer.e(s)
    }

    /**
     * Turns the listener-based upload into a suspend call. The coroutine resumes with the URL from
     * complete. It resumes with an empty string when complete gives null or when failure fires.
     */
    private suspend fun uploadToOss(path: String) = suspendCoroutine<String> {
        val model = OssUploadModel(path, FileUtils.getFileExtension(path), "userAlbum", true)
        OssCore.get().upload(model, object : UploadFileProgressListener() {
            override fun complete(url: String?) {
                super.complete(url)
                LogServer.e("上传图片  path $path     url $url")
                it.resume(url ?: "")
            }

            override fun failure(error: String?, moduleName: String?) {
                super.failure(error, moduleName)
                it.resume("")
            }
        })
    }

    fun queryAuthStatus() {
        repo.queryAuthStatus(liveDataRealStatusBean)
    }

    fun share() {
        repo.share(liveDataShare)
    }

    fun inviteRule() {
        repo.inviteRule(liveDataInviteRule)
    }

    fun saveInviteImage(s_uid: String, urls: String) {
        repo.saveInviteImage(s_uid, urls, liveDataSaveInviteImage)
    }

    fun listInviteImage() {
        repo.listInviteImage(liveDataListInviteImage)
    }

    fun inviteIndex() {
        repo.inviteIndex(liveDataInviteIndex)
    }

    fun inviteBalance() {
        repo.inviteBalance(liveDataInviteBalance)
    }

    fun payWallet() {
        repo.payWallet(liveDataUserWalletBean)
    }

    /**
     * Passes the flag and amount on unchanged and gives the repository liveDataInviteChangeBean
     * for the result.
     */
    fun inviteChangeBean(isInviteFlag:Boolean,amount: String) {
        repo.inviteChangeBean(isInviteFlag,amount, liveDataInviteChangeBean)
    }

    fun inviteQueryRecordDay() {
        repo.inviteQueryRecordDay(liveDataInviteeQueryDay)
    }

    /**
     * yearMonth is passed through as given, and no format check happens here.
     */
    fun inviteQueryRecordMonth(yearMonth: String) {
        repo.inviteQueryRecordMonth(yearMonth, liveDataInviteeQueryMonth)
    }

    fun inviteQueryRecordUser() {
        repo.inviteQueryRecordUser(liveDataInviteeQueryUser)
    }
}
