/*
 * A card with its status, type and order, and a Store that starts non-null.
 */
package com.wellaza.tw.model.json.object;

public class Card {

    public int card_id;
    public int card_status;
    public int card_type;
    public int card_order;
    public Store store = new Store();
}
