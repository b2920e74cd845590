/*
 * Checks how a text block is cut into spoken clauses. In "Hello. It's 5, ok" the period at 5 and
 * the comma at 13 end clauses, so the pieces start at 0, 6 and 14. lastIndex 6 lies just past the
 * period, the apostrophe becomes a space, and the block id 7 is kept. In Chinese only full-width
 * marks split: the empty piece between the two 。 is dropped and the ASCII comma becomes a space.
 */
package com.zalveren.reader.model.tts;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;

public class TTSTextInfoTest {

    @Test
    public void splitsAtAsciiPunctuationAndMapsEachClauseBackToTheText() {
        TTSTextBlock block = new TTSTextBlock(7, "Hello. It's 5, ok");
        List<TTSTextInfo> infos = TTSTextInfo.Factory.getTTSTextInfo(block, "en");

        assertEquals(3, infos.size());
        assertEquals("Hello", infos.get(0).text);
        assertEquals(0, infos.get(0).index);
        assertEquals(6, infos.get(0).lastIndex);
        assertEquals(" It s 5", infos.get(1).text);
        assertEquals(6, infos.get(1).index);
        assertEquals(" ok", infos.get(2).text);
        assertEquals(14, infos.get(2).index);
        assertEquals(7, infos.get(2).id);
    }

    @Test
    public void chineseSplitsAtFullWidthPunctuationAndDropsEmptyPieces() {
        TTSTextBlock block = new TTSTextBlock(1, "你好。。世界,再見");
        List<TTSTextInfo> infos = TTSTextInfo.Factory.getTTSTextInfo(block, "zh");

        assertEquals(2, infos.size());
        assertEquals("你好", infos.get(0).text);
        assertEquals("世界 再見", infos.get(1).text);
        assertEquals(4, infos.get(1).index);
    }
}
