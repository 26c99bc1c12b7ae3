/*
 * Sorts account lines so TRY lines come first, then orders each group by available balance,
 * largest first.
 */
package com.brivevia.exchange.util.comparetor

import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel

class ComparetorAccountLine : Comparator<MyAccountLinesReponseModel> {
    override fun compare(o1: MyAccountLinesReponseModel, o2: MyAccountLinesReponseModel): Int {
        // Two TRY lines, or two non-TRY lines, fall through to the balance comparison.
        return if (o1.currency == "TRY" && o2.currency != "TRY") -1
            else if (o1.currency != "TRY" && o2.currency == "TRY") 1
                else o2.avalabileBalanceAsDouble.compareTo(o1.avalabileBalanceAsDouble)
    }
}
