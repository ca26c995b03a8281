/*
 * Stand-in for us.zoom.proguard.OneChatAppShortcut, a class inside the Zoom Meeting SDK (which can't
 * be had here), for the one Kotlin file in src/main/java/us/zoom/proguard (AppShortcutActionBO.kt),
 * which reads its actionType. Only that member.
 */
package us.zoom.proguard;

/**
 * A chat-app shortcut: the kind of action it starts (such as "dialog" or "command").
 */
public class OneChatAppShortcut {

    private final String actionType;

    public OneChatAppShortcut(String actionType) {
        this.actionType = actionType;
    }

    public String getActionType() {
        return actionType;
    }
}
