package com.brivevia.exchange.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivevia.exchange.R;
import com.brivevia.exchange.model.AccountEventBusHelperModel;
import com.brivevia.exchange.model.BuySellDataTransferEventBusModel;
import com.brivevia.exchange.util.Constant;
import com.brivevia.exchange.util.SharedPrefUtil;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Sell form of the trade screen: the buy form's logic with the side turned. Market estimates walk
 * the buy side of the book, the available amount and the percent buttons use the base coin, and
 * orders are sent with side "S". Its views carry their own names (see SellFragment_ViewBinding)
 * and are handed to the buy form's fields once bound.
 */
public class SellFragment extends BuyFragment {
    @BindView(R.id.buy_price_edt)
    TextInputEditText sellPriceEdt;
    @BindView(R.id.buy_quantity_edt)
    TextInputEditText sellQuantityEdt;
    @BindView(R.id.buy_totol_amount_edt)
    TextInputEditText sellTotolAmountEdt;
    @BindView(R.id.send_buy_order_txt)
    AppCompatTextView sendSellOrderTxt;
    @BindView(R.id.sell_price_layout)
    TextInputLayout sellPriceLayout;
    @BindView(R.id.sell_quantity_layout)
    TextInputLayout sellQuantityLayout;
    @BindView(R.id.sell_total_layout)
    TextInputLayout sellTotalLayout;
    @BindView(R.id.stop_order_price_edt_sell)
    TextInputEditText stopOrderPriceEdtSell;
    @BindView(R.id.stop_order_limit_edt_sell)
    TextInputEditText stopOrderLimitEdtSell;
    @BindView(R.id.stop_order_price_text_input_layout_sell)
    TextInputLayout stopOrderPriceTextInputLayoutSell;
    @BindView(R.id.stop_prder_limit_price_textinputlayout_sell)
    TextInputLayout stopOrderLimitPriceTextinputlayoutSell;
    @BindView(R.id.total_line_view)
    View totalLineView;

    @Override
    protected boolean isBuySide() {
        return false;
    }

    /**
     * Hands the sell views to the fields the buy form's code works on. Also runs after unbind,
     * when the sell fields are null, so the buy fields are cleared with them.
     */
    @Override
    protected void onFormBound() {
        buyPriceEdt = sellPriceEdt;
        buyQuantityEdt = sellQuantityEdt;
        buyTotalAmountEdt = sellTotolAmountEdt;
        sendBuyOrderTxt = sendSellOrderTxt;
        priceLayout = sellPriceLayout;
        quantityLayout = sellQuantityLayout;
        totalLayout = sellTotalLayout;
        stopOrderPriceEdt = stopOrderPriceEdtSell;
        stopOrderLimitEdt = stopOrderLimitEdtSell;
        stopOrderPriceTextInputLayout = stopOrderPriceTextInputLayoutSell;
        stopPrderLimitPriceTextinputlayout = stopOrderLimitPriceTextinputlayoutSell;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        onFormBound();
    }

    /**
     * The sell form spends the base coin.
     */
    @Override
    protected String availableToSpend(AccountEventBusHelperModel account) {
        return account.getMainAvaible().toPlainString() + " " + SharedPrefUtil.getSelectedCoinCode();
    }

    /**
     * Called by TradeFragment when the screen is refreshed.
     */
    public void sellFragmentResume() {
        buyFragmentResume();
    }

    /**
     * Called by TradeFragment with the buy form's data when the sell tab is selected.
     */
    public void setBuySellData(BuySellDataTransferEventBusModel buySellDataTransfer) {
        setBuySellDataTransferData(buySellDataTransfer);
    }

    @OnClick(R.id.send_buy_order_txt)
    public void onSendBuyOrderTxtClicked() {
        super.onViewClicked();
    }

    /**
     * The binding wires the commission refund text to onViewClicked on this form.
     */
    @OnClick(R.id.commissions_refund_txt)
    @Override
    public void onViewClicked() {
        onCommissionRefundClicked();
    }

    /**
     * Percent buttons: the quantity becomes that share of the available base coin, floored to
     * BASE_DECIMAL. Example: 3 available at 0.25 with BASE_DECIMAL 4 gives 0.7500. The quantity
     * watcher stays attached, so it fills the total for the selected order type and re-runs the
     * button check and the commission.
     */
    private void setBalancePercentToQuantity(BigDecimal percent){
        if(getContext() == null || buyQuantityEdt == null || globalAccountModel.getMainAvaible() == null){
            return;
        }
        BigDecimal quantity = globalAccountModel.getMainAvaible().multiply(percent).setScale(SharedPrefUtil.getFromPrefsInt(getContext(),Constant.BASE_DECIMAL), RoundingMode.FLOOR);
        if(quantity.signum() <= 0){
            return;
        }
        buyQuantityEdt.setText("");
        buyQuantityEdt.append(quantity.toPlainString());
    }

    @OnClick(R.id.percent_25_txt)
    @Override
    public void onPercent25TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("0.25"));
    }

    @OnClick(R.id.percent_50_txt)
    @Override
    public void onPercent50TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("0.5"));
    }

    @OnClick(R.id.percent_75_txt)
    @Override
    public void onPercent75TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("0.75"));
    }

    @OnClick(R.id.percent_100_txt)
    @Override
    public void onPercent100TxtClicked() {
        setBalancePercentToQuantity(new BigDecimal("1"));
    }
}
