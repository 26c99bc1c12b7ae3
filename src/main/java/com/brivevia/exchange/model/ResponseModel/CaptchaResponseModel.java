/*
 * Four captcha result strings whose snake_case field names double as the JSON keys Gson would
 * match.
 */
package com.brivevia.exchange.model.ResponseModel;

public class CaptchaResponseModel {

    private String gen_time;
    private String lot_number;
    private String captcha_output;
    private String pass_token;
}
