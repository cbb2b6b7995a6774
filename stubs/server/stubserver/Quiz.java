// Stand-in for the app's backend: the seeker quiz of the stub server (schema from seed.json, answer checks,
// the visibility rule, and the summary with breed recommendations derived from the answers).
package stubserver;

import static stubserver.Json.obj;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Quiz {
    private Quiz() {}

    /** SeekerQuizSchemaDto: questions with options (value, label, text) and speciesScope, plus the disclaimer. */
    static Map<String, Object> schema(Store st) {
        List<Map<String, Object>> questions = new ArrayList<>();
        for (JsonNode q : st.quiz.path("questions")) {
            List<Map<String, Object>> options = new ArrayList<>();
            if ("city".equals(q.path("inputType").asText())) {
                for (String c : st.cities) options.add(obj("value", c, "label", c, "text", c));
            }
            for (JsonNode o : q.path("options")) {
                options.add(obj("value", o.get(0).asText(), "label", o.get(1).asText(), "text", o.get(1).asText()));
            }
            List<String> scope = null;
            if (q.has("speciesScope")) {
                scope = new ArrayList<>();
                for (JsonNode s : q.get("speciesScope")) scope.add(s.asText());
            }
            String title = q.path("title").asText();
            questions.add(obj("id", q.path("id").asText(), "title", title, "label", title, "text", title,
                    "inputType", q.path("inputType").asText(), "speciesScope", scope, "options", options));
        }
        return obj("questions", questions, "disclaimer", st.quiz.path("disclaimer").asText(null));
    }

    /**
     * The visibility rule: a question with a speciesScope is asked only when targetSpecies is unanswered,
     * "both" or "any", or one of the scope's species.
     */
    static boolean visible(JsonNode q, Map<String, String> answers) {
        if (!q.has("speciesScope")) return true;
        String target = answers.get("targetSpecies");
        if (target == null || target.equals("both") || target.equals("any")) return true;
        for (JsonNode s : q.get("speciesScope")) {
            if (s.asText().equals(target)) return true;
        }
        return false;
    }

    /** Checks the answers against the schema and keeps those of visible questions, in schema order. */
    static Map<String, String> validate(Store st, Map<String, String> answers) {
        Json.Errors errors = new Json.Errors();
        Map<String, JsonNode> byId = new LinkedHashMap<>();
        for (JsonNode q : st.quiz.path("questions")) byId.put(q.path("id").asText(), q);
        for (Map.Entry<String, String> e : answers.entrySet()) {
            JsonNode q = byId.get(e.getKey());
            if (q == null) {
                errors.add(e.getKey(), "Неизвестный вопрос");
            } else if (Json.blank(e.getValue())) {
                errors.add(e.getKey(), "Ответ не выбран");
            } else if ("city".equals(q.path("inputType").asText())) {
                errors.check(st.cities.stream().noneMatch(c -> c.equalsIgnoreCase(e.getValue().trim())), e.getKey(), "Город не найден");
            } else {
                boolean known = false;
                for (JsonNode o : q.path("options")) known |= o.get(0).asText().equals(e.getValue());
                errors.check(!known, e.getKey(), "Недопустимый вариант ответа");
            }
        }
        errors.throwIfAny();
        Map<String, String> kept = new LinkedHashMap<>();
        for (Map.Entry<String, JsonNode> e : byId.entrySet()) {
            String value = answers.get(e.getKey());
            if (value == null || !visible(e.getValue(), answers)) continue;
            String v = value.trim();
            boolean city = "city".equals(e.getValue().path("inputType").asText());
            kept.put(e.getKey(), city ? st.cities.stream().filter(c -> c.equalsIgnoreCase(v)).findFirst().orElse(v) : v); // canonical city spelling
        }
        return kept;
    }

    /** SeekerQuizOrgFacingDto answers: {id, question, answer} with the option's label. */
    static List<Map<String, Object>> orgFacingAnswers(Store st, Store.User u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (JsonNode q : st.quiz.path("questions")) {
            String id = q.path("id").asText();
            String value = u.quizAnswers.get(id);
            if (value == null) continue;
            String label = value;
            for (JsonNode o : q.path("options")) {
                if (o.get(0).asText().equals(value)) label = o.get(1).asText();
            }
            out.add(obj("id", id, "question", q.path("title").asText(), "answer", label));
        }
        return out;
    }

    /** summary, recommendedBreeds (top 3 with score in percent 0..100 and reasons), alternativeBreeds (next 3), suggestedFilters. */
    static Map<String, Object> derive(Store st, Map<String, String> a) {
        String target = a.get("targetSpecies");
        boolean oneSpecies = "dog".equals(target) || "cat".equals(target);
        record Scored(Store.Breed breed, double score, List<String> reasons) {}
        List<Scored> scored = new ArrayList<>();
        for (Store.Breed b : st.breeds) {
            if (oneSpecies && !b.species().equals(target)) continue;
            double s = 0;
            List<String> why = new ArrayList<>();
            String size = a.get("size");
            if (b.size().equals(size)) {
                s += 2;
                why.add("Подходит по размеру");
            } else if (size != null && !size.equals("any") && !(size.equals("small") && b.size().equals("large")) && !(size.equals("large") && b.size().equals("small"))) {
                s += 0.5;
            }
            String activity = a.get("activity");
            if (b.energy().equals(activity)) {
                s += 2;
                why.add("Темперамент совпадает с вашим образом жизни");
            } else if (activity != null && !(activity.equals("low") && b.energy().equals("high")) && !(activity.equals("high") && b.energy().equals("low"))) {
                s += 0.5;
            }
            String allergy = a.getOrDefault("allergy", "no");
            if (allergy.equals("severe") || allergy.equals("hypoallergenic_only")) {
                if (b.hypoallergenic()) {
                    s += 3;
                    why.add("Гипоаллергенная порода");
                } else {
                    s -= 5;
                }
            } else if (allergy.equals("mild") && b.hypoallergenic()) {
                s += 1;
                why.add("Меньше аллергенов");
            }
            String housing = a.get("housing");
            if ("apartment".equals(housing)) {
                if (b.apartment()) {
                    s += 1;
                    why.add("Хорошо живёт в квартире");
                } else {
                    s -= 1;
                }
            } else if ("house_with_yard".equals(housing) && b.size().equals("large")) {
                s += 1;
                why.add("Есть простор для крупной породы");
            }
            String time = a.get("time");
            if ("under_1h".equals(time) && b.energy().equals("low") || ("2_4h".equals(time) || "over_4h".equals(time)) && b.energy().equals("high")) {
                s += 1;
                why.add("Вам хватит времени на питомца");
            } else if ("under_1h".equals(time) && b.energy().equals("high")) {
                s -= 1;
            }
            String budget = a.get("budget");
            if ("free".equals(budget) && b.priceRub() == 0 || "up_to_5000".equals(budget) && b.priceRub() <= 5000
                    || "from_5000_to_15000".equals(budget) && b.priceRub() >= 5000 && b.priceRub() <= 15000
                    || "from_15000".equals(budget) && b.priceRub() >= 15000) {
                s += 1;
                why.add("Укладывается в ваш бюджет");
            }
            if ("first".equals(a.get("experience"))) {
                if (b.energy().equals("high")) s -= 1;
                else {
                    s += 0.5;
                    why.add("Подойдёт для первого питомца");
                }
            }
            if (b.species().equals("dog")) {
                String walks = a.get("dogWalks"), training = a.get("dogTraining");
                if (b.energy().equals("high") && ("three_plus".equals(walks) || "regular".equals(training) || "professional".equals(training))) {
                    s += 1;
                    why.add("Вы готовы к прогулкам и дрессировке");
                } else if (b.energy().equals("high") && "once".equals(walks)) {
                    s -= 1;
                }
            } else if ("indoor_only".equals(a.get("catIndoor")) && b.apartment()) {
                s += 0.5;
                why.add("Комфортно живёт только дома");
            }
            scored.add(new Scored(b, s, why));
        }
        scored.sort(Comparator.comparingDouble(Scored::score).reversed().thenComparing(x -> x.breed().name()));
        List<Map<String, Object>> recommended = new ArrayList<>();
        List<String> alternatives = new ArrayList<>();
        for (int i = 0; i < scored.size() && i < 6; i++) {
            Scored x = scored.get(i);
            if (i < 3) {
                double norm = Math.max(0, Math.min(1, x.score() / 10.0));
                recommended.add(obj("name", x.breed().name(), "species", x.breed().species(),
                        "score", Math.round(norm * 1000) / 10.0, "reasons", x.reasons()));
            } else {
                alternatives.add(x.breed().name());
            }
        }
        Integer priceMin = null, priceMax = null;
        switch (a.getOrDefault("budget", "")) {
            case "free" -> priceMax = 0;
            case "up_to_5000" -> priceMax = 5000;
            case "from_5000_to_15000" -> {
                priceMin = 5000;
                priceMax = 15000;
            }
            case "from_15000" -> priceMin = 15000;
            default -> { }
        }
        Map<String, Object> filters = obj("species", oneSpecies ? target : null,
                "breed", scored.isEmpty() ? null : scored.get(0).breed().name(), "price_min", priceMin, "price_max", priceMax);
        Map<String, Object> summary = obj("targetSpecies", target, "size", a.get("size"), "budget", a.get("budget"),
                "housing", a.get("housing"), "activity", a.get("activity"));
        return obj("summary", summary, "recommendedBreeds", recommended, "alternativeBreeds", alternatives, "suggestedFilters", filters);
    }
}
