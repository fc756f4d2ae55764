/*
 * Holds the outcome of one query: the paging state, the collection of result rows, and a map of
 * tongJ results keyed the same way as the SQL map that produced them.
 */
package com.bramefen.query.enginer;

import java.util.Collection;
import java.util.Map;

/**
* 类功能描述:查询结果
*/

public class QryData implements QryDataImp{

    private PageInfo pgInfo;  //页面翻页信息
    private Collection showRS;  //要查询的数据结果集
    private Map tongJRS;


    public QryData() {
    }

    public Collection getShowRS(){
        return showRS;
    }

    public void setShowRS(Collection showRS){
        this.showRS=showRS;
    }

    public PageInfo getPgInfo(){
        return pgInfo;
    }

    public void setPgInfo(PageInfo pgInfo){
        this.pgInfo=pgInfo;
    }

    public Map getTongJRS() {
        return tongJRS;
    }


    public void setTongJRS(Map tongJRS) {
        this.tongJRS = tongJRS;
    }



}
