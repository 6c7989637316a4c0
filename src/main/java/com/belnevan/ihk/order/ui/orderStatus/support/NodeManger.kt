/*
 * Declares a store that accepts nodes and returns them as a list.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

/**
 * 管理算单节点
 */
interface NodeManger {
    /**
     * 将算单节点放入集合中
     * 集合中会保存所有主动算单与被动算单
     */
    fun addNode(value: Node): Boolean
    fun nodes(): List<Node>
}
