/*
 * Walks up obj's superclass chain to the first superclass declared with type arguments and returns
 * the class of its first argument. A parameterized argument such as List<String> yields its raw
 * class List. Throws when no superclass has type arguments.
 */
package com.jallenia.base.ext

import java.lang.reflect.ParameterizedType

/**
 * 取 obj 所在类（或其最近的带泛型参数的父类）的第一个泛型参数的类，
 * 如 AdBaseActivity<MyViewModel, ...> 的子类得到 MyViewModel
 */
@Suppress("UNCHECKED_CAST")
fun <T> getClazz(obj: Any): Class<T> {
    var clazz: Class<*>? = obj.javaClass
    while (clazz != null) {
        val type = clazz.genericSuperclass
        if (type is ParameterizedType) {
            return when (val arg = type.actualTypeArguments[0]) {
                is ParameterizedType -> arg.rawType as Class<T>
                else -> arg as Class<T>
            }
        }
        clazz = clazz.superclass
    }
    throw IllegalArgumentException("no generic type on ${obj.javaClass}")
}
