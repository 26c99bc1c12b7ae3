// Stand-in for the exchange's club service (RestClubAPI): authentication token from the user's
// api key, lucky wheel lives and collection, prize list, detail, addresses and orders (paid by
// burning EXEN), consent and history. Replies use BCBaseResponseModel and the club's PascalCase keys.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.ZoneOffset;
import java.util.Map;

import static standin.server.Http.obj;

/**
 * Registers the club routes on one router scope and keeps each member's club data as prefixed
 * string entries in that user's extensions map. get_authentication_token checks that the api key's
 * session is active, that the secret matches and that the optional username matches; it then files
 * a new token under "club-token:" in the shared codes map, and every other handler that calls
 * clubUser needs that token as a Bearer header or fails with 401. Lives count as 1 until earn_life
 * locks 100 EXEN through ClubApi.lock and raises the stored count. Prize joins check the address
 * and size rules from the fixed PRIZES table, burn the price through ClubApi.pay, and only then
 * store a "prize-order:" entry as guid|millis|address|size. The orders and history routes split
 * these entries back apart. Addresses are stored as JSON text under "address:", and consents are
 * stored with a separate date key.
 */
final class ClubService {

    static void register(Router router, State state) {
        Scope club = router.scope(StandInServer.CLUB_API, Wrap.CLUB);
        club.post("Authorization/get_authentication_token", r -> {
            State.Session s = state.session(r.str("apiKey"));
            if (s == null || !"active".equals(s.stage) || !s.secret.equals(r.str("secretKey"))
                    || (r.str("username") != null && !s.username.equalsIgnoreCase(r.str("username")))) {
                throw new ApiError("Please sign in again.", "401", 401);
            }
            String token = state.token(16);
            state.codes.put("club-token:" + token, s.username);
            return obj("Token", token);
        });
        club.get("lucky_wheel/mobile", r -> {
            User u = clubUser(r, state);
            return obj("Description", "Spin the wheel once for each life you have.", "DescriptionImage", "/images/club/wheel.png",
                    "ButtonText", "Spin", "DisplayLifeCount", lives(u), "NextJoinDate", java.time.LocalDateTime.now(ZoneOffset.UTC).plusDays(1).withNano(0).toString(),
                    "CollectionsStatus", true, "ShowMyCollectionText", "My collection", "MyCollectionInfoText", "Prizes you won",
                    "LockAndEarnStatus", true, "LockAndEarnText", "Lock 100 EXEN for 30 days to earn a life", "ConditionsOfParticipationTitle", "Conditions",
                    "PrizeType", "prize-type-locked", "LuckyWheelLockCoinName", "EXEN", "LuckyWheelBurnCoinAmount", 0,
                    "LuckyWheelLockCoinAmount", 100, "LuckyWheelLockedDay", 30, "InfoText", "Each life is one spin.");
        });
        club.get("lucky_wheel/conditions_of_participation", r -> obj("title", "Conditions of participation",
                "body", "Each locked 100 EXEN earns one life; each life is one spin.", "content", "<p>Each locked 100 EXEN earns one life; each life is one spin.</p>"));
        club.post("lucky_wheel/earn_life", r -> {
            User u = clubUser(r, state);
            ClubApi.lock(state, u, "EXEN", new BigDecimal("100"), "lucky wheel life", 30);
            u.extensions.put("lives", String.valueOf(lives(u) + 1));
            return obj("message", "You earned a life.", "status", true);
        });
        club.post("lucky_wheel/item_count_in_collection", r -> obj("ItemCount", (int) clubUser(r, state).extensions.keySet().stream().filter(k -> k.startsWith("nft:")).count()));
        club.post("lucky_wheel/nft/collections", r -> {
            User u = clubUser(r, state);
            JsonArray list = new JsonArray();
            int n = 0;
            for (String k : u.extensions.keySet()) {
                if (!k.startsWith("nft:")) continue;
                n++;
                list.add(obj("collection_number", 1, "nft_token_number", n, "nft_token_id", Integer.parseInt(k.substring(4)),
                        "nft_token_name", u.extensions.get(k), "nft_token_ticker", "NFT", "nft_token_image_url", "/images/nft/" + k.substring(4) + ".png",
                        "nft_token_url", "/web/nft/" + k.substring(4), "status", "owned", "count", 1,
                        "myCollectionTitleText", "My collection", "myCollectionInfoText", "Prizes you won"));
            }
            return list;
        });
        club.get("club/prize/city-state", r -> {
            JsonArray list = new JsonArray();
            if (r.query("id") == null) {
                list.add(obj("treeId", 34, "name", "İstanbul"));
                list.add(obj("treeId", 6, "name", "Ankara"));
            } else if (r.query("id").equals("34")) {
                list.add(obj("treeId", 3401, "name", "Kadıköy"));
                list.add(obj("treeId", 3402, "name", "Beşiktaş"));
            } else {
                list.add(obj("treeId", 601, "name", "Çankaya"));
            }
            return list;
        });
        club.get("club/prize/address", r -> addresses(clubUser(r, state)));
        club.post("club/prize/address", r -> {
            User u = clubUser(r, state);
            String address = r.required("address");
            Integer city = r.integer("tcity_id"), district = r.integer("tstate_id");
            if (city == null || district == null) throw new ApiError("Choose the city and district.", "400");
            int id = (int) state.id();
            JsonObject a = obj("AddressId", id, "Title", r.str("title"), "Address", address, "Mobile", r.str("mobile"),
                    "TCityId", city, "TCityName", city == 34 ? "İstanbul" : "Ankara", "TStateId", district,
                    "TStateName", district == 3401 ? "Kadıköy" : district == 3402 ? "Beşiktaş" : "Çankaya",
                    "UserName", u.username, "InsertDate", java.time.LocalDateTime.now(ZoneOffset.UTC).withNano(0).toString());
            u.extensions.put("address:" + id, a.toString());
            return a;
        });
        club.get("club/prize/size", r -> {
            JsonArray list = new JsonArray();
            int id = 1;
            for (String s : new String[]{"S", "M", "L"}) list.add(obj("sizeId", id++, "title", s, "stock", 20, "remainingStock", 20));
            return list;
        });
        club.get("club/prize/list", r -> {
            JsonArray list = new JsonArray();
            String category = r.query("tPrizeCategoryCode");
            for (String[] p : PRIZES) {
                if (category != null && !category.isEmpty() && !category.equals(p[3])) continue;
                list.add(obj("Guid", p[0], "Name", p[1], "Description", p[1] + " for club members.", "ListDescription", p[2] + " EXEN",
                        "PrizeImageUrl", "/images/prizes/" + p[0] + ".png", "TokenBadgeText", p[2] + " EXEN",
                        "TPrizeCategoryCode", p[3], "TPrizeCategoryName", p[3], "IsCategory", false));
            }
            return list;
        });
        club.get("club/prize/detail", r -> {
            String[] p = prize(r.query("guid"));
            return obj("ClubPrizeId", indexOf(p) + 1, "Guid", p[0], "Name", p[1], "Description", p[1] + " for club members.",
                    "PrizeImageUrl", "/images/prizes/" + p[0] + ".png", "PrizeType", "prize-type-burn", "ClubCoinName", "EXEN",
                    "TokenAmount", Integer.parseInt(p[2]), "BurnAmount", Integer.parseInt(p[2]), "LockedAmount", 0, "NumberOfTheLockedDay", 0,
                    "EndDate", java.time.LocalDateTime.now(ZoneOffset.UTC).plusMonths(1).withNano(0).toString(),
                    "HasSize", p[0].equals("tshirt"), "IsAddressRequired", !p[0].equals("voucher"), "HasFreeText", false, "HasDynamicAmountEntry", false,
                    "BurnTitle", "EXEN to burn", "LockTitle", "EXEN to lock", "LockedDayTitle", "Days", "ButtonTitle", "Get it",
                    "DynamicAmountButtonTitle", "Enter amount", "SizeLabelTitle", "Size", "SizePlaceHolder", "Choose a size",
                    "FreeTextTitle", "Note", "ApprovedText", "Your order was taken.");
        });
        club.post("club/prize/join", r -> {
            User u = clubUser(r, state);
            String[] p = prize(r.required("guid"));
            if (!p[0].equals("voucher") && r.integer("address_id") == null) throw new ApiError("Choose an address.", "400");
            if (p[0].equals("tshirt") && r.integer("size_id") == null) throw new ApiError("Choose a size.", "400");
            ClubApi.pay(state, u, "EXEN", new BigDecimal(p[2]));
            Integer addressId = r.integer("address_id");
            Integer size = r.integer("size_id");
            u.extensions.put("prize-order:" + state.id(), p[0] + "|" + System.currentTimeMillis() + "|" + (addressId == null ? "" : addressId)
                    + "|" + (size == null ? "" : size));
            return obj("message", "Your order for " + p[1] + " was taken.", "status", true);
        });
        club.post("club/prize/orders", r -> {
            User u = clubUser(r, state);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : u.extensions.entrySet()) {
                if (!e.getKey().startsWith("prize-order:")) continue;
                String[] v = e.getValue().split("\\|", -1);
                String[] p = prize(v[0]);
                list.add(obj("clubPrizeTransactionId", Integer.parseInt(e.getKey().substring(12)), "clubPrizeName", p[1], "title", p[1],
                        "insertDate", java.time.LocalDateTime.ofEpochSecond(Long.parseLong(v[1]) / 1000, 0, ZoneOffset.UTC).toString(),
                        "tShippingStatusCode", "P", "tShippingStatusName", "Preparing", "prizeImageUrl", "/images/prizes/" + p[0] + ".png",
                        "addressId", v[2].isEmpty() ? null : Integer.parseInt(v[2]), "sizeId", v[3].isEmpty() ? null : Integer.parseInt(v[3])));
            }
            return list;
        });
        club.get("UserConsent/get", r -> {
            User u = clubUser(r, state);
            String code = r.query("code");
            String value = u.extensions.get("club-consent:" + code);
            return obj("consent_id", 1, "code", code, "consent_status", "true".equals(value), "consent_date", value == null ? null : u.extensions.get("club-consent-date:" + code),
                    "consent_title", "Club terms", "consent_description", "I agree that my club activity is processed.",
                    "consen_url", "/web/help/club-terms", "consen_url_title", "Read the terms");
        });
        club.post("UserConsent/set", r -> {
            User u = clubUser(r, state);
            String code = r.required("code");
            String status = r.required("consentStatus");
            u.extensions.put("club-consent:" + code, String.valueOf(status.equalsIgnoreCase("true") || status.equals("1")));
            u.extensions.put("club-consent-date:" + code, Http.date(System.currentTimeMillis()));
            return obj("message", "Saved.", "status", true);
        });
        club.post("customer/history", r -> {
            User u = clubUser(r, state);
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> e : u.extensions.entrySet()) {
                if (!e.getKey().startsWith("prize-order:")) continue;
                String[] v = e.getValue().split("\\|", -1);
                String[] p = prize(v[0]);
                list.add(obj("ClubPrizeTransactionId", Integer.parseInt(e.getKey().substring(12)), "Name", p[1], "Amount", Double.parseDouble(p[2]),
                        "BurnAmount", Double.parseDouble(p[2]), "StakeAmount", 0.0, "Type", "prize", "CargoStatus", "Preparing",
                        "Image", "/images/prizes/" + p[0] + ".png",
                        "InsertDate", java.time.LocalDateTime.ofEpochSecond(Long.parseLong(v[1]) / 1000, 0, ZoneOffset.UTC).toString()));
            }
            return list;
        });
    }

    /** Prizes: guid, name, EXEN burnt to get it, category. */
    static final String[][] PRIZES = {{"tshirt", "Club T-shirt", "50", "merch"}, {"mug", "Club mug", "30", "merch"}, {"voucher", "Gift voucher", "80", "digital"}};

    private static String[] prize(String guid) {
        for (String[] p : PRIZES) if (p[0].equals(guid)) return p;
        throw new ApiError("The prize was not found.", "404");
    }

    private static int indexOf(String[] prize) {
        for (int i = 0; i < PRIZES.length; i++) if (PRIZES[i] == prize) return i;
        return -1;
    }

    /** The club user from the Bearer token that get_authentication_token gave out. */
    private static User clubUser(Req r, State state) {
        String auth = r.header("Authorization");
        String token = auth == null ? null : auth.replaceFirst("(?i)^Bearer\\s+", "");
        String username = token == null ? null : state.codes.get("club-token:" + token);
        if (username == null) throw new ApiError("Please sign in again.", "401", 401);
        return state.user(username);
    }

    private static int lives(User u) {
        return Integer.parseInt(u.extensions.getOrDefault("lives", "1"));
    }

    private static JsonArray addresses(User u) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, String> e : u.extensions.entrySet()) {
            if (e.getKey().startsWith("address:")) list.add(com.google.gson.JsonParser.parseString(e.getValue()));
        }
        return list;
    }

    private ClubService() {
    }
}
