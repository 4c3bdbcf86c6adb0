/*
 * Starts product setup in the helper and, once its completion callback fires, runs the caller's
 * callback in a new main-thread coroutine.
 */
package com.alsalor.dslr.StartLikePro

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun initProductsKeys(context: Context, onInitializationComplete: () -> Unit) {
    ProductPurchaseHelper.initProducts(context) {
        CoroutineScope(Dispatchers.Main).launch {
            onInitializationComplete()
        }
    }
}
