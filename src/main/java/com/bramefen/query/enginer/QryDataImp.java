package com.bramefen.query.enginer;

import java.util.Collection;
import java.util.Map;

/**
* 类功能描述:查询的结果
*/

public interface QryDataImp {


    /**
     * 获取要查询的数据结果集
     * @return Collection
     */
    public Collection getShowRS();

    /**
     * 获取页面翻页信息
     * @return PageInfo
     */
    public PageInfo getPgInfo();


    public Map getTongJRS() ;



}
