package liveness.client;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.net.URISyntaxException;

import l4.b.b.n;
import l4.b.b.q;

import org.json.JSONException;

public class LivenessSession {

    public String userId = "", deviceId = "", deviceModel = "", deviceMake = "", deviceOs = "", deviceSdk = "";
    /**
     * Stays 999 until one of the listeners sets a result.
     */
    public  int resultCode = 999;
    public boolean replyReceived = true;

    public Socket socket;
    public String replyType = "";
    public q4.a.b lastReply;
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
            // url must not be null; an empty url selects the sandbox endpoint.
            if (url.equals("")) {
                //Pruebas
                socket = IO.socket("https://sandbox-liveness.example");
            } else {
                socket = IO.socket(url);
            }
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
        socket.c("connect_error", onError);
        socket.c("connect_timeout", onError);
        socket.c("reply", onReply);
        socket.c("ERROR", onError);
        socket.c("timeout", onTimeout);
        socket.c("completed", onCompleted);
        socket.c("disconnect", onDisconnect);
        l4.b.g.a.a(new n(socket));
        socket.c("connect", onConnect);

    }

    /**
     * Re-adds the listeners that disconnect removes; connect_error and connect_timeout are never
     * removed there, so they are not added again.
     */
    public void reconnect() {
        socket.c("reply", onReply);
        socket.c("ERROR", onError);
        socket.c("timeout", onTimeout);
        socket.c("completed", onCompleted);
        socket.c("disconnect", onDisconnect);
        socket.c("connect", onConnect);

        l4.b.g.a.a(new n(socket));
    }

    /**
     * Emits forceDisconnect first, then removes the same listeners that reconnect adds.
     */
    public void disconnect() {
        socket.a("forceDisconnect");
        l4.b.g.a.a(new q(socket));
        socket.b("reply", onReply);
        socket.b("ERROR", onError);
        socket.b("timeout", onTimeout);
        socket.b("completed", onCompleted);
        socket.b("connect", onConnect);
        socket.b("disconnect", onDisconnect);
    }

    /**
     * Once connected, sends the user id and the device details, nested under data, as a connection
     * message.
     */
    public Emitter.Listener onConnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            q4.a.b jsonInit = new q4.a.b();
            q4.a.b jsonData = new q4.a.b();

            try {
                jsonInit.w("id", userId);

                jsonData.w("device_id", deviceId);
                jsonData.w("device_model", deviceModel);
                jsonData.w("device_make", deviceMake);
                jsonData.w("device_os", deviceOs);
                jsonData.w("device_sdk", deviceSdk);
                jsonData.w("sdk_version", "1.12.0-x");

                jsonInit.w("data", jsonData);

                socket.a("connection", jsonInit.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    };

    public Emitter.Listener onDisconnect = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Server disconected");
            // An earlier error, timeout or completion sets serverError, so its result code is kept
            // instead of 502.
            if (!serverError) resultCode = 502;
            disconnect();
        }
    };

    public Emitter.Listener onError = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Server Error");
            // serverError keeps onDisconnect from replacing 505 with 502.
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
            // serverError is set here too, so a later disconnect keeps 200 rather than 502.
            serverError = true;
            resultCode = 200;
            // The first argument must be the JSON object; anything else throws ClassCastException
            // outside the try.
            lastReply = (q4.a.b) args[0];
            try {
                replyType = lastReply.a("type").toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * The result code comes from inst_id if present, else from error, else 501. replyReceived is
     * set only when this lookup succeeds.
     */
    public Emitter.Listener onReply = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            lastReply = (q4.a.b) args[0];
            try {
                replyType = lastReply.a("type").toString();
                if (lastReply.a_4.containsKey("inst_id")) {
                    resultCode = lastReply.d("inst_id");
                } else if (lastReply.a_4.containsKey("error")) {
                    resultCode = lastReply.d("error");
                } else
                    resultCode = 501;
                replyReceived = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
}
