/*
 * Struts form holding the list of TiaoJZD field entries for a ChaXX, together with a TreeMap from
 * column name to ColumnsInfo. makeTiaoJZDsformXml parses XML children into entries and copies the
 * matching column type onto each. validate reports entries whose column name is unknown. The
 * column map must be set, through setColumnsInfo or the XML method, before either of these runs.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.db.info.ColumnsInfo;
import com.bramefen.xml.BeanXmlUtils;
import com.bramefen.xml.XMLDom;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import javax.servlet.http.HttpServletRequest;

import org.apache.struts.action.ActionError;
import org.apache.struts.action.ActionErrors;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionMapping;
import org.jdom.Element;

public class TiaoJZDForm extends ActionForm{

    private Collection tiaoJZDs;
    /**
     * Name-keyed column map. It stays null until setColumnsInfo runs, and validate would then
     * throw on lookup.
     */
    private Map columnsInfo;
    private int direct;
    private int save;

    public TiaoJZDForm(){}

    public Collection getTiaoJZDs() {
        return tiaoJZDs;
    }

    public void setTiaoJZDs(Collection tiaoJZDs) {
        this.tiaoJZDs = tiaoJZDs;
    }

    public void makeTiaoJZDsformXml(String xml, Collection columnsInfo){

        // The map must exist before the loop, because each parsed entry's name is looked up in it.
        setColumnsInfo(columnsInfo);

        ArrayList list = new ArrayList();
        XMLDom xmldom = new XMLDom(xml);
        Collection childnodes = xmldom.getRoot().getChildren();
        Iterator it  = childnodes.iterator();
        for(;it.hasNext();){
            Element child = (Element)it.next();
            // Each child element of the XML root is copied into a new TiaoJZD by BeanXmlUtils.
            // List order follows document order.
            TiaoJZD tiaojzd = (TiaoJZD)BeanXmlUtils.getBean(child,new TiaoJZD());

            //获取返回值类型
            ColumnsInfo templateInfo = (ColumnsInfo)this.columnsInfo.get(tiaojzd.getZiDMC());
            // When no column matches the entry's name, the entry's type is left as parsed from the
            // XML.
            if(templateInfo != null){
                tiaojzd.setZiDLX(templateInfo.getSmpType());
            }

            list.add(tiaojzd);
        }
        this.tiaoJZDs = list;
    }

    public Collection getColumnsInfo() {
        // Values of a TreeMap, so columns come back ordered by name.
        return columnsInfo.values();
    }

    /**
     * Builds a new map on every call. A repeated name keeps the last ColumnsInfo, and a null
     * argument throws.
     */
    public void setColumnsInfo(Collection ColumnsInfo) {

        TreeMap map = new TreeMap();
        Iterator it = ColumnsInfo.iterator();

        for(;it.hasNext();){
            ColumnsInfo info = (ColumnsInfo)it.next();
            map.put(info.getName(),info);
        }
        this.columnsInfo = map;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public int getSave() {
        return save;
    }

    public void setSave(int save) {
        this.save = save;
    }

    public ActionErrors validate(ActionMapping actionmapping,
                                 HttpServletRequest httpservletrequest) {

        ActionErrors actionerrors = new ActionErrors();
        // With no entries, one "nullzd" error under "tiaoj" is returned and nothing else is
        // checked.
        if(tiaoJZDs==null){
            actionerrors.add("tiaoj",new ActionError("error.chaxtj.nullzd"));
            return actionerrors;
        }
        Iterator it = tiaoJZDs.iterator();
        TiaoJZD tiaojzd = null;
        for(;it.hasNext();){
            tiaojzd = (TiaoJZD)it.next();
            // One "invalidzd" error is added per entry whose name is not a known column, carrying
            // the entry's getMingC and getZiDMC.
            if(columnsInfo.get(tiaojzd.getZiDMC())==null){
                actionerrors.add("tiaoj",new ActionError("error.chaxtj.invalidzd",tiaojzd.getMingC(),tiaojzd.getZiDMC()));
            }
        }
        return actionerrors;
    }
}
