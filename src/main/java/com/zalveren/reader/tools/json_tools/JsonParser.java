package com.zalveren.reader.tools.json_tools;

import com.google.gson.Gson;
import com.zalveren.reader.data_items.fit_reading_items.ARTICLE_RENDERING_DATA_TYPE;
import com.zalveren.reader.data_items.fit_reading_items.AudioDataItem;
import com.zalveren.reader.data_items.fit_reading_items.BaseDataItem;
import com.zalveren.reader.data_items.fit_reading_items.CustomDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ImageVideoListDataItem;
import com.zalveren.reader.data_items.fit_reading_items.InfoDataItem;
import com.zalveren.reader.data_items.fit_reading_items.ParagraphDataItem;
import com.zalveren.reader.data_items.fit_reading_items.VideoDataItem;
import com.zalveren.reader.model.Article;
import com.zalveren.reader.ui.issuecontent.ArticleResultEntity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parse article json details
 */
public class JsonParser {
    private static final String TAG = "JsonParser";

    /**
     * parse article which has no contents model, just display intro data
     * @param article article
     * @return a series of dataItems
     */
    public static List<BaseDataItem> parseArticleDataItem(Article article) {
        List<BaseDataItem> result = new ArrayList<>();
        // Both a null and an empty intro skip the paragraph. The author info item is still always
        // added, so the result is never empty.
        if (article.intro != null && article.intro.length() > 0) {
            result.add(new ParagraphDataItem(article.intro, false));
        }
        result.add(new InfoDataItem(article.author));
        return result;
    }

    /**
     * parse article's json details
     * @param articleJsonStr big article json body
     * @return a series of dataItems
     */
    public static List<BaseDataItem> parseArticleDataItem(String articleJsonStr) throws JSONException {
        // Only the presence of the "version" key picks the format, whatever its value. Without it
        // the body must follow the old "sections" layout. Malformed JSON or a missing required key
        // throws JSONException.
        JSONObject rootObject = new JSONObject(articleJsonStr);
        if (rootObject.has("version")) {
            return parseNewVersionDataItem(rootObject);
        } else {
            return parseOldVersionDataItem(rootObject);
        }
    }

    /**
     * parse article's content to build an Article Entity
     * @param articleJsonStr big article json body
     * @return ArticleResultEntity item
     */
    public static ArticleResultEntity parseArticleEntity(String articleJsonStr) throws JSONException {
        JSONObject rootObject = new JSONObject(articleJsonStr);
        // Title and subtitle fall back to "" when their keys are absent.
        String title = "";
        if (rootObject.has("title")) {
            title = rootObject.getString("title");
        }
        String subtitle = "";
        if (rootObject.has("subtitle")) {
            subtitle = rootObject.getString("subtitle");
        }
        if (rootObject.has("version")) {
            return new ArticleResultEntity(title, subtitle, parseNewVersionDataItem(rootObject));
        } else {
            return new ArticleResultEntity(title, subtitle, parseOldVersionDataItem(rootObject));
        }
    }

    /**
     * parse new data structure
     * @param rootObject whole article object
     * @return a series dataItems to build page item and media item
     */
    private static List<BaseDataItem> parseNewVersionDataItem(JSONObject rootObject) throws JSONException {
        List<BaseDataItem> result = new ArrayList<>();
        // "elements" is required. Each entry wraps its data in an "element" object, and both
        // "dtype" and "stype" must be present or getString throws.
        JSONArray innerObjArray = rootObject.getJSONArray("elements");
        for (int index = 0; index < innerObjArray.length(); index++) {
            JSONObject tempObj = innerObjArray.getJSONObject(index).getJSONObject("element");
            String dType = tempObj.getString("dtype"); // dType is data type TEXT/IMAGE_VIDEO_ARRAY/IMAGE/VIDEO/AUDIO/SEPARATOR
            String sType = tempObj.getString("stype"); // sType is the style of the element
            // Children of a group go through the same per-item parser using their own dtype and
            // stype. Unsupported children and empty text children are dropped. A nested
            // IMAGE_VIDEO_ARRAY falls to the default case and is dropped too. The group is added
            // only if at least one child survives, and it takes the outer stype.
            if ("IMAGE_VIDEO_ARRAY".equals(dType)) {
                List<BaseDataItem> tempResultList = new ArrayList<>();
                JSONArray imageListArray = tempObj.getJSONArray("data");
                for (int i = 0; i < imageListArray.length(); i ++) {
                    JSONObject jsonObject = imageListArray.getJSONObject(i);
                    BaseDataItem dataItem = parseOneNewVersionDataItem(jsonObject, jsonObject.getString("dtype"), jsonObject.getString("stype"));
                    if (dataItem != null) {
                        tempResultList.add(dataItem);
                    }
                }
                if (tempResultList.size() > 0) {
                    result.add(new ImageVideoListDataItem(tempResultList, tempObj.optString("content"), sType));
                }
            } else {
                BaseDataItem dataItem = parseOneNewVersionDataItem(tempObj, dType, sType);
                if (dataItem != null) {
                    result.add(dataItem);
                }
            }
        }
        // The author item always comes last. optString gives "" when "author" is missing.
        result.add(new InfoDataItem(rootObject.optString("author")));
        return result;
    }

    /**
     * parse json data to a data item
     * @param jsonObj one content item
     * @param dType dataType
     * @param sType sType
     * @return null when don't support this type, or normal BaseDataItem -> ParagraphDataItem/VideoDataItem/AudioDataItem/ImageDataItem/CustomDataItem
     * @throws JSONException json format error, so throw this exception
     */
    private static BaseDataItem parseOneNewVersionDataItem(JSONObject jsonObj, String dType, String sType) throws JSONException {
        switch (dType) {
            case "TEXT": {
                // Line breaks are removed everywhere, not only at the ends. Text that is only
                // whitespace yields null, and a missing "content" throws.
                String content = jsonObj.getString("content").replace("\n", "").replace("\r", "").trim(); // empty or not
                if (content.length() > 0) {
                    return new ParagraphDataItem(content, sType);
                }
            } break;
            case "IMAGE": {
                String id = jsonObj.getString("id");
                String content = jsonObj.optString("content");
                return new ImageDataItem(id, content);
            }
            case "VIDEO": {
                // Gson cannot read an org.json object, so the element is re-serialized. Its fields
                // map by name onto VideoDataItem.
                return new Gson().fromJson(jsonObj.toString(), VideoDataItem.class);
            }
            case "AUDIO": {
                return new Gson().fromJson(jsonObj.toString(), AudioDataItem.class);
            }
            case "SEPARATOR": {
                return new CustomDataItem(ARTICLE_RENDERING_DATA_TYPE.SEPARATOR);
            }
            // Unknown types return null, and callers skip nulls, so new element types are ignored
            // rather than failing the whole article.
            default: // not supported data type
                break;
        }
        return null;
    }

    /**
     * parse old data structure
     * @param rootObject whole article object
     * @return a series dataItems to build page item and media item
     */
    private static List<BaseDataItem> parseOldVersionDataItem(JSONObject rootObject) throws JSONException {
        List<BaseDataItem> result = new ArrayList<>();
        // The old layout needs "sections" and, per section, "title", "images" and "paragraphs".
        // Each paragraph needs "content" and "images"; "videos" and "audios" are optional. Items
        // come out in this order: section title, section images, then per paragraph its videos,
        // audios, text and images.
        JSONArray sectionsArray = rootObject.getJSONArray("sections");
        for (int index = 0; index < sectionsArray.length(); index ++) {
            JSONObject tempObj = sectionsArray.getJSONObject(index);
            String title = tempObj.getString("title");
            title = title.replace("\n", "").replace("\r", "").trim(); // sometimes there are only line breaks or other invisible chars, so do not show this title
            if (title.length() > 0) {
                result.add(new ParagraphDataItem(title, true));
            }
            JSONArray sectionImagesArray = tempObj.getJSONArray("images");
            for (int i = 0; i < sectionImagesArray.length(); i ++) { // it's an image json object
                JSONObject imageJson = sectionImagesArray.getJSONObject(i);
                ImageDataItem image = new Gson().fromJson(imageJson.toString(), ImageDataItem.class);
                result.add(image);
            }
            JSONArray sectionParagraphsArray = tempObj.getJSONArray("paragraphs");
            for (int i = 0; i < sectionParagraphsArray.length(); i ++) { // it's a object (content, videos[], audios[], images[])
                JSONObject paragraph = sectionParagraphsArray.getJSONObject(i);
                if (paragraph.has("videos")) {
                    JSONArray videos = paragraph.getJSONArray("videos");
                    for (int ii = 0; ii < videos.length(); ii++) {
                        JSONObject video = videos.getJSONObject(ii);
                        VideoDataItem videoItem = new Gson().fromJson(video.toString(), VideoDataItem.class);
                        //add video
                        result.add(videoItem);
                    }
                }
                if (paragraph.has("audios")) {
                    JSONArray audios = paragraph.getJSONArray("audios");
                    for (int ii = 0; ii < audios.length(); ii++) {
                        JSONObject audio = audios.getJSONObject(ii);
                        AudioDataItem audioItem = new Gson().fromJson(audio.toString(), AudioDataItem.class);
                        //add audio
                        result.add(audioItem);
                    }
                }
                //add paragraph
                String content = paragraph.getString("content");
                content = content.replace("\n", "").replace("\r", "").trim(); // there are only some empty chars here, empty or not
                if (content.length() > 0) {
                    result.add(new ParagraphDataItem(content, false)); // empty data will not be added to items
                }
                JSONArray jsonArray = paragraph.getJSONArray("images");
                for (int ii = 0; ii < jsonArray.length(); ii ++) {
                    JSONObject imageTemp = jsonArray.getJSONObject(ii);
                    ImageDataItem image = new Gson().fromJson(imageTemp.toString(), ImageDataItem.class);
                    result.add(image);
                }
            }
        }
        result.add(new InfoDataItem(rootObject.optString("author")));
        return result;
    }

    /**
     * only audio data item search
     * @param articleJsonStr big article json body
     * @return audio dataItems
     * @throws JSONException json format error
     */
    public static List<AudioDataItem> parseAudioDataItem(String articleJsonStr) throws JSONException {
        // The whole article is parsed and then filtered, keeping document order. Audio nested
        // inside an ImageVideoListDataItem group is not returned, since only top-level items are
        // checked.
        List<AudioDataItem> result = new ArrayList<>();
        List<BaseDataItem> fullDataList = parseArticleDataItem(articleJsonStr);
        for (BaseDataItem dataItem : fullDataList) {
            if (dataItem instanceof AudioDataItem) {
                result.add((AudioDataItem) dataItem);
            }
        }
        return result;
    }
}
