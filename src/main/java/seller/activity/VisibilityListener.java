/*
 * Callback interface that passes a string operation code to its listener.
 */
package seller.activity;

public interface VisibilityListener {
    void onVisibilityChanged(String operation);
}
