package com.lapism.searchview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the searchview library's SearchView (not served): a white box, an EditText above
 * the adapter's suggestions (a RecyclerView). It starts closed (GONE). open() shows it raised
 * above the toolbar (elevation 8dp; the layout places it over the toolbar), refreshes the list and
 * focuses the field; close() clears the field and hides it. The field's IME action (search/done/
 * enter) passes a non-empty query to OnQueryTextListener.onQueryTextSubmit; each edit goes to
 * onQueryTextChange. setQuery(query, submit) types a query from code, e.g. in tests.
 */
public class SearchView extends FrameLayout {

  public interface OnQueryTextListener {
    boolean onQueryTextSubmit(String query);

    boolean onQueryTextChange(String newText);
  }

  private final EditText editText;
  private final RecyclerView recyclerView;
  private OnQueryTextListener listener;

  public SearchView(Context context) {
    this(context, null);
  }

  public SearchView(Context context, AttributeSet attrs) {
    super(context, attrs);
    float density = getResources().getDisplayMetrics().density;
    editText = new EditText(context);
    editText.setSingleLine(true);
    editText.setInputType(InputType.TYPE_CLASS_TEXT);
    editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
    editText.setTextColor(0xDE000000);
    editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        submit();
        return true;
      }
    });
    editText.addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (listener != null) {
          listener.onQueryTextChange(s.toString());
        }
      }

      @Override public void afterTextChanged(Editable s) {
      }
    });
    recyclerView = new RecyclerView(context);
    recyclerView.setLayoutManager(new LinearLayoutManager(context));

    LinearLayout box = new LinearLayout(context);
    box.setOrientation(LinearLayout.VERTICAL);
    box.setBackgroundColor(0xFFFFFFFF);
    box.addView(editText, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    box.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    setElevation(8 * density);
    setVisibility(GONE);
  }

  public void setOnQueryTextListener(OnQueryTextListener listener) {
    this.listener = listener;
  }

  public void setAdapter(SearchAdapter adapter) {
    recyclerView.setAdapter(adapter);
  }

  /**
   * Shows the view with the adapter's current suggestions. The library animates when asked; the
   * stand-in never does.
   */
  public void open(boolean animate) {
    setVisibility(VISIBLE);
    if (recyclerView.getAdapter() != null) {
      recyclerView.getAdapter().notifyDataSetChanged();
    }
    editText.requestFocus();
    inputMethodManager().showSoftInput(editText, 0);
  }

  public void close(boolean animate) {
    inputMethodManager().hideSoftInputFromWindow(editText.getWindowToken(), 0);
    editText.setText("");
    setVisibility(GONE);
  }

  public boolean isSearchOpen() {
    return getVisibility() == VISIBLE;
  }

  /**
   * Puts query in the field, and submits it when submit is true.
   */
  public void setQuery(CharSequence query, boolean submit) {
    editText.setText(query);
    editText.setSelection(editText.length());
    if (submit) {
      submit();
    }
  }

  private void submit() {
    String query = editText.getText().toString();
    if (listener != null && query.length() > 0) {
      listener.onQueryTextSubmit(query);
    }
  }

  private InputMethodManager inputMethodManager() {
    return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
  }
}
