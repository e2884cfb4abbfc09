/*
 * Supplies a RecyclerView pager with one page per image URL in data, and Glide loads each URL into
 * the page's bannerImgview. Disk and memory caching are both turned off, so every bind downloads
 * the image again.
 */
package com.ixvotia.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.ixvotia.databinding.DashboardBannerItemBinding

class BannerViewpagerAdapter(
    var mContext: Context,
    var data: ArrayList<String>
) : RecyclerView.Adapter<BannerViewpagerAdapter.BannerHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerHolder {
        val binding =
            DashboardBannerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BannerHolder(binding)
    }

    override fun onBindViewHolder(holder: BannerHolder, position: Int) {
        val url = data[position]
        // The request's lifetime follows mContext, and scrolling back to a page fetches its image
        // again.
        Glide.with(mContext)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.NONE)
            .skipMemoryCache(true)
            .into(holder.binding.bannerImgview)
    }

    /**
     * If data changes, the adapter must be notified before the new count is seen.
     */
    override fun getItemCount(): Int {
        return data.size
    }

    inner class BannerHolder(val binding: DashboardBannerItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
