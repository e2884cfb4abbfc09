package com.ixvotia.apiUtils

interface onItemClickListener {
    fun onListItemClick(position: Int, name: String)
    /**
     * Reports a selection count, separate from a single row click.
     */
    fun onListItemSelectionCounter(selectedRequest : Int)
}
