/*
 * Hosts EditSpecContentFragment in R.id.container. analyze reads the spec content string, and
 * initializeView passes it unchanged to the new fragment under the same "KEY_SPEC_CONETNT" key.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.os.Bundle
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.ActivityEditSpecContentBinding
import com.belnevan.ihk.sdk.ui.CommonActivity

class EditSpecContentActivity : CommonActivity<ActivityEditSpecContentBinding>() {

    /**
     * Stays null when the key or the bundle is missing, and is then forwarded as null.
     */
    var specContent: String? = null

    override fun analyze(bundle: Bundle?) {
        super.analyze(bundle)
        bundle?.let {
            specContent = it.getString("KEY_SPEC_CONETNT", null)
        }
    }

    override fun ActivityEditSpecContentBinding.initializeView() {
        val fragment = EditSpecContentFragment()
        val bundle = Bundle()
        bundle.putString("KEY_SPEC_CONETNT", specContent)
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .add(R.id.container, fragment)
            .commit()
    }

    override fun initializeData() {

    }

    override fun ActivityEditSpecContentBinding.initializeEvent() {

    }


}
