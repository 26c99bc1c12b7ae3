// Stand-in for the exchange's runtime config and sign-in services: config.json with this
// server's own base URLs, health check, captcha settings, devices, login with captcha, second
// factor, mail approval of new devices, mobile api keys, register with e-mail code, logout.
package standin.server;

import standin.server.Http.ApiError;
import standin.server.Http.Envelope;
import standin.server.Http.Req;
import standin.server.Http.Router;
import standin.server.Http.Scope;
import standin.server.Http.Wrap;
import standin.server.State.Device;
import standin.server.State.Registration;
import standin.server.State.Session;
import standin.server.State.User;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.regex.Pattern;

import static standin.server.Http.obj;

final class ConfigAuthApi {

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    static void register(Router router, State state, StandInServer server) {
        router.add("GET", StandInServer.CONFIG + "config.json", Wrap.RAW, r -> remoteConfig(state, server));

        Scope api = router.scope(StandInServer.API, Wrap.API);
        api.get("healthcheck/", r -> {
            if (state.forceUpdate) {
                boolean tr = "tr".equalsIgnoreCase(r.query("language"));
                throw new ApiError(tr ? "Uygulamanın yeni sürümü var, lütfen güncelleyin." : "A new version of the app is out; please update.", "1056");
            }
            return obj("result", "OK");
        });
        api.get("cha/", r -> obj("d", state.captchaType));
        api.post("user/register_device/", r -> registerDevice(r, state));
        api.post("user/mlogin_v2/", r -> login(r, state));
        api.post("user/login_second_factor_mobile_v2/", r -> secondFactor(r, state));
        api.post("user/resend_sms_v2/", r -> resendSms(r, state));
        api.post("user/register_mobile_access/", r -> registerMobileAccess(r, state, server));
        api.post("user/login_with_mobile_api_key/", r -> loginWithApiKey(r, state));
        api.post("user/unregister_mobile_access/", r -> logout(r, state));
        api.post("user/signup_v3/", r -> signUp(r, state));
        api.post("user/signup_resend_email_code/", r -> resendEmailCode(r, state));
        api.post("user/mobile_verify_code/", r -> verifyEmailCode(r, state));
        api.post("user/login_mobile_after_mobile_signup/", r -> loginAfterSignup(r, state));
        api.post("user/forgot_password_mobile_v2/", r -> forgotPassword(r, state));
        api.post("user/create_password_for_user/", r -> createPassword(r, state));
        api.get("user/oauth_list_messages/", r -> obj(
                "oauth_global_download_text", obj("en", "Download the global app to continue.", "tr", "Devam etmek için global uygulamayı indirin."),
                "oauth_global_download_button", obj("en", "Download", "tr", "İndir"),
                "oauth_are_you_sure", obj("en", "Do you allow this application to access your account?", "tr", "Bu uygulamanın hesabınıza erişmesine izin veriyor musunuz?"),
                "oauth_global_tr_continue", obj("en", "Continue", "tr", "Devam")));
        api.add("POST", "user/oauth2/", Wrap.RAW, r -> oauth2(r, state));
    }

    private static JsonObject remoteConfig(State state, StandInServer server) {
        String base = server.baseUrl();
        return obj(
                "remoteConfigVersion", state.remoteConfigVersion,
                "apiBaseUrl", base,
                "chartBaseUrl", base + "/charts",
                "socketBaseUrl", base,
                "researchApiBaseUrl", base + "/" + StandInServer.RESEARCH_API.replaceAll("/$", ""),
                "researchWebBaseUrl", base + "/research",
                "imagesBaseUrl", base + "/images",
                "webBaseUrl", base + "/web",
                "webBaseUrlWithoutSub", base + "/web",
                "supportBaseUrl", base + "/support",
                "whitePaper", base + "/web/resources/exchange-token-whitepaper.pdf",
                "whitePaperEn", base + "/web/resources/exchange-token-whitepaper-en.pdf",
                "apiBasePin", null,
                "apiBaseFallbackPin", null,
                "captcha", state.captchaType,
                "isDustConversionActive", true,
                "tax", state.tax.doubleValue(),
                "updateRemoteConfigInApp", true,
                "updateMessageEN", "A new version of the app is out; please update.",
                "updateMessageTR", "Uygulamanın yeni sürümü var, lütfen güncelleyin.",
                "updateMessageTitleEN", "Update",
                "updateMessageTitleTR", "Güncelleme");
    }

    private static Object registerDevice(Req r, State state) {
        String id = r.required("device_id");
        Device d = state.devices.computeIfAbsent(id, k -> new Device());
        d.deviceId = id;
        d.version = r.str("version");
        d.language = r.str("language");
        d.notificationToken = r.str("notification_token");
        d.rooted = "1".equals(r.str("is_rooted"));
        User u = r.optionalUser();
        if (u != null) d.username = u.username;
        return obj("result", "OK");
    }

    /** Captcha is asked for unless the app is told to use none. */
    private static void checkCaptcha(Req r, State state) {
        if (!"NONE".equals(state.captchaType) && r.str("captcha_response") == null) {
            throw new ApiError("Please complete the captcha.", "1023");
        }
    }

    private static Object login(Req r, State state) {
        checkCaptcha(r, state);
        String username = r.required("username").toLowerCase();
        String password = r.required("password");
        User u = state.user(username);
        if (u == null || !u.password.equals(password)) {
            throw new ApiError("The e-mail address or password is wrong.", "1002");
        }
        Session s = new Session();
        s.apiKey = state.token(16);
        s.secret = state.token(24);
        s.username = u.username;
        s.mobileToken = state.token(24);
        s.created = System.currentTimeMillis();
        if (u.twofaType.equals("S") || u.twofaType.equals("O")) {
            s.stage = "2fa";
            state.newCode("login:" + u.username);
        } else {
            s.stage = "device";
        }
        state.sessions.put(s.apiKey, s);
        return obj("result", loginResult(u, s));
    }

    private static JsonObject loginResult(User u, Session s) {
        return obj("username", u.username, "api_key", s.apiKey, "secret", s.secret, "mobile_token", s.mobileToken,
                "full_name", u.fullName, "twofa_type", u.twofaType, "lc", false, "rc", false);
    }

    /** The session named by the ACCESS-APIKEY / ACCESS-USER headers, whatever its stage. */
    private static Session headerSession(Req r, State state) {
        Session s = state.session(r.header("ACCESS-APIKEY"));
        if (s == null || "closed".equals(s.stage) || !s.username.equalsIgnoreCase(String.valueOf(r.header("ACCESS-USER")))) {
            throw new ApiError("Please sign in again.", "401", 401);
        }
        return s;
    }

    private static Object secondFactor(Req r, State state) {
        Session s = headerSession(r, state);
        if (!"2fa".equals(s.stage)) throw new ApiError("No code is expected for this sign-in.", "1504");
        String code = r.required("code");
        if (!code.equals(state.code("login:" + s.username))) {
            throw new ApiError("The code is wrong.", "1502");
        }
        state.codes.remove("login:" + s.username);
        s.stage = "device";
        return obj("result", loginResult(state.user(s.username), s));
    }

    private static Object resendSms(Req r, State state) {
        checkCaptcha(r, state);
        Session s = headerSession(r, state);
        if (!"2fa".equals(s.stage)) throw new ApiError("No code is expected for this sign-in.", "1504");
        state.newCode("login:" + s.username);
        return new Envelope(new JsonObject()).with("username", s.username).with("token", s.mobileToken)
                .with("message", "A new code was sent.");
    }

    private static Object registerMobileAccess(Req r, State state, StandInServer server) {
        Session s = state.session(r.required("api_key"));
        if (s == null || !s.secret.equals(r.str("secret")) || !s.username.equalsIgnoreCase(r.required("username"))) {
            throw new ApiError("The sign-in was not found; please sign in again.", "1005");
        }
        String device = r.required("device_id");
        User u = state.user(s.username);
        if ("2fa".equals(s.stage)) throw new ApiError("Enter the code first.", "1504");
        if ("device".equals(s.stage)) {
            s.deviceId = device;
            // A user who turned off e-mail confirmation of new devices (settings C/NI/E) needs no approval.
            if (u.approvedDevices.contains(device) || !AccountApi.setting(u, "C", "NI", "E")) {
                u.approvedDevices.add(device);
                s.stage = "active";
            } else {
                if (!state.pendingApprovals.containsValue(s.apiKey)) {
                    String token = state.token(12);
                    state.pendingApprovals.put(token, s.apiKey);
                    System.out.println("[stand-in server] new device for " + u.username + ": approve with "
                            + server.baseUrl() + "/web/approve-device?token=" + token);
                }
                throw new ApiError("Waiting for the approval sent to your e-mail address.", "1020");
            }
        }
        if (!"active".equals(s.stage)) throw new ApiError("The sign-in was closed; please sign in again.", "1005");
        return obj("result", obj("mobile_token", s.mobileToken, "full_name", u.fullName));
    }

    private static Object loginWithApiKey(Req r, State state) {
        Session s = state.session(r.required("api_key"));
        if (s == null || !"active".equals(s.stage) || !s.secret.equals(r.str("secret"))
                || !s.username.equalsIgnoreCase(r.required("username"))) {
            throw new ApiError("This device's access was removed; please sign in again.", "1001");
        }
        String device = r.str("device_id");
        if (s.deviceId != null && device != null && !s.deviceId.equals(device)) {
            throw new ApiError("This device's access was removed; please sign in again.", "1001");
        }
        s.mobileToken = state.token(24);
        return obj("result", obj("mobile_token", s.mobileToken, "full_name", state.user(s.username).fullName));
    }

    /** Removes the device's mobile access: its sessions close and it stops getting pushes. */
    private static Object logout(Req r, State state) {
        String device = r.required("device_id");
        int closed = 0;
        Session named = state.session(r.header("ACCESS-APIKEY"));
        for (Session s : state.sessions.values()) {
            if ("closed".equals(s.stage)) continue;
            if (device.equals(s.deviceId) || s == named) {
                s.stage = "closed";
                closed++;
            }
        }
        Device d = state.devices.get(device);
        if (d != null) {
            d.username = null;
            d.notificationToken = null;
        }
        if (closed == 0 && d == null) throw new ApiError("This device has no access to remove.", "1013");
        return obj("result", "OK");
    }

    private static Object signUp(Req r, State state) {
        checkCaptcha(r, state);
        String email = r.required("email").toLowerCase();
        String password = r.required("password");
        if (!EMAIL.matcher(email).matches()) throw new ApiError("Enter a valid e-mail address.", "1006");
        if (password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw new ApiError("The password needs at least 8 characters with letters and digits.", "1007");
        }
        if (state.user(email) != null) throw new ApiError("This e-mail address is already registered.", "1008");
        String ref = r.str("referrer_code");
        if (ref != null && !ref.isBlank() && !state.referenceCodes.containsKey(ref.trim())) {
            throw new ApiError("The reference code was not found.", "1009");
        }
        Registration reg = new Registration();
        reg.username = email;
        reg.password = password;
        reg.referenceCode = ref == null || ref.isBlank() ? null : ref.trim();
        reg.created = System.currentTimeMillis();
        String refreshToken = state.token(16);
        state.registrations.put(refreshToken, reg);
        sendRegistrationCode(state, refreshToken);
        return new Envelope(obj("refresh_token", refreshToken))
                .with("message", "We sent a 6-digit code to " + email + ".");
    }

    /** A new e-mail code for a registration, unique among the waiting ones. */
    private static void sendRegistrationCode(State state, String refreshToken) {
        Registration reg = state.registrations.get(refreshToken);
        String code;
        do {
            code = state.newCode("register:" + reg.username);
        } while (codeOwner(state, code) != null && !codeOwner(state, code).equals(refreshToken));
    }

    private static String codeOwner(State state, String code) {
        for (Map.Entry<String, Registration> e : state.registrations.entrySet()) {
            if (code.equals(state.code("register:" + e.getValue().username))) return e.getKey();
        }
        return null;
    }

    private static Object resendEmailCode(Req r, State state) {
        String token = r.required("token");
        Registration reg = state.registrations.get(token);
        if (reg == null || !reg.username.equalsIgnoreCase(r.required("email"))) {
            throw new ApiError("The registration was not found; please register again.", "1011");
        }
        sendRegistrationCode(state, token);
        return new Envelope(new JsonObject()).with("message", "We sent a new code to " + reg.username + ".");
    }

    private static Object verifyEmailCode(Req r, State state) {
        String code = r.required("code");
        String token = codeOwner(state, code);
        if (token == null) throw new ApiError("The code is wrong or has expired.", "1012");
        Registration reg = state.registrations.remove(token);
        state.codes.remove("register:" + reg.username);
        String name = reg.username.substring(0, reg.username.indexOf('@'));
        User u = state.addUser(reg.username, reg.password, name, null);
        u.referredBy = reg.referenceCode;
        Session s = new Session();
        s.apiKey = state.token(16);
        s.secret = state.token(24);
        s.username = u.username;
        s.mobileToken = state.token(24);
        s.stage = "active";
        s.created = System.currentTimeMillis();
        state.sessions.put(s.apiKey, s);
        return obj("username", u.username, "api_key", s.apiKey, "secret", s.secret, "token", s.mobileToken);
    }

    private static Object loginAfterSignup(Req r, State state) {
        User u = state.user(r.required("username"));
        if (u == null || !u.password.equals(r.required("password"))) {
            throw new ApiError("The e-mail address or password is wrong.", "1002");
        }
        Session s = new Session();
        s.apiKey = state.token(16);
        s.secret = state.token(24);
        s.username = u.username;
        s.mobileToken = state.token(24);
        s.deviceId = r.str("device_id");
        s.stage = "active";
        s.created = System.currentTimeMillis();
        if (s.deviceId != null) u.approvedDevices.add(s.deviceId);
        state.sessions.put(s.apiKey, s);
        return obj("result", loginResult(u, s));
    }

    private static Object forgotPassword(Req r, State state) {
        checkCaptcha(r, state);
        String email = r.required("email").toLowerCase();
        if (!EMAIL.matcher(email).matches()) throw new ApiError("Enter a valid e-mail address.", "1006");
        // The answer is the same whether or not the address is registered.
        if (state.user(email) != null) state.newCode("reset-password:" + email);
        return obj("result", "If " + email + " is registered, a reset link was sent to it.");
    }

    /** Sets the password of the account whose e-mailed reset code is given, and signs it in. */
    private static Object createPassword(Req r, State state) {
        checkCaptcha(r, state);
        String code = r.required("validation_code");
        String password = r.required("password");
        if (password.length() < 8 || !password.matches(".*\\d.*") || !password.matches(".*[A-Za-z].*")) {
            throw new ApiError("The password needs at least 8 characters with letters and digits.", "1007");
        }
        String email = null;
        for (Map.Entry<String, String> e : state.codes.entrySet()) {
            if (e.getKey().startsWith("reset-password:") && e.getValue().equals(code)) email = e.getKey().substring("reset-password:".length());
        }
        if (email == null) throw new ApiError("The code is wrong or has expired.", "1012");
        state.codes.remove("reset-password:" + email);
        User u = state.user(email);
        u.password = password;
        Session s = new Session();
        s.apiKey = state.token(16);
        s.secret = state.token(24);
        s.username = u.username;
        s.mobileToken = state.token(24);
        s.stage = "active";
        s.created = System.currentTimeMillis();
        state.sessions.put(s.apiKey, s);
        return obj("status", "success", "username", u.username, "api_key", s.apiKey, "secret", s.secret, "token", s.mobileToken,
                "show_login_confirmation", false);
    }

    private static Object oauth2(Req r, State state) {
        User u = r.requireUser();
        String redirect = r.required("redirect_uri");
        String clientId = r.required("client_id");
        String st = r.str("state");
        // The second-factor code sent for this confirmation (send_sms_or_email) must come with it; the
        // app reads a refusal from a 200 answer's reason.
        String sent = state.code("sms:" + u.username);
        if (sent != null && !sent.equals(r.str("code"))) return obj("redirect_uri", redirect, "url_params", null, "reason", "The code is wrong.", "state", st);
        if (!r.bool("allow")) {
            return obj("redirect_uri", redirect, "url_params", obj("code", null, "error", "access_denied",
                    "error_description", "The user did not allow access."), "reason", null, "state", st);
        }
        String code = state.token(12);
        state.codes.put("oauth:" + clientId + ":" + u.username, code);
        return obj("redirect_uri", redirect, "url_params", obj("code", code, "error", null, "error_description", null), "reason", null, "state", st);
    }

    private ConfigAuthApi() {
    }
}
