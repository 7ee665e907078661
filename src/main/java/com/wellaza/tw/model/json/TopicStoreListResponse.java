/*
 * Stores for one topic from getTopicStoreList, with the topic's id and name, a terr_id and a store
 * list that starts empty.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Store;

import java.util.ArrayList;
import java.util.List;

public class TopicStoreListResponse extends StatusResponse {

    public Data data = new Data();

    public static class Data{
        public int topic_id;
        public int terr_id;
        public String topic_name;
        public List<Store> store_list = new ArrayList<>();
    }
}
