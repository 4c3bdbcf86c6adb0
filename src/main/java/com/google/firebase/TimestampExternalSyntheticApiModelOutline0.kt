/*
 * Returns any collection's Spliterator through a single JVM-static method callable from Java.
 */
package com.google.firebase

import java.util.Spliterator

object TimestampExternalSyntheticApiModelOutline0 {
    @JvmStatic
    fun collectionSpliterator(collection: Collection<*>): Spliterator<*> {
        return collection.spliterator()
    }
}
