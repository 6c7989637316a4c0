/*
 * Runs the store's spec screen: it adds, edits, deletes and lists spec classifies and their
 * content items through Store2Api, and turns checked selections into JSON. Each request method
 * runs in viewModelScope, shows the dialog through OnDialogAction before the call and hides it
 * afterwards, and reports errors through onPrompt. Results reach the UI through LiveData:
 * completion events for classify and content changes, one delete event, and a flat list for the
 * query. Successful adds also post "ADD_SPEC" on LiveEventBus so other screens can react.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.spec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.belnevan.ihk.goods.model.RuleDelete
import com.belnevan.ihk.ihkbusiness.network.store.Store2Api
import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.sdk.model.NetResponse2
import com.belnevan.ihk.sdk.ui.OnDialogAction
import com.belnevan.ihk.store.model.Goods
import com.belnevan.ihk.store.model.GoodsType
import com.belnevan.ihk.store.model.goods.Spec
import com.belnevan.mercer.core.ApiLocator
import kotlinx.coroutines.launch
import java.math.BigDecimal

class SpecViewModel : ViewModel() {
    companion object {
        /**规格列表状态*/
        const val LIST = 0

        /**添加规格种类*/
        const val ADD_SPEC_CLASSIFY = 1

        /**修改规格种类*/
        const val EDIT_SPEC_CLASSIFY = 2

        /**添加规格内容*/
        const val ADD_SPEC_CONTENT = 3

        /**修改规格内容*/
        const val EDIT_SPEC_CONTENT = 4
    }

    /**
     * Holds one of the companion mode constants paired with the Spec it applies to; it starts as
     * LIST with no spec.
     */
    val currentPosition by lazy {
        MutableLiveData<Pair<Int, Spec?>>(LIST to null)
    }

    //定义成员变量
    val listSpecLiveData = MutableLiveData<List<Spec>>(ArrayList())
    /**
     * Starts as null and is set only when an add or update of a classify succeeds; failed
     * responses never reach it.
     */
    val classifyCompleteEvent by lazy {
        MutableLiveData<NetResponse<Any>>(null)
    }
    /**
     * Set only when an add or update of content succeeds, so observers see successful responses
     * only.
     */
    val contentCompleteEvent by lazy {
        MutableLiveData<NetResponse<Any>>(null)
    }
    /**
     * Receives the response from both delete methods whether or not it succeeded, so observers
     * must check success themselves.
     */
    val deleteEvent by lazy {
        MutableLiveData<NetResponse2<List<RuleDelete>>>()
    }

    /**
     * 添加规格种类
     */
    fun addSpecClassify(name: String, view: OnDialogAction<*, *>) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .addSpecClassify(name)
                    .await()
                view.onCancel()
                if (response.success) {
                    classifyCompleteEvent.postValue(response)
                    // Only the two add methods post ADD_SPEC; updates and deletes do not.
                    LiveEventBus.get<Unit>("ADD_SPEC").post(Unit)
                } else {
                    // A failed response leaves classifyCompleteEvent unchanged and only shows the
                    // server message.
                    view.onPrompt(response.message)
                }
            } catch (e: Exception) {
                view.onCancel()
                view.onPrompt(e)
            }
        }
    }

    /**
     * 删除规格种类
     */
    fun deleteSpecClassify(spec: GoodsType, view: OnDialogAction<*, *>) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .deleteSpecClassify(spec.id)
                    .await()
                view.onCancel()
                // Posted without checking response.success, unlike the add and update methods.
                deleteEvent.postValue(response)
            } catch (e: Exception) {
                view.onCancel()
                view.onPrompt(e)
            }
        }
    }

    /**
     * 修改规格种类
     */
    fun updateSpecClassify(spec: GoodsType, name: String, view: OnDialogAction<*, *>) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .updateSpecClassify(spec.id, name)
                    .await()
                // Here onCancel runs once after the try/catch, so the dialog is hidden on success,
                // failure and exception alike.
                if (response.success) {
                    classifyCompleteEvent.postValue(response)
                } else {
                    view.onPrompt(response.message)
                }
            } catch (e: Exception) {
                view.onPrompt(e)
            }
            view.onCancel()
        }
    }

    /**
     * 查询全部规格种类和规格
     */
    fun querySpecClassify(view: OnDialogAction<*, *>) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .queryAllSpecClassifyAndContent()
                    .await()
                view.onCancel()
                if (response.success) {
                    val list = response.result
                    val listUpdate = ArrayList<Spec>()
                    val listContent = ArrayList<Spec>()
                    // Flattens the tree into one list, with each classify followed by its
                    // contents: classifies A with a1, a2 and B with none give [A, a1, a2, B].
                    // listContent is cleared on each pass and copied by addAll, so reusing it does
                    // not lose rows.
                    list.indices.forEach { positionClassify ->
                        listContent.clear()
                        listContent.add(list[positionClassify])
                        list[positionClassify].goodsList?.forEach { positionContent ->
                            positionContent.type = 1
                            listContent.add(positionContent)
                        }
                        listUpdate.addAll(listContent)
                    }
                    listSpecLiveData.postValue(listUpdate)
                } else {
                    // On failure the previous listSpecLiveData value stays in place.
                    view.onPrompt(response.message)
                }
            } catch (e: Exception) {
                view.onCancel()
                // When the exception has no message, toString on the null message shows the text
                // "null".
                view.onPrompt(e.message.toString())
            }
        }
    }

    /**
     * 添加规格内容
     */
    fun addSpecContent(
        content: Goods,
        ruleName: String,
        rulePrice: String,
        view: OnDialogAction<*, *>
    ) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .addSpecContent(content.id, ruleName, BigDecimal(rulePrice))
                    .await()
                if (response.success) {
                    LiveEventBus.get<Unit>("ADD_SPEC").post(Unit)
                    contentCompleteEvent.postValue(response)
                } else {
                    view.onPrompt(response.message)
                }
            } catch (e: Exception) {
                view.onPrompt(e)
            }
            view.onCancel()
        }
    }

    /**
     * 删除规格内容
     */
    fun deleteSpecContent(content: Goods, view: OnDialogAction<*, *>) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .deleteSpecContent(content.id)
                    .await()
                // As with classify deletion, the response is posted even when success is false.
                deleteEvent.postValue(response)
            } catch (e: Exception) {
                view.onPrompt(e)
            }
            view.onCancel()
        }
    }

    /**
     * 修改规格内容
     */
    fun updateSpecContent(
        content: Goods,
        ruleName: String,
        rulePrice: String,
        view: OnDialogAction<*, *>,
    ) {
        viewModelScope.launch {
            view.onShow()
            try {
                val response = ApiLocator.get(Store2Api::class.java)
                    .updateSpecContent(
                        id = content.id,
                        typeId = content.typeId.toInt(),
                        ruleName = ruleName,
                        rulePrice = BigDecimal(rulePrice)
                    )
                    .await()
                if (response.success) {
                    contentCompleteEvent.postValue(response)
                } else {
                    view.onPrompt(response.message)
                }
            } catch (e: Exception) {
                view.onPrompt(e)
            }
            view.onCancel()
        }
    }

    /**
     * 转化后台的规格：只保留已勾选的规格内容，并转为JSON
     */
    fun transformSpec(list: List<Spec>): String {
        // Keeps only GoodsType entries, so content rows in a flat list are skipped unless they are
        // GoodsType themselves. A classify whose contents are all unchecked, or that has none,
        // maps to null and is dropped by filterNotNull.
        val listPostSpecClassify = list.filterIsInstance(GoodsType::class.java).map {
            val listPostSpec = it.goodsList?.filter { content ->
                content.checkedStatus
            }
            if (listPostSpec.isNullOrEmpty()) {
                return@map null
            }
            // filter built a new list, so clearing goodsList first does not empty listPostSpec.
            // This changes the caller's classify objects in place: contents [x checked, y
            // unchecked] leave goodsList as [x].
            it.goodsList?.clear()
            it.goodsList?.addAll(listPostSpec)
            it
        }.filterNotNull()
        // Serializes the remaining classifies with their checked contents, giving "[]" when
        // nothing is checked.
        return Gson().toJson(listPostSpecClassify)
    }

}
