// Stand-in for Play Billing's (billing-ktx) ProductDetailsResult (see BillingClient): the answer of queryProductDetails.
package com.android.billingclient.api

data class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)
