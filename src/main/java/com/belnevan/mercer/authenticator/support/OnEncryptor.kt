/*
 * Declares an md5 operation taking any value and returning a String.
 */
package com.belnevan.mercer.authenticator.support

/**
 * 加密接口
 */
interface OnEncryptor {

    fun md5(any: Any): String

}
