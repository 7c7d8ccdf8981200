/*
 * Pairs a payment result code with its order number.
 */
package com.bririlor.service.model

data class PayWxBaseResp(val errorCode: Int,val orderNo:String){
    companion object{
        const val ERR_USER_CANCEL = -2
        const val ERR_OK = 0

    }
}
