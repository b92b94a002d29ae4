/*
 * Callback that a finished task calls so its listener reloads its data.
 */
package seller.activity;

public interface RefreshListener {
    void refresh();
}
