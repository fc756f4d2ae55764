package com.bramefen.quanx.loadcontext;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * Turns the Item tree in nodes into an XML string for the menu page: a root element holding one
 * folder or item element per node. Each element is a clone of one of two templates built in the
 * constructor, and folders start with status "close". setNodes must be called before getXml.
 */
public class ContextForm extends ActionForm {
	
	//文件夹节点的XML模板
	private Element folder;
	//非文件夹节点的XML模板
	private Element item;
	private Collection nodes; 
	
    /**
     * The templates are cloned per node, so attributes set on one output element never leak into
     * another.
     */
    public ContextForm(){  
    	folder = new Element("folder");
    	folder.setAttribute("status","close");
    	item=new Element("item");
    }
	/**
	 * Any failure is printed and yields an empty string rather than an exception.
	 */
	public String getXml() {
		String xmlstring = "";
		try{
			//构造根节点
			Element root = new Element("root");
			//加入根子节点层次
			root.setChildren(getXml(nodes));
			//建立文档（根据根节点）
			Document doc = new Document(root);
			//输出文档并编码为GB2312
			XMLOutputter outputter = new XMLOutputter();
			outputter.setEncoding("GB2312");
			xmlstring = outputter.outputString(root);
		}
		catch(Exception e){
			e.printStackTrace();
		} 
		return xmlstring;
	}
	
    //递归构造xml的子节点
    private List getXml(Collection nodes) { 
        ArrayList list = new ArrayList(); 
        Element element=null;        
        Iterator it = nodes.iterator(); 
        while (it.hasNext()) {
        	//遍历每个子节点
        	Item node=(Item)it.next();
        	// ContextBO always sets a child list for leiX 0, so a folder with no granted children
        	// becomes an empty folder element.
        	if (node.getLeiX()==0) {
        		//如果此节点是文件夹
        		element = (Element)folder.clone();
        		//递归处理此节点的子节点
        		element.setChildren(getXml(node.getChilds()));
        	} else{
        		//如果此节点不是文件夹
        		element = (Element)item.clone();
        	}
        	//为此节点添加ID属性
        	element.setAttribute("id", String.valueOf(node.getId()));
        	//为此节点添加NAME属性
        	element.setAttribute("name", node.getMingC());
        	// href is written only when a page is set, and target only when the window name is not
        	// blank; for example, "  " adds no target.
        	if (node.getYeM() != null)  {
        		element.setAttribute("href", node.getYeM());
				String chuangkmc = node.getChuangKMC();
				if (chuangkmc != null && chuangkmc.trim().length() > 0)
					element.setAttribute("target",node.getChuangKMC());
        	}
        	list.add(element);
        }
        return list; 
    }
    
	public Collection getNodes() {
		return nodes;
	}
	public void setNodes(Collection nodes) {
		this.nodes = nodes;
	}
}
