// Stand-in replacement of the app's REST backend, for tests and local runs.
// ApiError: an HTTP error answer thrown from a handler; the body carries {"ErrorType", "Message"}.
package fit.uptivo.backend;

import com.google.gson.JsonElement;

final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;
    final int status;
    final JsonElement body;

    ApiError(int status, JsonElement body) {
        super(status + " " + body);
        this.status = status;
        this.body = body;
    }

    static ApiError of(int status, String errorType, String message) {
        return new ApiError(status, World.object("ErrorType", errorType, "Message", message));
    }

    static ApiError bad(String errorType, String message) {
        return of(400, errorType, message);
    }

    static ApiError unauthorized(String message) {
        return of(401, "Unauthorized", message);
    }

    static ApiError forbidden(String message) {
        return of(403, "Forbidden", message);
    }

    static ApiError notFound(String what) {
        return of(404, "NotFound", what + " not found");
    }

    static ApiError conflict(String message) {
        return of(409, "Conflict", message);
    }
}
