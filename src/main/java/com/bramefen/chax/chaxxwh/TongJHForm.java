/*
 * Struts form holding the TongJHDY definitions being edited, together with the result fields they
 * may reference, kept in a TreeMap keyed by each JieGZD's getMingC. makeTongJHsformXml rebuilds
 * the definitions from XML after installing the field map. validate checks every key in each
 * definition's getZiDBMap against that map.
 */
package com.bramefen.chax.chaxxwh;

import com.bramefen.chax.chaxx.JieGZD;
import com.bramefen.chax.chaxx.TongJHDY;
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

public class TongJHForm extends ActionForm{

    private Collection tongJHDYs;
    /**
     * Maps getMingC to JieGZD. It is null until setJieGZDs runs, and validate and getJieGZDs both
     * dereference it.
     */
    private Map jieGZDs;
    private int direct;
    private int save;

    public TongJHForm(){}

    public Collection getTongJHDYs() {
        return tongJHDYs;
    }

    public void setTongJHDYs(Collection TongJHDYs) {
        tongJHDYs = TongJHDYs;
    }

    public Collection getJieGZDs() {
        // Returns the values ordered by name, because the map is a TreeMap.
        return jieGZDs.values();
    }

    public void setJieGZDs(Collection JieGZDs) {

        Iterator it;
        TreeMap map = new TreeMap();
        // A null collection leaves the map empty rather than null, so every later lookup simply
        // misses.
        if(JieGZDs!=null){
            for(it=JieGZDs.iterator();it.hasNext();){
                JieGZD jiegzd = (JieGZD)it.next();
                // A repeated getMingC keeps the last JieGZD with that name.
                map.put(jiegzd.getMingC(),jiegzd);
            }
        }
        this.jieGZDs = map;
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

    public void makeTongJHsformXml(String xml, Collection jiegzds){

        // The field map is installed first so that a later validate has names to check against.
        setJieGZDs(jiegzds);
        ArrayList list = new ArrayList();

        XMLDom xmldom = new XMLDom(xml);
        Collection childnodes = xmldom.getRoot().getChildren();
        Iterator it  = childnodes.iterator();
        for(;it.hasNext();){
            Element child = (Element)it.next();
            // One TongJHDY per child element of the XML root, filled by BeanXmlUtils, in document
            // order.
            TongJHDY tongjh = (TongJHDY)BeanXmlUtils.getBean(child,new TongJHDY());
            list.add(tongjh);
        }
        this.tongJHDYs = list;
    }

    public ActionErrors validate(ActionMapping actionmapping,
                                 HttpServletRequest httpservletrequest) {

        ActionErrors actionerrors = new ActionErrors();

        // No definitions means nothing to check, so an empty error set is returned.
        if(tongJHDYs==null){
            return actionerrors;
        }
        Iterator it = tongJHDYs.iterator();
        for(;it.hasNext();){
            TongJHDY tongjhdy = (TongJHDY)it.next();
            Collection zidb = tongjhdy.getZiDBMap().entrySet();
            Iterator it_zidb = zidb.iterator();
            for(;it_zidb.hasNext();){
                Map.Entry tongjzd = (Map.Entry)it_zidb.next();
                // Each key in a definition's getZiDBMap must be a result field name. For example,
                // key "A" with no JieGZD named "A" adds one "invalidzd" error under "tongj",
                // carrying the definition's getXianSMC and "A".
                if(jieGZDs.get(tongjzd.getKey())==null){
                    actionerrors.add("tongj",new ActionError("error.chaxtongj.invalidzd",tongjhdy.getXianSMC(),tongjzd.getKey()));
                }
            }
        }
        return actionerrors;
    }
}
