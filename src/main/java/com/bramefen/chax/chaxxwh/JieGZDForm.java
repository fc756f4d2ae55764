/*
 * Struts form holding the list of JieGZD field entries for a ChaXX, together with a name-keyed map
 * of the available columns. makeJieGZDsformXml rebuilds the list from XML, copying each column's
 * type onto the matching entry. validate checks that every entry names a known column. Both the
 * XML path and validate rely on the column map having been set first.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.JieGZD;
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

public class JieGZDForm extends ActionForm{

    private Collection jieGZDs;
    /**
     * TreeMap from column name to ColumnsInfo. It is filled only by setColumnsInfo and must be set
     * before validate or makeJieGZDsformXml looks names up.
     */
    private Map columnsInfo;
    private int direct;
    private int save;

    public JieGZDForm(){}

    public Collection getJieGZDs() {
        return jieGZDs;
    }

    public void setJieGZDs(Collection JieGZDs) {
        jieGZDs = JieGZDs;
    }

    /**
     * The column map is installed first because the loop below looks up each parsed entry's name
     * in it.
     */
    public void makeJieGZDsformXml(String xml, Collection columnsInfo){

        setColumnsInfo(columnsInfo);

        ArrayList list = new ArrayList();
        XMLDom xmldom = new XMLDom(xml);
        Collection childnodes = xmldom.getRoot().getChildren();
        Iterator it  = childnodes.iterator();
        for(;it.hasNext();){
            Element child = (Element)it.next();
            // BeanXmlUtils fills a fresh JieGZD from one child element of the XML root. Each child
            // yields one entry, in document order.
            JieGZD jiegzd = (JieGZD)BeanXmlUtils.getBean(child,new JieGZD());

            //获取返回值类型
            ColumnsInfo templateInfo = (ColumnsInfo)this.columnsInfo.get(jiegzd.getZiDMC());
            // Entries whose name has no matching column keep whatever type the XML gave them.
            if(templateInfo != null){
                jiegzd.setZiDLX(templateInfo.getSmpType());
            }

            list.add(jiegzd);
        }
        this.jieGZDs = list;
    }

    public Collection getColumnsInfo() {
        // Returns the map's values, so columns come back sorted by name rather than in their
        // original order.
        return columnsInfo.values();
    }

    /**
     * Replaces the map wholesale. Duplicate names keep the last ColumnsInfo seen, and a null
     * collection throws.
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

    public int getSave() {
        return save;
    }

    public void setSave(int save) {
        this.save = save;
    }

    public int getDirect() {
        return direct;
    }

    public void setDirect(int direct) {
        this.direct = direct;
    }

    public ActionErrors validate(ActionMapping actionmapping,
                                 HttpServletRequest httpservletrequest) {

        ActionErrors actionerrors = new ActionErrors();
        // A null list yields a single "nullzd" error under the "jieg" key, and the per-entry check
        // is skipped.
        if(jieGZDs==null){
            actionerrors.add("jieg",new ActionError("error.chaxjg.nullzd"));
            return actionerrors;
        }
        Iterator it = jieGZDs.iterator();
        JieGZD jiegzd = null;
        for(;it.hasNext();){
            jiegzd = (JieGZD)it.next();
            // Each entry whose name is absent from the column map adds one "invalidzd" error
            // carrying its getMingC and getZiDMC values.
            if(columnsInfo.get(jiegzd.getZiDMC())==null){
                actionerrors.add("jieg",new ActionError("error.chaxjg.invalidzd",jiegzd.getMingC(),jiegzd.getZiDMC()));
            }
        }
        return actionerrors;
    }
}
