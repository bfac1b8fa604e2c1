package com.velmeria.engage.framework.core.utilities.json

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Captures the full type argument of an anonymous subclass, generic arguments included:
 * `object : TypeCapture<List<Foo>>() {}.type` is `List<Foo>`.
 */
abstract class TypeCapture<T> {
    /**
     * Read from the direct superclass of the runtime class, so a subclass of a subclass fails the
     * ParameterizedType cast.
     */
    val type: Type = (javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0]
}
