/*
 * Holds one lazily created instance that builds and caches Retrofit service proxies. OkHttpClient,
 * Retrofit and Gson can be injected through the chaining setters before first use; otherwise each
 * getter builds a default once and keeps it. create trims the url and checks the shared companion
 * map before building a service from getRetrofit.
 */
package com.belnevan.mercer.core

import com.google.gson.Gson
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class RetrofitClient private constructor() {


    companion object {
        operator fun invoke() =
            HolderClass.instance

        val maps = HashMap<String, Any>()

        inline fun <reified T : Any> inClient(url: String): T = invoke().create(url)
    }


    private object HolderClass {
        val instance = RetrofitClient()
    }

    private var okHttpClient: OkHttpClient?=null

    fun okHttp(client: OkHttpClient):RetrofitClient {
        okHttpClient = client
        return this
    }

    private var retrofitClient: Retrofit?=null

    fun retrofit(client: Retrofit):RetrofitClient {
        retrofitClient = client
        return this
    }

    private var gsonClient : Gson?=null

    fun gson(client: Gson):RetrofitClient {
        this.gsonClient = client
        return this
    }

    fun getOkHttp():OkHttpClient {
        if (okHttpClient == null) {
            okHttpClient = OkHttpClient.Builder().build()
        }
        return okHttpClient!!
    }

    /**
     * The url takes effect only when the first Retrofit is built; later calls return that stored
     * instance whatever url they pass.
     */
    fun getRetrofit(url: String): Retrofit {
        if (retrofitClient == null) {
            retrofitClient = Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(getGson()))
                .addCallAdapterFactory(CoroutineCallAdapterFactory())
                .client(getOkHttp())
                .baseUrl(url)
                .build()
        }
        return retrofitClient!!

    }

    fun getGson() :Gson{
        if (gsonClient == null) {
            gsonClient = Gson()
        }
        return gsonClient!!
    }

    val cache: MutableMap<String, Any> get() = maps


    inline fun <reified T : Any> create(url: String): T {
        val status = url.trim()
        // With reified T the as? check is real, so an entry of another service type under the same
        // url gives null and is replaced.
        return cache[status] as? T ?: run {
            getRetrofit(status).create(T::class.java).also {
                maps[status] = it

            }

        } as T
    }




}
