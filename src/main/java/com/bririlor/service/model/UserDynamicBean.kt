package com.bririlor.service.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserDynamicBean(

    val id: Long = 0,//动态id
    val uid: Long = 0,//发布者id
    val content: String?,//动态内容
    val age: Int = 0,  //年龄
    val image: MutableList<String> = ArrayList(),
    val cityName: String?,
    val video: String?,
    val avatar: String?,//用户头像
    var commentNum: Int = 0,//评论数量
    val createdAt: Long = 0,//创建时间
    val gender: Int = 0,     //性别
    val lat: String?,//纬度
    var likeNum: Long = 0,//点赞数量
    val lng: String?,    //经度
    var userName: String?,    //用户名
    val zhenrenAuth: Int = -1,    //是否真人认证
    var isLike: Boolean = false,    //是否点赞
    var isFollow: Boolean = false,    //是否点关注该作者
    var isOnline: Boolean = false,    //是否在线
    var isStrikeup: Boolean = false,
    var type: Int = -1,//动态类型

    var isVip: Boolean,
) : Parcelable
