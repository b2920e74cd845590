package com.zalveren.reader.model;

import java.io.Serializable;

/**
 * One PDF page thumbnail, online or a file:// URL of a downloaded book.
 */
public class Thumbnail implements Serializable {
    public String url;
    public int page_number;

    public Thumbnail(String url, int page) {
        this.url = url;
        this.page_number = page;
    }
}
