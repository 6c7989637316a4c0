/*
 * Shows a grid of images to upload, where each item is either a String or a Uri; Glide loads it
 * into the row, and the row's close button removes that item from the list. Items of any other
 * type are not bound. obtainNeedUploadImageUriList returns the Uri entries, which it treats as
 * images not yet uploaded.
 */
package com.belnevan.ihk.store.ui.promote

import android.net.Uri
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreItemStorePromoteUploadImageBinding

val TEST_DATA = listOf<String>(
    "android_20221119_379426_1668851587158.jpg",
    "android_20221119_379426_1668851588406.jpg",
    "android_20221119_379426_1668851589579.jpg",
)

class UploadImageAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.store_item_store_promote_upload_image) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        if (item is String || item is Uri) {

            val binding = StoreItemStorePromoteUploadImageBinding.bind(holder.itemView)

            Glide.with(context).load(item).into(binding.ivImage)

            binding.ivClose.setOnClickListener {
                // The position is read when the click happens, not when the row is bound, so it
                // stays correct after earlier removals shift the rows.
                removeAt(holder.bindingAdapterPosition)
            }
        }
    }

    /**
     * @return 没有上传过的图片链接
     */
    fun obtainNeedUploadImageUriList(): List<Uri> {

        val needUploadImageUriList = mutableListOf<Uri>()

        // String entries are skipped, and the Uri entries are returned in list order.
        data.forEach { item->
            if (item is Uri) {
                needUploadImageUriList.add(item)
            }
        }

        return needUploadImageUriList
    }


}
