/*
 * Backs a list of account lines, one row per currency. Each row shows balances or masked text, a
 * coin icon, deposit, withdraw and trade actions coloured by status, and an optional
 * locked-balance section. getView reuses rows through a ViewHolder kept in the view tag and reads
 * the row's model by position for every field. Its click listeners capture that position and read
 * whatever model sits at that index when tapped, routing to deposit, withdraw, trade or info
 * screens. swapItems replaces the whole list and redraws. getDecimalFormat renders the numeric
 * strings for display.
 */
package com.brivevia.exchange.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brivevia.exchange.R;
import com.brivevia.exchange.activity.BtcEthExenDepositActivity;
import com.brivevia.exchange.activity.DepositOtherCoinActivity;
import com.brivevia.exchange.activity.DepositTRYActivity;
import com.brivevia.exchange.activity.IeoActivity;
import com.brivevia.exchange.activity.InstantTradeActivity;
import com.brivevia.exchange.activity.WithdrawCurrencyActivity;
import com.brivevia.exchange.activity.WithdrawTRYWithPaparaActivity;
import com.brivevia.exchange.activity.XrpXlmDepositActivty;
import com.brivevia.exchange.enums.CurrencyType;
import com.brivevia.exchange.enums.DepositWindowType;
import com.brivevia.exchange.fragment.popup.LockedBalanceDialog;
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel;
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel;
import com.brivevia.exchange.model.StaticData;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.LanguageUtil;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.brivevia.exchange.util.StaticLinkManager;
import com.blankj.utilcode.util.ToastUtils;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MyAccountAdapter extends BaseAdapter {

    /**
     * The adapter keeps its own list, filled by addAll. Later changes to the caller's list show up
     * only after swapItems.
     */
    private final List<MyAccountLinesReponseModel> mList = new ArrayList<>();

    private final Context context;

    public MyAccountAdapter( Context context, List<MyAccountLinesReponseModel> models) {
        this.context = context;
        mList.clear();
        // A null model list leaves the adapter empty instead of failing.
        if ( models != null)
            mList.addAll(models);
    }

    /**
     * Replaces all rows and asks the list to redraw. Unlike the constructor, it has no null check,
     * so it expects a list.
     */
    public void swapItems(List<MyAccountLinesReponseModel> swapItems ) {
        mList.clear();
        mList.addAll(swapItems);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the index, so ids do not follow an item when swapItems reorders the data.
        return position;
    }

    /**
     * Its fields are filled by ButterKnife.bind through the matching binding class, so each
     * annotated id must exist in deposit_withdraw_single_item.
     */
    static class ViewHolder {

        ViewHolder( View v) {
            ButterKnife.bind( this, v);
        }

        @BindView( R.id.coin_img) ImageView coinImg;
        @BindView( R.id.currency_name_txt) AppCompatTextView currencyNameTxt;
        @BindView( R.id.deposit_txt) AppCompatTextView depositTxt;
        @BindView( R.id.withdraw_txt) AppCompatTextView withdrawTxt;
        @BindView( R.id.trade_txt) AppCompatTextView tradeTxt;
        @BindView( R.id.balance_txt) AppCompatTextView balanceTxt;
        @BindView( R.id.waiting_orders_txt) AppCompatTextView waitingOrdersTxt;
        @BindView( R.id.nearly_try_amount_txt) AppCompatTextView nearlyTryAmountTxt;
        @BindView( R.id.useful_balance_txt) AppCompatTextView availableBalanceTxt;
        @BindView( R.id.locked_balance) AppCompatTextView lockedBalance;
        @BindView( R.id.locked_amount_layout) LinearLayoutCompat lockedAmountLayout;


    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // attachToRoot is false because the list view attaches the returned row itself.
            // Passing parent still lets the layout params resolve.
            convertView = inflater.inflate(R.layout.deposit_withdraw_single_item, parent, false);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so a recycled convertView skips the view lookups in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // This masking setting covers the four balance texts here. The locked balance is masked
        // separately further down.
        if ( SharedPrefUtil.isBalanceTextHidden()) {
            holder.balanceTxt.setText( "**********");
            holder.waitingOrdersTxt.setText( "**********");
            holder.availableBalanceTxt.setText( "**********");
            holder.nearlyTryAmountTxt.setText( "**********");
        } else {
            holder.balanceTxt.setText( getDecimalFormat( mList.get(position).getBalance(), false));
            holder.waitingOrdersTxt.setText( getDecimalFormat( mList.get(position).getWaitingOrderAmount(), false));
            holder.availableBalanceTxt.setText( getDecimalFormat(mList.get(position).getAvailableBalance(), false));
            // The TRY value arrives as a BigDecimal and is formatted with the fourDecimals flag
            // set, which caps it at 2 fraction digits. For example, 1234.5678 shows as "≈ 1,234.57
            // TRY".
            holder.nearlyTryAmountTxt.setText( String.format("≈ %s TRY", getDecimalFormat(mList.get(position).getValueInTRY().toPlainString(), true)));

        }
        // String concatenation means a null currency is shown as the text "null" instead of
        // throwing.
        holder.currencyNameTxt.setText( "" + mList.get(position).getCurrency());

        ViewHolder v = holder;
        // The icon is first loaded from Picasso's offline cache only. If that misses, onError
        // retries from the network. Both grey placeholders keep the row laid out while loading or
        // on failure. Exceptions are swallowed, so an icon problem never stops the row from
        // binding.
        try{
            if( mList.size() > position && context != null)
                Picasso.with(  context)
                        .load( StaticLinkManager.getCoinIconPath( mList.get(position).getCurrency()))
                        .networkPolicy( NetworkPolicy.OFFLINE)
                        .placeholder( R.color.grey)
                        .error( R.color.grey)
                        .into(holder.coinImg, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {
                                // not in the offline cache, load from network
                                try{
                                    // The size is checked again because the list may have been
                                    // swapped before the asynchronous callback fires. The retry
                                    // loads into v, the holder captured when the row was bound.
                                    if( mList.size() > position)
                                        Picasso.with(  context)
                                                .load( StaticLinkManager.getCoinIconPath( mList.get(position).getCurrency()))
                                                .placeholder( R.color.grey)
                                                .error( R.color.grey)
                                                .into(v.coinImg);
                                } catch (Exception ignored){ }
                            }
                        });

        } catch (Exception ignored){ }

        // Only the exact status "A" gets the active colour. Any other value shows as passive. The
        // deposit click handler makes the same test.
        if( mList.get( position).getDepositStatus().equals( "A"))
            holder.depositTxt.setTextColor( context.getResources().getColor( R.color.colorAccent));
        else {
            holder.depositTxt.setTextColor( context.getResources().getColor( R.color.bottomPassive));
        }

        if( mList.get( position).getWithdrawStatus().equals( "A"))
            holder.withdrawTxt.setTextColor( context.getResources().getColor( R.color.withDrawYellow));
        else {
            holder.withdrawTxt.setTextColor( context.getResources().getColor( R.color.bottomPassive));
        }


        // Trade looks active only for currencies in StaticData's currency list that are not IEO
        // swap coins. The trade click handler repeats these checks when the row is tapped.
        if( StaticData.inCurrencyList( mList.get( position).getCurrency()) && !StaticData.isIEOSwapCoin( mList.get(position).getCurrency()))
            holder.tradeTxt.setTextColor( context.getResources().getColor( R.color.connected));
        else {
            holder.tradeTxt.setTextColor( context.getResources().getColor( R.color.bottomPassive));
        }

        holder.depositTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When deposits are not "A", the row's deposit info is shown as a long toast, in
                // Turkish or English by app language. With no info, the tap does nothing.
                if( !mList.get( position).getDepositStatus().equals( "A")){
                    if( mList.get( position).getDepositInfo() != null ){
                        if( LanguageUtil.isAppTurkish())
                            ToastUtils.showLong( mList.get( position).getDepositInfo().gettR());
                        else ToastUtils.showLong( mList.get( position).getDepositInfo().geteN());
                    }
                } else {
                    // Routing order: window S goes to the generic deposit screen, and ERC20 or
                    // BEP20 go to the address screen with the window passed on. Only after that is
                    // the currency code checked, upper-cased. Any code not listed falls back to
                    // DepositOtherCoinActivity.
                    if( mList.get( position).getDepositWindow().equals(DepositWindowType.S.toString()))
                        DepositOtherCoinActivity.start( context, mList.get( position).getCurrency().toUpperCase());
                    else if( mList.get( position).getDepositWindow().equals(DepositWindowType.ERC20.toString()) || mList.get( position).getDepositWindow().equals(DepositWindowType.BEP20.toString()))
                        BtcEthExenDepositActivity.start( context, mList.get( position).getCurrency().toUpperCase(), mList.get( position).getDepositWindow());
                    else {
                        if( mList.get( position).getCurrency().toUpperCase().equals( "TRY"))
                            DepositTRYActivity.start( context);
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "BTC"))
                            BtcEthExenDepositActivity.start( context, "BTC");
                        else if( mList.get( position).getCurrency().toUpperCase().equals( Constant.BRIVEVIA_COIN_NAME))
                            BtcEthExenDepositActivity.start( context, Constant.BRIVEVIA_COIN_NAME);
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "ETH"))
                            BtcEthExenDepositActivity.start( context, "ETH");
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "XRP"))
                            XrpXlmDepositActivty.start( context, "XRP");
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "XLM"))
                            XrpXlmDepositActivty.start( context, "XLM");
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "USDT"))
                            BtcEthExenDepositActivity.start( context, "USDT");
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "GOLDP"))
                            BtcEthExenDepositActivity.start( context, "GOLDP");
                        else if( mList.get( position).getCurrency().toUpperCase().equals( "XNP"))
                            BtcEthExenDepositActivity.start( context, "XNP");
                        else
                            DepositOtherCoinActivity.start( context, mList.get( position).getCurrency().toUpperCase());
                    }
                }

            }
        });

        holder.withdrawTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if( !mList.get( position).getWithdrawStatus().equals( "A")){
                    // When withdrawals are not "A", the toast text is also taken from the row's
                    // deposit info, chosen by app language. With no info there is no toast.
                    if( mList.get( position).getDepositInfo() != null ){
                        if( LanguageUtil.isAppTurkish())
                            ToastUtils.showLong( mList.get( position).getDepositInfo().gettR());
                        else ToastUtils.showLong( mList.get( position).getDepositInfo().geteN());
                    }
                } else {
                    // "TRY" is matched exactly here, without the upper-casing the deposit branch
                    // uses. Every other currency goes to WithdrawCurrencyActivity with its window
                    // type.
                    if( mList.get( position).getCurrency().equals( "TRY") )
                        WithdrawTRYWithPaparaActivity.start( context, mList.get( position).getAvailableBalance(), mList.get( position).getCurrency());
                    else
                        WithdrawCurrencyActivity.start( context, mList.get( position).getAvailableBalance(), mList.get( position).getCurrency(), mList.get( position).getWindowType());
                }

            }
        });

        holder.tradeTxt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // IEO swap coins ignore the tap, which matches the passive colour they were given
                // above.
                if( StaticData.isIEOSwapCoin( mList.get( position).getCurrency()))
                        return;

                CoinDetailsResponseModel ieo = StaticData.getFromCurrencyList( mList.get( position).getCurrency());
                // Trading opens only for a listed currency whose details were found and whose type
                // is not I. Type D opens IeoActivity. TRY opens instant trade BTC/TRY with the
                // flag false, and any other coin opens TRY/coin with the flag true.
                if( StaticData.inCurrencyList( mList.get( position).getCurrency()) && ieo != null && !ieo.getCurrencyType().equals(CurrencyType.I.toString()) ) {

                    if( ieo.getCurrencyType().equals( CurrencyType.D.toString()))
                        IeoActivity.start( context, ieo.getCurrencyCode());
                    else
                        if( mList.get( position).getCurrency().equals( "TRY" ) ) {
                            InstantTradeActivity.start( context, "BTC", "TRY", false, "");
                        }
                        else
                            InstantTradeActivity.start( context, "TRY", mList.get( position).getCurrency(), true, "");
                }else{

                    // For a type-I coin, a message in the current language of at least 3
                    // characters is shown in an info dialog, and the handler returns. A shorter
                    // message, such as "ab", or a missing one falls through to the generic
                    // not-active dialog.
                    if( ieo != null && ieo.getCurrencyType().equals( CurrencyType.I.toString()) && ieo.getIeoMessages() != null) {
                        String message = ieo.getIeoMessages().get( LanguageUtil.getLanguage());
                        if (message != null && message.length() >= 3) {
                            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
                            alertDialogBuilder.setTitle(R.string.info).setMessage(message).setPositiveButton(context.getString(R.string.tamam), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                            return;
                        }
                    }
                    Constant.showExceptionDialog(
                            context, String.format( context.getString( R.string.instant_trade_not_active_for_coin_format), mList.get( position).getCurrency()));

                }

            }
        });

        // A null or empty locked list hides the whole locked section.
        if( mList.get( position).getLocked() == null || mList.get( position).getLocked().size() < 1) {
            holder.lockedAmountLayout.setVisibility(View.GONE);
        }
        else {
            holder.lockedAmountLayout.setVisibility(View.VISIBLE);

            if(SharedPrefUtil.isBalanceTextHidden())
                holder.lockedBalance.setText( "**********");
            else {
                holder.lockedBalance.setText(getDecimalFormat(mList.get(position).getTotalLockedBalance().toPlainString(), false));

                // The listener checks the masking setting again at tap time, because it can change
                // after the row was bound.
                holder.lockedAmountLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if( !SharedPrefUtil.isBalanceTextHidden()){
                            if( context instanceof FragmentActivity)
                                LockedBalanceDialog .newInstance(mList.get( position).getLocked()).show( ((FragmentActivity) context).getSupportFragmentManager(), "");
                        }
                    }
                });

            }
        }

        return convertView;
    }

    /**
     * Formats a numeric string with English symbols, so the output uses a dot for decimals and
     * commas for grouping whatever the device locale. It always shows at least 2 fraction digits
     * and at most 2 when fourDecimals is true, or 16 otherwise. For example, "1234.5" gives
     * "1,234.50" and "0.000000123" stays "0.000000123". null gives an empty string. Unparsable
     * input is returned unchanged after its stack trace is printed.
     */
    private String getDecimalFormat( String valueS, boolean fourDecimals) {
        if( valueS == null) return "";
        try{
            DecimalFormat df = new DecimalFormat();
            df.setDecimalFormatSymbols(new DecimalFormatSymbols(Locale.ENGLISH));
            df.setGroupingUsed(true);
            df.setMinimumFractionDigits(2);
            if ( fourDecimals)
                df.setMaximumFractionDigits(2);
            else
                df.setMaximumFractionDigits(16);

            // Parsing into BigDecimal avoids any double rounding before formatting. The default
            // rounding mode of DecimalFormat is HALF_EVEN.
            return df.format(new BigDecimal( valueS));
        } catch (Exception e){
            e.printStackTrace();
        }
        return valueS;
    }
}
