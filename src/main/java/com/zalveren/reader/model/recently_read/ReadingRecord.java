/*
 * Plain holder of one read event: a bid, an article id and the read_at time, with no behaviour.
 */
package com.zalveren.reader.model.recently_read;

public class ReadingRecord {
    public String bid;
    public String article_id;
    public long read_at;

    public ReadingRecord(String bid, String article_id, long read_at) {
        this.bid = bid;
        this.article_id = article_id;
        this.read_at = read_at;
    }
}
