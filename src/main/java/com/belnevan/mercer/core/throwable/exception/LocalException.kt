/*
 * Base exception for the app's errors.
 */
package com.belnevan.mercer.core.throwable.exception

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.core.support.OnResourceSupport
import com.belnevan.mercer.core.support.impl.OnResourceSupportImpl

/**
 * 基本异常模型
 */
open class LocalException(
    message: String?,
) : Exception(message ?: ""),
    OnResourceSupport by OnResourceSupportImpl() {

    /**
     * Resolves the message from a string resource at construction, so the text is fixed in the
     * language active at that moment.
     */
    constructor(
        res: Int,
    ) : this(message = StringUtils.getString(res))

}
