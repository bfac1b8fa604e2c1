package com.velmeria.engage.framework.core.utilities.json

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import kotlin.jvm.javaObjectType
import kotlin.jvm.kotlin
import kotlin.reflect.KClass

@StabilityInferred(parameters = 0)
class KGson {
    /**
     * Uses the raw class, so generic type arguments are erased.
     */
    inline fun <reified T : Any> fromJsonObject(x: String): T {
        return gson.fromJson(x, T::class.java)
    }

    val gson: Gson = GsonBuilder()
        .registerTypeAdapterFactory(object : TypeAdapterFactory {
            override fun <T : Any?> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T> {
                val kclass = type.rawType.kotlin
                // Types with sealed subclasses get the wrapping adapter. All others go to the next
                // matching adapter, skipping this factory so it cannot pick itself again.
                return if (kclass.sealedSubclasses.any()) {
                    // the raw class is handed to the adapter as KClass<Any>
                    SealedClassTypeAdapter<T>(kclass as KClass<Any>, gson) as TypeAdapter<T>
                } else {
                    gson.getDelegateAdapter(this, type)!!
                }
            }
        }).create()

    /**
    Example usage
    val resp: T = KGson().fromJson<T>(x).
    Type is retained using kotlin's reified, which allows access of typeparam during runtime.
     */
    inline fun <reified T : Any> fromJson(x: String): T {
        // The captured type keeps generic arguments such as List<Foo>.
        val type = object : TypeCapture<T>() {}.type //reified
        return gson.fromJson(x, type)
    }

    inline fun <reified T : Any> toJson2(item: T): String {
        return gson.toJson(item, T::class.java)
    }

    /**
    This handles convenience wrapper which is used on data classes to annotate for object mapping in sealed classes.
     */
    @StabilityInferred(parameters = 0)
    class SealedClassTypeAdapter<T>(val kclass: KClass<Any>, val gson: Gson) : TypeAdapter<T>() {
        override fun write(out: JsonWriter, value: T?) {
            val json = gson.toJson(value)
            // The wrapper key is the last segment of the canonical name, e.g. a.b.Shape.Circle
            // gives {"Circle": {...}}. A null value, or a class with no canonical name, writes
            // JSON null.
            val kclass = value?.javaClass?.canonicalName?.split(".")
            val kClassName = kclass?.last()
            if (kClassName == null) {
                out.nullValue()
            } else {
                out.beginObject()
                out.name(kClassName).jsonValue(json)
                out.endObject()
            }
        }

        @Suppress("UNCHECKED_CAST")
        @Throws(Throwable::class)
        override fun read(jsonReader: JsonReader): T {
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull()
                return null as T
            }
            jsonReader.beginObject()
            val field = jsonReader.nextName()
            // Matching uses equality, so only the subclass whose simple name equals the key
            // is chosen.
            val fieldClass = kclass.sealedSubclasses.find { it.simpleName == field }
                ?: throw Exception(
                    "$field is not found to be a data class of the sealed class ${kclass.qualifiedName}"
                )
            val obj = gson.fromJson<Any>(jsonReader, fieldClass.javaObjectType)
            jsonReader.endObject()
            // Object subclasses return their singleton, so identity checks hold.
            return (fieldClass.objectInstance ?: obj) as T
        }
    }
}
