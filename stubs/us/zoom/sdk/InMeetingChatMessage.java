/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * A chat message received in the meeting.
 */
public class InMeetingChatMessage {

    private final long senderUserId;
    private final String content;

    InMeetingChatMessage(long senderUserId, String content) {
        this.senderUserId = senderUserId;
        this.content = content;
    }

    public long getSenderUserId() {
        return senderUserId;
    }

    public String getContent() {
        return content;
    }
}
