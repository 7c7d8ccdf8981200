/*
 * Groups a TvWallListBean list with the isAnonyous flag and nullable rules.
 */
package com.bririlor.service.model

data class TvWallBean(val list:List<TvWallListBean>,val isAnonyous:Boolean,val rules:String?)
