package server;

/** Backend replacement, driver card and paid study packs (issue 13). */
final class CardHandlers {

    private CardHandlers() {
    }

    static void register() {
    }
}
