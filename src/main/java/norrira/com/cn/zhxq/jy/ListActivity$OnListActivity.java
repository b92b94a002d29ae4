package norrira.com.cn.zhxq.jy;

/**
 * Callback that InfoActivity uses to report an action code back to ListActivity.
 */
public interface ListActivity$OnListActivity {
    public void setSX(String pd);
}
