/*
 * Status result of the action and confirm calls, adding the pass string.
 */
package com.wellaza.tw.model.json;

public class ActionResponse extends StatusResponse {

   public String pass;

}
