/*
 * Wraps an OSS request with its client and service exceptions; no message or cause is passed.
 */
package com.belnevan.mercer.oss.throwable

import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.model.OSSRequest

class OssException(
    val request: OSSRequest, val clientException: ClientException, val serviceException: ServiceException,
    ) : Exception()
