/*
 * Displays query records in a RecyclerView, one row per QueryListBean.Datax. RecyclerView asks
 * getItemCount for the row count, then creates rows through onCreateViewHolder and fills them in
 * onBindViewHolder. Both the count and the binding read the nullable data list with !!, so data
 * must be set before the adapter is attached.
 */
package com.ixvotia.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.activities.AppActivityClass
import com.ixvotia.databinding.QueryItemBinding
import com.ixvotia.model.QueryListBean

class QuerylistAdapter(
        var mContext: Context, var data: List<QueryListBean.Datax>?
) : RecyclerView.Adapter<QuerylistAdapter.DashboardHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardHolder {
        val binding = QueryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardHolder, position: Int) {
        // Subject, query, reply and reply date each go through AppActivityClass.checkString with
        // true before display. Only the date line is shown without it, prefixed by "Date: ".
        val item = data!![position]
        holder.binding.lblDate.text = "Date: " + item.dateon
        holder.binding.lblsubject.text = AppActivityClass.checkString(item.subject, true)
        holder.binding.lblquery.text = AppActivityClass.checkString(item.query, true)
        holder.binding.lblreply.text = AppActivityClass.checkString(item.reply, true)
        holder.binding.lblreplyDate.text = AppActivityClass.checkString(item.replyon, true)
    }

    override fun getItemCount(): Int {
        return data!!.size
    }

    inner class DashboardHolder(val binding: QueryItemBinding) : RecyclerView.ViewHolder(binding.root)
}
