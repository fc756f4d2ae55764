/*
 * Entry point for running a stored query: it loads the QryItem by id, lets that item build a
 * QrySQL from the caller's QryOptionImp, and hands it to a QryDataBO built with the item's
 * lianJCMC. qryAllData returns every row; qryPageData returns one page plus tongJ results.
 * getQryShuJYBO builds a QryShuJYBO from the QryLianJC found for the item.
 */
package com.bramefen.query.enginer;

import java.io.IOException;

/**
* 类功能描述:查询引擎
*/

public class QryEng {


    public QryEng() {
    }

    /**
     * 提供查询编号和查询条件，获取所有查询结果
     * @param qryItemId int
     * @param qryOption QryOptionImp
     * @return QryDataImp
     */
    public QryDataImp  qryAllData(int qryItemId, QryOptionImp qryOption) throws IOException{
        QryItemBO qryitembo = new QryItemBO();
        QryItem  qryitem = qryitembo.findByKey(qryItemId);
        QrySQL qrysql = qryitem.getQrySQL(qryOption);
        QryDataBO qrydatabo = new QryDataBO(qryitem.getLianJCMC());
        QryData qrydata = qrydatabo.findAllRS(qrysql);
        return qrydata;
    }

    /**
     * 提供查询编号和查询条件与翻页信息，获取数据集合
     * @param qryItemId int
     * @param qryOption QryOptionImp
     * @param pageNum int
     * @param pageSize int
     * @return QryDataImp
     */
    public QryDataImp qryPageData(int qryItemId, QryOptionImp qryOption,int pageNum, int pageSize) throws IOException{
        QryItemBO qryitembo = new QryItemBO();
        QryItem  qryitem = qryitembo.findByKey(qryItemId);
        QrySQL qrysql = qryitem.getQrySQL(qryOption);
        QryDataBO qrydatabo = new QryDataBO(qryitem.getLianJCMC());
        QryData qrydata = qrydatabo.findRS(qrysql, pageNum, pageSize);
        return qrydata;
    }

    /**
     * 获取数据验证业务服务BO
     * @return QryShuJYBO
     */
    public QryShuJYBO  getQryShuJYBO(int qryItemId ){
        QryShuJYBO shujybo=null;
        QryLianJCBO lianjcbo = new QryLianJCBO();
        QryLianJC lianjc = lianjcbo.findByQryItem(qryItemId);
        // Returns null when no QryLianJC is found for the item, so callers must check.
        if(lianjc !=null){
            shujybo = new QryShuJYBO(lianjc.getMingC());
        }
        return shujybo;
    }
}
