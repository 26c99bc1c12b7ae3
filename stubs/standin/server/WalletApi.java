// Stand-in for the exchange's wallet services: account lines (balances), fees and limits, deposit
// information and addresses, withdrawals with a 2FA code and e-mail approval, cancels, transfer
// history, deposits waiting for the user's approval, and donations.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.Balance;
import standin.server.State.Coin;
import standin.server.State.Transfer;
import standin.server.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import static standin.server.Http.obj;
import static standin.server.Http.plain;
import static standin.server.Http.trEn;

final class WalletApi {

    static final BigDecimal DAILY_WITHDRAW_LIMIT_TRY = new BigDecimal("1000000");
    /** Papara's fee ratios on the amount and the largest fee; the tax is charged on the fee. */
    static final BigDecimal PAPARA_DEPOSIT_FEE = new BigDecimal("0.015"), PAPARA_DEPOSIT_MAX_FEE = new BigDecimal("50");
    static final BigDecimal PAPARA_WITHDRAW_FEE = new BigDecimal("0.01"), PAPARA_WITHDRAW_MAX_FEE = new BigDecimal("250");

    static void register(Router router, State state) {
        Scope api = router.scope(StandInServer.API, Wrap.API);

        api.get("account/account_lines/", r -> accountLines(state, r.requireUser(), null, false));
        api.get("account/account_lines/crypto/", r -> accountLines(state, r.requireUser(), null, true));
        api.get("account/main_account_lines/{market}/", r -> {
            State.Market m = MarketApi.market(state, r.param("market"));
            return accountLines(state, r.requireUser(), new String[]{m.base, m.counter}, false);
        });
        api.get("account/general_transaction_fees/", r -> fees(state));
        api.get("account/client_transaction_fees/", r -> {
            r.requireUser();
            return fees(state);
        });
        api.get("account/account_limits_and_fees/", r -> {
            User u = r.requireUser();
            return obj("fees", obj("maker_fee_ratio", plain(state.makerFee), "taker_fee_ratio", plain(state.takerFee)),
                    "limits", obj("deposit", obj("min_deposit_amount", "10", "max_deposit_amount", "1000000"),
                            "withdraw", obj("min_withdraw_amount", "50", "max_withdraw_amount", plain(remainingToday(state, u))),
                            "transfer_method", obj("deposit", obj("min_deposit_amount", "10", "max_deposit_amount", "1000000"),
                                    "withdraw", obj("min_withdraw_amount", "50", "max_withdraw_amount", plain(remainingToday(state, u)))),
                    "FIAT", limitDetail(state, u, true), "CRYPTO", limitDetail(state, u, false)));
        });

        api.get("currency_ops/deposit/info/TRY/", r -> tryDepositInfo(state, r.requireVerifiedUser()));
        api.get("currency_ops/deposit/info/TRY/papara/", r -> {
            // Papara deposits: the provider's fee ratio (capped), the tax on it, and the amount limits.
            JsonObject o = tryDepositInfo(state, r.requireUser());
            JsonObject limit = obj("min_deposit_amount", "10", "max_deposit_amount", "50000");
            o.add("fees", obj("currency_code", "TRY", "deposit_fee", plain(PAPARA_DEPOSIT_FEE), "deposit_tax", plain(state.tax), "is_fiat", true,
                    "maximum_fee", plain(PAPARA_DEPOSIT_MAX_FEE)));
            o.add("limits", obj("deposit", limit, "transfer_method", obj("deposit", limit)));
            return o;
        });
        api.get("currency_ops/deposit/info/{coin}/", r -> depositInfo(state, r.requireVerifiedUser(), MarketApi.coin(state, r.param("coin"))));
        api.get("currency_ops/deposit/info/XRP/", r -> {
            // XRP: the addresses the user asked for; the user's customer number is the destination tag (transfer_code).
            User u = r.requireVerifiedUser();
            Coin c = MarketApi.coin(state, "XRP");
            JsonArray addresses = new JsonArray();
            for (JsonElement a : state.extraAddresses.getOrDefault(u.username + ":XRP", new JsonArray())) addresses.add(a.getAsJsonObject().get("address"));
            return obj("currency_code", c.code, "address_list", addresses, "transfer_code", String.valueOf(u.customerNumber),
                    "last_deposits", lastTransfers(state, u, c.code, "D"),
                    "notes", notes("Hedef etiketini yazmayı unutmayın.", "Do not forget the destination tag."));
        });
        api.post("currency_ops/deposit/new_address/{coin}/", r -> {
            User u = r.requireVerifiedUser();
            Coin c = MarketApi.coin(state, r.param("coin"));
            String network = r.str("network") == null ? c.network : r.str("network");
            JsonArray list = state.extraAddresses.computeIfAbsent(u.username + ":" + c.code, k -> new JsonArray());
            String address = address(network, u.username + ":" + c.code + ":" + (list.size() + 1));
            list.add(addressJson(c.code, address, network, System.currentTimeMillis()));
            return obj("address", address, "network", network);
        });
        api.post("currency_ops/deposit/papara/request/", r -> {
            User u = r.requireUser();
            BigDecimal amount = r.requiredDecimal("amount");
            if (amount.compareTo(BigDecimal.TEN) < 0) throw new ApiError("The amount must be at least 10 TRY.", "1201");
            String id = state.token(8);
            state.codes.put("papara:" + id, u.username + ":" + plain(amount));
            return obj("payment_url", "http://" + r.header("host") + "/web/papara/pay?payment_id=" + id, "payment_id", id);
        });
        api.get("currency_ops/deposit/papara/confirmation/{id}/", r -> {
            User u = r.requireUser();
            String pending = state.codes.remove("papara:" + r.param("id"));
            if (pending == null || !pending.startsWith(u.username + ":")) throw new ApiError("The payment was not found.", "404");
            BigDecimal amount = new BigDecimal(pending.substring(pending.lastIndexOf(':') + 1));
            BigDecimal fee = paparaFee(state, amount, PAPARA_DEPOSIT_FEE, PAPARA_DEPOSIT_MAX_FEE);
            Transfer t = state.deposit(u.username, "TRY", amount.subtract(fee));
            t.fee = fee;
            return obj("title", "Payment received", "message", plain(t.amount) + " TRY was added to your account.");
        });

        api.get("currency_ops/withdrawal/info/TRY/papara/", r -> {
            JsonObject o = withdrawInfo(state, r.requireVerifiedUser(), state.coins.get("TRY"));
            o.add("fees", obj("currency_code", "TRY", "is_fiat", true, "withdraw_fee", plain(PAPARA_WITHDRAW_FEE),
                    "maximum_fee", plain(PAPARA_WITHDRAW_MAX_FEE), "withdraw_tax", plain(state.tax)));
            return o;
        });
        api.get("currency_ops/withdrawal/info/{coin}/", r -> withdrawInfo(state, r.requireVerifiedUser(), MarketApi.coin(state, r.param("coin"))));
        api.post("currency_ops/validate_address/", r -> {
            r.requireUser();
            String address = r.required("address");
            String coin = r.str("currency") == null ? "TRY" : r.str("currency").toUpperCase();
            if (!validAddress(coin, address)) throw new ApiError("This address is not valid for " + coin + ".", "1210");
            return obj("address", address, "valid", true);
        });
        api.post("currency_ops/withdrawal/twofa/", r -> {
            User u = r.requireVerifiedUser();
            // The Papara path asks for the code before naming an address (it sends the empty IBAN field);
            // the withdrawal request then carries the address.
            String address = r.str("address");
            String hash = state.token(12);
            state.withdrawHashes.put(hash, new String[]{u.username, address});
            String type = u.twofaType.equals("O") ? "O" : "S";
            state.newCode("withdraw:" + u.username + ":" + hash);
            return obj("type", type, "hash", hash);
        });
        api.post("currency_ops/withdrawal/request/{coin}/", r -> withdraw(r, state, MarketApi.coin(state, r.param("coin"))));
        api.post("currency_ops/withdrawal/request_v2/{coin}/", r -> withdraw(r, state, MarketApi.coin(state, r.param("coin"))));
        api.post("currency_ops/withdrawal/cancel/{id}/", r -> {
            User u = r.requireUser();
            Transfer t = state.transfers.get(MarketApi.parseId(r.param("id")));
            if (t == null || !t.username.equals(u.username) || !t.kind.equals("W")) throw new ApiError("The transfer was not found.", "404");
            if (!t.status.equals("WFU") && !t.status.equals("WFP")) throw new ApiError("This transfer can no longer be cancelled.", "1220");
            t.status = "CNL";
            Balance b = u.balance(t.coin);
            BigDecimal held = t.amount.add(t.fee);
            b.locked = b.locked.subtract(held);
            b.available = b.available.add(held);
            state.withdrawApprovals.values().remove(t.id);
            return obj("id", t.id, "status", t.status);
        });
        api.post("currency_ops/withdrawal/address/add/", r -> {
            User u = r.requireUser();
            String coin = (r.str("currency_code") != null ? r.str("currency_code") : r.required("currency")).toUpperCase();
            String address = r.required("address");
            if (!validAddress(coin, address)) throw new ApiError("This address is not valid for " + coin + ".", "1210");
            if (r.str("email_code") != null && !r.str("email_code").equals(state.code("email:" + u.username))) throw new ApiError("The e-mail code is wrong.", "1514");
            JsonArray list = state.savedAddresses.computeIfAbsent(u.username + ":" + coin, k -> new JsonArray());
            JsonObject a = obj("id", (int) state.id(), "alias", r.str("alias"), "address", address, "address_detail", r.str("address_detail"),
                    "network", r.str("network"), "wallet_type", r.str("wallet_type"));
            list.add(a);
            return a;
        });
        api.post("currency_ops/transfer/", r -> transfers(r, state));
        api.post("currency_ops/withdrawal/check_address_inputs/", r -> {
            r.requireUser();
            String coin = r.required("currency_code").toUpperCase();
            String address = r.required("address");
            if (!validAddress(coin, address)) throw new ApiError("This address is not valid for " + coin + ".", "1210");
            return obj("address", address, "valid", true);
        });
        api.get("currency_ops/withdrawal/vasp_list/", r -> {
            JsonArray list = new JsonArray();
            list.add(obj("id", "other-exchange", "name", "Another exchange"));
            list.add(obj("id", "custody", "name", "Custody provider"));
            return list;
        });
        api.post("currency_ops/withdrawal/send_time/{coin}/", r -> {
            User u = r.requireUser();
            Coin c = MarketApi.coin(state, r.param("coin"));
            BigDecimal amount = r.requiredDecimal("amount");
            // Large amounts wait a day, as new-regulation withdrawals do; small ones leave at once.
            boolean delayed = amount.multiply(state.price(c.code, "TRY")).compareTo(new BigDecimal("50000")) > 0;
            return obj("scheduled_send_time", Http.date(System.currentTimeMillis() + (delayed ? 24L * 3600 * 1000 : 0)));
        });
        api.post("currency_ops/deposit/send_transfer_info/", r -> {
            User u = r.requireUser();
            Integer id = r.integer("transfer_id");
            Transfer t = id == null ? null : state.transfers.get(id.longValue());
            if (t == null || !t.username.equals(u.username)) throw new ApiError("The transfer was not found.", "404");
            if (r.str("address_owner") == null) throw new ApiError("Tell who owns the sending address.", "400");
            t.network = t.network == null ? r.str("address_owner") : t.network;
            return obj("transfer_id", id, "saved", true);
        });
        api.get("currency_ops/universal_transfer/info/", r -> {
            User u = r.requireUser();
            JsonObject addresses = new JsonObject();
            for (Coin c : state.coins.values()) addresses.addProperty(c.code, "U" + u.customerNumber);
            return obj("user_address", "U" + u.customerNumber, "addresses", addresses, "excluded_currencies", Http.arr(java.util.List.of("TRY")));
        });
        api.get("currency_ops/universal_transfer/limits/{coin}/", r -> {
            User u = r.requireUser();
            Coin c = MarketApi.coin(state, r.param("coin"));
            return obj("min_amount", plain(c.minAmount), "max_amount", plain(u.balance(c.code).available), "fee_amount", "0");
        });
        api.post("currency_ops/universal_transfer/validate_address/", r -> {
            r.requireUser();
            User to = universalUser(state, r.required("address"));
            return obj("address", r.required("address"), "validated", true, "masked_email", ClubApi.maskEmail(to.username));
        });
        api.post("currency_ops/universal_transfer/request/", r -> {
            User u = r.requireUser();
            User to = universalUser(state, r.required("address"));
            if (to == u) throw new ApiError("You cannot send to yourself.", "1250");
            String hash = r.required("twofa_hash");
            if (!r.required("validation_code").equals(state.code("withdraw:" + u.username + ":" + hash))) throw new ApiError("The code is wrong.", "1514");
            Coin c = MarketApi.coin(state, r.required("currency_code"));
            BigDecimal amount = r.requiredDecimal("amount");
            if (amount.compareTo(c.minAmount) < 0) throw new ApiError("The amount must be at least " + plain(c.minAmount) + " " + c.code + ".", "1211");
            Balance b = u.balance(c.code);
            if (b.available.compareTo(amount) < 0) throw new ApiError("Insufficient balance.", "1101");
            state.withdrawHashes.remove(hash);
            state.codes.remove("withdraw:" + u.username + ":" + hash);
            b.available = b.available.subtract(amount);
            to.balance(c.code).available = to.balance(c.code).available.add(amount);
            for (User x : new User[]{u, to}) {
                Transfer t = new Transfer();
                t.id = state.id();
                t.username = x.username;
                t.coin = c.code;
                t.kind = x == u ? "W" : "D";
                t.amount = amount;
                t.address = x == u ? "U" + to.customerNumber : "U" + u.customerNumber;
                t.status = "FIN";
                t.created = System.currentTimeMillis();
                state.transfers.put(t.id, t);
            }
            state.notifyUser(to.username, "You received " + plain(amount) + " " + c.code + ".", "T", null);
            return obj("amount", plain(amount), "currency_code", c.code);
        });
        api.post("user/pnl/status/", r -> pnl(r, state));
        api.get("account/statements/types/", r -> {
            r.requireUser();
            JsonArray list = new JsonArray();
            list.add(obj("code", "M", "name", "Monthly statement", "name_tr", "Aylık hesap özeti"));
            return obj("statement_types", list);
        });
        api.post("account/statements/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            java.time.LocalDate month = java.time.LocalDate.now(java.time.ZoneOffset.UTC).withDayOfMonth(1);
            java.time.LocalDate opened = java.time.Instant.ofEpochMilli(u.created).atZone(java.time.ZoneOffset.UTC).toLocalDate().withDayOfMonth(1);
            for (java.time.LocalDate m = month.minusMonths(1); !m.isBefore(opened); m = m.minusMonths(1)) {
                int id = m.getYear() * 100 + m.getMonthValue();
                list.add(obj("id", id, "statement_number", u.customerNumber + "-" + id, "statement_type", "M", "statement_type_display", "Monthly statement",
                        "period_start", m.toString(), "period_end", m.plusMonths(1).minusDays(1).toString(), "add_date", Http.date(System.currentTimeMillis()),
                        "file_size_bytes", 2048));
            }
            return obj("statements", list, "has_next", false, "page_number", 1, "total_count", list.size(), "total_page_count", 1);
        });
        api.get("account/statements/download/{id}/", r -> {
            User u = r.requireUser();
            String id = r.param("id");
            return obj("download_url", "/web/statements/" + u.customerNumber + "-" + id + ".pdf", "filename", "statement-" + id + ".pdf", "expires_in_hours", 1);
        });
        api.post("user/get_deposits_for_user_approve/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (Transfer t : state.transfersOf(u.username)) {
                if (t.kind.equals("D") && t.status.equals("WFP")) list.add(transferJson(t));
            }
            return obj("transactions", list, "has_next", false, "page_number", 1);
        });
        api.get("user/send_approve_deposit_sms_validation/", r -> {
            User u = r.requireUser();
            // A code still running stands; the answer is its time left, in milliseconds as the SMS screen counts.
            if (state.codeMillisLeft("approve-deposit:" + u.username) == 0) state.newCode("approve-deposit:" + u.username);
            return obj("remaining_time", state.codeMillisLeft("approve-deposit:" + u.username));
        });
        api.post("user/approve_deposits/", r -> {
            User u = r.requireUser();
            if (!r.required("validation_code").equals(state.code("approve-deposit:" + u.username))) throw new ApiError("The code is wrong.", "1514");
            int n = 0;
            for (Transfer t : state.transfersOf(u.username)) {
                if (t.kind.equals("D") && t.status.equals("WFP")) {
                    t.status = "FIN";
                    u.balance(t.coin).available = u.balance(t.coin).available.add(t.amount);
                    n++;
                }
            }
            return obj("approved", n);
        });

        api.get("account/donation_accounts/", r -> {
            JsonArray list = new JsonArray();
            for (Map.Entry<Integer, String> e : CHARITIES.entrySet()) {
                list.add(obj("uid", e.getKey(), "name", e.getValue(), "img_url", "/images/charity/" + e.getKey() + ".png"));
            }
            return obj("description", "Donations go to the charity's account in full.", "donation_accounts", list);
        });
        api.post("account/make_donation/", r -> donate(r, state, false));
        api.post("account/donate_everything/", r -> donate(r, state, true));
    }

    static final Map<Integer, String> CHARITIES = new LinkedHashMap<>();

    static {
        CHARITIES.put(1, "Children's Education Fund");
        CHARITIES.put(2, "Disaster Relief Association");
    }

    // -------------------------------------------------------------- answers

    static JsonObject accountLines(State state, User u, String[] only, boolean cryptoOnly) {
        JsonArray lines = new JsonArray();
        int n = 0;
        for (Coin c : state.coins.values()) {
            n++;
            if (only != null && !c.code.equals(only[0]) && !c.code.equals(only[1])) continue;
            if (cryptoOnly && c.type.equals("fiat")) continue;
            Balance b = u.balances.getOrDefault(c.code, new Balance());
            BigDecimal waiting = BigDecimal.ZERO;
            for (State.Order o : state.orders.values()) {
                if (!o.username.equals(u.username) || !o.isOpen()) continue;
                State.Market m = state.markets.get(o.market);
                if (o.side.equals("S") && m.base.equals(c.code)) waiting = waiting.add(o.remaining());
                if (o.side.equals("B") && m.counter.equals(c.code) && o.price != null) waiting = waiting.add(o.remaining().multiply(o.price));
            }
            JsonArray locked = new JsonArray();
            for (State.Stake s : state.stakes.values()) {
                if (s.username.equals(u.username) && s.coin.equals(c.code)) locked.add(obj("balance", plain(s.amount), "release_date", Http.date3(s.unlocks)));
            }
            lines.add(obj("account_line_number", n, "account_number", u.customerNumber, "currency", c.code,
                    "balance", plain(b.total()), "available_balance", plain(b.available), "blocked_amount", plain(b.locked),
                    "waiting_order_amount", plain(waiting), "status", "A",
                    "deposit_status", c.depositEnabled ? "A" : "P", "withdraw_status", c.withdrawEnabled ? "A" : "P",
                    "deposit_window", window(c), "withdraw_window", window(c),
                    "deposit_info", obj("TR", null, "EN", null), "withdraw_info", obj("TR", null, "EN", null),
                    "is_token", c.network.equals("ERC20") || c.network.equals("TRC20"), "token_network", c.network,
                    "token_type", c.network, "locked", locked));
        }
        return obj("account_lines", lines);
    }

    /** The deposit/withdraw screen kind: "ERC20" for tokens on that network, "D" (by currency) otherwise. */
    static String window(Coin c) {
        return c.network.equals("ERC20") ? "ERC20" : "D";
    }

    static JsonObject fees(State state) {
        JsonObject min = new JsonObject();
        for (State.Market m : state.markets.values()) min.addProperty(m.counter, plain(m.minOrder.multiply(state.takerFee)));
        return obj("fees", obj("maker_fee_ratio", plain(state.makerFee), "taker_fee_ratio", plain(state.takerFee),
                "KDV", plain(state.tax), "min_order_fees", min));
    }

    private static JsonObject addressJson(String coin, String address, String network, long time) {
        return obj("currency_code", coin, "address", address, "address_detail", MEMO_COINS.contains(coin) ? "1" + Math.abs(address.hashCode() % 100000) : null,
                "network", network, "add_date", Http.date(time));
    }

    /** Coins whose deposits carry a memo (destination tag) besides the address. */
    private static final java.util.Set<String> MEMO_COINS = java.util.Set.of("XRP", "XLM");

    /** Papara's fee on an amount, capped at the maximum, with the tax on it. */
    static BigDecimal paparaFee(State state, BigDecimal amount, BigDecimal ratio, BigDecimal max) {
        BigDecimal fee = amount.multiply(ratio).min(max);
        return fee.add(fee.multiply(state.tax)).setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonArray lastTransfers(State state, User u, String coin, String kind) {
        JsonArray list = new JsonArray();
        for (Transfer t : state.transfersOf(u.username)) {
            if (t.coin.equals(coin) && t.kind.equals(kind) && list.size() < 5) {
                // A TRY withdrawal names the bank of the IBAN it went to (or Papara); other transfers their network.
                String bank = coin.equals("TRY") && kind.equals("W") ? bankOf(t.address) : t.network;
                list.add(obj("bank_name", bank, "amount", plain(t.amount), "status", t.status, "add_date", Http.date(t.created)));
            }
        }
        return list;
    }

    /** Banks by the five-digit code a Turkish IBAN holds after its check digits. */
    private static final Map<String, String> BANKS = Map.of("00010", "Ziraat Bankası", "00012", "Halkbank", "00015", "VakıfBank",
            "00032", "TEB", "00046", "Akbank", "00062", "Garanti BBVA", "00064", "İş Bankası", "00067", "Yapı Kredi",
            "00111", "QNB Finansbank", "00134", "DenizBank");

    /** The bank of a TRY withdrawal's address: Papara for a wallet number, else the IBAN's bank by its code. */
    private static String bankOf(String address) {
        String iban = address.replace(" ", "");
        if (iban.matches("^\\d{10}$")) return "Papara";
        String code = iban.substring(4, 9);
        return BANKS.getOrDefault(code, "Bank " + code);
    }

    private static JsonArray notes(String tr, String en) {
        JsonArray a = new JsonArray();
        a.add(obj("text", en, "text_tr", tr, "type", "info", "link", null));
        return a;
    }

    private static JsonObject coinInformation(Coin c) {
        JsonArray networks = new JsonArray();
        networks.add(obj("name", c.network, "network", c.network, "withdraw_fee", plain(c.withdrawFee), "withdraw_min", plain(c.minWithdraw),
                "withdraw_max", plain(c.maxAmount), "memo_regex", MEMO_COINS.contains(c.code) ? "^[0-9]{1,10}$" : null,
                "deposit_enable", c.depositEnabled, "withdraw_enable", c.withdrawEnabled, "default", true));
        return obj("coin", c.code, "name", c.name, "depositAllEnable", c.depositEnabled, "withdrawAllEnable", c.withdrawEnabled, "networkList", networks);
    }

    private static JsonObject tryDepositInfo(State state, User u) {
        JsonArray banks = new JsonArray();
        String iban = state.depositAddress(u, "TRY");
        for (String bank : new String[]{"Bank A", "Bank B"}) {
            JsonArray row = new JsonArray();
            row.add(bank);
            row.add(iban);
            banks.add(row);
        }
        return obj("currency_code", "TRY", "company_name", "Stand-in Exchange Inc.", "address_list", banks,
                "transfer_code", String.valueOf(u.customerNumber), "last_deposits", lastTransfers(state, u, "TRY", "D"),
                "notes", notes("Açıklamaya müşteri numaranızı yazın.", "Write your customer number in the description."),
                "fast_info", obj("vkn", "1234567890", "email", "deposit@stand-in.local", "phone", "+900000000000"));
    }

    private static JsonObject depositInfo(State state, User u, Coin c) {
        if (c.code.equals("TRY")) return tryDepositInfo(state, u);
        if (!c.depositEnabled) throw new ApiError(c.code + " deposits are closed now.", "1230");
        JsonArray addresses = new JsonArray();
        addresses.add(addressJson(c.code, state.depositAddress(u, c.code), c.network, u.created));
        JsonArray extra = state.extraAddresses.get(u.username + ":" + c.code);
        if (extra != null) addresses.addAll(extra);
        return obj("currency_code", c.code, "decimal_count", c.decimals, "company_name", "Stand-in Exchange Inc.",
                "address_list", addresses, "transfer_code", String.valueOf(u.customerNumber),
                "last_deposits", lastTransfers(state, u, c.code, "D"),
                "notes", notes("Yalnızca " + c.network + " ağından gönderin.", "Send on the " + c.network + " network only."),
                "coin_information", coinInformation(c));
    }

    static BigDecimal remainingToday(State state, User u) {
        BigDecimal used = BigDecimal.ZERO;
        long dayAgo = System.currentTimeMillis() - 24L * 3600 * 1000;
        for (Transfer t : state.transfersOf(u.username)) {
            if (t.kind.equals("W") && !t.status.equals("CNL") && t.created >= dayAgo) used = used.add(t.amount.multiply(state.price(t.coin, "TRY")));
        }
        return DAILY_WITHDRAW_LIMIT_TRY.subtract(used).max(BigDecimal.ZERO);
    }

    /** The limits screen's card of one kind (fiat or crypto): daily and monthly limits in TRY and what is left of them. */
    private static JsonObject limitDetail(State state, User u, boolean fiat) {
        BigDecimal monthlyWithdraw = DAILY_WITHDRAW_LIMIT_TRY.multiply(BigDecimal.valueOf(30));
        BigDecimal dailyDeposit = new BigDecimal("1000000"), monthlyDeposit = dailyDeposit.multiply(BigDecimal.valueOf(30));
        return obj("deposit", obj("daily", plain(dailyDeposit), "daily_remaining", plain(dailyDeposit.subtract(used(state, u, "D", fiat, 1)).max(BigDecimal.ZERO)),
                        "monthly", plain(monthlyDeposit), "monthly_remaining", plain(monthlyDeposit.subtract(used(state, u, "D", fiat, 30)).max(BigDecimal.ZERO))),
                "withdraw", obj("daily", plain(DAILY_WITHDRAW_LIMIT_TRY), "daily_remaining", plain(remainingToday(state, u)),
                        "monthly", plain(monthlyWithdraw), "monthly_remaining", plain(monthlyWithdraw.subtract(used(state, u, "W", null, 30)).max(BigDecimal.ZERO))));
    }

    /** The TRY value of the user's transfers of this kind in the last days (fiat only, crypto only, or both when null), cancels left out. */
    private static BigDecimal used(State state, User u, String kind, Boolean fiat, int days) {
        BigDecimal sum = BigDecimal.ZERO;
        long since = System.currentTimeMillis() - days * 24L * 3600 * 1000;
        for (Transfer t : state.transfersOf(u.username)) {
            if (!t.kind.equals(kind) || t.status.equals("CNL") || t.created < since) continue;
            if (fiat != null && fiat != state.coins.get(t.coin).type.equals("fiat")) continue;
            sum = sum.add(t.amount.multiply(state.price(t.coin, "TRY")));
        }
        return sum;
    }

    private static JsonObject withdrawInfo(State state, User u, Coin c) {
        BigDecimal remainingTry = remainingToday(state, u);
        BigDecimal price = state.price(c.code, "TRY");
        BigDecimal remaining = price.signum() == 0 ? remainingTry : remainingTry.divide(price, c.decimals, RoundingMode.DOWN);
        JsonObject limit = obj("min_withdraw_amount", plain(c.minWithdraw), "max_withdraw_amount", plain(c.maxAmount.min(remaining)),
                "daily", plain(DAILY_WITHDRAW_LIMIT_TRY), "daily_remaining", plain(remainingTry),
                "monthly", plain(DAILY_WITHDRAW_LIMIT_TRY.multiply(BigDecimal.valueOf(30))), "monthly_remaining", plain(remainingTry));
        JsonArray saved = state.savedAddresses.getOrDefault(u.username + ":" + c.code, new JsonArray());
        return obj("currency_code", c.code, "decimal_count", c.decimals, "addresses", saved,
                "fees", obj("currency_code", c.code, "is_fiat", c.type.equals("fiat"), "withdraw_fee", plain(c.withdrawFee),
                        "maximum_fee", plain(c.withdrawFee), "withdraw_tax", "0"),
                "limits", obj("withdraw", limit, "deposit", limit, "transfer_method", obj("withdraw", limit, "deposit", limit)),
                "last_withdrawals", lastTransfers(state, u, c.code, "W"),
                "notes", notes("Çekim e-posta onayından sonra gönderilir.", "Withdrawals are sent after the e-mail approval."),
                "coin_information", coinInformation(c));
    }

    private static final String BASE58 = "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz";

    /** An address in the network's form (prefix, alphabet and length), made from the seed so it stays the same. */
    static String address(String network, String seed) {
        Random r = new Random(seed.hashCode());
        switch (network) {
            case "BTC":
                return "bc1q" + chars(r, "qpzry9x8gf2tvdw0s3jn54khce6mua7l", 38);
            case "XRP":
                return "r" + chars(r, BASE58, 33);
            case "TRC20":
                return "T" + chars(r, BASE58, 33);
            case "SOL":
                return chars(r, BASE58, 44);
            case "XLM":
                return "G" + chars(r, "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", 55);
            default:
                return "0x" + chars(r, "0123456789abcdef", 40);
        }
    }

    private static String chars(Random r, String alphabet, int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(alphabet.charAt(r.nextInt(alphabet.length())));
        return sb.toString();
    }

    static boolean validAddress(String coin, String address) {
        switch (coin) {
            case "TRY":
                return address.replace(" ", "").matches("^TR\\d{24}$") || address.matches("^\\d{10}$");
            case "BTC":
                return address.matches("^(bc1|[13])[a-zA-HJ-NP-Z0-9]{20,62}$");
            case "XRP":
                return address.matches("^r[1-9A-HJ-NP-Za-km-z]{24,34}$");
            case "USDT":
                return address.matches("^T[1-9A-HJ-NP-Za-km-z]{33}$");
            case "SOL":
                return address.matches("^[1-9A-HJ-NP-Za-km-z]{32,44}$");
            case "XLM":
                return address.matches("^G[A-Z2-7]{55}$");
            default:
                return address.matches("^0x[0-9a-fA-F]{40}$");
        }
    }

    private static JsonObject withdraw(Req r, State state, Coin c) {
        User u = r.requireUser();
        if (!c.withdrawEnabled) throw new ApiError(c.code + " withdrawals are closed now.", "1231");
        String hash = r.required("twofa_hash");
        String[] pending = state.withdrawHashes.get(hash);
        if (pending == null || !pending[0].equals(u.username)) throw new ApiError("Ask for a new code.", "1503");
        String code = r.required("validation_code");
        if (!code.equals(state.code("withdraw:" + u.username + ":" + hash))) throw new ApiError("The code is wrong.", "1514");
        String address = r.str("address") == null ? pending[1] : r.str("address");
        if (!validAddress(c.code, address)) throw new ApiError("This address is not valid for " + c.code + ".", "1210");
        BigDecimal amount = r.requiredDecimal("amount");
        if (amount.compareTo(c.minWithdraw) < 0) throw new ApiError("The amount must be at least " + plain(c.minWithdraw) + " " + c.code + ".", "1211");
        if (amount.multiply(state.price(c.code, "TRY")).compareTo(remainingToday(state, u)) > 0) throw new ApiError("This is above your daily limit.", "1212");
        BigDecimal fee = c.withdrawFee;
        if (c.code.equals("TRY") && address.matches("^\\d{10}$")) {
            // To a Papara wallet: Papara's fee and its tax come out of the amount.
            fee = paparaFee(state, amount, PAPARA_WITHDRAW_FEE, PAPARA_WITHDRAW_MAX_FEE);
            amount = amount.subtract(fee);
        }
        Balance b = u.balance(c.code);
        if (b.available.compareTo(amount.add(fee)) < 0) throw new ApiError("Insufficient balance.", "1101");
        state.withdrawHashes.remove(hash);
        state.codes.remove("withdraw:" + u.username + ":" + hash);
        b.available = b.available.subtract(amount.add(fee));
        b.locked = b.locked.add(amount.add(fee));
        Transfer t = new Transfer();
        t.id = state.id();
        t.username = u.username;
        t.coin = c.code;
        t.kind = "W";
        t.amount = amount;
        t.fee = fee;
        t.address = address;
        t.tag = r.str("address_detail");
        t.network = r.str("network") == null ? c.network : r.str("network");
        t.status = "WFU";
        t.created = System.currentTimeMillis();
        state.transfers.put(t.id, t);
        String token = state.token(12);
        state.withdrawApprovals.put(token, t.id);
        // A user who turned off e-mail confirmation of withdrawals (settings C/WD/E) needs no click.
        if (!AccountApi.setting(u, "C", "WD", "E")) {
            approveWithdrawal(state, token);
            return obj("result_code", t.status, "message", "The withdrawal was sent.", "id", t.id);
        }
        System.out.println("[stand-in server] withdrawal " + t.id + " of " + u.username + ": approve with /web/approve-withdrawal?token=" + token);
        return obj("result_code", "WFU", "message", "Confirm the withdrawal from the e-mail we sent you.", "id", t.id);
    }

    /** What the e-mailed link does: the withdrawal leaves the account. */
    static boolean approveWithdrawal(State state, String token) {
        synchronized (state) {
            Long id = state.withdrawApprovals.remove(token);
            Transfer t = id == null ? null : state.transfers.get(id);
            if (t == null || !t.status.equals("WFU")) return false;
            Balance b = state.user(t.username).balance(t.coin);
            b.locked = b.locked.subtract(t.amount.add(t.fee));
            t.status = "FIN";
            t.txHash = state.token(16);
            state.notifyUser(t.username, "Your " + plain(t.amount) + " " + t.coin + " withdrawal was sent.", "WD", null);
            return true;
        }
    }

    static JsonObject transferJson(Transfer t) {
        return obj("id", (int) t.id, "transfer_type", t.kind, "currency_code", t.coin, "amount", plain(t.amount), "fee", plain(t.fee),
                "status", t.status, "add_date", Http.date(t.created), "alias", null, "to_address", t.address,
                "to_address_detail", t.tag, "trx_hash", t.txHash == null ? "" : t.txHash, "trx_url", t.txHash == null ? null : "/web/tx/" + t.txHash,
                "system_payment", false);
    }

    private static JsonObject transfers(Req r, State state) {
        User u = r.requireUser();
        JsonObject f = r.body().has("filter_options") && r.body().get("filter_options").isJsonObject()
                ? r.body().getAsJsonObject("filter_options") : new JsonObject();
        String type = text(f.get("transfer_type"));
        String coin = text(f.get("currency_code"));
        int page = f.has("page_number") && !f.get("page_number").isJsonNull() ? f.get("page_number").getAsInt() : 1;
        JsonArray all = new JsonArray();
        for (Transfer t : state.transfersOf(u.username)) {
            if (type != null && !type.isEmpty() && !type.equalsIgnoreCase("ALL") && !type.equalsIgnoreCase(t.kind)) continue;
            if (coin != null && !coin.isEmpty() && !coin.equalsIgnoreCase("ALL") && !coin.equalsIgnoreCase(t.coin)) continue;
            all.add(transferJson(t));
        }
        int p = Math.max(page, 1), size = MarketApi.PAGE_SIZE;
        JsonArray slice = new JsonArray();
        for (int i = (p - 1) * size; i < Math.min(all.size(), p * size); i++) slice.add(all.get(i));
        return obj("transfers", slice, "has_next", p * size < all.size(), "page_number", p);
    }

    /** The user a universal-transfer address ("U" + customer number, or an e-mail) names. */
    static User universalUser(State state, String address) {
        String a = address.trim();
        for (User x : state.users.values()) {
            if (a.equalsIgnoreCase("U" + x.customerNumber) || a.equalsIgnoreCase(x.username)) return x;
        }
        throw new ApiError("No user has this address.", "1251");
    }

    /**
     * Profit and loss since the range start: today's value in TRY, less the value the holdings had
     * then (holdings rolled back through the trades and transfers since, priced at the last trade
     * before the start), less the net deposits since.
     */
    private static JsonObject pnl(Req r, State state) {
        User u = r.requireUser();
        String range = r.str("pnl_date_range") == null ? "7" : r.str("pnl_date_range");
        long since = MarketApi.since(range);
        Map<String, BigDecimal> then = new LinkedHashMap<>();
        BigDecimal now = BigDecimal.ZERO;
        for (Map.Entry<String, Balance> e : u.balances.entrySet()) {
            then.put(e.getKey(), e.getValue().total());
            now = now.add(e.getValue().total().multiply(state.price(e.getKey(), "TRY")));
        }
        BigDecimal deposits = BigDecimal.ZERO;
        for (Transfer t : state.transfersOf(u.username)) {
            if (t.created < since || t.status.equals("CNL")) continue;
            BigDecimal signed = t.kind.equals("D") ? t.amount : t.amount.add(t.fee).negate();
            then.merge(t.coin, signed.negate(), BigDecimal::add);
            deposits = deposits.add(signed.multiply(state.price(t.coin, "TRY")));
        }
        for (State.Trade t : state.trades) {
            if (t.time < since || !(t.buyer.equals(u.username) || t.seller.equals(u.username))) continue;
            State.Market m = state.markets.get(t.market);
            BigDecimal quote = t.amount.multiply(t.price);
            if (t.buyer.equals(u.username)) {
                then.merge(m.base, t.amount.negate(), BigDecimal::add);
                then.merge(m.counter, quote.add(t.buyerFee), BigDecimal::add);
            }
            if (t.seller.equals(u.username)) {
                then.merge(m.base, t.amount, BigDecimal::add);
                then.merge(m.counter, quote.subtract(t.sellerFee).negate(), BigDecimal::add);
            }
        }
        BigDecimal start = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : then.entrySet()) start = start.add(e.getValue().multiply(priceAt(state, e.getKey(), since)));
        BigDecimal pnl = now.subtract(start).subtract(deposits);
        BigDecimal base = start.add(deposits.max(BigDecimal.ZERO));
        BigDecimal pct = base.signum() == 0 ? BigDecimal.ZERO : pnl.multiply(BigDecimal.valueOf(100)).divide(base, 2, RoundingMode.HALF_UP);
        return obj("customer_id", u.customerNumber, "pnl_status", "ready", "snapshot_date", Http.date(since), "current_time", Http.date(System.currentTimeMillis()),
                "snapshot_balance_try", plain(start.setScale(2, RoundingMode.HALF_UP)), "current_balance_try", plain(now.setScale(2, RoundingMode.HALF_UP)),
                "daily_transactions_try", plain(deposits.setScale(2, RoundingMode.HALF_UP)), "pnl_try", plain(pnl.setScale(2, RoundingMode.HALF_UP)),
                "pnl_percentage", pct.toPlainString(), "today_pnl_try", null, "seven_day_pnl_try", null,
                "daily_pnl", new JsonObject(), "cumulative_pnl", new JsonObject(), "portfolio_value", new JsonObject(),
                "btc_price", new JsonArray(), "available_day_range", Http.arr(java.util.List.of("7", "30", "90")));
    }

    /** The TRY price of a coin at a time: the last trade before it on coin/TRY (or the current price). */
    private static BigDecimal priceAt(State state, String coin, long time) {
        if (coin.equals("TRY")) return BigDecimal.ONE;
        State.Market m = state.markets.get(coin + "TRY");
        if (m == null) return state.price(coin, "TRY");
        BigDecimal p = null;
        for (State.Trade t : state.trades) if (t.market.equals(m.code) && t.time < time) p = t.price;
        return p == null ? m.lastPrice : p;
    }

    static String text(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String maskPhone(String phone) {
        if (phone == null || phone.length() < 4) return phone;
        return phone.substring(0, 3) + "*".repeat(phone.length() - 5) + phone.substring(phone.length() - 2);
    }

    private static JsonObject donate(Req r, State state, boolean everything) {
        User u = r.requireUser();
        Integer uid = r.integer("uid");
        if (uid == null || !CHARITIES.containsKey(uid)) throw new ApiError("Choose a charity.", "1240");
        String code = r.required("validation_code");
        if (!code.equals(state.code("sms:" + u.username))) throw new ApiError("The code is wrong.", "1514");
        state.codes.remove("sms:" + u.username);
        Map<String, BigDecimal> gifts = new LinkedHashMap<>();
        if (everything) {
            for (Map.Entry<String, Balance> e : u.balances.entrySet()) {
                if (e.getValue().available.signum() > 0) gifts.put(e.getKey(), e.getValue().available);
            }
        } else {
            JsonArray list = r.body().has("donations") ? r.body().getAsJsonArray("donations") : new JsonArray();
            for (JsonElement d : list) {
                JsonObject o = d.getAsJsonObject();
                gifts.put(o.get("currency").getAsString().toUpperCase(), new BigDecimal(o.get("amount").getAsString().replace(",", ".")));
            }
        }
        if (gifts.isEmpty()) throw new ApiError("Enter an amount.", "400");
        for (Map.Entry<String, BigDecimal> g : gifts.entrySet()) {
            if (g.getValue().signum() <= 0 || u.balance(g.getKey()).available.compareTo(g.getValue()) < 0) {
                throw new ApiError("Insufficient " + g.getKey() + " balance.", "1101");
            }
        }
        JsonArray done = new JsonArray();
        for (Map.Entry<String, BigDecimal> g : gifts.entrySet()) {
            Balance b = u.balance(g.getKey());
            b.available = b.available.subtract(g.getValue());
            Transfer t = new Transfer();
            t.id = state.id();
            t.username = u.username;
            t.coin = g.getKey();
            t.kind = "W";
            t.amount = g.getValue();
            t.address = CHARITIES.get(uid);
            t.status = "FIN";
            t.created = System.currentTimeMillis();
            state.transfers.put(t.id, t);
            done.add(obj("currency", t.coin, "amount", plain(t.amount)));
        }
        return obj("charity", CHARITIES.get(uid), "donations", done, "message", trEn("Bağışınız için teşekkürler.", "Thank you for your donation."));
    }

    private WalletApi() {
    }
}
