/*
 * Marks the home screen as a LoadDataView; it adds no methods.
 */
package com.wellaza.tw.main.home;

import com.wellaza.tw.common.LoadDataView;

public interface HomeView extends LoadDataView {

}
