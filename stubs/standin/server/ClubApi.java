// Stand-in for the exchange's rewards services: referral codes, levels and friends,
// competitions, the daily reward calendar, fan-token and EXEN stakes, EXEN burn tiers, social
// media texts and data-hub providers. The club service itself (RestClubAPI) is in ClubService.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.Balance;
import standin.server.State.Market;
import standin.server.State.ReferenceCode;
import standin.server.State.Stake;
import standin.server.State.Trade;
import standin.server.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.obj;
import static standin.server.Http.plain;
import static standin.server.Http.trEn;

final class ClubApi {

    /** Referral levels: level → [EXEN to unlock, referrer pro %, referrer resell %, trader pro %, trader resell %]. */
    static final Map<String, int[]> LEVELS = new LinkedHashMap<>();

    static {
        LEVELS.put("1", new int[]{0, 20, 10, 10, 5});
        LEVELS.put("2", new int[]{5000, 30, 15, 15, 8});
        LEVELS.put("3", new int[]{20000, 40, 20, 20, 10});
    }

    static void register(Router router, State state) {
        Scope api = router.scope(StandInServer.API, Wrap.API);

        // Referrals.
        api.get("user/get_reference_codes/", r -> {
            User u = r.requireUser();
            defaultCode(state, u);
            JsonArray list = new JsonArray();
            for (ReferenceCode c : state.referenceCodes.values()) {
                if (!c.username.equals(u.username)) continue;
                list.add(obj("reference_code", c.code, "referrer_percent", c.referrerPercent, "trader_percent", c.traderPercent,
                        "friends", friendsOf(state, c.code).size(), "status", c.status, "update_amount", 100, "update_currency", "EXEN",
                        "config", obj("expire_date", c.expires == 0 ? null : (int) (c.expires / 1000))));
            }
            return list;
        });
        api.get("user/get_reference_code_percents/", r -> {
            JsonArray list = new JsonArray();
            for (int referrer = 0; referrer <= 40; referrer += 10) {
                list.add(obj("referrer_percent", String.valueOf(referrer), "trader_percent", String.valueOf(40 - referrer),
                        "create_amount", 100, "create_currency", "EXEN"));
            }
            return list;
        });
        api.post("user/create_reference_code/", r -> {
            User u = r.requireUser();
            Integer referrer = r.integer("referrer_percent"), trader = r.integer("trader_percent");
            if (referrer == null || trader == null || referrer < 0 || trader < 0 || referrer + trader > 40) {
                throw new ApiError("The two shares may add up to at most 40%.", "1401");
            }
            pay(state, u, "EXEN", new BigDecimal("100"));
            ReferenceCode c = new ReferenceCode();
            c.code = "R" + u.customerNumber + "-" + (state.referenceCodes.size() + 1);
            c.username = u.username;
            c.referrerPercent = referrer;
            c.traderPercent = trader;
            c.created = System.currentTimeMillis();
            state.referenceCodes.put(c.code, c);
            return obj("reference_code", c.code);
        });
        api.post("user/update_reference_code/", r -> {
            User u = r.requireUser();
            ReferenceCode c = ownCode(state, u, r.required("reference_code"));
            pay(state, u, "EXEN", new BigDecimal("100"));
            c.expires = Math.max(c.expires, System.currentTimeMillis()) + 365L * 24 * 3600 * 1000;
            return obj("reference_code", c.code, "expire_date", c.expires / 1000);
        });
        api.post("user/get_reference_code_detail/", r -> {
            User u = r.requireUser();
            ReferenceCode c = ownCode(state, u, r.required("reference_code"));
            JsonArray friends = new JsonArray();
            for (User f : friendsOf(state, c.code)) {
                friends.add(obj("customer_number", f.customerNumber, "email", maskEmail(f.username),
                        "status", hasTraded(state, f) ? "active" : "passive", "poked", state.codes.containsKey("poke:" + f.customerNumber)));
            }
            return obj("code", c.code, "friends", friends, "poke_settings", obj("amount", new BigDecimal("10")));
        });
        api.post("user/poke_friend/", r -> {
            User u = r.requireUser();
            Integer number = r.integer("ref_number");
            String code = r.required("reference_code");
            ownCode(state, u, code);
            User friend = null;
            for (User f : friendsOf(state, code)) if (number != null && f.customerNumber == number) friend = f;
            if (friend == null) throw new ApiError("The friend was not found.", "404");
            if (state.codes.containsKey("poke:" + friend.customerNumber)) throw new ApiError("You already reminded this friend.", "1402");
            state.codes.put("poke:" + friend.customerNumber, u.username);
            state.notifyUser(friend.username, u.fullName + " reminds you to start trading.", "", null);
            return "OK";
        });
        api.get("user/get_friends_count/", r -> {
            User u = r.requireUser();
            int all = 0, active = 0;
            for (ReferenceCode c : state.referenceCodes.values()) {
                if (!c.username.equals(u.username)) continue;
                for (User f : friendsOf(state, c.code)) {
                    all++;
                    if (hasTraded(state, f)) active++;
                }
            }
            return obj("friends", all, "active_friends", active);
        });
        api.get("user/get_customer_reference_earnings/", r -> {
            User u = r.requireUser();
            JsonObject o = new JsonObject();
            BigDecimal total = BigDecimal.ZERO, today = BigDecimal.ZERO;
            long dayStart = LocalDate.now(ZoneOffset.UTC).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            for (ReferenceCode c : state.referenceCodes.values()) {
                if (!c.username.equals(u.username)) continue;
                for (User f : friendsOf(state, c.code)) {
                    total = total.add(share(state, c, f, 0));
                    today = today.add(share(state, c, f, dayStart));
                }
            }
            o.add("EXEN", obj("total_earnings", plain(total), "earnings_of_the_day", plain(today)));
            return o;
        });
        api.get("currency_ops/stake/get_default_friend_percents/", r -> obj("pro", "10", "resell", "5"));
        // The app names levels by their keys ("level_2"), which it shows as "Level 2"; the user's level is kept as its number.
        api.get("currency_ops/stake/get_level/", r -> obj("level", "level_" + r.requireUser().referralLevel));
        api.get("currency_ops/stake/get_info/", r -> {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, int[]> e : LEVELS.entrySet()) {
                int[] v = e.getValue();
                o.add("level_" + e.getKey(), obj("level", "level_" + e.getKey(), "amount", String.valueOf(v[0]), "referrer_pro_percents", String.valueOf(v[1]),
                        "referrer_resell_percents", String.valueOf(v[2]), "trader_pro_percents", String.valueOf(v[3]),
                        "trader_resell_percents", String.valueOf(v[4])));
            }
            return o;
        });
        // A referral level holds its amount of EXEN locked (ReferralsActivity: "the level change moves
        // locked funds"); unlocking gives the EXEN back and returns the user to the free level 1.
        api.post("currency_ops/stake/unlock_level/", r -> {
            User u = r.requireUser();
            String level = r.required("level").replace("level_", "");
            if (!LEVELS.containsKey(level)) throw new ApiError("Unknown level.", "404");
            releaseLevel(state, u);
            u.referralLevel = "1";
            return obj("level", "level_" + u.referralLevel);
        });
        api.post("currency_ops/stake/level/", r -> {
            User u = r.requireUser();
            String level = r.required("level").replace("level_", "");
            int[] v = LEVELS.get(level);
            if (v == null) throw new ApiError("Unknown level.", "404");
            BigDecimal held = BigDecimal.ZERO;
            for (Stake s : state.stakes.values()) if (s.username.equals(u.username) && s.rule.startsWith("level ")) held = held.add(s.amount);
            if (u.balance("EXEN").available.add(held).compareTo(BigDecimal.valueOf(v[0])) < 0) {
                throw new ApiError("Insufficient EXEN balance (" + v[0] + " needed).", "1101");
            }
            releaseLevel(state, u);
            if (v[0] > 0) lock(state, u, "EXEN", BigDecimal.valueOf(v[0]), "level " + level, 365);
            u.unlockedLevels.add(level);
            u.referralLevel = level;
            return obj("level", "level_" + level);
        });
        api.get("user/referral_history/{page}/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (ReferenceCode c : state.referenceCodes.values()) {
                if (!c.username.equals(u.username)) continue;
                for (User f : friendsOf(state, c.code)) {
                    list.add(obj("add_date", Http.date(f.created), "masked_username", maskEmail(f.username), "amount", plain(share(state, c, f, 0)),
                            "status", hasTraded(state, f) ? "D" : "W"));
                }
            }
            return obj("activities", list, "has_next", false);
        });

        // Competitions: trading volume on a market during the competition's days.
        api.get("last_three_competitions/", r -> obj("competition_list", competitionList(state, 3, false), "ref_default_index", 0));
        api.get("last_thirty_competitions/", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : competitionList(state, 30, false)) {
                JsonObject c = e.getAsJsonObject();
                list.add(obj("id", c.get("competition_id"), "name", c.get("competition_name"), "name_en", c.get("competition_name_en"),
                        "competition_type", c.get("competition_type")));
            }
            return list;
        });
        for (String prefix : new String[]{"", "user/"}) {
            for (String kind : new String[]{"competitions", "reference_competitions"}) {
                boolean ref = kind.startsWith("reference");
                api.get(prefix + kind + "/{page}/", r -> competition(state, r, ref, Integer.parseInt(r.param("page")), null));
                api.get(prefix + kind + "/-1/{id}/", r -> competition(state, r, ref, -1, Integer.parseInt(r.param("id"))));
            }
        }
        api.get("get_reference_competition/", r -> competition(state, r, true, 1, null));
        api.get("user/get_reference_competition/", r -> competition(state, r, true, 1, null));

        // Daily reward calendar.
        api.get("currency_ops/reward_calendar/history/", r -> rewardCalendar(state, null, true));
        // {enabled} is the past-events switch: "1" lists the past days too, "0" starts at today.
        api.get("currency_ops/reward_calendar/calendar/{enabled}/", r -> rewardCalendar(state, r.requireUser(), "1".equals(r.param("enabled"))));
        api.post("currency_ops/reward_calendar/sacrifice/", r -> {
            User u = r.requireVerifiedUser();
            BigDecimal amount = new BigDecimal("10");
            pay(state, u, "EXEN", amount);
            u.points += 1;
            return obj("sacrifice_amount", 10, "sacrifice_currency", "EXEN");
        });
        // The calendar's texts; the app fills {amount} {currency} (sacrifice, bold from the start) and {currency} {campaign_type} (past day).
        api.get("language/reward_calendar/", r -> texts("F", "Sona erdi", "Ended", "H", "Gizli", "Hidden", "R", "Devam ediyor", "Running",
                "W", "Yakında", "Upcoming", "buy", "al", "buy", "sell", "sat", "sell", "close", "Kapat", "Close",
                "confirm", "Bu günün ödülünü şimdi açmak ister misiniz?", "Do you want to reveal this day's reward now?",
                "buy_description", "Günün coinini al, ödülünü kazan.", "Buy the coin of the day to win its reward.",
                "buy_with_reward", "Al, ödül kazan", "Buy and win", "event_has_ended", "Bu etkinlik sona erdi.", "This event has ended.",
                "sell_description", "Günün coinini sat, ödülünü kazan.", "Sell the coin of the day to win its reward.",
                "sell_with_reward", "Sat, ödül kazan", "Sell and win",
                "sacrifice_description", "{amount} {currency} harcayarak bu günün ödülünü önceden görebilirsiniz.", "{amount} {currency} is spent to reveal this day's reward early.",
                "rewarded_bonus_calendar", "Ödüllü takvim", "Reward calendar", "past_event_toggle", "Geçmiş etkinlikleri göster", "Show past events",
                "past_event_header", "Geçmiş etkinlik: {currency} {campaign_type}", "Past event: {campaign_type} {currency}",
                "hidden_item_text", "Ödülü görmek için dokunun", "Tap to reveal the reward"));

        // Fan-token stakes.
        // The fan-token screens' texts; the app fills _TOKEN_, _AMOUNT_, _MINIMUM_ and _MAXIMUM_.
        api.get("language/fan_token/", r -> {
            String support = "http://" + r.header("host") + "/support/fan-token";
            return texts("all", "Tümü", "All", "GOAL", "Gol", "Goal", "lock", "Kilitle", "Lock", "EVENT", "Etkinlik", "Event",
                    "POINT", "Puan", "Points", "event", "Etkinlik", "Event", "prize", "Ödül", "Prize", "token", "Token", "Token",
                    "LEAGUE", "Lig", "League", "giveUp", "Vazgeç", "Cancel", "CHAMPION", "Şampiyonluk", "Championship",
                    "category", "Kategori", "Category", "dontShow", "Bir daha gösterme", "Don't show again", "FIRST_FOUR", "İlk dört", "First four",
                    "supportUrl", support, support, "totalPrize", "Toplam ödül", "Total prize", "unlockDate", "Kilit açılış tarihi", "Unlock date",
                    "stakeAmount", "Kilitlenen miktar", "Locked amount",
                    "topInfoText", "Taraftar tokenlarını kilitle, kilitli kaldıkça ödül kazan.", "Lock your fan tokens and win prizes while they stay locked.",
                    "xTokenPrize", "Toplam _TOKEN_ ödülü", "Total _TOKEN_ prize", "pointsEarned", "Kazanılan puan", "Points earned",
                    "totalLocking", "Toplam kilitlenen", "Total locked", "minMaxTooltip", "_MINIMUM_ ile _MAXIMUM_ arasında kilitleyebilirsiniz.", "You can lock between _MINIMUM_ and _MAXIMUM_.",
                    "topBannerText", "_TOKEN_ kilitle, takımınla kazan", "Lock _TOKEN_ and win with your team",
                    "xTokenLocking", "Toplam kilitli _TOKEN_", "Total _TOKEN_ locked", "allMyLockEmpty", "Henüz kilitli tokeniniz yok.", "You have no locked tokens yet.",
                    "earningPercent", "Kazanç oranı", "Earning rate", "missingBalance", "Yetersiz bakiye", "Insufficient balance",
                    "otherTokenInfo", "_TOKEN_ planlarına bakın", "See the plans of _TOKEN_", "selectInfoText", "Takım seçin", "Choose a team",
                    "totalLockToken", "Kilitli token", "Locked token", "totalPrizeCell", "Toplam ödül", "Total prize",
                    "eventsEmptyInfo", "Bu token için şu an kilitleme planı yok.", "There is no lock plan for this token now.",
                    "totalPrizeEmpty", "Henüz ödül yok.", "No prizes yet.", "availableBalance", "Kullanılabilir bakiye", "Available balance",
                    "balanceTokenInfo", "Kilitlemek için _TOKEN_ alın", "Buy _TOKEN_ to lock it", "bottomBannerText", "_TOKEN_ kazançlarınız", "Your _TOKEN_ earnings",
                    "headerLeftButton", "Kilitli tokenlarım", "My locked tokens", "headerRightButton", "Kazançlarım", "My earnings",
                    "totalLockingEmpty", "Henüz kilitli token yok.", "Nothing is locked yet.", "lockMessage", "_AMOUNT_ _TOKEN_ kilitlendi.", "_AMOUNT_ _TOKEN_ locked.",
                    "tokenLockMessage", "Kilitli _TOKEN_ yok; kilitlemek için dokunun.", "No _TOKEN_ locked; tap to lock some.",
                    "selectInfoSub1Text", "Planlarını görmek için bir takım seçin.", "Choose a team to see its plans.");
        });
        api.get("currency_ops/fan_token_stake/teams/", r -> {
            JsonArray list = new JsonArray();
            for (State.Coin c : fanTokens(state)) {
                // The team card shows the locked total of every holder and the earnings paid so far.
                BigDecimal locked = BigDecimal.ZERO, paid = BigDecimal.ZERO;
                for (Stake s : state.stakes.values()) {
                    if (!s.coin.equals(c.code)) continue;
                    locked = locked.add(s.amount);
                    paid = paid.add(prize(s));
                }
                String logo = "/images/fan-tokens/" + c.code.toLowerCase() + ".png";
                list.add(obj("id", c.precedence, "currency_code", c.code, "name", c.name, "is_active", true, "order", c.precedence,
                        "logo", logo, "mobile_logo", logo, "banner_logo", logo, "mobile_banner_logo", logo,
                        "min_amount", plain(c.minAmount == null ? BigDecimal.ONE : c.minAmount), "max_amount", plain(c.maxAmount == null ? new BigDecimal("1000000") : c.maxAmount),
                        "total_locked_amount", locked.doubleValue(), "total_earnings", paid.doubleValue()));
            }
            return list;
        });
        api.post("currency_ops/fan_token_stake/definitions/", r -> {
            String code = r.str("currency_code");
            JsonArray list = new JsonArray();
            for (State.Coin c : fanTokens(state)) {
                if (code != null && !code.equalsIgnoreCase(c.code)) continue;
                JsonArray defs = new JsonArray();
                for (int i = 0; i < FAN_PLANS.length; i++) {
                    defs.add(obj("id", c.precedence * 10 + i + 1, "currency_code", c.code, "earnings_rule_text", FAN_PLANS[i][0], "earnings_percent", FAN_PLANS[i][2]));
                }
                list.add(obj("name", c.name, "definitions", defs, "other_team", null));
            }
            return list;
        });
        api.post("currency_ops/fan_token_stake/stake/", r -> {
            User u = r.requireUser();
            Integer def = r.integer("def_id");
            State.Coin fan = null;
            for (State.Coin c : fanTokens(state)) if (def != null && def / 10 == c.precedence && def % 10 >= 1 && def % 10 <= FAN_PLANS.length) fan = c;
            if (fan == null) throw new ApiError("Choose a lock plan.", "400");
            String coin = fan.code;
            BigDecimal amount = r.requiredDecimal("amount");
            if (amount.signum() <= 0) throw new ApiError("Enter an amount.", "400");
            String[] plan = FAN_PLANS[def % 10 - 1];
            Stake s = lock(state, u, coin, amount, plan[0], Integer.parseInt(plan[1]));
            return obj("currency_code", coin, "stake_amount", plain(s.amount), "earnings_rule", s.rule,
                    "total_remaining_amount", plain(u.balance(coin).available));
        });
        api.get("currency_ops/fan_token_stake/customer_stakes/", r -> stakesOf(state, r.requireUser(), null));
        api.post("currency_ops/fan_token_stake/earnings/", r -> {
            User u = r.requireUser();
            String coin = r.str("currency_code");
            JsonArray list = new JsonArray();
            for (Stake s : state.stakes.values()) {
                if (!s.username.equals(u.username) || (coin != null && !coin.equalsIgnoreCase(s.coin))) continue;
                BigDecimal prize = prize(s);
                // A stake's earnings are its points (category POINT, a code the rows name), the figure total_earnings
                // sums (category POINTS); the event is what earned them, shown as it is sent.
                list.add(obj("stake_amount", plain(s.amount), "currency_code", s.coin, "prize_amount", plain(prize), "earnings_rule", s.rule,
                        "category", "POINT", "point", plain(prize), "event", "Daily earnings of the lock", "event_id", (int) s.id,
                        "earnings_percent", plan(s) == null ? "0" : plan(s)[2]));
            }
            return list;
        });
        api.get("currency_ops/fan_token_stake/total_earnings/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            Map<String, BigDecimal> sums = new LinkedHashMap<>(), prizes = new LinkedHashMap<>();
            for (Stake s : state.stakes.values()) {
                if (!s.username.equals(u.username)) continue;
                sums.merge(s.coin, s.amount, BigDecimal::add);
                prizes.merge(s.coin, prize(s), BigDecimal::add);
            }
            for (Map.Entry<String, BigDecimal> e : sums.entrySet()) list.add(obj("currency_code", e.getKey(), "category", "POINTS",
                    "total_locked_amount", plain(e.getValue()), "total_earnings", plain(prizes.get(e.getKey()))));
            return list;
        });

        // EXEN stake and burn tiers.
        api.get("currency_ops/stake/limits/{coin}/{project}/", r -> {
            User u = r.requireUser();
            String coin = r.param("coin").toUpperCase();
            JsonObject limits = new JsonObject();
            for (Map.Entry<String, Integer> e : STAKE_STEPS.entrySet()) limits.addProperty(e.getKey(), String.valueOf(e.getValue()));
            return obj("customer_balance", plain(u.balance(coin).available), "exenpay_logged", u.extensions.containsKey("b2b:" + r.param("project")),
                    "limits", limits);
        });
        api.post("currency_ops/stake/", r -> {
            User u = r.requireUser();
            String coin = r.str("currency_code") == null ? "EXEN" : r.str("currency_code").toUpperCase();
            Integer amountForRatio = STAKE_STEPS.get(r.required("discount_ratio"));
            if (amountForRatio == null) throw new ApiError("Choose a cash-back step.", "1404");
            Stake s = lock(state, u, coin, BigDecimal.valueOf(amountForRatio), (r.str("campaign_name") == null ? "stake" : r.str("campaign_name")) + " " + r.str("discount_ratio") + "%", 90);
            return obj("balance", plain(u.balance(coin).available), "unlock_date", Http.date(s.unlocks));
        });
        api.post("user/generate_b2b_login_code/", r -> {
            User u = r.requireUser();
            String code = state.token(6);
            state.codes.put("b2b:" + u.username, code);
            return obj("code", code, "expire_seconds", 300);
        });
        api.post("user/b2b_direct_login/", r -> {
            User u = r.requireUser();
            String code = state.token(6);
            state.codes.put("b2b:" + u.username, code);
            return obj("redirect_url", "/web/b2b/login?code=" + code);
        });
        api.post("user/configuration/", r -> {
            User u = r.requireUser();
            Integer id = r.integer("id");
            return obj("burn", obj("currency_code", "EXEN", "available", plain(u.balance("EXEN").available)),
                    "conf", obj("end", java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC)
                            .format(java.time.Instant.ofEpochMilli(System.currentTimeMillis() + 30L * 24 * 3600 * 1000)), "id", id),
                    "stages", obj("A", obj("min", 100_000, "max", 1_000_000L), "B", obj("min", 1_000_000, "max", 10_000_000L)));
        });
        api.post("user/gradual_reward/feature/results/", r -> tierResults(state, r.requireUser(), r.required("feature_code")));
        api.post("user/feature/status/", r -> {
            User u = r.requireUser();
            BigDecimal volume = monthVolumeTry(state, u, LocalDate.now(ZoneOffset.UTC));
            return obj("stage", volume.compareTo(BigDecimal.valueOf(1_000_000)) >= 0 ? "B" : "A", "volume", volume.doubleValue(),
                    "features", obj("cashback", true, "fee_discount", volume.signum() > 0));
        });
        api.post("user/gradual_reward/token-burn/", r -> {
            User u = r.requireUser();
            String stage = r.required("target_stage");
            BigDecimal cost = stage.equals("B") ? new BigDecimal("1000") : new BigDecimal("100");
            pay(state, u, "EXEN", cost);
            u.extensions.put("burn:" + r.str("target_year") + "-" + r.str("target_month"), stage);
            return obj("burned", plain(cost), "stage", stage);
        });

        // Texts and providers.
        // The social-media screen's texts; the app fills #social_media#, #point#, #reward#, #currency#, #min_point#,
        // #convertable_point#, #exen_point# (with the space after it) and #rounded_point#.
        api.get("user/social_media/list_messages/", r -> {
            String support = "http://" + r.header("host") + "/support/social-media";
            return texts("no_client_id", "Bu ağ şu an bağlanamıyor.", "This network can't be connected now.",
                    "inactive_social_media", "Bu sosyal medya şu an kapalı.", "This social network is closed now.",
                    "unsuccessful_social_media_response", "Sosyal medya hesabınız bağlanamadı.", "Your social media account could not be connected.",
                    "invalid_social_media_token", "Oturumunuzun süresi doldu, yeniden bağlanın.", "Your session has expired; connect again.",
                    "unsuccessful_social_media_permission", "Bağlanmak için izin vermelisiniz.", "You need to give permission to connect.",
                    "duplicate_social_media_account", "Bu hesap başka bir kullanıcıya bağlı.", "This account is linked to another user.",
                    "different_social_media_account", "Bağlı hesabınızdan farklı bir hesapla giriş yaptınız.", "You signed in with another account than the linked one.",
                    "successful_social_media_connection", "#social_media# hesabınız bağlandı.", "Your #social_media# account is connected.",
                    "validation_code_not_found", "Doğrulama kodu bulunamadı.", "The verification code was not found.",
                    "social_media_title", "Sosyal medya", "Social media",
                    "social_media_info", "Hesaplarınızı bağlayın, görevleri yapın, puan kazanın.", "Link your accounts, do the missions and earn points.",
                    "social_media_support", "Nasıl çalışır?", "How does it work?", "social_media_support_url", support, support,
                    "social_media_close_button", "Kapat", "Close", "social_media_add_button", "Hesap ekle", "Add account",
                    "social_media_remove_button", "Hesabı kaldır", "Remove account", "social_media_permission_button", "İzin ver", "Allow",
                    "social_media_authenticator_title", "Doğrulama uygulaması", "Authenticator app",
                    "social_media_authenticator_info", "Doğrulama uygulamanızdaki kodu girin.", "Enter the code from your authenticator app.",
                    "social_media_authenticator_button", "Onayla", "Confirm", "social_media_sms_title", "SMS doğrulama", "SMS verification",
                    "social_media_sms_info", "Telefonunuza gönderilen kodu girin.", "Enter the code sent to your phone.",
                    "social_media_resend_sms_button", "Tekrar gönder", "Send again", "social_media_sms_button", "Onayla", "Confirm",
                    "successful_social_media_remove", "#social_media# hesabınız kaldırıldı.", "Your #social_media# account was removed.",
                    "social_media_conversion_min_amount", "Dönüştürülecek puan en az #min_point# olmalı.", "Convert at least #min_point# points.",
                    "social_media_conversion_insufficient_points", "Yeterli puanınız yok.", "You don't have enough points.",
                    "successful_social_media_conversion", "Puanlarınız dönüştürüldü.", "Your points were converted.",
                    "social_media_convert_info", "Kazandığınız puanları EXEN'e dönüştürebilirsiniz.", "You can convert the points you earned into EXEN.",
                    "social_media_convertable_point", "Dönüştürülebilir puan:", "Points to convert:",
                    "social_media_converted_point", "Dönüştürülen puan:", "Converted points:", "social_media_reward_won", "Kazanılan ödül:", "Reward won:",
                    "social_media_point_to_currency", "#point# puan = #reward# #currency#", "#point# point = #reward# #currency#",
                    "social_media_point_convert_to_currency", "Alacağınız miktar", "You receive",
                    "social_media_convert_point_title", "Dönüştürülecek puan", "Points to convert", "social_media_convert_point_placeholder", "Puan girin", "Enter points",
                    "social_media_add_all_point", "Tüm puanlar", "All points", "social_media_convert_button", "Dönüştür", "Convert",
                    "social_media_event_title", "Etkinlik", "Event", "social_media_event_date", "Tarih", "Dates", "social_media_event_status", "Durum", "Status",
                    "social_media_event_point", "Puan", "Points", "social_media_mission_info", "Görevleri yapın, puanları hesabınıza eklensin.", "Do the missions and their points are added to your account.",
                    "social_media_mission_title", "Görev", "Mission", "social_media_mission_date", "Tarih", "Dates", "social_media_mission_status", "Durum", "Status",
                    "social_media_mission_point", "Puan", "Points", "social_media_show_more", "Daha fazla göster", "Show more",
                    "social_media_event_not_started", "Başlamadı", "Not started", "social_media_event_started", "Devam ediyor", "Running",
                    "social_media_event_ended", "Sona erdi", "Ended", "social_media_mission_not_started", "Başlamadı", "Not started",
                    "social_media_mission_completed", "Tamamlandı", "Completed", "social_media_mission_do", "Yapılacak", "To do",
                    "social_media_mission_missed", "Kaçırıldı", "Missed",
                    "social_media_conversion_min_max_error", "#min_point# ile #convertable_point# arasında puan girin.", "Enter between #min_point# and #convertable_point# points.",
                    "social_media_conversion_min_max_success", "Bu puanları dönüştürebilirsiniz.", "You can convert these points.",
                    "social_media_total_point", "Toplam puan", "Total points",
                    "social_media_conversion_min_point_error", "Dönüştürmek için en az #min_point# puan gerekir.", "You need at least #min_point# points to convert.",
                    "social_media_conversion_round_error", "Puanlar #exen_point# puanlık adımlarla dönüşür: #point# puanın #rounded_point# puanı dönüştürülecek.",
                    "Points convert in steps of #exen_point# points: #rounded_point# of your #point# points will be converted.",
                    "social_media_add_remove_account_info", "Hesap ekleyerek o ağın görevlerine katılırsınız; kaldırınca katılamazsınız.", "Add an account to join that network's missions; remove it to leave them.",
                    "social_media_remove_popup_message", "Bu hesabı kaldırmak istediğinize emin misiniz?", "Are you sure you want to remove this account?",
                    "social_media_remove_popup_cancel_button", "Vazgeç", "Cancel", "social_media_remove_popup_approve_button", "Kaldır", "Remove");
        });
        api.get("user/social_media/check_login/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (String sm : new String[]{"twitter", "instagram", "youtube"}) {
                // A linked account keeps the provider's account name under "social:<type>".
                list.add(obj("type", sm, "logged_in", u.extensions.containsKey("social:" + sm), "action_need", false,
                        "username", u.extensions.get("social:" + sm)));
            }
            return list;
        });
        api.get("user/social_media/available_points/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            // One point converts to one EXEN; converted points are kept under "sm-converted".
            int converted = Integer.parseInt(u.extensions.getOrDefault("sm-converted", "0"));
            list.add(obj("total_points", u.points + converted, "converted_points", converted, "remaining_points", u.points,
                    "currency", "EXEN", "possible_reward", u.points, "min_conversion_points", 1, "total_gains", String.valueOf(converted),
                    "amount_per_point", "1", "possible_gains", String.valueOf(u.points)));
            return list;
        });
        api.post("user/social_media/link_account/", r -> {
            User u = r.requireUser();
            String sm = r.required("social_media_name");
            // The link is made at the provider: the app opens this sign-in page of the provider in its
            // web view, and the provider's redirect back to the callback links the account (WebPages).
            String token = state.token(16), host = "http://" + r.header("host");
            state.codes.put("social-link:" + token, u.username + " " + sm);
            return host + "/provider/" + sm + "/oauth/authorize?state=" + token + "&redirect_uri="
                    + java.net.URLEncoder.encode(host + "/web/social-media/callback", java.nio.charset.StandardCharsets.UTF_8);
        });
        api.post("user/social_media/unlink_account/", r -> {
            User u = r.requireUser();
            String sm = r.required("social_media_name");
            u.extensions.remove("social:" + sm);
            return obj("social_media_name", sm, "logged_in", false);
        });
        api.post("user/social_media/total_missions/", r -> {
            User u = r.requireUser();
            // The task list is paged (SocialMediaEvent): one event a network, holding that network's missions.
            int page = r.integer("page_number") == null ? 1 : r.integer("page_number"), size = r.integer("page_size") == null ? 10 : r.integer("page_size");
            Map<String, List<State.Mission>> byNetwork = new LinkedHashMap<>();
            for (State.Mission m : state.missions) byNetwork.computeIfAbsent(m.network, n -> new ArrayList<>()).add(m);
            List<String> networks = new ArrayList<>(byNetwork.keySet());
            JsonArray data = new JsonArray();
            for (String n : networks.subList(Math.min((page - 1) * size, networks.size()), Math.min(page * size, networks.size()))) {
                data.add(missionEvent(r, u, networks.indexOf(n) + 1, n, byNetwork.get(n)));
            }
            return obj("total_missions", state.missions.size(), "completed_missions", state.missions.stream().filter(m -> u.extensions.containsKey("mission:" + m.id)).count(),
                    "data", data, "page_number", page, "page_size", size, "total_count", networks.size(), "total_page_count", Math.max(1, (networks.size() + size - 1) / size),
                    "total_rewards", u.points + Integer.parseInt(u.extensions.getOrDefault("sm-converted", "0")));
        });
        api.post("user/social_media/convert_points/", r -> {
            User u = r.requireUser();
            Integer points = r.integer("reward_to_convert");
            if (points == null || points <= 0) throw new ApiError("Choose how many points to convert.", "400");
            if (points > u.points) throw new ApiError("You have " + u.points + " points.", "1405");
            String coin = r.str("currency_code") == null ? "EXEN" : r.str("currency_code").toUpperCase();
            BigDecimal amount = BigDecimal.valueOf(points);
            u.balance(coin).available = u.balance(coin).available.add(amount);
            u.points -= points;
            u.extensions.merge("sm-converted", String.valueOf(points), (a, b) -> String.valueOf(Integer.parseInt(a) + Integer.parseInt(b)));
            return obj("currency_code", coin, "amount", plain(amount), "remaining_points", u.points);
        });
        api.post("user/data_providers/", r -> {
            User u = r.optionalUser();
            JsonArray items = new JsonArray();
            for (String[] p : PROVIDERS) {
                items.add(obj("provider_id", p[0], "name", p[1], "description", p[2],
                        "status", u != null && "true".equals(u.extensions.get("consent:" + p[0])), "is_editable", true, "is_visible", true,
                        "logo", obj("W", "/images/providers/" + p[0] + ".png", "M", "/images/providers/" + p[0] + ".png"),
                        "redirect_uri", obj("A", "http://" + r.header("host") + "/web/providers/" + p[0], "H", "/web/providers/" + p[0], "I", "/web/providers/" + p[0], "W", "/web/providers/" + p[0])));
            }
            return obj("items", items, "page_number", 1, "has_next", false, "total_page_count", 1);
        });
        api.post("user/set_consent/", r -> {
            User u = r.requireUser();
            JsonArray list = r.body().has("consent_statuses") && r.body().get("consent_statuses").isJsonArray() ? r.body().getAsJsonArray("consent_statuses") : new JsonArray();
            if (list.size() == 0) throw new ApiError("Nothing to save.", "400");
            for (JsonElement e : list) {
                JsonObject o = e.getAsJsonObject();
                u.extensions.put("consent:" + o.get("provider_id").getAsString(), String.valueOf(o.get("status").getAsBoolean()));
            }
            return true;
        });
        api.get("user/provider_list_messages/all/", r -> {
            JsonObject o = new JsonObject();
            for (String[] p : PROVIDERS) o.add(p[0], providerTexts(r, p));
            return o;
        });
        api.get("user/provider_list_messages/{id}/", r -> {
            for (String[] p : PROVIDERS) if (p[0].equals(r.param("id"))) return providerTexts(r, p);
            throw new ApiError("The provider was not found.", "404");
        });
        api.get("user/dieo_info/", r -> obj("show_message", false, "image_url", null, "title_tr", null, "description_tr", null,
                "title_en", null, "description_en", null, "link", null));
        api.post("dieo_detail/", r -> {
            JsonObject filter = r.body().has("filter_options") && r.body().get("filter_options").isJsonObject()
                    ? r.body().getAsJsonObject("filter_options") : new JsonObject();
            String code = filter.has("currency_code") && !filter.get("currency_code").isJsonNull() ? filter.get("currency_code").getAsString() : null;
            boolean grouped = filter.has("group_by_currency") && !filter.get("group_by_currency").isJsonNull() && filter.get("group_by_currency").getAsBoolean();
            JsonArray list = new JsonArray();
            List<String> shown = new ArrayList<>();
            synchronized (state) {
                for (State.Offer o : state.offers.values()) {
                    if (code != null && !o.coin.equalsIgnoreCase(code)) continue;
                    // Grouped by coin: each coin's first offer only.
                    if (grouped && shown.contains(o.coin)) continue;
                    shown.add(o.coin);
                    list.add(offerJson(state, o));
                }
            }
            return list;
        });
        api.post("order/dieo_order/", r -> {
            User u = r.requireUser();
            Integer id = r.integer("offer_id");
            State.Offer o = id == null ? null : state.offers.get(id);
            if (o == null || !o.coin.equalsIgnoreCase(r.required("buy_currency_code"))) throw new ApiError("The offer was not found.", "404");
            BigDecimal amount = r.requiredDecimal("buy_amount");
            synchronized (state) {
                if (!"R".equals(o.status)) throw new ApiError("There is no offer open now.", "1406");
                if (amount.compareTo(o.minOrder) < 0 || amount.compareTo(o.maxOrder) > 0) {
                    throw new ApiError("Order between " + plain(o.minOrder) + " and " + plain(o.maxOrder) + " " + o.coin + ".", "1407");
                }
                if (o.sold.add(amount).compareTo(o.maxSupply) > 0) throw new ApiError("Not enough " + o.coin + " left in this offer.", "1408");
                BigDecimal paid = amount.multiply(o.price);
                BigDecimal total = paid.add(paid.multiply(o.feeRatio)).setScale(state.coins.get(o.counter).decimals, RoundingMode.UP);
                Balance from = u.balance(o.counter);
                if (from.available.compareTo(total) < 0) {
                    throw new ApiError("Insufficient balance: " + plain(total) + " " + o.counter + " needed.", "1409");
                }
                from.available = from.available.subtract(total);
                Balance to = u.balance(o.coin);
                if (o.lockHours > 0) to.locked = to.locked.add(amount);
                else to.available = to.available.add(amount);
                o.sold = o.sold.add(amount);
                if (o.sold.compareTo(o.maxSupply) >= 0) o.status = "S";
                return obj("offer_id", o.id, "buy_amount", plain(amount), "sell_amount", plain(total));
            }
        });
        api.get("exen_stats/", r -> exenStats(state));
        api.get("exen_stats_v2/", r -> exenStats(state));
        api.get("user/point/", r -> obj("points", r.requireUser().points));
        api.get("social_media/campaigns/", r -> obj("data", campaigns(state, null)));
        api.get("user/social_media/campaigns/", r -> obj("data", campaigns(state, r.requireUser())));
        api.post("user/social_media/campaigns/participate/", r -> {
            User u = r.requireUser();
            Integer id = r.integer("campaign_id");
            if (id == null || id != 1) throw new ApiError("The campaign was not found.", "404");
            if (u.extensions.containsKey("campaign:" + id)) throw new ApiError("You already joined.", "1408");
            u.extensions.put("campaign:" + id, Http.date(System.currentTimeMillis()));
            u.points += 5;
            return obj("campaign_id", id, "is_participated", true);
        });

        ClubService.register(router, state);
    }

    private static JsonObject offerJson(State state, State.Offer o) {
        State.Coin coin = state.coins.get(o.coin), counter = state.coins.get(o.counter);
        java.time.format.DateTimeFormatter f = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ssZ").withZone(ZoneOffset.UTC);
        return obj("offer_id", o.id, "name", coin.name, "base_currency", o.coin, "base_currency_decimal", coin.decimals,
                "counter_currency", o.counter, "counter_currency_decimal", counter.decimals, "price", plain(o.price),
                "min_order_amount", plain(o.minOrder), "max_order_amount", plain(o.maxOrder), "max_supply", plain(o.maxSupply),
                "customer_buy_limit", plain(o.maxOrder), "fee_ratio", plain(o.feeRatio), "fee_decimal", counter.decimals,
                "lock_time", o.lockHours, "is_mobile", false, "status", o.status,
                "start_date", f.format(java.time.Instant.ofEpochMilli(o.start)), "end_date", f.format(java.time.Instant.ofEpochMilli(o.end)),
                "information", obj("wp", "/images/ieo-whitepapers/" + o.coin + ".pdf", "wp_tr", "/images/ieo-whitepapers/" + o.coin + ".pdf",
                        "is_partial", false, "free_amount_percent", "0"));
    }

    private static JsonArray campaigns(State state, User u) {
        JsonArray list = new JsonArray();
        long now = System.currentTimeMillis();
        list.add(obj("id", 1, "name", "Bizi takip et", "name_en", "Follow us", "description", "Hesabımızı takip et, 5 puan kazan.",
                "description_en", "Follow our account and earn 5 points.", "start_date", Http.date(now - 86400_000L), "end_date", Http.date(now + 30 * 86400_000L),
                "reward_amount", "5", "reward_currency_code", "POINT", "banner_url", "/images/campaigns/follow.png", "detail_url", "/web/campaigns/follow",
                "is_visible", true, "can_participate", u != null && !u.extensions.containsKey("campaign:1"),
                "is_participated", u != null && u.extensions.containsKey("campaign:1")));
        return list;
    }

    /** EXEN lock steps: cash-back percent → EXEN to lock. */
    static final Map<String, Integer> STAKE_STEPS = new LinkedHashMap<>();

    static {
        STAKE_STEPS.put("5", 1000);
        STAKE_STEPS.put("10", 5000);
        STAKE_STEPS.put("20", 20000);
    }

    /** The data-hub providers a user can share data with: id, name, description. */
    static final String[][] PROVIDERS = {{"bank-insights", "Bank Insights", "Shares your trading summary with your bank."},
            {"tax-helper", "Tax Helper", "Prepares your yearly capital gains report."}};

    /** A network's missions as one SocialMediaData event, with each mission's status for the user. */
    private static JsonObject missionEvent(Req r, User u, int id, String network, List<State.Mission> missions) {
        long now = System.currentTimeMillis(), start = Long.MAX_VALUE, end = 0;
        int total = 0;
        JsonArray list = new JsonArray();
        for (State.Mission m : missions) {
            start = Math.min(start, m.start);
            end = Math.max(end, m.end);
            total += m.reward;
            String status = u.extensions.containsKey("mission:" + m.id) ? "completed" : now < m.start ? "not_started" : now > m.end ? "missed" : "do";
            list.add(obj("mission_id", m.id, "name", m.name, "name_en", m.nameEn, "reward", m.reward, "reward_currency_code", "POINT",
                    "is_active", true, "start_date", Http.date(m.start), "end_date", Http.date(m.end), "status", "social_media_mission_" + status,
                    "action_button_tr", "Görevi yap", "action_button_en", "Do the mission",
                    "social_media_post_url", "http://" + r.header("host") + "/web/social-media/posts/" + m.id));
        }
        String name = network.substring(0, 1).toUpperCase() + network.substring(1);
        return obj("social_media_event_id", id, "social_media_name", network, "social_media_event_name", name + " görevleri",
                "social_media_event_name_en", name + " missions", "status", "social_media_event_" + (now < start ? "not_started" : now > end ? "ended" : "started"),
                "start_date", Http.date(start), "end_date", Http.date(end), "total_reward", total, "reward_currency_code", "POINT",
                "is_active", true, "missions", list);
    }

    /** A data-hub provider's texts, under the keys ProviderLanguageModel and ProvidersLanguageResponse read. */
    private static JsonObject providerTexts(Req r, String[] p) {
        String page = "http://" + r.header("host") + "/web/providers/" + p[0];
        JsonObject o = obj("title", trEn(p[1], p[1]), "description", trEn(p[2], p[2]),
                "accept_button", trEn(p[1] + " ile bağlan", "Connect to " + p[1]),
                "detailed_text", trEn("<p>" + p[1] + ": " + p[2] + "</p>", "<p>" + p[1] + ": " + p[2] + "</p>"),
                "clarification_title", trEn(p[1] + " aydınlatma metni", p[1] + " privacy notice"),
                "clarification_text", trEn("Verileriniz yalnızca onayınızla " + p[1] + " ile paylaşılır.", "Your data is shared with " + p[1] + " only with your approval."),
                "clarification_approve_button", trEn("Onayla", "Approve"), "proceed_button", trEn("Devam et", "Continue"),
                "connected_text", trEn(p[1] + " bağlı", p[1] + " connected"), "not_connected_text", trEn(p[1] + " bağlı değil", p[1] + " not connected"),
                "support_text", trEn(p[1] + " hakkında", "About " + p[1]), "support_url", trEn(page, page),
                "view_platform_button", trEn(p[1] + " sayfası", p[1] + " page"));
        for (String os : new String[]{"ios", "web", "huawei", "android"}) o.add("view_platform_" + os + "_url", trEn(page, page));
        return o;
    }

    // ------------------------------------------------------------------ helpers

    /** The SMS or e-mail code the user asked for with send_sms_or_email. */
    static void checkUserCode(State state, User u, String code) {
        if (code == null || code.isBlank()) throw new ApiError("Enter the code we sent you.", "1514");
        if (!code.equals(state.code("sms:" + u.username)) && !code.equals(state.code("email:" + u.username))) throw new ApiError("The code is wrong.", "1514");
        state.codes.remove("sms:" + u.username);
        state.codes.remove("email:" + u.username);
    }

    static ReferenceCode defaultCode(State state, User u) {
        for (ReferenceCode c : state.referenceCodes.values()) if (c.username.equals(u.username) && c.isDefault) return c;
        ReferenceCode c = new ReferenceCode();
        c.code = "R" + u.customerNumber;
        c.username = u.username;
        c.referrerPercent = 20;
        c.traderPercent = 10;
        c.isDefault = true;
        c.created = System.currentTimeMillis();
        state.referenceCodes.put(c.code, c);
        return c;
    }

    private static ReferenceCode ownCode(State state, User u, String code) {
        ReferenceCode c = state.referenceCodes.get(code);
        if (c == null || !c.username.equals(u.username)) throw new ApiError("The reference code was not found.", "404");
        return c;
    }

    static List<User> friendsOf(State state, String code) {
        List<User> list = new ArrayList<>();
        for (User f : state.users.values()) if (code.equals(f.referredBy)) list.add(f);
        return list;
    }

    /** The referrer's EXEN share of the friend's fees under this code, from the trades since the given time. */
    static BigDecimal share(State state, ReferenceCode c, User f, long since) {
        BigDecimal share = BigDecimal.ZERO;
        for (Trade t : state.trades) {
            if (t.time < since) continue;
            BigDecimal fee = t.buyer.equals(f.username) ? t.buyerFee : t.seller.equals(f.username) ? t.sellerFee : BigDecimal.ZERO;
            // Fees are taken in the market's counter coin; the referrer's share is paid in EXEN.
            share = share.add(fee.multiply(BigDecimal.valueOf(c.referrerPercent)).multiply(state.price(state.markets.get(t.market).counter, "EXEN"))
                    .divide(BigDecimal.valueOf(100), 8, RoundingMode.DOWN));
        }
        return share;
    }

    static boolean hasTraded(State state, User u) {
        for (Trade t : state.trades) if (t.buyer.equals(u.username) || t.seller.equals(u.username)) return true;
        return false;
    }

    static String maskEmail(String email) {
        int at = email.indexOf('@');
        if (at <= 1) return email;
        return email.charAt(0) + "***" + email.substring(at - 1);
    }

    /** Takes coins from the user; they are burnt (EXEN spent on rewards leaves circulation). */
    static void pay(State state, User u, String coin, BigDecimal amount) {
        Balance b = u.balance(coin);
        if (b.available.compareTo(amount) < 0) throw new ApiError("Insufficient " + coin + " balance (" + plain(amount) + " needed).", "1101");
        b.available = b.available.subtract(amount);
        state.burnt.merge(coin, amount, BigDecimal::add);
    }

    /** Gives back the EXEN the user's referral level holds locked. */
    static void releaseLevel(State state, User u) {
        for (java.util.Iterator<Stake> it = state.stakes.values().iterator(); it.hasNext(); ) {
            Stake s = it.next();
            if (!s.username.equals(u.username) || !s.rule.startsWith("level ")) continue;
            Balance b = u.balance(s.coin);
            b.locked = b.locked.subtract(s.amount);
            b.available = b.available.add(s.amount);
            it.remove();
        }
    }

    /** Fan-token lock plans: earnings rule, days locked, percent earned over those days. */
    static final String[][] FAN_PLANS = {{"Locked 30 days", "30", "2"}, {"Locked 90 days", "90", "7"}};

    /** The fan-token plan the stake was locked on, or null for other locks. */
    static String[] plan(Stake s) {
        for (String[] p : FAN_PLANS) if (p[0].equals(s.rule)) return p;
        return null;
    }

    /** A fan-token stake earns its plan's percent spread over the plan's days, for each whole day it has been locked. */
    static BigDecimal prize(Stake s) {
        String[] p = plan(s);
        if (p == null) return BigDecimal.ZERO;
        long days = (Math.min(System.currentTimeMillis(), s.unlocks) - s.created) / (24L * 3600 * 1000);
        return s.amount.multiply(BigDecimal.valueOf(days)).multiply(new BigDecimal(p[2]))
                .divide(BigDecimal.valueOf(100L * Integer.parseInt(p[1])), 4, RoundingMode.DOWN);
    }

    static Stake lock(State state, User u, String coin, BigDecimal amount, String rule, int days) {
        Balance b = u.balance(coin);
        if (b.available.compareTo(amount) < 0) throw new ApiError("Insufficient " + coin + " balance.", "1101");
        b.available = b.available.subtract(amount);
        b.locked = b.locked.add(amount);
        Stake s = new Stake();
        s.id = state.id();
        s.username = u.username;
        s.coin = coin;
        s.amount = amount;
        s.rule = rule;
        s.created = System.currentTimeMillis();
        s.unlocks = s.created + days * 24L * 3600 * 1000;
        state.stakes.put(s.id, s);
        return s;
    }

    private static JsonArray stakesOf(State state, User u, String coin) {
        JsonArray list = new JsonArray();
        for (Stake s : state.stakes.values()) {
            if (!s.username.equals(u.username) || (coin != null && !coin.equals(s.coin))) continue;
            list.add(obj("currency_code", s.coin, "stake_amount", plain(s.amount), "earnings_rule", s.rule,
                    "start_date", Http.date(s.created), "unlock_date", Http.date(s.unlocks)));
        }
        return list;
    }

    private static List<State.Coin> fanTokens(State state) {
        List<State.Coin> list = new ArrayList<>();
        for (State.Coin c : state.coins.values()) if (c.category.equals("fan")) list.add(c);
        if (list.isEmpty() && state.coins.containsKey("EXEN")) list.add(state.coins.get("EXEN"));
        return list;
    }

    /** {key: {tr, en}} from (key, Turkish text, English text) triples. */
    static JsonObject texts(String... entries) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 2 < entries.length; i += 3) o.add(entries[i], trEn(entries[i + 1], entries[i + 2]));
        return o;
    }

    /** One competition a week per market: who traded the most of its base coin that week. */
    private static JsonArray competitionList(State state, int max, boolean ref) {
        JsonArray list = new JsonArray();
        LocalDate monday = LocalDate.now(ZoneOffset.UTC).with(java.time.DayOfWeek.MONDAY);
        int id = 1;
        for (Market m : state.markets.values()) {
            if (list.size() >= max || !m.counter.equals("TRY")) continue;
            long start = monday.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
            long end = start + 7L * 24 * 3600 * 1000;
            list.add(obj("competition_id", id, "competition_name", m.base + " haftalık yarışma", "competition_name_en", m.base + " weekly competition",
                    "competition_type", ref ? "reference" : "volume", "type", "general", "market_code", m.code, "award_currency_code", "EXEN", "awards", 1000,
                    "start_date", Http.date(start), "end_date", Http.date(end), "last_rank_updated_date", Http.date(System.currentTimeMillis()),
                    "status", System.currentTimeMillis() < start ? "W" : System.currentTimeMillis() < end ? "R" : "C", "description", "Trade the most " + m.base + " this week.",
                    "header_text", m.base + " yarışması", "header_text_en", m.base + " competition", "header_image", "/images/competitions/" + m.base.toLowerCase() + ".png",
                    "current_index", 0, "has_next", false));
            id++;
        }
        return list;
    }

    private static JsonObject competition(State state, Req r, boolean ref, int page, Integer id) {
        User me = r.optionalUser();
        JsonArray all = competitionList(state, 30, ref);
        if (all.size() == 0) throw new ApiError("There is no competition now.", "404");
        int index = 0;
        if (id != null) {
            index = -1;
            for (int i = 0; i < all.size(); i++) if (all.get(i).getAsJsonObject().get("competition_id").getAsInt() == id) index = i;
            if (index < 0) throw new ApiError("The competition was not found.", "404");
        } else if (page > 0) {
            index = Math.min(page - 1, all.size() - 1);
        }
        JsonObject c = all.get(index).getAsJsonObject().deepCopy();
        Market m = state.markets.get(c.get("market_code").getAsString());
        long start = java.time.Instant.parse(c.get("start_date").getAsString()).toEpochMilli();
        Map<String, BigDecimal> volumes = new LinkedHashMap<>();
        for (Trade t : state.tradesOf(m.code, start)) {
            volumes.merge(t.buyer, t.amount, BigDecimal::add);
            if (!t.seller.equals(t.buyer)) volumes.merge(t.seller, t.amount, BigDecimal::add);
        }
        List<Map.Entry<String, BigDecimal>> ranked = new ArrayList<>(volumes.entrySet());
        ranked.sort(Map.Entry.<String, BigDecimal>comparingByValue(Comparator.reverseOrder()));
        JsonArray board = new JsonArray();
        int[] award = {500, 300, 200};
        for (int i = 0; i < ranked.size() && i < 10; i++) {
            String user = ranked.get(i).getKey();
            board.add(obj("rank", String.valueOf(i + 1), "award", i < award.length ? String.valueOf(award[i]) : "0",
                    "competition_id", c.get("competition_id").getAsInt(), "competition_name", c.get("competition_name_en").getAsString(),
                    "masked_username", maskEmail(user), "base_currency_volume", plain(ranked.get(i).getValue()), "base_currency", m.base,
                    "self", me != null && me.username.equals(user) ? "true" : "false", "is_empty", false));
        }
        // Every awarded place has a row on the board; places nobody holds yet come as empty rows.
        for (int i = board.size(); i < award.length; i++) {
            board.add(obj("rank", String.valueOf(i + 1), "award", String.valueOf(award[i]),
                    "competition_id", c.get("competition_id").getAsInt(), "competition_name", c.get("competition_name_en").getAsString(),
                    "masked_username", "-", "base_currency_volume", "0", "base_currency", m.base, "self", "false", "is_empty", true));
        }
        JsonArray awards = new JsonArray();
        for (int i = 0; i < award.length; i++) {
            awards.add(obj("type", "rank", "award", String.valueOf(award[i]), "order", i + 1, "textEn", "Rank " + (i + 1), "textTr", (i + 1) + ". sıra", "rankCondition", String.valueOf(i + 1)));
        }
        // The about page lists the competition's text (PrizeDescriptionResponseModel: tr, en, link).
        JsonArray about = new JsonArray();
        about.add(obj("tr", "Bu hafta en çok " + m.base + " işlemi yapan kazanır.", "en", c.get("description").getAsString(), "link", null));
        c.add("awards", obj("layout", obj("awards", awards, "description", about), "total_award", 1000));
        c.add("leader_board", board);
        c.addProperty("current_index", index);
        c.addProperty("has_next", index + 1 < all.size());
        c.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        c.add("lucky_numbers", new JsonArray());
        return c;
    }

    private static JsonObject rewardCalendar(State state, User u, boolean past) {
        JsonArray days = new JsonArray();
        LocalDate today = LocalDate.now(ZoneOffset.UTC);
        List<Market> tryMarkets = new ArrayList<>();
        for (Market m : state.markets.values()) if (m.counter.equals("TRY")) tryMarkets.add(m);
        for (int i = past ? -3 : 0; i <= 3; i++) {
            LocalDate d = today.plusDays(i);
            Market m = tryMarkets.get(Math.floorMod(d.getDayOfYear(), tryMarkets.size()));
            boolean bought = u != null && boughtOn(state, u, m, d);
            // Past days are finished, today runs, tomorrow waits and later days stay hidden.
            String status = i < 0 ? "F" : i == 0 ? "R" : i == 1 ? "W" : "H";
            days.add(obj("reward_date", d.toString(), "buy_currency_code", m.base, "sell_currency_code", "TRY", "reward_amount", "10",
                    "status", status, "status_text", bought ? "Rewarded" : status.equals("F") ? "Missed" : null,
                    "campaign_type", "buy", "button_type", i == 0 && !bought ? "buy" : null,
                    "button_text", i == 0 && !bought ? "Buy " + m.base : null, "button_buy_currency_code", m.base, "button_sell_currency_code", "TRY",
                    "description", "Buy " + m.base + " on this day to earn 10 EXEN."));
        }
        return obj("reward_calendar", days, "customer_can_buy_next", u != null, "sacrifice_amount", 10, "sacrifice_currency", "EXEN");
    }

    private static boolean boughtOn(State state, User u, Market m, LocalDate d) {
        long from = d.atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli(), to = from + 24L * 3600 * 1000;
        for (Trade t : state.trades) if (t.market.equals(m.code) && t.buyer.equals(u.username) && t.time >= from && t.time < to) return true;
        return false;
    }

    static BigDecimal monthVolumeTry(State state, User u, LocalDate month) {
        long from = month.withDayOfMonth(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        long to = month.withDayOfMonth(1).plusMonths(1).atStartOfDay().toInstant(ZoneOffset.UTC).toEpochMilli();
        BigDecimal v = BigDecimal.ZERO;
        for (Trade t : state.trades) {
            if (t.time < from || t.time >= to || !(t.buyer.equals(u.username) || t.seller.equals(u.username))) continue;
            Market m = state.markets.get(t.market);
            v = v.add(t.amount.multiply(t.price).multiply(state.price(m.counter, "TRY")));
        }
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    private static JsonObject tierResults(State state, User u, String feature) {
        JsonArray months = new JsonArray();
        LocalDate now = LocalDate.now(ZoneOffset.UTC);
        for (int i = 5; i >= 0; i--) {
            LocalDate m = now.minusMonths(i);
            BigDecimal vol = monthVolumeTry(state, u, m);
            String burned = u.extensions.get("burn:" + m.getYear() + "-" + m.getMonthValue());
            // A month's stage comes from its volume (A from 100,000 TRY, B from 1,000,000 TRY); a passed
            // month that reached none can be given one by burning EXEN.
            String stage = burned != null ? burned : vol.compareTo(BigDecimal.valueOf(1_000_000)) >= 0 ? "B"
                    : vol.compareTo(BigDecimal.valueOf(100_000)) >= 0 ? "A" : null;
            months.add(obj("month", m.getMonthValue(), "year", m.getYear(), "volume", vol.doubleValue(),
                    "stage", stage, "is_current", i == 0, "is_passed", i > 0, "is_burnable", i > 0 && stage == null, "is_burned", burned != null));
        }
        BigDecimal current = monthVolumeTry(state, u, now);
        return obj("currentReward", current.compareTo(BigDecimal.valueOf(1_000_000)) >= 0 ? 2 : 1, "possibleReward", 2,
                "nextStageVolume", Math.max(0, 1_000_000 - current.doubleValue()), "monthsData", months, "feature_code", feature);
    }

    /**
     * EXEN figures: per currency, the revenue (fees, and coins users paid for rewards) and the part
     * of it burnt, as RevenueAdapter reads them; how the supply is spread.
     */
    private static JsonObject exenStats(State state) {
        Map<String, BigDecimal> income = new LinkedHashMap<>();
        for (Trade t : state.trades) {
            if (t.buyer.equals(t.seller)) continue;
            income.merge(state.markets.get(t.market).counter, t.buyerFee.add(t.sellerFee), BigDecimal::add);
        }
        state.burnt.forEach((coin, amount) -> income.merge(coin, amount, BigDecimal::add));
        JsonArray revenue = new JsonArray();
        for (Map.Entry<String, BigDecimal> e : income.entrySet()) {
            revenue.add(obj("currency", e.getKey(), "revenue", plain(e.getValue().setScale(2, RoundingMode.HALF_UP)),
                    "burnt", plain(state.burnt.getOrDefault(e.getKey(), BigDecimal.ZERO))));
        }
        BigDecimal burnt = state.burnt.getOrDefault("EXEN", BigDecimal.ZERO);
        BigDecimal held = BigDecimal.ZERO, staked = BigDecimal.ZERO;
        for (User u : state.users.values()) {
            Balance b = u.balances.get("EXEN");
            if (b != null) held = held.add(b.total());
        }
        for (Stake s : state.stakes.values()) if (s.coin.equals("EXEN")) staked = staked.add(s.amount);
        JsonArray distribution = new JsonArray();
        distribution.add(obj("text", "Circulating supply", "value", plain(held)));
        distribution.add(obj("text", "Locked in stakes", "value", plain(staked)));
        distribution.add(obj("text", "Burnt", "value", plain(burnt)));
        JsonArray notes = new JsonArray();
        notes.add(obj("tr", "Komisyon gelirinin bir kısmıyla EXEN geri alınıp yakılır.", "en", "Part of the fee revenue buys back and burns EXEN."));
        java.time.LocalDate next = java.time.LocalDate.now(ZoneOffset.UTC).withDayOfMonth(1).plusMonths(1);
        return obj("start_date", trEn("1 Ocak 2021", "1 January 2021"), "donation", obj("active", true, "ratio", "1"),
                "next_buyback", next.toString(), "notes", notes, "revenue", revenue, "distribution", distribution);
    }

    private ClubApi() {
    }
}
