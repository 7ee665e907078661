/*
 * Models the home payload. Its data groups three lists: runway banners with picture, title, action
 * code and URL; categories whose cate_group_id is the value getCategories takes; and topics, each
 * with its stores. All three lists start empty.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Store;

import java.util.ArrayList;
import java.util.List;

public class HomeResponse extends StatusResponse {

    public Data data = new Data();

    public static class Data{
        public List<Runway> runway = new ArrayList<>();
        public List<Category> category = new ArrayList<>();
        public List<Topic> topic = new ArrayList<>();
    }

    public static class Runway{
        public int runway_id;
        public String pic_url;
        public String title;
        public int action;
        public String url;
    }

    public static class Category{
        public int cate_id;
        public String cate_name;
        public int cate_group_id;
    }

    public static class Topic{
        public int topic_id;
        public String topic_name;
        public List<Store> store_list = new ArrayList<>();
    }

}
