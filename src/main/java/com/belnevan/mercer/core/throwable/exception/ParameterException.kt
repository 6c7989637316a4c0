/*
 * Signals a problem with one input field. The field name (key) and the ParameterError kind
 * together produce the message through error.conversion. Each factory comes in two forms, one
 * taking the name directly and one taking a resource id that is resolved first.
 */
package com.belnevan.mercer.core.throwable.exception

import com.blankj.utilcode.util.StringUtils

/**
 * Defaults to NULL, so ParameterException("x") gives the same message as isNull("x").
 */
class ParameterException(
    val key: String,
    val error: ParameterError = ParameterError.NULL
) : LocalException(error.conversion(key)) {

    /**
     * The resource id names the field, not the message; its text becomes key before conversion is
     * applied.
     */
    constructor(
        res: Int,
        error: ParameterError = ParameterError.NULL
    ) : this(StringUtils.getString(res), error)

    companion object {

        /**
         * sb 未填写
         */
        fun isNull(key: String): ParameterException = ParameterException(key, ParameterError.NULL)

        fun isNull(res: Int): ParameterException = isNull(StringUtils.getString(res))

        /**
         * sb有误
         */
        fun error(key: String): ParameterException = ParameterException(key, ParameterError.ERROR)

        fun error(res: Int): ParameterException = error(StringUtils.getString(res))

        /**
         * sb不能为null
         */
        fun canNotBeNull(key: String): ParameterException =
            ParameterException(key, ParameterError.CAN_NOT_BE_NULL)

        fun canNotBeNull(res: Int): ParameterException = canNotBeNull(StringUtils.getString(res))

        /**
         * sb不规范
         */
        fun norm(key: String): ParameterException = ParameterException(key, ParameterError.NORM)

        fun norm(res: Int): ParameterException = norm(StringUtils.getString(res))

        /**
         * 请选择sb
         */
        fun choose(key: String): ParameterException = ParameterException(key, ParameterError.CHOOSE)

        fun choose(res: Int): ParameterException = choose(StringUtils.getString(res))

    }

}
