/*
 * Posts one JPEG image as a multipart form, tagged with the session id and liveness token taken
 * from a JSON object, and hands the raw response body text to a ResultCallback. It runs as a
 * Runnable on whatever thread executes it. The callback field must be assigned before run, since
 * the constructor does not set it.
 */
package liveness.client;

import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ImageUploadTask implements Runnable{


    public byte imageBytes[];
    public String url = "";
    public ResultCallback callback;
    public Lock sentinel = new Lock();
    public org.json.JSONObject response = new org.json.JSONObject();

    public ImageUploadTask(org.json.JSONObject response, byte [] imageBytes, String url)
    {
        this.response = response;
        this.imageBytes = imageBytes;
        this.url = url;

    }

    @Override
    public void run() {
        // Stays empty if the request or reading the body throws, so the callback then receives an
        // empty string.
        String rescodeJson = "";

        String livenessToken = "";
        String sessionId = "";

        // A missing key leaves that value empty, and the upload still goes ahead with an empty
        // form field.
        try {
            sessionId = response.get("session_id").toString();
            livenessToken = response.get("liveness_token").toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Each run builds a fresh client with 60-second connect, write and read limits.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();

            MultipartBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                    .addFormDataPart("image", "image", RequestBody.create(MediaType.parse("image/jpeg"), imageBytes))
                    .addFormDataPart("session_id", sessionId)
                    .addFormDataPart("liveness_token", livenessToken)
                    .build();
            Request request = null;
            // An empty url falls back to the sandbox endpoint
            request = new Request.Builder()
                    .url(url.equals("") ? "https://sandbox-api.example/liveness/image-saver/v1" : url)
                    .post(body)
                    .addHeader("content-type", "multipart/form-data")
                    .addHeader("cache-control", "no-cache")
                    .build();
            final okhttp3.Response respuesta = client.newCall(request).execute();
            rescodeJson = respuesta.body().string();
        } catch (Exception e) {
            e.printStackTrace();
        }
        callback.onResult(rescodeJson);
    }
}
