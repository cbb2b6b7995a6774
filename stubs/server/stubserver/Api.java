// Stand-in for the app's backend: the REST API `api/v1/...` that the app's Retrofit interfaces
// (ru.dorrarix.app.core.api) declare, plus the presigned upload URLs (PUT uploads/{token}) and the media they
// serve (GET media/{id}). Every answer is the app's ApiResponse envelope; errors carry the codes its
// ErrorMapper knows (VALIDATION_ERROR with {field, message} details, UNAUTHORIZED, EMAIL_NOT_VERIFIED,
// FORBIDDEN, NOT_FOUND, CONFLICT, MATCH_CLOSED, RATE_LIMITED, INTERNAL_ERROR).
package stubserver;

import static stubserver.Json.blank;
import static stubserver.Json.bool;
import static stubserver.Json.integer;
import static stubserver.Json.iso;
import static stubserver.Json.obj;
import static stubserver.Json.str;
import static stubserver.Json.strings;

import com.fasterxml.jackson.databind.JsonNode;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import stubserver.Json.ApiException;
import stubserver.Store.Match;
import stubserver.Store.Message;
import stubserver.Store.Pet;
import stubserver.Store.PetMedia;
import stubserver.Store.Shelter;
import stubserver.Store.User;

final class Api {
    /** An HTTP answer: status, content type, body and extra headers. */
    record Response(int status, String contentType, byte[] body, Map<String, String> headers) {}

    private record Result(Object data, Object meta) {}

    private interface Handler {
        Object handle(Req r);
    }

    private record Route(String method, String[] parts, Handler handler) {}

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");
    private static final Set<String> ORG_KINDS = Set.of("rescue", "breeder");

    private final Store st;
    private final ScheduledExecutorService scheduler;
    private final List<Route> routes = new ArrayList<>();
    private final Map<String, Set<String>> feedSwipedBefore = new HashMap<>(); // userId -> swipes made before that feed's page 1

    Api(Store st, ScheduledExecutorService scheduler) {
        this.st = st;
        this.scheduler = scheduler;
        // auth and users
        route("POST", "api/v1/auth/register", this::register);
        route("POST", "api/v1/auth/login", this::login);
        route("POST", "api/v1/auth/verify-email", this::verifyEmail);
        route("POST", "api/v1/auth/verify-email/resend", this::resendVerifyEmail);
        route("POST", "api/v1/auth/password/reset", this::resetPassword);
        route("POST", "api/v1/auth/refresh", this::refresh);
        route("POST", "api/v1/auth/logout", this::logout);
        route("GET", "api/v1/users/me", r -> st.userDto(r.user()));
        route("PATCH", "api/v1/users/me", this::updateMe);
        route("DELETE", "api/v1/users/me", this::deleteMe);
        route("POST", "api/v1/users/me/avatar", this::uploadAvatar);
        route("DELETE", "api/v1/users/me/avatar", this::deleteAvatar);
        route("GET", "api/v1/users/{id}", this::getUser);
        // pets, feed, reports
        route("GET", "api/v1/swipes/feed", this::feed);
        route("POST", "api/v1/pets", this::createPet);
        route("GET", "api/v1/pets/mine", this::myPets);
        route("GET", "api/v1/pets/{id}", this::getPet);
        route("PATCH", "api/v1/pets/{id}", this::updatePet);
        route("DELETE", "api/v1/pets/{id}", this::deletePet);
        route("POST", "api/v1/pets/{id}/media", this::createPetMedia);
        route("DELETE", "api/v1/pets/{id}/media/{mediaId}", this::deletePetMedia);
        route("POST", "api/v1/pets/{id}/like", this::like);
        route("POST", "api/v1/pets/{id}/dislike", this::dislike);
        route("POST", "api/v1/pets/{id}/mark-transferred", this::markTransferred);
        route("POST", "api/v1/reports", this::createReport);
        // matches, messages, inbox
        route("GET", "api/v1/matches", this::matches);
        route("GET", "api/v1/matches/{id}", r -> st.matchDto(match(r), r.user()));
        route("DELETE", "api/v1/matches/{id}", this::closeMatch);
        route("GET", "api/v1/matches/{id}/messages", this::messages);
        route("POST", "api/v1/matches/{id}/messages", this::sendMessage);
        route("POST", "api/v1/matches/{id}/read", this::markRead);
        route("PATCH", "api/v1/matches/{id}/messages/{messageId}", this::updateMessage);
        route("DELETE", "api/v1/matches/{id}/messages/{messageId}", this::deleteMessage);
        route("POST", "api/v1/matches/{id}/messages/{messageId}/report", this::reportMessage);
        route("GET", "api/v1/chats/inbox", r -> st.inbox(r.user()));
        // notifications
        route("GET", "api/v1/notifications/settings", r -> settings(r.user()));
        route("PATCH", "api/v1/notifications/settings", this::updateSettings);
        route("GET", "api/v1/notifications", this::notifications);
        route("POST", "api/v1/notifications/read", this::markNotificationsRead);
        // seeker quiz
        route("GET", "api/v1/seeker-quiz/schema", r -> Quiz.schema(st));
        route("GET", "api/v1/seeker-quiz/me", r -> st.quizMe(seeker(r)));
        route("PUT", "api/v1/seeker-quiz/responses", this::quizResponses);
        route("POST", "api/v1/seeker-quiz/skip", this::quizSkip);
        // shelters and reference data
        route("GET", "api/v1/cities", r -> st.cities.stream().map(c -> obj("name", c)).toList());
        route("GET", "api/v1/breeds", this::breeds);
        route("GET", "api/v1/shelters", this::shelters);
        route("POST", "api/v1/shelters", this::createShelter);
        route("GET", "api/v1/shelters/me", r -> st.shelterDto(myShelter(r.user())));
        route("GET", "api/v1/shelters/me/dashboard", this::dashboard);
        route("GET", "api/v1/shelters/{id}", r -> st.shelterDto(shelter(r.p("id"))));
        route("PATCH", "api/v1/shelters/{id}", this::updateShelter);
        route("GET", "api/v1/shelters/{id}/pets", this::shelterPets);
        route("GET", "api/v1/shelters/{id}/donation", r -> donation(shelter(r.p("id"))));
        route("PATCH", "api/v1/shelters/{id}/donation", this::updateDonation);
        route("POST", "api/v1/shelters/{id}/requests", this::shelterRequest);
        // billing
        route("GET", "api/v1/billing/products", r -> st.products);
        route("GET", "api/v1/billing/orders", this::orders);
        route("POST", "api/v1/billing/orders", this::createOrder);
        route("POST", "api/v1/billing/orders/{id}/pay", this::payOrder);
    }

    /** Routes are tried in the order they are added, so a literal one (pets/mine, shelters/me) goes before its {id} twin. */
    private void route(String method, String path, Handler h) {
        routes.add(new Route(method, path.split("/"), h));
    }

    // ---- dispatch

    Response handle(String method, String uri, Function<String, String> header, byte[] body) {
        int q = uri.indexOf('?');
        String path = uri.substring(0, q < 0 ? uri.length() : q);
        while (path.startsWith("/")) path = path.substring(1);
        Map<String, List<String>> query = parseQuery(q < 0 ? "" : uri.substring(q + 1));
        try {
            synchronized (st) {
                if (path.startsWith("uploads/") && method.equals("PUT")) return upload(path.substring(8), header.apply("Content-Type"), body);
                if (path.startsWith("media/") && method.equals("GET")) return media(path.substring(6));
                String[] parts = path.split("/");
                for (Route route : routes) {
                    Map<String, String> params = match(route.parts, parts);
                    if (params == null || !route.method.equals(method)) continue;
                    Req r = new Req(method, params, query, header, body);
                    Object out = route.handler.handle(r);
                    Result res = out instanceof Result x ? x : new Result(out, null);
                    return json(200, Json.success(res.data, res.meta));
                }
                throw ApiException.notFound("Нет такого адреса: " + method + " /" + path);
            }
        } catch (ApiException e) {
            Response resp = json(e.status, Json.failure(e));
            if (e.status == 401) resp.headers.put("WWW-Authenticate", "Bearer");
            return resp;
        } catch (RuntimeException e) {
            e.printStackTrace();
            return json(500, Json.failure(new ApiException(500, "INTERNAL_ERROR", "Внутренняя ошибка сервера: " + e, null)));
        }
    }

    private static Map<String, String> match(String[] pattern, String[] parts) {
        if (pattern.length != parts.length) return null;
        Map<String, String> params = new HashMap<>();
        for (int i = 0; i < parts.length; i++) {
            if (pattern[i].startsWith("{")) {
                params.put(pattern[i].substring(1, pattern[i].length() - 1), URLDecoder.decode(parts[i], StandardCharsets.UTF_8));
            } else if (!pattern[i].equals(parts[i])) {
                return null;
            }
        }
        return params;
    }

    private static Map<String, List<String>> parseQuery(String q) {
        Map<String, List<String>> out = new HashMap<>();
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static Response json(int status, Object body) {
        return new Response(status, "application/json; charset=utf-8", Json.write(body), new LinkedHashMap<>());
    }

    /** One request: path and query parameters, the JSON body, and the caller named by its Bearer token. */
    private final class Req {
        final String method;
        final Map<String, String> params;
        final Map<String, List<String>> query;
        final Function<String, String> header;
        final byte[] raw;
        private JsonNode body;

        Req(String method, Map<String, String> params, Map<String, List<String>> query, Function<String, String> header, byte[] raw) {
            this.method = method;
            this.params = params;
            this.query = query;
            this.header = header;
            this.raw = raw;
        }

        String p(String name) {
            return params.get(name);
        }

        JsonNode body() {
            if (body == null) {
                body = Json.parse(raw);
                if (!body.isObject()) throw ApiException.validation("body", "Ожидался JSON-объект");
            }
            return body;
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() || v.get(0).isBlank() ? null : v.get(0).trim();
        }

        Integer qi(String name) {
            String v = q(name);
            if (v == null) return null;
            try {
                return Integer.parseInt(v);
            } catch (NumberFormatException e) {
                throw ApiException.validation(name, "Ожидалось целое число");
            }
        }

        /** The caller, or null without an Authorization header; a bad or expired token is a 401. */
        User optionalUser() {
            String auth = header.apply("Authorization");
            if (blank(auth)) return null;
            String token = auth.trim();
            if (token.regionMatches(true, 0, "Bearer ", 0, 7)) token = token.substring(7).trim();
            return st.userForAccessToken(token);
        }

        /** The caller (401 without a valid token, 403 EMAIL_NOT_VERIFIED before the e-mail is confirmed). */
        User user() {
            User u = optionalUser();
            if (u == null) throw ApiException.unauthorized("Требуется авторизация");
            if (u.emailVerifiedAt == null) throw new ApiException(403, "EMAIL_NOT_VERIFIED", "Подтвердите e-mail", null);
            return u;
        }
    }

    /** One page (1-based page, limit up to 100) of a list, with PaginationMeta. */
    private <T> Result page(Req r, List<T> all, int defaultLimit, Function<T, Object> view) {
        int page = r.qi("page") == null ? 1 : r.qi("page");
        int limit = r.qi("limit") == null ? defaultLimit : r.qi("limit");
        if (page < 1) throw ApiException.validation("page", "Номер страницы начинается с 1");
        if (limit < 1 || limit > 100) throw ApiException.validation("limit", "limit должен быть от 1 до 100");
        int from = Math.min(all.size(), (page - 1) * limit);
        int to = Math.min(all.size(), from + limit);
        List<Object> items = new ArrayList<>();
        for (T t : all.subList(from, to)) {
            Object item = view.apply(t);
            if (item != null) items.add(item); // null: the view leaves the item out of its page
        }
        return new Result(items, obj("page", page, "limit", limit, "total", all.size(), "hasMore", to < all.size()));
    }

    private static Map<String, Object> ok() {
        return obj("ok", true);
    }

    // ---- validation helpers

    private static String trimToNull(String s) {
        return s == null || s.isBlank() ? null : s.trim();
    }

    private static void checkLength(Json.Errors e, String value, String field, int max) {
        e.check(value != null && value.trim().length() > max, field, "Не длиннее " + max + " символов");
    }

    private static boolean badPhone(String phone) {
        if (phone == null) return false;
        String digits = phone.replaceAll("[\\s()\\-]", "");
        return !digits.matches("\\+?\\d{10,15}");
    }

    private static String contentType(JsonNode b) {
        String ct = str(b, "contentType", "mimeType");
        if (ct == null) {
            String name = str(b, "filename", "fileName");
            if (name != null) {
                String n = name.toLowerCase(Locale.ROOT);
                ct = n.endsWith(".png") ? "image/png" : n.endsWith(".webp") ? "image/webp" : n.endsWith(".gif") ? "image/gif"
                        : n.endsWith(".mp4") ? "video/mp4" : n.endsWith(".mov") ? "video/quicktime" : "image/jpeg";
            }
        }
        return ct == null ? null : ct.trim().toLowerCase(Locale.ROOT);
    }

    // ---- auth

    private Object register(Req r) {
        JsonNode b = r.body();
        String email = trimToNull(str(b, "email"));
        String password = str(b, "password");
        String confirm = str(b, "passwordConfirm");
        String type = trimToNull(str(b, "accountType"));
        type = type == null ? "seeker" : type.toLowerCase(Locale.ROOT);
        String phone = trimToNull(str(b, "phone"));
        Integer age = integer(b, "ageYears", "age");
        String avatarType = trimToNull(str(b, "avatarContentType"));
        boolean org = ORG_KINDS.contains(type);
        Json.Errors e = new Json.Errors()
                .check(email == null || !EMAIL.matcher(email).matches(), "email", "Некорректный e-mail")
                .check(password == null || password.length() < 8, "password", "Пароль должен быть не короче 8 символов")
                .check(confirm != null && !confirm.equals(password), "passwordConfirm", "Пароли не совпадают")
                .check(!Boolean.TRUE.equals(bool(b, "privacyAccepted")), "privacyAccepted", "Нужно согласие на обработку персональных данных")
                .check(phone == null || badPhone(phone), "phone", "Некорректный номер телефона")
                .check(!org && !type.equals("seeker"), "accountType", "Тип аккаунта: seeker, rescue или breeder")
                .check(age != null && (age < 14 || age > 120), "ageYears", "Возраст от 14 до 120 лет")
                .check(avatarType != null && !avatarType.startsWith("image/"), "avatarContentType", "Аватар должен быть изображением");
        String orgName = trimToNull(str(b, "organizationName"));
        String scope = trimToNull(str(b, "speciesScope"));
        Integer price = integer(b, "averagePriceRub");
        if (org) {
            e.check(orgName == null, "organizationName", "Укажите название организации");
            checkLength(e, orgName, "organizationName", 200);
            e.check(trimToNull(str(b, "address")) == null, "address", "Укажите адрес");
            checkLength(e, str(b, "address"), "address", 500);
            e.check(scope == null || !Set.of("cat", "dog", "both").contains(scope), "speciesScope", "Выберите: cat, dog или both");
            e.check(type.equals("breeder") && (price == null || price < 0 || price > 1_000_000), "averagePriceRub", "Укажите среднюю цену от 0 до 1 000 000 ₽");
            checkLength(e, str(b, "shortDescription"), "shortDescription", 160);
            checkLength(e, str(b, "fullDescription"), "fullDescription", 1500);
            e.check(badPhone(trimToNull(str(b, "organizationPhone"))), "organizationPhone", "Некорректный номер телефона");
        }
        e.throwIfAny();
        if (st.userByEmail(email) != null) {
            throw new ApiException(409, "CONFLICT", "Пользователь с таким e-mail уже зарегистрирован",
                    List.of(obj("field", "email", "message", "E-mail уже занят")));
        }
        User u = new User();
        u.id = st.newId();
        u.email = email.toLowerCase(Locale.ROOT);
        st.setPassword(u, password);
        u.accountType = type;
        u.firstName = trimToNull(str(b, "firstName"));
        u.lastName = trimToNull(str(b, "lastName"));
        u.patronymic = trimToNull(str(b, "patronymic"));
        u.ageYears = age;
        u.city = trimToNull(str(b, "city"));
        u.phone = phone;
        st.users.put(u.id, u);
        if (org) {
            Shelter s = new Shelter();
            s.id = st.newId();
            s.ownerId = u.id;
            s.kind = type;
            s.name = orgName;
            s.address = trimToNull(str(b, "address"));
            s.city = u.city;
            s.phone = trimToNull(str(b, "organizationPhone")) != null ? trimToNull(str(b, "organizationPhone")) : phone;
            s.speciesScope = scope;
            List<String> breeds = strings(b, "breeds");
            if (breeds != null) s.breeds = new ArrayList<>(breeds);
            s.averagePriceRub = price;
            s.shortDescription = trimToNull(str(b, "shortDescription"));
            s.fullDescription = trimToNull(str(b, "fullDescription"));
            st.shelters.put(s.id, s);
            u.shelterId = s.id;
        }
        st.rateLimitMail(u);
        st.mailToken(u, "verify-email");
        String uploadUrl = null, avatarUrl = null;
        if (avatarType != null) {
            String blobId = st.newId();
            uploadUrl = st.uploadUrl(st.newUpload("avatar", u.id, u.id, blobId, avatarType));
            avatarUrl = st.mediaUrl(blobId);
        }
        return obj("ok", true, "emailVerificationRequired", true, "avatarUploadUrl", uploadUrl, "avatarUrl", avatarUrl);
    }

    private Object login(Req r) {
        JsonNode b = r.body();
        String email = trimToNull(str(b, "email"));
        String password = str(b, "password");
        new Json.Errors().check(email == null, "email", "Введите e-mail").check(blank(password), "password", "Введите пароль").throwIfAny();
        User u = st.userByEmail(email);
        if (u == null || !st.passwordMatches(u, password)) throw ApiException.unauthorized("Неверный e-mail или пароль");
        if (u.emailVerifiedAt == null) throw new ApiException(403, "EMAIL_NOT_VERIFIED", "Подтвердите e-mail, чтобы войти", null);
        return st.issueTokens(u);
    }

    private Object verifyEmail(Req r) {
        String token = trimToNull(str(r.body(), "token"));
        if (token == null) throw ApiException.validation("token", "Введите код из письма");
        User u = st.consumeMailToken(token, "verify-email");
        if (u.emailVerifiedAt == null) u.emailVerifiedAt = Instant.now();
        return ok();
    }

    private Object resendVerifyEmail(Req r) {
        String email = trimToNull(str(r.body(), "email"));
        if (email == null || !EMAIL.matcher(email).matches()) throw ApiException.validation("email", "Некорректный e-mail");
        User u = st.userByEmail(email);
        if (u != null && u.emailVerifiedAt == null) { // unknown or verified addresses get the same answer, and no mail
            st.rateLimitMail(u);
            st.mailToken(u, "verify-email");
        }
        return ok();
    }

    /** With token and password: sets the new password. With only email: mails a reset token. */
    private Object resetPassword(Req r) {
        JsonNode b = r.body();
        String token = trimToNull(str(b, "token"));
        String password = str(b, "password", "newPassword");
        if (token != null || password != null) {
            new Json.Errors().check(token == null, "token", "Нет кода из письма")
                    .check(password == null || password.length() < 8, "password", "Пароль должен быть не короче 8 символов").throwIfAny();
            User u = st.consumeMailToken(token, "reset-password");
            st.setPassword(u, password);
            st.revokeRefreshTokens(u.id);
            return ok();
        }
        String email = trimToNull(str(b, "email"));
        if (email == null || !EMAIL.matcher(email).matches()) throw ApiException.validation("email", "Некорректный e-mail");
        User u = st.userByEmail(email);
        if (u != null) {
            st.rateLimitMail(u);
            st.mailToken(u, "reset-password");
        }
        return ok();
    }

    private Object refresh(Req r) {
        String token = trimToNull(str(r.body(), "refreshToken"));
        if (token == null) throw ApiException.validation("refreshToken", "Нет refreshToken");
        String userId = st.refreshTokens.remove(token); // rotated: each refresh token works once
        User u = userId == null ? null : st.users.get(userId);
        if (u == null || u.deleted) throw ApiException.unauthorized("Сессия истекла, войдите снова");
        if (u.emailVerifiedAt == null) throw new ApiException(403, "EMAIL_NOT_VERIFIED", "Подтвердите e-mail", null);
        return st.issueTokens(u);
    }

    private Object logout(Req r) {
        String token = trimToNull(str(r.body(), "refreshToken"));
        if (token != null) st.refreshTokens.remove(token);
        return ok();
    }

    // ---- users

    private Object updateMe(Req r) {
        User u = r.user();
        JsonNode b = r.body();
        Integer age = integer(b, "ageYears");
        String phone = str(b, "phone");
        Json.Errors e = new Json.Errors()
                .check(age != null && (age < 14 || age > 120), "ageYears", "Возраст от 14 до 120 лет")
                .check(phone != null && badPhone(phone.trim()), "phone", "Некорректный номер телефона");
        for (String f : List.of("firstName", "lastName", "patronymic", "city")) checkLength(e, str(b, f), f, 100);
        e.throwIfAny();
        if (b.hasNonNull("firstName")) u.firstName = trimToNull(str(b, "firstName"));
        if (b.hasNonNull("lastName")) u.lastName = trimToNull(str(b, "lastName"));
        if (b.hasNonNull("patronymic")) u.patronymic = trimToNull(str(b, "patronymic"));
        if (b.hasNonNull("city")) u.city = trimToNull(str(b, "city"));
        if (age != null) u.ageYears = age;
        if (phone != null) u.phone = phone.trim();
        if (bool(b, "notificationsEnabled") != null) u.notificationsEnabled = bool(b, "notificationsEnabled");
        if (bool(b, "emailNotifications") != null) u.emailNotifications = bool(b, "emailNotifications");
        return st.userDto(u);
    }

    private Object deleteMe(Req r) {
        User u = r.user();
        String password = str(r.body(), "password");
        if (blank(password)) throw ApiException.validation("password", "Введите пароль");
        if (!st.passwordMatches(u, password)) throw ApiException.validation("password", "Неверный пароль");
        u.deleted = true;
        st.revokeRefreshTokens(u.id);
        for (Pet p : st.pets.values()) {
            if (p.ownerId.equals(u.id)) removePet(p);
        }
        for (Match m : st.matchesOf(u.id)) close(m);
        if (u.shelterId != null) st.shelters.remove(u.shelterId);
        return ok();
    }

    private Object uploadAvatar(Req r) {
        User u = r.user();
        String ct = contentType(r.body());
        if (ct == null || !ct.startsWith("image/")) throw ApiException.validation("contentType", "Аватар должен быть изображением");
        String blobId = st.newId();
        return obj("uploadUrl", st.uploadUrl(st.newUpload("avatar", u.id, u.id, blobId, ct)), "url", st.mediaUrl(blobId));
    }

    private Object deleteAvatar(Req r) {
        User u = r.user();
        if (u.avatarBlobId != null) st.blobs.remove(u.avatarBlobId);
        u.avatarBlobId = null;
        return ok();
    }

    private Object getUser(Req r) {
        User viewer = r.optionalUser();
        User u = st.users.get(r.p("id"));
        if (u == null || u.deleted) throw ApiException.notFound("Пользователь не найден");
        return st.publicUser(u, viewer);
    }

    // ---- pets

    private Object feed(Req r) {
        User u = r.user();
        String segment = r.q("segment"), species = r.q("species"), breed = r.q("breed"), sex = r.q("sex");
        Integer ageMin = r.qi("age_min"), ageMax = r.qi("age_max"), priceMin = r.qi("price_min"), priceMax = r.qi("price_max");
        new Json.Errors()
                .check(segment != null && !Set.of("buy", "gift").contains(segment.toLowerCase(Locale.ROOT)), "segment", "segment: buy или gift")
                .check(species != null && !Set.of("dog", "cat").contains(species.toLowerCase(Locale.ROOT)), "species", "species: dog или cat")
                .check(sex != null && !Set.of("male", "female").contains(sex.toLowerCase(Locale.ROOT)), "sex", "sex: male или female")
                .throwIfAny();
        Instant now = Instant.now();
        // The app asks for later pages by number: pets swiped since page 1 keep their place in the list, so none
        // moves into an earlier page unseen, but are not returned again; a new page 1 starts the feed afresh.
        if (r.qi("page") == null || r.qi("page") == 1) feedSwipedBefore.remove(u.id);
        Set<String> swipedBefore = feedSwipedBefore.computeIfAbsent(u.id, id -> new HashSet<>(st.swipes.keySet().stream().filter(k -> k.startsWith(id + "|")).toList()));
        List<Pet> list = new ArrayList<>();
        for (Pet p : st.pets.values()) {
            if (p.deleted || !"active".equals(p.status) || p.ownerId.equals(u.id) || swipedBefore.contains(u.id + "|" + p.id)) continue;
            if (segment != null && (segment.equalsIgnoreCase("gift") ? p.priceRub != 0 : p.priceRub <= 0)) continue;
            if (species != null && !species.equalsIgnoreCase(p.species)) continue;
            if (breed != null && !breed.equalsIgnoreCase(p.breed)) continue;
            if (sex != null && !sex.equalsIgnoreCase(p.sex)) continue;
            if (ageMin != null && p.ageMonths < ageMin || ageMax != null && p.ageMonths > ageMax) continue;
            if (priceMin != null && p.priceRub < priceMin || priceMax != null && p.priceRub > priceMax) continue;
            list.add(p);
        }
        // boosted pets first, then the newest
        list.sort(Comparator.comparing((Pet p) -> p.boostedUntil != null && p.boostedUntil.isAfter(now)).reversed()
                .thenComparing((Pet p) -> p.createdAt, Comparator.reverseOrder()));
        return page(r, list, 20, p -> {
            if (st.swipes.containsKey(u.id + "|" + p.id)) return null;
            st.event("impression", p, u.id, 0);
            return st.petDto(p, u);
        });
    }

    private User org(Req r) {
        User u = r.user();
        if (!u.isOrg() || st.shelterOf(u) == null) throw ApiException.forbidden("Доступно только организациям");
        return u;
    }

    private Pet pet(String id) {
        Pet p = st.pets.get(id);
        if (p == null || p.deleted) throw ApiException.notFound("Питомец не найден");
        return p;
    }

    private Pet ownPet(Req r, User u) {
        Pet p = pet(r.p("id"));
        if (!p.ownerId.equals(u.id)) throw ApiException.forbidden("Это не ваш питомец");
        return p;
    }

    /** Checks the CreatePetRequest / UpdatePetRequest fields that are present (all of them when creating). */
    private static void checkPet(JsonNode b, boolean create) {
        Json.Errors e = new Json.Errors();
        String name = str(b, "name"), species = str(b, "species"), sex = str(b, "sex");
        Integer age = integer(b, "ageMonths"), price = integer(b, "priceRub");
        if (create || name != null) {
            e.check(blank(name), "name", "Укажите кличку");
            checkLength(e, name, "name", 60);
        }
        e.check((create || species != null) && !Set.of("dog", "cat").contains(String.valueOf(species)), "species", "Вид: dog или cat");
        e.check((create || sex != null) && !Set.of("male", "female").contains(String.valueOf(sex)), "sex", "Пол: male или female");
        e.check(create && age == null || age != null && (age < 0 || age > 360), "ageMonths", "Возраст от 0 до 360 месяцев");
        e.check(price != null && (price < 0 || price > 10_000_000), "priceRub", "Цена от 0 до 10 000 000 ₽");
        checkLength(e, str(b, "breed"), "breed", 100);
        checkLength(e, str(b, "shortDescription"), "shortDescription", 160);
        checkLength(e, str(b, "fullDescription"), "fullDescription", 1500);
        e.throwIfAny();
    }

    private void applyPet(Pet p, JsonNode b) {
        if (b.hasNonNull("name")) p.name = str(b, "name").trim();
        if (b.hasNonNull("species")) p.species = str(b, "species");
        if (b.hasNonNull("sex")) p.sex = str(b, "sex");
        if (b.hasNonNull("breed")) p.breed = trimToNull(str(b, "breed"));
        if (b.hasNonNull("ageMonths")) p.ageMonths = integer(b, "ageMonths");
        if (b.hasNonNull("priceRub")) p.priceRub = integer(b, "priceRub");
        if (b.hasNonNull("shortDescription")) p.shortDescription = trimToNull(str(b, "shortDescription"));
        if (b.hasNonNull("fullDescription")) p.fullDescription = trimToNull(str(b, "fullDescription"));
    }

    private Object createPet(Req r) {
        User u = org(r);
        JsonNode b = r.body();
        String shelterId = trimToNull(str(b, "shelterId"));
        if (shelterId != null && !shelterId.equals(u.shelterId)) throw ApiException.forbidden("Можно добавлять питомцев только в свою организацию");
        checkPet(b, true);
        Pet p = new Pet();
        p.id = st.newId();
        p.ownerId = u.id;
        p.shelterId = u.shelterId;
        p.status = "draft";
        applyPet(p, b);
        st.pets.put(p.id, p);
        if (Boolean.TRUE.equals(bool(b, "submitForModeration"))) submitForModeration(p);
        return st.petDto(p, u);
    }

    /** pending now; the moderator decides after moderationDelayMillis: active with a photo, rejected without. */
    private void submitForModeration(Pet p) {
        p.status = "pending";
        p.rejectionReason = null;
        long seq = ++p.moderationSeq;
        st.notify(p.ownerId, "pet_pending", "Питомец на модерации", "Объявление «" + p.name + "» отправлено на модерацию", "pet", p.id);
        Shelter s = st.shelters.get(p.shelterId);
        long delay = s != null && s.priorityModeration ? st.moderationDelayMillis / 2 : st.moderationDelayMillis;
        scheduler.schedule(() -> {
            synchronized (st) {
                if (p.deleted || p.moderationSeq != seq || !"pending".equals(p.status)) return;
                if (p.media.stream().anyMatch(m -> m.uploaded)) {
                    p.status = "active";
                    st.notify(p.ownerId, "pet_moderated", "Объявление опубликовано", "«" + p.name + "» прошёл модерацию и появился в ленте", "pet", p.id);
                } else {
                    p.status = "rejected";
                    p.rejectionReason = "Добавьте хотя бы одну фотографию питомца";
                    st.notify(p.ownerId, "pet_moderated", "Объявление отклонено", "«" + p.name + "»: " + p.rejectionReason, "pet", p.id);
                }
            }
        }, Math.max(0, delay), TimeUnit.MILLISECONDS);
    }

    private Object myPets(Req r) {
        User u = org(r);
        String status = r.q("status");
        List<Pet> list = new ArrayList<>();
        for (Pet p : st.pets.values()) {
            if (!p.deleted && p.ownerId.equals(u.id) && (status == null || status.equalsIgnoreCase(p.status))) list.add(p);
        }
        list.sort(Comparator.comparing((Pet p) -> p.createdAt).reversed());
        return page(r, list, 20, p -> st.petDto(p, u));
    }

    private Object getPet(Req r) {
        User viewer = r.optionalUser();
        Pet p = pet(r.p("id"));
        boolean owner = viewer != null && viewer.id.equals(p.ownerId);
        boolean matched = viewer != null && st.matchFor(p.id, viewer.id) != null;
        if (!"active".equals(p.status) && !owner && !matched) throw ApiException.notFound("Питомец не найден");
        if (!owner) st.event("view", p, viewer == null ? null : viewer.id, 0);
        return st.petDto(p, viewer);
    }

    private Object updatePet(Req r) {
        User u = r.user();
        Pet p = ownPet(r, u);
        JsonNode b = r.body();
        checkPet(b, false);
        String status = trimToNull(str(b, "status"));
        if (status != null && !Set.of("draft", "pending", "active", "archived").contains(status)) {
            throw ApiException.validation("status", "Статус: draft, pending или archived");
        }
        applyPet(p, b);
        if (Boolean.TRUE.equals(bool(b, "submitForModeration")) || "pending".equals(status) || "active".equals(status) && !"active".equals(p.status)) {
            submitForModeration(p);
        } else if ("draft".equals(status) || "archived".equals(status)) {
            p.status = status;
            p.moderationSeq++;
        }
        return st.petDto(p, u);
    }

    private void removePet(Pet p) {
        p.deleted = true;
        p.status = "archived";
        p.moderationSeq++;
        for (Match m : new ArrayList<>(st.matches.values())) {
            if (m.petId.equals(p.id)) close(m);
        }
    }

    private Object deletePet(Req r) {
        removePet(ownPet(r, r.user()));
        return ok();
    }

    private Object createPetMedia(Req r) {
        User u = r.user();
        Pet p = ownPet(r, u);
        String ct = contentType(r.body());
        if (ct == null || !(ct.startsWith("image/") || ct.startsWith("video/"))) {
            throw ApiException.validation("contentType", "Можно загрузить только фото или видео");
        }
        if (p.media.size() >= 10) throw ApiException.validation("media", "Не больше 10 файлов у одного питомца");
        PetMedia m = new PetMedia();
        m.id = st.newId();
        m.contentType = ct;
        m.sortOrder = p.media.stream().mapToInt(x -> x.sortOrder + 1).max().orElse(0);
        p.media.add(m);
        Map<String, Object> dto = st.mediaDto(m);
        dto.put("uploadUrl", st.uploadUrl(st.newUpload("pet", u.id, p.id, m.id, ct)));
        return dto;
    }

    private Object deletePetMedia(Req r) {
        Pet p = ownPet(r, r.user());
        PetMedia m = p.media.stream().filter(x -> x.id.equals(r.p("mediaId"))).findFirst()
                .orElseThrow(() -> ApiException.notFound("Файл не найден"));
        p.media.remove(m);
        st.blobs.remove(m.id);
        return ok();
    }

    private Pet swipeTarget(Req r, User u) {
        Pet p = pet(r.p("id"));
        if (!"active".equals(p.status)) throw ApiException.notFound("Питомец не опубликован");
        if (p.ownerId.equals(u.id)) throw ApiException.forbidden("Это ваш питомец");
        return p;
    }

    /** A like makes a match with the pet's owner (once per seeker and pet) and notifies the owner. */
    private Object like(Req r) {
        User u = r.user();
        Pet p = swipeTarget(r, u);
        Match existing = st.matchFor(p.id, u.id);
        if (existing != null) return obj("liked", true, "matchId", existing.id, "alreadyLiked", true);
        st.swipes.put(u.id + "|" + p.id, "like");
        st.event("like", p, u.id, 0);
        Match m = new Match();
        m.id = st.newId();
        m.petId = p.id;
        m.seekerId = u.id;
        m.ownerId = p.ownerId;
        st.matches.put(m.id, m);
        st.event("match", p, u.id, 0);
        st.notify(p.ownerId, "match_new", "Новый мэтч", st.displayName(u) + " хочет познакомиться с питомцем «" + p.name + "»", "match", m.id);
        st.notify(u.id, "match_new", "Новый мэтч", "Чат с «" + st.displayName(st.users.get(p.ownerId)) + "» о питомце «" + p.name + "» открыт", "match", m.id);
        st.emitToMatch(m, "match:new", st.matchDto(m, null));
        st.emitInbox(m.seekerId);
        st.emitInbox(m.ownerId);
        return obj("liked", true, "matchId", m.id, "alreadyLiked", false);
    }

    private Object dislike(Req r) {
        User u = r.user();
        Pet p = swipeTarget(r, u);
        if (st.matchFor(p.id, u.id) == null) st.swipes.put(u.id + "|" + p.id, "dislike");
        st.event("dislike", p, u.id, 0);
        return obj("disliked", true);
    }

    private Object markTransferred(Req r) {
        User u = r.user();
        Pet p = ownPet(r, u);
        JsonNode b = r.body();
        Integer amount = integer(b, "transferAmountKopecks");
        String matchId = trimToNull(str(b, "matchId"));
        Json.Errors e = new Json.Errors().check(amount != null && amount < 0, "transferAmountKopecks", "Сумма не может быть отрицательной");
        checkLength(e, str(b, "note"), "note", 500);
        Match m = matchId == null ? null : st.matches.get(matchId);
        e.check(matchId != null && (m == null || !m.petId.equals(p.id)), "matchId", "Мэтч не относится к этому питомцу");
        e.throwIfAny();
        if (p.transferredAt != null) throw ApiException.conflict("Питомец уже передан");
        p.status = "archived";
        p.transferredAt = Instant.now();
        p.moderationSeq++;
        st.event("transfer", p, m == null ? null : m.seekerId, amount == null ? 0 : amount);
        return ok();
    }

    private Object createReport(Req r) {
        User u = r.user();
        JsonNode b = r.body();
        String type = trimToNull(str(b, "targetType")), id = trimToNull(str(b, "targetId")), reason = trimToNull(str(b, "reason"));
        Json.Errors e = new Json.Errors()
                .check(type == null || !Set.of("pet", "shelter", "user", "message").contains(type), "targetType", "targetType: pet, shelter, user или message")
                .check(id == null, "targetId", "Не указан объект жалобы")
                .check(reason == null, "reason", "Опишите причину жалобы");
        checkLength(e, reason, "reason", 1000);
        e.throwIfAny();
        boolean exists = switch (type) {
            case "pet" -> st.pets.containsKey(id) && !st.pets.get(id).deleted;
            case "shelter" -> st.shelters.containsKey(id);
            case "user" -> st.users.containsKey(id) && !st.users.get(id).deleted;
            default -> st.matches.values().stream().anyMatch(m -> m.messages.stream().anyMatch(x -> x.id.equals(id)));
        };
        if (!exists) throw ApiException.notFound("Объект жалобы не найден");
        report(u, type, id, reason);
        return ok();
    }

    private void report(User u, String type, String id, String reason) {
        for (Map<String, Object> x : st.reports) {
            if (u.id.equals(x.get("reporterId")) && type.equals(x.get("targetType")) && id.equals(x.get("targetId"))) {
                throw ApiException.conflict("Вы уже отправили жалобу");
            }
        }
        st.reports.add(obj("id", st.newId(), "reporterId", u.id, "targetType", type, "targetId", id, "reason", reason, "createdAt", iso(Instant.now())));
        System.out.println("[stub-report] " + type + " " + id + " by " + u.email + ": " + reason);
    }

    // ---- matches and messages

    private Match match(Req r) {
        User u = r.user();
        Match m = st.matches.get(r.p("id"));
        if (m == null || !(m.seekerId.equals(u.id) || m.ownerId.equals(u.id))) throw ApiException.notFound("Чат не найден");
        return m;
    }

    private Object matches(Req r) {
        User u = r.user();
        List<Match> list = st.matchesOf(u.id);
        list.sort(Comparator.comparing((Match m) -> st.lastActivity(m, u.id)).reversed());
        return list.stream().map(m -> st.matchDto(m, u)).toList();
    }

    private void close(Match m) {
        if (!"active".equals(m.status)) return;
        m.status = "closed";
        m.closedAt = Instant.now();
        st.emitInbox(m.seekerId);
        st.emitInbox(m.ownerId);
    }

    private Object closeMatch(Req r) {
        close(match(r));
        return ok();
    }

    private Object messages(Req r) {
        User u = r.user();
        Match m = match(r);
        List<Message> visible = new ArrayList<>();
        for (int i = m.messages.size() - 1; i >= 0; i--) { // newest first: page 1 is the latest messages
            if (st.visibleTo(m.messages.get(i), u.id)) visible.add(m.messages.get(i));
        }
        Result res = page(r, visible, 50, st::messageDto);
        List<Object> chronological = new ArrayList<>((List<?>) res.data);
        java.util.Collections.reverse(chronological);
        return new Result(chronological, res.meta);
    }

    private Message message(Req r, Match m) {
        return m.messages.stream().filter(x -> x.id.equals(r.p("messageId"))).findFirst()
                .orElseThrow(() -> ApiException.notFound("Сообщение не найдено"));
    }

    private static void requireOpen(Match m) {
        if (!"active".equals(m.status)) throw new ApiException(409, "MATCH_CLOSED", "Чат закрыт", null);
    }

    private Object sendMessage(Req r) {
        User u = r.user();
        Match m = match(r);
        requireOpen(m);
        JsonNode b = r.body();
        String body = str(b, "body", "text");
        String ct = contentType(b);
        Message msg = new Message();
        msg.id = st.newId();
        msg.matchId = m.id;
        msg.senderId = u.id;
        String uploadUrl = null;
        if (ct == null || ct.startsWith("text")) {
            if (blank(body)) throw ApiException.validation("body", "Введите сообщение");
            if (body.trim().length() > 2000) throw ApiException.validation("body", "Сообщение не длиннее 2000 символов");
            msg.body = body.trim();
            msg.contentType = "text/plain";
        } else if (ct.startsWith("image/") || ct.startsWith("video/")) {
            msg.body = trimToNull(body);
            msg.contentType = ct;
            msg.blobId = st.newId();
            msg.uploading = true; // delivered to the other side once its bytes arrive
            uploadUrl = st.uploadUrl(st.newUpload("message", u.id, msg.id, msg.blobId, ct));
        } else {
            throw ApiException.validation("contentType", "Можно отправить текст, фото или видео");
        }
        m.messages.add(msg);
        if (!msg.uploading) deliver(m, msg);
        Map<String, Object> dto = st.messageDto(msg);
        if (uploadUrl != null) {
            dto.put("uploadUrl", uploadUrl);
            dto.put("url", st.mediaUrl(msg.blobId));
        }
        return dto;
    }

    private void deliver(Match m, Message msg) {
        st.emitToMatch(m, "message:new", st.messageDto(msg));
        User sender = st.users.get(msg.senderId);
        String recipient = st.counterpartId(m, msg.senderId);
        String text = msg.blobId == null ? msg.body : msg.contentType.startsWith("video/") ? "Видео" : "Фото";
        if (text.length() > 100) text = text.substring(0, 100) + "…";
        st.notify(recipient, "message_new", "Новое сообщение", st.displayName(sender) + ": " + text, "match", m.id);
        st.emitInbox(recipient);
    }

    private Object updateMessage(Req r) {
        User u = r.user();
        Match m = match(r);
        Message msg = message(r, m);
        if (!msg.senderId.equals(u.id)) throw ApiException.forbidden("Можно редактировать только свои сообщения");
        if (msg.deletedAt != null) throw ApiException.notFound("Сообщение удалено");
        requireOpen(m);
        String body = str(r.body(), "body", "text");
        if (blank(body)) throw ApiException.validation("body", "Введите сообщение");
        if (body.trim().length() > 2000) throw ApiException.validation("body", "Сообщение не длиннее 2000 символов");
        msg.body = body.trim();
        msg.editedAt = Instant.now();
        Map<String, Object> dto = st.messageDto(msg);
        if (!msg.uploading) st.emitToMatch(m, "message:updated", dto);
        return dto;
    }

    private Object deleteMessage(Req r) {
        User u = r.user();
        Match m = match(r);
        Message msg = message(r, m);
        if (!msg.senderId.equals(u.id)) throw ApiException.forbidden("Можно удалять только свои сообщения");
        if (msg.deletedAt == null) {
            msg.deletedAt = Instant.now();
            msg.body = null;
            if (!msg.uploading) {
                st.emitToMatch(m, "message:deleted", st.messageDto(msg));
                st.emitInbox(st.counterpartId(m, u.id));
            }
        }
        return ok();
    }

    private Object reportMessage(Req r) {
        User u = r.user();
        Match m = match(r);
        Message msg = message(r, m);
        if (msg.senderId.equals(u.id)) throw ApiException.validation("messageId", "Нельзя пожаловаться на своё сообщение");
        String reason = trimToNull(str(r.body(), "reason"));
        report(u, "message", msg.id, reason == null ? "" : reason);
        return ok();
    }

    private Object markRead(Req r) {
        User u = r.user();
        markRead(match(r), u);
        return ok();
    }

    /** Marks the other side's messages read; tells both sides (message:read) and refreshes the reader's inbox. */
    void markRead(Match m, User u) {
        boolean changed = false;
        for (Message msg : m.messages) {
            if (!msg.senderId.equals(u.id) && msg.readAt == null && !msg.uploading) {
                msg.readAt = Instant.now();
                msg.status = "read";
                changed = true;
            }
        }
        if (changed) {
            st.emitToMatch(m, "message:read", obj("matchId", m.id, "userId", u.id));
            st.emitInbox(u.id);
        }
    }

    // ---- notifications

    private Object notifications(Req r) {
        User u = r.user();
        List<Store.Notification> list = new ArrayList<>();
        for (Store.Notification n : st.notifications.values()) {
            if (n.userId.equals(u.id)) list.add(n);
        }
        list.sort(Comparator.comparing((Store.Notification n) -> n.createdAt).reversed());
        Result res = page(r, list, 20, st::notificationDto);
        @SuppressWarnings("unchecked")
        Map<String, Object> meta = (Map<String, Object>) res.meta;
        meta.put("unreadCount", st.unreadNotifications(u.id));
        return res;
    }

    private Object markNotificationsRead(Req r) {
        User u = r.user();
        JsonNode b = r.body();
        List<String> ids = strings(b, "ids");
        boolean all = Boolean.TRUE.equals(bool(b, "all"));
        if (!all && (ids == null || ids.isEmpty())) throw ApiException.validation("ids", "Укажите ids или all=true");
        for (Store.Notification n : st.notifications.values()) {
            if (n.userId.equals(u.id) && n.readAt == null && (all || ids.contains(n.id))) n.readAt = Instant.now();
        }
        return ok();
    }

    private Map<String, Object> settings(User u) {
        return obj("notificationsEnabled", u.notificationsEnabled, "emailNotifications", u.emailNotifications, "disabledTypes", u.disabledTypes);
    }

    private Object updateSettings(Req r) {
        User u = r.user();
        JsonNode b = r.body();
        List<String> disabled = strings(b, "disabledTypes");
        if (disabled != null) {
            for (String t : disabled) {
                if (!st.knownNotificationTypes().contains(t)) throw ApiException.validation("disabledTypes", "Неизвестный тип уведомлений: " + t);
            }
            u.disabledTypes = new ArrayList<>(new java.util.LinkedHashSet<>(disabled));
        }
        if (bool(b, "notificationsEnabled") != null) u.notificationsEnabled = bool(b, "notificationsEnabled");
        if (bool(b, "emailNotifications") != null) u.emailNotifications = bool(b, "emailNotifications");
        return settings(u);
    }

    // ---- seeker quiz

    private User seeker(Req r) {
        User u = r.user();
        if (u.isOrg()) throw ApiException.forbidden("Анкета доступна только соискателям");
        return u;
    }

    private Object quizResponses(Req r) {
        User u = seeker(r);
        JsonNode answers = r.body().get("answers");
        if (answers == null || !answers.isObject()) throw ApiException.validation("answers", "Нет ответов");
        Map<String, String> given = new LinkedHashMap<>();
        answers.fields().forEachRemaining(e -> {
            if (!e.getValue().isNull()) given.put(e.getKey(), e.getValue().asText());
        });
        u.quizAnswers = Quiz.validate(st, given);
        u.quizStatus = "completed";
        u.quizCompletedAt = Instant.now();
        u.quizSkippedAt = null;
        return st.quizMe(u);
    }

    private Object quizSkip(Req r) {
        User u = seeker(r);
        u.quizSkippedAt = Instant.now();
        if (!"completed".equals(u.quizStatus)) u.quizStatus = "skipped";
        return obj("skippedAt", iso(u.quizSkippedAt));
    }

    // ---- shelters and reference data

    private Object breeds(Req r) {
        String species = r.q("species");
        return st.breeds.stream().filter(b -> species == null || b.species().equalsIgnoreCase(species))
                .map(b -> obj("name", b.name(), "species", b.species())).toList();
    }

    private Shelter shelter(String id) {
        Shelter s = st.shelters.get(id);
        if (s == null) throw ApiException.notFound("Организация не найдена");
        return s;
    }

    private Shelter myShelter(User u) {
        Shelter s = st.shelterOf(u);
        if (s == null) throw ApiException.notFound("У вас нет организации");
        return s;
    }

    private Shelter ownShelter(Req r, User u) {
        Shelter s = shelter(r.p("id"));
        if (!s.ownerId.equals(u.id)) throw ApiException.forbidden("Это не ваша организация");
        return s;
    }

    private Object shelters(Req r) {
        r.optionalUser();
        String kind = r.q("kind"), species = r.q("species"), breed = r.q("breed"), city = r.q("city");
        Integer priceMin = r.qi("price_min"), priceMax = r.qi("price_max");
        Instant now = Instant.now();
        List<Shelter> list = new ArrayList<>();
        for (Shelter s : st.shelters.values()) {
            if (kind != null && !kind.equalsIgnoreCase(s.kind)) continue;
            if (species != null && !(species.equalsIgnoreCase(s.speciesScope) || "both".equals(s.speciesScope) || s.speciesScope == null)) continue;
            if (breed != null && s.breeds.stream().noneMatch(breed::equalsIgnoreCase)
                    && st.pets.values().stream().noneMatch(p -> !p.deleted && p.shelterId.equals(s.id) && "active".equals(p.status) && breed.equalsIgnoreCase(p.breed))) continue;
            if (city != null && !city.equalsIgnoreCase(s.city)) continue;
            if ((priceMin != null || priceMax != null) && s.averagePriceRub == null) continue;
            if (priceMin != null && s.averagePriceRub < priceMin || priceMax != null && s.averagePriceRub > priceMax) continue;
            list.add(s);
        }
        // highlighted first, then verified, then by name
        list.sort(Comparator.comparing((Shelter s) -> s.highlightedUntil != null && s.highlightedUntil.isAfter(now)).reversed()
                .thenComparing((Shelter s) -> !s.verified).thenComparing(s -> s.name));
        return page(r, list, 20, st::shelterDto);
    }

    private void checkShelter(Json.Errors e, JsonNode b, boolean create) {
        String name = str(b, "name"), scope = str(b, "speciesScope");
        Integer price = integer(b, "averagePriceRub");
        if (create || name != null) e.check(blank(name), "name", "Укажите название");
        checkLength(e, name, "name", 200);
        e.check(scope != null && !Set.of("cat", "dog", "both").contains(scope), "speciesScope", "Выберите: cat, dog или both");
        e.check(price != null && (price < 0 || price > 1_000_000), "averagePriceRub", "Цена от 0 до 1 000 000 ₽");
        checkLength(e, str(b, "shortDescription"), "shortDescription", 160);
        checkLength(e, str(b, "fullDescription"), "fullDescription", 1500);
        checkLength(e, str(b, "address"), "address", 500);
        checkLength(e, str(b, "city"), "city", 100);
        e.check(str(b, "phone") != null && badPhone(str(b, "phone").trim()), "phone", "Некорректный номер телефона");
        List<String> breeds = strings(b, "breeds");
        e.check(breeds != null && breeds.size() > 20, "breeds", "Не больше 20 пород");
        e.throwIfAny();
    }

    private void applyShelter(Shelter s, JsonNode b) {
        if (b.hasNonNull("name")) s.name = str(b, "name").trim();
        if (b.hasNonNull("speciesScope")) s.speciesScope = str(b, "speciesScope");
        if (b.hasNonNull("averagePriceRub")) s.averagePriceRub = integer(b, "averagePriceRub");
        if (b.hasNonNull("shortDescription")) s.shortDescription = trimToNull(str(b, "shortDescription"));
        if (b.hasNonNull("fullDescription")) s.fullDescription = trimToNull(str(b, "fullDescription"));
        if (b.hasNonNull("address")) s.address = trimToNull(str(b, "address"));
        if (b.hasNonNull("city")) s.city = trimToNull(str(b, "city"));
        if (b.hasNonNull("phone")) s.phone = trimToNull(str(b, "phone"));
        if (b.hasNonNull("breeds")) s.breeds = new ArrayList<>(strings(b, "breeds"));
    }

    private Object createShelter(Req r) {
        User u = r.user();
        if (!u.isOrg()) throw ApiException.forbidden("Организацию может создать только аккаунт приюта или заводчика");
        if (st.shelterOf(u) != null) throw ApiException.conflict("Организация уже создана");
        JsonNode b = r.body();
        checkShelter(new Json.Errors(), b, true);
        Shelter s = new Shelter();
        s.id = st.newId();
        s.ownerId = u.id;
        s.kind = u.accountType;
        applyShelter(s, b);
        st.shelters.put(s.id, s);
        u.shelterId = s.id;
        return st.shelterDto(s);
    }

    private Object updateShelter(Req r) {
        User u = r.user();
        Shelter s = ownShelter(r, u);
        JsonNode b = r.body();
        checkShelter(new Json.Errors(), b, false);
        applyShelter(s, b);
        return st.shelterDto(s);
    }

    private Object shelterPets(Req r) {
        User viewer = r.optionalUser();
        Shelter s = shelter(r.p("id"));
        boolean owner = viewer != null && viewer.id.equals(s.ownerId);
        String status = r.q("status");
        List<Pet> list = new ArrayList<>();
        for (Pet p : st.pets.values()) {
            if (p.deleted || !p.shelterId.equals(s.id) || !owner && !"active".equals(p.status)) continue;
            if (status == null || status.equalsIgnoreCase(p.status)) list.add(p);
        }
        list.sort(Comparator.comparing((Pet p) -> p.createdAt).reversed());
        return page(r, list, 20, p -> st.petDto(p, viewer));
    }

    private Map<String, Object> donation(Shelter s) {
        return obj("donationUrl", s.donationUrl, "donationNote", s.donationNote);
    }

    private Object updateDonation(Req r) {
        User u = r.user();
        Shelter s = ownShelter(r, u);
        JsonNode b = r.body();
        String url = str(b, "donationUrl"), note = str(b, "donationNote");
        Json.Errors e = new Json.Errors().check(url != null && !url.isBlank() && !url.trim().matches("(?i)https?://\\S+\\.\\S+"),
                "donationUrl", "Ссылка должна начинаться с http:// или https://");
        checkLength(e, note, "donationNote", 500);
        e.throwIfAny();
        if (url != null) s.donationUrl = trimToNull(url);
        if (note != null) s.donationNote = trimToNull(note);
        return donation(s);
    }

    /** A user's request to an organisation: kept, and the organisation's owner is notified. */
    private Object shelterRequest(Req r) {
        User u = r.user();
        Shelter s = shelter(r.p("id"));
        String message = trimToNull(str(r.body(), "body"));
        Json.Errors e = new Json.Errors().check(message == null, "body", "Напишите сообщение");
        checkLength(e, message, "body", 1000);
        e.throwIfAny();
        st.requests.add(obj("id", st.newId(), "shelterId", s.id, "userId", u.id, "message", message, "createdAt", iso(Instant.now())));
        st.notify(s.ownerId, "shelter_request", "Новая заявка", st.displayName(u) + ": " + message, "user", u.id);
        return ok();
    }

    /** The organisation's counters over the period (7d, 30d, 90d, 365d, week, month, quarter, year, all; default 30 days). */
    private Object dashboard(Req r) {
        User u = org(r);
        Shelter s = myShelter(u);
        String period = r.q("period") == null ? "30d" : r.q("period").toLowerCase(Locale.ROOT);
        long days;
        Matcher digits = Pattern.compile("(\\d+)").matcher(period);
        if (period.equals("all")) days = 365L * 100;
        else if (digits.find()) days = Long.parseLong(digits.group(1));
        else days = switch (period) {
            case "day", "today" -> 1;
            case "week" -> 7;
            case "quarter" -> 90;
            case "year" -> 365;
            default -> 30;
        };
        Instant now = Instant.now(), since = now.minusSeconds(days * 24 * 3600);
        long impressions = 0, views = 0, likes = 0, swipes = 0, matches = 0, transfers = 0, amount = 0;
        Map<String, long[]> perPet = new LinkedHashMap<>();
        for (Pet p : st.pets.values()) {
            if (!p.deleted && p.shelterId.equals(s.id)) perPet.put(p.id, new long[3]);
        }
        for (Store.Event ev : st.events) {
            if (!s.id.equals(ev.shelterId()) || ev.at().isBefore(since)) continue;
            long[] c = perPet.get(ev.petId());
            switch (ev.type()) {
                case "impression" -> {
                    impressions++;
                    if (c != null) c[0]++;
                }
                case "view" -> views++;
                case "like" -> {
                    likes++;
                    swipes++;
                    if (c != null) c[1]++;
                }
                case "dislike" -> swipes++;
                case "match" -> {
                    matches++;
                    if (c != null) c[2]++;
                }
                case "transfer" -> {
                    transfers++;
                    amount += ev.amount();
                }
                default -> { }
            }
        }
        List<Map<String, Object>> top = new ArrayList<>();
        perPet.entrySet().stream()
                .sorted(Comparator.comparing((Map.Entry<String, long[]> x) -> x.getValue()[1]).thenComparing(x -> x.getValue()[2])
                        .thenComparing(x -> x.getValue()[0]).reversed())
                .limit(5)
                .forEach(x -> top.add(obj("id", x.getKey(), "name", st.pets.get(x.getKey()).name, "impressions", x.getValue()[0],
                        "likes", x.getValue()[1], "matches", x.getValue()[2])));
        List<Map<String, Object>> recent = st.matches.values().stream()
                .filter(m -> m.ownerId.equals(u.id) && !m.createdAt.isBefore(since))
                .sorted(Comparator.comparing((Match m) -> m.createdAt).reversed()).limit(5)
                .map(m -> obj("id", m.id, "petName", st.pets.containsKey(m.petId) ? st.pets.get(m.petId).name : null,
                        "seekerName", st.users.containsKey(m.seekerId) ? st.displayName(st.users.get(m.seekerId)) : null,
                        "createdAt", iso(m.createdAt)))
                .toList();
        boolean promoted = st.pets.values().stream().anyMatch(p -> !p.deleted && p.shelterId.equals(s.id) && p.boostedUntil != null && p.boostedUntil.isAfter(now));
        return obj("summary", obj("impressions", impressions, "detailViews", views, "swipes", swipes, "likes", likes, "matches", matches,
                        "transfers", transfers, "transferAmountKopecks", amount),
                "topPets", top, "recentMatches", recent,
                "paidServices", obj("verification", s.verified, "promotions", promoted,
                        "profileHighlight", s.highlightedUntil != null && s.highlightedUntil.isAfter(now),
                        "priorityModeration", s.priorityModeration, "catalog", s.catalogUntil != null && s.catalogUntil.isAfter(now)));
    }

    // ---- billing

    private Object orders(Req r) {
        User u = r.user();
        List<Store.Order> list = new ArrayList<>();
        for (Store.Order o : st.orders.values()) {
            if (o.userId.equals(u.id)) list.add(o);
        }
        list.sort(Comparator.comparing((Store.Order o) -> o.createdAt).reversed());
        return list.stream().map(st::orderDto).toList();
    }

    private Object createOrder(Req r) {
        User u = r.user();
        JsonNode b = r.body();
        String code = trimToNull(str(b, "productCode"));
        Map<String, Object> product = st.products.stream().filter(p -> p.get("code").equals(code)).findFirst()
                .orElseThrow(() -> ApiException.validation("productCode", "Неизвестная услуга"));
        if (!u.isOrg() || st.shelterOf(u) == null) throw ApiException.forbidden("Платные услуги доступны только организациям");
        String petId = trimToNull(str(b, "petId"));
        if (code.equals("pet_boost") && petId == null) throw ApiException.validation("petId", "Выберите питомца для продвижения");
        if (petId != null) {
            Pet p = st.pets.get(petId);
            if (p == null || p.deleted || !p.ownerId.equals(u.id)) throw ApiException.validation("petId", "Питомец не найден среди ваших");
        }
        if (code.equals("verification") && st.shelterOf(u).verified) throw ApiException.conflict("Организация уже верифицирована");
        Store.Order o = new Store.Order();
        o.id = st.newId();
        o.userId = u.id;
        o.productCode = code;
        o.petId = petId;
        o.amountKopecks = (Integer) product.get("amountKopecks");
        st.orders.put(o.id, o);
        return st.orderDto(o);
    }

    /** The stand-in's payment provider never confirms: the order stays pending (a test may call StubServer.markOrderPaid). */
    private Object payOrder(Req r) {
        User u = r.user();
        Store.Order o = st.orders.get(r.p("id"));
        if (o == null || !o.userId.equals(u.id)) throw ApiException.notFound("Заказ не найден");
        System.out.println("[stub-billing] pay requested for order " + o.id + " (" + o.productCode + "): left " + o.status);
        return st.orderDto(o);
    }

    /** Marks an order paid and applies what was bought. */
    void markOrderPaid(String orderId) {
        Store.Order o = st.orders.get(orderId);
        if (o == null) throw new IllegalArgumentException("no order " + orderId);
        if ("paid".equals(o.status)) return;
        o.status = "paid";
        o.paidAt = Instant.now();
        User u = st.users.get(o.userId);
        Shelter s = st.shelterOf(u);
        Instant now = Instant.now();
        switch (o.productCode) {
            case "verification" -> {
                if (s != null) {
                    s.verified = true;
                    s.verifiedAt = now;
                }
            }
            case "pet_boost" -> {
                Pet p = st.pets.get(o.petId);
                if (p != null) p.boostedUntil = (p.boostedUntil != null && p.boostedUntil.isAfter(now) ? p.boostedUntil : now).plusSeconds(7L * 24 * 3600);
            }
            case "profile_highlight" -> {
                if (s != null) s.highlightedUntil = (s.highlightedUntil != null && s.highlightedUntil.isAfter(now) ? s.highlightedUntil : now).plusSeconds(30L * 24 * 3600);
            }
            case "priority_moderation" -> {
                if (s != null) s.priorityModeration = true;
            }
            case "catalog" -> {
                if (s != null) s.catalogUntil = (s.catalogUntil != null && s.catalogUntil.isAfter(now) ? s.catalogUntil : now).plusSeconds(30L * 24 * 3600);
            }
            default -> { }
        }
    }

    // ---- uploads and media

    /** PUT of a presigned upload URL: stores the bytes and attaches them (avatar, pet photo, chat attachment). */
    private Response upload(String token, String contentType, byte[] body) {
        Store.Upload up = st.uploads.get(token);
        if (up == null || up.expiresAt.isBefore(Instant.now())) throw ApiException.forbidden("Ссылка для загрузки недействительна");
        if (body == null || body.length == 0) throw ApiException.validation("body", "Пустой файл");
        String ct = blank(contentType) ? up.contentType : contentType.split(";")[0].trim().toLowerCase(Locale.ROOT);
        if (ct.equals("application/octet-stream")) ct = up.contentType;
        st.blobs.put(up.blobId, new Store.Blob(ct, body));
        st.uploads.remove(token);
        switch (up.kind) {
            case "avatar" -> {
                User u = st.users.get(up.userId);
                if (u != null) {
                    if (u.avatarBlobId != null && !u.avatarBlobId.equals(up.blobId)) st.blobs.remove(u.avatarBlobId);
                    u.avatarBlobId = up.blobId;
                }
            }
            case "pet" -> {
                Pet p = st.pets.get(up.targetId);
                if (p != null) {
                    for (PetMedia m : p.media) {
                        if (m.id.equals(up.blobId)) {
                            m.uploaded = true;
                            m.contentType = ct;
                        }
                    }
                }
            }
            case "message" -> {
                for (Match m : st.matches.values()) {
                    for (Message msg : m.messages) {
                        if (msg.id.equals(up.targetId) && msg.uploading) {
                            msg.uploading = false;
                            msg.contentType = ct;
                            if (msg.deletedAt == null) deliver(m, msg);
                        }
                    }
                }
            }
            default -> { }
        }
        return new Response(200, "text/plain; charset=utf-8", new byte[0], new LinkedHashMap<>());
    }

    private Response media(String id) {
        Store.Blob blob = st.blobs.get(id);
        if (blob == null) throw ApiException.notFound("Файл не найден");
        Map<String, String> headers = new LinkedHashMap<>();
        headers.put("Cache-Control", "public, max-age=3600");
        return new Response(200, blob.contentType(), blob.bytes(), headers);
    }

    /** Called by the socket hub for the app's "message:read" emit. */
    void markReadFromSocket(String matchId, String userId) {
        synchronized (st) {
            Match m = st.matches.get(matchId);
            User u = st.users.get(userId);
            if (m != null && u != null && (m.seekerId.equals(userId) || m.ownerId.equals(userId))) markRead(m, u);
        }
    }
}
