/*
 * Returns one page of rows together with the count of all matching rows, so a client can work out
 * how many pages there are.
 */
package com.pribeza.wechat.assessment.resp;

import java.io.Serializable;
import java.util.List;

public class PageQueryResp<T> implements Serializable {

    /**
     * 符合条件的总数
     */
    private Long total;

    /**
     * Only the rows of the requested page, at most pageSize of them.
     */
    private List<T> list;

    public Long getTotal() {
        return total;
    }

    public void setTotal(Long total) {
        this.total = total;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
