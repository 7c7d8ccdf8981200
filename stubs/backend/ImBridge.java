// Stand-in for the app's backend API: the hook through which it sends server-side IM messages
// (call invites, cancels, gifts, greetings) to a user. Backend.imBridge hands them to the IM replacement.
package backend;

public interface ImBridge {
    /** objectName as the app reads it (e.g. "Mchat:CallInvite", "RC:TxtMsg"); json is the message content. */
    void send(long fromUid, long toUid, String objectName, String json);

    /** The IM token api/common/getConfigs hands to the user (AppConfigs.imtoken), told before the answer goes out. */
    default void token(String imToken, long uid) { }
}
