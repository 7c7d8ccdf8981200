/*
 * Backs the profile-editing screen: loads, job and tag lists and profile updates are handed to
 * ModifyUserInfoRepo, which writes results into the public LiveData fields and errors into
 * errorLiveData. Avatar and voice files are first uploaded through OssCore on Dispatchers.IO. The
 * upload listener posts the returned URL into a private LiveData. When the coroutine ends without
 * an exception, the VM reads that LiveData and calls updateInfo with only that field set. Failures
 * of either upload become an ApiException with code -1 posted to errorLiveData.
 */
package com.bririlor.user.ui.modify

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.FileUtils
import com.bririlor.service.base.BaseViewModel
import com.bririlor.service.http.ApiException
import com.bririlor.service.model.UserBasicInfoBean
import com.bririlor.service.model.UserJobBean
import com.bririlor.service.model.UserPersonalTagBean
import com.bririlor.service.oss.OssCore
import com.bririlor.service.oss.OssUploadModel
import com.bririlor.service.oss.UploadFileProgressListener
import com.bririlor.service.utils.LogServer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ModifyUserInfoVM : BaseViewModel() {

    /**
     * Created lazily on first use and given this VM's viewModelScope and errorLiveData, so repo
     * errors reach the same observer as upload errors.
     */
    private val repo by lazy {
        ModifyUserInfoRepo(viewModelScope, errorLiveData)
    }

    /**
     * 个人标签
     */
    val liveDataTag = MutableLiveData<List<UserPersonalTagBean>>()

    /**
     * 职业列表
     */
    val liveDataJob = MutableLiveData<List<UserJobBean>>()

    /**
     * 用户信息
     */
    val liveDataUserInfo = MutableLiveData<UserBasicInfoBean>()

    /**
     * 上传头像
     */
    private val liveDataHeaderImg = MutableLiveData<String>()

    /**
     * 上传语音
     */
    private val liveDataVoice = MutableLiveData<String>()


    fun userInfo(userId: String?) {
        // A null id is passed on as an empty string.
        repo.userInfo(userId ?: "", liveDataUserInfo)
    }

    /**
     * 职业列表
     */
    fun getJob(){
        repo.getJob(liveDataJob)
    }

    /**
     * 标签列表
     */
    fun getTag(){
        repo.getTag(liveDataTag)
    }

    /**
     * 更新用户信息
     */
    fun updateInfo(
        headImg: String? = null,
        nickName: String? = null,
        birthday: String? = null,
        xingzuo: String? = null,
        signature: String? = null,
        tag: List<Long>? = null,
        voice: String? = null,
        voice_length: String? = null,
        city: String? = null,
        cityName: String? = null,
        job: String? = null,
        weight: String? = null,
        height: String? = null,
        emotion: String? = null,
        isdate: String? = null,
        hobby: List<Long>? = null,

    ) {

        // Every parameter left at its default stays null, so callers can pass only the fields they
        // set. The argument after hobby is always null from this method, and the response goes
        // into liveDataUserInfo, the same LiveData userInfo fills.
        repo.updateInfo(
            headImg, nickName, birthday, xingzuo, signature, tag, voice, voice_length, city,cityName,
            job, weight, height, emotion, isdate, hobby, null,
            liveDataUserInfo
        )
    }


    /**上传头像*/
    fun uploadHeaderImg(headImg:String){
        viewModelScope.launch {
            // Exceptions thrown inside uploadHeaderToOss land in onFailure; a null message becomes
            // an empty string in the posted ApiException.
            kotlin.runCatching {
                uploadHeaderToOss(headImg)
            }.onFailure {
                errorLiveData.postValue(ApiException(it.message?:"",-1))
                LogServer.e("上传的头像   1111 onFailure --> ${Thread.currentThread().name} ${it.message}")
            }.onSuccess {
                // Reads whatever complete() last posted to liveDataHeaderImg, which is null if
                // nothing has been posted yet.
                val headImgUrl = liveDataHeaderImg.value
                LogServer.e("上传的头像   1111 onSuccess --> ${Thread.currentThread().name} $headImgUrl")
                updateInfo(headImg = headImgUrl)
            }
        }
    }

    /**
     * The model carries the local path, its file extension, the string "avatar" and true.
     */
    private suspend fun uploadHeaderToOss(headImg: String) = withContext(Dispatchers.IO){
         val model = OssUploadModel(
            headImg,
            FileUtils.getFileExtension(headImg),
            "avatar",
            true
        )
        OssCore.get().upload(model,object :UploadFileProgressListener(){
            override fun complete(url: String?) {
                super.complete(url)
                // A null or empty URL is treated the same as a failed upload.
                if(TextUtils.isEmpty(url)){
                    throw ApiException("上传错误",-1)
                }

                liveDataHeaderImg.postValue(url!!)
            }

            override fun failure(error: String?, moduleName: String?) {
                super.failure(error, moduleName)
                throw ApiException("上传错误",-1)
            }
        })
    }


    /**上传语音*/
    fun uploadVoice(filePath:String,voiceLength:String){
        // Same flow as uploadHeaderImg, except the caller's voiceLength is sent together with the
        // uploaded URL.
        viewModelScope.launch {
            kotlin.runCatching {
                uploadVoiceToOss(filePath)
            }.onFailure {
                errorLiveData.postValue(ApiException(it.message?:"",-1))
                LogServer.e("上传的语音   222 onFailure --> ${Thread.currentThread().name} ${it.message}")
            }.onSuccess {
                val voiceUrl = liveDataVoice.value
                LogServer.e("上传的语音   222 onSuccess --> ${Thread.currentThread().name} $voiceUrl")
                updateInfo(voice = voiceUrl,voice_length = voiceLength)
            }
        }
    }

    /**
     * The parameter named headImg holds the voice file path here; the model is built with
     * "userVoice" and false instead of the avatar values.
     */
    private suspend fun uploadVoiceToOss(headImg: String) = withContext(Dispatchers.IO){
        val model = OssUploadModel(
            headImg,
            FileUtils.getFileExtension(headImg),
            "userVoice",
            false
        )
        OssCore.get().upload(model,object :UploadFileProgressListener(){
            override fun complete(url: String?) {
                super.complete(url)
                if(TextUtils.isEmpty(url)){
                    throw ApiException("上传错误",-1)
                }
                liveDataVoice.postValue(url!!)
            }

            override fun failure(error: String?, moduleName: String?) {
                super.failure(error, moduleName)
                throw ApiException("上传错误",-1)
            }
        })
    }


}
