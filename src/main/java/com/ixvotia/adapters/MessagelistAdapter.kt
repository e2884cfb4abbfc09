package com.ixvotia.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.databinding.MessagelistItemBinding
import com.ixvotia.model.MessageListData

/**
 * Shows one row per MessageListData.Datax. The list must be non-null before RecyclerView asks for
 * the count or binds a row, because both read it with !!.
 */
class MessagelistAdapter(
        var mContext: Context, var data: List<MessageListData.Datax>?
) : RecyclerView.Adapter<MessagelistAdapter.DashboardHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardHolder {
        val binding = MessagelistItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardHolder, position: Int) {
        val data = data!![position]
        // dateon is shown as received after the "Date: " prefix, with no formatting.
        holder.binding.lblDate.text = "Date: " + data.dateon
        holder.binding.lblMessage.text = data.smstext
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    inner class DashboardHolder(val binding: MessagelistItemBinding) : RecyclerView.ViewHolder(binding.root)
}
