/*
 * Stores returned for a category group, held in a list that starts empty.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Store;

import java.util.ArrayList;
import java.util.List;

public class CategoriesResponse extends StatusResponse {

    public List<Store> data = new ArrayList<>();
}
