/*
 * Models the card-list result as a list of entries. Each entry has card id, status, type, order
 * and type names, plus a StoreInfo summary with the store's id, name, background and font colour.
 */
package com.wellaza.tw.model.json;

import java.util.ArrayList;
import java.util.List;

public class CardListResponse extends StatusResponse {

    /**
     * A newly built instance holds an empty list rather than null.
     */
    public List<Data> data = new ArrayList<>();

    public static class Data{
        public int card_id;
        public int card_status;
        public int card_type;
        public int card_order;
        public List<String> card_type_names = new ArrayList<>();
        public StoreInfo store_info = new StoreInfo();

        public static class StoreInfo{
            public String store_id;
            public String store_name;
            public String store_background;
            public String store_font_color;
        }
    }

}
