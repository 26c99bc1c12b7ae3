// Stand-in for the exchange's account services: user detail, confirmation and notification
// settings, marketing permissions, phone number with SMS code, codes sent by SMS or e-mail,
// captcha status, and identity verification (KYC): status, steps, uploaded files and forms.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.User;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static standin.server.Http.obj;
import static standin.server.Http.trEn;

final class AccountApi {

    /** Notification kinds (trx codes) and their titles; each has e-mail (E), in-app (I) and push (P) channels. */
    static final Map<String, String> NOTIFICATIONS = new LinkedHashMap<>();

    static {
        NOTIFICATIONS.put("O", "Order filled");
        NOTIFICATIONS.put("T", "Deposit received");
        NOTIFICATIONS.put("WD", "Withdrawal sent");
        NOTIFICATIONS.put("NI", "New device sign-in");
        NOTIFICATIONS.put("A", "Price alarm");
    }

    /** The KYC checks, keyed as the app's KycType codes. */
    static final List<String> KYC_CHECKS = List.of("I", "A", "D", "S", "phone_verification");

    static void register(Router router, State state) {
        Scope api = router.scope(StandInServer.API, Wrap.API);

        api.post("user/mobile_get_detail/", r -> userDetail(state, r.requireUser()));
        api.get("user/cn_settings/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (Map.Entry<String, String> n : NOTIFICATIONS.entrySet()) {
                list.add(obj("key", n.getKey(), "message", n.getValue(),
                        "status_e", setting(u, "N", n.getKey(), "E"), "status_i", setting(u, "N", n.getKey(), "I"),
                        "status_p", setting(u, "N", n.getKey(), "P")));
            }
            return obj("notification_settings", list);
        });
        api.post("user/update_cn_setting/", r -> {
            User u = r.requireUser();
            String type = r.str("cn_type") == null ? "N" : r.str("cn_type");
            String trx = r.required("trx_code");
            String channel = r.required("channel");
            if (type.equals("N") && !NOTIFICATIONS.containsKey(trx)) throw new ApiError("Unknown notification: " + trx, "400");
            u.notificationSettings.put(type + ":" + trx + ":" + channel, r.bool("value"));
            return obj("cn_type", type, "trx_code", trx, "channel", channel, "value", r.bool("value"));
        });
        api.post("user/customer_extensions_edit/", r -> {
            User u = r.requireUser();
            String type = r.required("extension_type");
            JsonObject values = r.body().has("values") ? r.body().getAsJsonObject("values") : new JsonObject();
            boolean on = values.has("status") && values.get("status").getAsBoolean();
            u.extensions.put(type, String.valueOf(on));
            return obj("extension_type", type, "status", on);
        });
        api.get("user/communication_permissions/", r -> {
            User u = r.requireUser();
            return obj("EMAIL", u.communicationPermissions.get("email"), "SMS", u.communicationPermissions.get("sms"),
                    "PHONE_CALL", u.communicationPermissions.get("phone"));
        });
        api.post("user/communication_permissions/update/", r -> {
            User u = r.requireUser();
            JsonObject p = r.body().has("permissions") ? r.body().getAsJsonObject("permissions") : new JsonObject();
            for (Map.Entry<String, JsonElement> e : p.entrySet()) {
                String key = e.getKey().equalsIgnoreCase("PHONE_CALL") ? "phone" : e.getKey().toLowerCase();
                if (!u.communicationPermissions.containsKey(key)) throw new ApiError("Unknown permission: " + e.getKey(), "400");
                u.communicationPermissions.put(key, e.getValue().getAsBoolean());
            }
            return obj("EMAIL", u.communicationPermissions.get("email"), "SMS", u.communicationPermissions.get("sms"),
                    "PHONE_CALL", u.communicationPermissions.get("phone"));
        });
        api.post("user/send_sms_or_email/", r -> {
            User u = r.requireUser();
            JsonArray types = r.body().has("verify_type") && r.body().get("verify_type").isJsonArray() ? r.body().getAsJsonArray("verify_type") : new JsonArray();
            boolean sms = types.size() == 0;
            for (JsonElement t : types) {
                String kind = t.getAsString().toLowerCase();
                if (kind.startsWith("s")) sms = true;
                else if (state.codeMillisLeft("email:" + u.username) == 0) state.newCode("email:" + u.username);
            }
            // A code still running is not sent again; the answer tells what is left of it, as mm:ss.
            if (sms && state.codeMillisLeft("sms:" + u.username) == 0) state.newCode("sms:" + u.username);
            long left = state.codeMillisLeft((sms ? "sms:" : "email:") + u.username) / 1000;
            return obj("captcha_required", false, "remaining_time", String.format("%02d:%02d", left / 60, left % 60),
                    "sms_verif_code", sms, "username", u.username);
        });
        api.get("user/get_customer_captcha_status/", r -> {
            r.requireUser();
            boolean need = !"NONE".equals(state.captchaType);
            return obj("SC", need, "VC", need);
        });
        api.get("user/verification/captcha/status/", r -> {
            boolean need = !"NONE".equals(state.captchaType);
            return obj("phone_verify", need, "add_phone_number", need, "resend_sms", need);
        });

        // Phone number: the legacy and the KYC-step versions.
        api.post("user/phone_number/", r -> addPhone(r, state));
        api.post("user/verification/phone_number/", r -> addPhone(r, state));
        api.post("user/verify_phone_number/", r -> verifyPhone(r, state));
        api.post("user/verification/verify_phone_number/", r -> verifyPhone(r, state));

        // Identity verification.
        api.get("user/verification/status/", r -> verificationStatus(r.header("host"), r.requireUser()));
        api.get("user/verification/provider_config/", r -> {
            r.requireUser();
            return obj("url", "http://" + r.header("host") + "/web/kyc/provider", "name", "stand-in");
        });
        // The document reader's licence file: a plain file with no vendor key, which the reader's core refuses.
        router.add("GET", "web/kyc/provider", Wrap.RAW, r -> new Http.Answer(200,
                "Stand-in licence file: it holds no vendor key.\n", "application/octet-stream"));
        api.post("user/verification/files/", r -> {
            User u = r.requireUser();
            String type = r.required("type");
            if (r.str("front_side") == null || r.str("front_side").isEmpty()) throw new ApiError("Add the front side of the document.", "1301");
            Map<String, Object> file = new LinkedHashMap<>();
            file.put("type", type);
            file.put("type_detail", r.str("type_detail"));
            file.put("front_size", r.str("front_side").length());
            file.put("back_size", r.str("back_side") == null ? 0 : r.str("back_side").length());
            file.put("time", System.currentTimeMillis());
            u.kycFiles.add(file);
            u.kyc.put(type, "W");
            JsonObject inputs = new JsonObject();
            if (type.equals("I")) {
                inputs.add("first_name", obj("value", u.fullName.split(" ")[0]));
                inputs.add("last_name", obj("value", u.fullName.contains(" ") ? u.fullName.substring(u.fullName.indexOf(' ') + 1) : ""));
            }
            return obj("provider_status", true, "inputs", inputs, "other", obj("document_type_detail", r.str("type_detail")));
        });
        api.post("user/verification/info/add/", r -> {
            User u = r.requireUser();
            String type = r.required("type");
            u.kyc.put("info:" + type, "added");
            return obj("type", type);
        });
        api.post("user/verification/address/", r -> {
            User u = r.requireUser();
            String city = r.required("city"), detail = r.required("detail");
            u.kyc.put("address", r.str("country") + ", " + city + ", " + detail);
            u.kyc.put("A", "W");
            return obj("status", "W");
        });
        api.post("user/verification/form/", r -> {
            User u = r.requireUser();
            String type = r.required("form_type");
            JsonObject data = r.body().has("data") && r.body().get("data").isJsonObject() ? r.body().getAsJsonObject("data") : new JsonObject();
            if (data.size() == 0) throw new ApiError("Fill in the form.", "1302");
            u.kyc.put("form:" + type, data.toString());
            u.kyc.put("I", "W");
            return obj("form_type", type, "status", "W");
        });
        api.post("user/verification/form/detail/", r -> {
            User u = r.requireUser();
            if (r.body().size() == 0) throw new ApiError("Fill in the form.", "1302");
            u.kyc.put("detail_form", r.body().toString());
            u.kyc.put("D", "W");
            return obj("status", "W");
        });
        api.post("user/start_kyc_details_verification/", r -> {
            User u = r.requireUser();
            if (r.body().size() == 0) throw new ApiError("Fill in the form.", "1302");
            u.kyc.put("detail_form", r.body().toString());
            u.kyc.put("D", "W");
            return obj("status", "W");
        });
        api.post("user/start_identity_verification/", r -> {
            User u = r.requireUser();
            String type = r.required("type");
            JsonArray files = r.body().has("files") && r.body().get("files").isJsonArray() ? r.body().getAsJsonArray("files") : new JsonArray();
            if (files.size() == 0) throw new ApiError("Add the document photos.", "1301");
            u.kyc.put(type, "W");
            return obj("type", type, "status", "W");
        });
        api.get("user/get_document_verification_status/", r -> documents(r.requireUser()));
        api.get("user/get_identity_verification_status/", r -> {
            User u = r.requireUser();
            JsonArray list = new JsonArray();
            for (String k : List.of("I", "A", "S", "D")) list.add(obj("type", k, "status", status(u, k)));
            return list;
        });
        api.get("user/get_verification_descriptions/details/", r -> detailedForm());
        api.get("user/get_verification_descriptions/{type}/", r -> {
            JsonArray desc = new JsonArray();
            desc.add(obj("type", r.param("type"), "tr", "Belgenin tüm köşeleri görünsün.", "en", "Show every corner of the document."));
            JsonArray countries = new JsonArray();
            countries.add(obj("Code", "TR", "PhoneCode", "90", "NameEN", "Turkey", "NameTR", "Türkiye"));
            countries.add(obj("Code", "DE", "PhoneCode", "49", "NameEN", "Germany", "NameTR", "Almanya"));
            JsonArray districts = new JsonArray();
            districts.add(obj("d", "Kadıköy", "pc", "34710"));
            districts.add(obj("d", "Çankaya", "pc", "06690"));
            return obj("description", desc, "countries", countries, "districts", districts);
        });
        api.post("messages/", r -> {
            JsonArray tags = r.body().has("tags") && r.body().get("tags").isJsonArray() ? r.body().getAsJsonArray("tags") : new JsonArray();
            JsonObject out = new JsonObject();
            for (JsonElement t : tags) {
                String tag = t.getAsString();
                String words = tag.replace('_', ' ').toLowerCase();
                out.addProperty(tag, words.substring(0, 1).toUpperCase() + words.substring(1));
            }
            return out;
        });
        api.get("user/verification/video_call/agent_report/", r -> {
            r.requireUser();
            return obj("active_agents", true, "average_waiting_time", 1.5);
        });
        api.post("user/verification/video_call/send_sms/", r -> {
            User u = r.requireUser();
            state.newCode("video-call:" + u.username);
            return obj("sent", true);
        });
        api.post("user/verification/video_call/start/", r -> {
            User u = r.requireUser();
            if (!r.required("validation_code").equals(state.code("video-call:" + u.username))) throw new ApiError("The code is wrong.", "1514");
            state.codes.remove("video-call:" + u.username);
            return obj("profile_access_token", state.token(16), "t", obj("u", "vc-" + u.customerNumber, "p", state.token(8)));
        });
        api.get("user/exen_profile/", r -> {
            User u = r.requireUser();
            State.ReferenceCode def = ClubApi.defaultCode(state, u);
            return obj("can_add_referrer", u.referredBy == null, "currency_code", "EXEN", "referral_code", def.code,
                    "referral_gain", "0", "referral_url", "/web/register?ref=" + def.code, "referrer_exists", u.referredBy != null,
                    "total_exen_gain", "0", "tournament_gain", "0");
        });
    }

    static boolean setting(User u, String type, String trx, String channel) {
        return u.notificationSettings.getOrDefault(type + ":" + trx + ":" + channel, !channel.equals("E") || type.equals("C"));
    }

    static String status(User u, String check) {
        if ("A".equals(u.kycStatus) && !check.equals("phone_verification")) return "A";
        Object s = u.kyc.get(check);
        if (check.equals("phone_verification")) return u.phoneVerified ? "A" : "N";
        return s == null ? "N" : s.toString();
    }

    static JsonObject documents(User u) {
        return obj("I", status(u, "I"), "A", status(u, "A"), "D", status(u, "D"), "S", status(u, "S"));
    }

    static JsonObject userDetail(State state, User u) {
        State.ReferenceCode def = ClubApi.defaultCode(state, u);
        JsonArray consents = new JsonArray();
        for (Map.Entry<String, Integer> c : u.tradeConsents.entrySet()) consents.add(obj("consent_id", c.getValue(), "currency_code", c.getKey()));
        return obj("info", obj("uid", String.valueOf(u.customerNumber), "username", u.username, "full_name", u.fullName,
                        "referral_code", def.code, "verified_level", u.kycLevel, "twofa_method", u.twofaType,
                        "p_country_code", "90", "phone_number", u.phone, "national_id", u.kyc.get("national_id"),
                        "birth_date", u.kyc.get("birth_date"), "is_corporate", false, "internal_transfer_is_active", true,
                        "has_pending_deposit", hasPendingDeposit(state, u),
                        "features", obj("view_consent", true, "regulation_withdraw_delay", false, "gamification_status", true)),
                "settings", obj("C", obj("NI", obj("E", setting(u, "C", "NI", "E")), "WD", obj("E", setting(u, "C", "WD", "E")))),
                "documents", documents(u),
                "trade_consent_approves", consents);
    }

    private static boolean hasPendingDeposit(State state, User u) {
        for (State.Transfer t : state.transfersOf(u.username)) if (t.kind.equals("D") && t.status.equals("WFP")) return true;
        return false;
    }

    private static Object addPhone(Req r, State state) {
        User u = r.requireUser();
        String number = r.str("phone_number");
        if (number == null) number = r.str("phone");
        if (number == null || !number.replaceAll("[\\s-]", "").matches("^\\+?\\d{10,14}$")) throw new ApiError("Enter a valid phone number.", "1310");
        String country = r.str("country_code") == null ? "90" : r.str("country_code").replace("+", "");
        String full = "+" + country + number.replaceAll("[^0-9]", "").replaceFirst("^" + country + "(?=\\d{10})", "");
        String token = state.token(8);
        state.codes.put("phone-token:" + token, u.username + "|" + full);
        state.newCode("phone:" + u.username);
        return obj("token", token, "phone_number", WalletApi.maskPhone(full));
    }

    private static Object verifyPhone(Req r, State state) {
        User u = r.requireUser();
        String code = r.str("code") != null ? r.str("code") : r.str("token");
        if (code == null || !code.equals(state.code("phone:" + u.username))) throw new ApiError("The code is wrong.", "1514");
        String pendingPhone = null;
        for (Map.Entry<String, String> e : state.codes.entrySet()) {
            if (e.getKey().startsWith("phone-token:") && e.getValue().startsWith(u.username + "|")) pendingPhone = e.getValue().substring(e.getValue().indexOf('|') + 1);
        }
        state.codes.values().removeIf(v -> v.startsWith(u.username + "|"));
        state.codes.remove("phone:" + u.username);
        if (pendingPhone != null) u.phone = pendingPhone;
        u.phoneVerified = true;
        return obj("phone_number", u.phone, "verified", true);
    }

    private static JsonObject verificationStatus(String host, User u) {
        JsonObject situations = new JsonObject();
        for (String k : KYC_CHECKS) situations.add(k, obj("status", status(u, k)));
        JsonArray idSteps = new JsonArray();
        String[][] steps = {{"phone_verification", "Telefon doğrulama", "Phone verification"},
                {"document_type", "Belge türü", "Document type"}, {"id_guide", "Kimlik çekimi", "Photographing your ID"},
                {"id_information", "Kimlik bilgileri", "ID details"}, {"auto_fill_form", "Kimlik formu", "ID form"},
                {"nfc_check", "Çip okuma", "Chip reading"}, {"liveness_check", "Canlılık testi", "Liveness check"}};
        // The app's step keys (KycIdVerificationStepType); progress values count the steps from 1.
        for (int i = 0; i < steps.length; i++) {
            idSteps.add(obj("key", steps[i][0], "progress_value", i + 1, "title", trEn(steps[i][1], steps[i][2]),
                    "info", trEn(steps[i][1], steps[i][2]), "next_step", i + 1 < steps.length ? steps[i + 1][0] : null,
                    "countdown", 180, "maxTryCount", 3, "uploadUncropped", false,
                    "document_list", steps[i][0].equals("document_type") ? documentList() : null,
                    "custom", steps[i][0].equals("auto_fill_form") ? obj("id_form", idForm()) : null));
        }
        JsonObject verificationSteps = new JsonObject();
        verificationSteps.add("id_verification", obj("key", "id_verification", "type", "I", "title", trEn("Kimlik doğrulama", "Identity verification"),
                "progress_max", steps.length, "next_step", "address_verification", "steps", idSteps, "image", null));
        JsonArray addressSteps = new JsonArray();
        addressSteps.add(obj("key", "address_guide", "progress_value", 1, "title", trEn("Adres belgesi", "Proof of address"), "next_step", "address_information"));
        addressSteps.add(obj("key", "address_information", "progress_value", 2, "title", trEn("Adres bilgileri", "Address details"), "next_step", "address_auto_fill_form"));
        addressSteps.add(obj("key", "address_auto_fill_form", "progress_value", 3, "title", trEn("Adres onayı", "Confirm address"), "next_step", null));
        verificationSteps.add("address_verification", obj("key", "address_verification", "type", "A", "title", trEn("Adres doğrulama", "Address verification"),
                "progress_max", 3, "next_step", "customer_form", "steps", addressSteps, "image", null));
        verificationSteps.add("customer_form", obj("key", "customer_form", "type", "D", "title", trEn("Müşteri formu", "Customer form"),
                "progress_max", 2, "next_step", null, "steps", new JsonArray(), "image", null,
                "custom", obj("questions", obj("profile", strings("occupation", "income"), "purpose", strings("purpose", "beneficiary")))));
        JsonObject provider = obj("name", u.kycProvider, "is_active", true, "is_face_sdk_active", true,
                "document_reader_host", "http://" + host + "/web/kyc/document-reader", "face_service_host", "http://" + host + "/web/kyc/face");
        return obj("conf", obj("provider", provider, "amazon_provider", provider,
                        "defines", obj("android", obj("address_convert_pdf_to_png", true)),
                        "verification_steps", verificationSteps, "end", null),
                "situations", situations);
    }

    private static JsonArray strings(String... values) {
        JsonArray a = new JsonArray();
        for (String v : values) a.add(v);
        return a;
    }

    /** The ID form the user checks after the upload, per document type: the names read from the document. */
    private static JsonObject idForm() {
        JsonObject form = new JsonObject();
        for (String doc : List.of("ID", "P", "DL")) {
            JsonArray items = new JsonArray();
            for (String[] f : new String[][]{{"first_name", "Ad", "First name"}, {"last_name", "Soyad", "Last name"}}) {
                JsonArray rules = new JsonArray();
                rules.add(obj("method", "isEmpty", "validWhen", false, "message", trEn(f[1] + " boş bırakılamaz.", f[2] + " is required.")));
                items.add(obj("fieldName", f[0], "type", "textinput", "label", trEn(f[1], f[2]), "validationMethod", rules,
                        "inputProps", obj("maxLength", 50)));
            }
            form.add(doc, items);
        }
        return form;
    }

    private static JsonArray documentList() {
        JsonArray a = new JsonArray();
        a.add(obj("key", "ID", "title", trEn("Kimlik kartı", "Identity card")));
        a.add(obj("key", "P", "title", trEn("Pasaport", "Passport")));
        a.add(obj("key", "DL", "title", trEn("Ehliyet", "Driving licence")));
        return a;
    }

    private static JsonObject detailedForm() {
        JsonArray description = new JsonArray();
        description.add(obj("type", "D", "tr", "Lütfen formu doldurun.", "en", "Please fill in the form."));
        JsonArray questions = new JsonArray();
        questions.add(question("occupation", "Mesleğiniz", "Your occupation", new String[][]{{"employee", "Çalışan", "Employee"},
                {"self_employed", "Serbest meslek", "Self-employed"}, {"student", "Öğrenci", "Student"}}));
        questions.add(question("income", "Aylık geliriniz", "Your monthly income", new String[][]{{"low", "0-20.000 TL", "0-20,000 TL"},
                {"mid", "20.000-100.000 TL", "20,000-100,000 TL"}, {"high", "100.000 TL üzeri", "Above 100,000 TL"}}));
        questions.add(question("purpose", "Hesap açma amacınız", "Why you open the account", new String[][]{{"invest", "Yatırım", "Investment"},
                {"trade", "Alım satım", "Trading"}}));
        JsonArray beneficiary = new JsonArray();
        JsonArray options = new JsonArray();
        // The app reads the first option as "on someone else's behalf" (its radio button 1).
        options.add(trEn("Başkası adına", "On behalf of someone else"));
        options.add(trEn("Kendi adıma", "On my own behalf"));
        beneficiary.add(obj("title", trEn("Gerçek faydalanıcı", "Beneficial owner"), "message", trEn("İşlemleri kimin adına yapıyorsunuz?", "On whose behalf do you trade?"),
                "options", options, "extraForm", false));
        return obj("description", description, "details_questions", questions, "details_beneficiary", beneficiary);
    }

    private static JsonObject question(String key, String tr, String en, String[][] opts) {
        JsonArray options = new JsonArray();
        for (String[] o : opts) options.add(obj("value", o[0], "tr", o[1], "en", o[2]));
        // The occupation may also be typed in: the app adds an "Other" option with an input to it.
        return obj("key", key, "free_text", key.equals("occupation"), "q", trEn(tr, en), "options", options);
    }

    private AccountApi() {
    }
}
