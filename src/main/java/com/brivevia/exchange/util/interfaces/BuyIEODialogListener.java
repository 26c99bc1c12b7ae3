/*
 * Callback that carries the amount, price, total and selected IEO detail model to a buy handler.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.DieoDetailResponseModel;

import java.math.BigDecimal;

public interface BuyIEODialogListener {
    void buyIEO(BigDecimal amount, BigDecimal price, BigDecimal total, DieoDetailResponseModel selectedIeo);
}
