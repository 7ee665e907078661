/*
 * Forwards show-more clicks to CardGroupViewHolder.onShowMore. That method is package-private, so
 * this class must stay in the same package.
 */
package com.wellaza.tw.main.home.adapter.card_group;

import android.view.View;

final class ShowMoreClickListener implements View.OnClickListener {

    private final CardGroupViewHolder holder;

    private ShowMoreClickListener(CardGroupViewHolder holder) {
        this.holder = holder;
    }

    public static View.OnClickListener forHolder(CardGroupViewHolder holder) {
        return new ShowMoreClickListener(holder);
    }

    @Override
    public void onClick(View v) {
        holder.onShowMore(v);
    }
}
