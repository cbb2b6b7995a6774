package app.quiz;

import D5.F_2;

import java.util.Set;

/**
 * The ten answer field keys; a lookup must match a key exactly, including case.
 */
public abstract class QuizKeys {
    public static final Set fieldKeys = F_2.Z(new String[]{"city", "allergyFur", "allergy", "size", "activity", "timeDaily", "time", "budget", "dogWalks", "dogTraining"});
}
