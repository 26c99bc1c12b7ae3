/*
 * Shows home page banners as image slides and routes taps either to a listener or to a browser.
 * Each bind first tries to load the banner image from Picasso's cache only, and on failure loads
 * it again with the network allowed, showing a dark grey color while loading and on error.
 * getImageUrl decides whether there is an image at all; with an empty result the slide just shows
 * the grey color.
 */
package com.brivevia.exchange.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.model.ResponseModel.HomePageResponseModel
import com.brivevia.exchange.util.Constant
import com.squareup.picasso.Callback
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso

class SliderCustomViewAdapter : RecyclerView.Adapter<SliderCustomViewAdapter.SliderViewHolder>() {


    lateinit var context: Context

    private val _list = ArrayList<HomePageResponseModel.Banner>()
    private var onItemClickListener: ((HomePageResponseModel.Banner) -> Unit)? = null

    val list: List<HomePageResponseModel.Banner>
        get() = _list

    fun setList(rList: List<HomePageResponseModel.Banner>) {
        _list.clear()
        _list.addAll(rList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SliderCustomViewAdapter.SliderViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.slider_custom_view_item, parent, false)
        return SliderViewHolder(view)
    }

    override fun onBindViewHolder(holder: SliderViewHolder, position: Int) {
        val item = list[position]
        if (getImageUrl(item).isNotEmpty()) {
            Picasso.with(holder.itemView.context)
                .load(getImageUrl(item))
                .networkPolicy(NetworkPolicy.OFFLINE)
                .placeholder(R.color.darkGrey2)
                .into(holder.imageView, object : Callback {
                    override fun onSuccess() {}
                    // The second request drops the offline policy, so an image missing from the
                    // cache is fetched from the network.
                    override fun onError() {
                        Picasso.with(holder.itemView.context)
                            .load(getImageUrl(item))
                            .placeholder(R.color.darkGrey2)
                            .error(R.color.darkGrey2)
                            .into(holder.imageView)
                    }
                })
        } else {
            holder.imageView.setImageResource(R.color.darkGrey2)
        }

        // A banner with a providerId goes to the listener when one is set; otherwise a non-empty
        // redirectUrl is handed to Constant.openBrowserIntent, and with neither the tap does
        // nothing.
        holder.imageView.setOnClickListener {
            val providerId = item.providerId
            if (onItemClickListener != null && providerId != null) {
                onItemClickListener?.invoke(item)
            } else if (item.redirectUrl.isNotEmpty()) {
                Constant.openBrowserIntent(holder.itemView.context, item.redirectUrl)
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }


    /**
     * Returns the url of image only when image, imageEn and both their urls are non-null; for
     * example, a banner with an image url but a null imageEn gives an empty string, so no load is
     * started.
     */
    fun getImageUrl(model: HomePageResponseModel.Banner): String {
        var url = ""
        if (model.image != null && model.image.getUrl() != null && model.imageEn != null && model.imageEn.getUrl() != null) {
            url = model.image.getUrl();
        }
        return url
    }

    fun setOnItemClickListener(listener: (HomePageResponseModel.Banner) -> Unit) {
        this.onItemClickListener = listener
    }

    class SliderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

}
