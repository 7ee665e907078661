/*
 * Result of getNearStoreList, whose data gives a terr_id and a store list that starts empty.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Store;

import java.util.ArrayList;
import java.util.List;

public class NearStoreResponse extends StatusResponse {

    public Data data = new Data();

    public static class Data{
        public int terr_id;
        public List<Store> store_list = new ArrayList<>();
    }

}
