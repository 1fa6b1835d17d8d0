/*
 * Immutable record of one catalogue font. MainActivity builds each with both URLs prefixed by
 * RootUtils.currentFontPath; the download link is then the key in RootUtils.linkCache and
 * MainActivity.downloads, and status is the fixed text a row shows when no cached progress exists.
 */
package com.valrarel.emojireplacer.Item;

/**
 * One font of the catalogue: its name, preview image URL, download URL and the status shown
 * while it is not downloaded.
 */
public class FontItem {
    private final String name;
    private final String previewPhoto;
    private final String downloadLink;
    private final String status;

    public FontItem(String name, String previewPhoto, String downloadLink, String status) {
        this.name = name;
        this.previewPhoto = previewPhoto;
        this.downloadLink = downloadLink;
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public String getPreviewPhoto() {
        return previewPhoto;
    }

    public String getDownloadLink() {
        return downloadLink;
    }

    public String getStatus() {
        return status;
    }
}
