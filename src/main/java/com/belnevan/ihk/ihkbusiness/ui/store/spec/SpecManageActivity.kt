/*
 * Hosts the spec management screen and routes the pairs posted to the view model's
 * currentPosition. Each pair holds an action code and an optional Spec. Code 0 adds the list
 * fragment to the container, codes 1 to 4 open the category or content editor with the Spec as
 * Gson JSON, and any other code throws. All editors share one result callback, which reloads the
 * categories through the list fragment when an editor returns RESULT_OK.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.belnevan.ihk.ihkbusiness.R
import com.belnevan.ihk.ihkbusiness.databinding.ActivitySpecManageBinding
import com.belnevan.ihk.sdk.ui.CommonActivity
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.goods.Spec

class SpecManageActivity :CommonActivity<ActivitySpecManageBinding>(){

    private val specViewModel: SpecViewModel by viewModels()

    /**
     * Only the list fragment is stored, under key 0, and codes 1 to 4 are never stored, so their
     * editors launch again on every post.
     */
    private val fragments: MutableMap<Int, Fragment> = HashMap()

    override fun initializeData() {

    }


    override fun ActivitySpecManageBinding.initializeView() {

    }

    private val editSpecClassifyActivityResult=registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        if (it.resultCode == Activity.RESULT_OK)
            // The list fragment must already exist and implement OnDialogAction for this cast to
            // succeed.
            specViewModel.querySpecClassify(fragments[0] as OnDialogAction<*, *>)
    }

    override fun ActivitySpecManageBinding.initializeEvent() {
        specViewModel.currentPosition.observe(this@SpecManageActivity) {
            if (it.first<0||it.first>=5)
                throw IllegalArgumentException("not hava this position :$it")
            showFragment(it.first,it.second)
        }
    }


    private fun showFragment(position: Int,spec : Spec?) {
        val beginTransaction = supportFragmentManager.beginTransaction()
        // A later code 0 finds the fragment already present and does nothing, so the list is added
        // only once.
        if (fragments[position] ==null){
            if (position == 0){
                val specListFragment = SpecListFragment()
                val bundle = Bundle()
                // The is_choice flag comes from the launching intent's key_edit_modle extra and
                // defaults to 1 when that extra or the extras bundle is absent.
                bundle.putInt("is_choice", intent.extras?.getInt("key_edit_modle", 1) ?:1)
                specListFragment.arguments = bundle
                fragments[position] = specListFragment
                beginTransaction.add(R.id.container, specListFragment)
                beginTransaction.commit()
            }else {
                if (1 == position){//添加分类
                    editSpecClassifyActivityResult.launch(Intent(this, EditSpecClassifyActivity::class.java))
                }else if (2==position){//编辑分类
                    val data = Intent(this, EditSpecClassifyActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("KEY_SPEC_CLASSIFY",Gson().toJson(spec))
                    data.putExtras(bundle)
                    editSpecClassifyActivityResult.launch(data)
                }else if (3==position){//添加商品
                    // Code 3 carries the category from a category row, while code 4 carries the
                    // tapped content item, yet both are sent to the same editor under the same
                    // key.
                    val data = Intent(this, EditSpecContentActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("KEY_SPEC_CONETNT",Gson().toJson(spec))
                    data.putExtras(bundle)
                    editSpecClassifyActivityResult.launch(data)
                } else if (4==position){//编辑商品
                    val data = Intent(this, EditSpecContentActivity::class.java)
                    val bundle = Bundle()
                    bundle.putString("KEY_SPEC_CONETNT",Gson().toJson(spec))
                    data.putExtras(bundle)
                    editSpecClassifyActivityResult.launch(data)
                }
            }
        }

    }

}
