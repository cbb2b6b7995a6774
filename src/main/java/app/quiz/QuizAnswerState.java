/*
 * Two answer outcomes; declaration order fixes ordinals, Skipped 0 and Completed 1.
 */
package app.quiz;

public enum QuizAnswerState {
    Skipped,
    Completed;
}
