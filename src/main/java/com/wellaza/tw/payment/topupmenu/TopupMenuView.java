/*
 * Calls that TopupMenuViewModel makes into its screen: show a message, start a top-up, and fill
 * the text box.
 */
package com.wellaza.tw.payment.topupmenu;

import com.wellaza.tw.common.BaseView;
import com.wellaza.tw.model.json.object.Copie;

import java.util.List;

public interface TopupMenuView extends BaseView {

    void showSuccess(String msg);

    void handleTopupClick();

    void addText(List<Copie> list);
}
