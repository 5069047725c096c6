/*
 * Single-method callback through which a finished task passes its response text.
 */
package liveness.client;

public interface ResultCallback {
    void onResult(String response);
}
