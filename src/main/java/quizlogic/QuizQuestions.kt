package quizlogic

import ru.dorrarix.app.core.network.models.SeekerQuizQuestionDto

/** Which quiz questions are asked, given the answers so far. */
object QuizQuestions {
    /**
     * A question with a speciesScope is asked only while the targetSpecies answer is missing,
     * "both" or "any", or one of the scope's species; the others always are. Order is kept.
     */
    @JvmStatic
    fun visibleQuestions(questions: List<SeekerQuizQuestionDto>, answers: Map<String, Any?>): List<SeekerQuizQuestionDto> {
        val target = answers["targetSpecies"]?.toString()
        return questions.filter { question ->
            val scope = question.speciesScope
            scope == null || target == null || target == "both" || target == "any" || target in scope
        }
    }
}
