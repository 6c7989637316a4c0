/*
 * Launches EditPhotoActivity from a Photo or a bare value and reads its result back as a Uri. A
 * Photo adds metadata extras and then hands over its data, which is routed by runtime type.
 */
package com.belnevan.ihk.core.ui.photo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContract
import com.belnevan.ihk.core.model.Photo
import java.io.File

class EditPhoto : ActivityResultContract<Any?, Uri?>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        val intent = Intent(context, EditPhotoActivity::class.java)

        if (input is Photo) {
            intent.putExtra("title", input.title)
            // dimensionRatio is optional; when it is null, no "dimension_ratio" extra is set.
            input.dimensionRatio?.toFloat()?.let {
                intent.putExtra("dimension_ratio", it)
            }
            intent.putExtra("launcher_source", input.source)
            intent.putExtra("edit_photo_type", input.type)
        }

        // Handle the data inside the Photo wrapper if it exists
        val data = if (input is Photo) input.data else input

        // Data of any other type, including null, adds no photo extra, while Intent and Bundle
        // inputs have all their extras merged in.
        when (data) {
            is String -> intent.putExtra("KEY_PHOTO_URL", data)
            is File -> intent.putExtra("KEY_PHOTO_FILE", data)
            is Uri -> intent.putExtra("KEY_PHOTO_URI", data)
            is Intent -> intent.putExtras(data)
            is Bundle -> intent.putExtras(data)
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // Any result code other than RESULT_OK gives null, as does a missing intent or "URI"
        // extra.
        return if (resultCode == Activity.RESULT_OK) {
            intent?.extras?.getParcelable("URI")
        } else {
            null
        }
    }
}
