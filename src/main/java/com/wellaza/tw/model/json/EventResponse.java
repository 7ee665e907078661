/*
 * Wraps one Event as data, which is a new Event rather than null at construction.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Event;

public class EventResponse extends StatusResponse{

   public Event data = new Event();

}
