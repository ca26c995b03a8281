/*
 * Names the two class types by their server strings. There is no lookup from a string here, so
 * callers compare against getId() themselves.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * The kind of a club activity: a single lesson, or a course made of several lessons. The id is
 * the server's ClassType string, which the activity lists compare ignoring case.
 */
public enum ActivityTypeEnum {

    SINGLE("Single"),
    COURSE("Course");

    private final String id;

    ActivityTypeEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
