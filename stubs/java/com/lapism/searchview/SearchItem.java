package com.lapism.searchview;

/**
 * Stand-in for the searchview library's SearchItem (not served): one suggestion's text.
 */
public class SearchItem {
  private final CharSequence text;

  public SearchItem(CharSequence text) {
    this.text = text;
  }

  public CharSequence getText() {
    return text;
  }
}
