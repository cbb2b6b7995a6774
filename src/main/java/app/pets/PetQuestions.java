package app.pets;

import collections.MapUtil;

import core.PairUtil;

public abstract class PetQuestions {
    public static final Object answerOptions;
    /**
     * Keys are question ids; values are the prompts shown to the user.
     */
    public static final Object questions = MapUtil.mapOf(new PairUtil("targetSpecies", "Кого вы рассматриваете?"), new PairUtil("allergy", "Есть ли у вас или у близких аллергия на шерсть?"), new PairUtil("size", "Какой размер питомца вам подходит?"), new PairUtil("experience", "Какой у вас опыт содержания животных?"), new PairUtil("housing", "Где вы живёте?"), new PairUtil("otherPets", "Есть ли у вас другие питомцы?"), new PairUtil("children", "Есть ли в доме дети?"), new PairUtil("activity", "Насколько активный образ жизни вы ведёте?"), new PairUtil("time", "Сколько времени в день вы готовы уделять питомцу?"), new PairUtil("budget", "Какой бюджет на содержание вам комфортен?"), new PairUtil("dogWalks", "Сколько раз в день вы готовы выгуливать собаку?"), new PairUtil("dogTraining", "Готовы ли вы заниматься дрессировкой?"), new PairUtil("catIndoor", "Готовы ли вы держать кошку только дома?"));

    static {
        // Option ids are shared by all questions, not grouped per question, so "yes", "no" and
        // "medium" serve several. "medium" appears twice ("Средний" for size, "Средняя" for
        // activity), and a map keeps one value per key, so both questions get the same label.
        // "any"/"no_preference" and "house_yard"/"house_with_yard" are aliases with equal labels.
        PairUtil[] pairUtilArr = {new PairUtil("cat", "Кошку"), new PairUtil("dog", "Собаку"), new PairUtil("both", "И кошку, и собаку"), new PairUtil("any", "Не важно"), new PairUtil("no_preference", "Не важно"), new PairUtil("yes", "Да"), new PairUtil("no", "Нет"), new PairUtil("small", "Небольшой"), new PairUtil("medium", "Средний"), new PairUtil("large", "Крупный"), new PairUtil("first", "Первый питомец"), new PairUtil("had", "Был опыт"), new PairUtil("have_other", "Уже есть другие животные"), new PairUtil("apartment", "Квартира"), new PairUtil("house", "Дом"), new PairUtil("house_yard", "Дом с участком"), new PairUtil("house_with_yard", "Дом с участком"), new PairUtil("low", "Низкая"), new PairUtil("medium", "Средняя"), new PairUtil("high", "Высокая"), new PairUtil("under_1h", "Меньше часа"), new PairUtil("1_2h", "1–2 часа"), new PairUtil("2_4h", "2–4 часа"), new PairUtil("over_4h", "Больше 4 часов"), new PairUtil("free", "Бесплатно"), new PairUtil("up_to_5000", "До 5 000 ₽"), new PairUtil("from_5000_to_15000", "5 000 – 15 000 ₽"), new PairUtil("from_15000", "От 15 000 ₽"), new PairUtil("negotiable", "Договорная"), new PairUtil("once", "Один раз"), new PairUtil("twice", "Два раза"), new PairUtil("three_plus", "Три раза и чаще"), new PairUtil("basic", "Только базовые команды"), new PairUtil("regular", "Регулярные занятия"), new PairUtil("professional", "С профессиональным кинологом"), new PairUtil("indoor_only", "Да, только дома"), new PairUtil("outdoor_ok", "Можно на улицу"), new PairUtil("hypoallergenic_only", "Только гипоаллергенные породы"), new PairUtil("mild", "Лёгкая, но терпимо"), new PairUtil("severe", "Серьёзная")};
        answerOptions = MapUtil.mapOf(pairUtilArr);
    }
}
