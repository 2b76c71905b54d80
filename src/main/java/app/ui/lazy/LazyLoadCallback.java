/*
 * Contract for loadData, which runs once loading is enabled and the fragment is visible.
 */
package app.ui.lazy;

@Deprecated
public interface LazyLoadCallback {
    /**
     * 当片段sUserVisibleHint为True并且fragment完成
     */
    void loadData();

    /**
     * 用于标记是否可以加载数据了
     */
    boolean isLazyEnabled();
}
