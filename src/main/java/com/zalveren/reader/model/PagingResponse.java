package com.zalveren.reader.model;

import java.util.List;

/**
 * One page of a list paged by a pivot item. body is the filtered page; pivot is the last item of
 * the unfiltered page, the cursor for the next request, and null once the last page is reached.
 */
public class PagingResponse<T> {
    public List<T> body;
    public T pivot;

    /**
     * A raw page shorter than limit is the last one. For example, limit 20 with 20 raw items gives
     * the 20th as pivot, and 7 raw items give no pivot.
     */
    public static <T> PagingResponse<T> create(List<T> filtered, List<T> raw, int limit) {
        PagingResponse<T> response = new PagingResponse<>();
        response.body = filtered;
        response.pivot = raw.size() < limit ? null : raw.get(raw.size() - 1);
        return response;
    }

    public boolean isFinished() {
        return pivot == null;
    }
}
