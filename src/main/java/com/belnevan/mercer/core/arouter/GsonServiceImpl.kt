/*
 * Converts objects passed between routes to JSON and back, using one Gson instance per service
 * object; init needs nothing from the context.
 */
package com.belnevan.mercer.core.arouter

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * ARouter's serializer for objects passed with withObject, through Gson.
 */
@Route(path = "/core/GsonServiceImpl")
class GsonServiceImpl : SerializationService {

    /**
     * This is Gson's default configuration: there are no custom type adapters, and null fields are
     * left out of the JSON.
     */
    private val gson = Gson()

    override fun init(context: Context?) = Unit

    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    /**
     * Takes a full Type, so generic targets such as List<Foo> keep their element type.
     */
    override fun <T> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)

}
