/*
 * Null-tolerant extensions read a typed Parcelable from a Bundle or Intent through the androidx
 * compat helpers, returning null for a null receiver.
 */
package app.contacts.di

import android.content.Intent
import android.os.Bundle
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import kotlin.reflect.KClass

fun <T : Any> Bundle?.getParcelableCompat(key: String?, clazz: KClass<T>): T? =
    this?.let { BundleCompat.getParcelable(it, key, clazz.java) }

fun <T : Any> Intent?.getParcelableExtraCompat(key: String?, clazz: KClass<T>): T?  =
    this?.let { IntentCompat.getParcelableExtra(it, key, clazz.java) }
