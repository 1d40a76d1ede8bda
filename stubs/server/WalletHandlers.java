package server;

/** Backend replacement, wallet (issue 12): the bank account stand-in. */
final class WalletHandlers {

    private WalletHandlers() {
    }

    static void register() {
    }
}
