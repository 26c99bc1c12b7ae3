/*
 * Callback that passes the question model whose option was selected to onOptionSelected.
 */
package com.brivevia.exchange.util.interfaces;

import com.brivevia.exchange.model.ResponseModel.UserDetailedFormQuestionsResponseModel;

public interface UserDetailedFormOptionSelectListener {
    void onOptionSelected(UserDetailedFormQuestionsResponseModel questionsResponseModel);
}
