/*
 * Models the payment page: title, a Point breakdown, top-up options, transaction logs, currency,
 * several URLs, member_type and a topup flag.
 */
package com.wellaza.tw.model.json;

import com.wellaza.tw.model.json.object.Point;
import com.wellaza.tw.model.json.object.Topup;
import com.wellaza.tw.model.json.object.TransactionLog;

import java.util.List;

public class PaymentPageResponse extends StatusResponse {

    public Data data = new Data();

    /**
     * None of these fields has an initializer, so points, topup_menu and transaction_logs stay
     * null on a new instance unless set.
     */
    public static class Data{

        public String title;
        public Point points;
        public List<Topup> topup_menu;
        public List<TransactionLog> transaction_logs;
        public String currency;
        public String topup_url;
        public String ec_url;
        public int member_type;
        public boolean topup;
        public String giveaway_url;
    }

}
