/*
 * Callback interface that receives a selected id together with its display name.
 */
package seller.activity;

public interface RankSelectionListener {
    void onRankSelected(String id, String name);
}
