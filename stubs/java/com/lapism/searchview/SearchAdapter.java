package com.lapism.searchview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

/**
 * Stand-in for the searchview library's SearchAdapter (not served): lists the given suggestions,
 * the very list passed in (SearchView.open shows its current content). Each row is a FrameLayout
 * holding a TextView of id R.id.textView_item_text; a row click calls OnItemClickListener with the
 * row view and its position.
 */
public class SearchAdapter extends RecyclerView.Adapter<SearchAdapter.ViewHolder> {

  public interface OnItemClickListener {
    void onItemClick(View view, int position);
  }

  /**
   * Every item is shown unfiltered; the library's adapter narrows suggestions to the typed query.
   */
  private final List<SearchItem> items;
  private OnItemClickListener listener;

  public SearchAdapter(Context context, List<SearchItem> items) {
    this.items = items;
  }

  public void setOnItemClickListener(OnItemClickListener listener) {
    this.listener = listener;
  }

  /**
   * A text-only row; the library's row also shows an icon.
   */
  @Override public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    int padding = Math.round(16 * context.getResources().getDisplayMetrics().density);
    TextView text = new TextView(context);
    text.setId(R.id.textView_item_text);
    text.setTextColor(0xDE000000);
    text.setTextSize(16);
    text.setPadding(padding, padding, padding, padding);
    FrameLayout row = new FrameLayout(context);
    row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    row.addView(text, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    final ViewHolder holder = new ViewHolder(row, text);
    row.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        if (listener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
          listener.onItemClick(v, holder.getAdapterPosition());
        }
      }
    });
    return holder;
  }

  @Override public void onBindViewHolder(ViewHolder holder, int position) {
    holder.text.setText(items.get(position).getText());
  }

  @Override public int getItemCount() {
    return items.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    final TextView text;

    ViewHolder(View itemView, TextView text) {
      super(itemView);
      this.text = text;
    }
  }
}
