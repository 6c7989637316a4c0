/*
 * Configures Glide for the app with a memory cache sized from the heap limit, a 250 MB internal
 * disk cache, and default options applied to every request.
 */
package com.belnevan.ihk.core.oss

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.belnevan.mercer.core.R

private const val MB = 1024L * 1024L

@GlideModule
class AppGlideModule : com.bumptech.glide.module.AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        super.applyOptions(context, builder)

        // This is one eighth of the max heap. Any value up to 250 MB falls back to a fixed 8 MB.
        // For example, a 512 MB heap gives 64 MB, so 8 MB is used, while a 4096 MB heap keeps 512
        // MB.
        val calculator = Runtime.getRuntime().maxMemory() / 8
        val memoryCacheSize = if (calculator <= 250 * MB) {
            8 * MB
        } else calculator

        builder.setMemoryCache(LruResourceCache(memoryCacheSize))
            .setDiskCache(InternalCacheDiskCacheFactory(context, 250 * MB))
            .setDefaultRequestOptions(requestOptions())
    }

    @Suppress("CheckResult")
    private fun requestOptions(): RequestOptions {
        return RequestOptions()
            .signature(ObjectKey(System.currentTimeMillis() / (1000 * 60 * 60 * 24)))
            .encodeFormat(Bitmap.CompressFormat.PNG)
            .encodeQuality(100)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
            .format(DecodeFormat.PREFER_ARGB_8888)
            .placeholder(R.mipmap.ic_default_placeholder)
            .skipMemoryCache(false)
    }
}
