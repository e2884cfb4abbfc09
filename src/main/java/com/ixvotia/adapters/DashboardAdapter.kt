/*
 * Draws one dashboard tile per DashboardBean, showing its name and its icon tinted with its color
 * resource. A tap on a tile reports its position and name to mContext, which therefore must
 * implement onItemClickListener.
 */
package com.ixvotia.adapters

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixvotia.apiUtils.onItemClickListener
import com.ixvotia.databinding.DashboardItemBinding
import com.ixvotia.model.DashboardBean

class DashboardAdapter(
    var mContext: Context,
    var data: ArrayList<DashboardBean>
) : RecyclerView.Adapter<DashboardAdapter.DashboardHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DashboardHolder {
        val binding = DashboardItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DashboardHolder(binding)
    }

    override fun onBindViewHolder(holder: DashboardHolder, position: Int) {
        val e = data[position]
        holder.binding.lblTitle.text = e.name
        holder.binding.iconImg.setImageResource(e.iconid)
        // SRC_IN replaces every colour of the icon with the tint but keeps the icon's
        // transparency, so the shape stays the same.
        holder.binding.iconImg.setColorFilter(ContextCompat.getColor(mContext, e.color), PorterDuff.Mode.SRC_IN)
        // The cast happens at click time, so a context that lacks onItemClickListener fails only
        // when a tile is tapped.
        holder.itemView.setOnClickListener {
            (mContext as onItemClickListener).onListItemClick(position, e.name)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    inner class DashboardHolder(val binding: DashboardItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
