/*
 * Holds two fixed lookup tables of Russian UI text for a pet-matching questionnaire: questions
 * maps each question key to its prompt, and answerOptions maps each answer code to its display
 * label. Both are built once when the class initializes and are typed as plain Object, so callers
 * must cast them to a map before looking anything up. Answer codes form one shared pool rather
 * than being grouped per question.
 */
package app.pets;

import kotlin.Pair;

import kotlin.collections.MapsKt;

public abstract class PetQuestions {
    /**
     * Assigned in the static block below; several codes are aliases with identical labels, such as
     * any and no_preference, or house_yard and house_with_yard.
     */
    public static final Object answerOptions;
    public static final Object questions = MapsKt.mapOf(new Pair("targetSpecies", "Кого вы рассматриваете?"), new Pair("allergy", "Есть ли у вас или у близких аллергия на шерсть?"), new Pair("size", "Какой размер питомца вам подходит?"), new Pair("experience", "Какой у вас опыт содержания животных?"), new Pair("housing", "Где вы живёте?"), new Pair("otherPets", "Есть ли у вас другие питомцы?"), new Pair("children", "Есть ли в доме дети?"), new Pair("activity", "Насколько активный образ жизни вы ведёте?"), new Pair("time", "Сколько времени в день вы готовы уделять питомцу?"), new Pair("budget", "Какой бюджет на содержание вам комфортен?"), new Pair("dogWalks", "Сколько раз в день вы готовы выгуливать собаку?"), new Pair("dogTraining", "Готовы ли вы заниматься дрессировкой?"), new Pair("catIndoor", "Готовы ли вы держать кошку только дома?"));

    static {
        // The code medium appears twice; mapOf keeps the value from the last pair with a given
        // key, so medium resolves to Средняя, not Средний.
        Pair[] pairUtilArr = {new Pair("cat", "Кошку"), new Pair("dog", "Собаку"), new Pair("both", "И кошку, и собаку"), new Pair("any", "Не важно"), new Pair("no_preference", "Не важно"), new Pair("yes", "Да"), new Pair("no", "Нет"), new Pair("small", "Небольшой"), new Pair("medium", "Средний"), new Pair("large", "Крупный"), new Pair("first", "Первый питомец"), new Pair("had", "Был опыт"), new Pair("have_other", "Уже есть другие животные"), new Pair("apartment", "Квартира"), new Pair("house", "Дом"), new Pair("house_yard", "Дом с участком"), new Pair("house_with_yard", "Дом с участком"), new Pair("low", "Низкая"), new Pair("medium", "Средняя"), new Pair("high", "Высокая"), new Pair("under_1h", "Меньше часа"), new Pair("1_2h", "1–2 часа"), new Pair("2_4h", "2–4 часа"), new Pair("over_4h", "Больше 4 часов"), new Pair("free", "Бесплатно"), new Pair("up_to_5000", "До 5 000 ₽"), new Pair("from_5000_to_15000", "5 000 – 15 000 ₽"), new Pair("from_15000", "От 15 000 ₽"), new Pair("negotiable", "Договорная"), new Pair("once", "Один раз"), new Pair("twice", "Два раза"), new Pair("three_plus", "Три раза и чаще"), new Pair("basic", "Только базовые команды"), new Pair("regular", "Регулярные занятия"), new Pair("professional", "С профессиональным кинологом"), new Pair("indoor_only", "Да, только дома"), new Pair("outdoor_ok", "Можно на улицу"), new Pair("hypoallergenic_only", "Только гипоаллергенные породы"), new Pair("mild", "Лёгкая, но терпимо"), new Pair("severe", "Серьёзная")};
        answerOptions = MapsKt.mapOf(pairUtilArr);
    }
}
