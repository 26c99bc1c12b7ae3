/*
 * Shows one network choice as a styled chip in a list. Bind keeps the item and its adapter
 * position, writes the name, and styles the chip as active or inactive from the item's default
 * flag. A tap does not restyle anything itself. It posts an event on the default EventBus carrying
 * the network, the item and the position, so a subscriber to that event decides what changes.
 */
package com.brivevia.exchange.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.EventBusModel.ChangeActiveNetworkEventBusModel;
import com.brivevia.exchange.model.ResponseModel.NetworkListItemResponseModel;

import org.greenrobot.eventbus.EventBus;

public class NetworkTypeHorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.parent_layout)
    LinearLayout parentLayout;
    @BindView(R.id.text)
    AppCompatTextView text;

    Context context = null;

    NetworkListItemResponseModel networkListItemResponseModel;

    /**
     * This is the adapter position captured by Bind and sent back in the click event, so a
     * subscriber can tell which row was chosen.
     */
    int position;

    @Override
    public void onClick(View view) {
        EventBus.getDefault().post(new ChangeActiveNetworkEventBusModel(networkListItemResponseModel.getNetwork(), networkListItemResponseModel, position));
    }


    public NetworkTypeHorizontalViewHolder(View view) {
        super(view);
        view.setOnClickListener(this);
        ButterKnife.bind(this, view);
        context = view.getContext();
    }

    public void Bind(NetworkListItemResponseModel networkListItemResponseModel, int position) {
        this.networkListItemResponseModel = networkListItemResponseModel;
        this.position = position;
        // Concatenating an empty string makes a null name show as the text "null" rather than
        // passing null to setText.
        text.setText(this.networkListItemResponseModel.getName() + "");
        // The default item gets the visible marker icon, the active background and yellow text.
        // Every other item hides the icon with GONE, so it takes no space, and uses the inactive
        // styling.
        if(this.networkListItemResponseModel.getDefault()) {
            img.setVisibility(View.VISIBLE);
            parentLayout.setBackground(context.getResources().getDrawable(R.drawable.network_type_active_shape));
            text.setTextColor(context.getResources().getColor(R.color.withDrawYellow));
        } else {
            img.setVisibility(View.GONE);
            parentLayout.setBackground(context.getResources().getDrawable(R.drawable.network_type_inactive));
            text.setTextColor(context.getResources().getColor(R.color.bottomPassive));
        }
    }


}
