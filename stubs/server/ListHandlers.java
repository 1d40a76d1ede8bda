package server;

/** Backend replacement, personal lists (issue 7): addresses, cars, coupons, messages, follows and fans, search. */
final class ListHandlers {

    private ListHandlers() {
    }

    static void register() {
    }
}
