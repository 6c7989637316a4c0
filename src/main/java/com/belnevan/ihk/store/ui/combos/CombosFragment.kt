/*
 * Shows one tab's list of combo events for a numeric event type, loading it through the view model
 * and drawing it with LoadSir and a diffing adapter. The event type comes from the arguments
 * written by setEventType, and it decides what each row button does: edit, view detail, open data,
 * delete, finish or copy, mostly by routing to another screen. Finishing or deleting runs through
 * the view model, and its result observers reload the list. A finish also posts 2 on the shared
 * bus key, so the type-2 tab reloads too. The list is fetched on data init, on pull-to-refresh and
 * on every onResume.
 */
package com.belnevan.ihk.store.ui.combos

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.belnevan.ihk.core.weidget.dialog.ConfirmInformationDialogFragment
import com.belnevan.ihk.sdk.model.combos.CombosBean
import com.belnevan.ihk.store.R
import com.belnevan.ihk.store.databinding.StoreFragmentCombosBinding
import com.belnevan.ihk.store.ui.combos.adapter.CombosAdapter
import com.belnevan.ihk.store.ui.combos.callback.CombosCallback
import com.belnevan.ihk.store.ui.combos.vm.CombosVM
import com.belnevan.mercer.core.loadsir.EmptyCallBack
import com.belnevan.mercer.core.tool.observeForeverNotNull
import com.belnevan.mercer.core.tool.route
import com.belnevan.mercer.core.ui.CommonFragment
import com.belnevan.mercer.core.util.AppOptionUtils

class CombosFragment : CommonFragment<StoreFragmentCombosBinding, CombosVM>() {
    companion object {
        fun instance(): CombosFragment {
            return CombosFragment()
        }
    }

    // Kept in the arguments so a tab re-created by the system keeps its type.
    private val eventType: Int get() = arguments?.getInt("event_type") ?: 1//0草稿 1进行中 2已结束

    /**
     * refreshUI reads this, so it must be registered in initializeView before any list result is
     * drawn.
     */
    private lateinit var loadSir: LoadService<Any>
    private val combosList: MutableList<CombosBean> = mutableListOf()
    /**
     * Lazy, so eventType is read from the arguments only when the adapter is first used in
     * initializeView, after setEventType has filled them.
     */
    private val combosAdapter:CombosAdapter by lazy {
        CombosAdapter(eventType,combosList)
    }
    override suspend fun StoreFragmentCombosBinding.initializeView() {
        loadSir = LoadSir.getDefault().register(combosRecyclerView)
        combosAdapter.setDiffCallback(CombosCallback())
        combosRecyclerView.adapter = combosAdapter
        combosRecyclerView.layoutManager = LinearLayoutManager(combosRecyclerView.context,LinearLayoutManager.VERTICAL,false)
    }

    override suspend fun StoreFragmentCombosBinding.initializeEvent() {
        observeData()
        // Both food-count views lead to jumpEdit; the other three ids each have their own handler
        // below.
        combosAdapter.addChildClickViewIds(R.id.combos_food_count,R.id.combos_food_count_iv,R.id.look_detail,R.id.look_data,R.id.finish)
        combosAdapter.setOnItemChildClickListener { _, view, position ->
            val getItem = combosAdapter.data.getOrNull(position)
            getItem?.let {
                when(view.id){
                    R.id.combos_food_count,R.id.combos_food_count_iv -> {
                        jumpEdit(getItem.id)
                    }
                    R.id.look_detail -> {
                        lookDetail(getItem)
                    }
                    R.id.look_data -> {
                        lookData(getItem)
                    }
                    R.id.finish -> {
                        finishEvent(getItem)
                    }
                }
            }
        }
        // The spinner is cleared in refreshUI, so it stays visible until the view model emits a
        // list.
        refreshLayout.setOnRefreshListener {
           viewModel().getCombosList(eventType)
        }
    }

    override suspend fun CombosVM.initializeData() {
        viewModel().getCombosList(eventType)
    }

    private fun observeData(){
        viewModel().apply {
            observeForeverNotNull(combosObserve()){
                refreshUI(viewBinding(),it)
            }
            observeForeverNotNull(finishObserve()){
                if (it){
                    // This tab reloads itself directly, and the post tells the tab whose type is 2
                    // to reload.
                    LiveEventBus.get<Int>("event_bus_key").post(2)
                    getCombosList(eventType)
                }
            }
            observeForeverNotNull(deleteEventObserve()){
                if (it){
                    getCombosList(eventType)
                }
            }
        }

        LiveEventBus.get<Int>("event_bus_key").observe(requireLifecycleOwner(), Observer<Int> {
            // Null posts are dropped, and only the tab whose type equals the posted value reloads.
            it?:return@Observer
            if (it==eventType){
                viewModel().getCombosList(eventType)
            }
        })
    }

    fun setEventType(eventType:Int):CombosFragment{
        arguments = bundleOf("event_type" to eventType)
        return this
    }

    private fun finishEvent(combosBean: CombosBean){
        // Taps that isFastClick reports as too quick are dropped, which keeps a double tap from
        // opening two dialogs or screens.
        if (AppOptionUtils.isFastClick()){
            return
        }
        // Types 0 and 1 confirm and then finish; type 2 copies the event instead. Any other value
        // does nothing.
        when(eventType){
            0,1->{
                showConfirmDialog(combosBean) {
                    viewModel().finishEvent(combosBean.id.toString())
                }
            }
            2->{
                copyEvent(combosBean)
            }
        }
    }

    private fun lookDetail(combosBean: CombosBean){
        if (AppOptionUtils.isFastClick()){
            return
        }
        when(eventType){
            0->{
                editEvent(combosBean.id)
            }
            1,2->{
                lookEventDetail(combosBean.id)
            }
        }
    }

    private fun lookData(combosBean: CombosBean){
        if (AppOptionUtils.isFastClick()){
            return
        }
        // Type 0 deletes after a confirmation with its own message. Types 1 and 2 open the data
        // screen with the id as a string.
        when(eventType){
            0->{
                showConfirmDialog(combosBean, getString(R.string.store_sure_delete_hint)) {
                    viewModel().deleteEvent(combosBean.id.toString())
                }
            }
            1,2->{
                route("/store/EventDataActivity")
                    .withString("combos_id",combosBean.id.toString())
                    .navigation()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel().getCombosList(eventType)
    }

    private fun refreshUI(viewBinding: StoreFragmentCombosBinding,combos:List<CombosBean>){
        viewBinding.refreshLayout.isRefreshing = false
        // An empty result switches to the empty page instead of passing an empty list to the
        // adapter.
        if (combos.isEmpty()){
            loadSir.showCallback(EmptyCallBack::class.java)
        }else{
            loadSir.showSuccess()
            // The copy gives the adapter its own mutable list to diff against.
            combosAdapter.setDiffNewData(combos.toMutableList())
        }
    }

    private fun jumpEdit(combosId:Int){
        if (AppOptionUtils.isFastClick()){
            return
        }
        // This matches lookDetail, except that any type other than 1 or 2 falls through to
        // editing.
        when(eventType){
            1,2->{
                lookEventDetail(combosId)
            }
            else ->{
                editEvent(combosId)
            }
        }
    }

    /**
     * Edit and copy open the same screen and differ only in launcher_type. Here the id is passed
     * as an Int, while the detail and data screens get a string.
     */
    private fun editEvent(combosId:Int){
        route("/store/CreateCombosActivity")
            .withString("launcher_type","edit_event")
            .withInt("combos_id",combosId)
            .navigation()
    }

    private fun lookEventDetail(combosId: Int){
        route("/store/LookEventDetailActivity")
            .withString("combos_id",combosId.toString())
            .navigation()
    }

    /**
     * The default message puts the combo name into the finish tip, and callers that delete pass
     * their own text. The right button dismisses the dialog before running the action.
     */
    private fun showConfirmDialog(combosBean: CombosBean,message:String=String.format(getString(R.string.event_finish_tips),combosBean.combosName),action:()->Unit) {
        val dialog = ConfirmInformationDialogFragment()
        dialog.onShow(childFragmentManager, getString(R.string.tishi), message, rightAction = {
            dismiss()
            action()
        })
    }

    private fun copyEvent(combosBean: CombosBean){
        route("/store/CreateCombosActivity")
            .withString("launcher_type","copy_event")
            .withInt("combos_id",combosBean.id)
            .navigation()
    }
}
