/*
 * Holds the state of the assignment page: an int yonghzid, the "|"-joined id string read from the
 * database, and a list of top-level QuanXNode trees. getQuanXFPs turns the id string back into
 * QuanXFP rows for saving, while getQuanXXML renders the tree as GB2312 XML, marking a node
 * checked when its id appears in that string. Both read quanXIds, so it must be set first;
 * getQuanXXML also needs quanXTree.
 */
package com.bramefen.quanxgl.quanxfp;

import com.bramefen.quanxgl.quanx.QuanX;
import com.bramefen.quanxgl.quanx.QuanXNode;
import com.bramefen.util.StrUtils;
import com.bramefen.xml.XMLUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.struts.action.ActionForm;
import org.jdom.Attribute;
import org.jdom.Element;

/**
 * A form to hold QuanXFP.
 * 
 */
public class QuanXFPForm extends ActionForm {

    private int yongHZId;
    private String quanXIds;
    private List quanXTree;
    
    public List getQuanXFPs() {
        ArrayList list = new ArrayList();
        // quanXIds must be non-null and hold only integers between the "|" separators; "3|8|"
        // yields two QuanXFP with ids 3 and 8, and the empty piece after the trailing "|" is
        // skipped by the tokenizer.
        StringTokenizer strToken =new StringTokenizer(quanXIds, "|");
        while(strToken.hasMoreTokens()){
	        int id = Integer.parseInt(strToken.nextToken());
            QuanXFP quanxfp = new QuanXFP();
            quanxfp.setYongHZId(yongHZId);
            quanxfp.setQuanXId(id);
            list.add(quanxfp);
        }
        return list;
    }
    
    /**
     * 生成权限树的XML数据(GB2312编码)
     * 
     * 数据格式
     * 
     * 	<root>
	 *		<folder status="close" id="1" name="tn1" check="0">
	 *			<item id="2" name="item1" check="1" href="..."/>
	 *		</folder>
	 *	</root>
     */
    public String getQuanXXML() {
        Element root = new Element("root");
        Element node = null;
        Iterator it = quanXTree.iterator();
        while(it.hasNext()){
            QuanXNode quanxnode = (QuanXNode) it.next();
            // Each top-level node becomes one direct child of root, in list order.
            node = getQuanXXML(quanxnode);
            root.addContent(node);
        }
        return XMLUtils.getXML(root,"GB2312");
    }
    
    private Element getQuanXXML(QuanXNode quanxnode){
        Element node = null;
        
        // The id string is re-split for every node visited, including each recursive call.
        List youxqxlist = StrUtils.toList(quanXIds, "|");
        
        QuanX quanx = quanxnode.getQuanx();
        
        // Checked means the node's id, as text, equals an element of that list; otherwise "0".
        String check = youxqxlist.indexOf(String.valueOf(quanx.getId())) == -1 ? "0" : "1";        
        String href = quanx.getYeM();
        Attribute att = href == null ? null : new Attribute("href",href);
        
        // LeiX 0 makes a folder that recurses into its children; any other value makes a leaf
        // item, and that node's children are not rendered.
        if (quanx.getLeiX() == 0) {
            node = new Element("folder");
            node.setAttribute("status","close");
            Iterator it = quanxnode.getChilds().iterator();
            while(it.hasNext()){
                QuanXNode childnode = (QuanXNode) it.next();
                Element child = getQuanXXML(childnode);
                node.addContent(child);
            }
        } else {
            node = new Element("item");
        }
        // Attributes are set after the children are added; the element is the same object either
        // way.
        node.setAttribute("id",String.valueOf(quanx.getId()));
        node.setAttribute("name",quanx.getMingC());
        node.setAttribute("check",check);
        // href is written only when the node's YeM value is non-null, so items without a page
        // carry no href attribute.
        if (href != null) node.setAttribute("href",href);
        return node;
    }

    /**
     * 返回 yongHZId。
     * @return yongHZId
     */
    public int getYongHZId() {
        return yongHZId;
    }

    /**
     * 设置 yongHZId。
     * @param yongHZId yongHZId。
     */
    public void setYongHZId(int yongHZId) {
        this.yongHZId = yongHZId;
    }
    
    /**
     * 返回 quanXIds。
     * @return quanXIds
     */
    public String getQuanXIds() {
        return quanXIds;
    }

    /**
     * 设置 quanXIds。
     * @param quanXIds quanXIds。
     */
    public void setQuanXIds(String quanXIds) {
        this.quanXIds = quanXIds;
    }
    
    /**
     * 返回 quanXTree。
     * @return quanXTree
     */
    public List getQuanXTree() {
        return quanXTree;
    }

    /**
     * 设置 quanXTree。
     * @param quanXTree quanXTree。
     */
    public void setQuanXTree(List quanXTree) {
        this.quanXTree = quanXTree;
    }
    
}
