package h.g.a.b;

import java.io.Serializable;

/**
 * Stand-in for the QR scanner's config (shrunk name of its ZxingConfig), handed to the scanner as
 * the "zxingConfig" extra.
 */
public class a implements Serializable {
    private boolean showAlbum = true;

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }
}
