/*
 * Wraps the report endpoints: fetching reasons, fetching online customer service details and
 * submitting a report. Each method runs its request through the base launch, using the scope and
 * error LiveData handed to BaseRepository. On success it writes the parsed result into the
 * LiveData the caller passed in. Callers therefore observe that LiveData rather than getting a
 * return value.
 */
package com.bririlor.service.ui.report

import androidx.lifecycle.MutableLiveData
import com.bririlor.service.base.BaseRepository
import com.bririlor.service.http.ApiException
import com.bririlor.service.http.ParamUtils
import com.bririlor.service.model.AppOnlineCustomerServiceBean
import com.bririlor.service.model.AppReportReasons
import kotlinx.coroutines.CoroutineScope

class ReportRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {


    /**
     * 获取举报原因列表
     */
    fun getReasons(liveData: MutableLiveData<List<AppReportReasons>?>) {
        // The response is parsed as a list of AppReportReasons and posted as a whole on success.
        launch(block = {
            api.get(
                "api/user/getReasons", ParamUtils.buildParam()
            ).toList<AppReportReasons>(AppReportReasons::class.java)
        }, success = {
            liveData.value = it
        })
    }

    /**
     * 获取在线客服
     */
    fun onlineService(liveData: MutableLiveData<AppOnlineCustomerServiceBean?>) {
        // This is a POST with only the base parameters, parsed as a single bean.
        launch(block = {
            api.post(
                "api/user/lineCustomer", ParamUtils.buildParam()
            ).toBean<AppOnlineCustomerServiceBean>(AppOnlineCustomerServiceBean::class.java)
        }, success = {
            liveData.value = it
        })
    }
    /**
     * 添加用户举报
     */
    fun addReport(
        image: String,//图片
        reason: String,//举报原因
        reportId: String,//被举报人id
        uid: String,//用户id
        liveData: MutableLiveData<String?>
    ) {
        launch(block = {
            val arg: MutableMap<String, String> = LinkedHashMap()
            if (image.isNotEmpty()) {
                arg["image"] = image
            }
            arg["reason"] = reason
            arg["report_id"] = reportId
            arg["uid"] = uid

            api.post(
                "api/user/addReport", ParamUtils.buildParam(arg)
            ).toBean<String>(String::class.java)
        }, success = {
            liveData.value = it
        })
    }


}
