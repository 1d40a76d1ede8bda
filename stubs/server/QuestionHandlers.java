package server;

/** Backend replacement, question bank and practice (issue 8). */
final class QuestionHandlers {

    private QuestionHandlers() {
    }

    static void register() {
    }
}
