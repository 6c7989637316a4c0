/*
 * Screen that hosts EditSpecClassifyFragment in its container and passes it a spec string taken
 * from the launch bundle.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.os.Bundle

import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.ActivityEditSpecClassifyBinding
import com.belnevan.ihk.sdk.ui.CommonActivity

class EditSpecClassifyActivity : CommonActivity<ActivityEditSpecClassifyBinding>() {

    private var spec :String?=null
    override fun analyze(bundle: Bundle?) {
        super.analyze(bundle)
        // Stays null when the bundle is null or has no KEY_SPEC_CLASSIFY entry.
        spec = bundle?.getString("KEY_SPEC_CLASSIFY",null)
    }
    override fun ActivityEditSpecClassifyBinding.initializeView() {
        // Uses spec as analyze left it, so analyze must run before this for the fragment to
        // receive the value.
        supportFragmentManager
            .beginTransaction()
            .add(
                R.id.container,
                EditSpecClassifyFragment.editSpecClassify(spec)
            )
            .commit()
    }

    override fun initializeData() {

    }

    override fun ActivityEditSpecClassifyBinding.initializeEvent() {

    }


}
