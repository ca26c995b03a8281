/*
 * Lifecycle of a stored row toward the server: not uploaded, ready, in progress, uploaded, or
 * removed and waiting for deletion.
 */
package fit.uptivo.uptivocommon.model.entity;

/**
 * Upload progress of a locally stored row. Tables keep it as the ordinal (ENUM_INTEGER), and raw
 * SQL in the repositories and migrations writes those numbers directly: 0 not uploaded, 1 ready to
 * upload, 3 uploaded. The order of the constants must not change.
 */
public enum UploadStatus {
    /**
     * Not to be uploaded yet, for example a training still being recorded or one whose group
     * training has no server id yet.
     */
    NOT_UPLOADED,
    /**
     * Ordinal 1.
     */
    READY_TO_UPLOAD,
    /**
     * Ordinal 2. A constant inserted before REMOVED would shift REMOVED's stored value from 4 to
     * 5.
     */
    DURING_UPLOAD,
    /**
     * Also the state of rows that came from the server.
     */
    UPLOADED,
    /**
     * Removed locally; the row waits for the removal to be sent before it is deleted.
     */
    REMOVED
}
