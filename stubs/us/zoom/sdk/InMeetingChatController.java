/*
 * Stand-in for the Zoom Meeting SDK (us.zoom.sdk), which can't be had here. No video and no audio:
 * one in-memory meeting that this user joins or starts, calling the app's listeners as a meeting
 * does. Only the members the app uses.
 */
package us.zoom.sdk;

/**
 * The meeting's chat.
 */
public interface InMeetingChatController {

    enum MobileRTCChatGroup {
        MobileRTCChatGroup_All
    }

    /**
     * Whom attendees (users other than the host) may chat with. Invalid outside a meeting.
     */
    enum MobileRTCMeetingChatPriviledge {
        Invalid,
        No_One,
        Host_Only,
        Everyone_Publicly_And_Privately,
        Everyone_Publicly
    }

    /**
     * Whom panelists of a webinar may chat with. The stand-in's meeting is no webinar.
     */
    enum MobileRTCWebinarPanelistChatPrivilege {
    }

    /**
     * Sends a message to everyone else in the meeting. An attendee needs a privilege that allows
     * chatting with everyone.
     */
    MobileRTCSDKError sendChatToGroup(MobileRTCChatGroup group, String content);

    MobileRTCMeetingChatPriviledge getMeetingAttendeeChatPrivilege();

    /**
     * Host only. True when the privilege was changed.
     */
    boolean changeAttendeeChatPriviledge(MobileRTCMeetingChatPriviledge privilege);
}
