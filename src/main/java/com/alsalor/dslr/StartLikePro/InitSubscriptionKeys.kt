/*
 * Starts subscription setup in the helper and, once it reports completion, runs the caller's
 * callback in a new coroutine on the main dispatcher.
 */
package com.alsalor.dslr.StartLikePro

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun initSubscriptionKeys(context: Context, onInitializationComplete: () -> Unit) {
    ProductPurchaseHelper.initSubscription(context){
        CoroutineScope(Dispatchers.Main).launch {
            onInitializationComplete()
        }
    }
}
