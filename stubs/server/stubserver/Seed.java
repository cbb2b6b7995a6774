// Stand-in for the app's backend: loads the stub server's seed data (seed.json beside this file: cities,
// breeds, billing products, the quiz, organisations with their verified owner accounts and pets, one seeker)
// and draws the pets' placeholder photos as tiny solid-colour PNGs.
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

final class Seed {
    static final String RESOURCE = "seed.json";
    static final String SOURCE_PATH = "stubs/server/stubserver/seed.json";

    private Seed() {}

    static void load(Store st) {
        JsonNode root = Json.parse(read());
        String password = root.path("password").asText();
        for (JsonNode c : root.path("cities")) st.cities.add(c.asText());
        for (JsonNode b : root.path("breeds")) {
            st.breeds.add(new Store.Breed(b.path("name").asText(), b.path("species").asText(), b.path("size").asText(),
                    b.path("energy").asText(), b.path("hypoallergenic").asBoolean(), b.path("apartment").asBoolean(), b.path("priceRub").asInt()));
        }
        for (JsonNode p : root.path("products")) {
            st.products.add(Json.obj("code", p.path("code").asText(), "title", p.path("title").asText(), "amountKopecks", p.path("amountKopecks").asInt()));
        }
        st.quiz = root.path("quiz");
        Instant created = Instant.now().minusSeconds(30L * 24 * 3600);
        for (JsonNode s : root.path("seekers")) {
            Store.User u = user(st, s, "seeker", password, created);
            // "quizDone": false leaves the quiz not started, so the app opens it at the start
            if (!s.path("quizDone").asBoolean(true)) continue;
            // a seeded seeker has taken the quiz, so the app goes straight to the feed
            u.quizStatus = "completed";
            u.quizCompletedAt = created;
            u.quizAnswers.put("targetSpecies", "dog");
            u.quizAnswers.put("housing", "apartment");
            u.quizAnswers.put("size", "medium");
            u.quizAnswers.put("activity", "medium");
            u.quizAnswers.put("budget", "free");
        }
        int photo = 0;
        for (JsonNode org : root.path("organisations")) {
            JsonNode sj = org.path("shelter");
            Store.User owner = user(st, org.path("owner"), sj.path("kind").asText(), password, created);
            Store.Shelter sh = new Store.Shelter();
            sh.id = sj.path("id").asText();
            sh.ownerId = owner.id;
            sh.kind = sj.path("kind").asText();
            sh.name = sj.path("name").asText();
            sh.shortDescription = text(sj, "shortDescription");
            sh.fullDescription = text(sj, "fullDescription");
            sh.speciesScope = text(sj, "speciesScope");
            for (JsonNode b : sj.path("breeds")) sh.breeds.add(b.asText());
            sh.averagePriceRub = sj.has("averagePriceRub") ? sj.get("averagePriceRub").asInt() : null;
            sh.city = text(sj, "city");
            sh.address = text(sj, "address");
            sh.phone = text(sj, "phone");
            sh.verified = sj.path("verified").asBoolean();
            sh.verifiedAt = sh.verified ? created : null;
            sh.donationUrl = text(sj, "donationUrl");
            sh.donationNote = text(sj, "donationNote");
            sh.createdAt = created;
            st.shelters.put(sh.id, sh);
            owner.shelterId = sh.id;
            int n = 0;
            for (JsonNode pj : org.path("pets")) {
                Store.Pet p = new Store.Pet();
                p.id = pj.path("id").asText();
                p.ownerId = owner.id;
                p.shelterId = sh.id;
                p.name = pj.path("name").asText();
                p.species = pj.path("species").asText();
                p.breed = text(pj, "breed");
                p.sex = text(pj, "sex");
                p.ageMonths = pj.path("ageMonths").asInt();
                p.priceRub = pj.path("priceRub").asInt();
                p.shortDescription = text(pj, "shortDescription");
                p.fullDescription = text(pj, "fullDescription");
                p.status = "active";
                p.createdAt = created.plusSeconds(3600L * ++n);
                int order = 0;
                for (JsonNode colour : pj.path("colors")) {
                    Store.PetMedia m = new Store.PetMedia();
                    m.id = "photo-" + (++photo);
                    m.contentType = "image/png";
                    m.sortOrder = order++;
                    m.uploaded = true;
                    p.media.add(m);
                    st.blobs.put(m.id, new Store.Blob("image/png", png(64, 64, Integer.parseInt(colour.asText().substring(1), 16))));
                }
                st.pets.put(p.id, p);
            }
        }
    }

    private static Store.User user(Store st, JsonNode j, String accountType, String password, Instant created) {
        Store.User u = new Store.User();
        u.id = j.path("id").asText();
        u.email = j.path("email").asText();
        u.firstName = text(j, "firstName");
        u.lastName = text(j, "lastName");
        u.patronymic = text(j, "patronymic");
        u.ageYears = j.has("ageYears") ? j.get("ageYears").asInt() : null;
        u.city = text(j, "city");
        u.phone = text(j, "phone");
        u.accountType = accountType;
        u.emailVerifiedAt = created;
        u.createdAt = created;
        st.setPassword(u, password);
        st.users.put(u.id, u);
        return u;
    }

    private static String text(JsonNode j, String name) {
        JsonNode v = j.get(name);
        return v == null || v.isNull() ? null : v.asText();
    }

    /** seed.json from the classpath (stubserver/seed.json), else from -Dstubserver.seed, else found from the working directory up. */
    private static byte[] read() {
        try (InputStream in = Seed.class.getResourceAsStream(RESOURCE)) {
            if (in != null) return in.readAllBytes();
        } catch (IOException ignored) {
            // try the file system next
        }
        List<Path> candidates = new ArrayList<>();
        String prop = System.getProperty("stubserver.seed");
        if (prop != null) candidates.add(Path.of(prop));
        for (Path dir = Path.of("").toAbsolutePath(); dir != null; dir = dir.getParent()) candidates.add(dir.resolve(SOURCE_PATH));
        try {
            Path classes = Path.of(Seed.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            for (Path dir = classes; dir != null; dir = dir.getParent()) candidates.add(dir.resolve(SOURCE_PATH));
        } catch (Exception ignored) {
            // no code source: the working directory candidates remain
        }
        for (Path p : candidates) {
            if (Files.isRegularFile(p)) {
                try {
                    return Files.readAllBytes(p);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException("stub server seed not found: put " + SOURCE_PATH + " on the classpath as stubserver/" + RESOURCE
                + " or pass -Dstubserver.seed=<path>");
    }

    /** A w×h PNG (8-bit RGB) filled with one colour. */
    static byte[] png(int w, int h, int rgb) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw)) {
                for (int y = 0; y < h; y++) {
                    z.write(0);
                    for (int x = 0; x < w; x++) {
                        z.write(rgb >> 16 & 0xFF);
                        z.write(rgb >> 8 & 0xFF);
                        z.write(rgb & 0xFF);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(ihdr);
            d.writeInt(w);
            d.writeInt(h);
            d.write(new byte[] {8, 2, 0, 0, 0});
            chunk(out, "IHDR", ihdr.toByteArray());
            chunk(out, "IDAT", raw.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        d.writeInt(data.length);
        byte[] t = type.getBytes(java.nio.charset.StandardCharsets.US_ASCII);
        d.write(t);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
