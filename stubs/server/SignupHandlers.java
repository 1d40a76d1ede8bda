package server;

/** Backend replacement, sign-up, orders and contracts (issue 10). */
final class SignupHandlers {

    private SignupHandlers() {
    }

    static void register() {
    }
}
