/*
 * Decides which source to show for an image: the web URL is fixed at construction, the local path
 * is added later through setLocalImageUrl, and from then on getImageUrl returns that path.
 */
package fit.uptivo.uptivocommon.model;

/**
 * A picture known by its web URL and, once saved on the device, by its local file path. Held in
 * the cache as JSON. Either value may be null.
 */
public class ThumbnailData {
    private String webImageUrl;
    private String localImageUrl;

    public ThumbnailData(String webImageUrl) {
        this.webImageUrl = webImageUrl;
    }

    public String getWebImageUrl() {
        return webImageUrl;
    }

    public String getLocalImageUrl() {
        return localImageUrl;
    }

    public void setLocalImageUrl(String localImageUrl) {
        this.localImageUrl = localImageUrl;
    }

    /**
     * True once a local path is set. An empty path counts as none.
     */
    public boolean isFromLocalMemory() {
        return localImageUrl != null && !localImageUrl.isEmpty();
    }

    /**
     * The local path when there is one, otherwise the web URL.
     */
    public String getImageUrl() {
        // Example: web "a" with local "" gives "a"; once the local path is set to "b", the result
        // is "b".
        return isFromLocalMemory() ? localImageUrl : webImageUrl;
    }
}
