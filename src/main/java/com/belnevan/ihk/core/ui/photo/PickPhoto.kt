package com.belnevan.ihk.core.ui.photo

import android.app.Activity.RESULT_OK
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.ContactsContract
import android.provider.MediaStore
import androidx.activity.result.contract.ActivityResultContract

class PickPhoto : ActivityResultContract<Void?, Uri?>() {
    override fun createIntent(context: Context, input: Void?): Intent {
        @Suppress("UnnecessaryVariable") val intent =
            Intent(Intent.ACTION_PICK).setType(ContactsContract.Contacts.CONTENT_TYPE)
                .setDataAndType(
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    "image/*"
                )
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // A cancelled pick, or a result with no intent, yields null, which callers treat as no
        // selection.
        return if (intent == null || resultCode != RESULT_OK) null else intent.data
    }
}
