/*
 * Resolves an implementation for a requested type by reflection and keeps no instances. Every
 * public get overload, whether given a Class, a KClass or a reified type, funnels into the private
 * get, which passes a url argument only when one is supplied.
 */
package com.belnevan.mercer.core

import kotlin.reflect.KClass

class ApiLocator private constructor() {

    companion object {
        const val IMPL_SUFFIX = "Impl"
        @JvmStatic
        operator fun <T> get(zlass:Class<T>):T {
            return get(zlass.canonicalName,null)
        }

        @JvmStatic
        operator fun <T> get(zlass:Class<T>,url:String):T {
            return get(zlass.canonicalName,url)
        }

        operator fun <T : Any> get(zlass: KClass<T>): T = get(zlass.java)

        inline fun <reified T : Any> get():T {
            return get(T::class.java)
        }

        inline fun <reified T : Any> get(url:String):T {
            return get(T::class.java,url)
        }

        // Loads the generated "<name>Impl" class and calls its static invoke method
        private fun <T> get(name:String,url:String?):T {
            // For a type named com.example.Api this loads com.example.ApiImpl; if no such class
            // exists, ClassNotFoundException is thrown.
            val c = Class.forName(name + IMPL_SUFFIX)
            if (url == null) {
                return c.getDeclaredMethod("invoke").invoke(c) as T
            }
            return c.getDeclaredMethod("invoke",String::class.java)
                .invoke(c,url) as T
        }
    }
}
