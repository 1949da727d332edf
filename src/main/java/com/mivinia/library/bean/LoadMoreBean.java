package com.mivinia.library.bean;

import java.util.List;

/**
 * One page of a paged list: the rows, whether more may follow, whether the first page was empty
 * and whether the rows replace the shown ones (refresh) or are appended.
 */
public class LoadMoreBean<T> {

    private List<T> list;

    private boolean hasMore;

    private boolean firstNoData;

    private boolean refresh;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public boolean isFirstNoData() {
        return firstNoData;
    }

    public void setFirstNoData(boolean firstNoData) {
        this.firstNoData = firstNoData;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }
}
