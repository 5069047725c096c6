/*
 * Opens a Socket.IO connection for one liveness session, announces the user and device on connect,
 * and records the server's answers in public fields that callers read. Replies set resultCode from
 * their id or error number, completion sets 200, errors 505, timeouts 409 and a plain disconnect
 * 502. The serverError flag marks that a final code is already set, so a later disconnect keeps
 * it.
 */
package liveness.client;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;


import org.json.JSONException;

public class LivenessSession {

    public String userId = "", deviceId = "", deviceModel = "", deviceMake = "", deviceOs = "", deviceSdk = "";
    public  int resultCode = 999;
    /**
     * Starts true, and only onReply sets it true again, after a reply's code has been read.
     */
    public boolean replyReceived = true;

    public Socket socket;
    public String replyType = "";
    public org.json.JSONObject lastReply;
    public boolean serverError = false;


    public LivenessSession(String userId,
                           String deviceId,
                           String deviceModel,
                           String deviceMake,
                           String deviceOs,
                           String deviceSdk,
                           String url) {
        this.userId = userId;

        this.deviceId = deviceId;
        this.deviceModel = deviceModel;
        this.deviceMake = deviceMake;
        this.deviceOs = deviceOs;
        this.deviceSdk = deviceSdk;

        try {
            if (url.equals("")) {
                //Pruebas
                socket = IO.socket("https://sandbox-liveness.example");
            } else {
                socket = IO.socket(url);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        socket.on("connect_error", onError);
        socket.on("connect_timeout", onError);
        socket.on("reply", onReply);
        socket.on("ERROR", onError);
        socket.on("timeout", onTimeout);
        socket.on("completed", onCompleted);
        socket.on("disconnect", onDisconnect);
        socket.connect();
        socket.on("connect", onConnect);

    }

    /**
     * Reattaches the listeners that disconnect removed, then opens the socket again; connect_error
     * and connect_timeout are not re-registered here.
     */
    public void reconnect() {
        socket.on("reply", onReply);
        socket.on("ERROR", onError);
        socket.on("timeout", onTimeout);
        socket.on("completed", onCompleted);
        socket.on("disconnect", onDisconnect);
        socket.on("connect", onConnect);

        socket.connect();
    }

    /**
     * Asks the server to drop the session before closing locally, then removes the listeners so
     * later events on this socket no longer change the fields; connect_error and connect_timeout
     * stay attached.
     */
    public void disconnect() {
        socket.emit("forceDisconnect");
        socket.disconnect();
        socket.off("reply", onReply);
        socket.off("ERROR", onError);
        socket.off("timeout", onTimeout);
        socket.off("completed", onCompleted);
        socket.off("connect", onConnect);
        socket.off("disconnect", onDisconnect);
    }

    public Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The message is a JSON string shaped as {"id": userId, "data": {the device fields
            // plus sdk_version}}.
            org.json.JSONObject jsonInit = new org.json.JSONObject();
            org.json.JSONObject jsonData = new org.json.JSONObject();

            try {
                jsonInit.put("id", userId);

                jsonData.put("device_id", deviceId);
                jsonData.put("device_model", deviceModel);
                jsonData.put("device_make", deviceMake);
                jsonData.put("device_os", deviceOs);
                jsonData.put("device_sdk", deviceSdk);
                jsonData.put("sdk_version", "1.12.0-x");

                jsonInit.put("data", jsonData);

                socket.emit("connection", jsonInit.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    public Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Server disconected");
            // Only a disconnect with no earlier error, timeout or completion becomes 502; for
            // example, after onCompleted the code stays 200.
            if (!serverError) resultCode = 502;
            disconnect();
        }
    };

    public Emitter.Listener onError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Server Error");
            // The flag is set before disconnecting so that if onDisconnect runs as a result, it
            // keeps 505.
            serverError = true;
            resultCode = 505;
            disconnect();
        }
    };

    public Emitter.Listener onTimeout = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("timeout reached");
            serverError = true;
            resultCode = 409;
            disconnect();
        }
    };

    public Emitter.Listener onCompleted = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // Marks the session finished so a following disconnect does not replace 200 with 502;
            // the first argument must be a JSONObject, or the cast throws.
            serverError = true;
            resultCode = 200;
            lastReply = (org.json.JSONObject) args[0];
            try {
                replyType = lastReply.get("type").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public Emitter.Listener onReply = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            lastReply = (org.json.JSONObject) args[0];
            try {
                replyType = lastReply.get("type").toString();
                // inst_id takes priority over error, and a reply with neither gets 501;
                // {"type":"x","error":3} yields 3. A missing type throws first, leaving resultCode
                // and replyReceived unchanged.
                if (lastReply.has("inst_id")) {
                    resultCode = lastReply.getInt("inst_id");
                } else if (lastReply.has("error")) {
                    resultCode = lastReply.getInt("error");
                } else
                    resultCode = 501;
                replyReceived = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
