/*
 * Numeric countdown step whose text is the formatted seconds string.
 */
package com.belnevan.mercer.core.usecase.countdown

import com.blankj.utilcode.util.StringUtils
import com.belnevan.mercer.core.R

class CountDownValue(value: Int) : Snippet(value, StringUtils.getString(R.string._s, value))
