/*
 * Callback contract for reporting per-position selection state and select-all changes.
 */
package seller.activity;

import java.util.Map;

public interface SelectionListener {
    void setSelection(Map<Integer,Boolean> selectionMap);

    void setSelectAll(boolean selectAll);
}
