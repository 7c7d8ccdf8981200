/*
 * Holds one app-wide greenDAO session over the writable "in_user_info" database, created by
 * initDao.
 */
package com.bririlor.service.core

import android.content.Context
import com.bririlor.service.greendao.gen.DaoMaster
import com.bririlor.service.greendao.gen.DaoSession

object DaoCore {

    /**
     * Reading this before initDao runs throws UninitializedPropertyAccessException.
     */
    lateinit var daoSession: DaoSession
    @JvmName("daoSession") fun getDaoSession() = daoSession

    fun initDao(context: Context) {
        val helper = DaoMaster.DevOpenHelper(context, "in_user_info")
        val db = helper.writableDb
        daoSession = DaoMaster(db).newSession()
    }
}
