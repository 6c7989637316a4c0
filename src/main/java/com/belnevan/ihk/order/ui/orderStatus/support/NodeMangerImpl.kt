/*
 * Keeps nodes in an in-memory list in insertion order, with duplicates kept.
 */
package com.belnevan.ihk.order.ui.orderStatus.support

class NodeMangerImpl : NodeManger {
    private val nodes = mutableListOf<Node>()
    override fun nodes(): List<Node> {
        // Returns a fresh copy, so callers cannot change the internal list.
        return mutableListOf<Node>().also { it.addAll(nodes) }
    }

    override fun addNode(value: Node): Boolean {
        return nodes.add(value)
    }

}
