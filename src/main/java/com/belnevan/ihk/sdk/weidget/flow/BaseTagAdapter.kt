package com.belnevan.ihk.sdk.weidget.flow

import android.content.Context
import android.view.View
import com.belnevan.ihk.sdk.weidget.flow.listview.BaseListAdapter

/**
 * 流式标签适配器：每个标签由 layoutId 布局生成，V 为复用的视图持有者
 */
abstract class BaseTagAdapter<T, V : View>(context: Context) : BaseListAdapter<T, V>(context)
