/*
 * Reified helpers: a cast returning null on mismatch, and a type's Java class.
 */
package com.quatatec.mvvm.expand

inline fun <reified Type> Any.cast(): Type? = this as? Type

inline fun <reified Type> getType() = Type::class.java
