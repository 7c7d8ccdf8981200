/*
 * Posts type and price, both as strings, to the account price endpoint and returns the String
 * reply.
 */
package com.bririlor.service.repo

import com.bririlor.service.http.ParamUtils

suspend fun AvRepo.setVideoPrice(type:String,price:String):String{
   return api.post("api/account/setPrice", ParamUtils.buildParam(mutableMapOf("type"
    to type,"price" to price))).toBean(String::class.java)
}
