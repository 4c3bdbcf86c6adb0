/*
 * One class serves as both the server answer and each entry of its key list; the subscription
 * screen reads only the first entry's inappPurchaseKey. Fields are package-private with getters
 * only, so outside this package they are read-only.
 */
package com.alsalor.dslr.StartLikePro.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * One subscription key, and the answer of getProSubscriptionKey.php: the key list under
 * "subscription_keys". Without that key in the answer the list is null.
 */
public class InAppPurchaseModel {

    String id;
    String name;
    String inappPurchaseKey;
    String base64EncodedPublicKey;

    @SerializedName("subscription_keys")
    ArrayList<InAppPurchaseModel> objInAppKeyList = new ArrayList<>();

    public InAppPurchaseModel(String id, String name, String inappPurchaseKey, String base64EncodedPublicKey) {
        this.id = id;
        this.name = name;
        this.inappPurchaseKey = inappPurchaseKey;
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    /**
     * Leaves id and name null.
     */
    public InAppPurchaseModel(String inappPurchaseKey, String base64EncodedPublicKey) {
        this.inappPurchaseKey = inappPurchaseKey;
        this.base64EncodedPublicKey = base64EncodedPublicKey;
    }

    public ArrayList<InAppPurchaseModel> getObjInAppKeyList() {
        return objInAppKeyList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getInappPurchaseKey() {
        return inappPurchaseKey;
    }

    public String getBase64EncodedPublicKey() {
        return base64EncodedPublicKey;
    }
}
