/*
 * Struts form bean that ViewTreeAction fills for display: the node being shown, its child nodes,
 * the table title, the exec mode and the table's new-node name. It overrides neither validate nor
 * reset, so its values stay until they are set again.
 */
package com.bramefen.treemg;

import java.util.Collection;

import org.apache.struts.action.ActionForm;

public class TreeForm extends ActionForm {
  private Node node;
  private Collection childs;
  private String title;
  private String exec;
  private String newNodeName;
  private int newnode;

  public TreeForm() {
    super();
  }

  public Node getNode() { return node; }
  public void setNode(Node n) { node = n; }

  public Collection getChilds() { return childs; }
  public void setChilds(Collection c) { childs = c; }

  public int getNewnode() { return newnode; }
  public void setNewnode(int newnode) { this.newnode = newnode; }

  public String getTitle() { return title; }
  public void setTitle(String title) { this.title = title; }

  public String getExec() { return exec; }
  public void setExec(String exec) {this.exec = exec; }

  public void setNewNodeName(String name) { newNodeName = name; }
  public String getNewNodeName() { return newNodeName; }
}
