package com.belnevan.mercer.core.tool

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * Builds the ViewBinding and ViewModel that a screen names in its generic arguments.
 */
object ReflectTool {

    /**
     * Inflates the binding class given as type argument [index] of the owner's generic superclass.
     */
    @Suppress("UNCHECKED_CAST")
    fun <VB : ViewBinding> viewBindingInstance(
        owner: Any,
        index: Int,
        inflater: LayoutInflater,
        container: ViewGroup? = null,
    ): VB {
        val clazz = typeArgument(owner, ViewBinding::class.java) { args -> args.getOrNull(index) }
        return runCatching {
            clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
                .invoke(null, inflater, container, false)
        }.getOrElse {
            // bindings with a <merge> root only have inflate(inflater, parent)
            clazz.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java).invoke(null, inflater, container)
        } as VB
    }

    /**
     * The owner's ViewModel of the type its generic superclass names; with [share] a fragment
     * gets its activity's instance.
     */
    fun <VM : ViewModel> viewModelInstance(owner: ViewModelStoreOwner, share: Boolean = false): VM {
        val clazz = typeArgument(owner, ViewModel::class.java) { args -> args.firstOrNull { it is Class<*> && ViewModel::class.java.isAssignableFrom(it) } }
        val store = if (share && owner is Fragment) owner.requireActivity() else owner
        @Suppress("UNCHECKED_CAST")
        return ViewModelProvider(store)[clazz as Class<VM>]
    }

    /**
     * Walks up from the owner's class to the first generic superclass whose chosen argument is a
     * subclass of [base].
     */
    private fun typeArgument(owner: Any, base: Class<*>, pick: (Array<java.lang.reflect.Type>) -> java.lang.reflect.Type?): Class<*> {
        var clazz: Class<*>? = owner.javaClass
        while (clazz != null) {
            val type = (clazz.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.let(pick)
            if (type is Class<*> && base.isAssignableFrom(type)) return type
            clazz = clazz.superclass
        }
        throw IllegalArgumentException("${owner.javaClass.name} names no ${base.simpleName}")
    }

}
