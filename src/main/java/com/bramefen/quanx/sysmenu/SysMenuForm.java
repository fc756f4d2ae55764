/*
 * Form bean that holds the menu tree from SysMenuBO and renders it as XML under one root, turning
 * each Item into a folder element with its children nested (type 0) or into an item element.
 */
package com.bramefen.quanx.sysmenu;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.jdom.Document;
import org.jdom.Element;
import org.jdom.output.XMLOutputter;

/**
 * 皮肤主框架传递信息
 *
 */
public class SysMenuForm extends ActionForm {
	private Element folder;
	private Element item;
	private java.util.Collection nodes;
	
	
	/**
	 * folder and item are templates copied for each node, so every folder starts with status
	 * "close".
	 */
	public SysMenuForm(){
		folder = new Element("folder");
		folder.setAttribute("status","close");//关闭
		item = new Element("item");
	}
	
	public String getXml(){
		String xml = "";
		try {
			 Element root = new Element("root");
			 root.setChildren(getXml(nodes));
			 Document doc = new Document(root);
			 
			 XMLOutputter out = new XMLOutputter();
			 out.setEncoding("GB2312");//输出XML
			 // Only the root element is written, so no XML declaration is output; any exception,
			 // such as a null nodes collection, gives "".
			 xml = out.outputString(root);
		}catch(Exception e){
			e.printStackTrace();
		}
		return xml;
	}
	
	private List getXml(java.util.Collection nodes){
		com.bramefen.quanx.sysmenu.Item thenode = null;
		List list = new ArrayList();
		Element element = null;
		for(Iterator it=nodes.iterator();it.hasNext();){
			thenode = (com.bramefen.quanx.sysmenu.Item)it.next();
			
			if(thenode.getLeiX()==0){
				// Cloning gives each node a fresh element with no parent, since a JDOM element can
				// belong to only one parent.
				element = (Element)folder.clone();
				element.setChildren(getXml(thenode.getChilds()));
			}else{
				element = (Element)item.clone();
			}
			
			element.setAttribute("id",String.valueOf(thenode.getId()));
			element.setAttribute("name",thenode.getMingC());
			if(thenode.getYeM()!=null){
				element.setAttribute("href",thenode.getYeM());
				String chuangkmc = thenode.getChuangKMC();
				// Example: yeM "a.do" with chuangKMC " " gives href="a.do" and no target, because
				// the name trims to empty; target is never set without href.
				if(chuangkmc!=null && chuangkmc.trim().length()>0)
					element.setAttribute("target",chuangkmc);
			}
			list.add(element);
		}
		return list;
	}
	/**
	 * @return the nodes
	 */
	public java.util.Collection getNodes() {
		return nodes;
	}
	/**
	 * @param nodes the nodes to set
	 */
	public void setNodes(java.util.Collection nodes) {
		this.nodes = nodes;
	}
}
