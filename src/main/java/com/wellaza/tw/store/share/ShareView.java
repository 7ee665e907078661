package com.wellaza.tw.store.share;

import com.wellaza.tw.common.BaseView;

/**
 * The screen the share page opens for its view model.
 */
public interface ShareView extends BaseView {
  void launchShare(String text);
}
