/*
 * Empty class with no members; ImageUploadTask keeps an instance as sentinel.
 */
package liveness.client;

public class Lock {
}
