/*
 * Posts reading events as JSON messages to an SQS queue, using temporary session credentials held
 * in its fields. init must run after the key, token, region and queue fields hold values; until
 * then mAmazonSQS is null and each send method does nothing. Each send method builds one JSON
 * object, sends it to queue_url and logs it. isValid compares expire_at with the clock so callers
 * can tell when the credentials have lapsed.
 */
package com.zalveren.reader.model.config;

import android.util.Log;

import com.amazonaws.auth.AWSSessionCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.sqs.AmazonSQS;
import com.amazonaws.services.sqs.AmazonSQSClient;
import com.amazonaws.services.sqs.model.SendMessageRequest;
import com.zalveren.reader.db.ArticleReadDbOperation;
import com.zalveren.reader.model.recently_read.ReadingProgress;
import com.zalveren.reader.model.recently_read.ReadingRecord;

import org.json.JSONException;
import org.json.JSONObject;

public class AWSClient {

    private static final String TAG = AWSClient.class.getSimpleName();
    /**
     * Stays null until init runs, and each send method checks it before use.
     */
    private AmazonSQS mAmazonSQS;

    private String access_key_id;
    private String secret_access_key;
    private String session_token;
    /**
     * Seconds rather than milliseconds, since isValid divides the millisecond clock by 1000 before
     * comparing.
     */
    private long expire_at;
    private String region;
    private String queue_url;

    public void init() {
        // The getters read the fields on every call instead of copying them at init, so requests
        // are signed with whatever values the fields hold at that moment.
        mAmazonSQS = new AmazonSQSClient(new AWSSessionCredentials() {
            @Override
            // get session token
            public String getSessionToken() {
                return session_token;
            }

            @Override
            // get access key id
            public String getAWSAccessKeyId() {
                return access_key_id;
            }

            @Override
            // get secret access key
            public String getAWSSecretKey() {
                return secret_access_key;
            }
        });
        // Regions.fromName throws for a name it does not recognise, so region must already hold a
        // valid name here.
        mAmazonSQS.setRegion(Region.getRegion(Regions.fromName(region)));
    }

    public void sendArticleRead(ArticleReadDbOperation articleReadDbOperation, String ip) {
        try {
            if (mAmazonSQS != null) {
                // Starts from the JSON stored on the database operation and adds the token and
                // client IP, overwriting any existing keys of those names.
                JSONObject jsonObject = new JSONObject(articleReadDbOperation.json);
                jsonObject.put("access_token", articleReadDbOperation.articleToken);
                jsonObject.put("ip", ip);
                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url,
                        jsonObject.toString()));
                // the access token is left out of the log
                JSONObject logObject = new JSONObject(jsonObject.toString());
                logObject.remove("access_token");
                Log.i(TAG, "Send article read to aws, JSON: " + logObject.toString());
            }
        } catch (JSONException e) {
            // Only JSON errors are caught; the message is dropped and the method returns normally.
            e.printStackTrace();
        }
    }

    public void sendReadingProgress(String user_id, String device_id, ReadingProgress readingProgress) {
        try {
            if (mAmazonSQS != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user_id", user_id);
                jsonObject.put("issue_id", readingProgress.magazine.bid);
                jsonObject.put("device_id", device_id);
                jsonObject.put("read_format", readingProgress.read_format);
                jsonObject.put("page_number", readingProgress.page_number);
                jsonObject.put("article_id", readingProgress.article_id);
                jsonObject.put("read_at", readingProgress.read_at);
                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url,
                        jsonObject.toString()));
                Log.i(TAG, "Send reading progress to aws, JSON: " + jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void sendReadingRecord(String user_id, ReadingRecord readingRecord) {
        try {
            if (mAmazonSQS != null) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("user_id", user_id);
                jsonObject.put("issue_id", readingRecord.bid);
                jsonObject.put("article_id", readingRecord.article_id);
                jsonObject.put("read_at", readingRecord.read_at);
                mAmazonSQS.sendMessage(new SendMessageRequest(queue_url,
                        jsonObject.toString()));
                Log.i(TAG, "Send reading record to aws, JSON: " + jsonObject.toString());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isValid() {
        // With expire_at 1700, a clock of 1699999 ms gives 1699 < 1700 and counts as valid, while
        // 1700000 ms gives 1700 and counts as expired.
        return System.currentTimeMillis() / 1000 < expire_at;
    }
}
