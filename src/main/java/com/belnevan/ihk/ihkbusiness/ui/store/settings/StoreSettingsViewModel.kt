/*
 * ViewModel exposing a login response as read-only LiveData, backed by a MutableLiveData that
 * starts with no value.
 */
package com.belnevan.ihk.ihkbusiness.ui.store.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.belnevan.ihk.sdk.model.NetResponse
import com.belnevan.ihk.user.model.LoginBeanResult

class StoreSettingsViewModel : ViewModel() {


    val userLoginBean: LiveData<NetResponse<LoginBeanResult>> = MutableLiveData()
}
