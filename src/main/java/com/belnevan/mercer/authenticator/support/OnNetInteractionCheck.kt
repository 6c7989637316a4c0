/*
 * Configures an OnNetInteraction through chained calls: each method returns one, given either a
 * lambda that builds a Throwable from an Int and a nullable String, or a site address.
 */
package com.belnevan.mercer.authenticator.support

interface OnNetInteractionCheck {

    /**
     * 自定义业务状态码校验
     */
    fun netConvert(block: (Int, String?) -> Throwable): OnNetInteraction

    /**
     * 校验是否为null
     */
    fun nullConvert(block: (Int, String?) -> Throwable): OnNetInteraction

    /**
     * 设置站点地址
     */
    fun url(value: String): OnNetInteraction

}
