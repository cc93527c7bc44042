/*
 * Holds the paging input shared by every query condition. The query service's page() turns it into
 * a MySQL limit of offset, count.
 */
package com.pribeza.wechat.assessment.cond;

import java.io.Serializable;

public class PageCond implements Serializable {

    /**
     * 页码，从1开始
     */
    private Integer pageNum = 1;

    /**
     * Rows per page. With pageNum 3 and the default of 10, the offset is (3 - 1) * 10 = 20.
     */
    private Integer pageSize = 10;

    public Integer getPageNum() {
        return pageNum;
    }

    public void setPageNum(Integer pageNum) {
        this.pageNum = pageNum;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
