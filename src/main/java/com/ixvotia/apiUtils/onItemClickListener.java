package com.ixvotia.apiUtils;

public interface onItemClickListener {
    void onListItemClick(int position, String name);
    /**
     * Reports a row's second action, apart from a plain row click: the document list's Remove,
     * with the document's id.
     */
    void onListItemSelectionCounter(int id);
}
