package server;

/** Backend replacement, learning extras (issue 9): exam web pages, point map, videos, exam rooms, robot coach, scanning. */
final class LearningHandlers {

    private LearningHandlers() {
    }

    static void register() {
    }
}
