/*
 * Maps each kind of form-field problem to a function that places the field name into a matching
 * string resource.
 */
package com.belnevan.mercer.core.throwable.exception

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.core.R

enum class ParameterError(
    val conversion: (String) -> String,
) {

    ERROR({
        StringUtils.getString(R.string.tianxieyouwu_s, it)
    }),
    NULL({
        StringUtils.getString(R.string.weitianxie_s, it)
    }),
    CAN_NOT_BE_NULL({
        StringUtils.getString(R.string.s_bunengweikong, it)
    }),
    NORM({
        StringUtils.getString(R.string.s_buguifan, it)
    }),
    CHOOSE({
        StringUtils.getString(R.string.qingxuanze_s, it)
    }),

}

/**
 * A top-level alias for the CAN_NOT_BE_NULL entry.
 */
val PARAMETER_CAN_NOT_BE_NULL = ParameterError.CAN_NOT_BE_NULL
