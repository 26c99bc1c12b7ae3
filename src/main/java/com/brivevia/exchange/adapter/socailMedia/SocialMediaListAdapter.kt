/*
 * Binds the user's social media accounts into cards. Each card shows a capitalised platform name
 * and logo and an update button shown only when action_need is true. A logged-in account also
 * shows its username, profile picture and a remove action; other accounts show a placeholder
 * picture and an add action. The host sets the language model and listeners, then assigns list,
 * which redraws all cards. Taps return the card's model, and the add/remove callback also passes
 * whether the account was logged in when the card was bound, so the host can tell an add from a
 * remove.
 */
package com.brivevia.exchange.adapter.socailMedia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brivevia.exchange.R
import com.brivevia.exchange.databinding.ItemRowSocialMediaListBinding
import com.brivevia.exchange.model.socialMedia.SocialMediaResponse
import com.brivevia.exchange.model.socialMedia.language.SocialMediaLanguageResponse
import com.squareup.picasso.Picasso
import java.util.Locale

class SocialMediaListAdapter : RecyclerView.Adapter<SocialMediaListAdapter.SocialMediaListViewHolder>() {

    /**
     * The Boolean is the account's logged_in value at bind time: true when the card offered
     * remove, false when it offered add.
     */
    private var onAddOrRemoveAccountClickListener: ((SocialMediaResponse,isLoggin:Boolean) -> Unit)? = null
    private var onUpdateClickListener: ((SocialMediaResponse) -> Unit)? = null
    /**
     * Read on every bind for the add and remove button texts, so it should be set before list.
     */
    private var languageModel: SocialMediaLanguageResponse? = null


    /**
     * Assigning a new list redraws all cards with no diffing; changes made to the existing list in
     * place are not notified.
     */
    var list: ArrayList<SocialMediaResponse> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun setAddOrRemoveAccountClickListener(listener: (SocialMediaResponse, isLoggin: Boolean) -> Unit) {
        onAddOrRemoveAccountClickListener = listener
    }

    fun setLanguageModel(mModel: SocialMediaLanguageResponse) {
        languageModel = mModel
    }

    fun setOnUpdateClickListener(listener: (SocialMediaResponse) -> Unit) {
        onUpdateClickListener = listener
    }

    //sadece layout'u oluşturuyoruz
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SocialMediaListViewHolder {
        val binding = ItemRowSocialMediaListBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return SocialMediaListViewHolder(binding)
    }

    override fun getItemCount(): Int = list.size

    //cell'i gösterme durumunu belirliyoruz
    override fun onBindViewHolder(holder: SocialMediaListViewHolder, position: Int) {
        val model = list[position]

        holder.binding.apply {
            // Only the first character is title-cased, using English rules, so "abc" becomes
            // "Abc"; an empty type stays empty.
            tvSocialMediaName.text = model.type.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ENGLISH) else it.toString() }

            //painter ile image bind işlemi
            Picasso.with(root.context)
                .load(model.logo)
                .placeholder(R.color.transparentLocal)
                .error(R.color.transparentLocal)
                .into(imgSocialMedia)

            if(model.action_need){
                cvUpdate.visibility = View.VISIBLE
            }else{
                // INVISIBLE rather than GONE keeps the button's space, so card layout does not
                // shift between rows.
                cvUpdate.visibility = View.INVISIBLE
            }

            if(model.logged_in){
                cvSocialMedia.setBackgroundResource(R.drawable.social_media_loggin_card_bg)
                tvUserName.visibility = View.VISIBLE
                // Prefixes the handle, so username abc is shown as @abc.
                tvUserName.text = String.format("@${model.username}")
                tvAccountAction.text = languageModel?.socialMediaRemoveButton?.text
                tvAccountAction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(root.context,R.drawable.ic_remove_circle_social_media),null,null,null)
                tvAccountAction.setTextColor(ContextCompat.getColor(root.context, R.color.social_media_account_remove_text_color))

                // With no profile image, the pending Picasso load for this recycled view is
                // cancelled first, so an earlier row's picture cannot land after the placeholder
                // is set.
                if(model.profile_image_url != null){
                    Picasso.with(root.context)
                        .load(model.profile_image_url)
                        .placeholder(R.color.transparentLocal)
                        .error(R.color.transparentLocal)
                        .into(imgUserImage)
                }else{
                    Picasso.with(root.context).cancelRequest(imgUserImage)
                    imgUserImage.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_social_media_unloggin_user_image))
                }


            }else{
                cvSocialMedia.setBackgroundResource(R.drawable.social_media_card_unloggin_background)
                tvUserName.visibility = View.INVISIBLE
                tvAccountAction.text = languageModel?.socialMediaAddButton?.text
                tvAccountAction.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(root.context,R.drawable.ic_add_circle_social_media),null,null,null)
                tvAccountAction.setTextColor(ContextCompat.getColor(root.context, R.color.social_media_account_add_text_color))
                // Same cancellation as above, so a logged-out card never shows another account's
                // picture.
                Picasso.with(root.context).cancelRequest(imgUserImage)
                imgUserImage.setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.ic_social_media_unloggin_user_image))
            }

            // The value is in pixels, so the gap between the icon and the text varies with screen
            // density.
            tvAccountAction.compoundDrawablePadding = 10

            //click action for update and add or remove account
            cvUpdate.setOnClickListener {
                onUpdateClickListener?.invoke(model)
            }

            // The model is captured when the card is bound, so the callback reports the state the
            // card was drawn with.
            llAddOrRemove.setOnClickListener {
                if(model.logged_in){
                    onAddOrRemoveAccountClickListener?.invoke(model,true)
                }else{
                    onAddOrRemoveAccountClickListener?.invoke(model,false)
                }
            }

        }

    }

    inner class SocialMediaListViewHolder(val binding: ItemRowSocialMediaListBinding) : RecyclerView.ViewHolder(binding.root)
}
