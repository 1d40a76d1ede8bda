package server;

/** Backend replacement, VIP, simulator, remote education, proof of study, agent (issue 11). */
final class VipHandlers {

    private VipHandlers() {
    }

    static void register() {
    }
}
