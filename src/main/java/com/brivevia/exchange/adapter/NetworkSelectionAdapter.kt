/*
 * Shows a list of networks for a deposit or withdraw flow, greying out and blocking any network
 * whose matching enable flag is off. Callers pass the items, the chosen network and the mode
 * together through setList, which replaces the whole list and redraws every row. Each bound row
 * asks isNetworkDisabled for both its text color and its click check, and shows the selected
 * marker when its name equals the chosen network's name. A click on an enabled row goes to the
 * listener set with setOnNetworkItemClickListener, while a disabled row shows a dialog instead.
 */
package com.brivevia.exchange.adapter

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.NetworkSelectionSingleItemBinding
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel

class NetworkSelectionAdapter : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Taken from the parent in onCreateViewHolder, which always runs before a holder is bound, so
     * the colors and the dialog in onBindViewHolder can use it.
     */
    lateinit var context: Context

    private val _list = ArrayList<NetworkListItemResponseModel>()
    private var onNetworkItemClickListener: ((NetworkListItemResponseModel) -> Unit)? = null
    private var selectedNetworkModel: NetworkListItemResponseModel? = null
    /**
     * True makes isNetworkDisabled read the deposit flag, false makes it read the withdraw flag.
     */
    private var isDeposit: Boolean = true

    fun setList(rList: List<NetworkListItemResponseModel>, selectedNetworkModel: NetworkListItemResponseModel?, isDeposit: Boolean) {
        _list.clear()
        _list.addAll(rList)
        this.selectedNetworkModel = selectedNetworkModel
        this.isDeposit = isDeposit
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        val binding: NetworkSelectionSingleItemBinding = NetworkSelectionSingleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NetworkSelectionAdapterViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (holder is NetworkSelectionAdapterViewHolder) {
            val binding = holder.binding
            val item = list[position]

            binding.networkNameTxt.text = item.name

            if (isNetworkDisabled(item)) {
                binding.networkNameTxt.setTextColor(ContextCompat.getColor(context, R.color.gray_passive_v2))
            } else {
                binding.networkNameTxt.setTextColor(ContextCompat.getColor(context, R.color.white_variant_v2))
            }
            binding.root.setOnClickListener {
                // Returning after the dialog keeps the listener from ever being called for a
                // disabled network.
                if (isNetworkDisabled(item)) {
                    AlertDialog.Builder(context)
                        .setTitle(R.string.uyari)
                        .setMessage(R.string.network_withdraw_disabled_message)
                        .setPositiveButton(context.getString(R.string.tamam)) { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                    return@setOnClickListener
                }

                onNetworkItemClickListener?.invoke(item)
            }
            // The match is by name, not by object, so a selected model from another list still
            // marks the row with the same name; with no selection every row hides the marker.
            if (selectedNetworkModel != null) {
                if (selectedNetworkModel!!.name == item.name) {
                    binding.tvSelectedNetwork.visibility = View.VISIBLE
                } else {
                    binding.tvSelectedNetwork.visibility = View.GONE
                }
            } else {
                binding.tvSelectedNetwork.visibility = View.GONE
            }
        }
    }

    /**
     * Example: in deposit mode an item with deposit disabled but withdraw enabled counts as
     * disabled, and in withdraw mode the same item counts as enabled.
     */
    private fun isNetworkDisabled(currentItem: NetworkListItemResponseModel): Boolean {
        if (isDeposit) {
            return !currentItem.getDepositEnable()
        } else {
            return !currentItem.getWithdrawEnable()
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    class NetworkSelectionAdapterViewHolder(var binding: NetworkSelectionSingleItemBinding) : RecyclerView.ViewHolder(binding.root)

    fun setOnNetworkItemClickListener(listener: (NetworkListItemResponseModel) -> Unit) {
        this.onNetworkItemClickListener = listener
    }

    val list: List<NetworkListItemResponseModel>
        get() = _list
}
