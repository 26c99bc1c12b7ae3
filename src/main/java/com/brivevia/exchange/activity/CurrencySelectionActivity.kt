/*
 * Lets the user pick a currency to deposit or withdraw, then opens the matching deposit or
 * withdraw screen for the tapped coin. Each onResume fetches the user's account lines with a
 * signed request. On success the lines are stored, the full coin list is narrowed to coins the
 * account allows for the chosen direction, and that list is filtered by the search text and
 * ranked. Between onStart and onStop a socket ticker subscription stores the latest ticker map and
 * re-runs the same filter. Ranking combines how well the search text matches with each coin's
 * share of the listed balances, or with its precedence when it holds none.
 */
package com.brivevia.exchange.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.recyclerview.widget.LinearLayoutManager
import com.brivevia.exchange.R
import com.brivevia.exchange.SocketV2.SocketManager
import com.brivevia.exchange.SocketV2.SocketV2
import com.brivevia.exchange.activity.baseActivity.BaseV2Activity
import com.brivevia.exchange.activity.transferV2.deposit.DepositOtherCoinActivity
import com.brivevia.exchange.activity.transferV2.deposit.DepositTRYActivity
import com.brivevia.exchange.activity.transferV2.withdraw.WithdrawV2Activity
import com.brivevia.exchange.adapter.CurrencySelectionAdapter
import com.brivevia.exchange.api.BaseCallBack
import com.brivevia.exchange.api.Rest
import com.brivevia.exchange.databinding.ActivityCurrencySelectionBinding
import com.brivevia.exchange.enums.DepositOrWithdrawType
import com.brivevia.exchange.model.ResponseModel.AccountLinesApiResponseModel
import com.brivevia.exchange.model.ResponseModel.CoinDetailsResponseModel
import com.brivevia.exchange.model.ResponseModel.InstantTradeSocketResponseModel
import com.brivevia.exchange.model.ResponseModel.MyAccountLinesReponseModel
import com.brivevia.exchange.model.StaticData
import com.brivevia.exchange.util.Constant
import com.brivevia.exchange.util.keystoreUtils.ConstantKeys
import com.brivevia.exchange.util.keystoreUtils.KeyStoreUtils
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CurrencySelectionActivity : BaseV2Activity<ActivityCurrencySelectionBinding>() {

    private val currencySelectionAdapter = CurrencySelectionAdapter()
    /**
     * Coins allowed for the current direction, rebuilt from the static coin list after each
     * account-lines response; filter() narrows a copy and never edits this list.
     */
    private val finalCurrencyList = arrayListOf<CoinDetailsResponseModel>()
    /**
     * Latest account lines from the API, read for balances, status checks and withdraw amounts; it
     * stays empty until the first response, so every balance reads as zero before then.
     */
    private val accountLines = arrayListOf<MyAccountLinesReponseModel>()
    private var depositorWithdraw = DepositOrWithdrawType.Deposit
    /**
     * Replaced by each socket ticker callback and passed to the adapter on every filter; null
     * until the first ticker arrives.
     */
    var ticker: LinkedHashMap<String, InstantTradeSocketResponseModel>? = null

    override fun getViewBinding(): ActivityCurrencySelectionBinding {
        return ActivityCurrencySelectionBinding.inflate(layoutInflater)
    }

    /**
     * Only the adapter and listeners are set up here; account lines and ticker data arrive later,
     * from onResume and onStart.
     */
    override fun initActivity(savedInstanceState: Bundle?) {
        initExtras()
        setupSearchListener()
        setupAdapter()
        setupClickListeners()
    }

    private fun initExtras() {
        // The extra is an enum ordinal written by start(); a missing extra falls back to Deposit,
        // while an int outside the enum range would throw on the array index.
        depositorWithdraw = DepositOrWithdrawType.values()[intent.getIntExtra(
            DEPOSIT_OR_WITHDRAW,
            DepositOrWithdrawType.Deposit.ordinal
        )]

        binding?.apply {
            when (depositorWithdraw) {
                DepositOrWithdrawType.Deposit -> root.setTitle(getString(R.string.asset_to_deposit))
                DepositOrWithdrawType.Withdraw -> root.setTitle(getString(R.string.asset_to_withdraw))
                else -> { /* do nothing */
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding?.apply {
            tvCancel.setOnClickListener { searchEdt.setText("") }
            currencySelectionAdapter.setOnCurrencyItemClickListener { coinCode ->
                if (depositorWithdraw != DepositOrWithdrawType.Deposit) {
                    // Any non-deposit direction withdraws: the first account line whose currency
                    // equals the tapped code opens the withdraw screen with its available balance,
                    // and the labelled run block stops the loop there; with no matching line
                    // nothing happens.
                    run breaking@{
                        accountLines.forEach {
                            if (it.currency == coinCode) {
                                WithdrawV2Activity.start(
                                    this@CurrencySelectionActivity,
                                    it.availableBalance,
                                    coinCode
                                )
                                return@breaking
                            }
                        }
                    }
                } else {
                    // Deposits of TRY get their own screen with no coin argument; every other code
                    // is passed upper-cased.
                    if (coinCode != "TRY") {
                        DepositOtherCoinActivity.start(this@CurrencySelectionActivity, coinCode.uppercase(Locale.getDefault()))
                    } else {
                        DepositTRYActivity.start(this@CurrencySelectionActivity)
                    }
                }

            }

        }
    }

    private fun setupSearchListener() {
        binding?.searchEdt?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                filter(editable.toString())
            }
        })
    }

    /**
     * Matching is case-insensitive via Constant.toLowerCaseTR and checks only the currency code
     * with contains, so the name affects rank but never membership; an empty query keeps every
     * coin.
     */
    fun filter(query: String) {
        val query = Constant.toLowerCaseTR(query)
        val filtered = finalCurrencyList.filter {
            val code = Constant.toLowerCaseTR(it.currencyCode)
            code.contains(query)
        }.toMutableList()
        // Scores are computed against the filtered set only, so balance shares are relative to the
        // coins still shown.
        val score = generateSortPoints(query, filtered)
        // Highest score first, with ties broken by ascending currency code, so two coins both
        // scoring 40.0 appear in code order.
        filtered.sortWith { a, b ->
            val scoreA = (score[a.currencyCode] ?: 0.0)
            val scoreB = score[b.currencyCode] ?: 0.0
            if (scoreA == scoreB) {
                a.currencyCode.compareTo(b.currencyCode)
            } else {
                scoreB.compareTo(scoreA)
            }
        }
        currencySelectionAdapter.setList(
            filtered,
            accountLines,
            ticker,
            (depositorWithdraw == DepositOrWithdrawType.Withdraw)
        )
    }

    /**
     * Returns a score per currency code; a code that repeats in data keeps the last computed
     * score.
     */
    private fun generateSortPoints(
        query: String,
        data: List<CoinDetailsResponseModel>
    ): Map<String, Double> {
        val calculatedPoints = hashMapOf<String, Double>()
        val searchTerm = Constant.toLowerCaseTR(query)
        val totalBalance = getTotalBalance(data)

        data.forEach { model ->
            val value = 0.00
            val code = Constant.toLowerCaseTR(model.currencyCode)
            val name = Constant.toLowerCaseTR(model.name ?: "")
            val precedence = model.precedence
            val balance = getBalance(model.currencyCode)
            var searchPoint = 0.0

            // Match points stack: for query btc, code btc and name bitcoin, the name adds nothing,
            // the code prefix adds 5 and the exact code adds 200, for 205.
            if (searchTerm.isNotEmpty()) {
                // search name
                if (name.startsWith(searchTerm)) {
                    searchPoint += 1
                }

                // search currencyCode
                if (code.startsWith(searchTerm)) {
                    searchPoint += 5
                }

                // exact search with currencyCode
                if (code == searchTerm) {
                    searchPoint += 200
                }

                // exact search with name
                if (name == searchTerm) {
                    searchPoint += 200
                }
            }
            // bakiye oranı
            if (balance > BigDecimal.ZERO && totalBalance > BigDecimal.ZERO) {
                val calculatedPoint =
                    balance.divide(totalBalance, 16, RoundingMode.HALF_DOWN) * BigDecimal(100)
                var baseBalance = calculatedPoint.toDouble()
                if (baseBalance > 0.0) {
                    baseBalance += 50.0
                }
                searchPoint += baseBalance
            } else if (precedence != null && precedence <= 50 && precedence > 0) {
                searchPoint += 50 - precedence
            }
            calculatedPoints[model.currencyCode] = searchPoint + value

        }
        return calculatedPoints
    }

    /**
     * Sums the balances of the given coins only, through getBalance, so missing or unparsable
     * lines add zero.
     */
    private fun getTotalBalance(data: List<CoinDetailsResponseModel>): BigDecimal {
        var sum = BigDecimal.ZERO
        data.forEach {
            sum += getBalance(it.currencyCode)
        }
        return sum
    }

    /**
     * The first account line with the exact currency code wins; a missing line, or an
     * availableBalance that BigDecimal cannot parse, yields zero rather than throwing.
     */
    private fun getBalance(currency: String): BigDecimal {
        val balance =
            accountLines.find { it.currency == currency } ?: return BigDecimal.ZERO

        return try {
            BigDecimal(balance.availableBalance)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    private fun setupAdapter() {
        binding?.apply {
            rvCurrencyAll.apply {
                layoutManager = LinearLayoutManager(this@CurrencySelectionActivity)
                adapter = currencySelectionAdapter
            }
        }
    }

    /**
     * Fetches account lines behind a loading dialog; the same timestamp string goes into the
     * signed payload and to Rest.getClient, with an empty JSON object as the body text.
     */
    private fun getAccountLinesApiCall() {
        Constant.showLoadingDialog(this@CurrencySelectionActivity)
        val timeStampText = System.currentTimeMillis().toString()
        val jsonString = "{}"
        // Payload order is api key, username, timestamp, body; the result of Constant.encode is
        // upper-cased, and any exception from it leaves the hash null.
        val payload =
            KeyStoreUtils.getValue(ConstantKeys.apiKey) + KeyStoreUtils.getValue(ConstantKeys.username) + timeStampText + jsonString
        val hash = try {
            Constant.encode(KeyStoreUtils.getValue(ConstantKeys.accessToken), payload)
                .uppercase(Locale.getDefault())
        } catch (e: java.lang.Exception) {
            null
        }

        Rest.getClient(timeStampText, hash)
            .myAccountLines
            .enqueue(object : BaseCallBack<AccountLinesApiResponseModel>() {
                override fun onSuccess(t: AccountLinesApiResponseModel) {
                    // A response that arrives after the activity began finishing is dropped before
                    // it touches the dialog or the lists.
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    // Lines are replaced, not merged, and shared through StaticData.
                    // prepareFinalCurrencyList reads them and filter then reads the list it built,
                    // so these steps must stay in this order.
                    accountLines.clear()
                    accountLines.addAll(t.accountLines)
                    StaticData.setAccountLines(t.accountLines)
                    prepareFinalCurrencyList()
                    // Re-applying the current search text keeps the user's query after each
                    // refresh.
                    filter(binding?.searchEdt?.text?.toString() ?: "")
                }

                override fun onFailed(msg: String) {
                    if (isFinishing) return
                    Constant.dissmisLoadingDialog()
                    super.onFailed(msg)
                }
            })
    }

    /**
     * The ticker subscription lives between onStart and onStop, paired with the unsubscribe in
     * onStop.
     */
    override fun onStart() {
        super.onStart()
        subscribeToSocketV2()
    }

    override fun onStop() {
        super.onStop()

        unsubscribeFromSocketV2()
    }

    /**
     * Connects first and sends the off and unsubscribe calls only if the connection succeeds; both
     * name the same TRY ticker used when subscribing.
     */
    private fun unsubscribeFromSocketV2() {
        SocketManager.getInstance().connect(success = { isSuccess ->
            if (isSuccess) {
                SocketV2.off.sendResellTickerData()
                SocketV2.unsubscribe.resellTicker("TRY")
            }
        })
    }

    private fun subscribeToSocketV2() {
        SocketManager.getInstance().connect(success = { isSuccess ->
            if (isSuccess) {
                // The callback stores the ticker, then re-filters on the main dispatcher because
                // filter updates the adapter.
                SocketV2.on.sendResellTickerData(callback = { tickerData ->
                    ticker = tickerData
                    CoroutineScope(Dispatchers.Main).launch {
                        filter(binding?.searchEdt?.text.toString())
                    }
                })
                SocketV2.subscribe.resellTicker("TRY")
            }
        })
    }

    private fun prepareFinalCurrencyList() {
        finalCurrencyList.clear()
        val allCurrencyList = StaticData.getAllCoinList()

        allCurrencyList.forEach {
            if (it.currencyType != "D" && it.currencyType != "I") {
                val accountLine = accountLines.find { accountLine ->
                    it.currencyCode == accountLine.currency
                }
                if (accountLine != null) {
                    if (depositorWithdraw == DepositOrWithdrawType.Deposit && accountLine.depositStatus != "A") {
                        return@forEach
                    }
                    if (depositorWithdraw == DepositOrWithdrawType.Withdraw && accountLine.withdrawStatus != "A") {
                        return@forEach
                    }
                    // if im here it means values valid
                    finalCurrencyList.add(it)
                }
            }
        }

        val score =
            generateSortPoints("", finalCurrencyList)
        finalCurrencyList.sortWith { a, b ->
            val scoreA = score[a.currencyCode] ?: 0.0
            val scoreB = score[b.currencyCode] ?: 0.0
            if (scoreA == scoreB) {
                a.currencyCode.compareTo(b.currencyCode)
            } else {
                scoreB.compareTo(scoreA)
            }
        }
    }

    /**
     * Runs on every return to the screen, so balances and allowed coins refresh each time behind
     * the loading dialog.
     */
    override fun onResume() {
        super.onResume()
        getAccountLinesApiCall()
    }

    companion object {
        const val DEPOSIT_OR_WITHDRAW = "depositOrWithDraw"

        /**
         * Passes the direction as its ordinal, which initExtras turns back into the enum.
         */
        @JvmStatic
        fun start(context: Context, mDepositOrWithdraw: DepositOrWithdrawType) {
            val intent = Intent(context, CurrencySelectionActivity::class.java).apply {
                putExtra(
                    DEPOSIT_OR_WITHDRAW,
                    mDepositOrWithdraw.ordinal
                )
            }
            context.startActivity(intent)
        }
    }
}
