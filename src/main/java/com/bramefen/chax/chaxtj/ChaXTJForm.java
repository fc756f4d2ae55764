/*
 * Holds the query-condition screen's state and renders it as XML for the page. getTiaoJZDXml walks
 * the condition fields in tiaoJZDs and nests, for each field, its operator options and any data
 * source found in shuJYs under the field's mingC. getTiaoJXml returns the stored condition, or an
 * empty <where> template when none applies.
 */
package com.bramefen.chax.chaxtj;

import com.bramefen.chax.chaxx.CaoZF;
import com.bramefen.chax.chaxx.TiaoJZD;
import com.bramefen.xml.XMLUtils;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

import org.apache.struts.action.ActionForm;
import org.jdom.Element;

public class ChaXTJForm extends ActionForm {
    /**
     * Condition returned when none is stored: an empty, self-closing <where>.
     */
    private String TJMODEL = "<sql><where id=\"0\" check=\"0\"/></sql>";

    private int id;
    private String biaoT;
    private String tiaoJ;
    private int tiaoJLX;
    private String xianDTJ;
    /**
     * TiaoJZD objects, one per condition field, in display order.
     */
    private Collection tiaoJZDs;
    private String exec;
    /**
     * Keyed by field mingC; a value is either a JDOM Element or a String.
     */
    private Map shuJYs;

    /**
     * 获得 tiaoJZD 集合的Xml文档.
     */
    public String getTiaoJZDXml() {
        String result = "";
        try {
            Element root = new Element("root");
            TiaoJZD tiaojzd;
            String mingc = "";
            int index = 0;
            for (Iterator it = tiaoJZDs.iterator(); it.hasNext();) {
                tiaojzd = (TiaoJZD) it.next();
                mingc = tiaojzd.getMingC();
                Element field = new Element("field");
                // index counts every field, including the skipped WARN_DEFINE_ID one, so ids can
                // have gaps. For example, if the second of three fields is skipped, the output ids
                // are 0 and 2.
                field.setAttribute("id", String.valueOf(index));
                field.setAttribute("mingC", mingc);
                field.setAttribute("xianSMC", tiaojzd.getXianSMC());
                field.setAttribute("shuRFS", String.valueOf(tiaojzd.getShuRFS()));
                field.setAttribute("shuJLX", String.valueOf(tiaojzd.getYouXSJLX()));
                field.setAttribute("kuanD", String.valueOf(tiaojzd.getKuanD()));

                Element opear = new Element("opear");
                CaoZF caozf;
                for (Iterator czf_it = tiaojzd.getCaoZFList().iterator(); czf_it.hasNext();) {
                    caozf = (CaoZF) czf_it.next();
                    Element option = new Element("option");
                    option.setAttribute("value", caozf.getXmlMC());
                    option.setText(caozf.getXianSMC());
                    opear.addContent(option);
                }
                field.addContent(opear);

                //options
                Object shujy = shuJYs.get(mingc);
                if (shujy != null) {
                    Element ele_shujy = null;
                    if (shujy instanceof Element) {
                        // Cloned because a JDOM element that already has a parent cannot be added
                        // to another, and the map entry must stay reusable for later calls.
                        ele_shujy = (Element) ((Element) shujy).clone();
                    } else {
                        ele_shujy = new Element("shujy");
                        ele_shujy.setText((String) shujy);
                    }
                    field.addContent(ele_shujy);
                }
                //不输出 WARN_DEFINE_ID 字段
                if (!"WARN_DEFINE_ID".equals(mingc)) {
                    root.addContent(field);
                }

                index++;
            }
            // Any exception while building, such as a null collection or map, is printed and
            // leaves the result as "".
            result = XMLUtils.getXML(root, "GB2312");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 得到查询条件Xml文档的字符串.
     * @return String
     */
    public String getTiaoJXml() {
        // A non-zero condition type discards the stored condition itself, not just the returned
        // value. For example, with tiaoJLX 1 the template is returned and getTiaoJ() afterwards
        // yields null.
        if (tiaoJLX != 0) {
            tiaoJ = null;
        }
        return (tiaoJ == null || tiaoJ.length() == 0) ? TJMODEL : tiaoJ;
    }

    public int getTiaoJLX() {
        return tiaoJLX;
    }


    public void setTiaoJLX(int tiaoJLX) {
        this.tiaoJLX = tiaoJLX;
    }


    public int getId() {
        return id;
    }


    public void setId(int id) {
        this.id = id;
    }


    public Collection getTiaoJZDs() {
        return tiaoJZDs;
    }


    public void setTiaoJZDs(Collection tiaoJZDs) {
        this.tiaoJZDs = tiaoJZDs;
    }


    public String getBiaoT() {
        return biaoT;
    }


    public void setBiaoT(String biaoT) {
        this.biaoT = biaoT;
    }


    public String getTiaoJ() {
        return tiaoJ;
    }


    public void setTiaoJ(String tiaoJ) {
        this.tiaoJ = tiaoJ;
    }


    public String getExec() {
        return exec;
    }


    public void setExec(String exec) {
        this.exec = exec;
    }


    public Map getShuJYs() {
        return shuJYs;
    }


    public void setShuJYs(Map shuJYs) {
        this.shuJYs = shuJYs;
    }


    public String getXianDTJ() {
        return xianDTJ;
    }


    public void setXianDTJ(String xianDTJ) {
        this.xianDTJ = xianDTJ;
    }
}
