// Stand-in for the app's backend: JSON helpers of the in-memory stub server (the ApiResponse envelope
// {success, data, meta, error{code, message, details}}, reading request bodies, API errors).
package stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Json {
    static final ObjectMapper MAPPER = new ObjectMapper();

    private Json() {}

    /** An ordered JSON object from key/value pairs; null values are left out (the app's models default them). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    static String iso(Instant t) {
        return t == null ? null : t.truncatedTo(ChronoUnit.MILLIS).toString();
    }

    static byte[] write(Object value) {
        try {
            return MAPPER.writeValueAsBytes(value);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonNode parse(byte[] body) {
        if (body == null || body.length == 0 || new String(body, StandardCharsets.UTF_8).isBlank()) {
            return JsonNodeFactory.instance.objectNode();
        }
        try {
            return MAPPER.readTree(body);
        } catch (Exception e) {
            throw ApiException.validation("body", "Некорректный JSON");
        }
    }

    static Map<String, Object> success(Object data, Object meta) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", true);
        if (data != null) m.put("data", data);
        if (meta != null) m.put("meta", meta);
        return m;
    }

    static Map<String, Object> failure(ApiException e) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("success", false);
        m.put("error", obj("code", e.code, "message", e.getMessage(), "details", e.details));
        return m;
    }

    // ---- reading request fields: JSON null and absent are the same; a wrong type is a validation error

    static String str(JsonNode n, String... names) {
        for (String name : names) {
            JsonNode v = n.get(name);
            if (v == null || v.isNull()) continue;
            if (!v.isValueNode()) throw ApiException.validation(name, "Ожидалась строка");
            return v.asText();
        }
        return null;
    }

    static Integer integer(JsonNode n, String... names) {
        for (String name : names) {
            JsonNode v = n.get(name);
            if (v == null || v.isNull()) continue;
            if (v.isIntegralNumber() && v.canConvertToInt()) return v.intValue();
            if (v.isTextual()) {
                try {
                    return Integer.parseInt(v.asText().trim());
                } catch (NumberFormatException ignored) {
                    // falls through to the error below
                }
            }
            throw ApiException.validation(name, "Ожидалось целое число");
        }
        return null;
    }

    static Boolean bool(JsonNode n, String name) {
        JsonNode v = n.get(name);
        if (v == null || v.isNull()) return null;
        if (v.isBoolean()) return v.booleanValue();
        throw ApiException.validation(name, "Ожидалось true или false");
    }

    static List<String> strings(JsonNode n, String name) {
        JsonNode v = n.get(name);
        if (v == null || v.isNull()) return null;
        if (!v.isArray()) throw ApiException.validation(name, "Ожидался список строк");
        List<String> out = new ArrayList<>();
        for (JsonNode e : v) {
            if (!e.isNull()) out.add(e.asText());
        }
        return out;
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    /** A failed request: HTTP status, the error code the app's ErrorMapper knows, a message, optional details. */
    static final class ApiException extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;
        final String code;
        final Object details;

        ApiException(int status, String code, String message, Object details) {
            super(message);
            this.status = status;
            this.code = code;
            this.details = details;
        }

        static ApiException validation(String field, String message) {
            return new ApiException(400, "VALIDATION_ERROR", message, List.of(obj("field", field, "message", message)));
        }

        static ApiException unauthorized(String message) {
            return new ApiException(401, "UNAUTHORIZED", message, null);
        }

        static ApiException forbidden(String message) {
            return new ApiException(403, "FORBIDDEN", message, null);
        }

        static ApiException notFound(String message) {
            return new ApiException(404, "NOT_FOUND", message, null);
        }

        static ApiException conflict(String message) {
            return new ApiException(409, "CONFLICT", message, null);
        }
    }

    /** Collects field errors; throw() raises one 400 VALIDATION_ERROR listing them all as {field, message}. */
    static final class Errors {
        private final List<Map<String, Object>> list = new ArrayList<>();

        Errors add(String field, String message) {
            list.add(obj("field", field, "message", message));
            return this;
        }

        Errors check(boolean bad, String field, String message) {
            return bad ? add(field, message) : this;
        }

        void throwIfAny() {
            if (!list.isEmpty()) {
                throw new ApiException(400, "VALIDATION_ERROR", (String) list.get(0).get("message"), list);
            }
        }
    }
}
