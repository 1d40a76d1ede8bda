package server;

/** Backend replacement, community (issue 14): feeds, posts, comments, follows, collections. */
final class CommunityHandlers {

    private CommunityHandlers() {
    }

    static void register() {
    }
}
