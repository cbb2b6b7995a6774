// Stand-in for the app's backend: the in-memory data of the stub server (accounts, tokens, shelters, pets,
// media, swipes, matches, messages, notifications, orders, mails) and its views in the JSON shapes of the
// app's models (ru.dorrarix.app.core.network.models). Callers hold the Store's monitor while they use it.
package stubserver;

import static stubserver.Json.iso;
import static stubserver.Json.obj;

import com.fasterxml.jackson.databind.JsonNode;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Entities are plain mutable objects kept in maps keyed by id, and the Dto, inbox and quiz methods
 * rebuild JSON-ready maps through Json.obj on each call; most views give a null field when a
 * linked pet, shelter or user is missing. Access tokens are HMAC-signed with a key drawn when the
 * Store is built, so tokens from an earlier Store fail in userForAccessToken. Refresh and mail
 * tokens live only in their maps, and each mail is printed and kept in mails. Socket events go to
 * hub, which ignores them until it is replaced.
 */
final class Store {
    /** Receives the socket events the REST side raises (ChatHub sends them to the user's sockets). */
    interface Hub {
        void emit(String userId, String event, Object payload);
    }

    // ---- entities (plain mutable records)

    static final class User {
        String id, email, passwordHash, salt, firstName, lastName, patronymic, city, phone, accountType, avatarBlobId, shelterId;
        Integer ageYears;
        Instant emailVerifiedAt, createdAt = Instant.now();
        boolean notificationsEnabled = true, emailNotifications = true, deleted;
        List<String> disabledTypes = new ArrayList<>();
        String quizStatus = "not_started";
        Map<String, String> quizAnswers = new LinkedHashMap<>();
        Instant quizCompletedAt, quizSkippedAt;
        final List<Instant> mailTimes = new ArrayList<>();

        boolean isOrg() {
            return "rescue".equals(accountType) || "breeder".equals(accountType);
        }
    }

    static final class Shelter {
        String id, ownerId, kind, name, shortDescription, fullDescription, speciesScope, city, address, phone, donationUrl, donationNote;
        List<String> breeds = new ArrayList<>();
        Integer averagePriceRub;
        boolean verified;
        Instant verifiedAt, highlightedUntil, catalogUntil, createdAt = Instant.now();
        boolean priorityModeration;
    }

    static final class Pet {
        String id, ownerId, shelterId, name, species, breed, sex, shortDescription, fullDescription, status, rejectionReason;
        int ageMonths, priceRub;
        Instant boostedUntil, createdAt = Instant.now(), transferredAt;
        long moderationSeq;
        boolean deleted;
        final List<PetMedia> media = new ArrayList<>();
    }

    static final class PetMedia {
        String id, contentType;
        int sortOrder;
        boolean uploaded;
    }

    record Blob(String contentType, byte[] bytes) {}

    static final class Upload {
        String token, kind, userId, targetId, blobId, contentType;
        Instant expiresAt;
    }

    static final class Match {
        String id, petId, seekerId, ownerId, status = "active";
        Instant createdAt = Instant.now(), closedAt;
        final List<Message> messages = new ArrayList<>();
    }

    static final class Message {
        String id, matchId, senderId, body, contentType, blobId, status = "sent";
        Instant createdAt = Instant.now(), editedAt, deletedAt, readAt;
        boolean uploading;
    }

    static final class Notification {
        String id, userId, type, title, body, entityType, entityId;
        Instant readAt, createdAt = Instant.now();
    }

    static final class Order {
        String id, userId, productCode, status = "pending", petId;
        int amountKopecks;
        Instant createdAt = Instant.now(), paidAt;
    }

    record MailToken(String userId, String kind, Instant expiresAt) {}

    record Event(String type, String shelterId, String petId, String userId, Instant at, long amount) {}

    record Breed(String name, String species, String size, String energy, boolean hypoallergenic, boolean apartment, int priceRub) {}

    // ---- state

    final SecureRandom random = new SecureRandom();
    private final byte[] jwtSecret = new byte[32];
    final Supplier<String> baseUrl;
    Hub hub = (userId, event, payload) -> {};
    long accessTtlSeconds = 900;
    long moderationDelayMillis = 1500;

    final Map<String, User> users = new LinkedHashMap<>();
    final Map<String, Shelter> shelters = new LinkedHashMap<>();
    final Map<String, Pet> pets = new LinkedHashMap<>();
    final Map<String, Blob> blobs = new HashMap<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Match> matches = new LinkedHashMap<>();
    final Map<String, Notification> notifications = new LinkedHashMap<>();
    final Map<String, String> refreshTokens = new HashMap<>();
    final Map<String, MailToken> mailTokens = new HashMap<>();
    final List<StubServer.Mail> mails = new ArrayList<>();
    final List<Map<String, Object>> reports = new ArrayList<>();
    final List<Map<String, Object>> requests = new ArrayList<>(); // users' requests to organisations
    final Map<String, String> swipes = new HashMap<>(); // userId|petId -> like/dislike
    final List<Event> events = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    final List<String> cities = new ArrayList<>();
    final List<Breed> breeds = new ArrayList<>();
    final List<Map<String, Object>> products = new ArrayList<>();
    JsonNode quiz;

    Store(Supplier<String> baseUrl) {
        this.baseUrl = baseUrl;
        random.nextBytes(jwtSecret);
    }

    String newId() {
        return java.util.UUID.randomUUID().toString();
    }

    String randomToken(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- passwords and tokens

    void setPassword(User u, String password) {
        u.salt = randomToken(12);
        u.passwordHash = hash(u.salt, password);
    }

    boolean passwordMatches(User u, String password) {
        return password != null && u.passwordHash != null && u.passwordHash.equals(hash(u.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8));
            return Base64.getEncoder().encodeToString(d);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A JWT (HS256) whose claims the app reads: sub (user id), role, plus email, iat, exp, jti. */
    String accessToken(User u) {
        long now = Instant.now().getEpochSecond();
        // expMs: the exact end (exp is whole seconds, so a token made late in a second would live
        // only the rest of it with a short TTL).
        Map<String, Object> claims = obj("sub", u.id, "role", u.accountType, "email", u.email, "iat", now,
                "exp", now + accessTtlSeconds, "expMs", System.currentTimeMillis() + accessTtlSeconds * 1000L, "jti", randomToken(8));
        String head = b64(Json.write(obj("alg", "HS256", "typ", "JWT")));
        String body = b64(Json.write(claims));
        return head + "." + body + "." + b64(hmac(head + "." + body));
    }

    /** The user a valid, unexpired access token names, or a 401. */
    User userForAccessToken(String token) {
        String[] parts = token.split("\\.");
        if (parts.length != 3 || !MessageDigest.isEqual(b64(hmac(parts[0] + "." + parts[1])).getBytes(), parts[2].getBytes())) {
            throw Json.ApiException.unauthorized("Недействительный токен");
        }
        JsonNode claims = Json.parse(Base64.getUrlDecoder().decode(parts[1]));
        if (claims.path("expMs").asLong() <= System.currentTimeMillis()) {
            throw Json.ApiException.unauthorized("Срок действия токена истёк");
        }
        User u = users.get(claims.path("sub").asText());
        if (u == null || u.deleted) throw Json.ApiException.unauthorized("Пользователь не найден");
        return u;
    }

    Map<String, Object> issueTokens(User u) {
        String refresh = randomToken(32);
        refreshTokens.put(refresh, u.id);
        return obj("accessToken", accessToken(u), "refreshToken", refresh);
    }

    void revokeRefreshTokens(String userId) {
        refreshTokens.values().removeIf(userId::equals);
    }

    private byte[] hmac(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(jwtSecret, "HmacSHA256"));
            return mac.doFinal(data.getBytes(StandardCharsets.US_ASCII));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String b64(byte[] b) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(b);
    }

    // ---- mail catcher

    /** "Mails" a one-time token: logs it and keeps it for the test hooks. kind: verify-email or reset-password. */
    String mailToken(User u, String kind) {
        String token = randomToken(24);
        mailTokens.values().removeIf(t -> t.userId().equals(u.id) && t.kind().equals(kind)); // a new mail replaces the old link
        mailTokens.put(token, new MailToken(u.id, kind, Instant.now().plusSeconds(24 * 3600)));
        String link = "https://app.example/auth/" + kind + "?token=" + token;
        String subject = kind.equals("verify-email") ? "Подтвердите e-mail" : "Сброс пароля";
        mail(u.email, kind, token, subject, subject + ": " + link);
        return token;
    }

    void mail(String to, String kind, String token, String subject, String text) {
        StubServer.Mail m = new StubServer.Mail(to, kind, token, subject, text, Instant.now());
        mails.add(m);
        System.out.println("[stub-mail] to=" + to + " kind=" + kind + (token != null ? " token=" + token : "") + " | " + text);
    }

    /** The user a live mailed token of this kind names (the token is used up), or a 400. */
    User consumeMailToken(String token, String kind) {
        MailToken t = token == null ? null : mailTokens.get(token.trim());
        if (t == null || !t.kind().equals(kind) || t.expiresAt().isBefore(Instant.now())) {
            throw Json.ApiException.validation("token", "Ссылка недействительна или устарела");
        }
        mailTokens.remove(token.trim());
        User u = users.get(t.userId());
        if (u == null || u.deleted) throw Json.ApiException.validation("token", "Ссылка недействительна или устарела");
        return u;
    }

    /** At most 5 mails of a kind to one address in 10 minutes, then 429. */
    void rateLimitMail(User u) {
        Instant since = Instant.now().minusSeconds(600);
        u.mailTimes.removeIf(t -> t.isBefore(since));
        if (u.mailTimes.size() >= 5) {
            throw new Json.ApiException(429, "RATE_LIMITED", "Слишком много писем, попробуйте позже", null);
        }
        u.mailTimes.add(Instant.now());
    }

    // ---- lookups

    User userByEmail(String email) {
        if (email == null) return null;
        String e = email.trim().toLowerCase(Locale.ROOT);
        for (User u : users.values()) {
            if (!u.deleted && u.email.equalsIgnoreCase(e)) return u;
        }
        return null;
    }

    Shelter shelterOf(User u) {
        return u == null || u.shelterId == null ? null : shelters.get(u.shelterId);
    }

    List<Match> matchesOf(String userId) {
        List<Match> out = new ArrayList<>();
        for (Match m : matches.values()) {
            if (m.seekerId.equals(userId) || m.ownerId.equals(userId)) out.add(m);
        }
        return out;
    }

    Match matchFor(String petId, String seekerId) {
        for (Match m : matches.values()) {
            if (m.petId.equals(petId) && m.seekerId.equals(seekerId)) return m;
        }
        return null;
    }

    String counterpartId(Match m, String userId) {
        return m.seekerId.equals(userId) ? m.ownerId : m.seekerId;
    }

    boolean visibleTo(Message msg, String viewerId) {
        return !msg.uploading || msg.senderId.equals(viewerId);
    }

    int unread(Match m, String userId) {
        int n = 0;
        for (Message msg : m.messages) {
            if (!msg.senderId.equals(userId) && msg.deletedAt == null && !msg.uploading && msg.readAt == null) n++;
        }
        return n;
    }

    int totalUnread(String userId) {
        int n = 0;
        for (Match m : matchesOf(userId)) n += unread(m, userId);
        return n;
    }

    void emitInbox(String userId) {
        hub.emit(userId, "inbox:updated", obj("totalUnreadCount", totalUnread(userId)));
    }

    void emitToMatch(Match m, String event, Object payload) {
        hub.emit(m.seekerId, event, payload);
        hub.emit(m.ownerId, event, payload);
    }

    // ---- notifications and dashboard events

    void notify(String userId, String type, String title, String body, String entityType, String entityId) {
        User u = users.get(userId);
        if (u == null || u.deleted || !u.notificationsEnabled || u.disabledTypes.contains(type)) return;
        Notification n = new Notification();
        n.id = newId();
        n.userId = userId;
        n.type = type;
        n.title = title;
        n.body = body;
        n.entityType = entityType;
        n.entityId = entityId;
        notifications.put(n.id, n);
        if (u.emailNotifications && !type.equals("message_new")) {
            mail(u.email, "notification", null, title, body);
        }
    }

    int unreadNotifications(String userId) {
        int n = 0;
        for (Notification x : notifications.values()) {
            if (x.userId.equals(userId) && x.readAt == null) n++;
        }
        return n;
    }

    void event(String type, Pet p, String userId, long amount) {
        events.add(new Event(type, p.shelterId, p.id, userId, Instant.now(), amount));
    }

    // ---- urls

    String mediaUrl(String blobId) {
        return blobId == null ? null : baseUrl.get() + "media/" + blobId;
    }

    Upload newUpload(String kind, String userId, String targetId, String blobId, String contentType) {
        Upload up = new Upload();
        up.token = randomToken(24);
        up.kind = kind;
        up.userId = userId;
        up.targetId = targetId;
        up.blobId = blobId;
        up.contentType = contentType;
        up.expiresAt = Instant.now().plusSeconds(3600);
        uploads.put(up.token, up);
        return up;
    }

    String uploadUrl(Upload up) {
        return baseUrl.get() + "uploads/" + up.token;
    }

    // ---- views in the app's JSON shapes

    String displayName(User u) {
        Shelter s = shelterOf(u);
        if (s != null) return s.name;
        String name = ((u.firstName == null ? "" : u.firstName) + " " + (u.lastName == null ? "" : u.lastName)).trim();
        return name.isEmpty() ? u.email.substring(0, u.email.indexOf('@')) : name;
    }

    Map<String, Object> userDto(User u) {
        Shelter s = shelterOf(u);
        return obj("id", u.id, "email", u.email, "firstName", u.firstName, "lastName", u.lastName, "patronymic", u.patronymic,
                "ageYears", u.ageYears, "city", u.city, "phone", u.phone, "displayName", displayName(u),
                "accountType", u.accountType, "role", u.accountType, "emailVerifiedAt", iso(u.emailVerifiedAt),
                "notificationsEnabled", u.notificationsEnabled, "emailNotifications", u.emailNotifications,
                "shelter", s == null ? null : obj("id", s.id, "kind", s.kind, "name", s.name, "city", s.city, "address", s.address,
                        "verified", s.verified, "avatarUrl", mediaUrl(u.avatarBlobId)),
                "seekerQuiz", u.isOrg() ? null : quizBlock(u),
                "avatarUrl", mediaUrl(u.avatarBlobId), "createdAt", iso(u.createdAt));
    }

    /** PublicUserDto; a seeker's quiz answers are shown to organisations and to the seeker. */
    Map<String, Object> publicUser(User u, User viewer) {
        boolean showQuiz = !u.isOrg() && viewer != null && (viewer.isOrg() || viewer.id.equals(u.id));
        return obj("id", u.id, "displayName", displayName(u), "firstName", u.firstName, "lastName", u.lastName,
                "patronymic", u.patronymic, "ageYears", u.ageYears, "city", u.city, "accountType", u.accountType,
                "role", u.accountType, "avatarUrl", mediaUrl(u.avatarBlobId), "createdAt", iso(u.createdAt),
                "seekerQuiz", showQuiz ? obj("status", u.quizStatus, "answers", Quiz.orgFacingAnswers(this, u)) : null);
    }

    Map<String, Object> shelterDto(Shelter s) {
        User owner = users.get(s.ownerId);
        return obj("id", s.id, "kind", s.kind, "name", s.name, "shortDescription", s.shortDescription,
                "fullDescription", s.fullDescription, "avatarUrl", owner == null ? null : mediaUrl(owner.avatarBlobId),
                "speciesScope", s.speciesScope, "breeds", s.breeds, "averagePriceRub", s.averagePriceRub,
                "highlightedUntil", iso(s.highlightedUntil), "city", s.city, "address", s.address, "phone", s.phone,
                "verified", s.verified, "verifiedAt", iso(s.verifiedAt), "donationUrl", s.donationUrl, "donationNote", s.donationNote);
    }

    Map<String, Object> mediaDto(PetMedia m) {
        return obj("id", m.id, "contentType", m.contentType, "sortOrder", m.sortOrder, "url", mediaUrl(m.id), "thumbUrl", mediaUrl(m.id));
    }

    List<Map<String, Object>> mediaList(Pet p) {
        List<Map<String, Object>> out = new ArrayList<>();
        p.media.stream().filter(m -> m.uploaded).sorted(Comparator.comparingInt(m -> m.sortOrder)).forEach(m -> out.add(mediaDto(m)));
        return out;
    }

    Map<String, Object> petDto(Pet p, User viewer) {
        Shelter s = shelters.get(p.shelterId);
        Map<String, Object> viewerState = null;
        if (viewer != null && !viewer.id.equals(p.ownerId)) {
            String dir = swipes.get(viewer.id + "|" + p.id);
            Match m = matchFor(p.id, viewer.id);
            viewerState = obj("swiped", dir != null, "direction", dir, "matchId", m == null ? null : m.id, "matchStatus", m == null ? null : m.status);
        }
        return obj("id", p.id, "name", p.name, "ownerId", p.ownerId, "shelterId", p.shelterId, "species", p.species,
                "breed", p.breed, "ageMonths", p.ageMonths, "sex", p.sex, "priceRub", p.priceRub,
                "shortDescription", p.shortDescription, "fullDescription", p.fullDescription, "status", p.status,
                "rejectionReason", p.rejectionReason, "boostedUntil", iso(p.boostedUntil), "media", mediaList(p),
                "shelter", s == null ? null : obj("id", s.id, "kind", s.kind, "name", s.name, "verified", s.verified, "verifiedAt", iso(s.verifiedAt)),
                "viewerState", viewerState, "createdAt", iso(p.createdAt));
    }

    Map<String, Object> matchDto(Match m, User viewer) {
        Pet p = pets.get(m.petId);
        User seeker = users.get(m.seekerId), owner = users.get(m.ownerId);
        return obj("id", m.id, "petId", m.petId, "seekerId", m.seekerId, "ownerId", m.ownerId, "status", m.status,
                "createdAt", iso(m.createdAt), "pet", p == null ? null : petDto(p, viewer),
                "seeker", seeker == null ? null : publicUser(seeker, viewer), "owner", owner == null ? null : publicUser(owner, viewer));
    }

    Map<String, Object> messageDto(Message m) {
        User sender = users.get(m.senderId);
        boolean gone = m.deletedAt != null;
        boolean media = m.blobId != null && !gone;
        return obj("id", m.id, "matchId", m.matchId, "senderId", m.senderId,
                "sender", sender == null ? null : obj("id", sender.id, "displayName", displayName(sender), "role", sender.accountType),
                "body", gone ? null : m.body, "contentType", m.contentType, "url", media ? mediaUrl(m.blobId) : null,
                "status", m.status, "createdAt", iso(m.createdAt), "editedAt", iso(m.editedAt), "deletedAt", iso(m.deletedAt),
                "isDeleted", gone, "media", media ? obj("url", mediaUrl(m.blobId), "contentType", m.contentType) : null);
    }

    Map<String, Object> notificationDto(Notification n) {
        return obj("id", n.id, "type", n.type, "title", n.title, "body", n.body, "entityType", n.entityType,
                "entityId", n.entityId, "readAt", iso(n.readAt), "createdAt", iso(n.createdAt));
    }

    Map<String, Object> orderDto(Order o) {
        return obj("id", o.id, "productCode", o.productCode, "status", o.status, "amountKopecks", o.amountKopecks,
                "petId", o.petId, "createdAt", iso(o.createdAt));
    }

    Map<String, Object> quizBlock(User u) {
        Map<String, Object> derived = "completed".equals(u.quizStatus) ? Quiz.derive(this, u.quizAnswers) : Map.of();
        return obj("status", u.quizStatus, "completedAt", iso(u.quizCompletedAt), "skippedAt", iso(u.quizSkippedAt),
                "summary", derived.get("summary"), "recommendedBreeds", derived.get("recommendedBreeds"),
                "suggestedFilters", derived.get("suggestedFilters"), "alternativeBreeds", derived.get("alternativeBreeds"));
    }

    Map<String, Object> quizMe(User u) {
        Map<String, Object> derived = "completed".equals(u.quizStatus) ? Quiz.derive(this, u.quizAnswers) : Map.of();
        return obj("status", u.quizStatus, "completedAt", iso(u.quizCompletedAt), "skippedAt", iso(u.quizSkippedAt),
                "answers", u.quizAnswers, "recommendedBreeds", derived.get("recommendedBreeds"),
                "suggestedFilters", derived.get("suggestedFilters"), "alternativeBreeds", derived.get("alternativeBreeds"),
                "disclaimer", quiz.path("disclaimer").asText(null));
    }

    /** ChatInboxDto: every thread of the viewer, newest activity first, and the same threads in one folder per pet. */
    Map<String, Object> inbox(User viewer) {
        List<Match> mine = matchesOf(viewer.id);
        mine.sort(Comparator.comparing((Match m) -> lastActivity(m, viewer.id)).reversed());
        List<Map<String, Object>> threads = new ArrayList<>();
        Map<String, List<Map<String, Object>>> byPet = new LinkedHashMap<>();
        Map<String, Integer> unreadByPet = new HashMap<>();
        Map<String, Instant> lastByPet = new HashMap<>();
        for (Match m : mine) {
            Pet p = pets.get(m.petId);
            Shelter s = p == null ? null : shelters.get(p.shelterId);
            User other = users.get(counterpartId(m, viewer.id));
            User owner = users.get(m.ownerId);
            Message last = lastMessage(m, viewer.id);
            int unread = unread(m, viewer.id);
            Instant lastAt = lastActivity(m, viewer.id);
            Map<String, Object> petView = p == null ? obj("id", m.petId) : inboxPet(p);
            Map<String, Object> t = obj("matchId", m.id, "unreadCount", unread, "lastMessageAt", iso(lastAt),
                    "lastMessage", last == null ? null : obj("id", last.id, "body", last.body, "senderId", last.senderId,
                            "contentType", last.contentType, "createdAt", iso(last.createdAt)),
                    "pet", petView,
                    "shelter", s == null ? null : obj("id", s.id, "kind", s.kind, "name", s.name,
                            "avatarUrl", owner == null ? null : mediaUrl(owner.avatarBlobId)),
                    "counterpart", other == null ? null : obj("id", other.id, "displayName", displayName(other),
                            "avatarUrl", mediaUrl(other.avatarBlobId)));
            threads.add(t);
            byPet.computeIfAbsent(m.petId, k -> new ArrayList<>()).add(t);
            unreadByPet.merge(m.petId, unread, Integer::sum);
            lastByPet.merge(m.petId, lastAt, (a, b) -> a.isAfter(b) ? a : b);
        }
        List<Map<String, Object>> folders = new ArrayList<>();
        for (Map.Entry<String, List<Map<String, Object>>> e : byPet.entrySet()) {
            folders.add(obj("pet", e.getValue().get(0).get("pet"), "unreadCount", unreadByPet.get(e.getKey()),
                    "lastMessageAt", iso(lastByPet.get(e.getKey())), "threads", e.getValue()));
        }
        return obj("totalUnreadCount", totalUnread(viewer.id), "threads", threads, "folders", folders);
    }

    Map<String, Object> inboxPet(Pet p) {
        return obj("id", p.id, "name", p.name, "species", p.species, "status", p.status, "media", mediaList(p));
    }

    Message lastMessage(Match m, String viewerId) {
        for (int i = m.messages.size() - 1; i >= 0; i--) {
            Message msg = m.messages.get(i);
            if (msg.deletedAt == null && visibleTo(msg, viewerId)) return msg;
        }
        return null;
    }

    Instant lastActivity(Match m, String viewerId) {
        Message last = lastMessage(m, viewerId);
        return last == null ? m.createdAt : last.createdAt;
    }

    Set<String> knownNotificationTypes() {
        return new HashSet<>(List.of("match_new", "message_new", "pet_pending", "pet_moderated"));
    }
}
