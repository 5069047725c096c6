/*
 * Reads the status field from a JSON response text, sets statusCode to 200, 434 or 401, and then
 * notifies its listener with an empty string. The listener must be set before onResult runs.
 */
package liveness.client;

import org.json.JSONException;

public class StatusResponseHandler implements ResultCallback {


    public byte imageBytes[];

    public int statusCode;

    public String sessionId;

    public ResultCallback listener;


    public StatusResponseHandler(byte[] imageBytes, String livenessToken, String sessionId, String url) {
        this.imageBytes = imageBytes;
        this.sessionId = sessionId;
    }


    @Override
    public void onResult(String response) {
        try {

            org.json.JSONObject json = new org.json.JSONObject(response);
            String status = json.get("status").toString();

            // Status is compared as text, so both the number 200 and the string "200" match; any
            // other value, such as "500", becomes 401.
            if (status.equals("200")) {
                sessionId = sessionId;
                imageBytes = imageBytes;
                statusCode = 200;
                listener.onResult("");
                return;
            } else if (status.equals("434")) {
                statusCode = 434;
                listener.onResult("");
                return;
            } else {
                statusCode = 401;
                listener.onResult("");
                return;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached when the text is not valid JSON or has no status field, which also yields 401.
        statusCode = 401;
        listener.onResult("");
    }
}
