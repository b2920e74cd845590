/*
 * Fetches ebook decryption keys through a Diffie-Hellman exchange with the server API.
 * generatePublicKey makes a key pair over the fixed P and G and leaves an initialized KeyAgreement
 * in a one-element array. The API call sends P, G and that public value as hex. createKeySpec then
 * pairs the response's "password" with the hex shared secret worked out from the server's
 * "public_key". decryptKey Base64-decodes the password and hashes the byte-reversed secret with
 * SHA-256, then hands both to AesTool.decrypt. Once obtained, results sit in fields and are
 * returned through Observable.just with no further exchange.
 */
package com.zalveren.reader.tools.encrypter;

import android.util.Base64;

import com.zalveren.reader.api.ApiManager;
import com.zalveren.reader.api.KonoUserManager;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.PublicKey;

import javax.crypto.KeyAgreement;
import javax.crypto.interfaces.DHPublicKey;
import javax.crypto.spec.DHParameterSpec;
import javax.crypto.spec.DHPublicKeySpec;
import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Hex;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.schedulers.Schedulers;

@Singleton
public class DHKeyAgreement {

    private static final String TAG = DHKeyAgreement.class.getSimpleName();

    private final KonoUserManager mKonoUserManager;
    private final ApiManager mApiManager;

    /**
     * Built once in the constructor and sent to the server as hex strings, so the server computes
     * its half over the same group.
     */
    private BigInteger P, G;

    /**
     * Two entries once set: [0] is the Base64 "password" from the response, [1] is the lowercase
     * hex shared secret. It stays null until an exchange succeeds.
     */
    private String[] CACHED_HTML_KEY_SPEC;

    private String CACHED_HTML_KEY;
    private String CACHED_BUNDLE_KEY;

    @Inject
    public DHKeyAgreement(final KonoUserManager konoUserManager, final ApiManager apiManager) {
        // Sign 1 makes the bytes an unsigned magnitude, so P is positive even when the first byte
        // has its high bit set.
        P = new BigInteger(1, Constants.DH_2048_BIT);
        G = BigInteger.valueOf(2);
        mKonoUserManager = konoUserManager;
        mApiManager = apiManager;
    }

    public Observable<String[]> getHtmlKeySpec(String ebookKey) {
        // The cache is read when this method is called, not on subscription, so calls made before
        // the first exchange finishes each start their own exchange.
        if (CACHED_HTML_KEY_SPEC != null) {
            return Observable.just(CACHED_HTML_KEY_SPEC);
        }
        // defer gives every subscription a fresh array and key pair, so concurrent subscribers
        // never share or reuse one KeyAgreement.
        return Observable.defer(() -> {
            final KeyAgreement[] agreement = new KeyAgreement[1];
            return generatePublicKey(agreement)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.io())
                    .flatMap(pubKey -> mApiManager.getKonoApi().getHtmlSecretKey(ebookKey, P.toString(16), G.toString(16), pubKey))
                    .flatMap(respBody -> Observable.fromCallable(() -> {
                        // createKeySpec must run after this chain's generatePublicKey, because it
                        // finishes the agreement that call left in agreement[0].
                        CACHED_HTML_KEY_SPEC = createKeySpec(new JSONObject(respBody.string()), agreement[0]);
                        return CACHED_HTML_KEY_SPEC;
                    }));
        });
    }

    public Observable<String> getHtmlKey(String ebookKey) {
        if (CACHED_HTML_KEY != null) {
            return Observable.just(CACHED_HTML_KEY);
        }
        // Reuses a cached spec when present; only the decrypted string is stored in
        // CACHED_HTML_KEY.
        return getHtmlKeySpec(ebookKey).flatMap(data -> {
            return Observable.fromCallable(() -> {
                CACHED_HTML_KEY = decryptKey(data);
                return CACHED_HTML_KEY;
            });
        });
    }

    public Observable<String> getBundleKey(String ebookKey) {
        if (CACHED_BUNDLE_KEY != null) {
            return Observable.just(CACHED_BUNDLE_KEY);
        }
        return Observable.defer(() -> {
            final KeyAgreement[] agreement = new KeyAgreement[1];
            // Unlike the HTML path, the bundle request also sends the user's kid and token, and
            // only the final decrypted key is cached, not the spec.
            return generatePublicKey(agreement)
                    .subscribeOn(Schedulers.computation())
                    .observeOn(Schedulers.io())
                    .flatMap(pubKey -> mApiManager.getKonoApi().getBundleSecretKey(ebookKey, P.toString(16), G.toString(16), pubKey, mKonoUserManager.getUserInfo().kid, mKonoUserManager.getUserInfo().token))
                    .flatMap(respBody -> Observable.fromCallable(() -> {
                        CACHED_BUNDLE_KEY = decryptKey(createKeySpec(new JSONObject(respBody.string()), agreement[0]));
                        return CACHED_BUNDLE_KEY;
                    }));
        });
    }

    /**
     * Decrypts a spec the caller already holds, such as one from getHtmlKeySpec, without touching
     * either cache.
     */
    public Observable<String> getDecryptedKey(String[] keySpec) {
        return Observable.fromCallable(() -> decryptKey(keySpec))
                .subscribeOn(Schedulers.computation())
                .observeOn(Schedulers.io());
    }

    /**
     * Stores a freshly initialized agreement in agreement[0], so each exchange finishes its own
     * agreement.
     */
    private Observable<String> generatePublicKey(final KeyAgreement[] agreement) {
        return Observable.fromCallable(() -> {
            KeyPairGenerator kpg = KeyPairGenerator.getInstance("DiffieHellman");
            DHParameterSpec dhSpec = new DHParameterSpec(P, G);
            kpg.initialize(dhSpec);
            KeyPair keypair = kpg.generateKeyPair();
            agreement[0] = KeyAgreement.getInstance("DiffieHellman");
            agreement[0].init(keypair.getPrivate());
            // BigInteger.toString(16) gives lowercase hex with no prefix and no leading zeros.
            return ((DHPublicKey) keypair.getPublic()).getY().toString(16);
        });
    }

    private String getSharedSecret(final String publicKey, final KeyAgreement agreement) throws GeneralSecurityException {
        KeyFactory kf = KeyFactory.getInstance("DiffieHellman");
        // The server's hex value is rebuilt as a public key over the same P and G; a non-hex
        // string throws NumberFormatException here.
        PublicKey serverPubKey = kf.generatePublic(new DHPublicKeySpec(new BigInteger(publicKey, 16), P, G));
        // lastPhase is true, so this single step completes a two-party agreement; the agreement
        // passed in must still be in the state generatePublicKey left it.
        agreement.doPhase(serverPubKey, true);
        // Two lowercase hex chars per byte, e.g. bytes {0x0a, 0xff} become "0aff"; decryptKey
        // decodes this back to the same bytes.
        return new String(Hex.encodeHex(agreement.generateSecret()));
    }

    private String[] createKeySpec(final JSONObject respJson, final KeyAgreement agreement) throws JSONException, GeneralSecurityException {
        String[] result = new String[2];
        // getString throws JSONException when "password" or "public_key" is absent, which fails
        // the Observable.
        result[0] = respJson.getString("password");
        String pubKey = respJson.getString("public_key");
        result[1] = getSharedSecret(pubKey, agreement);
        return result;
    }

    private byte[] doDigest(byte[] input) throws GeneralSecurityException {
        // Reverses the caller's array in place before hashing; the 32-byte SHA-256 result is the
        // key given to AesTool.decrypt.
        reverse(input);
        return MessageDigest.getInstance("SHA-256").digest(input);
    }

    private String decryptKey(String[] data) throws IOException, GeneralSecurityException, DecoderException {
        byte[] encrypted_key = Base64.decode(data[0], Base64.DEFAULT);
        char[] sharedSecret = data[1].toCharArray();
        // Hex.decodeHex throws DecoderException on an odd length or non-hex characters.
        byte[] input = Hex.decodeHex(sharedSecret);
        return new String(AesTool.decrypt(encrypted_key, doDigest(input)));
    }

    /**
     * Swaps ends moving inward, e.g. length 4 swaps (0,3) then (1,2); empty and one-element arrays
     * are left as they are because right is not greater than left.
     */
    private void reverse(byte[] array) {
        int left = 0;
        int right = array.length - 1;
        while (right > left) {
            byte temp = array[left];
            array[left] = array[right];
            array[right] = temp;
            left++;
            right--;
        }
    }
}
