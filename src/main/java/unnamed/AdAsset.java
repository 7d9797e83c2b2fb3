/*
 * A file an ad needs: its URL, the download timeout, and whether the ad needs the file.
 */
package unnamed;

public record AdAsset(String url, int timeout, boolean isRequired) {
}
