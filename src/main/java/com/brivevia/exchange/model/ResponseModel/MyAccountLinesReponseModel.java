/*
 * Holds one currency account line. It keeps balances and amounts as payload strings, the deposit
 * and withdraw status with their reason objects, token details and a list of locked portions.
 * Three fields have no Gson annotations and change only through setters: valueInTRY (starts at
 * zero), localPrecedence (starts at 0) and proTradeCounterBalance. The helper methods turn strings
 * into numbers. getAvalabileBalanceAsDouble falls back to zero on bad input, while
 * getTotalLockedBalance sums the locked list as BigDecimal and lets a bad entry throw.
 * getCurrencyName looks the currency up in StaticData's currency list on each call.
 */
package com.brivevia.exchange.model.ResponseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class MyAccountLinesReponseModel {
    @SerializedName("account_line_number")
    @Expose
    private Integer accountLineNumber;
    @SerializedName("account_number")
    @Expose
    private Integer accountNumber;
    /**
     * Balances arrive as strings and may use a decimal comma, which the helper methods below turn
     * into a dot before parsing.
     */
    @SerializedName("available_balance")
    @Expose
    private String availableBalance;
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("blocked_amount")
    @Expose
    private String blockedAmount;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("deposit_info")
    @Expose
    private DepositWithdrawPassiveReasonResponseModel depositInfo;
    @SerializedName("deposit_status")
    @Expose
    private String depositStatus;
    @SerializedName("deposit_window")
    @Expose
    private String depositWindow;
    @SerializedName("is_token")
    @Expose
    private Boolean isToken;
    /**
     * Starts null and stays null when the key is absent; getTotalLockedBalance treats that as
     * nothing locked.
     */
    @SerializedName("locked")
    @Expose
    private List<Locked> locked = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("token_network")
    @Expose
    private String tokenNetwork;
    @SerializedName("token_type")
    @Expose
    private String tokenType;
    @SerializedName("waiting_order_amount")
    @Expose
    private String waitingOrderAmount;
    /**
     * The withdraw_window key maps to windowType, not withdrawWindow, while the deposit_window key
     * keeps its matching name.
     */
    @SerializedName("withdraw_window")
    @Expose
    private String windowType;
    @SerializedName("withdraw_info")
    @Expose
    private DepositWithdrawPassiveReasonResponseModel withdrawInfo;
    @SerializedName("withdraw_status")
    @Expose
    private String withdrawStatus;

    /**
     * Starts at zero, so getValueInTRY returns a number even before setValueInTRY is called.
     */
    private BigDecimal valueInTRY = BigDecimal.ZERO;
    /**
     * Starts at 0, is not read from the payload, and changes only through setLocalPrecedence.
     */
    private Integer localPrecedence = 0;

    // Not from the payload: the base balance shown in the counter currency on the pro trade
    // assets tab (e.g. "61.72 TRY"); empty for the counter currency's own line.
    private String proTradeCounterBalance;

    /**
     * Full name of the currency, taken from the currency list; null when the currency is not in
     * it.
     */
    public String getCurrencyName() {
        // Looks the code up on every call without caching; a null currency is passed to the lookup
        // as is.
        CoinDetailsResponseModel details = com.brivevia.exchange.model.StaticData.getFromCurrencyList(currency);
        return details != null ? details.getName() : null;
    }

    /**
     * The available balance as a number. A missing or unparsable balance counts as zero.
     */
    public double getAvalabileBalanceAsDouble() {
        // A missing balance returns 0.0 instead of throwing.
        if (availableBalance == null) {
            return 0.0;
        }
        try {
            // Swaps a decimal comma for a dot, so "12,5" parses as 12.5. Text that still fails,
            // for example "abc", returns 0.0 through the catch below.
            return Double.parseDouble(availableBalance.replace(",", "."));
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    /**
     * Sums the balance of each locked entry as a BigDecimal; for example, "1,5" and "2" give 3.5.
     * A null list gives zero and entries with a null balance are skipped. Unlike the double
     * helper, an unparsable balance throws NumberFormatException out of this method.
     */
    public BigDecimal getTotalLockedBalance() {
        BigDecimal result = BigDecimal.ZERO;
        if (this.getLocked() != null){
            for (Locked locked: this.getLocked()){
                if (locked.getBalance() != null){
                    // turn a decimal comma into a dot before parsing
                    result = result.add(new BigDecimal(locked.getBalance().replace("," , ".")));
                }
            }
        }
        return result;
    }

    public Integer getAccountLineNumber() {
        return accountLineNumber;
    }

    public Integer getAccountNumber() {
        return accountNumber;
    }

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getBalance() {
        return balance;
    }

    public String getBlockedAmount() {
        return blockedAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public DepositWithdrawPassiveReasonResponseModel getDepositInfo() {
        return depositInfo;
    }

    public String getDepositStatus() {
        return depositStatus;
    }

    public String getDepositWindow() {
        return depositWindow;
    }

    public Integer getLocalPrecedence() {
        return localPrecedence;
    }

    public List<Locked> getLocked() {
        return locked;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Getter for the isToken field under the name getToken; it returns null when is_token is
     * absent.
     */
    public Boolean getToken() {
        return isToken;
    }

    public String getTokenNetwork() {
        return tokenNetwork;
    }

    public String getTokenType() {
        return tokenType;
    }

    public BigDecimal getValueInTRY() {
        return valueInTRY;
    }

    public String getWaitingOrderAmount() {
        return waitingOrderAmount;
    }

    public String getWindowType() {
        return windowType;
    }

    public DepositWithdrawPassiveReasonResponseModel getWithdrawInfo() {
        return withdrawInfo;
    }

    public String getWithdrawStatus() {
        return withdrawStatus;
    }

    public void setAccountLineNumber(Integer accountLineNumber) {
        this.accountLineNumber = accountLineNumber;
    }

    public void setAccountNumber(Integer accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBlockedAmount(String blockedAmount) {
        this.blockedAmount = blockedAmount;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDepositInfo(DepositWithdrawPassiveReasonResponseModel depositInfo) {
        this.depositInfo = depositInfo;
    }

    public void setDepositStatus(String depositStatus) {
        this.depositStatus = depositStatus;
    }

    public void setDepositWindow(String depositWindow) {
        this.depositWindow = depositWindow;
    }

    public void setLocalPrecedence(Integer localPrecedence) {
        this.localPrecedence = localPrecedence;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show in
     * getTotalLockedBalance.
     */
    public void setLocked(List<Locked> locked) {
        this.locked = locked;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setToken(Boolean token) {
        isToken = token;
    }

    public void setTokenNetwork(String tokenNetwork) {
        this.tokenNetwork = tokenNetwork;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    public void setValueInTRY(BigDecimal valueInTRY) {
        this.valueInTRY = valueInTRY;
    }

    public String getProTradeCounterBalance() {
        return proTradeCounterBalance;
    }

    public void setProTradeCounterBalance(String proTradeCounterBalance) {
        this.proTradeCounterBalance = proTradeCounterBalance;
    }

    public void setWaitingOrderAmount(String waitingOrderAmount) {
        this.waitingOrderAmount = waitingOrderAmount;
    }

    public void setWindowType(String windowType) {
        this.windowType = windowType;
    }

    public void setWithdrawInfo(DepositWithdrawPassiveReasonResponseModel withdrawInfo) {
        this.withdrawInfo = withdrawInfo;
    }

    public void setWithdrawStatus(String withdrawStatus) {
        this.withdrawStatus = withdrawStatus;
    }


    /**
     * One locked portion of a balance with its release date, both kept as strings; only a
     * two-argument constructor is declared.
     */
    public static class Locked{
        @SerializedName("balance")
        @Expose
        private String balance;
        @SerializedName("release_date")
        @Expose
        private String releaseDate;

        public Locked(String balance, String releaseDate) {
            this.balance = balance;
            this.releaseDate = releaseDate;
        }

        public String getBalance() {
            return balance;
        }

        public String getReleaseDate() {
            return releaseDate;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setReleaseDate(String releaseDate) {
            this.releaseDate = releaseDate;
        }
    }
}
