/*
 * Gives Gson a TypeToken for OrderResult, so parsing can target that exact type.
 */
package com.belnevan.jpush.support.impl

import com.google.gson.reflect.TypeToken
import com.belvazo.merchant.common.model.push.OrderResult

class OrderResultToken : TypeToken<OrderResult>() {   //泛型转换
}
