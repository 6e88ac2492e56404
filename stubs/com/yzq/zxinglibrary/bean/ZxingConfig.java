package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/**
 * Stand-in for the QR scanner's config, handed to the scanner as the "zxingConfig" extra.
 */
public class ZxingConfig implements Serializable {
    private boolean showAlbum = true;

    public void setShowAlbum(boolean showAlbum) {
        this.showAlbum = showAlbum;
    }
}
