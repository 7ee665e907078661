/*
 * Models one card with the same fields as a card-list entry, but holding a Store in place of
 * StoreInfo.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Store;

public class CardResponse extends StatusResponse {

    public Data data = new Data();

    public static class Data{
        public int card_id;
        public int card_status;
        public int card_type;
        public int card_order;
        public Store store = new Store();

    }

}
