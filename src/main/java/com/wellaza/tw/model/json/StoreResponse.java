/*
 * Single store from getStore, held in a Store that starts non-null.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Store;

public class StoreResponse extends StatusResponse {

    public Store data = new Store();
}
