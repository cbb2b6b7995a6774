/*
 * Holds ten fixed string keys in fieldKeys, built once when the class is initialised.
 */
package app.quiz;

import kotlin.collections.SetsKt;

import java.util.Set;

public abstract class QuizKeys {
    public static final Set fieldKeys = SetsKt.setOf(new String[]{"city", "allergyFur", "allergy", "size", "activity", "timeDaily", "time", "budget", "dogWalks", "dogTraining"});
}
