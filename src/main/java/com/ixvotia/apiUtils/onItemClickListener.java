package com.ixvotia.apiUtils;

public interface onItemClickListener {
    void onListItemClick(int position, String name);
    /**
     * Reports a selection count, separate from a single row click.
     */
    void onListItemSelectionCounter(int selectedRequest);
}
