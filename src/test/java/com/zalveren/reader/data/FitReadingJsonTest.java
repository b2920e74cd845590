/*
 * Runs JsonParser.parseArticleEntity on two fit-reading layouts and checks which items it keeps,
 * in what order, and with which fields. The test lists the item types as integers through types.
 * In the newer format each entry of elements is wrapped by element. In the older format sections
 * hold a title, images and paragraphs. Both results end with an INFO item that carries the author.
 * parseAudioDataItem is checked against the same JSON.
 */
package com.zalveren.reader.data;

import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.AUDIO;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.GALLERY;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.IMAGE;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.INFO;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.MOSAIC;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.PARAGRAPH;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.SEPARATOR;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.TEXT_H1;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.TITLE;
import static com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE.VIDEO;
import static org.junit.Assert.assertEquals;

import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageVideoListDataItem;
import com.zalveren.reader.data_items.fit_reading_items.InfoDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.tools.json_tools.JsonParser;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fit-reading JSON rules of JsonParser, in the element format and the older sections format. */
@RunWith(RobolectricTestRunner.class)
public class FitReadingJsonTest {

    /**
     * Maps each item to its getType value, so whole item sequences compare with List.of of the
     * type constants.
     */
    private static List<Integer> types(List<BaseDataItem> items) {
        List<Integer> types = new ArrayList<>();
        items.forEach(item -> types.add(item.getType()));
        return types;
    }

    /**
     * Wraps one element object under the key element, as each entry of the elements array is
     * written in this format.
     */
    private static String element(String json) {
        return "{\"element\":" + json + "}";
    }

    @Test
    public void elementFormatKeepsWhatItShowsAndEndsWithTheAuthor() throws Exception {
        // Traced against the expected types: the H1 becomes TEXT_H1. The whitespace-only paragraph
        // and the MAP are dropped. The mosaic keeps its IMAGE and VIDEO but loses the blank TEXT.
        // Both galleries are dropped, one holding only a SEPARATOR and one only a MAP. AUDIO and
        // the top-level SEPARATOR stay, and INFO is added at the end.
        String json = "{\"version\":2,\"title\":\"T\",\"author\":\"A. Writer\",\"elements\":["
                + element("{\"dtype\":\"TEXT\",\"stype\":\"H1\",\"content\":\"Head\\nline\"}") + ","
                + element("{\"dtype\":\"TEXT\",\"stype\":\"P\",\"content\":\" \\n \"}") + ","
                + element("{\"dtype\":\"MAP\",\"stype\":\"P\"}") + ","
                + element("{\"dtype\":\"IMAGE_VIDEO_ARRAY\",\"stype\":\"MOSAIC\",\"content\":\"Both\",\"data\":["
                + "{\"dtype\":\"IMAGE\",\"stype\":\"N\",\"id\":\"i1\",\"content\":\"cap\"},"
                + "{\"dtype\":\"TEXT\",\"stype\":\"P\",\"content\":\"\\n\"},"
                + "{\"dtype\":\"VIDEO\",\"stype\":\"N\",\"id\":\"v1\",\"title\":\"Clip\",\"width\":640,\"height\":360}]}") + ","
                + element("{\"dtype\":\"IMAGE_VIDEO_ARRAY\",\"stype\":\"GALLERY\",\"data\":[{\"dtype\":\"SEPARATOR\",\"stype\":\"N\"}]}") + ","
                + element("{\"dtype\":\"IMAGE_VIDEO_ARRAY\",\"stype\":\"GALLERY\",\"data\":[{\"dtype\":\"MAP\",\"stype\":\"N\"}]}") + ","
                + element("{\"dtype\":\"AUDIO\",\"stype\":\"N\",\"id\":\"au1\",\"title\":\"Talk\",\"length\":90}") + ","
                + element("{\"dtype\":\"SEPARATOR\",\"stype\":\"N\"}") + "]}";

        ArticleResultEntity entity = JsonParser.parseArticleEntity(json);
        assertEquals("T", entity.getTitle());
        // A JSON object with no subtitle field gives an empty subtitle, not null.
        assertEquals("", entity.getSubtitle());
        List<BaseDataItem> items = entity.getItems();
        assertEquals(List.of(TEXT_H1, MOSAIC, GALLERY, AUDIO, SEPARATOR, INFO), types(items));
        // The newline inside "Head\nline" is removed, not turned into a space, so the text reads
        // Headline.
        assertEquals("Headline", ((ParagraphDataItem) items.get(0)).paragraph_text);
        ImageVideoListDataItem group = (ImageVideoListDataItem) items.get(1);
        assertEquals("Both", group.caption);
        // Inside a mosaic only the IMAGE and VIDEO children are kept as items, and each keeps its
        // caption or size.
        assertEquals(List.of(IMAGE, VIDEO), types(group.items));
        assertEquals("cap", ((ImageDataItem) group.items.get(0)).caption);
        assertEquals(360, ((VideoDataItem) group.items.get(1)).height);
        assertEquals(90, ((AudioDataItem) items.get(3)).length);
        // The author comes from the top-level author field and is placed on the closing INFO item.
        assertEquals("A. Writer", ((InfoDataItem) items.get(5)).author);
        // The same JSON holds one audio element, so parseAudioDataItem returns a single item.
        assertEquals(1, JsonParser.parseAudioDataItem(json).size());
    }

    @Test
    public void sectionsFormatPutsMediaBeforeEachParagraphsText() throws Exception {
        // The first section has the blank title "\n" and no images or paragraphs, so it adds no
        // items. The second paragraph is only spaces with no media, so it adds no PARAGRAPH.
        String json = "{\"sections\":[{\"title\":\"\\n\",\"images\":[],\"paragraphs\":[]},"
                + "{\"title\":\"Part two\",\"images\":[{\"id\":\"s1\",\"caption\":\"Section\"}],\"paragraphs\":["
                + "{\"content\":\"First\\r\\n words\",\"images\":[{\"id\":\"p1\"}],"
                + "\"videos\":[{\"id\":\"v1\"}],\"audios\":[{\"id\":\"a1\",\"length\":5}]},"
                + "{\"content\":\"  \",\"images\":[]}]}]}";

        ArticleResultEntity entity = JsonParser.parseArticleEntity(json);
        List<BaseDataItem> items = entity.getItems();
        // The second section gives its TITLE and then media before the "First words" PARAGRAPH.
        // One more IMAGE follows it, and the list ends with INFO.
        assertEquals(List.of(TITLE, IMAGE, VIDEO, AUDIO, PARAGRAPH, IMAGE, INFO), types(items));
        assertEquals("Section", ((ImageDataItem) items.get(1)).caption);
        // The CR LF pair in "First\r\n words" is removed and the space that followed is kept,
        // which gives "First words".
        assertEquals("First words", ((ParagraphDataItem) items.get(4)).paragraph_text);
        // This format has no author field here, so the INFO item's author is an empty string.
        assertEquals("", ((InfoDataItem) items.get(6)).author);
        // The audio attached to a paragraph is found too, with its id a1.
        assertEquals("a1", JsonParser.parseAudioDataItem(json).get(0).id);
    }
}
