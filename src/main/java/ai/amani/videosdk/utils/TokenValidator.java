/*
 * Reads a customer ID and a company ID out of a dot-separated token whose second segment is
 * URL-safe Base64 JSON. isTokenValid first calls parseCustomerInfo, which expects integer
 * customer_id and company_id fields. If that throws JSONException, it retries with string
 * profile_id and company_id fields. Any other failure yields null.
 */
package ai.amani.videosdk.utils;

import ai.amani.videosdk.model.CustomerInfo;

import android.util.Base64;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenValidator {


    /**
     * User validation function.
     *
     * @return Validation modal(customer_id and company_id)
     */
    public static CustomerInfo isTokenValid(String token) {
        try {

            return parseCustomerInfo(token);

        } catch (JSONException ex) {
            // Fallback for payloads without an integer customer_id: profile_id is read as a string
            // and returned in the customer slot of CustomerInfo.
            try {
                String[] split_string = token.split("\\.");
                String base64EncodedBody = split_string[1];
                byte[] data = Base64.decode(base64EncodedBody, Base64.URL_SAFE);
                String body = new String(data, "UTF-8");
                JSONObject jsonObject = new JSONObject(body);

                String profile_id = jsonObject.getString("profile_id");
                String company_id = jsonObject.getString("company_id");

                return new CustomerInfo(profile_id , company_id);
            } catch (Exception e) {
                return null ;
            }

        } catch (Exception e) {
            // A token without a dot fails at split_string[1] with ArrayIndexOutOfBoundsException,
            // which lands here and returns null. Bad Base64 or a null token also end here.
            return null ;
        }
    }

    /*
    <--------parseCustomerInfo-------->
   this function parse customer_id and company_id from token.
    */
    public static CustomerInfo parseCustomerInfo(String token) throws UnsupportedEncodingException, JSONException {
        String[] split_string = token.split("\\.");
        // For a token "a.b.c", split gives ["a", "b", "c"], so the payload is "b". Only that
        // segment is decoded.
        String base64EncodedBody = split_string[1];
        byte[] data = Base64.decode(base64EncodedBody, Base64.URL_SAFE);
        String body = new String(data, "UTF-8");
        JSONObject jsonObject = new JSONObject(body);

        // getInt throws JSONException when the key is missing or can't be read as an int, which
        // sends isTokenValid to its string fallback.
        int customer_id = jsonObject.getInt("customer_id");
        int company_id = jsonObject.getInt("company_id");

        String customerId = Integer.toString(customer_id);
        String companyId = Integer.toString(company_id);

        return new CustomerInfo(customerId , companyId);
    }
}
