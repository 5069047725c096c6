/*
 * Builds a quiz session request from a session value, an origin and a list of questions, sending
 * only the first two questions, as p1 and p2.
 */
package app.clinic.quiz

import app.model.Question
import com.google.gson.annotations.SerializedName
import com.seldetra.repository.network.exceptions.GenericException

class QuizSessionRequest(session: String, origin: Int, questions: List<Question>) {
    @SerializedName("session")
    private val session: String

    @SerializedName("origen")
    private val origin: Int

    @SerializedName("p1")
    private val firstQuiz: QuizRequest

    @SerializedName("p2")
    private val secondQuiz: QuizRequest

    /**
     * Throws GenericException when there are fewer than two questions; with exactly one, the first
     * QuizRequest is built before the throw.
     */
    init {
        if (questions.isEmpty()) {
            throw GenericException()
        }
        firstQuiz = QuizRequest(questions[0])
        // The second question must exist before secondQuiz can be built.
        if (questions.isEmpty() || questions.size <= 1) {
            throw GenericException()
        }
        secondQuiz = QuizRequest(questions[1])
        this.session = session
        this.origin = origin
    }
}
